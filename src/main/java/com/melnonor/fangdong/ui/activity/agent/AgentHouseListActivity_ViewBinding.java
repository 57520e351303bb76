/*
 * Sets up ButterKnife for AgentHouseListActivity: it fills the tab, pager and search-box fields
 * and routes the back and add-house clicks to onViewClicked. unbind reverses all of this. Lookups
 * go through Utils.findRequiredView, which throws if the layout lacks a required id.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;

public class AgentHouseListActivity_ViewBinding implements Unbinder {
  private AgentHouseListActivity target;

  /**
   * Kept so that unbind can detach the back button's listener.
   */
  private View view7f090233;

  /**
   * Kept so that unbind can detach the add-house button's listener.
   */
  private View view7f090232;

  @UiThread
  public AgentHouseListActivity_ViewBinding(AgentHouseListActivity target) {
    // Searches from the window's decor view, so the content view must already be set; onCreate
    // calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentHouseListActivity_ViewBinding(final AgentHouseListActivity target, View source) {
    this.target = target;

    View view;
    target.activity_agent_house_list_tab = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_list_tab, "field 'activity_agent_house_list_tab'", CustomizationTab.class);
    target.activity_agent_house_list_pager = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_list_pager, "field 'activity_agent_house_list_pager'", ViewPager.class);
    target.activity_agent_house_list_name = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_list_name, "field 'activity_agent_house_list_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_agent_house_list_back, "method 'onViewClicked'");
    view7f090233 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_house_list_add_house, "method 'onViewClicked'");
    view7f090232 = view;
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
    AgentHouseListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbind.
    target.activity_agent_house_list_tab = null;
    target.activity_agent_house_list_pager = null;
    target.activity_agent_house_list_name = null;

    // Listeners are removed so that the views no longer reference the activity through the
    // anonymous callbacks.
    view7f090233.setOnClickListener(null);
    view7f090233 = null;
    view7f090232.setOnClickListener(null);
    view7f090232 = null;
  }
}
