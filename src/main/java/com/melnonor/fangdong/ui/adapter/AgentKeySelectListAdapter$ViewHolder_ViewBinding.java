/*
 * Binds the single check box of an AgentKeySelectListAdapter.ViewHolder when ButterKnife.bind runs
 * on a row, and unbind clears it; a second unbind throws IllegalStateException.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AgentKeySelectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgentKeySelectListAdapter.ViewHolder target;

  @UiThread
  public AgentKeySelectListAdapter$ViewHolder_ViewBinding(AgentKeySelectListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is not a CheckBox.
    target.adapter_agent_select_check = Utils.findRequiredViewAsType(source, R.id.adapter_agent_select_check, "field 'adapter_agent_select_check'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentKeySelectListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_agent_select_check = null;
  }
}
