package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

/**
 * Binds the row's views on bind and drops them again on unbind. Each lookup throws if the id is
 * missing from the row layout or the view has another type.
 */
public class AdministratorsMyBillListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdministratorsMyBillListAdapter.ViewHolder target;

  @UiThread
  public AdministratorsMyBillListAdapter$ViewHolder_ViewBinding(AdministratorsMyBillListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapter_administrators_my_bill_list_month = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_my_bill_list_month, "field 'adapter_administrators_my_bill_list_month'", TextView.class);
    target.adapter_administrators_my_bill_list_money = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_my_bill_list_money, "field 'adapter_administrators_my_bill_list_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdministratorsMyBillListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_administrators_my_bill_list_month = null;
    target.adapter_administrators_my_bill_list_money = null;
  }
}
