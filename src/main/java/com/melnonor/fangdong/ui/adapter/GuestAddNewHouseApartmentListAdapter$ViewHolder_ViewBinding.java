/*
 * Connects a GuestAddNewHouseApartmentListAdapter.ViewHolder to the views of one inflated list
 * row, and later detaches them. The constructor looks up each of the six row views by id in the
 * given source view and stores it in the matching holder field. unbind nulls those same fields.
 * The two calls pair up on one holder: bind once in the constructor, then unbind at most once
 * afterwards.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class GuestAddNewHouseApartmentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled here; unbind sets it to null so that a second unbind can be
   * detected.
   */
  private GuestAddNewHouseApartmentListAdapter.ViewHolder target;

  @UiThread
  public GuestAddNewHouseApartmentListAdapter$ViewHolder_ViewBinding(GuestAddNewHouseApartmentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws as soon as an id is missing from source or the view has another type, so
    // a row layout lacking any of these six ids fails here rather than later at a null field.
    target.adapter_agent_add_new_house_apartment_list_img = Utils.findRequiredViewAsType(source, R.id.adapter_agent_add_new_house_apartment_list_img, "field 'adapter_agent_add_new_house_apartment_list_img'", ImageView.class);
    target.adapter_agent_add_new_house_apartment_list_apartment = Utils.findRequiredViewAsType(source, R.id.adapter_agent_add_new_house_apartment_list_apartment, "field 'adapter_agent_add_new_house_apartment_list_apartment'", TextView.class);
    target.adapter_agent_add_new_house_apartment_list_state = Utils.findRequiredViewAsType(source, R.id.adapter_agent_add_new_house_apartment_list_state, "field 'adapter_agent_add_new_house_apartment_list_state'", TextView.class);
    target.adapter_agent_add_new_house_apartment_list_info = Utils.findRequiredViewAsType(source, R.id.adapter_agent_add_new_house_apartment_list_info, "field 'adapter_agent_add_new_house_apartment_list_info'", TextView.class);
    target.adapter_agent_add_new_house_apartment_list_number = Utils.findRequiredViewAsType(source, R.id.adapter_agent_add_new_house_apartment_list_number, "field 'adapter_agent_add_new_house_apartment_list_number'", TextView.class);
    target.adapter_agent_add_new_house_apartment_list_delete = Utils.findRequiredViewAsType(source, R.id.adapter_agent_add_new_house_apartment_list_delete, "field 'adapter_agent_add_new_house_apartment_list_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestAddNewHouseApartmentListAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_agent_add_new_house_apartment_list_img = null;
    target.adapter_agent_add_new_house_apartment_list_apartment = null;
    target.adapter_agent_add_new_house_apartment_list_state = null;
    target.adapter_agent_add_new_house_apartment_list_info = null;
    target.adapter_agent_add_new_house_apartment_list_number = null;
    target.adapter_agent_add_new_house_apartment_list_delete = null;
  }
}
