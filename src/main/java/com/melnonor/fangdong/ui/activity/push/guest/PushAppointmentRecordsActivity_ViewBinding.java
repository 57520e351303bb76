/*
 * Connects the three annotated view fields of PushAppointmentRecordsActivity, and its back-button
 * click handler, to views found under a root view. unbind undoes the connection. Each lookup fails
 * immediately if the id is missing or the view has the wrong type. Clicks pass through a
 * DebouncingOnClickListener to onViewClicked. unbind can run only once, because it clears the
 * target first and a second call throws IllegalStateException.
 */
package com.melnonor.fangdong.ui.activity.push.guest;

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

public class PushAppointmentRecordsActivity_ViewBinding implements Unbinder {
  private PushAppointmentRecordsActivity target;

  /**
   * The clickable view is kept so that unbind can remove its listener.
   */
  private View guestCommonHeadBackView;

  @UiThread
  public PushAppointmentRecordsActivity_ViewBinding(PushAppointmentRecordsActivity target) {
    // With no root given, the activity window's decor view is searched, which covers the whole
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushAppointmentRecordsActivity_ViewBinding(final PushAppointmentRecordsActivity target,
      View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_guest_appointment_records_tab = Utils.findRequiredViewAsType(source, R.id.activity_guest_appointment_records_tab, "field 'activity_guest_appointment_records_tab'", CustomizationTab.class);
    target.activity_guest_appointment_records_pager = Utils.findRequiredViewAsType(source, R.id.activity_guest_appointment_records_pager, "field 'activity_guest_appointment_records_pager'", ViewPager.class);
    // The description string names the handler and appears in the error raised if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    guestCommonHeadBackView = view;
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
    PushAppointmentRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.guest_common_head_title = null;
    target.activity_guest_appointment_records_tab = null;
    target.activity_guest_appointment_records_pager = null;

    // Removing the listener releases the anonymous class's hold on the activity.
    guestCommonHeadBackView.setOnClickListener(null);
    guestCommonHeadBackView = null;
  }
}
