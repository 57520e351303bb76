/*
 * Connects GuestBrowseRecordActivity's annotated fields to views found by id and sends clicks from
 * five views to its onViewClicked. The constructor looks up each view under source and casts it to
 * the field's type. Four clickable views both fill a field and get a listener, while the back
 * button gets only a listener. Each clicked view is kept in its own field so unbind can later
 * remove its listener and null the activity's fields.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;

public class GuestBrowseRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as already cleared.
   */
  private GuestBrowseRecordActivity target;

  /**
   * This and the next four View fields hold clicked views only so unbind can detach their
   * listeners.
   */
  private View view2131297075;

  private View view2131297074;

  private View view2131297085;

  private View view2131297076;

  private View view2131297902;

  @UiThread
  public GuestBrowseRecordActivity_ViewBinding(GuestBrowseRecordActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestBrowseRecordActivity_ViewBinding(final GuestBrowseRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with a message built from the description string if the id is
    // missing or the view has the wrong type.
    target.activity_guest_my_concern_scroll = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_scroll, "field 'activity_guest_my_concern_scroll'", CustomScrollView.class);
    target.activity_guest_my_concern_list = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_list, "field 'activity_guest_my_concern_list'", NoneScrollListView.class);
    // Looked up once and then cast, because this view serves both as a field and as a click
    // source. The description names both uses.
    view = Utils.findRequiredView(source, R.id.activity_guest_my_concern_edit, "field 'activity_guest_my_concern_edit' and method 'onViewClicked'");
    target.activity_guest_my_concern_edit = Utils.castView(view, R.id.activity_guest_my_concern_edit, "field 'activity_guest_my_concern_edit'", TextView.class);
    view2131297075 = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled on the main
    // thread, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activity_guest_my_concern_bottom = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_bottom, "field 'activity_guest_my_concern_bottom'", RelativeLayout.class);
    target.activity_guest_my_concern_select_all = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_select_all, "field 'activity_guest_my_concern_select_all'", CheckBox.class);
    target.activity_guest_my_concern_refresh = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_refresh, "field 'activity_guest_my_concern_refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_guest_my_concern_cancel, "field 'activity_guest_my_concern_cancel' and method 'onViewClicked'");
    target.activity_guest_my_concern_cancel = Utils.castView(view, R.id.activity_guest_my_concern_cancel, "field 'activity_guest_my_concern_cancel'", TextView.class);
    view2131297074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activity_guest_my_concern_hint = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_hint, "field 'activity_guest_my_concern_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_guest_my_concern_title1, "field 'activity_guest_my_concern_title1' and method 'onViewClicked'");
    target.activity_guest_my_concern_title1 = Utils.castView(view, R.id.activity_guest_my_concern_title1, "field 'activity_guest_my_concern_title1'", TextView.class);
    view2131297085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activity_guest_my_concern_title2 = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_concern_title2, "field 'activity_guest_my_concern_title2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_guest_my_concern_edit_img, "field 'activity_guest_my_concern_edit_img' and method 'onViewClicked'");
    target.activity_guest_my_concern_edit_img = Utils.castView(view, R.id.activity_guest_my_concern_edit_img, "field 'activity_guest_my_concern_edit_img'", ImageView.class);
    view2131297076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back button has no field on the activity, only a listener. Its view is still kept here
    // so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestBrowseRecordActivity target = this.target;
    // A second call to unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds the views.
    target.activity_guest_my_concern_scroll = null;
    target.activity_guest_my_concern_list = null;
    target.activity_guest_my_concern_edit = null;
    target.activity_guest_my_concern_bottom = null;
    target.activity_guest_my_concern_select_all = null;
    target.activity_guest_my_concern_refresh = null;
    target.activity_guest_my_concern_cancel = null;
    target.activity_guest_my_concern_hint = null;
    target.activity_guest_my_concern_title1 = null;
    target.activity_guest_my_concern_title2 = null;
    target.activity_guest_my_concern_edit_img = null;

    // Removes each listener, which refers to target, before dropping the kept view.
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
    view2131297076.setOnClickListener(null);
    view2131297076 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
  }
}
