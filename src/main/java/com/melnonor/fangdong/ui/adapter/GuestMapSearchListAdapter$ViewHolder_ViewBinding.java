/*
 * Connects one row holder of the search list to the ten views inside an inflated row: a check box,
 * an image, four text lines and four tag views. The constructor looks up each view by id and
 * stores it in the holder. unbind then drops the holder and nulls each field, and a second unbind
 * throws because target is already null by then.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class GuestMapSearchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private GuestMapSearchListAdapter.ViewHolder target;

  @UiThread
  public GuestMapSearchListAdapter$ViewHolder_ViewBinding(GuestMapSearchListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist under source with the stated type; otherwise the lookup fails with an
    // exception that names the field from the description string.
    target.adapter_my_concern_list_check = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_check, "field 'adapter_my_concern_list_check'", CheckBox.class);
    target.adapter_my_concern_list_img = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_img, "field 'adapter_my_concern_list_img'", ImageView.class);
    target.adapter_my_concern_list_name = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_name, "field 'adapter_my_concern_list_name'", TextView.class);
    target.adapter_my_concern_list_area = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_area, "field 'adapter_my_concern_list_area'", TextView.class);
    target.adapter_my_concern_list_rent = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_rent, "field 'adapter_my_concern_list_rent'", TextView.class);
    target.adapter_my_concern_list_address = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_address, "field 'adapter_my_concern_list_address'", TextView.class);
    target.adapter_my_concern_list_tag1 = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_tag1, "field 'adapter_my_concern_list_tag1'", TextView.class);
    target.adapter_my_concern_list_tag2 = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_tag2, "field 'adapter_my_concern_list_tag2'", TextView.class);
    target.adapter_my_concern_list_tag3 = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_tag3, "field 'adapter_my_concern_list_tag3'", TextView.class);
    target.adapter_my_concern_list_tag4 = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_tag4, "field 'adapter_my_concern_list_tag4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestMapSearchListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.adapter_my_concern_list_check = null;
    target.adapter_my_concern_list_img = null;
    target.adapter_my_concern_list_name = null;
    target.adapter_my_concern_list_area = null;
    target.adapter_my_concern_list_rent = null;
    target.adapter_my_concern_list_address = null;
    target.adapter_my_concern_list_tag1 = null;
    target.adapter_my_concern_list_tag2 = null;
    target.adapter_my_concern_list_tag3 = null;
    target.adapter_my_concern_list_tag4 = null;
  }
}
