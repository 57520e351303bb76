/*
 * Connects the activity to its layout. It looks up the title, tab bar and list by id, assigns them
 * to the activity's fields, and routes clicks on the head back button through a debouncing
 * listener to onViewClicked. unbind reverses this once, clearing those fields and the listener.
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

public class GuestNewHouseDetailsMoreActivity_ViewBinding implements Unbinder {
  private GuestNewHouseDetailsMoreActivity target;

  private View guestCommonHeadBackView;

  @UiThread
  public GuestNewHouseDetailsMoreActivity_ViewBinding(GuestNewHouseDetailsMoreActivity target) {
    // The one-argument form searches the whole window decor view, so the content layout must
    // already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestNewHouseDetailsMoreActivity_ViewBinding(final GuestNewHouseDetailsMoreActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when an id is missing or the view has another type, and names
    // the field in its message.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_agent_new_house_details_tab = Utils.findRequiredViewAsType(source, R.id.activity_agent_new_house_details_tab, "field 'activity_agent_new_house_details_tab'", CustomizationTab.class);
    target.activity_agent_new_house_details_list = Utils.findRequiredViewAsType(source, R.id.activity_agent_new_house_details_list, "field 'activity_agent_new_house_details_list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    guestCommonHeadBackView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // quick double tap reaches onViewClicked once.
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
    GuestNewHouseDetailsMoreActivity target = this.target;
    // A second unbind throws, because the first one cleared target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_agent_new_house_details_tab = null;
    target.activity_agent_new_house_details_list = null;

    // The listener is detached so that the view no longer holds a reference back to the activity.
    guestCommonHeadBackView.setOnClickListener(null);
    guestCommonHeadBackView = null;
  }
}
