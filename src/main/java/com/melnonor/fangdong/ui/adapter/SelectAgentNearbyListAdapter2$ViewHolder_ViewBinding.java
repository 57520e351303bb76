/*
 * Binds the single radio button of a SelectAgentNearbyListAdapter2 row to its holder and clears it
 * on unbind. ButterKnife.bind in the holder constructor creates this binder. A second unbind
 * throws.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class SelectAgentNearbyListAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private SelectAgentNearbyListAdapter2.ViewHolder target;

  @UiThread
  public SelectAgentNearbyListAdapter2$ViewHolder_ViewBinding(SelectAgentNearbyListAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is not a RadioButton.
    target.adapter_select_region_list1_check = Utils.findRequiredViewAsType(source, R.id.adapter_select_region_list1_check, "field 'adapter_select_region_list1_check'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAgentNearbyListAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_select_region_list1_check = null;
  }
}
