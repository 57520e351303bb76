/*
 * Binds the three views of one appointment records page to the fragment's fields and clears them
 * on unbind. No click listeners are installed.
 */
package com.melnonor.fangdong.ui.fragment.push;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;

/**
 * Binds the record list, its scroll view and the empty hint of one page.
 */
public class PushAppointmentRecordsFragment_ViewBinding implements Unbinder {
  private PushAppointmentRecordsFragment target;

  /**
   * Runs on the main thread. Each lookup throws if the id is missing under source or the view has
   * another type.
   */
  @UiThread
  public PushAppointmentRecordsFragment_ViewBinding(
      PushAppointmentRecordsFragment target, View source) {
    this.target = target;

    target.view_guest_appointment_records_scroll = Utils.findRequiredViewAsType(source, R.id.view_guest_appointment_records_scroll, "field 'view_guest_appointment_records_scroll'", CustomScrollView.class);
    target.view_guest_appointment_records_list = Utils.findRequiredViewAsType(source, R.id.view_guest_appointment_records_list, "field 'view_guest_appointment_records_list'", NoneScrollListView.class);
    target.view_guest_appointment_records_hint = Utils.findRequiredViewAsType(source, R.id.view_guest_appointment_records_hint, "field 'view_guest_appointment_records_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushAppointmentRecordsFragment target = this.target;
    // A second unbind throws IllegalStateException, so the fragment must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's scroll field is null, which its network callback checks before it
    // touches the UI.
    target.view_guest_appointment_records_scroll = null;
    target.view_guest_appointment_records_list = null;
    target.view_guest_appointment_records_hint = null;
  }
}
