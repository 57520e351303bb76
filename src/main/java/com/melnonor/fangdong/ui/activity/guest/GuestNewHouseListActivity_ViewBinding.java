/*
 * Connects GuestNewHouseListActivity's views and click handlers through the Butter Knife library.
 * The constructor looks up each view by resource id in the given root and stores it in a field of
 * the activity. It also attaches a debounced click listener to six of those views, and every
 * listener forwards to the activity's single onViewClicked(View). The six clicked views are also
 * kept in this object's own fields, so unbind() can detach their listeners after nulling every
 * field it set on the activity. A binding is built once, after the layout exists, and unbound
 * once.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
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
 * Holds the activity only between construction and unbind(); a null target marks a binding that
 * has already been released.
 */
public class GuestNewHouseListActivity_ViewBinding implements Unbinder {
    private GuestNewHouseListActivity target;

    /**
     * Each of these fields keeps a view that was given a click listener, because the view is
     * needed again to reset that listener to null in unbind().
     */
    private View view2131297903;
    private View view2131298407;
    private View view2131298408;
    private View view2131298409;
    private View view2131298406;
    private View view2131297902;

    @UiThread
    public GuestNewHouseListActivity_ViewBinding(GuestNewHouseListActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set; otherwise the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuestNewHouseListActivity_ViewBinding(final GuestNewHouseListActivity target, View source) {
        this.target = target;

        // Reused for each view that both fills an activity field and takes a listener: it must be
        // cast for the field but kept as a plain View for the listener field.
        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field from the
        // description string, if the id is absent or the view has another class. A layout change
        // therefore fails at bind time rather than as a later NullPointerException.
        target.guest_common_head_search = Utils.findRequiredViewAsType(source, R.id.guest_common_head_search, "field 'guest_common_head_search'", EditText.class);
        target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
        // Lookup and cast are split here because the same view is both stored and listened to; the
        // description names both uses so a failure message points at each.
        view = Utils.findRequiredView(source, R.id.guest_common_head_map, "field 'guest_common_head_map' and method 'onViewClicked'");
        target.guest_common_head_map = Utils.castView(view, R.id.guest_common_head_map, "field 'guest_common_head_map'", TextView.class);
        view2131297903 = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a rapid
        // double tap does not run the handler twice. Every listener in this class calls the same
        // onViewClicked, which must tell the views apart by v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.view_agent_house_list_refresh = Utils.findRequiredViewAsType(source, R.id.view_agent_house_list_refresh, "field 'view_agent_house_list_refresh'", SwipeRefreshLayout.class);
        target.view_agent_house_list_scroll = Utils.findRequiredViewAsType(source, R.id.view_agent_house_list_scroll, "field 'view_agent_house_list_scroll'", CustomScrollView.class);
        target.view_agent_house_list_list = Utils.findRequiredViewAsType(source, R.id.view_agent_house_list_list, "field 'view_agent_house_list_list'", NoneScrollListView.class);
        target.view_agent_house_list_select = Utils.findRequiredViewAsType(source, R.id.view_agent_house_list_select, "field 'view_agent_house_list_select'", LinearLayout.class);
        target.view_agent_house_list_head = Utils.findRequiredViewAsType(source, R.id.view_agent_house_list_head, "field 'view_agent_house_list_head'", LinearLayout.class);
        // The region, rent, type and more filter buttons repeat the find, cast, keep and listen
        // steps used for the map button, each typed as DrawableRightCenterTextView.
        view = Utils.findRequiredView(source, R.id.view_agent_house_list_select_region, "field 'view_agent_house_list_select_region' and method 'onViewClicked'");
        target.view_agent_house_list_select_region = Utils.castView(view, R.id.view_agent_house_list_select_region, "field 'view_agent_house_list_select_region'", DrawableRightCenterTextView.class);
        view2131298407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_agent_house_list_select_rent, "field 'view_agent_house_list_select_rent' and method 'onViewClicked'");
        target.view_agent_house_list_select_rent = Utils.castView(view, R.id.view_agent_house_list_select_rent, "field 'view_agent_house_list_select_rent'", DrawableRightCenterTextView.class);
        view2131298408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_agent_house_list_select_type, "field 'view_agent_house_list_select_type' and method 'onViewClicked'");
        target.view_agent_house_list_select_type = Utils.castView(view, R.id.view_agent_house_list_select_type, "field 'view_agent_house_list_select_type'", DrawableRightCenterTextView.class);
        view2131298409 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_agent_house_list_select_more, "field 'view_agent_house_list_select_more' and method 'onViewClicked'");
        target.view_agent_house_list_select_more = Utils.castView(view, R.id.view_agent_house_list_select_more, "field 'view_agent_house_list_select_more'", DrawableRightCenterTextView.class);
        view2131298406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.view_agent_house_list_hint = Utils.findRequiredViewAsType(source, R.id.view_agent_house_list_hint, "field 'view_agent_house_list_hint'", TextView.class);
        // The back button is bound only for its click and has no activity field, so the binding's
        // own field is the only reference kept for unbinding it.
        view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
        view2131297902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target before anything else means a second unbind() throws at the check
        // instead of nulling the fields twice.
        GuestNewHouseListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the view tree be collected even if the activity object
        // outlives it; any code that reads these fields after unbind() gets null.
        target.guest_common_head_search = null;
        target.guest_common_head_title = null;
        target.guest_common_head_map = null;
        target.view_agent_house_list_refresh = null;
        target.view_agent_house_list_scroll = null;
        target.view_agent_house_list_list = null;
        target.view_agent_house_list_select = null;
        target.view_agent_house_list_head = null;
        target.view_agent_house_list_select_region = null;
        target.view_agent_house_list_select_rent = null;
        target.view_agent_house_list_select_type = null;
        target.view_agent_house_list_select_more = null;
        target.view_agent_house_list_hint = null;

        // Each anonymous listener holds the activity, so setting it to null breaks the reference
        // from view to activity. Nulling the binding's field afterwards stops this object from
        // keeping the view.
        view2131297903.setOnClickListener(null);
        view2131297903 = null;
        view2131298407.setOnClickListener(null);
        view2131298407 = null;
        view2131298408.setOnClickListener(null);
        view2131298408 = null;
        view2131298409.setOnClickListener(null);
        view2131298409 = null;
        view2131298406.setOnClickListener(null);
        view2131298406 = null;
        view2131297902.setOnClickListener(null);
        view2131297902 = null;
    }
}
