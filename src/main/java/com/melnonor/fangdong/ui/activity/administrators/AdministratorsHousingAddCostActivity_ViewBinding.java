/*
 * Connects AdministratorsHousingAddCostActivity to its layout. The constructor looks up the title,
 * the two fee inputs and the charge list by id and assigns them to the activity's fields. It then
 * routes clicks on the back, add and next views to the activity's onViewClicked. Each clicked view
 * is kept in a field so unbind can detach its listener, and unbind also clears the activity
 * fields; it may be called only once.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.NoneScrollListView;

public class AdministratorsHousingAddCostActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private AdministratorsHousingAddCostActivity target;

  private View view2131296361;

  private View view2131296366;

  private View view2131297902;

  @UiThread
  public AdministratorsHousingAddCostActivity_ViewBinding(
      AdministratorsHousingAddCostActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorsHousingAddCostActivity_ViewBinding(
      final AdministratorsHousingAddCostActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_administrators_housing_add_cost_electric = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_add_cost_electric, "field 'activity_administrators_housing_add_cost_electric'", EditText.class);
    target.activity_administrators_housing_add_cost_water = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_add_cost_water, "field 'activity_administrators_housing_add_cost_water'", EditText.class);
    target.activity_administrators_housing_add_cost_list = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_add_cost_list, "field 'activity_administrators_housing_add_cost_list'", NoneScrollListView.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    // DebouncingOnClickListener filters taps that come in quick succession before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_housing_add_cost_add, "method 'onViewClicked'");
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_housing_add_cost_next, "method 'onViewClicked'");
    view2131296366 = view;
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
    AdministratorsHousingAddCostActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_administrators_housing_add_cost_electric = null;
    target.activity_administrators_housing_add_cost_water = null;
    target.activity_administrators_housing_add_cost_list = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which in turn
    // hold the activity.
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
  }
}
