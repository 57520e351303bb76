/*
 * Binds the seven views of one floor-plan row holder to the widgets in its inflated row layout,
 * and clears them again on unbind. The constructor looks up each id inside the given source view
 * and casts the result to the field's type. unbind clears its own reference to the holder before
 * nulling the holder's fields, so a second call throws instead of running twice.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class GuestNewHouseDetailHuxingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled; unbind sets it to null, and a later unbind uses that null
   * to detect the repeat.
   */
  private GuestNewHouseDetailHuxingListAdapter.ViewHolder target;

  @UiThread
  public GuestNewHouseDetailHuxingListAdapter$ViewHolder_ViewBinding(
      GuestNewHouseDetailHuxingListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under source or the view has a
    // different type, so the row layout must contain all seven ids with these widget types.
    target.adapter_new_house_detail_huxing_list_bg = Utils.findRequiredViewAsType(source, R.id.adapter_new_house_detail_huxing_list_bg, "field 'adapter_new_house_detail_huxing_list_bg'", RelativeLayout.class);
    target.adapter_new_house_detail_huxing_list_img = Utils.findRequiredViewAsType(source, R.id.adapter_new_house_detail_huxing_list_img, "field 'adapter_new_house_detail_huxing_list_img'", ImageView.class);
    target.adapter_new_house_detail_huxing_list_room = Utils.findRequiredViewAsType(source, R.id.adapter_new_house_detail_huxing_list_room, "field 'adapter_new_house_detail_huxing_list_room'", TextView.class);
    target.adapter_new_house_detail_huxing_list_state = Utils.findRequiredViewAsType(source, R.id.adapter_new_house_detail_huxing_list_state, "field 'adapter_new_house_detail_huxing_list_state'", TextView.class);
    target.adapter_new_house_detail_huxing_list_area = Utils.findRequiredViewAsType(source, R.id.adapter_new_house_detail_huxing_list_area, "field 'adapter_new_house_detail_huxing_list_area'", TextView.class);
    target.adapter_new_house_detail_huxing_list_orientation = Utils.findRequiredViewAsType(source, R.id.adapter_new_house_detail_huxing_list_orientation, "field 'adapter_new_house_detail_huxing_list_orientation'", TextView.class);
    target.adapter_new_house_detail_huxing_list_money = Utils.findRequiredViewAsType(source, R.id.adapter_new_house_detail_huxing_list_money, "field 'adapter_new_house_detail_huxing_list_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestNewHouseDetailHuxingListAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's fields are nulled after the binding has dropped its reference to it.
    target.adapter_new_house_detail_huxing_list_bg = null;
    target.adapter_new_house_detail_huxing_list_img = null;
    target.adapter_new_house_detail_huxing_list_room = null;
    target.adapter_new_house_detail_huxing_list_state = null;
    target.adapter_new_house_detail_huxing_list_area = null;
    target.adapter_new_house_detail_huxing_list_orientation = null;
    target.adapter_new_house_detail_huxing_list_money = null;
  }
}
