/*
 * Connects AgentSettledInActivity's view fields and click handler to a layout. The constructor
 * looks up each view by id, fails when a required one is missing, casts it to the field's type and
 * assigns it. The region field, submit button and back button each get a DebouncingOnClickListener
 * that forwards to onViewClicked. Those three views are kept so that unbind can detach their
 * listeners. unbind clears the activity's fields and listeners and may run only once.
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

public class AgentSettledInActivity_ViewBinding implements Unbinder {
  private AgentSettledInActivity target;

  private View view7f08025c;

  private View view7f080064;

  private View view7f080067;

  /**
   * Searches the activity's window decor view as the root.
   */
  @UiThread
  public AgentSettledInActivity_ViewBinding(AgentSettledInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentSettledInActivity_ViewBinding(final AgentSettledInActivity target, View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_agent_settled_in_region, "field 'activity_agent_settled_in_region' and method 'onViewClicked'");
    target.activity_agent_settled_in_region = Utils.castView(view, R.id.activity_agent_settled_in_region, "field 'activity_agent_settled_in_region'", EditText.class);
    // Kept only so unbind can remove the listener.
    view7f08025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activity_agent_settled_in_name = Utils.findRequiredViewAsType(source, R.id.activity_agent_settled_in_name, "field 'activity_agent_settled_in_name'", EditText.class);
    target.activity_agent_settled_in_number = Utils.findRequiredViewAsType(source, R.id.activity_agent_settled_in_number, "field 'activity_agent_settled_in_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_agent_settled_in_btn, "field 'activity_agent_settled_in_btn' and method 'onViewClicked'");
    target.activity_agent_settled_in_btn = Utils.castView(view, R.id.activity_agent_settled_in_btn, "field 'activity_agent_settled_in_btn'", TextView.class);
    view7f080067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view7f080064 = view;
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
    AgentSettledInActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_agent_settled_in_region = null;
    target.activity_agent_settled_in_name = null;
    target.activity_agent_settled_in_number = null;
    target.activity_agent_settled_in_btn = null;

    // Removing the listeners drops the views' references to the activity, which each listener
    // holds through target.
    view7f08025c.setOnClickListener(null);
    view7f08025c = null;
    view7f080067.setOnClickListener(null);
    view7f080067 = null;
    view7f080064.setOnClickListener(null);
    view7f080064 = null;
  }
}
