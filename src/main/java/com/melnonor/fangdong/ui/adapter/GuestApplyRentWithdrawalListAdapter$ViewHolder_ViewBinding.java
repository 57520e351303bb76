/*
 * Connects a GuestApplyRentWithdrawalListAdapter.ViewHolder to the time, state and name views of
 * one row, and detaches them again. The constructor fills the three holder fields from the source
 * view by id and throws if any view is missing or has another type. unbind nulls the fields and
 * marks the binding as cleared.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class GuestApplyRentWithdrawalListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuestApplyRentWithdrawalListAdapter.ViewHolder target;

  @UiThread
  public GuestApplyRentWithdrawalListAdapter$ViewHolder_ViewBinding(GuestApplyRentWithdrawalListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapter_guest_room_apply_list_time = Utils.findRequiredViewAsType(source, R.id.adapter_guest_room_apply_list_time, "field 'adapter_guest_room_apply_list_time'", TextView.class);
    target.adapter_guest_room_apply_list_state = Utils.findRequiredViewAsType(source, R.id.adapter_guest_room_apply_list_state, "field 'adapter_guest_room_apply_list_state'", TextView.class);
    target.adapter_guest_room_apply_list_name = Utils.findRequiredViewAsType(source, R.id.adapter_guest_room_apply_list_name, "field 'adapter_guest_room_apply_list_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestApplyRentWithdrawalListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind throws the IllegalStateException
    // above instead of nulling the fields twice.
    this.target = null;

    target.adapter_guest_room_apply_list_time = null;
    target.adapter_guest_room_apply_list_state = null;
    target.adapter_guest_room_apply_list_name = null;
  }
}
