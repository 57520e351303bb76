/*
 * Binds the add-apartment screen's views to the activity. It looks up each required view in the
 * given root view and assigns it to the matching field on the activity. Six views get click
 * listeners, and all of them forward to the activity's single onViewClicked handler, which must
 * tell them apart by view id. The binding keeps those six views so that unbind can detach their
 * listeners. unbind also clears the activity's view fields and can succeed only once per binding.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AgentAddNewHouseAddApartmentActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private AgentAddNewHouseAddApartmentActivity target;

    /**
     * Each of these fields holds a view that got a click listener. It is kept only so unbind can
     * remove that listener later.
     */
    private View view2131296669;
    private View view2131296667;
    private View view2131297902;
    private View view2131296671;
    private View view2131296678;
    private View view2131296702;

    @UiThread
    public AgentAddNewHouseAddApartmentActivity_ViewBinding(AgentAddNewHouseAddApartmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentAddNewHouseAddApartmentActivity_ViewBinding(final AgentAddNewHouseAddApartmentActivity target, View source) {
        this.target = target;

        View view;
        target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
        // This view is both a field and a click target. It is looked up once as a plain View, then
        // cast for the field, and the same instance receives the listener.
        view = Utils.findRequiredView(source, R.id.activity_agent_add_new_house_add_apartment_img, "field 'activity_agent_add_new_house_add_apartment_img' and method 'onViewClicked'");
        target.activity_agent_add_new_house_add_apartment_img = Utils.castView(view, R.id.activity_agent_add_new_house_add_apartment_img, "field 'activity_agent_add_new_house_add_apartment_img'", ImageView.class);
        view2131296669 = view;
        // The debounced listener lets a quick burst of taps reach onViewClicked once instead of
        // several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls the same method, so the activity's
                // handler has to switch on p0.getId().
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_agent_add_new_house_add_apartment_close, "field 'activity_agent_add_new_house_add_apartment_close' and method 'onViewClicked'");
        target.activity_agent_add_new_house_add_apartment_close = Utils.castView(view, R.id.activity_agent_add_new_house_add_apartment_close, "field 'activity_agent_add_new_house_add_apartment_close'", ImageView.class);
        view2131296667 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These are display-only fields: they are required and typed, but they get no listener and
        // the binding does not keep its own reference to them.
        target.activity_agent_add_new_house_add_apartment_orientation = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_add_apartment_orientation, "field 'activity_agent_add_new_house_add_apartment_orientation'", TextView.class);
        target.activity_agent_add_new_house_add_apartment_state = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_add_apartment_state, "field 'activity_agent_add_new_house_add_apartment_state'", TextView.class);
        target.activity_agent_add_new_house_add_apartment_room = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_add_apartment_room, "field 'activity_agent_add_new_house_add_apartment_room'", TextView.class);
        target.activity_agent_add_new_house_add_apartment_hall = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_add_apartment_hall, "field 'activity_agent_add_new_house_add_apartment_hall'", TextView.class);
        target.activity_agent_add_new_house_add_apartment_toilet = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_add_apartment_toilet, "field 'activity_agent_add_new_house_add_apartment_toilet'", TextView.class);
        target.activity_agent_add_new_house_add_apartment_area = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_add_apartment_area, "field 'activity_agent_add_new_house_add_apartment_area'", TextView.class);
        target.activity_agent_add_new_house_add_apartment_price = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_add_apartment_price, "field 'activity_agent_add_new_house_add_apartment_price'", TextView.class);
        // The back button, the two layouts and the preservation view are click targets only. The
        // activity has no field for them, so the binding's stored references are the only handle
        // used to unhook them.
        view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
        view2131297902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_agent_add_new_house_add_apartment_orientation_layout, "method 'onViewClicked'");
        view2131296671 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_agent_add_new_house_add_apartment_state_layout, "method 'onViewClicked'");
        view2131296678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_agent_add_new_house_preservation, "method 'onViewClicked'");
        view2131296702 = view;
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
        // Copying target to a local variable lets the field be nulled before the work starts, so
        // any later unbind call reaches the exception instead of running twice.
        AgentAddNewHouseAddApartmentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the bound views so they are no longer reachable
        // through the activity after unbinding.
        target.guest_common_head_title = null;
        target.activity_agent_add_new_house_add_apartment_img = null;
        target.activity_agent_add_new_house_add_apartment_close = null;
        target.activity_agent_add_new_house_add_apartment_orientation = null;
        target.activity_agent_add_new_house_add_apartment_state = null;
        target.activity_agent_add_new_house_add_apartment_room = null;
        target.activity_agent_add_new_house_add_apartment_hall = null;
        target.activity_agent_add_new_house_add_apartment_toilet = null;
        target.activity_agent_add_new_house_add_apartment_area = null;
        target.activity_agent_add_new_house_add_apartment_price = null;

        // The anonymous listeners capture target, so clearing them removes that path from the
        // views back to the activity; each stored view is then dropped.
        view2131296669.setOnClickListener(null);
        view2131296669 = null;
        view2131296667.setOnClickListener(null);
        view2131296667 = null;
        view2131297902.setOnClickListener(null);
        view2131297902 = null;
        view2131296671.setOnClickListener(null);
        view2131296671 = null;
        view2131296678.setOnClickListener(null);
        view2131296678 = null;
        view2131296702.setOnClickListener(null);
        view2131296702 = null;
    }
}
