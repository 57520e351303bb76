/*
 * Connects the five annotated text fields of PushGuestApplyMoveIntoDetailActivity, and its two
 * click targets, to views found under a root view. unbind reverses the connection. Both the back
 * button and the delete button call the same onViewClicked, which tells them apart by view id.
 * Each lookup fails immediately if the id is missing or the view has the wrong type. unbind can
 * run only once, because it clears the target before anything else and a second call throws
 * IllegalStateException.
 */
package com.melnonor.fangdong.ui.activity.push.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class PushGuestApplyMoveIntoDetailActivity_ViewBinding implements Unbinder {
  private PushGuestApplyMoveIntoDetailActivity target;

  /**
   * The back-button view is kept so that unbind can detach its listener.
   */
  private View guestCommonHeadBackView;

  /**
   * The delete-button view is kept for the same reason.
   */
  private View applyMoveIntoDetailDeleteView;

  @UiThread
  public PushGuestApplyMoveIntoDetailActivity_ViewBinding(
      PushGuestApplyMoveIntoDetailActivity target) {
    // With no root given, the activity window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushGuestApplyMoveIntoDetailActivity_ViewBinding(
      final PushGuestApplyMoveIntoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_guest_apply_move_into_detail_state = Utils.findRequiredViewAsType(source, R.id.activity_guest_apply_move_into_detail_state, "field 'activity_guest_apply_move_into_detail_state'", TextView.class);
    target.activity_guest_apply_move_into_detail_name = Utils.findRequiredViewAsType(source, R.id.activity_guest_apply_move_into_detail_name, "field 'activity_guest_apply_move_into_detail_name'", TextView.class);
    target.activity_guest_apply_move_into_detail_time = Utils.findRequiredViewAsType(source, R.id.activity_guest_apply_move_into_detail_time, "field 'activity_guest_apply_move_into_detail_time'", TextView.class);
    target.activity_guest_apply_move_into_detail_remarks = Utils.findRequiredViewAsType(source, R.id.activity_guest_apply_move_into_detail_remarks, "field 'activity_guest_apply_move_into_detail_remarks'", TextView.class);
    // The description string names the handler and is used in the error raised if the view cannot
    // be found.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    guestCommonHeadBackView = view;
    // Clicks pass through a DebouncingOnClickListener before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local variable view is reused for the second button. Its stored field is what unbind
    // works with later.
    view = Utils.findRequiredView(source, R.id.activity_guest_apply_move_into_detail_delete, "method 'onViewClicked'");
    applyMoveIntoDetailDeleteView = view;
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
    PushGuestApplyMoveIntoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from keeping references to views after unbinding.
    target.guest_common_head_title = null;
    target.activity_guest_apply_move_into_detail_state = null;
    target.activity_guest_apply_move_into_detail_name = null;
    target.activity_guest_apply_move_into_detail_time = null;
    target.activity_guest_apply_move_into_detail_remarks = null;

    // Removing both listeners releases each anonymous class's hold on the target activity.
    guestCommonHeadBackView.setOnClickListener(null);
    guestCommonHeadBackView = null;
    applyMoveIntoDetailDeleteView.setOnClickListener(null);
    applyMoveIntoDetailDeleteView = null;
  }
}
