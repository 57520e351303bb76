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
public class CollectFeesIndexRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectFeesIndexRecordListAdapter.ViewHolder target;

  @UiThread
  public CollectFeesIndexRecordListAdapter$ViewHolder_ViewBinding(CollectFeesIndexRecordListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapter_collect_fees_index_record_list_txt = Utils.findRequiredViewAsType(source, R.id.adapter_collect_fees_index_record_list_txt, "field 'adapter_collect_fees_index_record_list_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectFeesIndexRecordListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_collect_fees_index_record_list_txt = null;
  }
}
