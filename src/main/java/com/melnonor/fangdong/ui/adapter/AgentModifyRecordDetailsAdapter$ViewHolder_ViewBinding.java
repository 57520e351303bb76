/*
 * Binds the title and content text views of an AgentModifyRecordDetailsAdapter.ViewHolder to a row
 * when ButterKnife.bind runs, and unbind releases them. Both lookups are required, so a row layout
 * missing either id fails at bind time with an IllegalStateException naming the field.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AgentModifyRecordDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgentModifyRecordDetailsAdapter.ViewHolder target;

  @UiThread
  public AgentModifyRecordDetailsAdapter$ViewHolder_ViewBinding(AgentModifyRecordDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapter_agent_modify_record_details_title = Utils.findRequiredViewAsType(source, R.id.adapter_agent_modify_record_details_title, "field 'adapter_agent_modify_record_details_title'", TextView.class);
    target.adapter_agent_modify_record_details_content = Utils.findRequiredViewAsType(source, R.id.adapter_agent_modify_record_details_content, "field 'adapter_agent_modify_record_details_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentModifyRecordDetailsAdapter.ViewHolder target = this.target;
    // Throwing on a null target turns a second unbind into an error rather than a silent no-op;
    // the target is cleared before its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_agent_modify_record_details_title = null;
    target.adapter_agent_modify_record_details_content = null;
  }
}
