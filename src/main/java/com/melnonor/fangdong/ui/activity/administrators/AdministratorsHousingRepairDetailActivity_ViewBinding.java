/*
 * Connects AdministratorsHousingRepairDetailActivity's annotated fields to views in its layout and
 * forwards clicks on three views to its onViewClicked. The constructor looks up each view by id,
 * failing if one is missing or of the wrong type, and keeps the clickable views in fields. unbind
 * later clears the activity's fields and those listeners, and can run only once per binding.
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

public class AdministratorsHousingRepairDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private AdministratorsHousingRepairDetailActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131296411;

  private View view2131297902;

  private View view2131296412;

  @UiThread
  public AdministratorsHousingRepairDetailActivity_ViewBinding(
      AdministratorsHousingRepairDetailActivity target) {
    // Without an explicit root, the whole window decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorsHousingRepairDetailActivity_ViewBinding(
      final AdministratorsHousingRepairDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing, and the quoted text names the field in
    // that error.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_administrators_housing_repair_detail_number_name = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_repair_detail_number_name, "field 'activity_administrators_housing_repair_detail_number_name'", TextView.class);
    target.activity_administrators_housing_repair_detail_time = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_repair_detail_time, "field 'activity_administrators_housing_repair_detail_time'", TextView.class);
    target.activity_administrators_housing_repair_detail_item = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_repair_detail_item, "field 'activity_administrators_housing_repair_detail_item'", TextView.class);
    target.activity_administrators_housing_repair_detail_content = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_repair_detail_content, "field 'activity_administrators_housing_repair_detail_content'", TextView.class);
    target.activity_administrators_housing_repair_detail_status = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_repair_detail_status, "field 'activity_administrators_housing_repair_detail_status'", TextView.class);
    // The handle button is both a field and a click target. It is found once, cast to TextView for
    // the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.activity_administrators_housing_repair_detail_btn, "field 'activity_administrators_housing_repair_detail_btn' and method 'onViewClicked'");
    target.activity_administrators_housing_repair_detail_btn = Utils.castView(view, R.id.activity_administrators_housing_repair_detail_btn, "field 'activity_administrators_housing_repair_detail_btn'", TextView.class);
    view2131296411 = view;
    // The debouncing listener ignores taps that come too close together, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow and the call button have no field in the activity, so they are bound for
    // clicks only.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_housing_repair_detail_call_btn, "method 'onViewClicked'");
    view2131296412 = view;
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
    AdministratorsHousingRepairDetailActivity target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_administrators_housing_repair_detail_number_name = null;
    target.activity_administrators_housing_repair_detail_time = null;
    target.activity_administrators_housing_repair_detail_item = null;
    target.activity_administrators_housing_repair_detail_content = null;
    target.activity_administrators_housing_repair_detail_status = null;
    target.activity_administrators_housing_repair_detail_btn = null;

    // Listeners are removed so the views stop holding references to the activity.
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
  }
}
