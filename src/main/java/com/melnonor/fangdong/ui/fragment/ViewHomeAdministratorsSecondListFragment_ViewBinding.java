/*
 * Connects the fragment's four annotated view fields to views in an inflated layout and clears
 * them again on unbind. The constructor fills each field by id and required type. unbind first
 * drops its reference to the fragment, then nulls the same fields.
 */
package com.melnonor.fangdong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class ViewHomeAdministratorsSecondListFragment_ViewBinding implements Unbinder {
  private ViewHomeAdministratorsSecondListFragment target;

  @UiThread
  public ViewHomeAdministratorsSecondListFragment_ViewBinding(
      ViewHomeAdministratorsSecondListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change surfaces here at bind time.
    target.view_home_administrators_second_list_payment = Utils.findRequiredViewAsType(source, R.id.view_home_administrators_second_list_payment, "field 'view_home_administrators_second_list_payment'", TextView.class);
    target.view_home_administrators_second_list_waiting = Utils.findRequiredViewAsType(source, R.id.view_home_administrators_second_list_waiting, "field 'view_home_administrators_second_list_waiting'", TextView.class);
    target.view_home_administrators_second_list_recycler = Utils.findRequiredViewAsType(source, R.id.view_home_administrators_second_list_recycler, "field 'view_home_administrators_second_list_recycler'", RecyclerView.class);
    target.view_home_administrators_second_list_hint = Utils.findRequiredViewAsType(source, R.id.view_home_administrators_second_list_hint, "field 'view_home_administrators_second_list_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHomeAdministratorsSecondListFragment target = this.target;
    // A second unbind throws, so the fragment must unbind only once; clearing target first makes
    // any later call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulled fields let the fragment's network callback see that its views are gone.
    target.view_home_administrators_second_list_payment = null;
    target.view_home_administrators_second_list_waiting = null;
    target.view_home_administrators_second_list_recycler = null;
    target.view_home_administrators_second_list_hint = null;
  }
}
