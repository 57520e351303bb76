/*
 * Connects the repair-detail activity's view fields to the views in its layout, and sends clicks
 * on three views to the activity's single onViewClicked handler. The constructor looks up each
 * required view by id, casting it where the field has a type. It keeps every clicked view in a
 * field so that unbind can detach its listener. unbind nulls the target before anything else, so a
 * second call throws instead of clearing twice.
 */
package com.melnonor.fangdong.ui.activity.push.administrators;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

/**
 * Each instance serves one activity. The activity's fields are written directly, so they cannot be
 * private.
 */
public class PushHousingRepairDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that is how a repeated unbind is detected.
   */
  private PushHousingRepairDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener and drop the reference.
   */
  private View view2131296411;

  private View view2131297902;

  private View view2131296412;

  @UiThread
  public PushHousingRepairDetailActivity_ViewBinding(PushHousingRepairDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view or the required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushHousingRepairDetailActivity_ViewBinding(final PushHousingRepairDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view, or one that is not a TextView, makes this throw an exception that quotes the
    // field description, so layout ids and field types must match.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_administrators_housing_repair_detail_number_name = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_repair_detail_number_name, "field 'activity_administrators_housing_repair_detail_number_name'", TextView.class);
    target.activity_administrators_housing_repair_detail_time = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_repair_detail_time, "field 'activity_administrators_housing_repair_detail_time'", TextView.class);
    target.activity_administrators_housing_repair_detail_item = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_repair_detail_item, "field 'activity_administrators_housing_repair_detail_item'", TextView.class);
    target.activity_administrators_housing_repair_detail_content = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_repair_detail_content, "field 'activity_administrators_housing_repair_detail_content'", TextView.class);
    target.activity_administrators_housing_repair_detail_status = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_repair_detail_status, "field 'activity_administrators_housing_repair_detail_status'", TextView.class);
    // The button is both a field and a click target. It is found once as a plain View, kept for
    // listener removal, and then cast for the field.
    view = Utils.findRequiredView(source, R.id.activity_administrators_housing_repair_detail_btn, "field 'activity_administrators_housing_repair_detail_btn' and method 'onViewClicked'");
    target.activity_administrators_housing_repair_detail_btn = Utils.castView(view, R.id.activity_administrators_housing_repair_detail_btn, "field 'activity_administrators_housing_repair_detail_btn'", TextView.class);
    view2131296411 = view;
    // The debouncing listener suppresses a rapid repeat click, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back header view has no field in the activity, so its description names only the method.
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
    PushHousingRepairDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared before the fields are nulled, so a second unbind fails at the
    // check above.
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_administrators_housing_repair_detail_number_name = null;
    target.activity_administrators_housing_repair_detail_time = null;
    target.activity_administrators_housing_repair_detail_item = null;
    target.activity_administrators_housing_repair_detail_content = null;
    target.activity_administrators_housing_repair_detail_status = null;
    target.activity_administrators_housing_repair_detail_btn = null;

    // Removing each listener drops the anonymous listener, which captures the activity as final
    // target.
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
  }
}
