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
public class AgentContactsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgentContactsListAdapter.ViewHolder target;

  @UiThread
  public AgentContactsListAdapter$ViewHolder_ViewBinding(AgentContactsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapter_agent_contacts_list_name = Utils.findRequiredViewAsType(source, R.id.adapter_agent_contacts_list_name, "field 'adapter_agent_contacts_list_name'", TextView.class);
    target.adapter_agent_contacts_list_phone = Utils.findRequiredViewAsType(source, R.id.adapter_agent_contacts_list_phone, "field 'adapter_agent_contacts_list_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentContactsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_agent_contacts_list_name = null;
    target.adapter_agent_contacts_list_phone = null;
  }
}
