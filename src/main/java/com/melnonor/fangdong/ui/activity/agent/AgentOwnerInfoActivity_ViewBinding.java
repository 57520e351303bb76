/*
 * Connects an AgentOwnerInfoActivity to its layout. The constructor fills the title, name, phone
 * and remark fields. It gives the back, call, add follow-up and follow-up record views a
 * debouncing click listener that forwards to onViewClicked. Those four views have no field on the
 * activity, so they are kept here for unbind. unbind clears the activity's fields and the
 * listeners, and may run only once.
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

/**
 * Binds the owner's name, phone and remark; back, call and the two follow-up buttons go to
 * onViewClicked.
 */
public class AgentOwnerInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value marks the binding as already released.
   */
  private AgentOwnerInfoActivity target;

  /**
   * Head back view, held only so unbind can detach its listener.
   */
  private View view2131297902;

  /**
   * This and the next two fields hold the call, add follow-up and follow-up record views, in that
   * order, for unbind.
   */
  private View view2131298473;

  private View view2131298472;

  private View view2131298471;

  @UiThread
  public AgentOwnerInfoActivity_ViewBinding(AgentOwnerInfoActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentOwnerInfoActivity_ViewBinding(final AgentOwnerInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView, and the quoted text
    // names the field in the message.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_agent_owner_info_name = Utils.findRequiredViewAsType(source, R.id.activity_agent_owner_info_name, "field 'activity_agent_owner_info_name'", TextView.class);
    target.activity_agent_owner_info_phone = Utils.findRequiredViewAsType(source, R.id.activity_agent_owner_info_phone, "field 'activity_agent_owner_info_phone'", TextView.class);
    target.activity_agent_owner_info_remark = Utils.findRequiredViewAsType(source, R.id.activity_agent_owner_info_remark, "field 'activity_agent_owner_info_remark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every click target calls the same onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.activity_agent_owner_info_call, "method 'onViewClicked'");
    view2131298473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_owner_info_follow, "method 'onViewClicked'");
    view2131298472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_owner_info_follow_record, "method 'onViewClicked'");
    view2131298471 = view;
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
    AgentOwnerInfoActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so the activity must not touch them once
    // unbound.
    target.guest_common_head_title = null;
    target.activity_agent_owner_info_name = null;
    target.activity_agent_owner_info_phone = null;
    target.activity_agent_owner_info_remark = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131298473.setOnClickListener(null);
    view2131298473 = null;
    view2131298472.setOnClickListener(null);
    view2131298472 = null;
    view2131298471.setOnClickListener(null);
    view2131298471 = null;
  }
}
