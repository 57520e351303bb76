/*
 * Connects a GuestHousingRepairListAdapter.ViewHolder to the time, state and content views of one
 * repair row, and unbind detaches them. The constructor looks up each field by id in the source
 * view and fails at once if a view is missing or has another type.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class GuestHousingRepairListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind clears this field; a null value here is how a second unbind call is detected and
   * rejected.
   */
  private GuestHousingRepairListAdapter.ViewHolder target;

  @UiThread
  public GuestHousingRepairListAdapter$ViewHolder_ViewBinding(GuestHousingRepairListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.adapter_guest_housing_repair_list_time = Utils.findRequiredViewAsType(source, R.id.adapter_guest_housing_repair_list_time, "field 'adapter_guest_housing_repair_list_time'", TextView.class);
    target.adapter_guest_housing_repair_list_state = Utils.findRequiredViewAsType(source, R.id.adapter_guest_housing_repair_list_state, "field 'adapter_guest_housing_repair_list_state'", TextView.class);
    target.adapter_guest_housing_repair_list_context = Utils.findRequiredViewAsType(source, R.id.adapter_guest_housing_repair_list_context, "field 'adapter_guest_housing_repair_list_context'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestHousingRepairListAdapter.ViewHolder target = this.target;
    // The check runs before any field is touched, so a rejected call leaves the holder unchanged.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_guest_housing_repair_list_time = null;
    target.adapter_guest_housing_repair_list_state = null;
    target.adapter_guest_housing_repair_list_context = null;
  }
}
