/*
 * Connects the region list screen's fields and click handler to its views. The constructor looks
 * up the title and list views by id under a root view, and attaches debouncing listeners to the
 * back, add and confirm views, which all forward to onViewClicked; that method tells them apart by
 * id. unbind clears the fields and listeners and may run once only.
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

public class AgentSelectRegionActivity_ViewBinding implements Unbinder {
  private AgentSelectRegionActivity target;

  private View view2131297902;

  private View view2131296921;

  private View view2131296922;

  @UiThread
  public AgentSelectRegionActivity_ViewBinding(AgentSelectRegionActivity target) {
    // The default root is the window's decor view, so this must run after setContentView, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentSelectRegionActivity_ViewBinding(final AgentSelectRegionActivity target,
      View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_agent_select_region_list = Utils.findRequiredViewAsType(source, R.id.activity_agent_select_region_list, "field 'activity_agent_select_region_list'", ListView.class);
    // The three click views are kept in their own fields only so that unbind can detach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_select_region_add, "method 'onViewClicked'");
    view2131296921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_select_region_confirm, "method 'onViewClicked'");
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentSelectRegionActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_agent_select_region_list = null;

    // Removing the listeners drops their references to the activity.
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296921.setOnClickListener(null);
    view2131296921 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
  }
}
