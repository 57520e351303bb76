/*
 * Binds the single checkbox of a repair-type row to GuestAddHousingRepairListAdapter.ViewHolder
 * and clears it on unbind, which can run only once.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class GuestAddHousingRepairListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuestAddHousingRepairListAdapter.ViewHolder target;

  @UiThread
  public GuestAddHousingRepairListAdapter$ViewHolder_ViewBinding(GuestAddHousingRepairListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is not a CheckBox.
    target.adapter_guest_add_housing_repair_list_check = Utils.findRequiredViewAsType(source, R.id.adapter_guest_add_housing_repair_list_check, "field 'adapter_guest_add_housing_repair_list_check'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestAddHousingRepairListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_guest_add_housing_repair_list_check = null;
  }
}
