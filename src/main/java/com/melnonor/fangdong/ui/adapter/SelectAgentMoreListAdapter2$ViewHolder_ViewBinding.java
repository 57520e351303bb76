/*
 * Looks up the title and tag container for a SelectAgentMoreListAdapter2 row and assigns them to
 * its ViewHolder. unbind later clears both fields. ButterKnife.bind in the holder constructor
 * creates the binder, and unbind may be called only once.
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

public class SelectAgentMoreListAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private SelectAgentMoreListAdapter2.ViewHolder target;

  @UiThread
  public SelectAgentMoreListAdapter2$ViewHolder_ViewBinding(SelectAgentMoreListAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view has the wrong class; the quoted text
    // names the field in the error.
    target.adapter_select_more_list_title = Utils.findRequiredViewAsType(source, R.id.adapter_select_more_list_title, "field 'adapter_select_more_list_title'", TextView.class);
    target.adapter_select_more_list_tag = Utils.findRequiredViewAsType(source, R.id.adapter_select_more_list_tag, "field 'adapter_select_more_list_tag'", MyTagContainerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAgentMoreListAdapter2.ViewHolder target = this.target;
    // Nulling target first makes any repeat unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_select_more_list_title = null;
    target.adapter_select_more_list_tag = null;
  }
}
