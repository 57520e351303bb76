/*
 * Puts the title, tag row, list, add button and hint of AgentNewHouseApartmentListActivity into
 * its fields. Clicks on the add button and the header back button both go to onViewClicked, which
 * tells them apart by view id. unbind clears the fields, removes both listeners, and can run only
 * once per instance.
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
import com.melnonor.fangdong.view.tag.MyTagContainerLayout;

public class AgentNewHouseApartmentListActivity_ViewBinding implements Unbinder {
  private AgentNewHouseApartmentListActivity target;

  /**
   * Holds the add button so that unbind can remove its click listener.
   */
  private View view2131296685;

  /**
   * Holds the header back button for the same reason.
   */
  private View view2131297902;

  @UiThread
  public AgentNewHouseApartmentListActivity_ViewBinding(
      AgentNewHouseApartmentListActivity target) {
    // Searches from the decor view, so it must run after setContentView, as it does in the
    // activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentNewHouseApartmentListActivity_ViewBinding(final AgentNewHouseApartmentListActivity target,
      View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_agent_add_new_house_apartment_list_tag = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_apartment_list_tag, "field 'activity_agent_add_new_house_apartment_list_tag'", MyTagContainerLayout.class);
    target.activity_agent_add_new_house_apartment_list_view = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_apartment_list_view, "field 'activity_agent_add_new_house_apartment_list_view'", ListView.class);
    // The add button is looked up once and serves as both a bound field and a click target.
    // castView checks its type and names the field if the check fails.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_new_house_apartment_list_add, "field 'activity_agent_add_new_house_apartment_list_add' and method 'onViewClicked'");
    target.activity_agent_add_new_house_apartment_list_add = Utils.castView(view, R.id.activity_agent_add_new_house_apartment_list_add, "field 'activity_agent_add_new_house_apartment_list_add'", TextView.class);
    view2131296685 = view;
    // The debouncing listener ignores rapid repeated taps, so one tap starts only one
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activity_agent_add_new_house_apartment_list_hint = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_apartment_list_hint, "field 'activity_agent_add_new_house_apartment_list_hint'", TextView.class);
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
    AgentNewHouseApartmentListActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_agent_add_new_house_apartment_list_tag = null;
    target.activity_agent_add_new_house_apartment_list_view = null;
    target.activity_agent_add_new_house_apartment_list_add = null;
    target.activity_agent_add_new_house_apartment_list_hint = null;

    // Removing both listeners drops their references to the activity before the view fields are
    // cleared.
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
  }
}
