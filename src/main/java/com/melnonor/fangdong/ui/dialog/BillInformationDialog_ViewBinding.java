/*
 * Connects a BillInformationDialog to its inflated layout. The constructor looks up nine text
 * views by id and stores them in the dialog's fields, then wires the close view so that a click
 * reaches the dialog's onViewClicked. unbind reverses this by clearing the fields and the click
 * listener, and it must be called at most once after the constructor.
 */
package com.melnonor.fangdong.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class BillInformationDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, where setting it to null marks the bindings as cleared.
   */
  private BillInformationDialog target;

  /**
   * Kept so that unbind can remove the click listener from the close view.
   */
  private View view2131297611;

  @UiThread
  public BillInformationDialog_ViewBinding(final BillInformationDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception carrying the quoted field description if the layout has
    // no view with that id or the view is not a TextView.
    target.dialog_bill_information_room_number = Utils.findRequiredViewAsType(source, R.id.dialog_bill_information_room_number, "field 'dialog_bill_information_room_number'", TextView.class);
    target.dialog_bill_information_room_name = Utils.findRequiredViewAsType(source, R.id.dialog_bill_information_room_name, "field 'dialog_bill_information_room_name'", TextView.class);
    target.dialog_bill_information_time = Utils.findRequiredViewAsType(source, R.id.dialog_bill_information_time, "field 'dialog_bill_information_time'", TextView.class);
    target.dialog_bill_information_renting_money = Utils.findRequiredViewAsType(source, R.id.dialog_bill_information_renting_money, "field 'dialog_bill_information_renting_money'", TextView.class);
    target.dialog_bill_information_water_money = Utils.findRequiredViewAsType(source, R.id.dialog_bill_information_water_money, "field 'dialog_bill_information_water_money'", TextView.class);
    target.dialog_bill_information_electric_money = Utils.findRequiredViewAsType(source, R.id.dialog_bill_information_electric_money, "field 'dialog_bill_information_electric_money'", TextView.class);
    target.dialog_bill_information_other_money = Utils.findRequiredViewAsType(source, R.id.dialog_bill_information_other_money, "field 'dialog_bill_information_other_money'", TextView.class);
    target.dialog_bill_information_total_money = Utils.findRequiredViewAsType(source, R.id.dialog_bill_information_total_money, "field 'dialog_bill_information_total_money'", TextView.class);
    target.dialog_bill_information_state = Utils.findRequiredViewAsType(source, R.id.dialog_bill_information_state, "field 'dialog_bill_information_state'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_bill_information_close, "method 'onViewClicked'");
    view2131297611 = view;
    // The debouncing listener filters rapid repeated clicks before it forwards the clicked view to
    // the dialog's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillInformationDialog target = this.target;
    // A second call finds target already null and throws, so unbind cannot be repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_bill_information_room_number = null;
    target.dialog_bill_information_room_name = null;
    target.dialog_bill_information_time = null;
    target.dialog_bill_information_renting_money = null;
    target.dialog_bill_information_water_money = null;
    target.dialog_bill_information_electric_money = null;
    target.dialog_bill_information_other_money = null;
    target.dialog_bill_information_total_money = null;
    target.dialog_bill_information_state = null;

    // Detaching the listener drops the anonymous class's captured reference to the dialog, which
    // the close view would otherwise keep alive.
    view2131297611.setOnClickListener(null);
    view2131297611 = null;
  }
}
