/*
 * Puts the views of AgentModifyRecordListActivity into the activity's fields. It also sends clicks
 * on the header back button to the activity's onViewClicked, and unbind undoes both. The
 * one-argument constructor searches the window's decor view, so it needs the content view to be
 * set first. The two-argument form searches any root view it is given.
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
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;

public class AgentModifyRecordListActivity_ViewBinding implements Unbinder {
  private AgentModifyRecordListActivity target;

  /**
   * Holds the back button so that unbind can remove its click listener later.
   */
  private View view2131297902;

  @UiThread
  public AgentModifyRecordListActivity_ViewBinding(
      AgentModifyRecordListActivity target) {
    // Uses the decor view as the search root, so every id is found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentModifyRecordListActivity_ViewBinding(final AgentModifyRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_agent_modify_record_list_scroll = Utils.findRequiredViewAsType(source, R.id.activity_agent_modify_record_list_scroll, "field 'activity_agent_modify_record_list_scroll'", CustomScrollView.class);
    target.activity_agent_modify_record_list_list = Utils.findRequiredViewAsType(source, R.id.activity_agent_modify_record_list_list, "field 'activity_agent_modify_record_list_list'", NoneScrollListView.class);
    target.activity_agent_modify_record_list_hint = Utils.findRequiredViewAsType(source, R.id.activity_agent_modify_record_list_hint, "field 'activity_agent_modify_record_list_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    // DebouncingOnClickListener ignores repeated clicks that come in quick succession, so one tap
    // calls onViewClicked only once.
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
    AgentModifyRecordListActivity target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_agent_modify_record_list_scroll = null;
    target.activity_agent_modify_record_list_list = null;
    target.activity_agent_modify_record_list_hint = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
  }
}
