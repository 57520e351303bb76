/*
 * Connects the add-tenant layout to its fragment. The constructor looks up the five EditText
 * fields and stores them on the fragment, then attaches a listener to five views that forwards
 * each tap to onViewClicked. unbind reverses this by clearing the fragment's fields and every
 * listener, and it may run only once after the constructor.
 */
package com.melnonor.fangdong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AdministratorsBindGuestFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AdministratorsBindGuestFragment target;

  /**
   * Each clickable view is kept only so that unbind can remove its listener.
   */
  private View view2131297698;

  private View view2131297700;

  private View view2131297699;

  private View view2131297701;

  private View view2131297708;

  @UiThread
  public AdministratorsBindGuestFragment_ViewBinding(final AdministratorsBindGuestFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the inflated view or is not an
    // EditText, so the layout must contain all five fields.
    target.fragment_administrators_bind_guest_property_phone = Utils.findRequiredViewAsType(source, R.id.fragment_administrators_bind_guest_property_phone, "field 'fragment_administrators_bind_guest_property_phone'", EditText.class);
    target.fragment_administrators_bind_guest_property_fee = Utils.findRequiredViewAsType(source, R.id.fragment_administrators_bind_guest_property_fee, "field 'fragment_administrators_bind_guest_property_fee'", EditText.class);
    target.fragment_administrators_bind_guest_time = Utils.findRequiredViewAsType(source, R.id.fragment_administrators_bind_guest_time, "field 'fragment_administrators_bind_guest_time'", EditText.class);
    target.fragment_administrators_bind_guest_water_meter = Utils.findRequiredViewAsType(source, R.id.fragment_administrators_bind_guest_water_meter, "field 'fragment_administrators_bind_guest_water_meter'", EditText.class);
    target.fragment_administrators_bind_guest_electric_meter = Utils.findRequiredViewAsType(source, R.id.fragment_administrators_bind_guest_electric_meter, "field 'fragment_administrators_bind_guest_electric_meter'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fragment_administrators_bind_guest_bg, "method 'onViewClicked'");
    view2131297698 = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier tap from any such
    // listener is still pending, which cuts down on repeated handling of quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_administrators_bind_guest_close, "method 'onViewClicked'");
    view2131297700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_administrators_bind_guest_bg1, "method 'onViewClicked'");
    view2131297699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_administrators_bind_guest_determine, "method 'onViewClicked'");
    view2131297701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date row goes through the same handler, which opens the date picker.
    view = Utils.findRequiredView(source, R.id.fragment_administrators_bind_guest_time_bg, "method 'onViewClicked'");
    view2131297708 = view;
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
    AdministratorsBindGuestFragment target = this.target;
    // Fails fast on a second call rather than touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the fragment's handlers must not run, because they read these
    // fields.
    target.fragment_administrators_bind_guest_property_phone = null;
    target.fragment_administrators_bind_guest_property_fee = null;
    target.fragment_administrators_bind_guest_time = null;
    target.fragment_administrators_bind_guest_water_meter = null;
    target.fragment_administrators_bind_guest_electric_meter = null;

    // Removing the listeners drops each view's reference to the fragment.
    view2131297698.setOnClickListener(null);
    view2131297698 = null;
    view2131297700.setOnClickListener(null);
    view2131297700 = null;
    view2131297699.setOnClickListener(null);
    view2131297699 = null;
    view2131297701.setOnClickListener(null);
    view2131297701 = null;
    view2131297708.setOnClickListener(null);
    view2131297708 = null;
  }
}
