/*
 * Connects a GuestOldHouseListActivity to its header, list, refresh and filter views, and later
 * disconnects it. The constructor finds each required view under the given root and assigns it to
 * the activity's field. For the back, map and four filter views it also installs a debouncing
 * listener that forwards the click to onViewClicked(View). unbind() nulls those fields and removes
 * the six listeners, and it may run only once; a second call throws.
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
 * Holds the activity and the six clickable views so unbind() can undo the constructor's work.
 */
public class GuestOldHouseListActivity_ViewBinding implements Unbinder {
  private GuestOldHouseListActivity target;

  /**
   * Back button of the shared head. Each View field below likewise keeps one listened-to view,
   * matched up at its assignment in the constructor.
   */
  private View view7f0801bf;

  private View view7f0801c2;

  private View view7f0801ca;

  private View view7f0801c9;

  private View view7f0801c7;

  private View view7f0801c5;

  /**
   * Searches the activity window's decor view, so the activity's content must already contain
   * every bound id.
   */
  @UiThread
  public GuestOldHouseListActivity_ViewBinding(GuestOldHouseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. An absent id or a view of another type throws with the quoted field
   * description rather than leaving the field null.
   */
  @UiThread
  public GuestOldHouseListActivity_ViewBinding(final GuestOldHouseListActivity target, View source
  ) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "field 'guest_common_head_back' and method 'onViewClicked'");
    target.guest_common_head_back = Utils.castView(view, R.id.guest_common_head_back, "field 'guest_common_head_back'", ImageView.class);
    view7f0801bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The search box and title are only stored, with no listener, so unbind() merely nulls them.
    target.guest_common_head_search = Utils.findRequiredViewAsType(source, R.id.guest_common_head_search, "field 'guest_common_head_search'", EditText.class);
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_map, "field 'guest_common_head_map' and method 'onViewClicked'");
    target.guest_common_head_map = Utils.castView(view, R.id.guest_common_head_map, "field 'guest_common_head_map'", TextView.class);
    view7f0801c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout, scroll view, list and filter bar are stored without listeners. Nothing
    // here reacts to them, and unbind() only nulls their fields.
    target.activity_guest_old_house_list_refresh = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_list_refresh, "field 'activity_guest_old_house_list_refresh'", SwipeRefreshLayout.class);
    target.activity_guest_old_house_list_scroll = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_list_scroll, "field 'activity_guest_old_house_list_scroll'", CustomScrollView.class);
    target.activity_guest_old_house_list_list = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_list_list, "field 'activity_guest_old_house_list_list'", NoneScrollListView.class);
    target.activity_guest_old_house_list_select = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_list_select, "field 'activity_guest_old_house_list_select'", LinearLayout.class);
    // The four filter views share the one onViewClicked handler with the head views, so the
    // activity must branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.activity_guest_old_house_list_select_region, "field 'activity_guest_old_house_list_select_region' and method 'onViewClicked'");
    target.activity_guest_old_house_list_select_region = Utils.castView(view, R.id.activity_guest_old_house_list_select_region, "field 'activity_guest_old_house_list_select_region'", DrawableRightCenterTextView.class);
    view7f0801ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_old_house_list_select_rent, "field 'activity_guest_old_house_list_select_rent' and method 'onViewClicked'");
    target.activity_guest_old_house_list_select_rent = Utils.castView(view, R.id.activity_guest_old_house_list_select_rent, "field 'activity_guest_old_house_list_select_rent'", DrawableRightCenterTextView.class);
    // This field keeps the rent filter's view. The field names do not follow declaration order, so
    // check each assignment before changing unbind().
    view7f0801c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_old_house_list_select_type, "field 'activity_guest_old_house_list_select_type' and method 'onViewClicked'");
    target.activity_guest_old_house_list_select_type = Utils.castView(view, R.id.activity_guest_old_house_list_select_type, "field 'activity_guest_old_house_list_select_type'", DrawableRightCenterTextView.class);
    view7f0801c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_old_house_list_select_more, "field 'activity_guest_old_house_list_select_more' and method 'onViewClicked'");
    target.activity_guest_old_house_list_select_more = Utils.castView(view, R.id.activity_guest_old_house_list_select_more, "field 'activity_guest_old_house_list_select_more'", DrawableRightCenterTextView.class);
    view7f0801c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Bound last, with no listener; unbind() nulls it along with the other fields.
    target.activity_guest_old_house_list_hint = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_list_hint, "field 'activity_guest_old_house_list_hint'", TextView.class);
  }

  /**
   * Performs the constructor's binding steps in reverse. CallSuper requires an overriding subclass
   * to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    GuestOldHouseListActivity target = this.target;
    // Throws on a repeat call instead of ignoring it, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirteen fields the constructor set, so the activity holds no view references
    // after unbinding.
    target.guest_common_head_back = null;
    target.guest_common_head_search = null;
    target.guest_common_head_title = null;
    target.guest_common_head_map = null;
    target.activity_guest_old_house_list_refresh = null;
    target.activity_guest_old_house_list_scroll = null;
    target.activity_guest_old_house_list_list = null;
    target.activity_guest_old_house_list_select = null;
    target.activity_guest_old_house_list_select_region = null;
    target.activity_guest_old_house_list_select_rent = null;
    target.activity_guest_old_house_list_select_type = null;
    target.activity_guest_old_house_list_select_more = null;
    target.activity_guest_old_house_list_hint = null;

    // Detaching each listener matters because the listener captures the final target. Without
    // this, a view could still reach the activity and call onViewClicked after unbinding.
    view7f0801bf.setOnClickListener(null);
    view7f0801bf = null;
    view7f0801c2.setOnClickListener(null);
    view7f0801c2 = null;
    view7f0801ca.setOnClickListener(null);
    view7f0801ca = null;
    view7f0801c5.setOnClickListener(null);
    view7f0801c5 = null;
    view7f0801c9.setOnClickListener(null);
    view7f0801c9 = null;
    view7f0801c7.setOnClickListener(null);
    view7f0801c7 = null;
  }
}
