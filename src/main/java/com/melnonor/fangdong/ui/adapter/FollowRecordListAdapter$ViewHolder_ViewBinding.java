/*
 * Wires the three text views of a follow-up row into the ViewHolder when ButterKnife.bind runs on
 * the inflated row, and clears them when unbind is called.
 */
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
public class FollowRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call finds it null and throws.
   */
  private FollowRecordListAdapter.ViewHolder target;

  @UiThread
  public FollowRecordListAdapter$ViewHolder_ViewBinding(FollowRecordListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted text only names the field in the exception thrown when the id is absent or is not
    // a TextView.
    target.adapter_follow_record_list_name = Utils.findRequiredViewAsType(source, R.id.adapter_follow_record_list_name, "field 'adapter_follow_record_list_name'", TextView.class);
    target.adapter_follow_record_list_time = Utils.findRequiredViewAsType(source, R.id.adapter_follow_record_list_time, "field 'adapter_follow_record_list_time'", TextView.class);
    target.adapter_follow_record_list_content = Utils.findRequiredViewAsType(source, R.id.adapter_follow_record_list_content, "field 'adapter_follow_record_list_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowRecordListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields are null, so getView would throw if it used a holder that had
    // been unbound.
    target.adapter_follow_record_list_name = null;
    target.adapter_follow_record_list_time = null;
    target.adapter_follow_record_list_content = null;
  }
}
