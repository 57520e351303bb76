/*
 * Wires the region-selection activity's views and clicks. The constructor finds the title text,
 * the list and the confirm button in the given root view and stores them in the activity's fields.
 * It attaches debouncing click listeners to the confirm and back views, and both forward to the
 * activity's onViewClicked. unbind reverses this once, clearing those fields and the listeners; a
 * second call throws.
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

public class AgentAddNewHouseSelectRegionActivity_ViewBinding implements Unbinder {
  private AgentAddNewHouseSelectRegionActivity target;

  private View view2131296919;

  private View view2131297902;

  @UiThread
  public AgentAddNewHouseSelectRegionActivity_ViewBinding(
      AgentAddNewHouseSelectRegionActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentAddNewHouseSelectRegionActivity_ViewBinding(
      final AgentAddNewHouseSelectRegionActivity target, View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_agent_select_list = Utils.findRequiredViewAsType(source, R.id.activity_agent_select_list, "field 'activity_agent_select_list'", ListView.class);
    // The confirm view is fetched as a plain View first, so the same reference can be cast into
    // the typed field and also kept for removing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.activity_agent_select_confirm, "field 'activity_agent_select_confirm' and method 'onViewClicked'");
    target.activity_agent_select_confirm = Utils.castView(view, R.id.activity_agent_select_confirm, "field 'activity_agent_select_confirm'", TextView.class);
    view2131296919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field on the activity; it is held here only so its listener can be
    // removed later.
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
    AgentAddNewHouseSelectRegionActivity target = this.target;
    // A null target means unbind already ran, so a repeated call is an error instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_agent_select_list = null;
    target.activity_agent_select_confirm = null;

    view2131296919.setOnClickListener(null);
    view2131296919 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
  }
}
