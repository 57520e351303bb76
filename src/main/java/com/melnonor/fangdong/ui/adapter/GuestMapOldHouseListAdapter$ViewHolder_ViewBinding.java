/*
 * Connects one row holder of the house list to the views inside an inflated row, and later lets
 * those links go. The constructor looks up each of the ten views by id inside the row and stores
 * it in the matching field of the holder, keeping the holder as target. unbind then drops the
 * target and sets each of those fields back to null. A binding can be released only once, and
 * after that the holder's view fields are null until a new binding is made for it.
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

public class GuestMapOldHouseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private GuestMapOldHouseListAdapter.ViewHolder target;

  @UiThread
  public GuestMapOldHouseListAdapter$ViewHolder_ViewBinding(GuestMapOldHouseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; a missing id
    // or a view of another type fails with an exception that quotes the field description string,
    // so the row layout must hold all ten ids with these exact types.
    target.adapter_guest_old_house_list_img = Utils.findRequiredViewAsType(source, R.id.adapter_guest_old_house_list_img, "field 'adapter_guest_old_house_list_img'", ImageView.class);
    target.adapter_guest_old_house_list_info_layout = Utils.findRequiredViewAsType(source, R.id.adapter_guest_old_house_list_info_layout, "field 'adapter_guest_old_house_list_info_layout'", LinearLayout.class);
    target.adapter_guest_old_house_list_house_name = Utils.findRequiredViewAsType(source, R.id.adapter_guest_old_house_list_house_name, "field 'adapter_guest_old_house_list_house_name'", TextView.class);
    target.adapter_guest_old_house_list_setting = Utils.findRequiredViewAsType(source, R.id.adapter_guest_old_house_list_setting, "field 'adapter_guest_old_house_list_setting'", TextView.class);
    target.adapter_guest_old_house_list_tag1 = Utils.findRequiredViewAsType(source, R.id.adapter_guest_old_house_list_tag1, "field 'adapter_guest_old_house_list_tag1'", TextView.class);
    target.adapter_guest_old_house_list_tag2 = Utils.findRequiredViewAsType(source, R.id.adapter_guest_old_house_list_tag2, "field 'adapter_guest_old_house_list_tag2'", TextView.class);
    target.adapter_guest_old_house_list_tag3 = Utils.findRequiredViewAsType(source, R.id.adapter_guest_old_house_list_tag3, "field 'adapter_guest_old_house_list_tag3'", TextView.class);
    target.adapter_guest_old_house_list_tag4 = Utils.findRequiredViewAsType(source, R.id.adapter_guest_old_house_list_tag4, "field 'adapter_guest_old_house_list_tag4'", TextView.class);
    target.adapter_guest_old_house_list_money = Utils.findRequiredViewAsType(source, R.id.adapter_guest_old_house_list_money, "field 'adapter_guest_old_house_list_money'", TextView.class);
    target.adapter_guest_old_house_list_unit_money = Utils.findRequiredViewAsType(source, R.id.adapter_guest_old_house_list_unit_money, "field 'adapter_guest_old_house_list_unit_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestMapOldHouseListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views, so the holder no longer
    // reaches them.
    target.adapter_guest_old_house_list_img = null;
    target.adapter_guest_old_house_list_info_layout = null;
    target.adapter_guest_old_house_list_house_name = null;
    target.adapter_guest_old_house_list_setting = null;
    target.adapter_guest_old_house_list_tag1 = null;
    target.adapter_guest_old_house_list_tag2 = null;
    target.adapter_guest_old_house_list_tag3 = null;
    target.adapter_guest_old_house_list_tag4 = null;
    target.adapter_guest_old_house_list_money = null;
    target.adapter_guest_old_house_list_unit_money = null;
  }
}
