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
public class AgentLookListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgentLookListAdapter.ViewHolder target;

  @UiThread
  public AgentLookListAdapter$ViewHolder_ViewBinding(AgentLookListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapter_agent_look_list_name = Utils.findRequiredViewAsType(source, R.id.adapter_agent_look_list_name, "field 'adapter_agent_look_list_name'", TextView.class);
    target.adapter_agent_look_list_time = Utils.findRequiredViewAsType(source, R.id.adapter_agent_look_list_time, "field 'adapter_agent_look_list_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentLookListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_agent_look_list_name = null;
    target.adapter_agent_look_list_time = null;
  }
}
