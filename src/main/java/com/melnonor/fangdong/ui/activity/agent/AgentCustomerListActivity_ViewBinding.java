/*
 * Binds AgentCustomerListActivity's tab and pager fields and gives the back and btn3 views
 * debounced click listeners that call onViewClicked. The two clickable views are kept here so that
 * unbind can remove their listeners. unbind also sets the fields back to null, and it can run only
 * once.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;

public class AgentCustomerListActivity_ViewBinding implements Unbinder {
  private AgentCustomerListActivity target;

  private View view2131296785;

  private View view2131296788;

  /**
   * Searches the window's decor view, so the activity's layout must already be set or the required
   * lookups throw.
   */
  @UiThread
  public AgentCustomerListActivity_ViewBinding(AgentCustomerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups are required: a missing or wrongly typed view throws, leaving any later fields unset.
   */
  @UiThread
  public AgentCustomerListActivity_ViewBinding(final AgentCustomerListActivity target,
      View source) {
    this.target = target;

    View view;
    target.activity_agent_customer_list_tab = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_list_tab, "field 'activity_agent_customer_list_tab'", CustomizationTab.class);
    target.activity_agent_customer_list_pager = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_list_pager, "field 'activity_agent_customer_list_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.activity_agent_customer_list_back, "method 'onViewClicked'");
    view2131296785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_customer_list_btn3, "method 'onViewClicked'");
    view2131296788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first so a second call throws. Listeners are then detached so the views no
   * longer refer to the activity through them.
   */
  @Override
  @CallSuper
  public void unbind() {
    AgentCustomerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_agent_customer_list_tab = null;
    target.activity_agent_customer_list_pager = null;

    view2131296785.setOnClickListener(null);
    view2131296785 = null;
    view2131296788.setOnClickListener(null);
    view2131296788 = null;
  }
}
