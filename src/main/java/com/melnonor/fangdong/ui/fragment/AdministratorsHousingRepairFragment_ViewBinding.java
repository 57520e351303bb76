/*
 * Fills the repair fragment's list view and hint TextView from the inflated layout, requiring each
 * id to exist and have the expected type, and sets both fields back to null on unbind.
 */
package com.melnonor.fangdong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AdministratorsHousingRepairFragment_ViewBinding implements Unbinder {
  private AdministratorsHousingRepairFragment target;

  @UiThread
  public AdministratorsHousingRepairFragment_ViewBinding(AdministratorsHousingRepairFragment target,
      View source) {
    this.target = target;

    target.fragment_administrators_housing_repair_list_view = Utils.findRequiredViewAsType(source, R.id.fragment_administrators_housing_repair_list_view, "field 'fragment_administrators_housing_repair_list_view'", ListView.class);
    target.fragment_administrators_housing_repair_list_hint = Utils.findRequiredViewAsType(source, R.id.fragment_administrators_housing_repair_list_hint, "field 'fragment_administrators_housing_repair_list_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdministratorsHousingRepairFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields null, the fragment's initView returns early for any response that arrives
    // later.
    target.fragment_administrators_housing_repair_list_view = null;
    target.fragment_administrators_housing_repair_list_hint = null;
  }
}
