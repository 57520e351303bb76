/*
 * Connects an AgentClockInActivity to its layout. The constructor looks up each view by resource
 * id and stores it in the activity's matching field. It also attaches debounced click listeners to
 * three views, and all three call the activity's onViewClicked. This binding keeps the three
 * clickable views so that unbind can detach their listeners later. unbind should run once after
 * construction: it clears the activity's view fields and listeners and drops the activity
 * reference, and a second call throws IllegalStateException.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.RoundImageView;

public class AgentClockInActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind nulls it, and unbind uses that null to
   * detect a repeated call.
   */
  private AgentClockInActivity target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor. The two fields below
   * serve the same purpose.
   */
  private View clockInTimeView;
  private View headBackView;
  private View statisticsView;

  /**
   * Binds against the window's decor view, so the activity must already have set its content view,
   * or the required lookups throw.
   */
  @UiThread
  public AgentClockInActivity_ViewBinding(AgentClockInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentClockInActivity_ViewBinding(final AgentClockInActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the id under source and casts the view to the given
    // class. The string only names the field in the error raised when the view is missing or has
    // another type.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    View view;
    // This view is both a field and a click target, so it is found once as a plain View. It is
    // then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.activity_agent_clock_in_time, "field 'activity_agent_clock_in_time' and method 'onViewClicked'");
    target.activity_agent_clock_in_time = Utils.castView(view, R.id.activity_agent_clock_in_time, "field 'activity_agent_clock_in_time'", TextView.class);
    clockInTimeView = view;
    // DebouncingOnClickListener ignores repeat clicks made in quick succession, so a rapid double
    // tap reaches onViewClicked once. The activity tells the three click sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are stored on the activity for its own use, and none of them gets a listener
    // here.
    target.activity_agent_clock_in_head = Utils.findRequiredViewAsType(source, R.id.activity_agent_clock_in_head, "field 'activity_agent_clock_in_head'", RoundImageView.class);
    target.activity_agent_clock_in_name = Utils.findRequiredViewAsType(source, R.id.activity_agent_clock_in_name, "field 'activity_agent_clock_in_name'", TextView.class);
    target.activity_agent_clock_in_date = Utils.findRequiredViewAsType(source, R.id.activity_agent_clock_in_date, "field 'activity_agent_clock_in_date'", TextView.class);
    target.activity_agent_clock_in_location = Utils.findRequiredViewAsType(source, R.id.activity_agent_clock_in_location, "field 'activity_agent_clock_in_location'", TextView.class);
    target.activity_agent_clock_in_is_normal = Utils.findRequiredViewAsType(source, R.id.activity_agent_clock_in_is_normal, "field 'activity_agent_clock_in_is_normal'", TextView.class);
    // Bound as a plain View because no narrower type is requested for it.
    target.activity_agent_clock_in_view = Utils.findRequiredView(source, R.id.activity_agent_clock_in_view, "field 'activity_agent_clock_in_view'");
    target.activity_agent_clock_in_end_point = Utils.findRequiredViewAsType(source, R.id.activity_agent_clock_in_end_point, "field 'activity_agent_clock_in_end_point'", ImageView.class);
    target.activity_agent_clock_in_start_date = Utils.findRequiredViewAsType(source, R.id.activity_agent_clock_in_start_date, "field 'activity_agent_clock_in_start_date'", TextView.class);
    target.activity_agent_clock_in_start_clock = Utils.findRequiredViewAsType(source, R.id.activity_agent_clock_in_start_clock, "field 'activity_agent_clock_in_start_clock'", TextView.class);
    target.activity_agent_clock_in_start_address = Utils.findRequiredViewAsType(source, R.id.activity_agent_clock_in_start_address, "field 'activity_agent_clock_in_start_address'", TextView.class);
    target.activity_agent_clock_in_end_date = Utils.findRequiredViewAsType(source, R.id.activity_agent_clock_in_end_date, "field 'activity_agent_clock_in_end_date'", TextView.class);
    target.activity_agent_clock_in_end_date_layout = Utils.findRequiredViewAsType(source, R.id.activity_agent_clock_in_end_date_layout, "field 'activity_agent_clock_in_end_date_layout'", RelativeLayout.class);
    target.activity_agent_clock_in_end_clock = Utils.findRequiredViewAsType(source, R.id.activity_agent_clock_in_end_clock, "field 'activity_agent_clock_in_end_clock'", TextView.class);
    target.activity_agent_clock_in_end_address = Utils.findRequiredViewAsType(source, R.id.activity_agent_clock_in_end_address, "field 'activity_agent_clock_in_end_address'", TextView.class);
    // The back button and the statistics view are click-only. No activity field receives them, and
    // only this binding keeps them, for unbind.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_clock_in_statistics, "method 'onViewClicked'");
    statisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The target is read and nulled before anything is cleared, so a second call hits the null check
   * and throws instead of touching views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    AgentClockInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer holds views after
    // unbinding.
    target.guest_common_head_title = null;
    target.activity_agent_clock_in_time = null;
    target.activity_agent_clock_in_head = null;
    target.activity_agent_clock_in_name = null;
    target.activity_agent_clock_in_date = null;
    target.activity_agent_clock_in_location = null;
    target.activity_agent_clock_in_is_normal = null;
    target.activity_agent_clock_in_view = null;
    target.activity_agent_clock_in_end_point = null;
    target.activity_agent_clock_in_start_date = null;
    target.activity_agent_clock_in_start_clock = null;
    target.activity_agent_clock_in_start_address = null;
    target.activity_agent_clock_in_end_date = null;
    target.activity_agent_clock_in_end_date_layout = null;
    target.activity_agent_clock_in_end_clock = null;
    target.activity_agent_clock_in_end_address = null;

    // Each anonymous listener holds the activity as target, so it is removed here. Leaving the
    // listeners attached would keep the activity reachable from its views.
    clockInTimeView.setOnClickListener(null);
    clockInTimeView = null;
    headBackView.setOnClickListener(null);
    headBackView = null;
    statisticsView.setOnClickListener(null);
    statisticsView = null;
  }
}
