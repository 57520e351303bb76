/*
 * Binds HomeAgentSecondFragment's tab, pager and search box fields to views in its layout, and
 * forwards taps on the add-house view to target.onViewClicked through a debouncing listener.
 * unbind nulls those three fields, detaches the listener and clears target, so a second call
 * throws IllegalStateException. The fragment avoids that by nulling its unbinder after the first
 * call.
 */
package com.melnonor.fangdong.ui.fragment;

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

public class HomeAgentSecondFragment_ViewBinding implements Unbinder {
  private HomeAgentSecondFragment target;

  /**
   * Held only so unbind can remove the click listener from the same view.
   */
  private View viewAddHouse;

  @UiThread
  public HomeAgentSecondFragment_ViewBinding(final HomeAgentSecondFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so a layout change
    // that drops one of these views fails at bind time.
    target.fragment_home_agent_second_tab = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_second_tab, "field 'fragment_home_agent_second_tab'", CustomizationTab.class);
    target.fragment_home_agent_second_pager = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_second_pager, "field 'fragment_home_agent_second_pager'", ViewPager.class);
    target.fragment_home_agent_second_name = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_second_name, "field 'fragment_home_agent_second_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fragment_home_agent_second_add_house, "method 'onViewClicked'");
    viewAddHouse = view;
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
    HomeAgentSecondFragment target = this.target;
    // A cleared target means unbind already ran, and repeating it is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_home_agent_second_tab = null;
    target.fragment_home_agent_second_pager = null;
    target.fragment_home_agent_second_name = null;

    viewAddHouse.setOnClickListener(null);
    viewAddHouse = null;
  }
}
