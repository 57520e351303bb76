/*
 * Binds the single title TextView of a floor-plan category holder and clears it on unbind. The
 * lookup throws if the id is missing or is not a TextView. unbind drops its reference first, so a
 * second call throws.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class GuestNewHouseDetailHuxingTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuestNewHouseDetailHuxingTitleAdapter.ViewHolder target;

  @UiThread
  public GuestNewHouseDetailHuxingTitleAdapter$ViewHolder_ViewBinding(
      GuestNewHouseDetailHuxingTitleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.adapter_new_house_detail_huxing_title_txt = Utils.findRequiredViewAsType(source, R.id.adapter_new_house_detail_huxing_title_txt, "field 'adapter_new_house_detail_huxing_title_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestNewHouseDetailHuxingTitleAdapter.ViewHolder target = this.target;
    // A repeated unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_new_house_detail_huxing_title_txt = null;
  }
}
