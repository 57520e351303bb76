/*
 * Binds nine views of a HomeGuestThirdFragment's layout into its fields and routes clicks on three
 * of them to the fragment's onViewClicked. The constructor does every lookup at once and fails
 * fast if a required view is missing or has the wrong type. unbind reverses that work exactly once
 * and throws if called again. The three clicked views are also kept here, so their listeners can
 * still be removed after the fragment's own fields have been cleared.
 */
package com.melnonor.fangdong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.NoneScrollListView;

public class HomeGuestThirdFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means the binding has already been
   * released.
   */
  private HomeGuestThirdFragment target;

  /**
   * This field and the two below keep the clickable views reachable from the binding alone, so
   * unbind can detach their listeners after the fragment's fields are nulled.
   */
  private View view7f090080;

  private View view7f090087;

  private View view7f090086;

  @UiThread
  public HomeGuestThirdFragment_ViewBinding(final HomeGuestThirdFragment target, View source) {
    this.target = target;

    View view;
    target.guest_common_head_back = Utils.findRequiredViewAsType(source, R.id.guest_common_head_back, "field 'guest_common_head_back'", ImageView.class);
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    // findRequiredView throws IllegalStateException naming this field and method when the id is
    // absent. A layout change therefore fails here instead of showing up later as a null field.
    view = Utils.findRequiredView(source, R.id.fragment_home_guest_third_system, "field 'fragment_home_guest_third_system' and method 'onViewClicked'");
    // castView checks that the found view really is a LinearLayout and throws with the field name
    // if it is not.
    target.fragment_home_guest_third_system = Utils.castView(view, R.id.fragment_home_guest_third_system, "field 'fragment_home_guest_third_system'", LinearLayout.class);
    view7f090086 = view;
    // All three listeners pass the clicked view to the same onViewClicked, which must tell them
    // apart by id. The debouncing base class drops extra clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_guest_third_looking_house, "field 'fragment_home_guest_third_looking_house' and method 'onViewClicked'");
    target.fragment_home_guest_third_looking_house = Utils.castView(view, R.id.fragment_home_guest_third_looking_house, "field 'fragment_home_guest_third_looking_house'", LinearLayout.class);
    view7f090080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout gets no listener here; any refresh handling must be set up by the
    // fragment itself.
    target.fragment_home_guest_third_swipe = Utils.findRequiredViewAsType(source, R.id.fragment_home_guest_third_swipe, "field 'fragment_home_guest_third_swipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_home_guest_third_txt, "field 'fragment_home_guest_third_txt' and method 'onViewClicked'");
    target.fragment_home_guest_third_txt = Utils.castView(view, R.id.fragment_home_guest_third_txt, "field 'fragment_home_guest_third_txt'", TextView.class);
    view7f090087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conv_list_view = Utils.findRequiredViewAsType(source, R.id.conv_list_view, "field 'conv_list_view'", NoneScrollListView.class);
    target.conv_list_header = Utils.findRequiredViewAsType(source, R.id.conv_list_header, "field 'conv_list_header'", LinearLayout.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGuestThirdFragment target = this.target;
    // If unbind has already run, target is null here and the method throws instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the destroyed view tree be collected while the fragment
    // object itself stays alive.
    target.guest_common_head_back = null;
    target.guest_common_head_title = null;
    target.fragment_home_guest_third_system = null;
    target.fragment_home_guest_third_looking_house = null;
    target.fragment_home_guest_third_swipe = null;
    target.fragment_home_guest_third_txt = null;
    target.conv_list_view = null;
    target.conv_list_header = null;
    target.ll_title = null;

    // Each anonymous listener captures target, so removing it drops the view's hold on the
    // fragment.
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
  }
}
