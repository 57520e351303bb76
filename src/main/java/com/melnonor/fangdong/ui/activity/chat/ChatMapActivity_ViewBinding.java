/*
 * Connects ChatMapActivity to its layout. The constructor looks up each view under a root, assigns
 * it to the activity's fields and attaches click listeners that call onViewClicked. unbind clears
 * those fields and listeners again. The instance keeps the target and both clickable views so
 * unbind can undo exactly what the constructor set.
 */
package com.melnonor.fangdong.ui.activity.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.melnonor.fangdong.R;

public class ChatMapActivity_ViewBinding implements Unbinder {
  private ChatMapActivity target;

  private View guestCommonHeadBackView;

  private View activityChatMapTurnMapView;

  @UiThread
  public ChatMapActivity_ViewBinding(ChatMapActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatMapActivity_ViewBinding(final ChatMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has a
    // different type.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_chat_map_view = Utils.findRequiredViewAsType(source, R.id.activity_chat_map_view, "field 'activity_chat_map_view'", MapView.class);
    target.activity_chat_map_address = Utils.findRequiredViewAsType(source, R.id.activity_chat_map_address, "field 'activity_chat_map_address'", TextView.class);
    target.activity_chat_map_address2 = Utils.findRequiredViewAsType(source, R.id.activity_chat_map_address2, "field 'activity_chat_map_address2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    guestCommonHeadBackView = view;
    // DebouncingOnClickListener drops repeat taps arriving in the same burst, so finish or
    // startMap does not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_chat_map_turn_map, "method 'onViewClicked'");
    activityChatMapTurnMapView = view;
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
    ChatMapActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_chat_map_view = null;
    target.activity_chat_map_address = null;
    target.activity_chat_map_address2 = null;

    // Clearing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    guestCommonHeadBackView.setOnClickListener(null);
    guestCommonHeadBackView = null;
    activityChatMapTurnMapView.setOnClickListener(null);
    activityChatMapTurnMapView = null;
  }
}
