/*
 * Fills the single CheckBox field of a region selection row holder from a row's view tree, and
 * clears it in unbind. unbind nulls the holder reference first, so a second call throws
 * IllegalStateException.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AgentCustomerSelectListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AgentCustomerSelectListAdapter.ViewHolder target;

    @UiThread
    public AgentCustomerSelectListAdapter$ViewHolder_ViewBinding(AgentCustomerSelectListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if the id is missing or the view is not a
        // CheckBox.
        target.adapter_agent_select_check = Utils.findRequiredViewAsType(source, R.id.adapter_agent_select_check, "field 'adapter_agent_select_check'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentCustomerSelectListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adapter_agent_select_check = null;
    }
}
