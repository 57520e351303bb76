/*
 * Fills the four text fields of an AdministratorsHousingRepairAdapter.ViewHolder from a repair
 * list row, and clears them on unbind. That holder is a plain object, created in getView each time
 * a new ListView row is inflated.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AdministratorsHousingRepairAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdministratorsHousingRepairAdapter.ViewHolder target;

  @UiThread
  public AdministratorsHousingRepairAdapter$ViewHolder_ViewBinding(
      AdministratorsHousingRepairAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not a TextView, so a layout missing
    // any of these four ids fails when its holder is created.
    target.adapter_administrators_housing_repair_list_apartment_name = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_housing_repair_list_apartment_name, "field 'adapter_administrators_housing_repair_list_apartment_name'", TextView.class);
    target.adapter_administrators_housing_repair_list_time = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_housing_repair_list_time, "field 'adapter_administrators_housing_repair_list_time'", TextView.class);
    target.adapter_administrators_housing_repair_list_content = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_housing_repair_list_content, "field 'adapter_administrators_housing_repair_list_content'", TextView.class);
    target.adapter_administrators_housing_repair_list_state = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_housing_repair_list_state, "field 'adapter_administrators_housing_repair_list_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdministratorsHousingRepairAdapter.ViewHolder target = this.target;
    // target also serves as the live flag. After the first unbind it is null, and a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_administrators_housing_repair_list_apartment_name = null;
    target.adapter_administrators_housing_repair_list_time = null;
    target.adapter_administrators_housing_repair_list_content = null;
    target.adapter_administrators_housing_repair_list_state = null;
  }
}
