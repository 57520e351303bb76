/*
 * Connects AdministratorsMyBillMonthActivity's annotated fields and its click handler to the views
 * of its layout, and undoes that on unbind. The one-argument constructor looks the views up from
 * the activity window's decor view; the two-argument one does the lookups and fails if a required
 * view is missing or has the wrong type. unbind can run once per binding; a second call throws
 * IllegalStateException.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AdministratorsMyBillMonthActivity_ViewBinding implements Unbinder {
  private AdministratorsMyBillMonthActivity target;

  /**
   * Held so that unbind can detach the listener from the back button.
   */
  private View view2131297902;

  @UiThread
  public AdministratorsMyBillMonthActivity_ViewBinding(
      AdministratorsMyBillMonthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorsMyBillMonthActivity_ViewBinding(
      final AdministratorsMyBillMonthActivity target, View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_administrators_my_bill_month_list = Utils.findRequiredViewAsType(source, R.id.activity_administrators_my_bill_month_list, "field 'activity_administrators_my_bill_month_list'", ListView.class);
    target.activity_administrators_my_bill_month_hint = Utils.findRequiredViewAsType(source, R.id.activity_administrators_my_bill_month_hint, "field 'activity_administrators_my_bill_month_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    // DebouncingOnClickListener passes taps on to onViewClicked while filtering out rapid repeat
    // clicks.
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
    AdministratorsMyBillMonthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_administrators_my_bill_month_list = null;
    target.activity_administrators_my_bill_month_hint = null;

    // Removing the listener drops the reference it holds to the activity.
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
  }
}
