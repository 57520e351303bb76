/*
 * Connects a GuestSettingPasswordActivity to its layout. The two-argument constructor stores ten
 * views in the activity's fields by id and attaches a debounced click listener to five views, all
 * forwarding to target.onViewClicked. Three of those five are the eye icons, which are also
 * fields, so each is looked up once and then cast. The back and submit buttons are click targets
 * only. unbind reverses both steps and may be called only once.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class GuestSettingPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards signals that the bindings were already cleared.
   */
  private GuestSettingPasswordActivity target;

  /**
   * This field and the four View fields after it keep each clicked view so unbind can detach its
   * listener.
   */
  private View view2131297047;

  private View view2131297053;

  private View view2131297052;

  private View view2131297902;

  private View view2131297743;

  @UiThread
  public GuestSettingPasswordActivity_ViewBinding(GuestSettingPasswordActivity target) {
    // Uses the window's decor view as the search root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestSettingPasswordActivity_ViewBinding(final GuestSettingPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type; the quoted
    // description names the field in that error.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_guest_modify_password_current = Utils.findRequiredViewAsType(source, R.id.activity_guest_modify_password_current, "field 'activity_guest_modify_password_current'", EditText.class);
    target.activity_guest_modify_password_new = Utils.findRequiredViewAsType(source, R.id.activity_guest_modify_password_new, "field 'activity_guest_modify_password_new'", EditText.class);
    target.activity_guest_modify_password_new_again = Utils.findRequiredViewAsType(source, R.id.activity_guest_modify_password_new_again, "field 'activity_guest_modify_password_new_again'", EditText.class);
    // Each eye icon is found as a plain View, cast to ImageView for the activity field, kept for
    // unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.activity_guest_modify_password_current_eye, "field 'activity_guest_modify_password_current_eye' and method 'onViewClicked'");
    target.activity_guest_modify_password_current_eye = Utils.castView(view, R.id.activity_guest_modify_password_current_eye, "field 'activity_guest_modify_password_current_eye'", ImageView.class);
    view2131297047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_modify_password_new_eye, "field 'activity_guest_modify_password_new_eye' and method 'onViewClicked'");
    target.activity_guest_modify_password_new_eye = Utils.castView(view, R.id.activity_guest_modify_password_new_eye, "field 'activity_guest_modify_password_new_eye'", ImageView.class);
    view2131297053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_modify_password_new_again_eye, "field 'activity_guest_modify_password_new_again_eye' and method 'onViewClicked'");
    target.activity_guest_modify_password_new_again_eye = Utils.castView(view, R.id.activity_guest_modify_password_new_again_eye, "field 'activity_guest_modify_password_new_again_eye'", ImageView.class);
    view2131297052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragment_guest_modify_password_goto = Utils.findRequiredViewAsType(source, R.id.fragment_guest_modify_password_goto, "field 'fragment_guest_modify_password_goto'", TextView.class);
    target.activity_guest_modify_password_current_layout = Utils.findRequiredViewAsType(source, R.id.activity_guest_modify_password_current_layout, "field 'activity_guest_modify_password_current_layout'", LinearLayout.class);
    // The divider is bound as a plain View, so it needs no type check or cast.
    target.activity_guest_modify_password_current_line = Utils.findRequiredView(source, R.id.activity_guest_modify_password_current_line, "field 'activity_guest_modify_password_current_line'");
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit has no activity field; its click reaches onViewClicked, which calls saveLoginPwd.
    view = Utils.findRequiredView(source, R.id.fragment_guest_modify_password_submit, "method 'onViewClicked'");
    view2131297743 = view;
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
    GuestSettingPasswordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields are nulled, including the hidden old-password views, so the activity holds no
    // view after unbinding.
    target.guest_common_head_title = null;
    target.activity_guest_modify_password_current = null;
    target.activity_guest_modify_password_new = null;
    target.activity_guest_modify_password_new_again = null;
    target.activity_guest_modify_password_current_eye = null;
    target.activity_guest_modify_password_new_eye = null;
    target.activity_guest_modify_password_new_again_eye = null;
    target.fragment_guest_modify_password_goto = null;
    target.activity_guest_modify_password_current_layout = null;
    target.activity_guest_modify_password_current_line = null;

    // Each listener captures the activity, so removing it stops clicks on an unbound activity and
    // releases that reference.
    view2131297047.setOnClickListener(null);
    view2131297047 = null;
    view2131297053.setOnClickListener(null);
    view2131297053 = null;
    view2131297052.setOnClickListener(null);
    view2131297052 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131297743.setOnClickListener(null);
    view2131297743 = null;
  }
}
