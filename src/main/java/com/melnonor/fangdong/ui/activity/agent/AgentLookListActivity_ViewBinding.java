/*
 * Connects AgentLookListActivity to its layout. The constructors look up each required view under
 * a root view, store it in the activity's fields, and route five clickable views to the activity's
 * onViewClicked, which switches on the view id. Clickable views are also kept in this binder's own
 * fields so that unbind can detach their listeners. unbind must run once and leaves the activity's
 * view fields null.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;

public class AgentLookListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private AgentLookListActivity target;

  private View view2131296893;

  private View view2131296898;

  private View view2131296896;

  private View view2131297902;

  private View view2131296889;

  @UiThread
  public AgentLookListActivity_ViewBinding(AgentLookListActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentLookListActivity_ViewBinding(final AgentLookListActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the quoted field if the id is missing under source or
    // the view has another type.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    // The people, type and state views are both bound fields and click targets, and one lookup
    // serves both uses.
    view = Utils.findRequiredView(source, R.id.activity_agent_look_list_people, "field 'activity_agent_look_list_people' and method 'onViewClicked'");
    target.activity_agent_look_list_people = Utils.castView(view, R.id.activity_agent_look_list_people, "field 'activity_agent_look_list_people'", TextView.class);
    view2131296893 = view;
    // The debouncing listener ignores a tap that arrives before the previous tap's re-enable step
    // has run, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_look_list_type, "field 'activity_agent_look_list_type' and method 'onViewClicked'");
    target.activity_agent_look_list_type = Utils.castView(view, R.id.activity_agent_look_list_type, "field 'activity_agent_look_list_type'", TextView.class);
    view2131296898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_look_list_state, "field 'activity_agent_look_list_state' and method 'onViewClicked'");
    target.activity_agent_look_list_state = Utils.castView(view, R.id.activity_agent_look_list_state, "field 'activity_agent_look_list_state'", TextView.class);
    view2131296896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, swipe, scroll and hint views are only stored here; the activity attaches its own
    // listeners to the swipe and scroll views.
    target.activity_agent_look_list_list = Utils.findRequiredViewAsType(source, R.id.activity_agent_look_list_list, "field 'activity_agent_look_list_list'", NoneScrollListView.class);
    target.activity_agent_look_list_swipe = Utils.findRequiredViewAsType(source, R.id.activity_agent_look_list_swipe, "field 'activity_agent_look_list_swipe'", SwipeRefreshLayout.class);
    target.activity_agent_look_list_scroll = Utils.findRequiredViewAsType(source, R.id.activity_agent_look_list_scroll, "field 'activity_agent_look_list_scroll'", CustomScrollView.class);
    target.activity_agent_look_list_hint = Utils.findRequiredViewAsType(source, R.id.activity_agent_look_list_hint, "field 'activity_agent_look_list_hint'", TextView.class);
    // The back and add views have no activity field, only a listener, and onViewClicked handles
    // them by id.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_look_list_add, "method 'onViewClicked'");
    view2131296889 = view;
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
    AgentLookListActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_agent_look_list_people = null;
    target.activity_agent_look_list_type = null;
    target.activity_agent_look_list_state = null;
    target.activity_agent_look_list_list = null;
    target.activity_agent_look_list_swipe = null;
    target.activity_agent_look_list_scroll = null;
    target.activity_agent_look_list_hint = null;

    // Detaching each listener removes the path from its view back to the activity before the
    // binder drops the view.
    view2131296893.setOnClickListener(null);
    view2131296893 = null;
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131296896.setOnClickListener(null);
    view2131296896 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
  }
}
