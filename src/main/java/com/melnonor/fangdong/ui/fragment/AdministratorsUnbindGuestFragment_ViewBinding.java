/*
 * Wires the views of the administrators' unbind-guest fragment to its fields and routes five
 * clickable views to its single onViewClicked handler. The constructor looks up each view in the
 * inflated source by resource id, assigns the typed ones to the fragment's fields and attaches a
 * debouncing click listener to the five clickable ones, keeping those five views in its own
 * fields. unbind reverses this: it nulls the fragment's fields, clears the listeners and drops its
 * own references. It must be called at most once, because a second call throws.
 */
package com.melnonor.fangdong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AdministratorsUnbindGuestFragment_ViewBinding implements Unbinder {
  private AdministratorsUnbindGuestFragment target;

  /**
   * The five clickable views are kept here rather than only on the target, so that unbind can
   * still reach every view whose listener it must clear, including four that have no field on the
   * fragment.
   */
  private View timeBgView;

  private View bgView;

  private View closeView;

  private View bg1View;

  private View determineView;

  @UiThread
  public AdministratorsUnbindGuestFragment_ViewBinding(final AdministratorsUnbindGuestFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the inflated layout or the view is not of the
    // requested class; the quoted text only names the field in that error message.
    target.fragment_administrators_unbind_guest_electric_number = Utils.findRequiredViewAsType(source, R.id.fragment_administrators_unbind_guest_electric_number, "field 'fragment_administrators_unbind_guest_electric_number'", EditText.class);
    target.fragment_administrators_unbind_guest_water_number = Utils.findRequiredViewAsType(source, R.id.fragment_administrators_unbind_guest_water_number, "field 'fragment_administrators_unbind_guest_water_number'", EditText.class);
    target.fragment_administrators_unbind_guest_time = Utils.findRequiredViewAsType(source, R.id.fragment_administrators_unbind_guest_time, "field 'fragment_administrators_unbind_guest_time'", EditText.class);
    target.fragment_administrators_unbind_guest_electric_time = Utils.findRequiredViewAsType(source, R.id.fragment_administrators_unbind_guest_electric_time, "field 'fragment_administrators_unbind_guest_electric_time'", TextView.class);
    target.fragment_administrators_unbind_guest_electric_last_number = Utils.findRequiredViewAsType(source, R.id.fragment_administrators_unbind_guest_electric_last_number, "field 'fragment_administrators_unbind_guest_electric_last_number'", TextView.class);
    target.fragment_administrators_unbind_guest_water_time = Utils.findRequiredViewAsType(source, R.id.fragment_administrators_unbind_guest_water_time, "field 'fragment_administrators_unbind_guest_water_time'", TextView.class);
    target.fragment_administrators_unbind_guest_water_last_number = Utils.findRequiredViewAsType(source, R.id.fragment_administrators_unbind_guest_water_last_number, "field 'fragment_administrators_unbind_guest_water_last_number'", TextView.class);
    target.fragment_administrators_unbind_guest_time_bg_title = Utils.findRequiredViewAsType(source, R.id.fragment_administrators_unbind_guest_time_bg_title, "field 'fragment_administrators_unbind_guest_time_bg_title'", TextView.class);
    // The time_bg view is both a field and a click target, so it is found once without a type,
    // then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.fragment_administrators_unbind_guest_time_bg, "field 'fragment_administrators_unbind_guest_time_bg' and method 'onViewClicked'");
    target.fragment_administrators_unbind_guest_time_bg = Utils.castView(view, R.id.fragment_administrators_unbind_guest_time_bg, "field 'fragment_administrators_unbind_guest_time_bg'", LinearLayout.class);
    timeBgView = view;
    // Butter Knife's debouncing listener drops further clicks that arrive before the current one
    // has been handled, so a fast double tap reaches the fragment once. Every listener forwards to
    // the same onViewClicked, which has to tell the views apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bg, close, bg1 and determine views are bound only for their clicks and are never stored
    // on the fragment.
    view = Utils.findRequiredView(source, R.id.fragment_administrators_unbind_guest_bg, "method 'onViewClicked'");
    bgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_administrators_unbind_guest_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_administrators_unbind_guest_bg1, "method 'onViewClicked'");
    bg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_administrators_unbind_guest_determine, "method 'onViewClicked'");
    determineView = view;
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
    // target is copied to a local and the field is nulled before any clearing, so a second unbind
    // finds null and fails fast instead of touching views that are already released.
    AdministratorsUnbindGuestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_administrators_unbind_guest_electric_number = null;
    target.fragment_administrators_unbind_guest_water_number = null;
    target.fragment_administrators_unbind_guest_time = null;
    target.fragment_administrators_unbind_guest_electric_time = null;
    target.fragment_administrators_unbind_guest_electric_last_number = null;
    target.fragment_administrators_unbind_guest_water_time = null;
    target.fragment_administrators_unbind_guest_water_last_number = null;
    target.fragment_administrators_unbind_guest_time_bg_title = null;
    target.fragment_administrators_unbind_guest_time_bg = null;

    // Clearing each listener removes the anonymous listeners that hold the fragment, so the views
    // no longer keep it reachable once they are detached.
    timeBgView.setOnClickListener(null);
    timeBgView = null;
    bgView.setOnClickListener(null);
    bgView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    bg1View.setOnClickListener(null);
    bg1View = null;
    determineView.setOnClickListener(null);
    determineView = null;
  }
}
