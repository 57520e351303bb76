/*
 * Connects MeterReadingDialog's annotated fields and its onViewClicked handler to the inflated
 * dialog layout, and undoes that connection on unbind. The constructor looks up six display and
 * input views by id and stores them in the dialog's fields. It then wires the close and confirm
 * buttons to the one handler, which tells them apart by id. unbind may run once per binding; it
 * nulls the dialog's fields and detaches both listeners, and a second call throws.
 */
package com.melnonor.fangdong.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class MeterReadingDialog_ViewBinding implements Unbinder {
  private MeterReadingDialog target;

  /**
   * Held only so unbind can detach the close button's listener.
   */
  private View view2131297638;

  private View view2131297639;

  @UiThread
  public MeterReadingDialog_ViewBinding(MeterReadingDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing from
    // the layout or the view has another type.
    target.dialog_meter_reading_electric_time = Utils.findRequiredViewAsType(source, R.id.dialog_meter_reading_electric_time, "field 'dialog_meter_reading_electric_time'", TextView.class);
    target.dialog_meter_reading_electric_last_number = Utils.findRequiredViewAsType(source, R.id.dialog_meter_reading_electric_last_number, "field 'dialog_meter_reading_electric_last_number'", TextView.class);
    target.dialog_meter_reading_electric_number = Utils.findRequiredViewAsType(source, R.id.dialog_meter_reading_electric_number, "field 'dialog_meter_reading_electric_number'", EditText.class);
    target.dialog_meter_reading_water_time = Utils.findRequiredViewAsType(source, R.id.dialog_meter_reading_water_time, "field 'dialog_meter_reading_water_time'", TextView.class);
    target.dialog_meter_reading_water_last_number = Utils.findRequiredViewAsType(source, R.id.dialog_meter_reading_water_last_number, "field 'dialog_meter_reading_water_last_number'", TextView.class);
    target.dialog_meter_reading_water_number = Utils.findRequiredViewAsType(source, R.id.dialog_meter_reading_water_number, "field 'dialog_meter_reading_water_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_meter_reading_close, "method 'onViewClicked'");
    view2131297638 = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before they reach the dialog's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_meter_reading_determine, "method 'onViewClicked'");
    view2131297639 = view;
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
    MeterReadingDialog target = this.target;
    // The local copy lets target be cleared first, so a second unbind hits this check instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_meter_reading_electric_time = null;
    target.dialog_meter_reading_electric_last_number = null;
    target.dialog_meter_reading_electric_number = null;
    target.dialog_meter_reading_water_time = null;
    target.dialog_meter_reading_water_last_number = null;
    target.dialog_meter_reading_water_number = null;

    // Detaching the listeners drops their references to the dialog, so the views no longer keep it
    // reachable.
    view2131297638.setOnClickListener(null);
    view2131297638 = null;
    view2131297639.setOnClickListener(null);
    view2131297639 = null;
  }
}
