/*
 * Connects AdministratorsHousingDetailsActivity's annotated fields and its click handler to views
 * in the given root. The one-argument constructor uses the activity's window decor view as that
 * root. The two-argument constructor looks up each view by id, fails on a missing view with the
 * field or method name in the error, and keeps the two clickable views so unbind can detach their
 * listeners. unbind clears everything once; a second call throws IllegalStateException.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.NoneScrollListView;

public class AdministratorsHousingDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null by unbind, which marks the bindings as cleared.
     */
    private AdministratorsHousingDetailsActivity target;

    /**
     * Holds the back button view and view2131296386 holds the edit button view, kept only so
     * unbind can remove their listeners.
     */
    private View view2131297902;
    private View view2131296386;

    @UiThread
    public AdministratorsHousingDetailsActivity_ViewBinding(AdministratorsHousingDetailsActivity target) {
        // Uses the whole window's decor view as the search root, so any view in the activity
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdministratorsHousingDetailsActivity_ViewBinding(final AdministratorsHousingDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup casts to the field's declared type. The quoted text names the field in the
        // error raised when the id is absent.
        target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
        target.activity_administrators_housing_details_name = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_details_name, "field 'activity_administrators_housing_details_name'", TextView.class);
        target.activity_administrators_housing_details_state = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_details_state, "field 'activity_administrators_housing_details_state'", TextView.class);
        target.activity_administrators_housing_details_type = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_details_type, "field 'activity_administrators_housing_details_type'", TextView.class);
        target.activity_administrators_housing_details_address = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_details_address, "field 'activity_administrators_housing_details_address'", TextView.class);
        target.activity_administrators_housing_details_floor = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_details_floor, "field 'activity_administrators_housing_details_floor'", TextView.class);
        target.activity_administrators_housing_details_rooms = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_details_rooms, "field 'activity_administrators_housing_details_rooms'", TextView.class);
        target.activity_administrators_housing_details_list = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_details_list, "field 'activity_administrators_housing_details_list'", NoneScrollListView.class);
        // Both buttons route to the same onViewClicked, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
        view2131297902 = view;
        // A debouncing listener drops repeated clicks that arrive in quick succession before
        // calling the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_administrators_housing_details_edit, "method 'onViewClicked'");
        view2131296386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AdministratorsHousingDetailsActivity target = this.target;
        // Reading and then nulling target makes a second unbind fail immediately instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guest_common_head_title = null;
        target.activity_administrators_housing_details_name = null;
        target.activity_administrators_housing_details_state = null;
        target.activity_administrators_housing_details_type = null;
        target.activity_administrators_housing_details_address = null;
        target.activity_administrators_housing_details_floor = null;
        target.activity_administrators_housing_details_rooms = null;
        target.activity_administrators_housing_details_list = null;

        // Removing the listeners drops the references the anonymous listeners hold to the
        // activity.
        view2131297902.setOnClickListener(null);
        view2131297902 = null;
        view2131296386.setOnClickListener(null);
        view2131296386 = null;
    }
}
