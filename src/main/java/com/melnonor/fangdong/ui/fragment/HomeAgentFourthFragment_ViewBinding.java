/*
 * Connects HomeAgentFourthFragment's annotated fields to views in the inflated layout, and routes
 * taps on the settings and QR-code views to target.onViewClicked. The constructor looks up every
 * view by id and fails at once if one is missing or has the wrong type. unbind reverses this by
 * nulling each field and removing both click listeners. An instance can be used once: unbind
 * clears target, and a second unbind throws IllegalStateException. The fragment's null checks on
 * its swipe field rely on the fields being nulled here.
 */
package com.melnonor.fangdong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.RoundImageView;

public class HomeAgentFourthFragment_ViewBinding implements Unbinder {
  /**
   * target is non-null from construction until unbind, and doubles as the flag that shows whether
   * the bindings were already cleared.
   */
  private HomeAgentFourthFragment target;

  /**
   * The click-only views have no field in the fragment, so they are held here for unbind to detach
   * their listeners.
   */
  private View viewSetting;

  private View viewQrcode;

  /**
   * Must run on the main thread, because it reads views and sets listeners on them.
   */
  @UiThread
  public HomeAgentFourthFragment_ViewBinding(final HomeAgentFourthFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.guest_common_head_back = Utils.findRequiredViewAsType(source, R.id.guest_common_head_back, "field 'guest_common_head_back'", ImageView.class);
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.fragment_home_agent_fourth_swipe = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_fourth_swipe, "field 'fragment_home_agent_fourth_swipe'", SwipeRefreshLayout.class);
    target.fragment_home_agent_fourth_head = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_fourth_head, "field 'fragment_home_agent_fourth_head'", RoundImageView.class);
    target.fragment_home_agent_fourth_name = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_fourth_name, "field 'fragment_home_agent_fourth_name'", TextView.class);
    target.fragment_home_agent_fourth_post = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_fourth_post, "field 'fragment_home_agent_fourth_post'", TextView.class);
    target.fragment_home_agent_fourth_company = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_fourth_company, "field 'fragment_home_agent_fourth_company'", TextView.class);
    target.fragment_home_agent_fourth_txt1 = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_fourth_txt1, "field 'fragment_home_agent_fourth_txt1'", TextView.class);
    target.fragment_home_agent_fourth_txt2 = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_fourth_txt2, "field 'fragment_home_agent_fourth_txt2'", TextView.class);
    target.fragment_home_agent_fourth_txt3 = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_fourth_txt3, "field 'fragment_home_agent_fourth_txt3'", TextView.class);
    target.fragment_home_agent_fourth_txt4 = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_fourth_txt4, "field 'fragment_home_agent_fourth_txt4'", TextView.class);
    target.fragment_home_agent_fourth_txt5 = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_fourth_txt5, "field 'fragment_home_agent_fourth_txt5'", TextView.class);
    target.fragment_home_agent_fourth_txt6 = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_fourth_txt6, "field 'fragment_home_agent_fourth_txt6'", TextView.class);
    target.fragment_home_agent_fourth_txt7 = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_fourth_txt7, "field 'fragment_home_agent_fourth_txt7'", TextView.class);
    target.fragment_home_agent_fourth_txt8 = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_fourth_txt8, "field 'fragment_home_agent_fourth_txt8'", TextView.class);
    target.fragment_home_agent_fourth_txt9 = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_fourth_txt9, "field 'fragment_home_agent_fourth_txt9'", TextView.class);
    target.fragment_home_agent_fourth_txt10 = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_fourth_txt10, "field 'fragment_home_agent_fourth_txt10'", TextView.class);
    target.fragment_home_agent_fourth_txt11 = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_fourth_txt11, "field 'fragment_home_agent_fourth_txt11'", TextView.class);
    // The description names the target method in the error raised if this id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.fragment_home_agent_fourth_setting, "method 'onViewClicked'");
    viewSetting = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick, so one
    // burst of taps does not start the activity several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_agent_fourth_qrcode, "method 'onViewClicked'");
    viewQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local so the fields below can still be cleared after
    // this.target is nulled. Nulling it first makes any second call hit the throw.
    HomeAgentFourthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views and lets the fragment's null checks see that the
    // layout is gone.
    target.guest_common_head_back = null;
    target.guest_common_head_title = null;
    target.fragment_home_agent_fourth_swipe = null;
    target.fragment_home_agent_fourth_head = null;
    target.fragment_home_agent_fourth_name = null;
    target.fragment_home_agent_fourth_post = null;
    target.fragment_home_agent_fourth_company = null;
    target.fragment_home_agent_fourth_txt1 = null;
    target.fragment_home_agent_fourth_txt2 = null;
    target.fragment_home_agent_fourth_txt3 = null;
    target.fragment_home_agent_fourth_txt4 = null;
    target.fragment_home_agent_fourth_txt5 = null;
    target.fragment_home_agent_fourth_txt6 = null;
    target.fragment_home_agent_fourth_txt7 = null;
    target.fragment_home_agent_fourth_txt8 = null;
    target.fragment_home_agent_fourth_txt9 = null;
    target.fragment_home_agent_fourth_txt10 = null;
    target.fragment_home_agent_fourth_txt11 = null;

    // Removing the listeners stops the views from holding references to this binding and to the
    // fragment.
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewQrcode.setOnClickListener(null);
    viewQrcode = null;
  }
}
