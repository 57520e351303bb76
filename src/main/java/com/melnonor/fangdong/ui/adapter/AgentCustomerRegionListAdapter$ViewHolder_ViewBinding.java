/*
 * Fills the text and close-icon fields of a region row holder from a row's view tree, and clears
 * them in unbind. unbind nulls the holder reference first, so a second call throws
 * IllegalStateException.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AgentCustomerRegionListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbound; unbind checks this to reject a second call.
     */
    private AgentCustomerRegionListAdapter.ViewHolder target;

    @UiThread
    public AgentCustomerRegionListAdapter$ViewHolder_ViewBinding(AgentCustomerRegionListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is missing or
        // the view has another type; the close icon must be an ImageView.
        target.adapter_agent_region_list_txt = Utils.findRequiredViewAsType(source, R.id.adapter_agent_region_list_txt, "field 'adapter_agent_region_list_txt'", TextView.class);
        target.adapter_agent_region_list_close = Utils.findRequiredViewAsType(source, R.id.adapter_agent_region_list_close, "field 'adapter_agent_region_list_close'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentCustomerRegionListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adapter_agent_region_list_txt = null;
        target.adapter_agent_region_list_close = null;
    }
}
