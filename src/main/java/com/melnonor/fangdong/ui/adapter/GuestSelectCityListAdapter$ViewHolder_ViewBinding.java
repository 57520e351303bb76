/*
 * Connects the view fields of the city-list row holder to the matching views in the inflated row,
 * and nulls them again on unbind. The constructor fills eight fields: seven typed as TextView or
 * LinearLayout and one plain View. unbind resets the same eight and drops the holder, and it may
 * run only once per instance.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class GuestSelectCityListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It is set to null on unbind, and the null is what detects a
     * repeated unbind.
     */
    private GuestSelectCityListAdapter.ViewHolder target;

    @UiThread
    public GuestSelectCityListAdapter$ViewHolder_ViewBinding(GuestSelectCityListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each typed lookup throws, naming the field, if the row layout lacks the id or holds a
        // view of another class.
        target.adapter_guest_select_city_list_local = Utils.findRequiredViewAsType(source, R.id.adapter_guest_select_city_list_local, "field 'adapter_guest_select_city_list_local'", TextView.class);
        target.adapter_guest_select_city_list_local_city_layout = Utils.findRequiredViewAsType(source, R.id.adapter_guest_select_city_list_local_city_layout, "field 'adapter_guest_select_city_list_local_city_layout'", LinearLayout.class);
        target.adapter_guest_select_city_list_local_city1 = Utils.findRequiredViewAsType(source, R.id.adapter_guest_select_city_list_local_city1, "field 'adapter_guest_select_city_list_local_city1'", TextView.class);
        target.adapter_guest_select_city_list_local_city2 = Utils.findRequiredViewAsType(source, R.id.adapter_guest_select_city_list_local_city2, "field 'adapter_guest_select_city_list_local_city2'", TextView.class);
        target.adapter_guest_select_city_list_local_city3 = Utils.findRequiredViewAsType(source, R.id.adapter_guest_select_city_list_local_city3, "field 'adapter_guest_select_city_list_local_city3'", TextView.class);
        target.adapter_guest_select_city_list_head = Utils.findRequiredViewAsType(source, R.id.adapter_guest_select_city_list_head, "field 'adapter_guest_select_city_list_head'", TextView.class);
        target.adapter_guest_select_city_list_city = Utils.findRequiredViewAsType(source, R.id.adapter_guest_select_city_list_city, "field 'adapter_guest_select_city_list_city'", TextView.class);
        // The divider is looked up without a type check because the holder keeps it as a plain
        // View.
        target.adapter_guest_select_city_list_line = Utils.findRequiredView(source, R.id.adapter_guest_select_city_list_line, "field 'adapter_guest_select_city_list_line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GuestSelectCityListAdapter.ViewHolder target = this.target;
        // Throws rather than allowing a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field so the holder no longer refers to the row's views.
        target.adapter_guest_select_city_list_local = null;
        target.adapter_guest_select_city_list_local_city_layout = null;
        target.adapter_guest_select_city_list_local_city1 = null;
        target.adapter_guest_select_city_list_local_city2 = null;
        target.adapter_guest_select_city_list_local_city3 = null;
        target.adapter_guest_select_city_list_head = null;
        target.adapter_guest_select_city_list_city = null;
        target.adapter_guest_select_city_list_line = null;
    }
}
