/*
 * Connects HomeAgentFirstFragment's fields and click handling to the views of its inflated layout.
 * The constructor finds each required view by id, stores eight of them in the fragment's fields,
 * and attaches a debounced click listener to ten views that all forward to the fragment's single
 * onViewClicked, which tells them apart by the clicked view's id. The city view serves as both a
 * stored field and a click target. unbind reverses this once: it nulls the fragment's fields,
 * detaches every listener and drops the views it kept.
 */
package com.melnonor.fangdong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class HomeAgentFirstFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the binding was already
     * released.
     */
    private HomeAgentFirstFragment target;

    /**
     * Views kept only so unbind can remove their click listeners; among these, only the city view
     * also has a field in the fragment.
     */
    private View cityClick;
    private View searchClick;
    private View addHouseClick;
    private View addCustomerClick;
    private View addLookClick;
    private View houseListClick;
    private View customerListClick;
    private View newHouseListClick;
    private View lookListClick;
    private View clockInClick;

    @UiThread
    public HomeAgentFirstFragment_ViewBinding(final HomeAgentFirstFragment target, View source) {
        this.target = target;

        // Reused for each clickable lookup; the description string on each lookup names the field
        // and method it serves, for the error raised when the id is absent.
        View view;
        view = Utils.findRequiredView(source, R.id.fragment_home_agent_first_city, "field 'fragment_home_agent_first_city' and method 'onViewClicked'");
        // The city view is found once and then cast, so the same instance is both stored in the
        // fragment and given a listener.
        target.fragment_home_agent_first_city = Utils.castView(view, R.id.fragment_home_agent_first_city, "field 'fragment_home_agent_first_city'", TextView.class);
        cityClick = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding; each listener
        // passes the clicked view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views get no listeners; they are only stored for the fragment to fill in.
        target.fragment_home_agent_first_txt1 = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_first_txt1, "field 'fragment_home_agent_first_txt1'", TextView.class);
        target.fragment_home_agent_first_txt2 = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_first_txt2, "field 'fragment_home_agent_first_txt2'", TextView.class);
        target.fragment_home_agent_first_txt3 = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_first_txt3, "field 'fragment_home_agent_first_txt3'", TextView.class);
        target.fragment_home_agent_first_txt4 = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_first_txt4, "field 'fragment_home_agent_first_txt4'", TextView.class);
        target.fragment_home_agent_first_txt5 = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_first_txt5, "field 'fragment_home_agent_first_txt5'", TextView.class);
        target.fragment_home_agent_first_txt6 = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_first_txt6, "field 'fragment_home_agent_first_txt6'", TextView.class);
        target.fragment_home_agent_first_swipe = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_first_swipe, "field 'fragment_home_agent_first_swipe'", SwipeRefreshLayout.class);
        // From here on the clickable views are not stored in the fragment; only this binding keeps
        // them, for unbind.
        view = Utils.findRequiredView(source, R.id.fragment_home_agent_first_search, "method 'onViewClicked'");
        searchClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_home_agent_first_add_house, "method 'onViewClicked'");
        addHouseClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_home_agent_first_add_customer, "method 'onViewClicked'");
        addCustomerClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_home_agent_first_add_look, "method 'onViewClicked'");
        addLookClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_home_agent_first_house_list, "method 'onViewClicked'");
        houseListClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_home_agent_first_customer_list, "method 'onViewClicked'");
        customerListClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_home_agent_first_new_house_list, "method 'onViewClicked'");
        newHouseListClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_home_agent_first_look_list, "method 'onViewClicked'");
        lookListClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Clock-in is the last of the ten clickable views; each is required, so a layout lacking
        // any of them fails at bind time.
        view = Utils.findRequiredView(source, R.id.fragment_home_agent_first_clock_in, "method 'onViewClicked'");
        clockInClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeAgentFirstFragment target = this.target;
        // Unbinding twice throws, so this may be called only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fragment fields are cleared first and listeners detached after, so no click reaches the
        // fragment through these views once unbind returns.
        target.fragment_home_agent_first_city = null;
        target.fragment_home_agent_first_txt1 = null;
        target.fragment_home_agent_first_txt2 = null;
        target.fragment_home_agent_first_txt3 = null;
        target.fragment_home_agent_first_txt4 = null;
        target.fragment_home_agent_first_txt5 = null;
        target.fragment_home_agent_first_txt6 = null;
        target.fragment_home_agent_first_swipe = null;

        // Each kept view has its listener removed before the reference is dropped, since the views
        // can outlive the binding and would otherwise still hold the fragment.
        cityClick.setOnClickListener(null);
        cityClick = null;
        searchClick.setOnClickListener(null);
        searchClick = null;
        addHouseClick.setOnClickListener(null);
        addHouseClick = null;
        addCustomerClick.setOnClickListener(null);
        addCustomerClick = null;
        addLookClick.setOnClickListener(null);
        addLookClick = null;
        houseListClick.setOnClickListener(null);
        houseListClick = null;
        customerListClick.setOnClickListener(null);
        customerListClick = null;
        newHouseListClick.setOnClickListener(null);
        newHouseListClick = null;
        lookListClick.setOnClickListener(null);
        lookListClick = null;
        clockInClick.setOnClickListener(null);
        clockInClick = null;
    }
}
