/*
 * Binds AgentClockInMonthlyCalendarActivity's title view and sends back-button clicks to its
 * onViewClicked through a debounced listener. The back-button view is not an activity field; this
 * binding keeps it only so unbind can detach its listener.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AgentClockInMonthlyCalendarActivity_ViewBinding implements Unbinder {
  private AgentClockInMonthlyCalendarActivity target;

  private View headBackView;

  @UiThread
  public AgentClockInMonthlyCalendarActivity_ViewBinding(
      AgentClockInMonthlyCalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentClockInMonthlyCalendarActivity_ViewBinding(
      final AgentClockInMonthlyCalendarActivity target, View source) {
    // Stored so that unbind can tell a first call from a repeat.
    this.target = target;

    // Throws if the layout has no TextView with this id.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    headBackView = view;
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
    AgentClockInMonthlyCalendarActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;

    // The listener references the activity, so it is removed before the view reference is dropped.
    headBackView.setOnClickListener(null);
    headBackView = null;
  }
}
