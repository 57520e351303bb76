/*
 * Connects AdministratorsOrderMeetingActivity's title, tab strip, ViewPager and back-button
 * handler to the views of its layout, and clears them on unbind. The one-argument constructor
 * looks views up from the window's decor view; the two-argument one fails if a required view is
 * missing or has the wrong type. unbind nulls the fields and detaches the listener, and a second
 * call throws IllegalStateException.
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

public class AdministratorsOrderMeetingActivity_ViewBinding implements Unbinder {
  private AdministratorsOrderMeetingActivity target;

  /**
   * Held so that unbind can remove the back button's listener.
   */
  private View view2131297902;

  @UiThread
  public AdministratorsOrderMeetingActivity_ViewBinding(
      AdministratorsOrderMeetingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorsOrderMeetingActivity_ViewBinding(
      final AdministratorsOrderMeetingActivity target, View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_administrators_order_meeting_tab = Utils.findRequiredViewAsType(source, R.id.activity_administrators_order_meeting_tab, "field 'activity_administrators_order_meeting_tab'", CustomizationTab.class);
    target.activity_administrators_order_meeting_view_pager = Utils.findRequiredViewAsType(source, R.id.activity_administrators_order_meeting_view_pager, "field 'activity_administrators_order_meeting_view_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    // Routes taps to onViewClicked, and rapid repeat clicks are filtered out.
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
    AdministratorsOrderMeetingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any further unbind call fails the check above.
    this.target = null;

    target.guest_common_head_title = null;
    // Nulling the tab and pager fields lets the bound views be released along with the binding.
    target.activity_administrators_order_meeting_tab = null;
    target.activity_administrators_order_meeting_view_pager = null;

    view2131297902.setOnClickListener(null);
    view2131297902 = null;
  }
}
