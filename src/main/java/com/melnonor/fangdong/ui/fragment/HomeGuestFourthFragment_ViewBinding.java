/*
 * Builds the bindings for a guest fragment whose layout is the given source view. The constructor
 * looks up each view by id and stores typed ones in the fragment's fields. For clickable views it
 * installs a debouncing click listener that forwards the clicked view to target.onViewClicked, and
 * it also keeps that view in a private field. unbind reverses this once: it clears the fragment's
 * fields and detaches every listener. It may be called only a single time after construction.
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
import com.melnonor.fangdong.view.RoundImageView;

/**
 * Binds the guest's "mine" tab to views under source and routes each service entry to
 * onViewClicked.
 */
public class HomeGuestFourthFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null value is what marks the bindings as already
   * cleared.
   */
  private HomeGuestFourthFragment target;

  /**
   * Each of these fields holds a view that received a click listener, kept only so unbind can
   * detach it again. Some of these views also sit in a target field; others are bound for clicks
   * alone.
   */
  private View view2131297433;

  private View view2131297434;

  private View view2131297414;

  private View view2131297415;

  private View view2131297413;

  private View view2131297412;

  private View view2131297431;

  private View view2131297426;

  private View view2131297427;

  private View view2131297424;

  private View view2131297425;

  private View view2131297417;

  private View view2131297418;

  private View view2131297423;

  private View view2131297422;

  @UiThread
  public HomeGuestFourthFragment_ViewBinding(final HomeGuestFourthFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if no view with that id exists under source or if the view is
    // of another type. The quoted text names the field in that error.
    target.fragment_home_guest_swipe = Utils.findRequiredViewAsType(source, R.id.fragment_home_guest_swipe, "field 'fragment_home_guest_swipe'", SwipeRefreshLayout.class);
    target.guest_common_head_back = Utils.findRequiredViewAsType(source, R.id.guest_common_head_back, "field 'guest_common_head_back'", ImageView.class);
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    // The view is fetched once and then cast, because it is needed both as a typed field and as
    // the host of a listener. The description names both, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.fragment_guest_setting, "field 'fragment_guest_setting' and method 'onViewClicked'");
    target.fragment_guest_setting = Utils.castView(view, R.id.fragment_guest_setting, "field 'fragment_guest_setting'", ImageView.class);
    view2131297433 = view;
    // The debouncing listener ignores a second click that arrives before it re-enables itself, so
    // a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, so onViewClicked can tell the entries apart by id.
        target.onViewClicked(p0);
      }
    });
    target.fragment_guest_my_info_layout = Utils.findRequiredViewAsType(source, R.id.fragment_guest_my_info_layout, "field 'fragment_guest_my_info_layout'", LinearLayout.class);
    target.fragment_guest_my_info_login = Utils.findRequiredViewAsType(source, R.id.fragment_guest_my_info_login, "field 'fragment_guest_my_info_login'", TextView.class);
    target.fragment_guest_my_head = Utils.findRequiredViewAsType(source, R.id.fragment_guest_my_head, "field 'fragment_guest_my_head'", RoundImageView.class);
    target.fragment_guest_nick_name = Utils.findRequiredViewAsType(source, R.id.fragment_guest_nick_name, "field 'fragment_guest_nick_name'", TextView.class);
    target.fragment_guest_authentication = Utils.findRequiredViewAsType(source, R.id.fragment_guest_authentication, "field 'fragment_guest_authentication'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_guest_setting_accept_invitation, "field 'fragment_guest_setting_accept_invitation' and method 'onViewClicked'");
    target.fragment_guest_setting_accept_invitation = Utils.castView(view, R.id.fragment_guest_setting_accept_invitation, "field 'fragment_guest_setting_accept_invitation'", TextView.class);
    view2131297434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click-only binding: the description names just the method, and no target field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.fragment_guest_appointment_records, "method 'onViewClicked'");
    view2131297414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The entry and its _txt view each get their own listener, so onViewClicked receives either
    // id.
    view = Utils.findRequiredView(source, R.id.fragment_guest_appointment_records_txt, "method 'onViewClicked'");
    view2131297415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_guest_apply_rent_withdrawal, "method 'onViewClicked'");
    view2131297413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_guest_apply_move_into, "method 'onViewClicked'");
    view2131297412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fragment_guest_my_layout is bound only for clicks. Its inner views
    // fragment_guest_my_info_layout and fragment_guest_my_head are fields without listeners.
    view = Utils.findRequiredView(source, R.id.fragment_guest_my_layout, "method 'onViewClicked'");
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_guest_my_concern, "method 'onViewClicked'");
    view2131297426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_guest_my_concern_txt, "method 'onViewClicked'");
    view2131297427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_guest_my_bill_layout, "method 'onViewClicked'");
    view2131297424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_guest_my_bill_layout_txt, "method 'onViewClicked'");
    view2131297425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_guest_browse_record, "method 'onViewClicked'");
    view2131297417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_guest_browse_record_txt, "method 'onViewClicked'");
    view2131297418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_guest_housing_repair, "method 'onViewClicked'");
    view2131297423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fifteen views end up with listeners, matching the fifteen private view fields that unbind
    // clears.
    view = Utils.findRequiredView(source, R.id.fragment_guest_housing_call, "method 'onViewClicked'");
    view2131297422 = view;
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
    HomeGuestFourthFragment target = this.target;
    // A second unbind throws IllegalStateException, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the check above trip on any later call.
    this.target = null;

    // Nulling the fields drops the fragment's references to views of the released layout.
    target.fragment_home_guest_swipe = null;
    target.guest_common_head_back = null;
    target.guest_common_head_title = null;
    target.fragment_guest_setting = null;
    target.fragment_guest_my_info_layout = null;
    target.fragment_guest_my_info_login = null;
    target.fragment_guest_my_head = null;
    target.fragment_guest_nick_name = null;
    target.fragment_guest_authentication = null;
    target.fragment_guest_setting_accept_invitation = null;

    // Each anonymous listener captures target, so removing the listeners cuts the path from the
    // views back to the fragment.
    view2131297433.setOnClickListener(null);
    view2131297433 = null;
    view2131297434.setOnClickListener(null);
    view2131297434 = null;
    view2131297414.setOnClickListener(null);
    view2131297414 = null;
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
    view2131297413.setOnClickListener(null);
    view2131297413 = null;
    view2131297412.setOnClickListener(null);
    view2131297412 = null;
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131297426.setOnClickListener(null);
    view2131297426 = null;
    view2131297427.setOnClickListener(null);
    view2131297427 = null;
    view2131297424.setOnClickListener(null);
    view2131297424 = null;
    view2131297425.setOnClickListener(null);
    view2131297425 = null;
    view2131297417.setOnClickListener(null);
    view2131297417 = null;
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
    view2131297423.setOnClickListener(null);
    view2131297423 = null;
    view2131297422.setOnClickListener(null);
    view2131297422 = null;
  }
}
