/*
 * Connects SelectHousePropertyTypeDialog's close button to its field. Taps on close, personal and
 * apartment all go to its single onViewClicked, which receives the tapped view. unbind may run
 * once per binding; it nulls the field and detaches all three listeners.
 */
package com.melnonor.fangdong.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class SelectHousePropertyTypeDialog_ViewBinding implements Unbinder {
  private SelectHousePropertyTypeDialog target;

  private View view2131297651;

  private View view2131297652;

  private View view2131297650;

  @UiThread
  public SelectHousePropertyTypeDialog_ViewBinding(SelectHousePropertyTypeDialog target,
      View source) {
    this.target = target;

    View view;
    // Close is found as a plain view and then cast to ImageView, because it is both a field and a
    // click target.
    view = Utils.findRequiredView(source, R.id.dialog_select_house_property_type_close, "field 'dialog_select_house_property_type_close' and method 'onViewClicked'");
    target.dialog_select_house_property_type_close = Utils.castView(view, R.id.dialog_select_house_property_type_close, "field 'dialog_select_house_property_type_close'", ImageView.class);
    view2131297651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Personal and apartment are click targets only, so they are kept just in the view fields that
    // unbind uses.
    view = Utils.findRequiredView(source, R.id.dialog_select_house_property_type_personal, "method 'onViewClicked'");
    view2131297652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_select_house_property_type_apartment, "method 'onViewClicked'");
    view2131297650 = view;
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
    SelectHousePropertyTypeDialog target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_select_house_property_type_close = null;

    // Each stored view has its listener removed so none keeps the dialog reachable.
    view2131297651.setOnClickListener(null);
    view2131297651 = null;
    view2131297652.setOnClickListener(null);
    view2131297652 = null;
    view2131297650.setOnClickListener(null);
    view2131297650 = null;
  }
}
