/*
 * Binds the single CheckBox of an agent-select row to AgentSelectListAdapter.ViewHolder, and
 * clears it on unbind. The constructor throws if the id is missing or the view is not a CheckBox.
 * A second unbind throws because the target was nulled by the first.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AgentSelectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgentSelectListAdapter.ViewHolder target;

  @UiThread
  public AgentSelectListAdapter$ViewHolder_ViewBinding(AgentSelectListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapter_agent_select_check = Utils.findRequiredViewAsType(source, R.id.adapter_agent_select_check, "field 'adapter_agent_select_check'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentSelectListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_agent_select_check = null;
  }
}
