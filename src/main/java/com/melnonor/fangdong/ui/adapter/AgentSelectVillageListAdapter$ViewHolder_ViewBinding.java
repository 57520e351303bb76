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
public class AgentSelectVillageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgentSelectVillageListAdapter.ViewHolder target;

  @UiThread
  public AgentSelectVillageListAdapter$ViewHolder_ViewBinding(AgentSelectVillageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapter_agent_select_village_list_name = Utils.findRequiredViewAsType(source, R.id.adapter_agent_select_village_list_name, "field 'adapter_agent_select_village_list_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentSelectVillageListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_agent_select_village_list_name = null;
  }
}
