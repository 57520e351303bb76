/*
 * Wires the views of a ViewAgentPeopleListFragment layout into that fragment's fields and sends
 * clicks on three of them to the fragment's onViewClicked. The constructor does every lookup and
 * listener hookup at once, against the view tree passed as source. unbind undoes all of it: it
 * clears the fragment's fields, detaches the three click listeners and drops its own references.
 * It may run only once per binding, because a second call finds target already null and throws.
 */
package com.melnonor.fangdong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.DrawableRightCenterTextView;
import com.melnonor.fangdong.view.NoneScrollListView;

public class ViewAgentPeopleListFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value marks the bindings as cleared, which is how
   * unbind detects a repeated call.
   */
  private ViewAgentPeopleListFragment target;

  /**
   * Each of the three view-numbered fields keeps one clickable view so unbind can detach its
   * listener after the fragment's own field for it has been nulled.
   */
  private View view2131298416;

  private View view2131298411;

  private View view2131298412;

  @UiThread
  public ViewAgentPeopleListFragment_ViewBinding(final ViewAgentPeopleListFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is absent from source or the view
    // is not of the given class, so a layout change surfaces here rather than as a later null
    // field.
    target.view_agent_people_list_swipe = Utils.findRequiredViewAsType(source, R.id.view_agent_people_list_swipe, "field 'view_agent_people_list_swipe'", SwipeRefreshLayout.class);
    target.view_agent_people_list_scroll = Utils.findRequiredViewAsType(source, R.id.view_agent_people_list_scroll, "field 'view_agent_people_list_scroll'", CustomScrollView.class);
    target.fragment_home_agent_third_list = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_third_list, "field 'fragment_home_agent_third_list'", NoneScrollListView.class);
    // The description names both the field and the click method, so a lookup failure message
    // covers both uses of this view.
    view = Utils.findRequiredView(source, R.id.view_agent_people_list_type, "field 'view_agent_people_list_type' and method 'onViewClicked'");
    target.view_agent_people_list_type = Utils.castView(view, R.id.view_agent_people_list_type, "field 'view_agent_people_list_type'", DrawableRightCenterTextView.class);
    view2131298416 = view;
    // The debouncing listener ignores further clicks until the main thread has run its posted
    // re-enable, so a quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same method, so onViewClicked has to tell them apart
        // by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_agent_people_list_money, "field 'view_agent_people_list_money' and method 'onViewClicked'");
    target.view_agent_people_list_money = Utils.castView(view, R.id.view_agent_people_list_money, "field 'view_agent_people_list_money'", DrawableRightCenterTextView.class);
    view2131298411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_agent_people_list_more, "field 'view_agent_people_list_more' and method 'onViewClicked'");
    target.view_agent_people_list_more = Utils.castView(view, R.id.view_agent_people_list_more, "field 'view_agent_people_list_more'", DrawableRightCenterTextView.class);
    view2131298412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_agent_people_list_select = Utils.findRequiredViewAsType(source, R.id.view_agent_people_list_select, "field 'view_agent_people_list_select'", LinearLayout.class);
    target.view_agent_people_list_hint = Utils.findRequiredViewAsType(source, R.id.view_agent_people_list_hint, "field 'view_agent_people_list_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAgentPeopleListFragment target = this.target;
    // Guards against a second unbind, which would otherwise null fields of a fragment that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its reference to the fragment even if a later
    // step fails.
    this.target = null;

    target.view_agent_people_list_swipe = null;
    target.view_agent_people_list_scroll = null;
    target.fragment_home_agent_third_list = null;
    target.view_agent_people_list_type = null;
    target.view_agent_people_list_money = null;
    target.view_agent_people_list_more = null;
    target.view_agent_people_list_select = null;
    target.view_agent_people_list_hint = null;

    // The anonymous listeners capture the fragment, so removing them keeps the views from holding
    // the fragment after unbind.
    view2131298416.setOnClickListener(null);
    view2131298416 = null;
    view2131298411.setOnClickListener(null);
    view2131298411 = null;
    view2131298412.setOnClickListener(null);
    view2131298412 = null;
  }
}
