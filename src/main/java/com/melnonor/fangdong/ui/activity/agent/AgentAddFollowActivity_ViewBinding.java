/*
 * Connects an AgentAddFollowActivity to its views. The constructor looks up a title TextView and
 * an input EditText and stores them in the activity's fields. It also hooks the back and submit
 * views to the activity's onViewClicked. unbind reverses this by clearing the fields and
 * listeners, and it may run only once per binding.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AgentAddFollowActivity_ViewBinding implements Unbinder {
  private AgentAddFollowActivity target;

  private View view2131297902;

  private View view2131296579;

  @UiThread
  public AgentAddFollowActivity_ViewBinding(AgentAddFollowActivity target) {
    // Uses the window's decor view as the root for every lookup. The activity's content view must
    // already be set, or the required lookups below throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentAddFollowActivity_ViewBinding(final AgentAddFollowActivity target, View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_agent_add_follow_input = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_follow_input, "field 'activity_agent_add_follow_input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    // Both clickable views share one onViewClicked, which gets the clicked view and must tell them
    // apart itself. The debouncing listener drops further clicks until its posted reset runs on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_follow_submit, "method 'onViewClicked'");
    view2131296579 = view;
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
    AgentAddFollowActivity target = this.target;
    // A second unbind throws instead of passing quietly, because the target reference is nulled
    // just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_agent_add_follow_input = null;

    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
  }
}
