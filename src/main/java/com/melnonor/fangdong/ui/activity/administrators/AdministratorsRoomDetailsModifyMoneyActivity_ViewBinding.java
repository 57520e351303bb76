/*
 * Connects the activity's annotated view fields and its click handler to views in the layout. The
 * constructor looks up each required view by id, assigns it to the target's field and attaches a
 * debouncing listener that forwards clicks to onViewClicked for four views. It keeps those four
 * views so unbind can detach them. unbind clears every field and listener and may be called only
 * once.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.NoneScrollListView;

public class AdministratorsRoomDetailsModifyMoneyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second call is detected.
   */
  private AdministratorsRoomDetailsModifyMoneyActivity target;

  /**
   * Views that hold click listeners, kept only so unbind can remove them.
   */
  private View view2131297902;

  private View view2131296448;

  private View view2131296381;

  private View view2131296454;

  @UiThread
  public AdministratorsRoomDetailsModifyMoneyActivity_ViewBinding(
      AdministratorsRoomDetailsModifyMoneyActivity target) {
    // The one-argument form binds against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorsRoomDetailsModifyMoneyActivity_ViewBinding(
      final AdministratorsRoomDetailsModifyMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the source or has another type; the quoted text
    // names the field in the error.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_administrators_room_details_rent = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_rent, "field 'activity_administrators_room_details_rent'", EditText.class);
    target.activity_administrators_room_details_deposit = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_deposit, "field 'activity_administrators_room_details_deposit'", TextView.class);
    target.activity_administrators_room_details_type = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_type, "field 'activity_administrators_room_details_type'", TextView.class);
    // The scheme row is both a bound field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.activity_administrators_housing_add_info_type_layout, "field 'activity_administrators_housing_add_info_type_layout' and method 'onViewClicked'");
    target.activity_administrators_housing_add_info_type_layout = Utils.castView(view, R.id.activity_administrators_housing_add_info_type_layout, "field 'activity_administrators_housing_add_info_type_layout'", RelativeLayout.class);
    view2131296381 = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession before
    // calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activity_administrators_room_details_list = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_list, "field 'activity_administrators_room_details_list'", NoneScrollListView.class);
    // The remaining three views have no field, only the click binding.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_room_details_add, "method 'onViewClicked'");
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_room_details_edit, "method 'onViewClicked'");
    view2131296454 = view;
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
    AdministratorsRoomDetailsModifyMoneyActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_administrators_room_details_rent = null;
    target.activity_administrators_room_details_deposit = null;
    target.activity_administrators_room_details_type = null;
    target.activity_administrators_housing_add_info_type_layout = null;
    target.activity_administrators_room_details_list = null;

    // Listeners are removed so these views no longer refer back to the activity.
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296454.setOnClickListener(null);
    view2131296454 = null;
  }
}
