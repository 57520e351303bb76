/*
 * Binds GuestModifyNameActivity's title and input fields and sends clicks on the back and complete
 * views to its onViewClicked. Lookups run under a root view, by default the window's decor view.
 * The two clickable views are kept here so that unbind, which may run only once, can detach their
 * listeners after it clears the activity's fields.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class GuestModifyNameActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind then throws.
   */
  private GuestModifyNameActivity target;

  private View guestCommonHeadBackView;

  private View completeView;

  @UiThread
  public GuestModifyNameActivity_ViewBinding(GuestModifyNameActivity target) {
    // The decor view must already hold the activity's layout, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestModifyNameActivity_ViewBinding(final GuestModifyNameActivity target, View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_guest_modify_name_input = Utils.findRequiredViewAsType(source, R.id.activity_guest_modify_name_input, "field 'activity_guest_modify_name_input'", EditText.class);
    // Back and complete have no activity fields; these references exist only so unbind can remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    guestCommonHeadBackView = view;
    // The debouncing listener drops a click that arrives before its posted re-enable step, so one
    // double tap on complete sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_modify_name_complete, "method 'onViewClicked'");
    completeView = view;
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
    GuestModifyNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated or reentrant call fails the check above instead of clearing
    // twice.
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_guest_modify_name_input = null;

    // Removing the listeners drops their captured reference to the activity.
    guestCommonHeadBackView.setOnClickListener(null);
    guestCommonHeadBackView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
