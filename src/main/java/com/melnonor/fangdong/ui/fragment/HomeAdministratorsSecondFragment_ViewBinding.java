/*
 * Finds the five views of the target fragment under source by id and class, and stores them in its
 * fields. No click listeners are attached, so unbind only nulls those fields, and only once.
 */
package com.melnonor.fangdong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;

/**
 * Binds the meter-reading tab's head, room search box, period tab strip and pager.
 */
public class HomeAdministratorsSecondFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second call is detected.
   */
  private HomeAdministratorsSecondFragment target;

  @UiThread
  public HomeAdministratorsSecondFragment_ViewBinding(
      HomeAdministratorsSecondFragment target, View source) {
    this.target = target;

    // Throws if a view is missing or has another class. The quoted text names the field in the
    // message.
    target.guest_common_head_back = Utils.findRequiredViewAsType(source, R.id.guest_common_head_back, "field 'guest_common_head_back'", ImageView.class);
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.fragment_home_administrators_second_input = Utils.findRequiredViewAsType(source, R.id.fragment_home_administrators_second_input, "field 'fragment_home_administrators_second_input'", EditText.class);
    target.fragment_home_administrators_second_tab = Utils.findRequiredViewAsType(source, R.id.fragment_home_administrators_second_tab, "field 'fragment_home_administrators_second_tab'", CustomizationTab.class);
    target.fragment_home_administrators_second_pager = Utils.findRequiredViewAsType(source, R.id.fragment_home_administrators_second_pager, "field 'fragment_home_administrators_second_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdministratorsSecondFragment target = this.target;
    // Fails on a repeated unbind instead of clearing fields of a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so any later use of them needs a fresh
    // bind.
    target.guest_common_head_back = null;
    target.guest_common_head_title = null;
    target.fragment_home_administrators_second_input = null;
    target.fragment_home_administrators_second_tab = null;
    target.fragment_home_administrators_second_pager = null;
  }
}
