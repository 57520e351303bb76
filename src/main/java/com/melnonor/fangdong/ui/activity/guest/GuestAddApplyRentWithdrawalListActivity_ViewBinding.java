/*
 * Connects the activity's annotated fields and click method to views in its layout. The
 * constructor looks up each required view and casts it where a field needs a specific type. It
 * also installs debouncing click listeners on the date field, back button and submit button, and
 * each listener forwards to onViewClicked. The three clickable views are kept in fields so unbind
 * can detach their listeners. unbind then nulls the activity's view fields and may be called only
 * once.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.NoneScrollListView;

public class GuestAddApplyRentWithdrawalListActivity_ViewBinding implements Unbinder {

    private GuestAddApplyRentWithdrawalListActivity target;

    private View view2131296952;
    private View view2131297902;
    private View view2131296951;

    @UiThread
    public GuestAddApplyRentWithdrawalListActivity_ViewBinding(GuestAddApplyRentWithdrawalListActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuestAddApplyRentWithdrawalListActivity_ViewBinding(final GuestAddApplyRentWithdrawalListActivity target, View source) {
        this.target = target;

        View view;
        target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
        target.activity_guest_add_apply_rent_withdrawal_list = Utils.findRequiredViewAsType(source, R.id.activity_guest_add_apply_rent_withdrawal_list, "field 'activity_guest_add_apply_rent_withdrawal_list'", NoneScrollListView.class);
        target.activity_guest_add_apply_rent_withdrawal_input = Utils.findRequiredViewAsType(source, R.id.activity_guest_add_apply_rent_withdrawal_input, "field 'activity_guest_add_apply_rent_withdrawal_input'", EditText.class);
        target.activity_guest_add_apply_rent_withdrawal_txt = Utils.findRequiredViewAsType(source, R.id.activity_guest_add_apply_rent_withdrawal_txt, "field 'activity_guest_add_apply_rent_withdrawal_txt'", TextView.class);
        // The date view is both a bound field and a click target. It is found once, cast for the
        // field, and kept so its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.activity_guest_add_apply_rent_withdrawal_time, "field 'activity_guest_add_apply_rent_withdrawal_time' and method 'onViewClicked'");
        target.activity_guest_add_apply_rent_withdrawal_time = Utils.castView(view, R.id.activity_guest_add_apply_rent_withdrawal_time, "field 'activity_guest_add_apply_rent_withdrawal_time'", TextView.class);
        view2131296952 = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap on submit does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The back and submit buttons have no field, only the click method, so they are found
        // without a cast.
        view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
        view2131297902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_guest_add_apply_rent_withdrawal_submit, "method 'onViewClicked'");
        view2131296951 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GuestAddApplyRentWithdrawalListActivity target = this.target;
        // A second unbind throws instead of working on an already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks this binding as spent before its views are released.
        this.target = null;

        target.guest_common_head_title = null;
        target.activity_guest_add_apply_rent_withdrawal_list = null;
        target.activity_guest_add_apply_rent_withdrawal_input = null;
        target.activity_guest_add_apply_rent_withdrawal_txt = null;
        target.activity_guest_add_apply_rent_withdrawal_time = null;

        // Removing the listeners stops the views from holding references back to the activity.
        view2131296952.setOnClickListener(null);
        view2131296952 = null;
        view2131297902.setOnClickListener(null);
        view2131297902 = null;
        view2131296951.setOnClickListener(null);
        view2131296951 = null;
    }
}
