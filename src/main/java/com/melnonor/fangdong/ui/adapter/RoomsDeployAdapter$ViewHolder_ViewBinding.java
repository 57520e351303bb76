/*
 * Binds the image and text views of RoomsDeployAdapter.ViewHolder from an item view and nulls them
 * on unbind. unbind may run once; after that it throws IllegalStateException.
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

public class RoomsDeployAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomsDeployAdapter.ViewHolder target;

  @UiThread
  public RoomsDeployAdapter$ViewHolder_ViewBinding(RoomsDeployAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if source lacks the id or the view has another
    // type.
    target.adapter_rooms_deploy_img = Utils.findRequiredViewAsType(source, R.id.adapter_rooms_deploy_img, "field 'adapter_rooms_deploy_img'", ImageView.class);
    target.adapter_rooms_deploy_txt = Utils.findRequiredViewAsType(source, R.id.adapter_rooms_deploy_txt, "field 'adapter_rooms_deploy_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomsDeployAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_rooms_deploy_img = null;
    target.adapter_rooms_deploy_txt = null;
  }
}
