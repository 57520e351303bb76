/*
 * Connects a GuestSettingActivity to its layout. The two-argument constructor looks up three
 * TextViews by id and stores them in the activity's fields. It then attaches a debounced click
 * listener to eight views, and each one forwards to target.onViewClicked, so one switch in the
 * activity handles every row and button. The clicked views are also kept in private fields here so
 * that unbind can detach their listeners. Bind only after the activity has a content view, and
 * call unbind once.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class GuestSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects that it was
   * already called.
   */
  private GuestSettingActivity target;

  /**
   * This field and the seven View fields after it hold each clicked view only so unbind can remove
   * its listener.
   */
  private View view2131297199;

  private View view2131297902;

  private View view2131297214;

  private View view2131297200;

  private View view2131297201;

  private View view2131297204;

  private View view2131297197;

  private View view2131297202;

  @UiThread
  public GuestSettingActivity_ViewBinding(GuestSettingActivity target) {
    // Searches the window's decor view, so the content view must already be set or every required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestSettingActivity_ViewBinding(final GuestSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view is not a
    // TextView; the quoted text names the field in that error.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_guest_setting_cache = Utils.findRequiredViewAsType(source, R.id.activity_guest_setting_cache, "field 'activity_guest_setting_cache'", TextView.class);
    // The change view is both a field and a click target, so it is looked up once as a plain View,
    // cast for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.activity_guest_setting_change, "field 'activity_guest_setting_change' and method 'onViewClicked'");
    target.activity_guest_setting_change = Utils.castView(view, R.id.activity_guest_setting_change, "field 'activity_guest_setting_change'", TextView.class);
    view2131297199 = view;
    // Each listener is debounced so a click that arrives right after another is dropped, and all
    // of them call the same onViewClicked, which tells views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button and the remaining rows are click targets only, so no activity field receives
    // them.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_setting_personal, "method 'onViewClicked'");
    view2131297214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_setting_clear, "method 'onViewClicked'");
    view2131297200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_setting_customer, "method 'onViewClicked'");
    view2131297201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_setting_help, "method 'onViewClicked'");
    view2131297204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_setting_about, "method 'onViewClicked'");
    view2131297197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_setting_disclaimer, "method 'onViewClicked'");
    view2131297202 = view;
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
    GuestSettingActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_guest_setting_cache = null;
    target.activity_guest_setting_change = null;

    // Each listener captures the activity, so removing it stops clicks from reaching an unbound
    // activity and releases that reference.
    view2131297199.setOnClickListener(null);
    view2131297199 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
    view2131297201.setOnClickListener(null);
    view2131297201 = null;
    view2131297204.setOnClickListener(null);
    view2131297204 = null;
    view2131297197.setOnClickListener(null);
    view2131297197 = null;
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
  }
}
