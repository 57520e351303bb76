/*
 * Wires the views of a GuestHouseListActivity layout into that activity's fields and sends clicks
 * on seven views to its onViewClicked method. The constructor looks up each view by id under a
 * root view, checks its type and stores it on the target. Views that take clicks are also kept in
 * this object's own fields. unbind may run once; afterwards the target's view fields are null and
 * every stored view has lost its listener.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.DrawableRightCenterTextView;
import com.melnonor.fangdong.view.NoneScrollListView;

/**
 * Holds the target between the constructor and unbind; a null target marks the binding as already
 * released.
 */
public class GuestHouseListActivity_ViewBinding implements Unbinder {
  private GuestHouseListActivity target;

  /**
   * Each View field below keeps a clicked view only so that unbind can remove its listener, and
   * the second-select head has no target field, so this is its only reference.
   */
  private View guestCommonHeadBackView;

  private View guestCommonHeadMapView;

  private View selectRegionView;

  private View selectRentView;

  private View selectTypeView;

  private View selectMoreView;

  private View selectHeadView;

  @UiThread
  public GuestHouseListActivity_ViewBinding(GuestHouseListActivity target) {
    // Binding against the window's decor view lets ids from the whole activity layout be found, so
    // the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestHouseListActivity_ViewBinding(final GuestHouseListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, putting the description
    // string in the message, and castView throws if the view is not an ImageView, so a layout
    // change fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "field 'guest_common_head_back' and method 'onViewClicked'");
    target.guest_common_head_back = Utils.castView(view, R.id.guest_common_head_back, "field 'guest_common_head_back'", ImageView.class);
    guestCommonHeadBackView = view;
    // The debouncing listener drops clicks that arrive before the previous click has finished on
    // the main thread; the activity tells the views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guest_common_head_search = Utils.findRequiredViewAsType(source, R.id.guest_common_head_search, "field 'guest_common_head_search'", EditText.class);
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_map, "field 'guest_common_head_map' and method 'onViewClicked'");
    target.guest_common_head_map = Utils.castView(view, R.id.guest_common_head_map, "field 'guest_common_head_map'", TextView.class);
    guestCommonHeadMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragment_home_guest_second_select = Utils.findRequiredViewAsType(source, R.id.fragment_home_guest_second_select, "field 'fragment_home_guest_second_select'", LinearLayout.class);
    // The region, rent, type and more tabs all follow the same pattern: each is a
    // DrawableRightCenterTextView field and shares onViewClicked with the header buttons.
    view = Utils.findRequiredView(source, R.id.fragment_home_guest_second_select_region, "field 'fragment_home_guest_second_select_region' and method 'onViewClicked'");
    target.fragment_home_guest_second_select_region = Utils.castView(view, R.id.fragment_home_guest_second_select_region, "field 'fragment_home_guest_second_select_region'", DrawableRightCenterTextView.class);
    selectRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_guest_second_select_rent, "field 'fragment_home_guest_second_select_rent' and method 'onViewClicked'");
    target.fragment_home_guest_second_select_rent = Utils.castView(view, R.id.fragment_home_guest_second_select_rent, "field 'fragment_home_guest_second_select_rent'", DrawableRightCenterTextView.class);
    selectRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_guest_second_select_type, "field 'fragment_home_guest_second_select_type' and method 'onViewClicked'");
    target.fragment_home_guest_second_select_type = Utils.castView(view, R.id.fragment_home_guest_second_select_type, "field 'fragment_home_guest_second_select_type'", DrawableRightCenterTextView.class);
    selectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_guest_second_select_more, "field 'fragment_home_guest_second_select_more' and method 'onViewClicked'");
    target.fragment_home_guest_second_select_more = Utils.castView(view, R.id.fragment_home_guest_second_select_more, "field 'fragment_home_guest_second_select_more'", DrawableRightCenterTextView.class);
    selectMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout, scroll view, list and hint are bound for the activity's use but get no
    // listeners here.
    target.fragment_home_guest_second_refresh = Utils.findRequiredViewAsType(source, R.id.fragment_home_guest_second_refresh, "field 'fragment_home_guest_second_refresh'", SwipeRefreshLayout.class);
    target.fragment_home_guest_second_scroll = Utils.findRequiredViewAsType(source, R.id.fragment_home_guest_second_scroll, "field 'fragment_home_guest_second_scroll'", CustomScrollView.class);
    target.fragment_home_guest_second_list = Utils.findRequiredViewAsType(source, R.id.fragment_home_guest_second_list, "field 'fragment_home_guest_second_list'", NoneScrollListView.class);
    target.fragment_home_guest_second_hint = Utils.findRequiredViewAsType(source, R.id.fragment_home_guest_second_hint, "field 'fragment_home_guest_second_hint'", TextView.class);
    // This view is needed only for its click handler, so it is found but never cast or assigned to
    // the target.
    view = Utils.findRequiredView(source, R.id.fragment_home_guest_second_head, "method 'onViewClicked'");
    selectHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestHouseListActivity target = this.target;
    // A second unbind call fails here instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the layout, and code that
    // touches these fields after unbind sees null.
    target.guest_common_head_back = null;
    target.guest_common_head_search = null;
    target.guest_common_head_title = null;
    target.guest_common_head_map = null;
    target.fragment_home_guest_second_select = null;
    target.fragment_home_guest_second_select_region = null;
    target.fragment_home_guest_second_select_rent = null;
    target.fragment_home_guest_second_select_type = null;
    target.fragment_home_guest_second_select_more = null;
    target.fragment_home_guest_second_refresh = null;
    target.fragment_home_guest_second_scroll = null;
    target.fragment_home_guest_second_list = null;
    target.fragment_home_guest_second_hint = null;

    // Removing each listener breaks the link from the view to the activity that the listener
    // captured; the stored View fields are then nulled too.
    guestCommonHeadBackView.setOnClickListener(null);
    guestCommonHeadBackView = null;
    guestCommonHeadMapView.setOnClickListener(null);
    guestCommonHeadMapView = null;
    selectRegionView.setOnClickListener(null);
    selectRegionView = null;
    selectRentView.setOnClickListener(null);
    selectRentView = null;
    selectTypeView.setOnClickListener(null);
    selectTypeView = null;
    selectMoreView.setOnClickListener(null);
    selectMoreView = null;
    selectHeadView.setOnClickListener(null);
    selectHeadView = null;
  }
}
