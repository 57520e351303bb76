/*
 * Binds the title, list, hint and tab views of a GuestNewHouseApartmentListActivity into its
 * fields, and routes clicks on the back button to onViewClicked through a debouncing listener.
 * unbind clears those fields, detaches the listener and throws if it runs a second time.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;

public class GuestNewHouseApartmentListActivity_ViewBinding implements Unbinder {
  private GuestNewHouseApartmentListActivity target;

  /**
   * Kept only so that unbind can remove the back button's listener.
   */
  private View view2131297902;

  @UiThread
  public GuestNewHouseApartmentListActivity_ViewBinding(GuestNewHouseApartmentListActivity target) {
    // Searches the whole window content, using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestNewHouseApartmentListActivity_ViewBinding(final GuestNewHouseApartmentListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another class, so a layout missing
    // any of these views fails here.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_agent_add_new_house_apartment_list_view = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_apartment_list_view, "field 'activity_agent_add_new_house_apartment_list_view'", ListView.class);
    target.activity_agent_add_new_house_apartment_list_hint = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_apartment_list_hint, "field 'activity_agent_add_new_house_apartment_list_hint'", TextView.class);
    target.activity_guest_add_new_house_apartment_list_tab = Utils.findRequiredViewAsType(source, R.id.activity_guest_add_new_house_apartment_list_tab, "field 'activity_guest_add_new_house_apartment_list_tab'", CustomizationTab.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the back view, whose id selects finish() in onViewClicked.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestNewHouseApartmentListActivity target = this.target;
    // A null target means that unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_agent_add_new_house_apartment_list_view = null;
    target.activity_agent_add_new_house_apartment_list_hint = null;
    target.activity_guest_add_new_house_apartment_list_tab = null;

    // Detaching the listener drops the captured activity reference from the back view.
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
  }
}
