/*
 * Connects GuestApplyMoveIntoListActivity to its layout. The constructor finds the title, the info
 * text, the custom scroll view and the list view under the root view and assigns them to the
 * activity's fields. It then sends back-view clicks to onViewClicked through a debouncing
 * listener. unbind nulls those fields and removes the listener, and it can run only once per
 * binding.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;

public class GuestApplyMoveIntoListActivity_ViewBinding implements Unbinder {
  private GuestApplyMoveIntoListActivity target;

  /**
   * Kept only so that unbind can detach the back view's listener.
   */
  private View view2131297902;

  @UiThread
  public GuestApplyMoveIntoListActivity_ViewBinding(GuestApplyMoveIntoListActivity target) {
    // Searches from the decor view, so setContentView must run before binding. A missing required
    // view, or a view of the wrong class, makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestApplyMoveIntoListActivity_ViewBinding(final GuestApplyMoveIntoListActivity target,
      View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_guest_apply_move_into_list_info = Utils.findRequiredViewAsType(source, R.id.activity_guest_apply_move_into_list_info, "field 'activity_guest_apply_move_into_list_info'", TextView.class);
    target.activity_guest_apply_move_into_list_scroll = Utils.findRequiredViewAsType(source, R.id.activity_guest_apply_move_into_list_scroll, "field 'activity_guest_apply_move_into_list_scroll'", CustomScrollView.class);
    target.activity_guest_apply_move_into_list_list = Utils.findRequiredViewAsType(source, R.id.activity_guest_apply_move_into_list_list, "field 'activity_guest_apply_move_into_list_list'", NoneScrollListView.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    // Rapid repeated taps are dropped, so finish is not called twice by one double tap.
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
    GuestApplyMoveIntoListActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_guest_apply_move_into_list_info = null;
    target.activity_guest_apply_move_into_list_scroll = null;
    target.activity_guest_apply_move_into_list_list = null;

    // Detaching the listener breaks the link from the view to the activity that the listener
    // captured.
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
  }
}
