/*
 * Binds the location picker's header title, Send text button, map, centre pin, search box and
 * result list onto ChatLocationActivity's fields. It also routes clicks on the Send and back
 * header views to onViewClicked through debouncing listeners. It keeps references to those two
 * clicked views so that unbind can remove their listeners after clearing the fields.
 */
package com.melnonor.fangdong.ui.activity.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.melnonor.fangdong.R;

public class ChatLocationActivity_ViewBinding implements Unbinder {
  private ChatLocationActivity target;

  /**
   * Kept only so that unbind can remove the click listeners; the back view has no field on the
   * activity.
   */
  private View guestCommonHeadMapView;
  private View guestCommonHeadBackView;

  @UiThread
  public ChatLocationActivity_ViewBinding(ChatLocationActivity target) {
    // With no source view given, the views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatLocationActivity_ViewBinding(final ChatLocationActivity target, View source) {
    this.target = target;

    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    View view;
    // Looked up as a plain View first because the same view is both a bound field and a click
    // target; it is then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.guest_common_head_map, "field 'guest_common_head_map' and method 'onViewClicked'");
    target.guest_common_head_map = Utils.castView(view, R.id.guest_common_head_map, "field 'guest_common_head_map'", TextView.class);
    guestCommonHeadMapView = view;
    // The debouncing listener drops clicks that arrive too close together, so a double tap on Send
    // cannot call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activity_chat_location_map = Utils.findRequiredViewAsType(source, R.id.activity_chat_location_map, "field 'activity_chat_location_map'", MapView.class);
    target.activity_chat_location_point = Utils.findRequiredViewAsType(source, R.id.activity_chat_location_point, "field 'activity_chat_location_point'", ImageView.class);
    target.activity_chat_location_search = Utils.findRequiredViewAsType(source, R.id.activity_chat_location_search, "field 'activity_chat_location_search'", EditText.class);
    target.activity_chat_location_list = Utils.findRequiredViewAsType(source, R.id.activity_chat_location_list, "field 'activity_chat_location_list'", ListView.class);
    // The back view is bound only for its click, so it gets a listener but no field.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    guestCommonHeadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatLocationActivity target = this.target;
    // A second unbind call throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.guest_common_head_map = null;
    target.activity_chat_location_map = null;
    target.activity_chat_location_point = null;
    target.activity_chat_location_search = null;
    target.activity_chat_location_list = null;

    // Removing the listeners drops the inner classes' hold on the activity through the views.
    guestCommonHeadMapView.setOnClickListener(null);
    guestCommonHeadMapView = null;
    guestCommonHeadBackView.setOnClickListener(null);
    guestCommonHeadBackView = null;
  }
}
