/*
 * Routes clicks on the determine button of AppointmentInformationHintsDialog's layout to its
 * onViewClicked through a debouncing listener. unbind clears that listener and the references held
 * here, and a second unbind throws because target is already null.
 */
package com.melnonor.fangdong.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AppointmentInformationHintsDialog_ViewBinding implements Unbinder {
  private AppointmentInformationHintsDialog target;

  private View determineView;

  @UiThread
  public AppointmentInformationHintsDialog_ViewBinding(
      final AppointmentInformationHintsDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_layout_appointment_information_hints_determine, "method 'onViewClicked'");
    determineView = view;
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
    // This checks the field directly because there are no view fields on target to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    determineView.setOnClickListener(null);
    determineView = null;
  }
}
