/*
 * Fills the six view fields of an apartment row holder from a row's view tree, and clears them
 * again in unbind. The constructor looks up each view by its resource id and casts it to the
 * field's declared type. unbind drops the holder reference before nulling every field, so a second
 * call throws instead of clearing twice.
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

public class AgentAddNewHouseApartmentListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled here; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private AgentAddNewHouseApartmentListAdapter.ViewHolder target;

    @UiThread
    public AgentAddNewHouseApartmentListAdapter$ViewHolder_ViewBinding(AgentAddNewHouseApartmentListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is absent
        // from source or the view has another type, so a layout change fails here rather than as a
        // later null pointer.
        target.adapter_agent_add_new_house_apartment_list_img = Utils.findRequiredViewAsType(source, R.id.adapter_agent_add_new_house_apartment_list_img, "field 'adapter_agent_add_new_house_apartment_list_img'", ImageView.class);
        target.adapter_agent_add_new_house_apartment_list_apartment = Utils.findRequiredViewAsType(source, R.id.adapter_agent_add_new_house_apartment_list_apartment, "field 'adapter_agent_add_new_house_apartment_list_apartment'", TextView.class);
        target.adapter_agent_add_new_house_apartment_list_state = Utils.findRequiredViewAsType(source, R.id.adapter_agent_add_new_house_apartment_list_state, "field 'adapter_agent_add_new_house_apartment_list_state'", TextView.class);
        target.adapter_agent_add_new_house_apartment_list_info = Utils.findRequiredViewAsType(source, R.id.adapter_agent_add_new_house_apartment_list_info, "field 'adapter_agent_add_new_house_apartment_list_info'", TextView.class);
        target.adapter_agent_add_new_house_apartment_list_number = Utils.findRequiredViewAsType(source, R.id.adapter_agent_add_new_house_apartment_list_number, "field 'adapter_agent_add_new_house_apartment_list_number'", TextView.class);
        target.adapter_agent_add_new_house_apartment_list_delete = Utils.findRequiredViewAsType(source, R.id.adapter_agent_add_new_house_apartment_list_delete, "field 'adapter_agent_add_new_house_apartment_list_delete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets this.target be cleared first while the views stay reachable for
        // nulling below.
        AgentAddNewHouseApartmentListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adapter_agent_add_new_house_apartment_list_img = null;
        target.adapter_agent_add_new_house_apartment_list_apartment = null;
        target.adapter_agent_add_new_house_apartment_list_state = null;
        target.adapter_agent_add_new_house_apartment_list_info = null;
        target.adapter_agent_add_new_house_apartment_list_number = null;
        target.adapter_agent_add_new_house_apartment_list_delete = null;
    }
}
