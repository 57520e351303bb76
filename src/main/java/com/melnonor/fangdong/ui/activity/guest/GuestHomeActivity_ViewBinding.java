package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.next.easynavigation.view.EasyNavigationBar;

/**
 * Binds the guest home's navigation bar.
 */
public class GuestHomeActivity_ViewBinding implements Unbinder {
  private GuestHomeActivity target;

  @UiThread
  public GuestHomeActivity_ViewBinding(GuestHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestHomeActivity_ViewBinding(GuestHomeActivity target, View source) {
    this.target = target;

    target.activity_home_guest_bar = Utils.findRequiredViewAsType(source, R.id.activity_home_guest_bar, "field 'activity_home_guest_bar'", EasyNavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_home_guest_bar = null;
  }
}
