/*
 * Connects the image and caption fields of a ModifyRoomsDeployAdapter.ViewHolder to the views with
 * matching ids in a cell, and clears them on unbind. A missing or wrongly typed view makes the
 * constructor throw an exception that names the field. A second unbind throws because target is
 * already null.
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

public class ModifyRoomsDeployAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ModifyRoomsDeployAdapter.ViewHolder target;

  @UiThread
  public ModifyRoomsDeployAdapter$ViewHolder_ViewBinding(ModifyRoomsDeployAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapter_rooms_deploy_img = Utils.findRequiredViewAsType(source, R.id.adapter_rooms_deploy_img, "field 'adapter_rooms_deploy_img'", ImageView.class);
    target.adapter_rooms_deploy_txt = Utils.findRequiredViewAsType(source, R.id.adapter_rooms_deploy_txt, "field 'adapter_rooms_deploy_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyRoomsDeployAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_rooms_deploy_img = null;
    target.adapter_rooms_deploy_txt = null;
  }
}
