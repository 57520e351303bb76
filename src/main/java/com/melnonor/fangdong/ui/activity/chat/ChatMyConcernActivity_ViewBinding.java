/*
 * Connects ChatMyConcernActivity's annotated fields to views found under a source view and routes
 * clicks on five views to its onViewClicked. The one-argument constructor takes the activity
 * window's decor view as that source. Every lookup is required, so the layout must hold each id.
 * The edit view is both a bound field and a click target; the back, cancel and two relative views
 * are click targets only and keep no field in the activity. unbind clears the thirteen view fields
 * and the five listeners, and a second call throws.
 */
package com.melnonor.fangdong.ui.activity.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;

/**
 * Binds the favourites picker's views and routes its header, filter, edit and cancel clicks to
 * onViewClicked.
 */
public class ChatMyConcernActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null here to reject a second call.
   */
  private ChatMyConcernActivity target;

  /**
   * The edit view, kept so unbind can remove its click listener.
   */
  private View view2131297075;

  /**
   * The head back view, kept only to remove its listener later.
   */
  private View view2131297902;

  /**
   * The cancel view, kept only to remove its listener later.
   */
  private View view2131297074;

  /**
   * The first relative view, kept only to remove its listener later.
   */
  private View view2131297081;

  /**
   * The second relative view, kept only to remove its listener later.
   */
  private View view2131297082;

  @UiThread
  public ChatMyConcernActivity_ViewBinding(ChatMyConcernActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatMyConcernActivity_ViewBinding(final ChatMyConcernActivity target, View source) {
    this.target = target;

    View view;
    // The two text and title pairs and the linear layout are bound as fields only, with no
    // listener.
    target.activity_guest_my_concern_txt1 = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_txt1, "field 'activity_guest_my_concern_txt1'", TextView.class);
    target.activity_guest_my_concern_title1 = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_title1, "field 'activity_guest_my_concern_title1'", TextView.class);
    target.activity_guest_my_concern_txt2 = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_txt2, "field 'activity_guest_my_concern_txt2'", TextView.class);
    target.activity_guest_my_concern_title2 = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_title2, "field 'activity_guest_my_concern_title2'", TextView.class);
    target.activity_guest_my_concern_linear = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_linear, "field 'activity_guest_my_concern_linear'", LinearLayout.class);
    target.activity_guest_my_concern_edit_img = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_edit_img, "field 'activity_guest_my_concern_edit_img'", ImageView.class);
    // Found once as a plain view so the same object serves as the TextView field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.activity_guest_my_concern_edit, "field 'activity_guest_my_concern_edit' and method 'onViewClicked'");
    target.activity_guest_my_concern_edit = Utils.castView(view, R.id.activity_guest_my_concern_edit, "field 'activity_guest_my_concern_edit'", TextView.class);
    view2131297075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // List, hint, bottom bar, scroll view, select-all box and refresh layout are fields only;
    // their listeners, if any, are set by the activity itself.
    target.activity_guest_my_concern_list = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_list, "field 'activity_guest_my_concern_list'", NoneScrollListView.class);
    target.activity_guest_my_concern_hint = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_hint, "field 'activity_guest_my_concern_hint'", TextView.class);
    target.activity_guest_my_concern_bottom = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_bottom, "field 'activity_guest_my_concern_bottom'", RelativeLayout.class);
    target.activity_guest_my_concern_scroll = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_scroll, "field 'activity_guest_my_concern_scroll'", CustomScrollView.class);
    target.activity_guest_my_concern_select_all = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_select_all, "field 'activity_guest_my_concern_select_all'", CheckBox.class);
    target.activity_guest_my_concern_refresh = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_refresh, "field 'activity_guest_my_concern_refresh'", SwipeRefreshLayout.class);
    // Back, cancel and both relative views are found as plain views because the activity keeps no
    // field for them.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of these listeners passes the clicked view on, so onViewClicked tells the five sources
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.activity_guest_my_concern_cancel, "method 'onViewClicked'");
    view2131297074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_my_concern_relative1, "method 'onViewClicked'");
    view2131297081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_my_concern_relative2, "method 'onViewClicked'");
    view2131297082 = view;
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
    ChatMyConcernActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fields are nulled so the activity holds no views after unbind.
    target.activity_guest_my_concern_txt1 = null;
    target.activity_guest_my_concern_title1 = null;
    target.activity_guest_my_concern_txt2 = null;
    target.activity_guest_my_concern_title2 = null;
    target.activity_guest_my_concern_linear = null;
    target.activity_guest_my_concern_edit_img = null;
    target.activity_guest_my_concern_edit = null;
    target.activity_guest_my_concern_list = null;
    target.activity_guest_my_concern_hint = null;
    target.activity_guest_my_concern_bottom = null;
    target.activity_guest_my_concern_scroll = null;
    target.activity_guest_my_concern_select_all = null;
    target.activity_guest_my_concern_refresh = null;

    // Listeners come off before the references are dropped, so the five views no longer call into
    // the activity.
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
  }
}
