/*
 * Wires AgentSelectVillageActivity to its layout. It looks up four views by id and stores them in
 * the activity's fields. It gives the clear link, the back button and the search button click
 * listeners that forward to onViewClicked. unbind undoes all of this once.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AgentSelectVillageActivity_ViewBinding implements Unbinder {
  private AgentSelectVillageActivity target;

  /**
   * References to the clicked views are kept so that unbind can remove their listeners.
   */
  private View activitySelectVillageCleanView;

  private View guestCommonHeadBackView;

  private View activitySelectVillageSearchBtnView;

  @UiThread
  public AgentSelectVillageActivity_ViewBinding(AgentSelectVillageActivity target) {
    // The window's decor view is the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentSelectVillageActivity_ViewBinding(final AgentSelectVillageActivity target,
      View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_agent_select_village_search = Utils.findRequiredViewAsType(source, R.id.activity_agent_select_village_search, "field 'activity_agent_select_village_search'", EditText.class);
    target.activity_agent_select_village_list = Utils.findRequiredViewAsType(source, R.id.activity_agent_select_village_list, "field 'activity_agent_select_village_list'", ListView.class);
    // The clear link is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.activity_agent_select_village_clean, "field 'activity_agent_select_village_clean' and method 'onViewClicked'");
    target.activity_agent_select_village_clean = Utils.castView(view, R.id.activity_agent_select_village_clean, "field 'activity_agent_select_village_clean'", TextView.class);
    activitySelectVillageCleanView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on search does not fire
    // two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    guestCommonHeadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_select_village_search_btn, "method 'onViewClicked'");
    activitySelectVillageSearchBtnView = view;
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
    AgentSelectVillageActivity target = this.target;
    // A second unbind call throws, because the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_agent_select_village_search = null;
    target.activity_agent_select_village_list = null;
    target.activity_agent_select_village_clean = null;

    // Removing the listeners drops the views' references back to the activity.
    activitySelectVillageCleanView.setOnClickListener(null);
    activitySelectVillageCleanView = null;
    guestCommonHeadBackView.setOnClickListener(null);
    guestCommonHeadBackView = null;
    activitySelectVillageSearchBtnView.setOnClickListener(null);
    activitySelectVillageSearchBtnView = null;
  }
}
