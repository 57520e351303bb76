/*
 * Binds the three views of a guest-first list row onto a
 * HomeGuestFirstRecyclerListAdapter.ViewHolder and clears them again. It implements butterknife's
 * Unbinder, so the constructor's lookups and unbind() form a one-shot pair.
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

public class HomeGuestFirstRecyclerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeGuestFirstRecyclerListAdapter.ViewHolder target;

  @UiThread
  public HomeGuestFirstRecyclerListAdapter$ViewHolder_ViewBinding(
      HomeGuestFirstRecyclerListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another type, and the
    // quoted field name goes into that error message.
    target.adapter_home_guest_first_recycler_list_img = Utils.findRequiredViewAsType(source, R.id.adapter_home_guest_first_recycler_list_img, "field 'adapter_home_guest_first_recycler_list_img'", ImageView.class);
    target.adapter_home_guest_first_recycler_list_name = Utils.findRequiredViewAsType(source, R.id.adapter_home_guest_first_recycler_list_name, "field 'adapter_home_guest_first_recycler_list_name'", TextView.class);
    target.adapter_home_guest_first_recycler_list_bg = Utils.findRequiredViewAsType(source, R.id.adapter_home_guest_first_recycler_list_bg, "field 'adapter_home_guest_first_recycler_list_bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGuestFirstRecyclerListAdapter.ViewHolder target = this.target;
    // A second unbind() call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder stop referencing the row's views once it is unbound.
    target.adapter_home_guest_first_recycler_list_img = null;
    target.adapter_home_guest_first_recycler_list_name = null;
    target.adapter_home_guest_first_recycler_list_bg = null;
  }
}
