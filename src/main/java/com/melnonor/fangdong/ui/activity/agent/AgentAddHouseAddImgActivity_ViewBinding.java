/*
 * Wires the add-image screen's views into its activity. The constructor looks up a title TextView
 * and nine MyPhotoRecyclerView photo lists by resource id and stores them in the activity's
 * fields. It then attaches click listeners to the back view and the confirm view, and both call
 * the activity's single onViewClicked. unbind undoes this by clearing those fields and removing
 * the two listeners, and it works only once per binding because it nulls target first.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.photolist.MyPhotoRecyclerView;

public class AgentAddHouseAddImgActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is non-null from construction until unbind, where setting it to null
   * marks the binding as spent.
   */
  private AgentAddHouseAddImgActivity target;

  /**
   * Back view, kept here only so unbind can detach its listener.
   */
  private View view2131297902;

  /**
   * Confirm view, kept here only so unbind can detach its listener.
   */
  private View view2131296475;

  @UiThread
  public AgentAddHouseAddImgActivity_ViewBinding(AgentAddHouseAddImgActivity target) {
    // Searches the window's decor view, so every id can sit anywhere in the activity's view tree.
    // The activity's content must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentAddHouseAddImgActivity_ViewBinding(final AgentAddHouseAddImgActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent. The AsType form also checks the view's class, so a layout change fails here at bind
    // time instead of later as a null or a bad cast.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_administrators_room_details_modify_info_add_img_bedroom = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_add_img_bedroom, "field 'activity_administrators_room_details_modify_info_add_img_bedroom'", MyPhotoRecyclerView.class);
    target.activity_administrators_room_details_modify_info_add_img_living_room = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_add_img_living_room, "field 'activity_administrators_room_details_modify_info_add_img_living_room'", MyPhotoRecyclerView.class);
    target.activity_administrators_room_details_modify_info_add_img_toilet = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_add_img_toilet, "field 'activity_administrators_room_details_modify_info_add_img_toilet'", MyPhotoRecyclerView.class);
    target.activity_administrators_room_details_modify_info_add_img_kitchen = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_add_img_kitchen, "field 'activity_administrators_room_details_modify_info_add_img_kitchen'", MyPhotoRecyclerView.class);
    target.activity_administrators_room_details_modify_info_add_img_other = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_add_img_other, "field 'activity_administrators_room_details_modify_info_add_img_other'", MyPhotoRecyclerView.class);
    target.activity_administrators_room_details_modify_info_add_img_balcony = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_add_img_balcony, "field 'activity_administrators_room_details_modify_info_add_img_balcony'", MyPhotoRecyclerView.class);
    target.activity_administrators_room_details_modify_info_add_img_apartment = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_add_img_apartment, "field 'activity_administrators_room_details_modify_info_add_img_apartment'", MyPhotoRecyclerView.class);
    target.activity_administrators_room_details_modify_info_add_img_eat = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_add_img_eat, "field 'activity_administrators_room_details_modify_info_add_img_eat'", MyPhotoRecyclerView.class);
    target.activity_administrators_room_details_modify_info_add_img_village = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_modify_info_add_img_village, "field 'activity_administrators_room_details_modify_info_add_img_village'", MyPhotoRecyclerView.class);
    // The back view is bound for its click only, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, which is all onViewClicked has to tell the back and confirm
        // views apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_room_details_modify_info_add_img_confirm, "method 'onViewClicked'");
    view2131296475 = view;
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
    AgentAddHouseAddImgActivity target = this.target;
    // Reading target and then nulling it makes a second unbind throw instead of running again on
    // already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to views of the torn-down layout, so the activity no longer
    // holds them.
    target.guest_common_head_title = null;
    target.activity_administrators_room_details_modify_info_add_img_bedroom = null;
    target.activity_administrators_room_details_modify_info_add_img_living_room = null;
    target.activity_administrators_room_details_modify_info_add_img_toilet = null;
    target.activity_administrators_room_details_modify_info_add_img_kitchen = null;
    target.activity_administrators_room_details_modify_info_add_img_other = null;
    target.activity_administrators_room_details_modify_info_add_img_balcony = null;
    target.activity_administrators_room_details_modify_info_add_img_apartment = null;
    target.activity_administrators_room_details_modify_info_add_img_eat = null;
    target.activity_administrators_room_details_modify_info_add_img_village = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would keep the activity reachable through the view.
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
  }
}
