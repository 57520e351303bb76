/*
 * Binds the views of one new-house list row to the fields of AgentNewHouseListAdapter.ViewHolder,
 * and later releases them. The constructor looks up each of the eight views by id in the source
 * view, checks its type, and stores it on the target holder. unbind clears the target's fields and
 * its own reference. unbind can succeed only once; a second call throws.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AgentNewHouseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind sets this to null, which marks the binding as released.
   */
  private AgentNewHouseListAdapter.ViewHolder target;

  @UiThread
  public AgentNewHouseListAdapter$ViewHolder_ViewBinding(AgentNewHouseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from source or the view
    // is not of the given class. A layout missing any of these ids therefore fails here, not later
    // with a null field.
    target.adapter_agent_new_house_list_img = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_list_img, "field 'adapter_agent_new_house_list_img'", ImageView.class);
    target.adapter_agent_new_house_list_info_layout = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_list_info_layout, "field 'adapter_agent_new_house_list_info_layout'", LinearLayout.class);
    target.adapter_agent_new_house_list_house_name = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_list_house_name, "field 'adapter_agent_new_house_list_house_name'", TextView.class);
    target.adapter_agent_new_house_list_money = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_list_money, "field 'adapter_agent_new_house_list_money'", TextView.class);
    target.adapter_agent_new_house_list_setting = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_list_setting, "field 'adapter_agent_new_house_list_setting'", TextView.class);
    target.adapter_agent_new_house_list_tag = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_list_tag, "field 'adapter_agent_new_house_list_tag'", TextView.class);
    target.adapter_agent_new_house_list_name = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_list_name, "field 'adapter_agent_new_house_list_name'", TextView.class);
    target.adapter_agent_new_house_list_time = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_list_time, "field 'adapter_agent_new_house_list_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentNewHouseListAdapter.ViewHolder target = this.target;
    // Because target is nulled on the next line, a second unbind call stops here with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null means the holder no longer refers to the row's views once
    // unbinding is done.
    target.adapter_agent_new_house_list_img = null;
    target.adapter_agent_new_house_list_info_layout = null;
    target.adapter_agent_new_house_list_house_name = null;
    target.adapter_agent_new_house_list_money = null;
    target.adapter_agent_new_house_list_setting = null;
    target.adapter_agent_new_house_list_tag = null;
    target.adapter_agent_new_house_list_name = null;
    target.adapter_agent_new_house_list_time = null;
  }
}
