/*
 * Binds the header title, the CustomizationTab and the ViewPager of
 * AdministratorsHousingRepairActivity, and wires the back view to onViewClicked with a debouncing
 * listener. unbind clears the three fields and removes the listener, and may run only once.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;

public class AdministratorsHousingRepairActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind. Null afterwards marks the binding as cleared.
     */
    private AdministratorsHousingRepairActivity target;

    private View guestCommonHeadBackView;

    @UiThread
    public AdministratorsHousingRepairActivity_ViewBinding(AdministratorsHousingRepairActivity target) {
        // Looks up views under the window's decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdministratorsHousingRepairActivity_ViewBinding(final AdministratorsHousingRepairActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field if an id is missing or the view has the wrong
        // class, for example a non-CustomizationTab at the tab id.
        target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
        target.activity_administrators_housing_repair_tab = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_repair_tab, "field 'activity_administrators_housing_repair_tab'", CustomizationTab.class);
        target.activity_administrators_housing_repair_view_pager = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_repair_view_pager, "field 'activity_administrators_housing_repair_view_pager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
        guestCommonHeadBackView = view;
        // Repeat clicks that arrive before the first is handled are ignored, so back calls finish
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AdministratorsHousingRepairActivity target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guest_common_head_title = null;
        target.activity_administrators_housing_repair_tab = null;
        target.activity_administrators_housing_repair_view_pager = null;

        // Removing the listener drops its captured reference to the activity.
        guestCommonHeadBackView.setOnClickListener(null);
        guestCommonHeadBackView = null;
    }
}
