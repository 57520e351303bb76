/*
 * Connects LoginPasswordActivity to its layout. It looks up the four view fields by id, attaches a
 * listener to five views that forwards each click to onViewClicked, and undoes both in unbind.
 * Each clicked view is kept in its own field so unbind can detach its listener. target is cleared
 * first, so a second unbind fails at once.
 */
package com.melnonor.fangdong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class LoginPasswordActivity_ViewBinding implements Unbinder {
  private LoginPasswordActivity target;

  private View view2131297902;

  private View view2131297236;

  private View view2131297234;

  private View view2131297235;

  private View view2131297239;

  @UiThread
  public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set; this is
    // why the activity binds after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPasswordActivity_ViewBinding(final LoginPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is absent or the view
    // has another type, so a layout change shows up here rather than as a later null.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_login_password_phone = Utils.findRequiredViewAsType(source, R.id.activity_login_password_phone, "field 'activity_login_password_phone'", EditText.class);
    target.activity_login_password_txt = Utils.findRequiredViewAsType(source, R.id.activity_login_password_txt, "field 'activity_login_password_txt'", EditText.class);
    // The protocol text is both a field and a click target, so it is found once as a plain View,
    // cast for the field, and then given its listener.
    view = Utils.findRequiredView(source, R.id.activity_login_password_user_protocol, "field 'activity_login_password_user_protocol' and method 'onViewClicked'");
    target.activity_login_password_user_protocol = Utils.castView(view, R.id.activity_login_password_user_protocol, "field 'activity_login_password_user_protocol'", TextView.class);
    view2131297239 = view;
    // DebouncingOnClickListener passes a click to doClick only when no other click has just been
    // handled, so a fast double tap calls onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.activity_login_password_login, "method 'onViewClicked'");
    view2131297236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_password_code, "method 'onViewClicked'");
    view2131297234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_password_forget, "method 'onViewClicked'");
    view2131297235 = view;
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
    LoginPasswordActivity target = this.target;
    // A second unbind finds target null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_login_password_phone = null;
    target.activity_login_password_txt = null;
    target.activity_login_password_user_protocol = null;

    // Removing each listener drops the anonymous listener, which holds the activity, from the
    // view; nulling the field then releases the view.
    view2131297239.setOnClickListener(null);
    view2131297239 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
    view2131297234.setOnClickListener(null);
    view2131297234 = null;
    view2131297235.setOnClickListener(null);
    view2131297235 = null;
  }
}
