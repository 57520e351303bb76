/*
 * Binds the eleven views of one footprint row to the fields of
 * GetMemberFootprintAdapter.ViewHolder, and clears them again on unbind. ButterKnife.bind, called
 * in the holder's constructor, finds this class by name and runs its constructor, which looks up
 * each view by id inside the row view passed as source. unbind reverses the lookup and can run
 * only once, because it nulls target and a second call finds it null and throws.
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

public class GetMemberFootprintAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. It is set to null by unbind, which is how a
   * repeated unbind is detected.
   */
  private GetMemberFootprintAdapter.ViewHolder target;

  @UiThread
  public GetMemberFootprintAdapter$ViewHolder_ViewBinding(GetMemberFootprintAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with this id or the view is not a
    // CheckBox, so a layout missing any of these ids fails when the first row is inflated, not
    // later through a null field. The quoted string only names the field in that error message.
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
    GetMemberFootprintAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are nulled, so the check above trips on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to this row's views.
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
