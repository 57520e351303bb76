/*
 * Connects the contact-details activity to its layout. Four TextView fields are filled, and three
 * views get a debounced click listener that forwards to onViewClicked. The apartment view is both
 * a field and a click target, so it is looked up once and then cast. unbind clears the four
 * fields, detaches the three listeners, and throws on a second call.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AdministratorsContactsDetailsActivity_ViewBinding implements Unbinder {
  private AdministratorsContactsDetailsActivity target;

  /**
   * Holds the apartment view so that unbind can detach its listener.
   */
  private View view2131296355;

  /**
   * Holds the back view so that unbind can detach its listener.
   */
  private View view2131297902;

  /**
   * Holds the phone-layout view so that unbind can detach its listener.
   */
  private View view2131296358;

  @UiThread
  public AdministratorsContactsDetailsActivity_ViewBinding(
      AdministratorsContactsDetailsActivity target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorsContactsDetailsActivity_ViewBinding(
      final AdministratorsContactsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_administrators_contacts_details_name = Utils.findRequiredViewAsType(source, R.id.activity_administrators_contacts_details_name, "field 'activity_administrators_contacts_details_name'", TextView.class);
    // One lookup serves both roles, so the description names both the field and the method in the
    // exception thrown for a missing id.
    view = Utils.findRequiredView(source, R.id.activity_administrators_contacts_details_apartment, "field 'activity_administrators_contacts_details_apartment' and method 'onViewClicked'");
    // castView throws IllegalStateException when the found view is not a TextView.
    target.activity_administrators_contacts_details_apartment = Utils.castView(view, R.id.activity_administrators_contacts_details_apartment, "field 'activity_administrators_contacts_details_apartment'", TextView.class);
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone text is bound only as a field. Clicks for the phone come from the separate
    // phone-layout id further down.
    target.activity_administrators_contacts_details_phone = Utils.findRequiredViewAsType(source, R.id.activity_administrators_contacts_details_phone, "field 'activity_administrators_contacts_details_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_contacts_details_phone_layout, "method 'onViewClicked'");
    view2131296358 = view;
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
    AdministratorsContactsDetailsActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_administrators_contacts_details_name = null;
    target.activity_administrators_contacts_details_apartment = null;
    target.activity_administrators_contacts_details_phone = null;

    // Detaching each listener drops its captured reference to the activity.
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
  }
}
