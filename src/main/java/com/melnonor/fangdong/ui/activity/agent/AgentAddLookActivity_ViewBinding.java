/*
 * Connects an AgentAddLookActivity to its layout. The constructor looks up each required view
 * under a root view and stores it in the activity's fields. It routes clicks on five views to the
 * activity's single onViewClicked method: the time field, the head back button, the customer and
 * house import buttons, and the preserve button. Those five clicked views are also kept in this
 * object's own fields so unbind can detach their listeners later. unbind may run only once;
 * afterwards target is null and a second call throws.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.RoundImageView;

public class AgentAddLookActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets it to null, and that null also serves as
     * the marker that the bindings are already cleared.
     */
    private AgentAddLookActivity target;

    /**
     * These hold the views that carry click listeners so unbind can clear each listener. Only the
     * time field's view is also stored on the activity itself.
     */
    private View view2131296652;
    private View view2131297902;
    private View view2131296634;
    private View view2131296643;
    private View view2131296651;

    @UiThread
    public AgentAddLookActivity_ViewBinding(AgentAddLookActivity target) {
        // Uses the window's decor view as the search root, so every id is searched across the
        // whole activity window. It must run after the activity's layout is set, because every
        // lookup below is required.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentAddLookActivity_ViewBinding(final AgentAddLookActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the given class. The quoted text only feeds that error message.
        target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
        // The time field is both stored on the activity and made clickable. So it is looked up
        // once as a plain View, kept for unbind, and then cast to TextView for the activity field.
        view = Utils.findRequiredView(source, R.id.activity_agent_add_look_time, "field 'activity_agent_add_look_time' and method 'onViewClicked'");
        target.activity_agent_add_look_time = Utils.castView(view, R.id.activity_agent_add_look_time, "field 'activity_agent_add_look_time'", TextView.class);
        view2131296652 = view;
        // All five listeners call the same onViewClicked, which must tell the views apart by their
        // ids. The debouncing base drops a repeat click that arrives before the previous click has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.activity_agent_add_look_customer_head = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_look_customer_head, "field 'activity_agent_add_look_customer_head'", RoundImageView.class);
        target.activity_agent_add_look_customer_name = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_look_customer_name, "field 'activity_agent_add_look_customer_name'", TextView.class);
        target.activity_agent_add_look_customer_info = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_look_customer_info, "field 'activity_agent_add_look_customer_info'", TextView.class);
        target.activity_agent_add_look_customer_time = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_look_customer_time, "field 'activity_agent_add_look_customer_time'", TextView.class);
        target.activity_agent_add_look_house_img = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_look_house_img, "field 'activity_agent_add_look_house_img'", ImageView.class);
        target.activity_agent_add_look_house_name = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_look_house_name, "field 'activity_agent_add_look_house_name'", TextView.class);
        target.activity_agent_add_look_house_setting = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_look_house_setting, "field 'activity_agent_add_look_house_setting'", TextView.class);
        target.activity_agent_add_look_house_money = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_look_house_money, "field 'activity_agent_add_look_house_money'", TextView.class);
        target.activity_agent_add_look_house_area = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_look_house_area, "field 'activity_agent_add_look_house_area'", TextView.class);
        target.activity_agent_add_look_agent_name = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_look_agent_name, "field 'activity_agent_add_look_agent_name'", TextView.class);
        target.activity_agent_add_look_house_time = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_look_house_time, "field 'activity_agent_add_look_house_time'", TextView.class);
        target.activity_agent_add_look_customer_layout = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_look_customer_layout, "field 'activity_agent_add_look_customer_layout'", LinearLayout.class);
        target.activity_agent_add_look_customer_tips = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_look_customer_tips, "field 'activity_agent_add_look_customer_tips'", TextView.class);
        target.activity_agent_add_look_house_layout = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_look_house_layout, "field 'activity_agent_add_look_house_layout'", LinearLayout.class);
        target.activity_agent_add_look_house_tips = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_look_house_tips, "field 'activity_agent_add_look_house_tips'", TextView.class);
        // Click-only views are not stored on the activity, so this binding is the only place that
        // keeps them for unbind.
        view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
        view2131297902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_agent_add_look_customer_import, "method 'onViewClicked'");
        view2131296634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_agent_add_look_house_import, "method 'onViewClicked'");
        view2131296643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_agent_add_look_preserve, "method 'onViewClicked'");
        view2131296651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentAddLookActivity target = this.target;
        // A second unbind finds target already null and throws here instead of clearing anything
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields. If a later step throws, the binding still
        // counts as released.
        this.target = null;

        // Nulling the activity's view fields drops its references to the layout. Activity code
        // that reads these fields after unbind gets null.
        target.guest_common_head_title = null;
        target.activity_agent_add_look_time = null;
        target.activity_agent_add_look_customer_head = null;
        target.activity_agent_add_look_customer_name = null;
        target.activity_agent_add_look_customer_info = null;
        target.activity_agent_add_look_customer_time = null;
        target.activity_agent_add_look_house_img = null;
        target.activity_agent_add_look_house_name = null;
        target.activity_agent_add_look_house_setting = null;
        target.activity_agent_add_look_house_money = null;
        target.activity_agent_add_look_house_area = null;
        target.activity_agent_add_look_agent_name = null;
        target.activity_agent_add_look_house_time = null;
        target.activity_agent_add_look_customer_layout = null;
        target.activity_agent_add_look_customer_tips = null;
        target.activity_agent_add_look_house_layout = null;
        target.activity_agent_add_look_house_tips = null;

        // Listeners are removed through the stored views because the activity fields no longer
        // point at them. Each listener captures the activity, so clearing the listener also ends
        // that reference.
        view2131296652.setOnClickListener(null);
        view2131296652 = null;
        view2131297902.setOnClickListener(null);
        view2131297902 = null;
        view2131296634.setOnClickListener(null);
        view2131296634 = null;
        view2131296643.setOnClickListener(null);
        view2131296643 = null;
        view2131296651.setOnClickListener(null);
        view2131296651 = null;
    }
}
