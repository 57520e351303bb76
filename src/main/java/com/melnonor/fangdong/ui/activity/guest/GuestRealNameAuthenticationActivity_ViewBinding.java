/*
 * Connects a GuestRealNameAuthenticationActivity to its inflated views. The constructor looks up
 * five views into the activity's fields and attaches click listeners to four views, each
 * forwarding to target.onViewClicked; unbind reverses both steps. The constructor must run after
 * the activity's content view is set, because every lookup is required and throws when an id is
 * absent. The four view2131... fields keep the clickable views only so unbind can detach their
 * listeners; two of those views are also stored on the activity, two are not.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

/**
 * Binds the ID card photos and the recognised name and number; back, both photos and confirm go to
 * onViewClicked.
 */
public class GuestRealNameAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private GuestRealNameAuthenticationActivity target;

  private View view2131297062;

  private View view2131297057;

  private View view2131297902;

  private View view2131297059;

  @UiThread
  public GuestRealNameAuthenticationActivity_ViewBinding(
      GuestRealNameAuthenticationActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // hierarchy can be found; calling this before setContentView makes the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestRealNameAuthenticationActivity_ViewBinding(
      final GuestRealNameAuthenticationActivity target, View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    // findRequiredView is used here instead of the typed lookup because the same view serves both
    // as a field and as a click source; the description string goes into the exception message if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.activity_guest_real_name_authentication_positive, "field 'activity_guest_real_name_authentication_positive' and method 'onViewClicked'");
    // castView throws when the found view is not an ImageView, so the layout and the field type
    // must agree.
    target.activity_guest_real_name_authentication_positive = Utils.castView(view, R.id.activity_guest_real_name_authentication_positive, "field 'activity_guest_real_name_authentication_positive'", ImageView.class);
    view2131297062 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the main thread
    // re-enables it after the last accepted one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_real_name_authentication_back, "field 'activity_guest_real_name_authentication_back' and method 'onViewClicked'");
    target.activity_guest_real_name_authentication_back = Utils.castView(view, R.id.activity_guest_real_name_authentication_back, "field 'activity_guest_real_name_authentication_back'", ImageView.class);
    view2131297057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activity_guest_real_name_authentication_name = Utils.findRequiredViewAsType(source, R.id.activity_guest_real_name_authentication_name, "field 'activity_guest_real_name_authentication_name'", TextView.class);
    target.activity_guest_real_name_authentication_number = Utils.findRequiredViewAsType(source, R.id.activity_guest_real_name_authentication_number, "field 'activity_guest_real_name_authentication_number'", TextView.class);
    // Head back and confirm have no activity field; they are looked up only to attach the shared
    // click handler, and onViewClicked must tell the four views apart by view id.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_real_name_authentication_confirm, "method 'onViewClicked'");
    view2131297059 = view;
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
    GuestRealNameAuthenticationActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_guest_real_name_authentication_positive = null;
    target.activity_guest_real_name_authentication_back = null;
    target.activity_guest_real_name_authentication_name = null;
    target.activity_guest_real_name_authentication_number = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    view2131297062.setOnClickListener(null);
    view2131297062 = null;
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131297059.setOnClickListener(null);
    view2131297059 = null;
  }
}
