/*
 * Binds an AdministratorsHousingAddRoomsActivity to its layout with ButterKnife helpers. The
 * constructor stores the title TextView and the room RecyclerView on the target activity, then
 * gives the back and next views debounced listeners that forward to the target's onViewClicked.
 * Both clickable views are kept so that unbind can detach their listeners. unbind clears every
 * assigned field and can run only once.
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

public class AdministratorsHousingAddRoomsActivity_ViewBinding implements Unbinder {
  private AdministratorsHousingAddRoomsActivity target;

  /**
   * These two View fields hold the back and next views, kept only so unbind can remove their
   * listeners.
   */
  private View view7f09066e;

  private View view7f090080;

  @UiThread
  public AdministratorsHousingAddRoomsActivity_ViewBinding(
      AdministratorsHousingAddRoomsActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorsHousingAddRoomsActivity_ViewBinding(
      final AdministratorsHousingAddRoomsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws at once, and the message names the quoted field.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_administrators_housing_add_rooms_list = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_add_rooms_list, "field 'activity_administrators_housing_add_rooms_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view7f09066e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both clicks reach the same onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.activity_administrators_housing_add_rooms_next, "method 'onViewClicked'");
    view7f090080 = view;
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
    AdministratorsHousingAddRoomsActivity target = this.target;
    // Clearing target before the other fields makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_administrators_housing_add_rooms_list = null;

    // Detaching the listeners drops the captured reference from each view back to the activity.
    view7f09066e.setOnClickListener(null);
    view7f09066e = null;
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
