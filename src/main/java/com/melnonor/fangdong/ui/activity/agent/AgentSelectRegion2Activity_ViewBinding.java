/*
 * Connects the region sub-screen's fields and click handler to its views. The constructor looks up
 * each view by id under a root view, assigns it to the activity's field, and attaches debouncing
 * click listeners that all forward to onViewClicked, which tells the buttons apart by id. unbind
 * reverses this and may run once only.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AgentSelectRegion2Activity_ViewBinding implements Unbinder {
  private AgentSelectRegion2Activity target;

  private View view2131297902;

  private View view2131296919;

  @UiThread
  public AgentSelectRegion2Activity_ViewBinding(AgentSelectRegion2Activity target) {
    // The default root is the window's decor view, so the layout must already be set, as onCreate
    // does by calling setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentSelectRegion2Activity_ViewBinding(final AgentSelectRegion2Activity target,
      View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_agent_select_list = Utils.findRequiredViewAsType(source, R.id.activity_agent_select_list, "field 'activity_agent_select_list'", ListView.class);
    // The confirm view is both a field and a click target, so it is found once, then cast and kept
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.activity_agent_select_confirm, "field 'activity_agent_select_confirm' and method 'onViewClicked'");
    target.activity_agent_select_confirm = Utils.castView(view, R.id.activity_agent_select_confirm, "field 'activity_agent_select_confirm'", TextView.class);
    view2131296919 = view;
    // Both listeners route to the same method; a debounced listener ignores a second tap that
    // lands before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentSelectRegion2Activity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_agent_select_list = null;
    target.activity_agent_select_confirm = null;

    // Removing the listeners drops their references to the activity.
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
  }
}
