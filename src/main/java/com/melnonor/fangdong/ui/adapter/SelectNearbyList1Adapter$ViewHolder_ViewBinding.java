/*
 * Connects SelectNearbyList1Adapter.ViewHolder to its row layout. The constructor finds the
 * RadioButton by id in the row view and stores it in the holder, and unbind nulls that field
 * again.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class SelectNearbyList1Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws IllegalStateException instead of
   * clearing again.
   */
  private SelectNearbyList1Adapter.ViewHolder target;

  @UiThread
  public SelectNearbyList1Adapter$ViewHolder_ViewBinding(SelectNearbyList1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapter_select_region_list1_check = Utils.findRequiredViewAsType(source, R.id.adapter_select_region_list1_check, "field 'adapter_select_region_list1_check'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectNearbyList1Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_select_region_list1_check = null;
  }
}
