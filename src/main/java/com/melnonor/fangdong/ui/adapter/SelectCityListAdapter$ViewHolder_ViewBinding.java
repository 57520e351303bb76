package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

/**
 * Binds the row's views on bind and drops them again on unbind. Each lookup throws if the id is
 * missing from the row layout or the view has another type.
 */
public class SelectCityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectCityListAdapter.ViewHolder target;

  @UiThread
  public SelectCityListAdapter$ViewHolder_ViewBinding(SelectCityListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapter_select_city_list_check = Utils.findRequiredViewAsType(source, R.id.adapter_select_city_list_check, "field 'adapter_select_city_list_check'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_select_city_list_check = null;
  }
}
