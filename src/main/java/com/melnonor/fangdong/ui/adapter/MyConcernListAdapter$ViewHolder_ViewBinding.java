/*
 * Binds the eleven view fields of MyConcernListAdapter.ViewHolder to views found in a row view,
 * and clears them again. The constructor looks up each view by id in the source view, casts it to
 * the field's type and stores it directly on the target holder. unbind then nulls the same fields.
 * The binding keeps its reference to the target only until the first unbind, so each binding can
 * be unbound once.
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

public class MyConcernListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private MyConcernListAdapter.ViewHolder target;

  @UiThread
  public MyConcernListAdapter$ViewHolder_ViewBinding(MyConcernListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException, quoting the field string, if
    // source has no view with this id or the view has another class. A layout change that drops or
    // retypes one of these views therefore fails here, not later as a null field.
    target.adapter_my_concern_list_check = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_check, "field 'adapter_my_concern_list_check'", CheckBox.class);
    target.adapter_my_concern_list_txt = Utils.findRequiredViewAsType(source, R.id.adapter_my_concern_list_txt, "field 'adapter_my_concern_list_txt'", TextView.class);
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
    MyConcernListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, which makes this binding single-use and stops it
    // from keeping the holder reachable.
    this.target = null;

    // Dropping each view reference lets the row's views be collected even if the holder object
    // itself lives on.
    target.adapter_my_concern_list_check = null;
    target.adapter_my_concern_list_txt = null;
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
