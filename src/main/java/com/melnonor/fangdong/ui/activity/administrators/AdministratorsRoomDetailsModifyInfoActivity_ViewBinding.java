/*
 * Connects the room-info editing screen of an AdministratorsRoomDetailsModifyInfoActivity to its
 * layout, using ButterKnife's helpers. The constructor fills the activity's text, edit, image,
 * list and layout fields and attaches debouncing click listeners to six views. All six listeners
 * forward to the activity's one onViewClicked(View). The clickable views are also kept here, so
 * that unbind() can remove their listeners after clearing the activity's fields. Binding must
 * follow layout inflation, and unbind() may be called only once.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AdministratorsRoomDetailsModifyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind(); unbind() uses its null state to reject a
   * repeated call.
   */
  private AdministratorsRoomDetailsModifyInfoActivity target;

  /**
   * The six viewSource fields hold the clickable views, in attach order, so their listeners can be
   * removed without a new lookup.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  @UiThread
  public AdministratorsRoomDetailsModifyInfoActivity_ViewBinding(
      AdministratorsRoomDetailsModifyInfoActivity target) {
    // Searches from the window's decor view, which only contains the screen's views after the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorsRoomDetailsModifyInfoActivity_ViewBinding(
      final AdministratorsRoomDetailsModifyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Any missing id or mismatched view class makes the lookup throw, naming the field from this
    // description string, so layout and field types must agree.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_administrators_room_details_modify_info_name = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_name, "field 'activity_administrators_room_details_modify_info_name'", TextView.class);
    target.activity_administrators_room_details_modify_info_number = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_number, "field 'activity_administrators_room_details_modify_info_number'", TextView.class);
    // Apartment, orientation and area are bound as EditText, while name and number above are bound
    // as TextView; a layout change must keep these classes.
    target.activity_administrators_room_details_modify_info_apartment = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_apartment, "field 'activity_administrators_room_details_modify_info_apartment'", EditText.class);
    target.activity_administrators_room_details_modify_info_orientation = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_orientation, "field 'activity_administrators_room_details_modify_info_orientation'", EditText.class);
    target.activity_administrators_room_details_modify_info_area = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_area, "field 'activity_administrators_room_details_modify_info_area'", EditText.class);
    target.activity_administrators_room_details_modify_info_list = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_list, "field 'activity_administrators_room_details_modify_info_list'", RecyclerView.class);
    target.activity_administrators_room_details_modify_info_img1 = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_img1, "field 'activity_administrators_room_details_modify_info_img1'", ImageView.class);
    target.activity_administrators_room_details_modify_info_img2 = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_img2, "field 'activity_administrators_room_details_modify_info_img2'", ImageView.class);
    target.activity_administrators_room_details_modify_info_img3 = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_img3, "field 'activity_administrators_room_details_modify_info_img3'", ImageView.class);
    target.activity_administrators_room_details_modify_info_more = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_more, "field 'activity_administrators_room_details_modify_info_more'", TextView.class);
    // The three views below are stored as plain View, so no type check applies to them.
    target.activity_administrators_room_details_modify_info_view1 = Utils.findRequiredView(source, R.id.activity_administrators_room_details_modify_info_view1, "field 'activity_administrators_room_details_modify_info_view1'");
    target.activity_administrators_room_details_modify_info_view2 = Utils.findRequiredView(source, R.id.activity_administrators_room_details_modify_info_view2, "field 'activity_administrators_room_details_modify_info_view2'");
    target.activity_administrators_room_details_modify_info_view3 = Utils.findRequiredView(source, R.id.activity_administrators_room_details_modify_info_view3, "field 'activity_administrators_room_details_modify_info_view3'");
    // The apartment and orientation rows are both fields and click targets. Each is found once,
    // cast to RelativeLayout for the field, then reused for the listener.
    view = Utils.findRequiredView(source, R.id.activity_administrators_room_details_modify_info_apartment_layout, "field 'activity_administrators_room_details_modify_info_apartment_layout' and method 'onViewClicked'");
    target.activity_administrators_room_details_modify_info_apartment_layout = Utils.castView(view, R.id.activity_administrators_room_details_modify_info_apartment_layout, "field 'activity_administrators_room_details_modify_info_apartment_layout'", RelativeLayout.class);
    viewSource = view;
    // Clicks arriving while one is still being handled are ignored, so repeated taps on a row do
    // not stack up handler calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity receives the clicked view itself and must branch on it, because all six
        // listeners call this same method.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_room_details_modify_info_orientation_layout, "field 'activity_administrators_room_details_modify_info_orientation_layout' and method 'onViewClicked'");
    target.activity_administrators_room_details_modify_info_orientation_layout = Utils.castView(view, R.id.activity_administrators_room_details_modify_info_orientation_layout, "field 'activity_administrators_room_details_modify_info_orientation_layout'", RelativeLayout.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back, add, image-background and save views below only get listeners; the activity has no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_room_details_modify_info_add, "method 'onViewClicked'");
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_room_details_modify_info_img_bg, "method 'onViewClicked'");
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last listener goes on the save view, and it becomes viewSource5, which unbind() detaches
    // last.
    view = Utils.findRequiredView(source, R.id.activity_administrators_room_details_modify_info_preservation, "method 'onViewClicked'");
    viewSource5 = view;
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
    // The reference is moved into a local and the field nulled before any other work, making the
    // instance unusable for a second unbind().
    AdministratorsRoomDetailsModifyInfoActivity target = this.target;
    // A second call throws, which exposes double-release mistakes in the activity's lifecycle
    // code.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the sixteen fields set in the constructor is reset here, releasing the activity's
    // hold on its views.
    target.guest_common_head_title = null;
    target.activity_administrators_room_details_modify_info_name = null;
    target.activity_administrators_room_details_modify_info_number = null;
    target.activity_administrators_room_details_modify_info_apartment = null;
    target.activity_administrators_room_details_modify_info_orientation = null;
    target.activity_administrators_room_details_modify_info_area = null;
    target.activity_administrators_room_details_modify_info_list = null;
    target.activity_administrators_room_details_modify_info_img1 = null;
    target.activity_administrators_room_details_modify_info_img2 = null;
    target.activity_administrators_room_details_modify_info_img3 = null;
    target.activity_administrators_room_details_modify_info_more = null;
    target.activity_administrators_room_details_modify_info_view1 = null;
    target.activity_administrators_room_details_modify_info_view2 = null;
    target.activity_administrators_room_details_modify_info_view3 = null;
    target.activity_administrators_room_details_modify_info_apartment_layout = null;
    target.activity_administrators_room_details_modify_info_orientation_layout = null;

    // Listeners capture the activity, so removing them stops the views from keeping it alive; all
    // six attached in the constructor are removed.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
  }
}
