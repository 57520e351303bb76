/*
 * Connects GuestModifyPhoneNextActivity to its layout by storing four views in the activity's
 * fields. The get-code text, header back button and next button all forward clicks to
 * onViewClicked. Its switch chooses bindMobileCode, finish or changeMobile by view id. The three
 * clickable views are held here so unbind can remove their listeners. The phone and code inputs
 * are cast to EditText, so the layout must use that type for those ids.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class GuestModifyPhoneNextActivity_ViewBinding implements Unbinder {
  private GuestModifyPhoneNextActivity target;

  private View view2131297902;

  private View view2131297058;

  private View view2131297744;

  @UiThread
  public GuestModifyPhoneNextActivity_ViewBinding(GuestModifyPhoneNextActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestModifyPhoneNextActivity_ViewBinding(final GuestModifyPhoneNextActivity target,
      View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_guest_modify_phone_next_phone = Utils.findRequiredViewAsType(source, R.id.activity_guest_modify_phone_next_phone, "field 'activity_guest_modify_phone_next_phone'", EditText.class);
    target.activity_guest_modify_phone_next_code = Utils.findRequiredViewAsType(source, R.id.activity_guest_modify_phone_next_code, "field 'activity_guest_modify_phone_next_code'", EditText.class);
    // Found untyped because the same view serves as the field and as a click source; the cast
    // follows on the next line.
    view = Utils.findRequiredView(source, R.id.activity_guest_modify_phone_next_get_code, "field 'activity_guest_modify_phone_next_get_code' and method 'onViewClicked'");
    target.activity_guest_modify_phone_next_get_code = Utils.castView(view, R.id.activity_guest_modify_phone_next_get_code, "field 'activity_guest_modify_phone_next_get_code'", TextView.class);
    view2131297058 = view;
    // Repeated clicks that arrive while an earlier click is still pending are dropped before
    // reaching onViewClicked.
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
    view = Utils.findRequiredView(source, R.id.fragment_guest_modify_phone_next, "method 'onViewClicked'");
    view2131297744 = view;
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
    GuestModifyPhoneNextActivity target = this.target;
    // Guards against a second unbind, which would otherwise call methods on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_guest_modify_phone_next_phone = null;
    target.activity_guest_modify_phone_next_code = null;
    target.activity_guest_modify_phone_next_get_code = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // at the activity.
    view2131297058.setOnClickListener(null);
    view2131297058 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
