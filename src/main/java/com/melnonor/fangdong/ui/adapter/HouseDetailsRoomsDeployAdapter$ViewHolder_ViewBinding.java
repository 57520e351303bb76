/*
 * Binds the image, text and background of a room configuration row onto a
 * HouseDetailsRoomsDeployAdapter.ViewHolder and clears them on unbind(), implementing
 * butterknife's Unbinder.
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

public class HouseDetailsRoomsDeployAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseDetailsRoomsDeployAdapter.ViewHolder target;

  @UiThread
  public HouseDetailsRoomsDeployAdapter$ViewHolder_ViewBinding(
      HouseDetailsRoomsDeployAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when an id is missing from source or the view has another type, with the
    // quoted field name in the message.
    target.adapter_rooms_deploy_img = Utils.findRequiredViewAsType(source, R.id.adapter_rooms_deploy_img, "field 'adapter_rooms_deploy_img'", ImageView.class);
    target.adapter_rooms_deploy_txt = Utils.findRequiredViewAsType(source, R.id.adapter_rooms_deploy_txt, "field 'adapter_rooms_deploy_txt'", TextView.class);
    target.adapter_rooms_deploy_bg = Utils.findRequiredViewAsType(source, R.id.adapter_rooms_deploy_bg, "field 'adapter_rooms_deploy_bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetailsRoomsDeployAdapter.ViewHolder target = this.target;
    // target is null after the first unbind(), so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's references to the row views.
    target.adapter_rooms_deploy_img = null;
    target.adapter_rooms_deploy_txt = null;
    target.adapter_rooms_deploy_bg = null;
  }
}
