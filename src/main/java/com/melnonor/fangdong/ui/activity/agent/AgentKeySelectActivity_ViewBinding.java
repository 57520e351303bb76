/*
 * Sets up ButterKnife for AgentKeySelectActivity: it fills the title, list and confirm fields and
 * routes the confirm and back clicks to onViewClicked. unbind clears the fields and detaches the
 * two listeners. Required lookups throw if the layout lacks an id.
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

public class AgentKeySelectActivity_ViewBinding implements Unbinder {
  private AgentKeySelectActivity target;

  private View view7f090297;

  private View view7f09066e;

  @UiThread
  public AgentKeySelectActivity_ViewBinding(AgentKeySelectActivity target) {
    // Uses the window's decor view as the search root, so setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentKeySelectActivity_ViewBinding(final AgentKeySelectActivity target, View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_agent_select_list = Utils.findRequiredViewAsType(source, R.id.activity_agent_select_list, "field 'activity_agent_select_list'", ListView.class);
    // The confirm view is both a field and a click source, so it is looked up once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.activity_agent_select_confirm, "field 'activity_agent_select_confirm' and method 'onViewClicked'");
    target.activity_agent_select_confirm = Utils.castView(view, R.id.activity_agent_select_confirm, "field 'activity_agent_select_confirm'", TextView.class);
    view7f090297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view7f09066e = view;
    // The back button is never stored in a field; it is only wired to onViewClicked.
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
    AgentKeySelectActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_agent_select_list = null;
    target.activity_agent_select_confirm = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbind.
    view7f090297.setOnClickListener(null);
    view7f090297 = null;
    view7f09066e.setOnClickListener(null);
    view7f09066e = null;
  }
}
