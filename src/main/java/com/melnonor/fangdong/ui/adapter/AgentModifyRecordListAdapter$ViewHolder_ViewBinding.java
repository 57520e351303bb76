/*
 * Binds the name, time and content text views of an AgentModifyRecordListAdapter.ViewHolder to a
 * row and clears them on unbind. ButterKnife.bind locates this class from the holder's class name,
 * so both have to use the same three ids.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AgentModifyRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgentModifyRecordListAdapter.ViewHolder target;

  @UiThread
  public AgentModifyRecordListAdapter$ViewHolder_ViewBinding(AgentModifyRecordListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field name if the id is absent from
    // the row.
    target.adapter_agent_modify_record_list_name = Utils.findRequiredViewAsType(source, R.id.adapter_agent_modify_record_list_name, "field 'adapter_agent_modify_record_list_name'", TextView.class);
    target.adapter_agent_modify_record_list_time = Utils.findRequiredViewAsType(source, R.id.adapter_agent_modify_record_list_time, "field 'adapter_agent_modify_record_list_time'", TextView.class);
    target.adapter_agent_modify_record_list_content = Utils.findRequiredViewAsType(source, R.id.adapter_agent_modify_record_list_content, "field 'adapter_agent_modify_record_list_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only one unbind is allowed: the target is nulled first, so a later call finds null and
    // throws.
    AgentModifyRecordListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_agent_modify_record_list_name = null;
    target.adapter_agent_modify_record_list_time = null;
    target.adapter_agent_modify_record_list_content = null;
  }
}
