/*
 * Binds the chat screen's message list, emoticon keyboard bar and two header image buttons from a
 * view tree onto ChatActivity's fields, and clears them again in unbind; a required view that is
 * missing from the layout makes binding throw.
 */
package com.melnonor.fangdong.ui.activity.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.util.chat.keyboard.XhsEmoticonsKeyBoard;
import com.melnonor.fangdong.view.chat.listview.DropDownListView;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // With no source view given, the views are looked up from the activity window's decor view,
    // which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    target.lvChat = Utils.findRequiredViewAsType(source, R.id.lv_chat, "field 'lvChat'", DropDownListView.class);
    target.ekBar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", XhsEmoticonsKeyBoard.class);
    target.jmui_more_btn = Utils.findRequiredViewAsType(source, R.id.jmui_more_btn, "field 'jmui_more_btn'", ImageView.class);
    target.jmui_call_btn = Utils.findRequiredViewAsType(source, R.id.jmui_call_btn, "field 'jmui_call_btn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind call throws, because the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvChat = null;
    target.ekBar = null;
    target.jmui_more_btn = null;
    target.jmui_call_btn = null;
  }
}
