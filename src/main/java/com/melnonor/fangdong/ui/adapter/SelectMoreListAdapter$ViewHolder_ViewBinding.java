/*
 * Connects SelectMoreListAdapter.ViewHolder to its row layout. The constructor finds the title
 * TextView and the MyTagContainerLayout by id inside the row view and stores them in the holder.
 * unbind later sets those holder fields back to null.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.tag.MyTagContainerLayout;

public class SelectMoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private SelectMoreListAdapter.ViewHolder target;

  @UiThread
  public SelectMoreListAdapter$ViewHolder_ViewBinding(SelectMoreListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent from the row or the view has
    // another type, and the quoted field name appears in that error.
    target.adapter_select_more_list_title = Utils.findRequiredViewAsType(source, R.id.adapter_select_more_list_title, "field 'adapter_select_more_list_title'", TextView.class);
    target.adapter_select_more_list_tag = Utils.findRequiredViewAsType(source, R.id.adapter_select_more_list_tag, "field 'adapter_select_more_list_tag'", MyTagContainerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMoreListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_select_more_list_title = null;
    target.adapter_select_more_list_tag = null;
  }
}
