/*
 * Connects GuestCodeFragment to its layout. The constructor looks up four required views, stores
 * them in the fragment's fields and puts a debouncing click listener on the back button that calls
 * onViewClicked. unbind reverses this by clearing those fields and the listener, and it may run
 * only once.
 */
package com.melnonor.fangdong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.codeview.VerifyCodeView;

public class GuestCodeFragment_ViewBinding implements Unbinder {
  private GuestCodeFragment target;

  /**
   * Kept so that unbind can detach the click listener from the back button.
   */
  private View view2131297902;

  @UiThread
  public GuestCodeFragment_ViewBinding(final GuestCodeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the given description if the id is missing or the view has another
    // type.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.fragment_guest_code_phone = Utils.findRequiredViewAsType(source, R.id.fragment_guest_code_phone, "field 'fragment_guest_code_phone'", TextView.class);
    target.fragment_guest_code_view = Utils.findRequiredViewAsType(source, R.id.fragment_guest_code_view, "field 'fragment_guest_code_view'", VerifyCodeView.class);
    target.fragment_guest_code_time = Utils.findRequiredViewAsType(source, R.id.fragment_guest_code_time, "field 'fragment_guest_code_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    // The debouncing listener drops a click that comes too soon after the last one, so one tap
    // calls onViewClicked once.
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
    GuestCodeFragment target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.fragment_guest_code_phone = null;
    target.fragment_guest_code_view = null;
    target.fragment_guest_code_time = null;

    view2131297902.setOnClickListener(null);
    view2131297902 = null;
  }
}
