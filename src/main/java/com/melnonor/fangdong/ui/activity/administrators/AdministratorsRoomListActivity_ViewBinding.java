/*
 * Connects AdministratorsRoomListActivity to its layout. The constructor finds the tab strip,
 * pager and screen button under a root view, stores them in the activity's fields, and routes taps
 * on the screen and back views to onViewClicked. unbind undoes all of this and may run only once.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;

public class AdministratorsRoomListActivity_ViewBinding implements Unbinder {
  private AdministratorsRoomListActivity target;

  private View view7f08017b;

  private View view7f080169;

  @UiThread
  public AdministratorsRoomListActivity_ViewBinding(AdministratorsRoomListActivity target) {
    // Uses the window's decor view as the root for looking up the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorsRoomListActivity_ViewBinding(final AdministratorsRoomListActivity target,
      View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the id is absent or the view has a different type. The
    // quoted text names the field in that error.
    target.activity_administrators_room_list_tab = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_list_tab, "field 'activity_administrators_room_list_tab'", CustomizationTab.class);
    target.activity_administrators_room_list_pager = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_list_pager, "field 'activity_administrators_room_list_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.activity_administrators_room_list_screen, "field 'activity_administrators_room_list_screen' and method 'onViewClicked'");
    target.activity_administrators_room_list_screen = Utils.castView(view, R.id.activity_administrators_room_list_screen, "field 'activity_administrators_room_list_screen'", TextView.class);
    // Kept so that unbind can detach the click listener later.
    view7f08017b = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field in the activity. Only its click is wired.
    view = Utils.findRequiredView(source, R.id.activity_administrators_room_list_back, "method 'onViewClicked'");
    view7f080169 = view;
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
    AdministratorsRoomListActivity target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_administrators_room_list_tab = null;
    target.activity_administrators_room_list_pager = null;
    target.activity_administrators_room_list_screen = null;

    // Removing the listeners stops these views from holding on to the activity.
    view7f08017b.setOnClickListener(null);
    view7f08017b = null;
    view7f080169.setOnClickListener(null);
    view7f080169 = null;
  }
}
