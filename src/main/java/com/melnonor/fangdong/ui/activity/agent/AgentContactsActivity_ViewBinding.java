/*
 * Binds AgentContactsActivity's title, contact list and hint views, and routes back-button clicks
 * to onViewClicked through a debounced listener. The back-button view is kept here only so its
 * listener can be removed. unbind clears the three fields, detaches that listener and drops the
 * activity, and a second call throws IllegalStateException.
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

public class AgentContactsActivity_ViewBinding implements Unbinder {
  private AgentContactsActivity target;

  private View headBackView;

  @UiThread
  public AgentContactsActivity_ViewBinding(AgentContactsActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentContactsActivity_ViewBinding(final AgentContactsActivity target, View source) {
    this.target = target;

    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    // Typed lookups throw if the id is absent or is not a ListView or TextView, so the layout must
    // provide all three views.
    target.activity_agent_contacts_list = Utils.findRequiredViewAsType(source, R.id.activity_agent_contacts_list, "field 'activity_agent_contacts_list'", ListView.class);
    target.activity_agent_contacts_hint = Utils.findRequiredViewAsType(source, R.id.activity_agent_contacts_hint, "field 'activity_agent_contacts_hint'", TextView.class);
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
    AgentContactsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes any later unbind fail at the check above.
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_agent_contacts_list = null;
    target.activity_agent_contacts_hint = null;

    // The listener references the activity, so it is cleared before the view reference is dropped.
    headBackView.setOnClickListener(null);
    headBackView = null;
  }
}
