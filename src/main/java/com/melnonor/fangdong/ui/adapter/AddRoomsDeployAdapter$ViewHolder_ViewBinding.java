/*
 * Binds the three view fields of an AddRoomsDeployAdapter.ViewHolder to views found in a row
 * layout, and clears them again later. The constructor fills the fields once from the source view,
 * and unbind nulls them and can succeed only once per binding.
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

public class AddRoomsDeployAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the same holder. Its null state also marks the binding as
   * already released.
   */
  private AddRoomsDeployAdapter.ViewHolder target;

  @UiThread
  public AddRoomsDeployAdapter$ViewHolder_ViewBinding(AddRoomsDeployAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class.
    target.adapter_rooms_deploy_img = Utils.findRequiredViewAsType(source, R.id.adapter_rooms_deploy_img, "field 'adapter_rooms_deploy_img'", ImageView.class);
    target.adapter_rooms_deploy_txt = Utils.findRequiredViewAsType(source, R.id.adapter_rooms_deploy_txt, "field 'adapter_rooms_deploy_txt'", TextView.class);
    target.adapter_rooms_deploy_bg = Utils.findRequiredViewAsType(source, R.id.adapter_rooms_deploy_bg, "field 'adapter_rooms_deploy_bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRoomsDeployAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here, so each binding is released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_rooms_deploy_img = null;
    target.adapter_rooms_deploy_txt = null;
    target.adapter_rooms_deploy_bg = null;
  }
}
