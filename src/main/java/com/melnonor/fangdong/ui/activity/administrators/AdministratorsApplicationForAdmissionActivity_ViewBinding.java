package com.melnonor.fangdong.ui.activity.administrators;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;

public class AdministratorsApplicationForAdmissionActivity_ViewBinding implements Unbinder {
  private AdministratorsApplicationForAdmissionActivity target;

  private View headBackView;

  @UiThread
  public AdministratorsApplicationForAdmissionActivity_ViewBinding(
      AdministratorsApplicationForAdmissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorsApplicationForAdmissionActivity_ViewBinding(
      final AdministratorsApplicationForAdmissionActivity target, View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_administrators_application_for_admission_tab = Utils.findRequiredViewAsType(source, R.id.activity_administrators_application_for_admission_tab, "field 'activity_administrators_application_for_admission_tab'", CustomizationTab.class);
    target.activity_administrators_application_for_admission_view_pager = Utils.findRequiredViewAsType(source, R.id.activity_administrators_application_for_admission_view_pager, "field 'activity_administrators_application_for_admission_view_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    headBackView = view;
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
    AdministratorsApplicationForAdmissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_administrators_application_for_admission_tab = null;
    target.activity_administrators_application_for_admission_view_pager = null;

    headBackView.setOnClickListener(null);
    headBackView = null;
  }
}
