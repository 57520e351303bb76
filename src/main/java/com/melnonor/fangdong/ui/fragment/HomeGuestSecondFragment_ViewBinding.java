/*
 * Binds the guest rental list fragment to the views under source. The constructor assigns typed
 * views to the fragment's fields. It also installs a debouncing click listener on the four filter
 * headers, the map button and the head view, and each listener forwards the clicked view to
 * target.onViewClicked. The views carrying listeners are kept privately so unbind can detach them.
 * unbind clears the fragment's fields and listeners and throws if it is called a second time.
 */
package com.melnonor.fangdong.ui.fragment;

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
 * Binds the rental list tab: common head, filter headers, refresh, scroll and list; the filter,
 * head and map clicks go to onViewClicked.
 */
public class HomeGuestSecondFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. null is the marker for bindings already cleared.
   */
  private HomeGuestSecondFragment target;

  /**
   * These six fields hold the views that received click listeners, kept only so unbind can remove
   * those listeners.
   */
  private View view2131297533;

  private View view2131297534;

  private View view2131297535;

  private View view2131297532;

  private View view2131297903;

  private View view2131297526;

  @UiThread
  public HomeGuestSecondFragment_ViewBinding(final HomeGuestSecondFragment target, View source) {
    this.target = target;

    View view;
    // The region filter is fetched once and used twice, as a typed DrawableRightCenterTextView
    // field and as a click source. A missing id throws with a description naming both.
    view = Utils.findRequiredView(source, R.id.fragment_home_guest_second_select_region, "field 'fragment_home_guest_second_select_region' and method 'onViewClicked'");
    target.fragment_home_guest_second_select_region = Utils.castView(view, R.id.fragment_home_guest_second_select_region, "field 'fragment_home_guest_second_select_region'", DrawableRightCenterTextView.class);
    view2131297533 = view;
    // The debouncing listener drops a click that follows another one before it re-enables, so a
    // double tap opens a filter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded, so onViewClicked can tell the four filters, the map and
        // the head apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_guest_second_select_rent, "field 'fragment_home_guest_second_select_rent' and method 'onViewClicked'");
    target.fragment_home_guest_second_select_rent = Utils.castView(view, R.id.fragment_home_guest_second_select_rent, "field 'fragment_home_guest_second_select_rent'", DrawableRightCenterTextView.class);
    view2131297534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_guest_second_select_type, "field 'fragment_home_guest_second_select_type' and method 'onViewClicked'");
    target.fragment_home_guest_second_select_type = Utils.castView(view, R.id.fragment_home_guest_second_select_type, "field 'fragment_home_guest_second_select_type'", DrawableRightCenterTextView.class);
    view2131297535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_guest_second_select_more, "field 'fragment_home_guest_second_select_more' and method 'onViewClicked'");
    target.fragment_home_guest_second_select_more = Utils.castView(view, R.id.fragment_home_guest_second_select_more, "field 'fragment_home_guest_second_select_more'", DrawableRightCenterTextView.class);
    view2131297532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to the title are field-only: no listener is installed, and
    // findRequiredViewAsType throws on a missing id or a wrong type.
    target.fragment_home_guest_second_select = Utils.findRequiredViewAsType(source, R.id.fragment_home_guest_second_select, "field 'fragment_home_guest_second_select'", LinearLayout.class);
    target.fragment_home_guest_second_refresh = Utils.findRequiredViewAsType(source, R.id.fragment_home_guest_second_refresh, "field 'fragment_home_guest_second_refresh'", SwipeRefreshLayout.class);
    target.fragment_home_guest_second_scroll = Utils.findRequiredViewAsType(source, R.id.fragment_home_guest_second_scroll, "field 'fragment_home_guest_second_scroll'", CustomScrollView.class);
    target.fragment_home_guest_second_list = Utils.findRequiredViewAsType(source, R.id.fragment_home_guest_second_list, "field 'fragment_home_guest_second_list'", NoneScrollListView.class);
    target.fragment_home_guest_second_hint = Utils.findRequiredViewAsType(source, R.id.fragment_home_guest_second_hint, "field 'fragment_home_guest_second_hint'", TextView.class);
    // guest_common_head_back is bound without a click listener in this fragment, so taps on it
    // never reach onViewClicked from this binding.
    target.guest_common_head_back = Utils.findRequiredViewAsType(source, R.id.guest_common_head_back, "field 'guest_common_head_back'", ImageView.class);
    target.guest_common_head_search = Utils.findRequiredViewAsType(source, R.id.guest_common_head_search, "field 'guest_common_head_search'", EditText.class);
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    // The map button is both a TextView field and a click source.
    view = Utils.findRequiredView(source, R.id.guest_common_head_map, "field 'guest_common_head_map' and method 'onViewClicked'");
    target.guest_common_head_map = Utils.castView(view, R.id.guest_common_head_map, "field 'guest_common_head_map'", TextView.class);
    view2131297903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The head view is bound only for clicks; no target field receives it.
    view = Utils.findRequiredView(source, R.id.fragment_home_guest_second_head, "method 'onViewClicked'");
    view2131297526 = view;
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
    HomeGuestSecondFragment target = this.target;
    // Guards against a repeated unbind; the second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all thirteen bound fields so the fragment no longer holds views of its released
    // layout.
    target.fragment_home_guest_second_select_region = null;
    target.fragment_home_guest_second_select_rent = null;
    target.fragment_home_guest_second_select_type = null;
    target.fragment_home_guest_second_select_more = null;
    target.fragment_home_guest_second_select = null;
    target.fragment_home_guest_second_refresh = null;
    target.fragment_home_guest_second_scroll = null;
    target.fragment_home_guest_second_list = null;
    target.fragment_home_guest_second_hint = null;
    target.guest_common_head_back = null;
    target.guest_common_head_search = null;
    target.guest_common_head_title = null;
    target.guest_common_head_map = null;

    // The listeners capture target, so they are removed to break the link from the views back to
    // the fragment.
    view2131297533.setOnClickListener(null);
    view2131297533 = null;
    view2131297534.setOnClickListener(null);
    view2131297534 = null;
    view2131297535.setOnClickListener(null);
    view2131297535 = null;
    view2131297532.setOnClickListener(null);
    view2131297532 = null;
    view2131297903.setOnClickListener(null);
    view2131297903 = null;
    view2131297526.setOnClickListener(null);
    view2131297526 = null;
  }
}
