/*
 * Connects AdministratorsMyBillRoomActivity's title view, RecyclerView and back-button handler to
 * its layout, and releases them on unbind. The one-argument constructor searches the window's
 * decor view; the two-argument one fails if a required view is missing or has the wrong type. A
 * second unbind call throws IllegalStateException.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AdministratorsMyBillRoomActivity_ViewBinding implements Unbinder {
  private AdministratorsMyBillRoomActivity target;

  /**
   * Held so that unbind can detach the back button's listener.
   */
  private View view2131297902;

  @UiThread
  public AdministratorsMyBillRoomActivity_ViewBinding(
      AdministratorsMyBillRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorsMyBillRoomActivity_ViewBinding(
      final AdministratorsMyBillRoomActivity target, View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_administrators_my_bill_room_list = Utils.findRequiredViewAsType(source, R.id.activity_administrators_my_bill_room_list, "field 'activity_administrators_my_bill_room_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    // Taps go to onViewClicked, and rapid repeat clicks are filtered out.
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
    AdministratorsMyBillRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw.
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_administrators_my_bill_room_list = null;

    view2131297902.setOnClickListener(null);
    view2131297902 = null;
  }
}
