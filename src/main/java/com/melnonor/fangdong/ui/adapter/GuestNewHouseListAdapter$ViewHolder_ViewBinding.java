/*
 * Binds the eight views of one house-list row holder and clears them on unbind. The constructor
 * looks up each id under the source view and casts it to the field's type, throwing with the field
 * name if it is missing or of another type. unbind clears its own reference before nulling the
 * fields, so calling it twice throws.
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

public class GuestNewHouseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; unbind sets it to null, and a later unbind uses that null to detect the
   * repeat.
   */
  private GuestNewHouseListAdapter.ViewHolder target;

  @UiThread
  public GuestNewHouseListAdapter$ViewHolder_ViewBinding(GuestNewHouseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The row layout must hold all eight ids with these widget types, or construction fails at the
    // first one missing.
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
    GuestNewHouseListAdapter.ViewHolder target = this.target;
    // A second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's fields are nulled only after the binding has dropped its reference.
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
