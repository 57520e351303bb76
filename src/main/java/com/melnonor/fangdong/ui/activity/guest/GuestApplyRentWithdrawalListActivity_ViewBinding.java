/*
 * Connects GuestApplyRentWithdrawalListActivity's annotated fields to views looked up by id under
 * a source view, and routes clicks on the add button and the back button to target.onViewClicked.
 * The single-argument constructor uses the window's decor view as that source, so the content view
 * must already be set. Each click is handled through DebouncingOnClickListener. The two stored
 * View fields keep the clickable views so unbind can detach their listeners and then null every
 * field it set on the target.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;

public class GuestApplyRentWithdrawalListActivity_ViewBinding implements Unbinder {
    private GuestApplyRentWithdrawalListActivity target;

    /**
     * The add button and the back button, kept only so unbind can clear their click listeners.
     */
    private View view2131296976;
    private View view2131297902;

    @UiThread
    public GuestApplyRentWithdrawalListActivity_ViewBinding(GuestApplyRentWithdrawalListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuestApplyRentWithdrawalListActivity_ViewBinding(final GuestApplyRentWithdrawalListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has another type.
        target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
        target.activity_guest_apply_rent_withdrawal_list_info = Utils.findRequiredViewAsType(source, R.id.activity_guest_apply_rent_withdrawal_list_info, "field 'activity_guest_apply_rent_withdrawal_list_info'", TextView.class);
        target.activity_guest_apply_rent_withdrawal_list_scroll = Utils.findRequiredViewAsType(source, R.id.activity_guest_apply_rent_withdrawal_list_scroll, "field 'activity_guest_apply_rent_withdrawal_list_scroll'", CustomScrollView.class);
        target.activity_guest_apply_rent_withdrawal_list_list = Utils.findRequiredViewAsType(source, R.id.activity_guest_apply_rent_withdrawal_list_list, "field 'activity_guest_apply_rent_withdrawal_list_list'", NoneScrollListView.class);
        // The add button is both a bound field and a click target, so it is found once, cast for
        // the field, and given a listener.
        view = Utils.findRequiredView(source, R.id.activity_guest_apply_rent_withdrawal_list_add, "field 'activity_guest_apply_rent_withdrawal_list_add' and method 'onViewClicked'");
        target.activity_guest_apply_rent_withdrawal_list_add = Utils.castView(view, R.id.activity_guest_apply_rent_withdrawal_list_add, "field 'activity_guest_apply_rent_withdrawal_list_add'", TextView.class);
        view2131296976 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
        view2131297902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        GuestApplyRentWithdrawalListActivity target = this.target;
        // Calling unbind a second time throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guest_common_head_title = null;
        target.activity_guest_apply_rent_withdrawal_list_info = null;
        target.activity_guest_apply_rent_withdrawal_list_scroll = null;
        target.activity_guest_apply_rent_withdrawal_list_list = null;
        target.activity_guest_apply_rent_withdrawal_list_add = null;

        // Detaches the listeners so the views no longer hold a reference back to the activity.
        view2131296976.setOnClickListener(null);
        view2131296976 = null;
        view2131297902.setOnClickListener(null);
        view2131297902 = null;
    }
}
