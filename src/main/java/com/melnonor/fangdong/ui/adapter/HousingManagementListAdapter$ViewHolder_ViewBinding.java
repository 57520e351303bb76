/*
 * Connects each of the ten row widgets of a HousingManagementListAdapter.ViewHolder to the view
 * with the matching id inside an inflated row, and later clears them again. The constructor fills
 * every holder field in one pass from the source view. unbind drops this object's reference to the
 * holder and then nulls every field the constructor set, and it can succeed only once per binding.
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

public class HousingManagementListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. The constructor sets it and unbind nulls it, and unbind relies on that
   * null state to detect a second call.
   */
  private HousingManagementListAdapter.ViewHolder target;

  @UiThread
  public HousingManagementListAdapter$ViewHolder_ViewBinding(HousingManagementListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType finds the id under source and casts the view to the given
    // class. The quoted field description names the field in the exception raised when the view is
    // missing or has another type. The state widget is the only one bound as an ImageView, which
    // matches the icon the adapter sets on it.
    target.adapter_housing_management_list_title = Utils.findRequiredViewAsType(source, R.id.adapter_housing_management_list_title, "field 'adapter_housing_management_list_title'", TextView.class);
    target.adapter_housing_management_list_state = Utils.findRequiredViewAsType(source, R.id.adapter_housing_management_list_state, "field 'adapter_housing_management_list_state'", ImageView.class);
    target.adapter_housing_management_list_total = Utils.findRequiredViewAsType(source, R.id.adapter_housing_management_list_total, "field 'adapter_housing_management_list_total'", TextView.class);
    target.adapter_housing_management_list_surplus = Utils.findRequiredViewAsType(source, R.id.adapter_housing_management_list_surplus, "field 'adapter_housing_management_list_surplus'", TextView.class);
    target.adapter_housing_management_list_floor = Utils.findRequiredViewAsType(source, R.id.adapter_housing_management_list_floor, "field 'adapter_housing_management_list_floor'", TextView.class);
    target.adapter_housing_management_list_time_title = Utils.findRequiredViewAsType(source, R.id.adapter_housing_management_list_time_title, "field 'adapter_housing_management_list_time_title'", TextView.class);
    target.adapter_housing_management_list_time = Utils.findRequiredViewAsType(source, R.id.adapter_housing_management_list_time, "field 'adapter_housing_management_list_time'", TextView.class);
    target.adapter_housing_management_list_details = Utils.findRequiredViewAsType(source, R.id.adapter_housing_management_list_details, "field 'adapter_housing_management_list_details'", TextView.class);
    target.adapter_housing_management_list_room_list = Utils.findRequiredViewAsType(source, R.id.adapter_housing_management_list_room_list, "field 'adapter_housing_management_list_room_list'", TextView.class);
    target.adapter_housing_management_list_modify = Utils.findRequiredViewAsType(source, R.id.adapter_housing_management_list_modify, "field 'adapter_housing_management_list_modify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HousingManagementListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the field resets, so any later unbind call reaches the check
    // above and throws.
    this.target = null;

    // Nulling each bound field lets the holder outlive its row views without keeping them
    // reachable.
    target.adapter_housing_management_list_title = null;
    target.adapter_housing_management_list_state = null;
    target.adapter_housing_management_list_total = null;
    target.adapter_housing_management_list_surplus = null;
    target.adapter_housing_management_list_floor = null;
    target.adapter_housing_management_list_time_title = null;
    target.adapter_housing_management_list_time = null;
    target.adapter_housing_management_list_details = null;
    target.adapter_housing_management_list_room_list = null;
    target.adapter_housing_management_list_modify = null;
  }
}
