/*
 * Wires LoginActivity's views through ButterKnife. The constructor looks up four views by id and
 * stores them in the activity's fields. It also puts debounced click listeners on three views, and
 * all three forward to the activity's single onViewClicked, which has to tell them apart by view
 * id. Each clicked view is kept in a field of its own so unbind can detach its listener. unbind
 * clears every field and listener and may run only once.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131297233;

  private View view2131297902;

  private View view2131297236;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_login_phone = Utils.findRequiredViewAsType(source, R.id.activity_login_phone, "field 'activity_login_phone'", EditText.class);
    // This view is both a field and a click target, so it is found untyped first and then cast for
    // the field, while the plain View keeps the listener.
    view = Utils.findRequiredView(source, R.id.activity_login_get_code, "field 'activity_login_get_code' and method 'onViewClicked'");
    target.activity_login_get_code = Utils.castView(view, R.id.activity_login_get_code, "field 'activity_login_get_code'", TextView.class);
    view2131297233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activity_login_user_protocol = Utils.findRequiredViewAsType(source, R.id.activity_login_user_protocol, "field 'activity_login_user_protocol'", TextView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Nulling target right after this check makes a second call fail here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_login_phone = null;
    target.activity_login_get_code = null;
    target.activity_login_user_protocol = null;

    view2131297233.setOnClickListener(null);
    view2131297233 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
  }
}
