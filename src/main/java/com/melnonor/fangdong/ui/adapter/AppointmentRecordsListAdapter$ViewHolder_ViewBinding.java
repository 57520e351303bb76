/*
 * Looks up every view of one appointment-record row by resource id inside the given source view
 * and stores each in the matching field of an AppointmentRecordsListAdapter.ViewHolder, then
 * clears those same fields again on unbind. The constructor has to run first, on a row that is
 * already inflated. Unbind reverses it exactly once: it nulls its own target reference before
 * clearing the fields, so a second call finds null and throws instead of clearing again.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can later release the view
 * references that the constructor put into the holder.
 */
public class AppointmentRecordsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Points at the holder being filled until unbind runs, and is null afterwards; unbind relies on
   * that null to tell a repeated call from the first one.
   */
  private AppointmentRecordsListAdapter.ViewHolder target;

  /**
   * The target is stored before any lookup, so it is kept even if a later lookup throws. Each
   * findRequiredViewAsType call throws when its id is absent from source or the view found is not
   * of the requested class, and the quoted field description goes into that error. A layout
   * missing any of these nineteen ids therefore cannot be bound.
   */
  @UiThread
  public AppointmentRecordsListAdapter$ViewHolder_ViewBinding(AppointmentRecordsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order, so the first missing or mistyped view aborts the constructor and
    // leaves every field after it unset.
    target.adapter_my_concern_list_img = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_img, "field 'adapter_my_concern_list_img'", ImageView.class);
    target.adapter_my_concern_list_name = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_name, "field 'adapter_my_concern_list_name'", TextView.class);
    target.adapter_my_concern_list_area = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_area, "field 'adapter_my_concern_list_area'", TextView.class);
    target.adapter_my_concern_list_rent = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_rent, "field 'adapter_my_concern_list_rent'", TextView.class);
    target.adapter_my_concern_list_address = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_address, "field 'adapter_my_concern_list_address'", TextView.class);
    target.adapter_my_concern_list_tag1 = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_tag1, "field 'adapter_my_concern_list_tag1'", TextView.class);
    target.adapter_my_concern_list_tag2 = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_tag2, "field 'adapter_my_concern_list_tag2'", TextView.class);
    target.adapter_my_concern_list_tag3 = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_tag3, "field 'adapter_my_concern_list_tag3'", TextView.class);
    target.adapter_my_concern_list_tag4 = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_tag4, "field 'adapter_my_concern_list_tag4'", TextView.class);
    target.adapter_appointment_records_list_state = Utils.findRequiredViewAsType(source, R.id.adapter_appointment_records_list_state, "field 'adapter_appointment_records_list_state'", TextView.class);
    target.adapter_appointment_records_list_time = Utils.findRequiredViewAsType(source, R.id.adapter_appointment_records_list_time, "field 'adapter_appointment_records_list_time'", TextView.class);
    target.adapter_appointment_records_list_appointment_time = Utils.findRequiredViewAsType(source, R.id.adapter_appointment_records_list_appointment_time, "field 'adapter_appointment_records_list_appointment_time'", TextView.class);
    target.adapter_appointment_records_list_name = Utils.findRequiredViewAsType(source, R.id.adapter_appointment_records_list_name, "field 'adapter_appointment_records_list_name'", TextView.class);
    // The class passed here must match the widget the layout declares for the id. For example,
    // message and phone must be ImageView and list_view must be LinearLayout, or the cast check
    // inside the lookup fails.
    target.adapter_appointment_records_list_message = Utils.findRequiredViewAsType(source, R.id.adapter_appointment_records_list_message, "field 'adapter_appointment_records_list_message'", ImageView.class);
    target.adapter_appointment_records_list_phone = Utils.findRequiredViewAsType(source, R.id.adapter_appointment_records_list_phone, "field 'adapter_appointment_records_list_phone'", ImageView.class);
    target.adapter_appointment_records_list_view = Utils.findRequiredViewAsType(source, R.id.adapter_appointment_records_list_view, "field 'adapter_appointment_records_list_view'", LinearLayout.class);
    target.adapter_appointment_records_list_btn1 = Utils.findRequiredViewAsType(source, R.id.adapter_appointment_records_list_btn1, "field 'adapter_appointment_records_list_btn1'", TextView.class);
    target.adapter_appointment_records_list_btn2 = Utils.findRequiredViewAsType(source, R.id.adapter_appointment_records_list_btn2, "field 'adapter_appointment_records_list_btn2'", TextView.class);
    target.adapter_appointment_records_list_btn3 = Utils.findRequiredViewAsType(source, R.id.adapter_appointment_records_list_btn3, "field 'adapter_appointment_records_list_btn3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before any view field is touched, so a second call
    // hits the null check and throws instead of clearing an already cleared holder.
    AppointmentRecordsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be collected even while the ViewHolder
    // object itself stays reachable.
    target.adapter_my_concern_list_img = null;
    target.adapter_my_concern_list_name = null;
    target.adapter_my_concern_list_area = null;
    target.adapter_my_concern_list_rent = null;
    target.adapter_my_concern_list_address = null;
    target.adapter_my_concern_list_tag1 = null;
    target.adapter_my_concern_list_tag2 = null;
    target.adapter_my_concern_list_tag3 = null;
    target.adapter_my_concern_list_tag4 = null;
    target.adapter_appointment_records_list_state = null;
    target.adapter_appointment_records_list_time = null;
    target.adapter_appointment_records_list_appointment_time = null;
    target.adapter_appointment_records_list_name = null;
    target.adapter_appointment_records_list_message = null;
    target.adapter_appointment_records_list_phone = null;
    target.adapter_appointment_records_list_view = null;
    target.adapter_appointment_records_list_btn1 = null;
    target.adapter_appointment_records_list_btn2 = null;
    target.adapter_appointment_records_list_btn3 = null;
  }
}
