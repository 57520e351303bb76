/*
 * Connects one row holder of the bill list to the four text views inside an inflated row. The
 * constructor looks up each view by id and stores it, and unbind drops the holder reference and
 * nulls the four fields. A second unbind throws because target is already null by then.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class GuestMyBillListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuestMyBillListAdapter.ViewHolder target;

  @UiThread
  public GuestMyBillListAdapter$ViewHolder_ViewBinding(GuestMyBillListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must be present under source as a TextView; otherwise the lookup fails with an
    // exception naming the field.
    target.adapter_guest_my_bill_list_time = Utils.findRequiredViewAsType(source, R.id.adapter_guest_my_bill_list_time, "field 'adapter_guest_my_bill_list_time'", TextView.class);
    target.adapter_guest_my_bill_list_state = Utils.findRequiredViewAsType(source, R.id.adapter_guest_my_bill_list_state, "field 'adapter_guest_my_bill_list_state'", TextView.class);
    target.adapter_guest_my_bill_list_create_time = Utils.findRequiredViewAsType(source, R.id.adapter_guest_my_bill_list_create_time, "field 'adapter_guest_my_bill_list_create_time'", TextView.class);
    target.adapter_guest_my_bill_list_money = Utils.findRequiredViewAsType(source, R.id.adapter_guest_my_bill_list_money, "field 'adapter_guest_my_bill_list_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestMyBillListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_guest_my_bill_list_time = null;
    target.adapter_guest_my_bill_list_state = null;
    target.adapter_guest_my_bill_list_create_time = null;
    target.adapter_guest_my_bill_list_money = null;
  }
}
