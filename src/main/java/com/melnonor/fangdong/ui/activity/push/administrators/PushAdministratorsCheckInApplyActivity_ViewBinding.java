/*
 * Binds PushAdministratorsCheckInApplyActivity's annotated fields to views found by id, and routes
 * clicks on four views to its onViewClicked. The constructor finds each required view under a
 * source root and writes it into the activity's field. It also keeps the clickable views, so that
 * unbind can later detach their listeners and null every field. An instance binds once and unbinds
 * once; a second unbind throws.
 */
package com.melnonor.fangdong.ui.activity.push.administrators;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class PushAdministratorsCheckInApplyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is also how a repeated unbind is
   * detected.
   */
  private PushAdministratorsCheckInApplyActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners; they are never
   * written into the activity.
   */
  private View viewHeadBack;

  private View viewTenantCallBtn;

  private View viewRefuse;

  private View viewAdopt;

  /**
   * Activity form of the constructor: it uses the window's decor view as the root, so the content
   * view must already be set. The activity does this by calling setContentView before
   * ButterKnife.bind.
   */
  @UiThread
  public PushAdministratorsCheckInApplyActivity_ViewBinding(
      PushAdministratorsCheckInApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent from source. The typed form also throws if
   * the view is not of the given class. The description string names the field or method in that
   * error.
   */
  @UiThread
  public PushAdministratorsCheckInApplyActivity_ViewBinding(
      final PushAdministratorsCheckInApplyActivity target, View source) {
    this.target = target;

    View view;
    // Field names here must match the activity's @BindView fields exactly. Those fields are
    // package-visible so this class can assign them directly.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.dialog_administrators_check_in_apply_name = Utils.findRequiredViewAsType(source, R.id.dialog_administrators_check_in_apply_name, "field 'dialog_administrators_check_in_apply_name'", TextView.class);
    target.dialog_administrators_check_in_apply_state = Utils.findRequiredViewAsType(source, R.id.dialog_administrators_check_in_apply_state, "field 'dialog_administrators_check_in_apply_state'", TextView.class);
    target.dialog_administrators_check_in_apply_time = Utils.findRequiredViewAsType(source, R.id.dialog_administrators_check_in_apply_time, "field 'dialog_administrators_check_in_apply_time'", TextView.class);
    target.dialog_administrators_check_in_apply_tenant_name = Utils.findRequiredViewAsType(source, R.id.dialog_administrators_check_in_apply_tenant_name, "field 'dialog_administrators_check_in_apply_tenant_name'", TextView.class);
    target.dialog_administrators_check_in_apply_tenant_phone = Utils.findRequiredViewAsType(source, R.id.dialog_administrators_check_in_apply_tenant_phone, "field 'dialog_administrators_check_in_apply_tenant_phone'", TextView.class);
    target.dialog_administrators_check_in_apply_layout = Utils.findRequiredViewAsType(source, R.id.dialog_administrators_check_in_apply_layout, "field 'dialog_administrators_check_in_apply_layout'", LinearLayout.class);
    target.dialog_administrators_check_in_apply_electric_layout = Utils.findRequiredViewAsType(source, R.id.dialog_administrators_check_in_apply_electric_layout, "field 'dialog_administrators_check_in_apply_electric_layout'", RelativeLayout.class);
    target.dialog_administrators_check_in_apply_water_layout = Utils.findRequiredViewAsType(source, R.id.dialog_administrators_check_in_apply_water_layout, "field 'dialog_administrators_check_in_apply_water_layout'", RelativeLayout.class);
    target.dialog_administrators_check_in_apply_electric = Utils.findRequiredViewAsType(source, R.id.dialog_administrators_check_in_apply_electric, "field 'dialog_administrators_check_in_apply_electric'", EditText.class);
    target.dialog_administrators_check_in_apply_water = Utils.findRequiredViewAsType(source, R.id.dialog_administrators_check_in_apply_water, "field 'dialog_administrators_check_in_apply_water'", EditText.class);
    // All four click listeners forward to the same onViewClicked, which tells them apart by view
    // id. The debouncing listener drops clicks repeated in quick succession, which limits double
    // taps on refuse or approve.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    viewHeadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_administrators_check_in_apply_tenant_call_btn, "method 'onViewClicked'");
    viewTenantCallBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_administrators_check_in_apply_refuse, "method 'onViewClicked'");
    viewRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_administrators_check_in_apply_adopt, "method 'onViewClicked'");
    viewAdopt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears the field first. It then nulls the activity's view
    // fields, so the activity no longer holds views after unbinding.
    PushAdministratorsCheckInApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.dialog_administrators_check_in_apply_name = null;
    target.dialog_administrators_check_in_apply_state = null;
    target.dialog_administrators_check_in_apply_time = null;
    target.dialog_administrators_check_in_apply_tenant_name = null;
    target.dialog_administrators_check_in_apply_tenant_phone = null;
    target.dialog_administrators_check_in_apply_layout = null;
    target.dialog_administrators_check_in_apply_electric_layout = null;
    target.dialog_administrators_check_in_apply_water_layout = null;
    target.dialog_administrators_check_in_apply_electric = null;
    target.dialog_administrators_check_in_apply_water = null;

    // Listeners are removed before the references are dropped, so the views no longer hold a
    // listener that reaches back to the activity.
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewTenantCallBtn.setOnClickListener(null);
    viewTenantCallBtn = null;
    viewRefuse.setOnClickListener(null);
    viewRefuse = null;
    viewAdopt.setOnClickListener(null);
    viewAdopt = null;
  }
}
