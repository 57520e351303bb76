/*
 * Connects an AgentLockPeopleListActivity to its layout: the constructor fills the activity's five
 * view fields from the given root and wires the back and search buttons to its onViewClicked.
 * Those two buttons are kept only in this object's fields, not on the activity, so unbind can
 * detach their listeners after clearing the activity's fields. A second unbind throws.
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
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;

public class AgentLockPeopleListActivity_ViewBinding implements Unbinder {
  private AgentLockPeopleListActivity target;

  private View view2131297902;

  private View view2131296888;

  @UiThread
  public AgentLockPeopleListActivity_ViewBinding(AgentLockPeopleListActivity target) {
    // Searches under the window's decor view, so binding must happen after setContentView, as the
    // activity's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentLockPeopleListActivity_ViewBinding(final AgentLockPeopleListActivity target,
      View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_agent_lock_people_list_input = Utils.findRequiredViewAsType(source, R.id.activity_agent_lock_people_list_input, "field 'activity_agent_lock_people_list_input'", EditText.class);
    target.activity_agent_lock_people_list_scroll = Utils.findRequiredViewAsType(source, R.id.activity_agent_lock_people_list_scroll, "field 'activity_agent_lock_people_list_scroll'", CustomScrollView.class);
    target.activity_agent_lock_people_list_list = Utils.findRequiredViewAsType(source, R.id.activity_agent_lock_people_list_list, "field 'activity_agent_lock_people_list_list'", NoneScrollListView.class);
    target.activity_agent_lock_people_list_hint = Utils.findRequiredViewAsType(source, R.id.activity_agent_lock_people_list_hint, "field 'activity_agent_lock_people_list_hint'", TextView.class);
    // Only the click method is bound here: the lookup still throws if the view is missing, but the
    // view is neither cast nor assigned to the activity.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_lock_people_list_search, "method 'onViewClicked'");
    view2131296888 = view;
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
    AgentLockPeopleListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_agent_lock_people_list_input = null;
    target.activity_agent_lock_people_list_scroll = null;
    target.activity_agent_lock_people_list_list = null;
    target.activity_agent_lock_people_list_hint = null;

    // Listeners are removed through the views held here, since the activity has no fields for
    // these two buttons.
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
  }
}
