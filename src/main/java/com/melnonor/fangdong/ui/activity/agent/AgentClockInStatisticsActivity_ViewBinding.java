/*
 * Binds AgentClockInStatisticsActivity's title view and attaches debounced click listeners to the
 * back button and the monthly-calendar entry, both calling onViewClicked. Neither clickable view
 * is stored in the activity, so this binding keeps both to detach them in unbind. The
 * single-argument constructor uses the window's decor view, so the content view must be set first.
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

public class AgentClockInStatisticsActivity_ViewBinding implements Unbinder {
  private AgentClockInStatisticsActivity target;

  private View headBackView;
  private View monthlyCalendarView;

  @UiThread
  public AgentClockInStatisticsActivity_ViewBinding(AgentClockInStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentClockInStatisticsActivity_ViewBinding(final AgentClockInStatisticsActivity target,
      View source) {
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
    // Calls the same onViewClicked as the back button, and the activity separates the two by
    // getId.
    view = Utils.findRequiredView(source, R.id.activity_agent_clock_in_statistics_monthly_calendar, "method 'onViewClicked'");
    monthlyCalendarView = view;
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
    // Reading and nulling target first makes a repeated unbind throw before any view is touched.
    AgentClockInStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;

    // Both listeners hold the activity, so they are removed before the view references are
    // dropped.
    headBackView.setOnClickListener(null);
    headBackView = null;
    monthlyCalendarView.setOnClickListener(null);
    monthlyCalendarView = null;
  }
}
