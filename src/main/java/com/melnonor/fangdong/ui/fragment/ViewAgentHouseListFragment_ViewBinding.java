/*
 * Binds the list screen of a ViewAgentHouseListFragment: a refresh layout, a scroll view, a list,
 * a filter bar with four filter labels, and a hint text. Each of the four labels also forwards its
 * clicks to the fragment's onViewClicked, so that one method has to branch on the view id. The
 * constructor fails fast with IllegalStateException when a required id is missing or has the wrong
 * type. unbind clears all nine fields and detaches the four listeners, and may run only once.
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

public class ViewAgentHouseListFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind fails on that check.
   */
  private ViewAgentHouseListFragment target;

  /**
   * This field and the three below keep each clickable filter label reachable after the fragment's
   * fields are cleared, so unbind can still remove its listener.
   */
  private View view7f09030b;

  private View view7f090310;

  private View view7f090312;

  private View view7f090307;

  @UiThread
  public ViewAgentHouseListFragment_ViewBinding(final ViewAgentHouseListFragment target,
      View source) {
    this.target = target;

    View view;
    target.view_agent_house_list_refresh = Utils.findRequiredViewAsType(source, R.id.view_agent_house_list_refresh, "field 'view_agent_house_list_refresh'", SwipeRefreshLayout.class);
    // The scroll view and list are bound as their custom types, so findRequiredViewAsType throws
    // if the layout uses a plain widget for either id.
    target.view_agent_house_list_scroll = Utils.findRequiredViewAsType(source, R.id.view_agent_house_list_scroll, "field 'view_agent_house_list_scroll'", CustomScrollView.class);
    target.view_agent_house_list_list = Utils.findRequiredViewAsType(source, R.id.view_agent_house_list_list, "field 'view_agent_house_list_list'", NoneScrollListView.class);
    // This is the container row; only the four labels bound below receive click listeners.
    target.view_agent_house_list_select = Utils.findRequiredViewAsType(source, R.id.view_agent_house_list_select, "field 'view_agent_house_list_select'", LinearLayout.class);
    // The error text names both the field and the method, so a missing id points to both bindings
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.view_agent_house_list_select_region, "field 'view_agent_house_list_select_region' and method 'onViewClicked'");
    // castView checks that the found view is a DrawableRightCenterTextView and throws with the
    // field name if it is not.
    target.view_agent_house_list_select_region = Utils.castView(view, R.id.view_agent_house_list_select_region, "field 'view_agent_house_list_select_region'", DrawableRightCenterTextView.class);
    view7f09030b = view;
    // Region, rent, type and more all share onViewClicked; the debouncing listener drops extra
    // clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_agent_house_list_select_rent, "field 'view_agent_house_list_select_rent' and method 'onViewClicked'");
    target.view_agent_house_list_select_rent = Utils.castView(view, R.id.view_agent_house_list_select_rent, "field 'view_agent_house_list_select_rent'", DrawableRightCenterTextView.class);
    view7f090310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_agent_house_list_select_type, "field 'view_agent_house_list_select_type' and method 'onViewClicked'");
    target.view_agent_house_list_select_type = Utils.castView(view, R.id.view_agent_house_list_select_type, "field 'view_agent_house_list_select_type'", DrawableRightCenterTextView.class);
    view7f090312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_agent_house_list_select_more, "field 'view_agent_house_list_select_more' and method 'onViewClicked'");
    target.view_agent_house_list_select_more = Utils.castView(view, R.id.view_agent_house_list_select_more, "field 'view_agent_house_list_select_more'", DrawableRightCenterTextView.class);
    view7f090307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The hint text is bound last and gets no listener.
    target.view_agent_house_list_hint = Utils.findRequiredViewAsType(source, R.id.view_agent_house_list_hint, "field 'view_agent_house_list_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAgentHouseListFragment target = this.target;
    // Throwing here is the only guard against a second unbind, which would otherwise reach the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every field means the fragment no longer holds the destroyed view tree.
    target.view_agent_house_list_refresh = null;
    target.view_agent_house_list_scroll = null;
    target.view_agent_house_list_list = null;
    target.view_agent_house_list_select = null;
    target.view_agent_house_list_select_region = null;
    target.view_agent_house_list_select_rent = null;
    target.view_agent_house_list_select_type = null;
    target.view_agent_house_list_select_more = null;
    target.view_agent_house_list_hint = null;

    // Each listener captures target, so removing it drops the label's hold on the fragment.
    view7f09030b.setOnClickListener(null);
    view7f09030b = null;
    view7f090310.setOnClickListener(null);
    view7f090310 = null;
    view7f090312.setOnClickListener(null);
    view7f090312 = null;
    view7f090307.setOnClickListener(null);
    view7f090307 = null;
  }
}
