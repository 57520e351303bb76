package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

/**
 * Binds the row's views on bind and drops them again on unbind. Each lookup throws if the id is
 * missing from the row layout or the view has another type.
 */
public class SelectRoomTypeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectRoomTypeListAdapter.ViewHolder target;

  @UiThread
  public SelectRoomTypeListAdapter$ViewHolder_ViewBinding(SelectRoomTypeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapter_select_room_type_list_name = Utils.findRequiredViewAsType(source, R.id.adapter_select_room_type_list_name, "field 'adapter_select_room_type_list_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRoomTypeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_select_room_type_list_name = null;
  }
}
