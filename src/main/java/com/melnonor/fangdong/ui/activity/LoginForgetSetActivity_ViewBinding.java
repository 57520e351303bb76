/*
 * Binds LoginForgetSetActivity's views through ButterKnife. Four views are found by id and written
 * into the activity's fields. Debounced click listeners on the eye icon, the back button and the
 * next button all forward to the activity's onViewClicked. The three clicked views are kept in
 * their own fields so unbind can remove their listeners; unbind then clears everything and throws
 * on a second call.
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
import com.melnonor.fangdong.view.LastInputEditText;

public class LoginForgetSetActivity_ViewBinding implements Unbinder {
  private LoginForgetSetActivity target;

  private View view2131297232;

  private View view2131297902;

  private View view2131297230;

  @UiThread
  public LoginForgetSetActivity_ViewBinding(LoginForgetSetActivity target) {
    // Looks views up from the decor view, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginForgetSetActivity_ViewBinding(final LoginForgetSetActivity target, View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_login_forget_phone = Utils.findRequiredViewAsType(source, R.id.activity_login_forget_phone, "field 'activity_login_forget_phone'", TextView.class);
    // LastInputEditText is required here, so the layout view with this id must be of that type or
    // the lookup fails.
    target.activity_login_forget_set_password = Utils.findRequiredViewAsType(source, R.id.activity_login_forget_set_password, "field 'activity_login_forget_set_password'", LastInputEditText.class);
    view = Utils.findRequiredView(source, R.id.activity_login_forget_set_password_eye, "field 'activity_login_forget_set_password_eye' and method 'onViewClicked'");
    // The eye icon is both a field and a click target, hence the untyped lookup followed by a
    // cast.
    target.activity_login_forget_set_password_eye = Utils.castView(view, R.id.activity_login_forget_set_password_eye, "field 'activity_login_forget_set_password_eye'", ImageView.class);
    view2131297232 = view;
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
    // The next button is only a click target and has no activity field.
    view = Utils.findRequiredView(source, R.id.activity_login_forget_set_next, "method 'onViewClicked'");
    view2131297230 = view;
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
    LoginForgetSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the check above reject a repeated unbind.
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_login_forget_phone = null;
    target.activity_login_forget_set_password = null;
    target.activity_login_forget_set_password_eye = null;

    view2131297232.setOnClickListener(null);
    view2131297232 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
  }
}
