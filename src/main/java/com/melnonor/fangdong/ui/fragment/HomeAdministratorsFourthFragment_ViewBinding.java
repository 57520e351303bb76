/*
 * Fills seven view fields of the target fragment and hooks eleven clickable views to its single
 * onViewClicked method. The constructor finds each view by id under source and stops with an error
 * if one is missing or has the wrong type. Each clickable view is kept in a field of its own so
 * unbind can take its listener off again. unbind clears those fields and the target's fields. It
 * can run only once, because the target reference it relies on is nulled on the first call.
 */
package com.melnonor.fangdong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.RoundImageView;

/**
 * Binds the landlord's "mine" tab to views under source and routes each entry to onViewClicked.
 */
public class HomeAdministratorsFourthFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the bindings as already cleared.
   */
  private HomeAdministratorsFourthFragment target;

  /**
   * Each viewNNN field keeps one clickable view, used only so unbind can detach its listener.
   */
  private View view2131297459;

  private View view2131297689;

  private View view2131297457;

  private View view2131297462;

  private View view2131297463;

  private View view2131297464;

  private View view2131297465;

  private View view2131297466;

  private View view2131297467;

  private View view2131297468;

  private View view2131297469;

  @UiThread
  public HomeAdministratorsFourthFragment_ViewBinding(
      final HomeAdministratorsFourthFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found under source or the view is not of the given class. The quoted
    // text names the field in that error.
    target.fragment_home_administrators_fourth_head = Utils.findRequiredViewAsType(source, R.id.fragment_home_administrators_fourth_head, "field 'fragment_home_administrators_fourth_head'", RoundImageView.class);
    target.fragment_home_administrators_fourth_phone = Utils.findRequiredViewAsType(source, R.id.fragment_home_administrators_fourth_phone, "field 'fragment_home_administrators_fourth_phone'", TextView.class);
    target.fragment_home_administrators_fourth_customer_phone = Utils.findRequiredViewAsType(source, R.id.fragment_home_administrators_fourth_customer_phone, "field 'fragment_home_administrators_fourth_customer_phone'", TextView.class);
    target.fragment_home_administrators_fourth_nickname = Utils.findRequiredViewAsType(source, R.id.fragment_home_administrators_fourth_nickname, "field 'fragment_home_administrators_fourth_nickname'", TextView.class);
    target.fragment_home_administrators_fourth_btn_bg = Utils.findRequiredViewAsType(source, R.id.fragment_home_administrators_fourth_btn_bg, "field 'fragment_home_administrators_fourth_btn_bg'", LinearLayout.class);
    // money_bg is both a field and a click target. It is found once as a plain View, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.fragment_home_administrators_fourth_money_bg, "field 'fragment_home_administrators_fourth_money_bg' and method 'onViewClicked'");
    target.fragment_home_administrators_fourth_money_bg = Utils.castView(view, R.id.fragment_home_administrators_fourth_money_bg, "field 'fragment_home_administrators_fourth_money_bg'", RelativeLayout.class);
    view2131297459 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one's
    // posted reset has run on the main thread. This keeps a double tap from firing the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on. Its id is the only thing that tells the eleven entries apart
        // in the shared handler.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_connectServicer, "field 'tv_connectServicer' and method 'onViewClicked'");
    target.tv_connectServicer = Utils.castView(view, R.id.tv_connectServicer, "field 'tv_connectServicer'", TextView.class);
    view2131297689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views only take clicks, so no target field is set for them.
    view = Utils.findRequiredView(source, R.id.fragment_home_administrators_fourth_customer_phone_layout, "method 'onViewClicked'");
    view2131297457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_administrators_fourth_setting, "method 'onViewClicked'");
    view2131297462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_administrators_fourth_view1, "method 'onViewClicked'");
    view2131297463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_administrators_fourth_view2, "method 'onViewClicked'");
    view2131297464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_administrators_fourth_view3, "method 'onViewClicked'");
    view2131297465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_administrators_fourth_view6, "method 'onViewClicked'");
    view2131297466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_administrators_fourth_view7, "method 'onViewClicked'");
    view2131297467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_administrators_fourth_view8, "method 'onViewClicked'");
    view2131297468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_administrators_fourth_view9, "method 'onViewClicked'");
    view2131297469 = view;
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
    HomeAdministratorsFourthFragment target = this.target;
    // A second unbind, or one after the target was cleared, fails here instead of dereferencing
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the method cannot run its clearing twice for the same target.
    this.target = null;

    // After this, fragment code that reads these fields gets null.
    target.fragment_home_administrators_fourth_head = null;
    target.fragment_home_administrators_fourth_phone = null;
    target.fragment_home_administrators_fourth_customer_phone = null;
    target.fragment_home_administrators_fourth_nickname = null;
    target.fragment_home_administrators_fourth_btn_bg = null;
    target.fragment_home_administrators_fourth_money_bg = null;
    target.tv_connectServicer = null;

    // Dropping the listener also drops the anonymous class's reference to the fragment held by the
    // view.
    view2131297459.setOnClickListener(null);
    view2131297459 = null;
    view2131297689.setOnClickListener(null);
    view2131297689 = null;
    view2131297457.setOnClickListener(null);
    view2131297457 = null;
    view2131297462.setOnClickListener(null);
    view2131297462 = null;
    view2131297463.setOnClickListener(null);
    view2131297463 = null;
    view2131297464.setOnClickListener(null);
    view2131297464 = null;
    view2131297465.setOnClickListener(null);
    view2131297465 = null;
    view2131297466.setOnClickListener(null);
    view2131297466 = null;
    view2131297467.setOnClickListener(null);
    view2131297467 = null;
    view2131297468.setOnClickListener(null);
    view2131297468 = null;
    view2131297469.setOnClickListener(null);
    view2131297469 = null;
  }
}
