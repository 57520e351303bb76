package com.melnonor.fangdong.ui.activity.administrators;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AdministratorsApplicationRentWithdrawalActivity_ViewBinding implements Unbinder {
  private AdministratorsApplicationRentWithdrawalActivity target;

  private View headBackView;

  private View tenantCallBtnView;

  private View refuseView;

  private View adoptView;

  @UiThread
  public AdministratorsApplicationRentWithdrawalActivity_ViewBinding(
      AdministratorsApplicationRentWithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorsApplicationRentWithdrawalActivity_ViewBinding(
      final AdministratorsApplicationRentWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_administrators_application_rent_withdrawal_name = Utils.findRequiredViewAsType(source, R.id.activity_administrators_application_rent_withdrawal_name, "field 'activity_administrators_application_rent_withdrawal_name'", TextView.class);
    target.activity_administrators_application_rent_withdrawal_state = Utils.findRequiredViewAsType(source, R.id.activity_administrators_application_rent_withdrawal_state, "field 'activity_administrators_application_rent_withdrawal_state'", TextView.class);
    target.activity_administrators_application_rent_withdrawal_time = Utils.findRequiredViewAsType(source, R.id.activity_administrators_application_rent_withdrawal_time, "field 'activity_administrators_application_rent_withdrawal_time'", TextView.class);
    target.activity_administrators_application_rent_withdrawal_tenant_name = Utils.findRequiredViewAsType(source, R.id.activity_administrators_application_rent_withdrawal_tenant_name, "field 'activity_administrators_application_rent_withdrawal_tenant_name'", TextView.class);
    target.activity_administrators_application_rent_withdrawal_tenant_phone = Utils.findRequiredViewAsType(source, R.id.activity_administrators_application_rent_withdrawal_tenant_phone, "field 'activity_administrators_application_rent_withdrawal_tenant_phone'", TextView.class);
    target.activity_administrators_application_rent_withdrawal_check_in_time = Utils.findRequiredViewAsType(source, R.id.activity_administrators_application_rent_withdrawal_check_in_time, "field 'activity_administrators_application_rent_withdrawal_check_in_time'", TextView.class);
    target.activity_administrators_application_rent_withdrawal_maturity_time = Utils.findRequiredViewAsType(source, R.id.activity_administrators_application_rent_withdrawal_maturity_time, "field 'activity_administrators_application_rent_withdrawal_maturity_time'", TextView.class);
    target.activity_administrators_application_rent_withdrawal_deposit = Utils.findRequiredViewAsType(source, R.id.activity_administrators_application_rent_withdrawal_deposit, "field 'activity_administrators_application_rent_withdrawal_deposit'", TextView.class);
    target.activity_administrators_application_rent_withdrawal_rent = Utils.findRequiredViewAsType(source, R.id.activity_administrators_application_rent_withdrawal_rent, "field 'activity_administrators_application_rent_withdrawal_rent'", TextView.class);
    target.activity_administrators_application_rent_withdrawal_layout = Utils.findRequiredViewAsType(source, R.id.activity_administrators_application_rent_withdrawal_layout, "field 'activity_administrators_application_rent_withdrawal_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_application_rent_withdrawal_tenant_call_btn, "method 'onViewClicked'");
    tenantCallBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_application_rent_withdrawal_refuse, "method 'onViewClicked'");
    refuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_application_rent_withdrawal_adopt, "method 'onViewClicked'");
    adoptView = view;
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
    AdministratorsApplicationRentWithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_administrators_application_rent_withdrawal_name = null;
    target.activity_administrators_application_rent_withdrawal_state = null;
    target.activity_administrators_application_rent_withdrawal_time = null;
    target.activity_administrators_application_rent_withdrawal_tenant_name = null;
    target.activity_administrators_application_rent_withdrawal_tenant_phone = null;
    target.activity_administrators_application_rent_withdrawal_check_in_time = null;
    target.activity_administrators_application_rent_withdrawal_maturity_time = null;
    target.activity_administrators_application_rent_withdrawal_deposit = null;
    target.activity_administrators_application_rent_withdrawal_rent = null;
    target.activity_administrators_application_rent_withdrawal_layout = null;

    headBackView.setOnClickListener(null);
    headBackView = null;
    tenantCallBtnView.setOnClickListener(null);
    tenantCallBtnView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
    adoptView.setOnClickListener(null);
    adoptView = null;
  }
}
