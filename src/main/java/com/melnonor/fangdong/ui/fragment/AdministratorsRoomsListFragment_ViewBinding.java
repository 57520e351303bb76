/*
 * Binds AdministratorsRoomsListFragment's two view fields to their views in the inflated layout
 * and clears them again on unbind.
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

public class AdministratorsRoomsListFragment_ViewBinding implements Unbinder {
  private AdministratorsRoomsListFragment target;

  @UiThread
  public AdministratorsRoomsListFragment_ViewBinding(AdministratorsRoomsListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.fragment_rooms_list_recycler = Utils.findRequiredViewAsType(source, R.id.fragment_rooms_list_recycler, "field 'fragment_rooms_list_recycler'", RecyclerView.class);
    target.fragment_rooms_list_hint = Utils.findRequiredViewAsType(source, R.id.fragment_rooms_list_hint, "field 'fragment_rooms_list_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdministratorsRoomsListFragment target = this.target;
    // unbind works once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what lets the fragment's request callback detect a destroyed view.
    target.fragment_rooms_list_recycler = null;
    target.fragment_rooms_list_hint = null;
  }
}
