/*
 * Connects AdministratorsCheckInApplyDialog to its inflated layout. The constructor looks up every
 * annotated view by id, stores it in the dialog's fields and routes the four buttons' clicks to
 * onViewClicked, and unbind undoes all of this. The dialog creates one binding per view through
 * ButterKnife.bind in onCreateView and calls unbind from onDestroyView, so the two run in that
 * order and unbind runs only once. The button views are kept in fields here only so unbind can
 * detach their listeners.
 */
package com.melnonor.fangdong.ui.dialog;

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

public class AdministratorsCheckInApplyDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields this binding fills. It becomes null once unbind has run, which is how
   * a second unbind is detected.
   */
  private AdministratorsCheckInApplyDialog target;

  private View closeView;
  private View tenantCallBtnView;
  private View refuseView;
  private View adoptView;

  @UiThread
  public AdministratorsCheckInApplyDialog_ViewBinding(final AdministratorsCheckInApplyDialog target,
                                                      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the layout lacks the id
    // or the view has another type, so the layout and these fields must change together.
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
    view = Utils.findRequiredView(source, R.id.dialog_administrators_check_in_apply_close, "method 'onViewClicked'");
    closeView = view;
    // The debouncing listener drops a tap that arrives right after another, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons go to the same onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_administrators_check_in_apply_tenant_call_btn, "method 'onViewClicked'");
    tenantCallBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_administrators_check_in_apply_refuse, "method 'onViewClicked'");
    refuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_administrators_check_in_apply_adopt, "method 'onViewClicked'");
    adoptView = view;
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
    // Reading target into a local and nulling the field first makes a second call fail with
    // IllegalStateException instead of clearing the fields again.
    AdministratorsCheckInApplyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's view fields lets the destroyed views be collected while the fragment
    // instance lives on.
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

    // Removing the click listeners breaks the reference from each button back to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
    tenantCallBtnView.setOnClickListener(null);
    tenantCallBtnView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
    adoptView.setOnClickListener(null);
    adoptView = null;
  }
}
