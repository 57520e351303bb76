/*
 * Connects each view field of the old-house row holder to the view with the same id inside the
 * inflated row, and clears those fields again on unbind. The constructor fills all ten fields at
 * once, so the holder can be used as soon as it exists. unbind nulls the same ten fields and drops
 * the holder reference. The two steps must run in that order, and each binding instance can be
 * unbound only once.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class GuestOldHouseListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this binding fills. It is set to null on unbind, and that null is
     * how a second unbind call is detected.
     */
    private GuestOldHouseListAdapter.ViewHolder target;

    /**
     * Runs on the UI thread with source being the row's root view, so every id below is looked up
     * inside that one row.
     */
    @UiThread
    public GuestOldHouseListAdapter$ViewHolder_ViewBinding(GuestOldHouseListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws at once, naming the field, if the row layout lacks the id or the view
        // is not of the requested class. A layout edit that drops or retypes a view therefore
        // fails here rather than as a null later in getView.
        target.adapter_guest_old_house_list_img = Utils.findRequiredViewAsType(source, R.id.adapter_guest_old_house_list_img, "field 'adapter_guest_old_house_list_img'", ImageView.class);
        target.adapter_guest_old_house_list_info_layout = Utils.findRequiredViewAsType(source, R.id.adapter_guest_old_house_list_info_layout, "field 'adapter_guest_old_house_list_info_layout'", LinearLayout.class);
        target.adapter_guest_old_house_list_house_name = Utils.findRequiredViewAsType(source, R.id.adapter_guest_old_house_list_house_name, "field 'adapter_guest_old_house_list_house_name'", TextView.class);
        target.adapter_guest_old_house_list_setting = Utils.findRequiredViewAsType(source, R.id.adapter_guest_old_house_list_setting, "field 'adapter_guest_old_house_list_setting'", TextView.class);
        target.adapter_guest_old_house_list_tag1 = Utils.findRequiredViewAsType(source, R.id.adapter_guest_old_house_list_tag1, "field 'adapter_guest_old_house_list_tag1'", TextView.class);
        target.adapter_guest_old_house_list_tag2 = Utils.findRequiredViewAsType(source, R.id.adapter_guest_old_house_list_tag2, "field 'adapter_guest_old_house_list_tag2'", TextView.class);
        target.adapter_guest_old_house_list_tag3 = Utils.findRequiredViewAsType(source, R.id.adapter_guest_old_house_list_tag3, "field 'adapter_guest_old_house_list_tag3'", TextView.class);
        target.adapter_guest_old_house_list_tag4 = Utils.findRequiredViewAsType(source, R.id.adapter_guest_old_house_list_tag4, "field 'adapter_guest_old_house_list_tag4'", TextView.class);
        target.adapter_guest_old_house_list_money = Utils.findRequiredViewAsType(source, R.id.adapter_guest_old_house_list_money, "field 'adapter_guest_old_house_list_money'", TextView.class);
        target.adapter_guest_old_house_list_unit_money = Utils.findRequiredViewAsType(source, R.id.adapter_guest_old_house_list_unit_money, "field 'adapter_guest_old_house_list_unit_money'", TextView.class);
    }

    /**
     * Releases the row's views from the holder. Subclasses that override it must call this version
     * too.
     */
    @Override
    @CallSuper
    public void unbind() {
        GuestOldHouseListAdapter.ViewHolder target = this.target;
        // A repeated call finds target already null and throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the field resets, which marks this binding as spent.
        this.target = null;

        // After these resets, any code that still touches these holder fields gets null instead of
        // the old row's views.
        target.adapter_guest_old_house_list_img = null;
        target.adapter_guest_old_house_list_info_layout = null;
        target.adapter_guest_old_house_list_house_name = null;
        target.adapter_guest_old_house_list_setting = null;
        target.adapter_guest_old_house_list_tag1 = null;
        target.adapter_guest_old_house_list_tag2 = null;
        target.adapter_guest_old_house_list_tag3 = null;
        target.adapter_guest_old_house_list_tag4 = null;
        target.adapter_guest_old_house_list_money = null;
        target.adapter_guest_old_house_list_unit_money = null;
    }
}
