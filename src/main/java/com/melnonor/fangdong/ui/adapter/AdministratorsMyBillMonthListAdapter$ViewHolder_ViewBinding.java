/*
 * Connects the view fields of the bill-month row holder to the views inside a row and later
 * releases them. The constructor looks up nine TextViews by resource id under the given source
 * view and stores them on the holder. unbind clears them again. The binding keeps the holder in
 * target, so unbind works once after construction and a second call fails.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AdministratorsMyBillMonthListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private AdministratorsMyBillMonthListAdapter.ViewHolder target;

  @UiThread
  public AdministratorsMyBillMonthListAdapter$ViewHolder_ViewBinding(
      AdministratorsMyBillMonthListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and the view there to be a TextView,
    // otherwise the library throws, and the quoted field text names the holder field in that
    // error. A layout change that drops or retypes one of these ids therefore fails when the
    // holder is created, not later when text is set.
    target.adapter_administrators_my_bill_month_list_apartment_name = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_my_bill_month_list_apartment_name, "field 'adapter_administrators_my_bill_month_list_apartment_name'", TextView.class);
    target.adapter_administrators_my_bill_month_list_month_number = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_my_bill_month_list_month_number, "field 'adapter_administrators_my_bill_month_list_month_number'", TextView.class);
    target.adapter_administrators_my_bill_month_list_month_money = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_my_bill_month_list_month_money, "field 'adapter_administrators_my_bill_month_list_month_money'", TextView.class);
    target.adapter_administrators_my_bill_month_list_rent = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_my_bill_month_list_rent, "field 'adapter_administrators_my_bill_month_list_rent'", TextView.class);
    target.adapter_administrators_my_bill_month_list_electric_number = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_my_bill_month_list_electric_number, "field 'adapter_administrators_my_bill_month_list_electric_number'", TextView.class);
    target.adapter_administrators_my_bill_month_list_electric_money = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_my_bill_month_list_electric_money, "field 'adapter_administrators_my_bill_month_list_electric_money'", TextView.class);
    target.adapter_administrators_my_bill_month_list_water_number = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_my_bill_month_list_water_number, "field 'adapter_administrators_my_bill_month_list_water_number'", TextView.class);
    target.adapter_administrators_my_bill_month_list_water_money = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_my_bill_month_list_water_money, "field 'adapter_administrators_my_bill_month_list_water_money'", TextView.class);
    target.adapter_administrators_my_bill_month_list_other_money = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_my_bill_month_list_other_money, "field 'adapter_administrators_my_bill_month_list_other_money'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version, as the CallSuper mark requires, so
   * these fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    AdministratorsMyBillMonthListAdapter.ViewHolder target = this.target;
    // Reading and clearing target before the fields are nulled makes a second unbind throw instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views, so the holder no longer
    // keeps them reachable.
    target.adapter_administrators_my_bill_month_list_apartment_name = null;
    target.adapter_administrators_my_bill_month_list_month_number = null;
    target.adapter_administrators_my_bill_month_list_month_money = null;
    target.adapter_administrators_my_bill_month_list_rent = null;
    target.adapter_administrators_my_bill_month_list_electric_number = null;
    target.adapter_administrators_my_bill_month_list_electric_money = null;
    target.adapter_administrators_my_bill_month_list_water_number = null;
    target.adapter_administrators_my_bill_month_list_water_money = null;
    target.adapter_administrators_my_bill_month_list_other_money = null;
  }
}
