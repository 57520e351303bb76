/*
 * Connects an AgentLockHouseListActivity to its layout: the constructor looks up each widget under
 * a root view, stores it in the activity's fields, and attaches click handlers to the back button
 * and the four filter tabs, all of which call the activity's single onViewClicked. The clicked
 * views are also kept in this object's own fields, so unbind can detach their listeners after the
 * activity's fields have been cleared. Construct it once the layout is set, and call unbind at
 * most once, since a second call throws.
 */
package com.melnonor.fangdong.ui.activity.agent;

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

public class AgentLockHouseListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private AgentLockHouseListActivity target;

  /**
   * These view references have click listeners attached and are held only so unbind can remove
   * those listeners again.
   */
  private View view2131297902;

  private View view2131296881;

  private View view2131296882;

  private View view2131296883;

  private View view2131296880;

  @UiThread
  public AgentLockHouseListActivity_ViewBinding(AgentLockHouseListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentLockHouseListActivity_ViewBinding(final AgentLockHouseListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException if the id is missing under source, with
    // this text naming the field and method in the message; castView then checks the view's type
    // before the field is assigned.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "field 'guest_common_head_back' and method 'onViewClicked'");
    target.guest_common_head_back = Utils.castView(view, R.id.guest_common_head_back, "field 'guest_common_head_back'", ImageView.class);
    view2131297902 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // reset, and passes the clicked view to onViewClicked so the activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers use the combined lookup-and-cast, which throws if the view is
    // missing or is of another type.
    target.guest_common_head_search = Utils.findRequiredViewAsType(source, R.id.guest_common_head_search, "field 'guest_common_head_search'", EditText.class);
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.guest_common_head_map = Utils.findRequiredViewAsType(source, R.id.guest_common_head_map, "field 'guest_common_head_map'", TextView.class);
    target.activity_agent_lock_house_list_refresh = Utils.findRequiredViewAsType(source, R.id.activity_agent_lock_house_list_refresh, "field 'activity_agent_lock_house_list_refresh'", SwipeRefreshLayout.class);
    target.activity_agent_lock_house_list_scroll = Utils.findRequiredViewAsType(source, R.id.activity_agent_lock_house_list_scroll, "field 'activity_agent_lock_house_list_scroll'", CustomScrollView.class);
    target.activity_agent_lock_house_list_list = Utils.findRequiredViewAsType(source, R.id.activity_agent_lock_house_list_list, "field 'activity_agent_lock_house_list_list'", NoneScrollListView.class);
    target.activity_agent_lock_house_list_select = Utils.findRequiredViewAsType(source, R.id.activity_agent_lock_house_list_select, "field 'activity_agent_lock_house_list_select'", LinearLayout.class);
    // Each of the four filter tabs below gets its own listener instance, but all of them forward
    // to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.activity_agent_lock_house_list_select_region, "field 'activity_agent_lock_house_list_select_region' and method 'onViewClicked'");
    target.activity_agent_lock_house_list_select_region = Utils.castView(view, R.id.activity_agent_lock_house_list_select_region, "field 'activity_agent_lock_house_list_select_region'", DrawableRightCenterTextView.class);
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_lock_house_list_select_rent, "field 'activity_agent_lock_house_list_select_rent' and method 'onViewClicked'");
    target.activity_agent_lock_house_list_select_rent = Utils.castView(view, R.id.activity_agent_lock_house_list_select_rent, "field 'activity_agent_lock_house_list_select_rent'", DrawableRightCenterTextView.class);
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_lock_house_list_select_type, "field 'activity_agent_lock_house_list_select_type' and method 'onViewClicked'");
    target.activity_agent_lock_house_list_select_type = Utils.castView(view, R.id.activity_agent_lock_house_list_select_type, "field 'activity_agent_lock_house_list_select_type'", DrawableRightCenterTextView.class);
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_lock_house_list_select_more, "field 'activity_agent_lock_house_list_select_more' and method 'onViewClicked'");
    target.activity_agent_lock_house_list_select_more = Utils.castView(view, R.id.activity_agent_lock_house_list_select_more, "field 'activity_agent_lock_house_list_select_more'", DrawableRightCenterTextView.class);
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activity_agent_lock_house_list_hint = Utils.findRequiredViewAsType(source, R.id.activity_agent_lock_house_list_hint, "field 'activity_agent_lock_house_list_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentLockHouseListActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail at once instead of repeating
    // the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the layout; any later use of
    // these fields by the activity will find null.
    target.guest_common_head_back = null;
    target.guest_common_head_search = null;
    target.guest_common_head_title = null;
    target.guest_common_head_map = null;
    target.activity_agent_lock_house_list_refresh = null;
    target.activity_agent_lock_house_list_scroll = null;
    target.activity_agent_lock_house_list_list = null;
    target.activity_agent_lock_house_list_select = null;
    target.activity_agent_lock_house_list_select_region = null;
    target.activity_agent_lock_house_list_select_rent = null;
    target.activity_agent_lock_house_list_select_type = null;
    target.activity_agent_lock_house_list_select_more = null;
    target.activity_agent_lock_house_list_hint = null;

    // Listeners are removed through the views kept here, because the activity's own fields were
    // just nulled; this relies on the constructor having completed.
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
  }
}
