package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

/**
 * Binds the row's views on bind and drops them again on unbind. Each lookup throws if the id is
 * missing from the row layout or the view has another type.
 */
public class SelectAgentRegionList2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectAgentRegionList2Adapter.ViewHolder target;

  @UiThread
  public SelectAgentRegionList2Adapter$ViewHolder_ViewBinding(SelectAgentRegionList2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapter_select_region_list2_radio = Utils.findRequiredViewAsType(source, R.id.adapter_select_region_list2_radio, "field 'adapter_select_region_list2_radio'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAgentRegionList2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_select_region_list2_radio = null;
  }
}
