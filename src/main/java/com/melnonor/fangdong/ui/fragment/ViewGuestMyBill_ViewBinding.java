/*
 * Looks up the scroll view, list and hint text of a ViewGuestMyBill layout and stores them in that
 * fragment's fields, then clears those fields in unbind. It hooks up no click listeners. unbind
 * may run only once, since it nulls target and throws if called again; the fragment calls it from
 * onDestroy.
 */
package com.melnonor.fangdong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;

public class ViewGuestMyBill_ViewBinding implements Unbinder {
  private ViewGuestMyBill target;

  @UiThread
  public ViewGuestMyBill_ViewBinding(ViewGuestMyBill target, View source) {
    this.target = target;

    target.view_guest_my_bill_scroll = Utils.findRequiredViewAsType(source, R.id.view_guest_my_bill_scroll, "field 'view_guest_my_bill_scroll'", CustomScrollView.class);
    target.view_guest_my_bill_list = Utils.findRequiredViewAsType(source, R.id.view_guest_my_bill_list, "field 'view_guest_my_bill_list'", NoneScrollListView.class);
    target.view_guest_my_bill_hint = Utils.findRequiredViewAsType(source, R.id.view_guest_my_bill_hint, "field 'view_guest_my_bill_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewGuestMyBill target = this.target;
    // A second unbind throws instead of silently nulling fields of a fragment that may have been
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_guest_my_bill_scroll = null;
    target.view_guest_my_bill_list = null;
    target.view_guest_my_bill_hint = null;
  }
}
