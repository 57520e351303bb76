/*
 * Binds the add-images screen's views to its activity fields and sends taps on two buttons to the
 * activity's click handler, then undoes all of it on unbind. The constructor looks up a title text
 * view and five photo lists (bedroom, living room, toilet, kitchen, other) under the given root,
 * failing if any is absent. It attaches debounced listeners to the back and confirm buttons, and
 * both call onViewClicked with the tapped view. Those two button views are kept in fields so
 * unbind can detach their listeners, and unbind may run only once, after binding.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.photolist.MyPhotoRecyclerView;

public class AdministratorsRoomDetailsModifyInfoAddImgActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private AdministratorsRoomDetailsModifyInfoAddImgActivity target;

  /**
   * Back button, kept only so unbind can remove its listener.
   */
  private View view2115;

  /**
   * Confirm button, kept for the same reason.
   */
  private View view2098;

  @UiThread
  public AdministratorsRoomDetailsModifyInfoAddImgActivity_ViewBinding(
      AdministratorsRoomDetailsModifyInfoAddImgActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content can
    // be found; the content must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorsRoomDetailsModifyInfoAddImgActivity_ViewBinding(
      final AdministratorsRoomDetailsModifyInfoAddImgActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup casts the found view to the given class; the quoted text names the field in the
    // error raised when the id is not found under source or has another type.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_administrators_room_details_modify_info_add_img_bedroom = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_add_img_bedroom, "field 'activity_administrators_room_details_modify_info_add_img_bedroom'", MyPhotoRecyclerView.class);
    target.activity_administrators_room_details_modify_info_add_img_living_room = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_add_img_living_room, "field 'activity_administrators_room_details_modify_info_add_img_living_room'", MyPhotoRecyclerView.class);
    target.activity_administrators_room_details_modify_info_add_img_toilet = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_add_img_toilet, "field 'activity_administrators_room_details_modify_info_add_img_toilet'", MyPhotoRecyclerView.class);
    target.activity_administrators_room_details_modify_info_add_img_kitchen = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_add_img_kitchen, "field 'activity_administrators_room_details_modify_info_add_img_kitchen'", MyPhotoRecyclerView.class);
    target.activity_administrators_room_details_modify_info_add_img_other = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_add_img_other, "field 'activity_administrators_room_details_modify_info_add_img_other'", MyPhotoRecyclerView.class);
    // Both buttons share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2115 = view;
    // The debouncing listener drops a tap that arrives while an earlier debounced tap is still
    // being handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_room_details_modify_info_add_img_confirm, "method 'onViewClicked'");
    view2098 = view;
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
    AdministratorsRoomDetailsModifyInfoAddImgActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbind.
    target.guest_common_head_title = null;
    target.activity_administrators_room_details_modify_info_add_img_bedroom = null;
    target.activity_administrators_room_details_modify_info_add_img_living_room = null;
    target.activity_administrators_room_details_modify_info_add_img_toilet = null;
    target.activity_administrators_room_details_modify_info_add_img_kitchen = null;
    target.activity_administrators_room_details_modify_info_add_img_other = null;

    // Removing the listeners detaches the anonymous classes, which capture target, from the views.
    view2115.setOnClickListener(null);
    view2115 = null;
    view2098.setOnClickListener(null);
    view2098 = null;
  }
}
