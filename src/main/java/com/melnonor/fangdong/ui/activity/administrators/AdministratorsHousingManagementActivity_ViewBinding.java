/*
 * Binds the header title, the property ListView and the empty hint of
 * AdministratorsHousingManagementActivity, and wires its back and add views to onViewClicked. The
 * constructor fills the activity's fields and attaches debouncing listeners. Each listener
 * forwards the clicked view so the activity can switch on its id. unbind clears those fields and
 * detaches the listeners, and may be called only once.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AdministratorsHousingManagementActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind. Setting it to null makes a repeated unbind throw.
     */
    private AdministratorsHousingManagementActivity target;

    /**
     * Kept only so unbind can detach the listeners set in the constructor.
     */
    private View guestCommonHeadBackView;
    private View activityAdministratorsHousingManagementAddView;

    @UiThread
    public AdministratorsHousingManagementActivity_ViewBinding(AdministratorsHousingManagementActivity target) {
        // Searches the window's decor view, so the ids must belong to the activity's content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdministratorsHousingManagementActivity_ViewBinding(final AdministratorsHousingManagementActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class raises an exception here, naming the field in
        // the message.
        target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
        target.activity_administrators_housing_management_list = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_management_list, "field 'activity_administrators_housing_management_list'", ListView.class);
        target.activity_administrators_housing_management_hint = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_management_hint, "field 'activity_administrators_housing_management_hint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
        guestCommonHeadBackView = view;
        // The debouncing listener ignores a repeat click that arrives before the first is handled,
        // for example a double tap on back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_administrators_housing_management_add, "method 'onViewClicked'");
        activityAdministratorsHousingManagementAddView = view;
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
        AdministratorsHousingManagementActivity target = this.target;
        // Nulling target before the fields makes a second call fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guest_common_head_title = null;
        target.activity_administrators_housing_management_list = null;
        target.activity_administrators_housing_management_hint = null;

        // Detaching the listeners drops their captured reference to the activity.
        guestCommonHeadBackView.setOnClickListener(null);
        guestCommonHeadBackView = null;
        activityAdministratorsHousingManagementAddView.setOnClickListener(null);
        activityAdministratorsHousingManagementAddView = null;
    }
}
