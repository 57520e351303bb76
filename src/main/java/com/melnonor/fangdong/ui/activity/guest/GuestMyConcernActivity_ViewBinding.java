/*
 * Looks up the views of a GuestMyConcernActivity layout, stores eleven of them in the activity's
 * fields, and routes clicks on seven views to its single onViewClicked method. The constructor
 * resolves each id under a root view, and failing lookups stop construction with an exception.
 * Every click-wired view is also kept in one of the view fields so that unbind can later detach
 * its listener. unbind reverses both steps, and it may run only once per binding.
 */
package com.melnonor.fangdong.ui.activity.guest;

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

public class GuestMyConcernActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value is how unbind detects that
   * the bindings were already cleared.
   */
  private GuestMyConcernActivity target;

  /**
   * The seven view fields exist only so that unbind can reach each click-wired view and remove its
   * listener.
   */
  private View view2131297075;

  private View view2131297076;

  private View view2131297902;

  private View view2131297074;

  private View view2131297086;

  private View view2131297081;

  private View view2131297082;

  @UiThread
  public GuestMyConcernActivity_ViewBinding(GuestMyConcernActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestMyConcernActivity_ViewBinding(final GuestMyConcernActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.activity_guest_my_concern_scroll = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_scroll, "field 'activity_guest_my_concern_scroll'", CustomScrollView.class);
    target.activity_guest_my_concern_list = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_list, "field 'activity_guest_my_concern_list'", NoneScrollListView.class);
    // The edit text needs both a field and a click handler, so it is found once as a plain View,
    // cast for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.activity_guest_my_concern_edit, "field 'activity_guest_my_concern_edit' and method 'onViewClicked'");
    target.activity_guest_my_concern_edit = Utils.castView(view, R.id.activity_guest_my_concern_edit, "field 'activity_guest_my_concern_edit'", TextView.class);
    view2131297075 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows another too closely, so a
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the tapped view, so onViewClicked must tell the seven views apart
        // by their id.
        target.onViewClicked(p0);
      }
    });
    target.activity_guest_my_concern_bottom = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_bottom, "field 'activity_guest_my_concern_bottom'", RelativeLayout.class);
    target.activity_guest_my_concern_select_all = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_select_all, "field 'activity_guest_my_concern_select_all'", CheckBox.class);
    target.activity_guest_my_concern_refresh = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_refresh, "field 'activity_guest_my_concern_refresh'", SwipeRefreshLayout.class);
    target.activity_guest_my_concern_hint = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_hint, "field 'activity_guest_my_concern_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_guest_my_concern_edit_img, "field 'activity_guest_my_concern_edit_img' and method 'onViewClicked'");
    target.activity_guest_my_concern_edit_img = Utils.castView(view, R.id.activity_guest_my_concern_edit_img, "field 'activity_guest_my_concern_edit_img'", ImageView.class);
    view2131297076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activity_guest_my_concern_linear = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_linear, "field 'activity_guest_my_concern_linear'", LinearLayout.class);
    target.activity_guest_my_concern_txt1 = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_txt1, "field 'activity_guest_my_concern_txt1'", TextView.class);
    target.activity_guest_my_concern_txt2 = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_txt2, "field 'activity_guest_my_concern_txt2'", TextView.class);
    // The back button, cancel, title2 and the two relative layouts are wired for clicks only and
    // get no field on the activity.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_my_concern_cancel, "method 'onViewClicked'");
    view2131297074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_my_concern_title2, "method 'onViewClicked'");
    view2131297086 = view;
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
    GuestMyConcernActivity target = this.target;
    // A second unbind call fails here instead of failing on the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that the binding no longer refers to the activity even after its
    // fields are reset.
    this.target = null;

    target.activity_guest_my_concern_scroll = null;
    target.activity_guest_my_concern_list = null;
    target.activity_guest_my_concern_edit = null;
    target.activity_guest_my_concern_bottom = null;
    target.activity_guest_my_concern_select_all = null;
    target.activity_guest_my_concern_refresh = null;
    target.activity_guest_my_concern_hint = null;
    target.activity_guest_my_concern_edit_img = null;
    target.activity_guest_my_concern_linear = null;
    target.activity_guest_my_concern_txt1 = null;
    target.activity_guest_my_concern_txt2 = null;

    // The anonymous listeners capture the activity, so they are detached to stop the views from
    // keeping it reachable.
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
    view2131297076.setOnClickListener(null);
    view2131297076 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
    view2131297086.setOnClickListener(null);
    view2131297086 = null;
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
  }
}
