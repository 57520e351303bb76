/*
 * Connects AdministratorsMyBillActivity's annotated fields to its layout and sends clicks on the
 * year label and the back arrow to its onViewClicked. The constructor finds views by id and fails
 * on a missing or wrongly typed view. It keeps the two click targets so unbind can remove their
 * listeners. unbind also nulls the activity's fields and works only once.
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

public class AdministratorsMyBillActivity_ViewBinding implements Unbinder {
  private AdministratorsMyBillActivity target;

  private View view2131296426;

  private View view2131297902;

  @UiThread
  public AdministratorsMyBillActivity_ViewBinding(
      AdministratorsMyBillActivity target) {
    // Uses the window decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorsMyBillActivity_ViewBinding(
      final AdministratorsMyBillActivity target, View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_administrators_my_bill_total_money = Utils.findRequiredViewAsType(source, R.id.activity_administrators_my_bill_total_money, "field 'activity_administrators_my_bill_total_money'", TextView.class);
    // The year label is both a field and a click target, so one lookup serves the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.activity_administrators_my_bill_year, "field 'activity_administrators_my_bill_year' and method 'onViewClicked'");
    target.activity_administrators_my_bill_year = Utils.castView(view, R.id.activity_administrators_my_bill_year, "field 'activity_administrators_my_bill_year'", TextView.class);
    view2131296426 = view;
    // The debouncing listener ignores taps that come too close together, so a quick double tap
    // opens the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activity_administrators_my_bill_list = Utils.findRequiredViewAsType(source, R.id.activity_administrators_my_bill_list, "field 'activity_administrators_my_bill_list'", ListView.class);
    target.activity_administrators_my_bill_hint = Utils.findRequiredViewAsType(source, R.id.activity_administrators_my_bill_hint, "field 'activity_administrators_my_bill_hint'", TextView.class);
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
    AdministratorsMyBillActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_administrators_my_bill_total_money = null;
    target.activity_administrators_my_bill_year = null;
    target.activity_administrators_my_bill_list = null;
    target.activity_administrators_my_bill_hint = null;

    // Listeners are cleared so the label and the back arrow no longer reach the activity.
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
  }
}
