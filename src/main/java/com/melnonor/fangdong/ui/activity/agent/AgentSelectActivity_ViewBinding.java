/*
 * Connects AgentSelectActivity's annotated fields to views found under a source view, and sends
 * clicks on the confirm button and the head back button to its onViewClicked. The one-argument
 * constructor takes the activity window's decor view as that source. Each lookup is required, so
 * the layout must contain all four ids. unbind undoes the work: it clears the three view fields
 * and both click listeners, and it can run just once.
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

/**
 * Binds the option list, its head title and confirm button; back and confirm go to onViewClicked.
 */
public class AgentSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses null here to reject a second call.
   */
  private AgentSelectActivity target;

  /**
   * The confirm view, kept so unbind can take its click listener off.
   */
  private View view2131296919;

  /**
   * The head back view, kept for the same reason; it has no field in the activity.
   */
  private View view2131297902;

  @UiThread
  public AgentSelectActivity_ViewBinding(AgentSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentSelectActivity_ViewBinding(final AgentSelectActivity target, View source) {
    this.target = target;

    View view;
    // The confirm view is both a bound field and a click target, so it is found once, cast to
    // TextView and reused for the listener.
    view = Utils.findRequiredView(source, R.id.activity_agent_select_confirm, "field 'activity_agent_select_confirm' and method 'onViewClicked'");
    target.activity_agent_select_confirm = Utils.castView(view, R.id.activity_agent_select_confirm, "field 'activity_agent_select_confirm'", TextView.class);
    view2131296919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title and list are bound as fields only and get no listener here.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_agent_select_list = Utils.findRequiredViewAsType(source, R.id.activity_agent_select_list, "field 'activity_agent_select_list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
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
    AgentSelectActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_agent_select_confirm = null;
    target.guest_common_head_title = null;
    target.activity_agent_select_list = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // finished activity.
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
  }
}
