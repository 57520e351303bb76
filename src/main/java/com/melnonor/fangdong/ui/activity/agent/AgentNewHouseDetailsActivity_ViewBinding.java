/*
 * Wires AgentNewHouseDetailsActivity's @BindView fields and its onViewClicked handler to the views
 * under a root view, and undoes that wiring in unbind. The constructor looks up each view by id
 * and fails when a required one is missing or of the wrong type. It installs click listeners on
 * the modify, back and record views, all of which call onViewClicked, which then dispatches on the
 * view id. unbind nulls the fields and detaches those listeners.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;

public class AgentNewHouseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the bindings as already cleared.
     */
    private AgentNewHouseDetailsActivity target;

    /**
     * The clicked views are kept so unbind can remove their listeners later.
     */
    private View view2131296910;
    private View view2131297902;
    private View view2131296911;

    @UiThread
    public AgentNewHouseDetailsActivity_ViewBinding(AgentNewHouseDetailsActivity target) {
        // With only an activity given, its window's decor view is the root searched for ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentNewHouseDetailsActivity_ViewBinding(final AgentNewHouseDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the id is absent or the view is not a TextView; the quoted text names the
        // field in that error.
        target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
        target.activity_agent_new_house_details_tab = Utils.findRequiredViewAsType(source, R.id.activity_agent_new_house_details_tab, "field 'activity_agent_new_house_details_tab'", CustomizationTab.class);
        target.activity_agent_new_house_details_list = Utils.findRequiredViewAsType(source, R.id.activity_agent_new_house_details_list, "field 'activity_agent_new_house_details_list'", ListView.class);
        target.activity_agent_new_house_details_layout = Utils.findRequiredViewAsType(source, R.id.activity_agent_new_house_details_layout, "field 'activity_agent_new_house_details_layout'", LinearLayout.class);
        // The modify view is both a bound field and a click source, so it is found untyped first
        // and then cast.
        view = Utils.findRequiredView(source, R.id.activity_agent_new_house_details_modify, "field 'activity_agent_new_house_details_modify' and method 'onViewClicked'");
        target.activity_agent_new_house_details_modify = Utils.castView(view, R.id.activity_agent_new_house_details_modify, "field 'activity_agent_new_house_details_modify'", TextView.class);
        view2131296910 = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Back and record are click sources only; no activity field holds them.
        view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
        view2131297902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_agent_new_house_details_record, "method 'onViewClicked'");
        view2131296911 = view;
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
        AgentNewHouseDetailsActivity target = this.target;
        // A second unbind call fails here instead of dereferencing cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guest_common_head_title = null;
        target.activity_agent_new_house_details_tab = null;
        target.activity_agent_new_house_details_list = null;
        target.activity_agent_new_house_details_layout = null;
        target.activity_agent_new_house_details_modify = null;

        // Removing the listeners drops each view's reference back to the activity.
        view2131296910.setOnClickListener(null);
        view2131296910 = null;
        view2131297902.setOnClickListener(null);
        view2131297902 = null;
        view2131296911.setOnClickListener(null);
        view2131296911 = null;
    }
}
