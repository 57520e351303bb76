/*
 * Connects SelectCityRegionDialog's close button, city list and district list to the inflated
 * layout. Taps on close and confirm are routed to its onViewClicked. unbind may run once per
 * binding; it nulls those fields and detaches both click listeners.
 */
package com.melnonor.fangdong.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class SelectCityRegionDialog_ViewBinding implements Unbinder {
  private SelectCityRegionDialog target;

  private View view2131297646;

  private View view2131297647;

  @UiThread
  public SelectCityRegionDialog_ViewBinding(SelectCityRegionDialog target, View source) {
    this.target = target;

    View view;
    // The close button is both a field and a click target, so it is found once as a plain view,
    // then cast to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.dialog_select_city_region_close, "field 'dialog_select_city_region_close' and method 'onViewClicked'");
    target.dialog_select_city_region_close = Utils.castView(view, R.id.dialog_select_city_region_close, "field 'dialog_select_city_region_close'", ImageView.class);
    view2131297646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialog_select_city_region_list_city = Utils.findRequiredViewAsType(source, R.id.dialog_select_city_region_list_city, "field 'dialog_select_city_region_list_city'", ListView.class);
    target.dialog_select_city_region_list_region = Utils.findRequiredViewAsType(source, R.id.dialog_select_city_region_list_region, "field 'dialog_select_city_region_list_region'", ListView.class);
    // Confirm is only a click target, with no field on the dialog.
    view = Utils.findRequiredView(source, R.id.dialog_select_city_region_determine, "method 'onViewClicked'");
    view2131297647 = view;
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
    SelectCityRegionDialog target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_select_city_region_close = null;
    target.dialog_select_city_region_list_city = null;
    target.dialog_select_city_region_list_region = null;

    // Removing the listeners releases their references to the dialog.
    view2131297646.setOnClickListener(null);
    view2131297646 = null;
    view2131297647.setOnClickListener(null);
    view2131297647 = null;
  }
}
