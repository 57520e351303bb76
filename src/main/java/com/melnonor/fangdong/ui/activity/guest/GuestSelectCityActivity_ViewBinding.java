/*
 * Wires GuestSelectCityActivity's four annotated view fields and its back-button click to views
 * found under a source view, and releases them on unbind. The one-argument constructor uses the
 * window's decor view as the source. unbind clears the target's fields and the click listener, and
 * it can succeed only once.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.SideBarView;

public class GuestSelectCityActivity_ViewBinding implements Unbinder {
    private GuestSelectCityActivity target;

    /**
     * Holds the back button so that unbind can detach its listener.
     */
    private View view7f0903a8;

    @UiThread
    public GuestSelectCityActivity_ViewBinding(GuestSelectCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuestSelectCityActivity_ViewBinding(final GuestSelectCityActivity target, View source) {
        this.target = target;

        // Each lookup checks that the view exists and has the expected type. The quoted field name
        // appears in the error when either check fails.
        target.activity_guest_select_city_search = Utils.findRequiredViewAsType(source, R.id.activity_guest_select_city_search, "field 'activity_guest_select_city_search'", EditText.class);
        target.activity_guest_select_city_search_list = Utils.findRequiredViewAsType(source, R.id.activity_guest_select_city_search_list, "field 'activity_guest_select_city_search_list'", RecyclerView.class);
        target.activity_guest_select_city_search_letter = Utils.findRequiredViewAsType(source, R.id.activity_guest_select_city_search_letter, "field 'activity_guest_select_city_search_letter'", TextView.class);
        target.activity_guest_select_city_search_sidebar = Utils.findRequiredViewAsType(source, R.id.activity_guest_select_city_search_sidebar, "field 'activity_guest_select_city_search_sidebar'", SideBarView.class);
        view7f0903a8 = Utils.findRequiredView(source, R.id.activity_guest_select_city_back, "method 'onViewClicked'");
        // DebouncingOnClickListener forwards the click to onViewClicked while dropping rapid
        // repeat clicks.
        view7f0903a8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GuestSelectCityActivity target = this.target;
        // The first call nulls target, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activity_guest_select_city_search = null;
        target.activity_guest_select_city_search_list = null;
        target.activity_guest_select_city_search_letter = null;
        target.activity_guest_select_city_search_sidebar = null;

        view7f0903a8.setOnClickListener(null);
        view7f0903a8 = null;
    }
}
