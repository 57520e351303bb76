/*
 * Binds AdministratorsRentSummaryActivity's six annotated fields to views in its layout and routes
 * the back button's clicks to onViewClicked; unbind undoes both. Every lookup is required, so this
 * must run after the content view holds all six ids, and unbind may run only once.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;

public class AdministratorsRentSummaryActivity_ViewBinding implements Unbinder {
  private AdministratorsRentSummaryActivity target;

  /**
   * Kept only so unbind can detach the back button's listener, since the back button has no field
   * on the target.
   */
  private View view2131297902;

  @UiThread
  public AdministratorsRentSummaryActivity_ViewBinding(
      AdministratorsRentSummaryActivity target) {
    // The window's decor view is the search root when no other root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorsRentSummaryActivity_ViewBinding(
      final AdministratorsRentSummaryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or its view is not of the named class, e.g. a plain
    // ListView under the list id fails the NoneScrollListView check.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_administrators_rent_summary_refresh = Utils.findRequiredViewAsType(source, R.id.activity_administrators_rent_summary_refresh, "field 'activity_administrators_rent_summary_refresh'", SwipeRefreshLayout.class);
    target.activity_administrators_rent_summary_scroll = Utils.findRequiredViewAsType(source, R.id.activity_administrators_rent_summary_scroll, "field 'activity_administrators_rent_summary_scroll'", CustomScrollView.class);
    target.activity_administrators_rent_summary_list = Utils.findRequiredViewAsType(source, R.id.activity_administrators_rent_summary_list, "field 'activity_administrators_rent_summary_list'", NoneScrollListView.class);
    target.activity_administrators_rent_summary_hint = Utils.findRequiredViewAsType(source, R.id.activity_administrators_rent_summary_hint, "field 'activity_administrators_rent_summary_hint'", TextView.class);
    target.activity_administrators_rent_summary_money = Utils.findRequiredViewAsType(source, R.id.activity_administrators_rent_summary_money, "field 'activity_administrators_rent_summary_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    // The debouncing listener ignores a click that lands before the previous click's re-enable
    // step has run on the main thread.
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
    AdministratorsRentSummaryActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, any code in the activity that still reaches the fields, such as a
    // late network callback, finds null.
    target.guest_common_head_title = null;
    target.activity_administrators_rent_summary_refresh = null;
    target.activity_administrators_rent_summary_scroll = null;
    target.activity_administrators_rent_summary_list = null;
    target.activity_administrators_rent_summary_hint = null;
    target.activity_administrators_rent_summary_money = null;

    // The listener is detached before the reference is dropped, so the back view stops pointing at
    // the target.
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
  }
}
