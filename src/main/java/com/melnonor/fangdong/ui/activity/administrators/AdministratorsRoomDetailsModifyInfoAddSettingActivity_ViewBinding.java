/*
 * Binds the configuration screen's header title, option grid and empty-list hint to the activity's
 * fields, and sends taps on the back and save buttons to onViewClicked. The constructor fails if
 * any of these ids is missing under the given root. unbind may run only once: it nulls the fields
 * and removes both listeners, whose button views are kept in fields for just that purpose.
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

public class AdministratorsRoomDetailsModifyInfoAddSettingActivity_ViewBinding implements Unbinder {
  private AdministratorsRoomDetailsModifyInfoAddSettingActivity target;

  /**
   * Back button, stored so unbind can clear its listener.
   */
  private View view2115;

  /**
   * Save button, stored for the same reason.
   */
  private View view2121;

  @UiThread
  public AdministratorsRoomDetailsModifyInfoAddSettingActivity_ViewBinding(
      AdministratorsRoomDetailsModifyInfoAddSettingActivity target) {
    // Searches the whole window content through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorsRoomDetailsModifyInfoAddSettingActivity_ViewBinding(
      final AdministratorsRoomDetailsModifyInfoAddSettingActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is not found or the view has
    // another type.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_administrators_room_details_modify_info_add_setting_list = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_add_setting_list, "field 'activity_administrators_room_details_modify_info_add_setting_list'", RecyclerView.class);
    target.activity_administrators_room_details_modify_info_add_setting_hint = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_add_setting_hint, "field 'activity_administrators_room_details_modify_info_add_setting_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_room_details_modify_info_add_setting_preservation, "method 'onViewClicked'");
    view2121 = view;
    // Debounced, so a quick double tap on save calls onViewClicked once.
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
    AdministratorsRoomDetailsModifyInfoAddSettingActivity target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_administrators_room_details_modify_info_add_setting_list = null;
    target.activity_administrators_room_details_modify_info_add_setting_hint = null;

    // Removing the listeners detaches the anonymous classes that capture target.
    view2115.setOnClickListener(null);
    view2115 = null;
    view2121.setOnClickListener(null);
    view2121 = null;
  }
}
