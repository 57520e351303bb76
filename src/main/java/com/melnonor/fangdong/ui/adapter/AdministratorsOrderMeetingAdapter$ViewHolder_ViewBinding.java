/*
 * Connects the seven view fields of the meeting-order row holder to views found by id under a
 * source view, and clears them on unbind. Five are TextViews, one is an ImageView and the head
 * field must be the project's RoundImageView. Construction fills the fields, and unbind empties
 * them once and rejects a second call.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.RoundImageView;

public class AdministratorsOrderMeetingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null so a repeat call is detected.
   */
  private AdministratorsOrderMeetingAdapter.ViewHolder target;

  @UiThread
  public AdministratorsOrderMeetingAdapter$ViewHolder_ViewBinding(
      AdministratorsOrderMeetingAdapter.ViewHolder target, View source) {
    this.target = target;

    // The head view must be a RoundImageView, not merely an ImageView. A layout that puts another
    // class under this id makes the lookup throw when the holder is created.
    target.adapter_administrators_order_meeting_list_head = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_order_meeting_list_head, "field 'adapter_administrators_order_meeting_list_head'", RoundImageView.class);
    target.adapter_administrators_order_meeting_list_name = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_order_meeting_list_name, "field 'adapter_administrators_order_meeting_list_name'", TextView.class);
    target.adapter_administrators_order_meeting_list_time = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_order_meeting_list_time, "field 'adapter_administrators_order_meeting_list_time'", TextView.class);
    target.adapter_administrators_order_meeting_list_img = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_order_meeting_list_img, "field 'adapter_administrators_order_meeting_list_img'", ImageView.class);
    target.adapter_administrators_order_meeting_list_apartment_name = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_order_meeting_list_apartment_name, "field 'adapter_administrators_order_meeting_list_apartment_name'", TextView.class);
    target.adapter_administrators_order_meeting_list_apartment_number = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_order_meeting_list_apartment_number, "field 'adapter_administrators_order_meeting_list_apartment_number'", TextView.class);
    target.adapter_administrators_order_meeting_list_state = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_order_meeting_list_state, "field 'adapter_administrators_order_meeting_list_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdministratorsOrderMeetingAdapter.ViewHolder target = this.target;
    // Taking and clearing target first makes a second unbind throw rather than repeat the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the fields stops the holder from referencing the row views after unbind.
    target.adapter_administrators_order_meeting_list_head = null;
    target.adapter_administrators_order_meeting_list_name = null;
    target.adapter_administrators_order_meeting_list_time = null;
    target.adapter_administrators_order_meeting_list_img = null;
    target.adapter_administrators_order_meeting_list_apartment_name = null;
    target.adapter_administrators_order_meeting_list_apartment_number = null;
    target.adapter_administrators_order_meeting_list_state = null;
  }
}
