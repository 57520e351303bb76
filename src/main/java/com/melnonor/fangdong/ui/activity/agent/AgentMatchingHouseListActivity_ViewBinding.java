/*
 * Links AgentMatchingHouseListActivity's four view fields to views found by id under a root view,
 * and sends clicks on the header back view to the activity's onViewClicked. The one-argument
 * constructor uses the activity window's decor view as that root. unbind reverses everything, and
 * a second call on the same instance throws.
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

public class AgentMatchingHouseListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity so unbind can clear its fields; it is set to null on unbind, which marks
   * the binding as cleared.
   */
  private AgentMatchingHouseListActivity target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View guestCommonHeadBackView;

  @UiThread
  public AgentMatchingHouseListActivity_ViewBinding(AgentMatchingHouseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentMatchingHouseListActivity_ViewBinding(final AgentMatchingHouseListActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookup fails with an error naming the field if the id is absent or the view has a different
    // type.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_agent_matching_house_list_scroll = Utils.findRequiredViewAsType(source, R.id.activity_agent_matching_house_list_scroll, "field 'activity_agent_matching_house_list_scroll'", CustomScrollView.class);
    target.activity_agent_matching_house_list_list = Utils.findRequiredViewAsType(source, R.id.activity_agent_matching_house_list_list, "field 'activity_agent_matching_house_list_list'", NoneScrollListView.class);
    target.activity_agent_matching_house_list_info = Utils.findRequiredViewAsType(source, R.id.activity_agent_matching_house_list_info, "field 'activity_agent_matching_house_list_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    guestCommonHeadBackView = view;
    // The debouncing listener ignores clicks that come in quick succession, so rapid taps on back
    // reach onViewClicked once.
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
    AgentMatchingHouseListActivity target = this.target;
    // Reading the target into a local before clearing it lets the field clean-up below go ahead
    // after the instance is marked cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_agent_matching_house_list_scroll = null;
    target.activity_agent_matching_house_list_list = null;
    target.activity_agent_matching_house_list_info = null;

    guestCommonHeadBackView.setOnClickListener(null);
    guestCommonHeadBackView = null;
  }
}
