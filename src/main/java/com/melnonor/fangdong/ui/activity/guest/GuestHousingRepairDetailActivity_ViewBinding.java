/*
 * Binds the six text views of GuestHousingRepairDetailActivity by id into its fields and sends
 * clicks on the back and delete buttons to onViewClicked; unbind clears the fields and both
 * listeners.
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

public class GuestHousingRepairDetailActivity_ViewBinding implements Unbinder {
  private GuestHousingRepairDetailActivity target;

  /**
   * Back and delete have no fields on the activity, so these references are the only way unbind
   * can reach them to remove their listeners.
   */
  private View backClickView;

  private View deleteClickView;

  @UiThread
  public GuestHousingRepairDetailActivity_ViewBinding(GuestHousingRepairDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestHousingRepairDetailActivity_ViewBinding(final GuestHousingRepairDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view is not a TextView,
    // so a layout mismatch fails at bind time.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_guest_housing_repair_detail_name = Utils.findRequiredViewAsType(source, R.id.activity_guest_housing_repair_detail_name, "field 'activity_guest_housing_repair_detail_name'", TextView.class);
    target.activity_guest_housing_repair_detail_state = Utils.findRequiredViewAsType(source, R.id.activity_guest_housing_repair_detail_state, "field 'activity_guest_housing_repair_detail_state'", TextView.class);
    target.activity_guest_housing_repair_detail_time = Utils.findRequiredViewAsType(source, R.id.activity_guest_housing_repair_detail_time, "field 'activity_guest_housing_repair_detail_time'", TextView.class);
    target.activity_guest_housing_repair_detail_content = Utils.findRequiredViewAsType(source, R.id.activity_guest_housing_repair_detail_content, "field 'activity_guest_housing_repair_detail_content'", TextView.class);
    target.activity_guest_housing_repair_detail_remarks = Utils.findRequiredViewAsType(source, R.id.activity_guest_housing_repair_detail_remarks, "field 'activity_guest_housing_repair_detail_remarks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    backClickView = view;
    // The debouncing wrapper drops clicks that arrive before the previous click has finished on
    // the main thread; the activity tells back and delete apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete is found only for its click handler and is never cast, so a view of any type with
    // that id works.
    view = Utils.findRequiredView(source, R.id.activity_guest_housing_repair_detail_delete, "method 'onViewClicked'");
    deleteClickView = view;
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
    GuestHousingRepairDetailActivity target = this.target;
    // Calling unbind a second time throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_guest_housing_repair_detail_name = null;
    target.activity_guest_housing_repair_detail_state = null;
    target.activity_guest_housing_repair_detail_time = null;
    target.activity_guest_housing_repair_detail_content = null;
    target.activity_guest_housing_repair_detail_remarks = null;

    // Detaching both listeners stops taps on the retained views from reaching the released
    // activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
  }
}
