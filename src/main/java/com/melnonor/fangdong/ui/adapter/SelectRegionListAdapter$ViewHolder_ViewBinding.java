/*
 * Connects SelectRegionListAdapter.ViewHolder to its row layout. The constructor finds the
 * CheckBox by id inside the row and stores it in the holder, and unbind later sets that field to
 * null.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class SelectRegionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so calling unbind twice throws IllegalStateException instead of
   * clearing twice.
   */
  private SelectRegionListAdapter.ViewHolder target;

  @UiThread
  public SelectRegionListAdapter$ViewHolder_ViewBinding(SelectRegionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapter_select_city_region_list_check = Utils.findRequiredViewAsType(source, R.id.adapter_select_city_region_list_check, "field 'adapter_select_city_region_list_check'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRegionListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_select_city_region_list_check = null;
  }
}
