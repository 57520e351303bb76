/*
 * Binds the single text view of PopAdministratorsRoomDetailsModifyInfoSelectAdapter.ViewHolder
 * from a row view and nulls it on unbind. unbind may run once per binding; a second call throws
 * IllegalStateException.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class PopAdministratorsRoomDetailsModifyInfoSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopAdministratorsRoomDetailsModifyInfoSelectAdapter.ViewHolder target;

  @UiThread
  public PopAdministratorsRoomDetailsModifyInfoSelectAdapter$ViewHolder_ViewBinding(
      PopAdministratorsRoomDetailsModifyInfoSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if source has no view with this id or that view is not a
    // TextView.
    target.adapter_pop_administrators_room_details_modify_info_select_txt = Utils.findRequiredViewAsType(source, R.id.adapter_pop_administrators_room_details_modify_info_select_txt, "field 'adapter_pop_administrators_room_details_modify_info_select_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopAdministratorsRoomDetailsModifyInfoSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_pop_administrators_room_details_modify_info_select_txt = null;
  }
}
