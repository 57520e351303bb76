/*
 * Connects the landlord settle-in layout to AdministratorsSettledInActivity by filling seven view
 * fields and sending clicks from six views to the activity's onViewClicked, which branches on the
 * view id. Three views are both fields and click targets, so each is looked up once, cast to its
 * field type and given a listener. The back button, the pay-method row and the background receive
 * clicks only. Every clickable view is stored so that unbind can null the fields, detach each
 * listener and reject a second call.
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

public class AdministratorsSettledInActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind throws.
   */
  private AdministratorsSettledInActivity target;

  private View view2131296534;

  private View view2131296530;

  private View view2131296533;

  private View view2131297902;

  private View view2131296532;

  private View view2131296529;

  @UiThread
  public AdministratorsSettledInActivity_ViewBinding(AdministratorsSettledInActivity target) {
    // Searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorsSettledInActivity_ViewBinding(
      final AdministratorsSettledInActivity target, View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    // The message names both the field and the method, so a missing view reports everything that
    // depended on it.
    view = Utils.findRequiredView(source, R.id.activity_administrators_settled_in_region, "field 'activity_administrators_settled_in_region' and method 'onViewClicked'");
    // castView checks that the found view is an EditText and otherwise fails with the field name.
    target.activity_administrators_settled_in_region = Utils.castView(view, R.id.activity_administrators_settled_in_region, "field 'activity_administrators_settled_in_region'", EditText.class);
    // Kept only so that unbind can remove this view's listener.
    view2131296534 = view;
    // The debounced listener turns a quick burst of taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activity_administrators_settled_in_apartment_name = Utils.findRequiredViewAsType(source, R.id.activity_administrators_settled_in_apartment_name, "field 'activity_administrators_settled_in_apartment_name'", EditText.class);
    target.activity_administrators_settled_in_apartment_number = Utils.findRequiredViewAsType(source, R.id.activity_administrators_settled_in_apartment_number, "field 'activity_administrators_settled_in_apartment_number'", EditText.class);
    target.activity_administrators_settled_in_pay_method = Utils.findRequiredViewAsType(source, R.id.activity_administrators_settled_in_pay_method, "field 'activity_administrators_settled_in_pay_method'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_administrators_settled_in_btn, "field 'activity_administrators_settled_in_btn' and method 'onViewClicked'");
    target.activity_administrators_settled_in_btn = Utils.castView(view, R.id.activity_administrators_settled_in_btn, "field 'activity_administrators_settled_in_btn'", TextView.class);
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_settled_in_pay_method_other, "field 'activity_administrators_settled_in_pay_method_other' and method 'onViewClicked'");
    target.activity_administrators_settled_in_pay_method_other = Utils.castView(view, R.id.activity_administrators_settled_in_pay_method_other, "field 'activity_administrators_settled_in_pay_method_other'", TextView.class);
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pay-method row and the background have no field in the activity; they are bound only for
    // clicks.
    view = Utils.findRequiredView(source, R.id.activity_administrators_settled_in_pay_method_layout, "method 'onViewClicked'");
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_settled_in_bg, "method 'onViewClicked'");
    view2131296529 = view;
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
    AdministratorsSettledInActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_administrators_settled_in_region = null;
    target.activity_administrators_settled_in_apartment_name = null;
    target.activity_administrators_settled_in_apartment_number = null;
    target.activity_administrators_settled_in_pay_method = null;
    target.activity_administrators_settled_in_btn = null;
    target.activity_administrators_settled_in_pay_method_other = null;

    // Detaching each listener drops the anonymous handler that references the activity, so the
    // views no longer keep the activity reachable.
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
  }
}
