/*
 * Binds and clears the navigation bar field of AdministratorsHomeActivity. Each constructor looks
 * the bar up by id in a root view and fails if it is absent or of the wrong type, and unbind nulls
 * it, throwing when called a second time.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.next.easynavigation.view.EasyNavigationBar;

public class AdministratorsHomeActivity_ViewBinding implements Unbinder {
  private AdministratorsHomeActivity target;

  @UiThread
  public AdministratorsHomeActivity_ViewBinding(AdministratorsHomeActivity target) {
    // With no view given, the window's decor view is the search root, so setContentView must have
    // run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorsHomeActivity_ViewBinding(AdministratorsHomeActivity target, View source) {
    this.target = target;

    target.activity_home_administrators_bar = Utils.findRequiredViewAsType(source, R.id.activity_home_administrators_bar, "field 'activity_home_administrators_bar'", EasyNavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdministratorsHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_home_administrators_bar = null;
  }
}
