/*
 * Binds GuestCustomerServiceCenterActivity's title and hotline text fields by id and sends clicks
 * on the back button and the phone row to onViewClicked. The two clicked views have no field on
 * the activity and are kept here only so unbind can remove their listeners. unbind nulls the
 * fields, detaches both listeners and throws if it is called a second time.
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

public class GuestCustomerServiceCenterActivity_ViewBinding implements Unbinder {
  private GuestCustomerServiceCenterActivity target;

  private View view2131297902;

  private View view2131296982;

  @UiThread
  public GuestCustomerServiceCenterActivity_ViewBinding(GuestCustomerServiceCenterActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestCustomerServiceCenterActivity_ViewBinding(final GuestCustomerServiceCenterActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with a message naming the field if the id is missing or the view has
    // the wrong type.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_guest_customer_service_center_phone_txt = Utils.findRequiredViewAsType(source, R.id.activity_guest_customer_service_center_phone_txt, "field 'activity_guest_customer_service_center_phone_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The phone row gets only a click listener. The hotline number itself is shown by the separate
    // text view bound above.
    view = Utils.findRequiredView(source, R.id.activity_guest_customer_service_center_phone, "method 'onViewClicked'");
    view2131296982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestCustomerServiceCenterActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_guest_customer_service_center_phone_txt = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the activity.
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
  }
}
