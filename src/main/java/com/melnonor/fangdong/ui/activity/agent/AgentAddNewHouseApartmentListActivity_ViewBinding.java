/*
 * Binds the apartment-list screen's views to the activity. It looks up four required display views
 * and assigns them to the activity's fields. It attaches listeners to the back button and the add
 * button, and both call the activity's onViewClicked. unbind clears those fields and detaches both
 * listeners, and throws if it is called a second time.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.tag.MyTagContainerLayout;

public class AgentAddNewHouseApartmentListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a repeated unbind call is detected.
     */
    private AgentAddNewHouseApartmentListActivity target;

    /**
     * These views are kept only so unbind can remove the click listeners attached to them.
     */
    private View view2131297902;
    private View view2131296685;

    @UiThread
    public AgentAddNewHouseApartmentListActivity_ViewBinding(AgentAddNewHouseApartmentListActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set when this
        // binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentAddNewHouseApartmentListActivity_ViewBinding(final AgentAddNewHouseApartmentListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or has an unexpected type, so layout
        // mismatches surface here.
        target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
        target.activity_agent_add_new_house_apartment_list_tag = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_apartment_list_tag, "field 'activity_agent_add_new_house_apartment_list_tag'", MyTagContainerLayout.class);
        target.activity_agent_add_new_house_apartment_list_view = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_apartment_list_view, "field 'activity_agent_add_new_house_apartment_list_view'", ListView.class);
        target.activity_agent_add_new_house_apartment_list_hint = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_apartment_list_hint, "field 'activity_agent_add_new_house_apartment_list_hint'", TextView.class);
        // The back and add buttons are click targets only. They have no field on the activity, so
        // the binding's references are the only way to unhook them.
        view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
        view2131297902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_agent_add_new_house_apartment_list_add, "method 'onViewClicked'");
        view2131296685 = view;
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
        // The target is nulled before the fields are cleared, so a second call reaches the
        // exception.
        AgentAddNewHouseApartmentListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guest_common_head_title = null;
        target.activity_agent_add_new_house_apartment_list_tag = null;
        target.activity_agent_add_new_house_apartment_list_view = null;
        target.activity_agent_add_new_house_apartment_list_hint = null;

        // The listeners capture target, so they are removed before the stored views are dropped.
        view2131297902.setOnClickListener(null);
        view2131297902 = null;
        view2131296685.setOnClickListener(null);
        view2131296685 = null;
    }
}
