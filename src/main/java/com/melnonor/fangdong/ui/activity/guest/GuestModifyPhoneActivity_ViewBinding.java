/*
 * Connects GuestModifyPhoneActivity to its layout. It looks up five views by id and stores them in
 * the activity's fields. Clicks from the get-code text, the header back button and the next button
 * all go to the activity's single onViewClicked handler. Each clickable view is also kept in a
 * field here so that unbind can detach its listener later. unbind may run only once, and
 * afterwards the activity's view fields are null.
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

public class GuestModifyPhoneActivity_ViewBinding implements Unbinder {
  private GuestModifyPhoneActivity target;

  /**
   * Held only so unbind can remove the get-code view's click listener.
   */
  private View view2131297055;

  private View view2131297902;

  private View view2131297744;

  @UiThread
  public GuestModifyPhoneActivity_ViewBinding(GuestModifyPhoneActivity target) {
    // Searches from the activity window's decor view, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestModifyPhoneActivity_ViewBinding(final GuestModifyPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent or the view has
    // another type.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_guest_modify_phone_name = Utils.findRequiredViewAsType(source, R.id.activity_guest_modify_phone_name, "field 'activity_guest_modify_phone_name'", TextView.class);
    target.activity_guest_modify_phone_phone = Utils.findRequiredViewAsType(source, R.id.activity_guest_modify_phone_phone, "field 'activity_guest_modify_phone_phone'", TextView.class);
    target.activity_guest_modify_phone_code = Utils.findRequiredViewAsType(source, R.id.activity_guest_modify_phone_code, "field 'activity_guest_modify_phone_code'", EditText.class);
    // This view is both a field and a click target, so it is first found untyped and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.activity_guest_modify_phone_get_code, "field 'activity_guest_modify_phone_get_code' and method 'onViewClicked'");
    target.activity_guest_modify_phone_get_code = Utils.castView(view, R.id.activity_guest_modify_phone_get_code, "field 'activity_guest_modify_phone_get_code'", TextView.class);
    view2131297055 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending.
    // Otherwise it forwards to onViewClicked, which tells the three sources apart by view id.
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
    GuestModifyPhoneActivity target = this.target;
    // A second call throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_guest_modify_phone_name = null;
    target.activity_guest_modify_phone_phone = null;
    target.activity_guest_modify_phone_code = null;
    target.activity_guest_modify_phone_get_code = null;

    // Removing the listeners drops their reference to the activity, which the anonymous classes
    // capture through target.
    view2131297055.setOnClickListener(null);
    view2131297055 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
