/*
 * Connects the change-record details screen to its AgentModifyRecordDetailsActivity target. Four
 * display views are bound to fields, and the header back button is bound only to a click listener
 * that forwards to onViewClicked. unbind nulls those fields, detaches the listener and marks the
 * binding as cleared, so it can run only once.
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
import com.melnonor.fangdong.view.NoneScrollListView;

public class AgentModifyRecordDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null makes a repeated unbind throw.
   */
  private AgentModifyRecordDetailsActivity target;

  /**
   * Keeps the back button so its listener can be removed later, because the activity itself has no
   * field for that view.
   */
  private View view2131297902;

  @UiThread
  public AgentModifyRecordDetailsActivity_ViewBinding(AgentModifyRecordDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentModifyRecordDetailsActivity_ViewBinding(
      final AgentModifyRecordDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, with the quoted description in its message, when
    // the id is absent or the view has a different class.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_agent_modify_record_details_name = Utils.findRequiredViewAsType(source, R.id.activity_agent_modify_record_details_name, "field 'activity_agent_modify_record_details_name'", TextView.class);
    target.activity_agent_modify_record_details_time = Utils.findRequiredViewAsType(source, R.id.activity_agent_modify_record_details_time, "field 'activity_agent_modify_record_details_time'", TextView.class);
    target.activity_agent_modify_record_details_list = Utils.findRequiredViewAsType(source, R.id.activity_agent_modify_record_details_list, "field 'activity_agent_modify_record_details_list'", NoneScrollListView.class);
    // No field is assigned here; the view matters only as a click source for onViewClicked.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    // Debounced so a quick double tap on back is not delivered twice, which would otherwise call
    // finish twice.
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
    AgentModifyRecordDetailsActivity target = this.target;
    // Guards against a second call: the target reference was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_agent_modify_record_details_name = null;
    target.activity_agent_modify_record_details_time = null;
    target.activity_agent_modify_record_details_list = null;

    // Removing the listener drops the captured activity reference held by the view.
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
  }
}
