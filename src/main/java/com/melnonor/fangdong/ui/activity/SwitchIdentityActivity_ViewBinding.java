/*
 * Wires a SwitchIdentityActivity to its layout. The constructor looks up the identity image and
 * text and the two switch buttons, and stores them in the activity's fields. It gives both buttons
 * and the back view a debouncing click listener that forwards to onViewClicked, which tells them
 * apart by view id. The three clicked views are also kept here so that unbind can detach their
 * listeners. unbind may run only once, and after it the activity's view fields are null.
 */
package com.melnonor.fangdong.ui.activity;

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
 * Binds the current-identity views and routes back and the two switch buttons to onViewClicked.
 */
public class SwitchIdentityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that the bindings are released.
   */
  private SwitchIdentityActivity target;

  /**
   * Kept only so unbind can remove the first switch button's listener.
   */
  private View view2131297101;

  private View view2131297102;

  /**
   * The back view is bound for clicks only; the activity has no field for it.
   */
  private View view2131297100;

  @UiThread
  public SwitchIdentityActivity_ViewBinding(SwitchIdentityActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchIdentityActivity_ViewBinding(final SwitchIdentityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.activity_switch_identity_type_img = Utils.findRequiredViewAsType(source, R.id.activity_switch_identity_type_img, "field 'activity_switch_identity_type_img'", ImageView.class);
    target.activity_switch_identity_type_txt = Utils.findRequiredViewAsType(source, R.id.activity_switch_identity_type_txt, "field 'activity_switch_identity_type_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_switch_identity_btn1, "field 'activity_switch_identity_btn1' and method 'onViewClicked'");
    target.activity_switch_identity_btn1 = Utils.castView(view, R.id.activity_switch_identity_btn1, "field 'activity_switch_identity_btn1'", TextView.class);
    view2131297101 = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_switch_identity_btn2, "field 'activity_switch_identity_btn2' and method 'onViewClicked'");
    target.activity_switch_identity_btn2 = Utils.castView(view, R.id.activity_switch_identity_btn2, "field 'activity_switch_identity_btn2'", TextView.class);
    view2131297102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click listener is attached here, so the error description mentions just the method.
    view = Utils.findRequiredView(source, R.id.activity_switch_identity_back, "method 'onViewClicked'");
    view2131297100 = view;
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
    SwitchIdentityActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_switch_identity_type_img = null;
    target.activity_switch_identity_type_txt = null;
    target.activity_switch_identity_btn1 = null;
    target.activity_switch_identity_btn2 = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    view2131297101.setOnClickListener(null);
    view2131297101 = null;
    view2131297102.setOnClickListener(null);
    view2131297102 = null;
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
  }
}
