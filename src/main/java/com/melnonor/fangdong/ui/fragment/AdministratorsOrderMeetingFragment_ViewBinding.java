/*
 * Attaches the reservation fragment's scroll view, list view and hint TextView from the inflated
 * layout, looking each one up by id and checking it against its expected type, and clears all
 * three on unbind. The fragment registers its scroll listener only after this constructor has
 * filled the scroll field.
 */
package com.melnonor.fangdong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;

public class AdministratorsOrderMeetingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which unbind uses to reject a second
   * call.
   */
  private AdministratorsOrderMeetingFragment target;

  @UiThread
  public AdministratorsOrderMeetingFragment_ViewBinding(AdministratorsOrderMeetingFragment target,
      View source) {
    this.target = target;

    // The scroll view has to be bound here before onCreateView registers its scroll listener on
    // it.
    target.fragment_administrators_order_meeting_list_scroll = Utils.findRequiredViewAsType(source, R.id.fragment_administrators_order_meeting_list_scroll, "field 'fragment_administrators_order_meeting_list_scroll'", CustomScrollView.class);
    target.fragment_administrators_order_meeting_list_view = Utils.findRequiredViewAsType(source, R.id.fragment_administrators_order_meeting_list_view, "field 'fragment_administrators_order_meeting_list_view'", NoneScrollListView.class);
    target.fragment_administrators_order_meeting_list_hint = Utils.findRequiredViewAsType(source, R.id.fragment_administrators_order_meeting_list_hint, "field 'fragment_administrators_order_meeting_list_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdministratorsOrderMeetingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once the scroll field is null, the fragment's response handler skips initView for later
    // responses.
    target.fragment_administrators_order_meeting_list_scroll = null;
    target.fragment_administrators_order_meeting_list_view = null;
    target.fragment_administrators_order_meeting_list_hint = null;
  }
}
