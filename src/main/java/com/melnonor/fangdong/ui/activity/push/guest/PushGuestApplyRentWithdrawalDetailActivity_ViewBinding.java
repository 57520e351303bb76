/*
 * Connects a PushGuestApplyRentWithdrawalDetailActivity to its content views. Six text views are
 * looked up by ids from the repair-detail layout and stored into same-named activity fields, and
 * the header back button and the delete view get click listeners that call target.onViewClicked.
 * unbind clears the fields, detaches both listeners and marks the binding spent. Every lookup is
 * required, so the activity's layout must contain all eight ids and the six text views must be
 * TextViews, or binding throws.
 */
package com.melnonor.fangdong.ui.activity.push.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

/**
 * Binds the move-out detail screen's text views and routes back and delete clicks to onViewClicked.
 */
public class PushGuestApplyRentWithdrawalDetailActivity_ViewBinding implements Unbinder {
  private PushGuestApplyRentWithdrawalDetailActivity target;

  private View view2131297902;

  private View view2131297017;

  @UiThread
  public PushGuestApplyRentWithdrawalDetailActivity_ViewBinding(
      PushGuestApplyRentWithdrawalDetailActivity target) {
    // Searches from the decor view, so this must run after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushGuestApplyRentWithdrawalDetailActivity_ViewBinding(
      final PushGuestApplyRentWithdrawalDetailActivity target, View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_guest_housing_repair_detail_state = Utils.findRequiredViewAsType(source, R.id.activity_guest_housing_repair_detail_state, "field 'activity_guest_housing_repair_detail_state'", TextView.class);
    target.activity_guest_housing_repair_detail_name = Utils.findRequiredViewAsType(source, R.id.activity_guest_housing_repair_detail_name, "field 'activity_guest_housing_repair_detail_name'", TextView.class);
    target.activity_guest_housing_repair_detail_time = Utils.findRequiredViewAsType(source, R.id.activity_guest_housing_repair_detail_time, "field 'activity_guest_housing_repair_detail_time'", TextView.class);
    target.activity_guest_housing_repair_detail_content = Utils.findRequiredViewAsType(source, R.id.activity_guest_housing_repair_detail_content, "field 'activity_guest_housing_repair_detail_content'", TextView.class);
    target.activity_guest_housing_repair_detail_remarks = Utils.findRequiredViewAsType(source, R.id.activity_guest_housing_repair_detail_remarks, "field 'activity_guest_housing_repair_detail_remarks'", TextView.class);
    // The back and delete views are kept only in the view2131... fields, not on the activity, so
    // that unbind can remove their listeners; onViewClicked tells them apart by id.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_housing_repair_detail_delete, "method 'onViewClicked'");
    view2131297017 = view;
    // The debounced listener lets only the first of several quick taps on delete reach
    // onViewClicked.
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
    PushGuestApplyRentWithdrawalDetailActivity target = this.target;
    // target is nulled on the first unbind; a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_guest_housing_repair_detail_state = null;
    target.activity_guest_housing_repair_detail_name = null;
    target.activity_guest_housing_repair_detail_time = null;
    target.activity_guest_housing_repair_detail_content = null;
    target.activity_guest_housing_repair_detail_remarks = null;

    // Detaching each listener drops the reference from the view to the captured activity.
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
  }
}
