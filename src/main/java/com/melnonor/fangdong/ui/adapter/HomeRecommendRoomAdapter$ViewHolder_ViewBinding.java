/*
 * Binds the nine views of a room row (image, name, area, rent, address and four tag labels) onto a
 * HomeRecommendRoomAdapter.ViewHolder, and clears them on unbind(). It implements butterknife's
 * Unbinder: the constructor looks up every view from source once, and unbind() may run only once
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

public class HomeRecommendRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendRoomAdapter.ViewHolder target;

  @UiThread
  public HomeRecommendRoomAdapter$ViewHolder_ViewBinding(HomeRecommendRoomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the found view is not the requested
    // type, and the message names the field. The ids carry the adapter_my_concern_list prefix of
    // the row layout that HomeRecommendRoomAdapter inflates.
    target.adapter_my_concern_list_img = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_img, "field 'adapter_my_concern_list_img'", ImageView.class);
    target.adapter_my_concern_list_name = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_name, "field 'adapter_my_concern_list_name'", TextView.class);
    target.adapter_my_concern_list_area = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_area, "field 'adapter_my_concern_list_area'", TextView.class);
    target.adapter_my_concern_list_rent = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_rent, "field 'adapter_my_concern_list_rent'", TextView.class);
    target.adapter_my_concern_list_address = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_address, "field 'adapter_my_concern_list_address'", TextView.class);
    target.adapter_my_concern_list_tag1 = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_tag1, "field 'adapter_my_concern_list_tag1'", TextView.class);
    target.adapter_my_concern_list_tag2 = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_tag2, "field 'adapter_my_concern_list_tag2'", TextView.class);
    target.adapter_my_concern_list_tag3 = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_tag3, "field 'adapter_my_concern_list_tag3'", TextView.class);
    // All four tag labels are required here, although the adapter hides any tag a room has no
    // label for.
    target.adapter_my_concern_list_tag4 = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_tag4, "field 'adapter_my_concern_list_tag4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendRoomAdapter.ViewHolder target = this.target;
    // Guards against a second unbind(). The first call set target to null, so a repeat throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder stop referencing the row's views once it is unbound.
    target.adapter_my_concern_list_img = null;
    target.adapter_my_concern_list_name = null;
    target.adapter_my_concern_list_area = null;
    target.adapter_my_concern_list_rent = null;
    target.adapter_my_concern_list_address = null;
    target.adapter_my_concern_list_tag1 = null;
    target.adapter_my_concern_list_tag2 = null;
    target.adapter_my_concern_list_tag3 = null;
    target.adapter_my_concern_list_tag4 = null;
  }
}
