/*
 * Fills the four view fields of a customer demand row holder (avatar, name, info and time) from a
 * row's view tree, and clears them in unbind. Each lookup goes by resource id with a cast to the
 * field's declared type. unbind nulls the holder reference first, so a second call throws.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.RoundImageView;

public class AgentCustomerDemandListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; it is null after unbind, which is the cleared marker checked there.
     */
    private AgentCustomerDemandListAdapter.ViewHolder target;

    @UiThread
    public AgentCustomerDemandListAdapter$ViewHolder_ViewBinding(AgentCustomerDemandListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the quoted field if the id is missing or the view is
        // not a RoundImageView; the three text lookups below behave the same for TextView.
        target.adapter_agent_customer_demand_list_head = Utils.findRequiredViewAsType(source, R.id.adapter_agent_customer_demand_list_head, "field 'adapter_agent_customer_demand_list_head'", RoundImageView.class);
        target.adapter_agent_customer_demand_list_name = Utils.findRequiredViewAsType(source, R.id.adapter_agent_customer_demand_list_name, "field 'adapter_agent_customer_demand_list_name'", TextView.class);
        target.adapter_agent_customer_demand_list_info = Utils.findRequiredViewAsType(source, R.id.adapter_agent_customer_demand_list_info, "field 'adapter_agent_customer_demand_list_info'", TextView.class);
        target.adapter_agent_customer_demand_list_time = Utils.findRequiredViewAsType(source, R.id.adapter_agent_customer_demand_list_time, "field 'adapter_agent_customer_demand_list_time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentCustomerDemandListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adapter_agent_customer_demand_list_head = null;
        target.adapter_agent_customer_demand_list_name = null;
        target.adapter_agent_customer_demand_list_info = null;
        target.adapter_agent_customer_demand_list_time = null;
    }
}
