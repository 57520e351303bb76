/*
 * Connects a HomeGuestFirstFragment to the views of its inflated layout and later disconnects it.
 * The constructor looks up eleven views by id in source and stores them in the fragment's fields.
 * It gives six views a debounced click listener, and every one of them sends its click to the
 * single onViewClicked method, which must tell them apart by the view passed in. unbind nulls the
 * fields, removes the six listeners and can be called only once. The view fields kept here exist
 * so those listeners can still be reached.
 */
package com.melnonor.fangdong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;
import com.stx.xhb.xbanner.XBanner;

public class HomeGuestFirstFragment_ViewBinding implements Unbinder {
  private HomeGuestFirstFragment target;

  /**
   * Each of the six view fields holds one clickable view until unbind detaches its listener. btn1,
   * btn2 and btn3 are reachable only through these fields, since the fragment has no field for
   * them.
   */
  private View view2131297859;

  private View view2131297866;

  private View view2131297858;

  private View view2131297855;

  private View view2131297856;

  private View view2131297857;

  /**
   * Must run on the UI thread. findRequiredView fails when source lacks any listed id, and the
   * description string names the field or method in that error. A layout change that drops an id
   * therefore breaks binding here rather than later.
   */
  @UiThread
  public HomeGuestFirstFragment_ViewBinding(final HomeGuestFirstFragment target, View source) {
    this.target = target;

    View view;
    target.fragment_home_guest_first_swipe = Utils.findRequiredViewAsType(source, R.id.fragment_home_guest_first_swipe, "field 'fragment_home_guest_first_swipe'", SwipeRefreshLayout.class);
    // City, search and btn4 are both a field and a click target. Each is found once as a plain
    // View for the listener and then cast to TextView for the field, and castView fails if the
    // layout gives another type.
    view = Utils.findRequiredView(source, R.id.fragment_home_guest_first_city, "field 'fragment_home_guest_first_city' and method 'onViewClicked'");
    target.fragment_home_guest_first_city = Utils.castView(view, R.id.fragment_home_guest_first_city, "field 'fragment_home_guest_first_city'", TextView.class);
    view2131297859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target parameter, not this.target, so it keeps calling
        // the fragment until unbind removes it.
        target.onViewClicked(p0);
      }
    });
    target.fragment_home_guest_first_banner = Utils.findRequiredViewAsType(source, R.id.fragment_home_guest_first_banner, "field 'fragment_home_guest_first_banner'", XBanner.class);
    target.fragment_home_guest_first_recycler = Utils.findRequiredViewAsType(source, R.id.fragment_home_guest_first_recycler, "field 'fragment_home_guest_first_recycler'", RecyclerView.class);
    target.fragment_home_guest_first_recommend_list = Utils.findRequiredViewAsType(source, R.id.fragment_home_guest_first_recommend_list, "field 'fragment_home_guest_first_recommend_list'", NoneScrollListView.class);
    target.fragment_home_guest_first_scroll = Utils.findRequiredViewAsType(source, R.id.fragment_home_guest_first_scroll, "field 'fragment_home_guest_first_scroll'", CustomScrollView.class);
    view = Utils.findRequiredView(source, R.id.fragment_home_guest_first_search, "field 'fragment_home_guest_first_search' and method 'onViewClicked'");
    target.fragment_home_guest_first_search = Utils.castView(view, R.id.fragment_home_guest_first_search, "field 'fragment_home_guest_first_search'", TextView.class);
    view2131297866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragment_home_guest_first_list_search = Utils.findRequiredViewAsType(source, R.id.fragment_home_guest_first_list_search, "field 'fragment_home_guest_first_list_search'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_home_guest_first_btn4, "field 'fragment_home_guest_first_btn4' and method 'onViewClicked'");
    target.fragment_home_guest_first_btn4 = Utils.castView(view, R.id.fragment_home_guest_first_btn4, "field 'fragment_home_guest_first_btn4'", TextView.class);
    view2131297858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragment_home_guest_first_recycler_hint = Utils.findRequiredViewAsType(source, R.id.fragment_home_guest_first_recycler_hint, "field 'fragment_home_guest_first_recycler_hint'", TextView.class);
    target.fragment_home_guest_first_recommend_list_hint = Utils.findRequiredViewAsType(source, R.id.fragment_home_guest_first_recommend_list_hint, "field 'fragment_home_guest_first_recommend_list_hint'", TextView.class);
    // btn1 to btn3 are looked up only for their listeners, so the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.fragment_home_guest_first_btn1, "method 'onViewClicked'");
    view2131297855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_guest_first_btn2, "method 'onViewClicked'");
    view2131297856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_guest_first_btn3, "method 'onViewClicked'");
    view2131297857 = view;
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
    HomeGuestFirstFragment target = this.target;
    // target is cleared before the fields, so a second call throws here instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_home_guest_first_swipe = null;
    target.fragment_home_guest_first_city = null;
    target.fragment_home_guest_first_banner = null;
    target.fragment_home_guest_first_recycler = null;
    target.fragment_home_guest_first_recommend_list = null;
    target.fragment_home_guest_first_scroll = null;
    target.fragment_home_guest_first_search = null;
    target.fragment_home_guest_first_list_search = null;
    target.fragment_home_guest_first_btn4 = null;
    target.fragment_home_guest_first_recycler_hint = null;
    target.fragment_home_guest_first_recommend_list_hint = null;

    // Listeners are removed through the stored views rather than the fragment's fields. Those
    // fields were just nulled, and btn1 to btn3 never had one.
    view2131297859.setOnClickListener(null);
    view2131297859 = null;
    view2131297866.setOnClickListener(null);
    view2131297866 = null;
    view2131297858.setOnClickListener(null);
    view2131297858 = null;
    view2131297855.setOnClickListener(null);
    view2131297855 = null;
    view2131297856.setOnClickListener(null);
    view2131297856 = null;
    view2131297857.setOnClickListener(null);
    view2131297857 = null;
  }
}
