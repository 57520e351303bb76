/*
 * Connects LoginForgetActivity's views through ButterKnife. The constructor finds six views by id
 * and assigns them to the activity's fields. It attaches a debounced click listener to four views,
 * all calling the activity's onViewClicked, which switches on the clicked view's id. Two of those
 * four are also fields; the back and next buttons are looked up only for their listeners. unbind
 * detaches every listener and clears every field, and throws if called again.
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

public class LoginForgetActivity_ViewBinding implements Unbinder {
  private LoginForgetActivity target;

  private View view2131297224;

  private View view2131297226;

  private View view2131297902;

  private View view2131297227;

  @UiThread
  public LoginForgetActivity_ViewBinding(LoginForgetActivity target) {
    // Searches the whole window by starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginForgetActivity_ViewBinding(final LoginForgetActivity target, View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_login_forget_region = Utils.findRequiredViewAsType(source, R.id.activity_login_forget_region, "field 'activity_login_forget_region'", TextView.class);
    // The description names both the field and the method, so a missing view fails with a message
    // naming both.
    view = Utils.findRequiredView(source, R.id.activity_login_forget_area_code, "field 'activity_login_forget_area_code' and method 'onViewClicked'");
    // Casting after the lookup lets the same view serve as a typed field and as the untyped
    // listener holder.
    target.activity_login_forget_area_code = Utils.castView(view, R.id.activity_login_forget_area_code, "field 'activity_login_forget_area_code'", TextView.class);
    view2131297224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activity_login_forget_phone = Utils.findRequiredViewAsType(source, R.id.activity_login_forget_phone, "field 'activity_login_forget_phone'", EditText.class);
    target.activity_login_forget_code = Utils.findRequiredViewAsType(source, R.id.activity_login_forget_code, "field 'activity_login_forget_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_login_forget_get_code, "field 'activity_login_forget_get_code' and method 'onViewClicked'");
    target.activity_login_forget_get_code = Utils.castView(view, R.id.activity_login_forget_get_code, "field 'activity_login_forget_get_code'", TextView.class);
    view2131297226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and next exist only as click targets, so they get no activity field.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_forget_next, "method 'onViewClicked'");
    view2131297227 = view;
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
    LoginForgetActivity target = this.target;
    // Because target is nulled right after this check, a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_login_forget_region = null;
    target.activity_login_forget_area_code = null;
    target.activity_login_forget_phone = null;
    target.activity_login_forget_code = null;
    target.activity_login_forget_get_code = null;

    // Detaching listeners drops the references to the activity that the anonymous click classes
    // hold.
    view2131297224.setOnClickListener(null);
    view2131297224 = null;
    view2131297226.setOnClickListener(null);
    view2131297226 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131297227.setOnClickListener(null);
    view2131297227 = null;
  }
}
