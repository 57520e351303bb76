/*
 * Connects each field of SelectAgentMoreListAdapter.ViewHolder to its view in an inflated row and
 * clears the fields again on unbind. ButterKnife.bind in the holder's constructor creates this
 * binder with the holder and the row view. The binder keeps the holder until unbind is called, and
 * unbind may run only once.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.tag.MyTagContainerLayout;

public class SelectAgentMoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectAgentMoreListAdapter.ViewHolder target;

  @UiThread
  public SelectAgentMoreListAdapter$ViewHolder_ViewBinding(SelectAgentMoreListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is not of the given
    // class. The quoted text names the field in that error.
    target.adapter_select_more_list_linear = Utils.findRequiredViewAsType(source, R.id.adapter_select_more_list_linear, "field 'adapter_select_more_list_linear'", LinearLayout.class);
    target.adapter_select_more_list_title = Utils.findRequiredViewAsType(source, R.id.adapter_select_more_list_title, "field 'adapter_select_more_list_title'", TextView.class);
    target.adapter_select_more_list_value = Utils.findRequiredViewAsType(source, R.id.adapter_select_more_list_value, "field 'adapter_select_more_list_value'", TextView.class);
    target.adapter_select_more_list_tag = Utils.findRequiredViewAsType(source, R.id.adapter_select_more_list_tag, "field 'adapter_select_more_list_tag'", MyTagContainerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAgentMoreListAdapter.ViewHolder target = this.target;
    // Clearing target before the fields are nulled makes a second unbind throw rather than run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_select_more_list_linear = null;
    target.adapter_select_more_list_title = null;
    target.adapter_select_more_list_value = null;
    target.adapter_select_more_list_tag = null;
  }
}
