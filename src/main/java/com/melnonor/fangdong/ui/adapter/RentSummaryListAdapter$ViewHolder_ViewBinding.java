/*
 * Wires the four text views of an overdue rent row into the ViewHolder when ButterKnife.bind runs
 * on the inflated row, and sets them back to null on unbind.
 */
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
public class RentSummaryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  private RentSummaryListAdapter.ViewHolder target;

  @UiThread
  public RentSummaryListAdapter$ViewHolder_ViewBinding(RentSummaryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time with an exception naming the field if the row layout lacks
    // the id or holds another view type, so a layout edit that drops any of these four ids breaks
    // every row.
    target.adapter_rent_summary_list_name = Utils.findRequiredViewAsType(source, R.id.adapter_rent_summary_list_name, "field 'adapter_rent_summary_list_name'", TextView.class);
    target.adapter_rent_summary_list_time = Utils.findRequiredViewAsType(source, R.id.adapter_rent_summary_list_time, "field 'adapter_rent_summary_list_time'", TextView.class);
    target.adapter_rent_summary_list_money = Utils.findRequiredViewAsType(source, R.id.adapter_rent_summary_list_money, "field 'adapter_rent_summary_list_money'", TextView.class);
    target.adapter_rent_summary_list_overdue = Utils.findRequiredViewAsType(source, R.id.adapter_rent_summary_list_overdue, "field 'adapter_rent_summary_list_overdue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentSummaryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of the holder's views in getView would throw a NullPointerException.
    target.adapter_rent_summary_list_name = null;
    target.adapter_rent_summary_list_time = null;
    target.adapter_rent_summary_list_money = null;
    target.adapter_rent_summary_list_overdue = null;
  }
}
