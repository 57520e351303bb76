/*
 * Connects an AdministratorsHousingAddCostFragment to its inflated layout. The constructor looks
 * up each required view in the given source view, stores the title TextView and the money EditText
 * in the fragment's fields, and sends clicks on six views to the fragment's single onViewClicked
 * method. The clickable views are kept in private fields so that unbind can later remove their
 * listeners. unbind may run only once, and after it the fragment's two bound fields are null.
 */
package com.melnonor.fangdong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AdministratorsHousingAddCostFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private AdministratorsHousingAddCostFragment target;

  private View titleView;
  private View bgView;
  private View bg2View;
  private View closeView;
  private View cancelView;
  private View preservationView;

  @UiThread
  public AdministratorsHousingAddCostFragment_ViewBinding(final AdministratorsHousingAddCostFragment target,
      View source) {
    this.target = target;

    // Reused for each lookup. The title view both fills a fragment field and gets a click
    // listener, so one lookup serves both.
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_housing_add_cost_list_title, "field 'fragment_housing_add_cost_list_title' and method 'onViewClicked'");
    target.fragment_housing_add_cost_list_title = Utils.castView(view, R.id.fragment_housing_add_cost_list_title, "field 'fragment_housing_add_cost_list_title'", TextView.class);
    titleView = view;
    // Every listener forwards to the same onViewClicked, which receives the clicked view p0 as its
    // only way to tell the six sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The money field is only bound, not made clickable, so no separate view reference is kept for
    // it.
    target.fragment_housing_add_cost_list_money = Utils.findRequiredViewAsType(source, R.id.fragment_housing_add_cost_list_money, "field 'fragment_housing_add_cost_list_money'", EditText.class);
    // The bg, bg2, close, cancel and preservation views are looked up only to attach click
    // listeners; none of them is stored in the fragment.
    view = Utils.findRequiredView(source, R.id.fragment_housing_add_cost_list_bg, "method 'onViewClicked'");
    bgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_housing_add_cost_list_bg2, "method 'onViewClicked'");
    bg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_housing_add_cost_list_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_housing_add_cost_list_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_housing_add_cost_list_preservation, "method 'onViewClicked'");
    preservationView = view;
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
    AdministratorsHousingAddCostFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the fragment outlive its views without still holding
    // them.
    target.fragment_housing_add_cost_list_title = null;
    target.fragment_housing_add_cost_list_money = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // hold the fragment through target.
    titleView.setOnClickListener(null);
    titleView = null;
    bgView.setOnClickListener(null);
    bgView = null;
    bg2View.setOnClickListener(null);
    bg2View = null;
    closeView.setOnClickListener(null);
    closeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    preservationView.setOnClickListener(null);
    preservationView = null;
  }
}
