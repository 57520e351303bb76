/*
 * Connects an AgentHouseListAdapter.ViewHolder to the views of one inflated row and later
 * disconnects it. ButterKnife.bind finds this class by the holder's class name and runs its
 * constructor. The constructor looks up each of the eight views by id and stores it in the
 * matching holder field, and unbind clears the same fields again. The holder's @BindView ids and
 * the lookups here have to name the same views, or a field is left unset or a lookup fails.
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

public class AgentHouseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private AgentHouseListAdapter.ViewHolder target;

  @UiThread
  public AgentHouseListAdapter$ViewHolder_ViewBinding(AgentHouseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException naming the quoted field if the id
    // is missing from source or the view has another type, so a layout change shows up at bind
    // time rather than later in getView.
    target.adapter_agent_house_list_img = Utils.findRequiredViewAsType(source, R.id.adapter_agent_house_list_img, "field 'adapter_agent_house_list_img'", ImageView.class);
    target.adapter_agent_house_list_info_layout = Utils.findRequiredViewAsType(source, R.id.adapter_agent_house_list_info_layout, "field 'adapter_agent_house_list_info_layout'", LinearLayout.class);
    target.adapter_agent_house_list_house_name = Utils.findRequiredViewAsType(source, R.id.adapter_agent_house_list_house_name, "field 'adapter_agent_house_list_house_name'", TextView.class);
    target.adapter_agent_house_list_setting = Utils.findRequiredViewAsType(source, R.id.adapter_agent_house_list_setting, "field 'adapter_agent_house_list_setting'", TextView.class);
    target.adapter_agent_house_list_money = Utils.findRequiredViewAsType(source, R.id.adapter_agent_house_list_money, "field 'adapter_agent_house_list_money'", TextView.class);
    target.adapter_agent_house_list_area = Utils.findRequiredViewAsType(source, R.id.adapter_agent_house_list_area, "field 'adapter_agent_house_list_area'", TextView.class);
    target.adapter_agent_house_list_name = Utils.findRequiredViewAsType(source, R.id.adapter_agent_house_list_name, "field 'adapter_agent_house_list_name'", TextView.class);
    target.adapter_agent_house_list_time = Utils.findRequiredViewAsType(source, R.id.adapter_agent_house_list_time, "field 'adapter_agent_house_list_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied and the field cleared before the views are released, so a repeated
    // call hits the null check and throws instead of silently doing nothing.
    AgentHouseListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_agent_house_list_img = null;
    target.adapter_agent_house_list_info_layout = null;
    target.adapter_agent_house_list_house_name = null;
    target.adapter_agent_house_list_setting = null;
    target.adapter_agent_house_list_money = null;
    target.adapter_agent_house_list_area = null;
    target.adapter_agent_house_list_name = null;
    target.adapter_agent_house_list_time = null;
  }
}
