/*
 * Connects AdministratorsSettledInStateActivity's annotated fields to views found by id, and
 * routes clicks on the action button and the header back view to its onViewClicked. The
 * constructor looks up each view, fails if one is missing or of the wrong type, and keeps the
 * clickable views so unbind can detach their listeners. unbind clears the activity's view fields
 * and listeners, and it may be called only once per binding.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AdministratorsSettledInStateActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which marks the binding as cleared.
     */
    private AdministratorsSettledInStateActivity target;

    /**
     * These clickable views are kept only so unbind can remove their listeners.
     */
    private View view2131296535;
    private View view2131297902;

    @UiThread
    public AdministratorsSettledInStateActivity_ViewBinding(AdministratorsSettledInStateActivity target) {
        // For an activity, the views are searched in the window's decor view, which holds the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdministratorsSettledInStateActivity_ViewBinding(final AdministratorsSettledInStateActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted field description if the id is absent from the layout
        // or the view is not of the given type.
        target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
        target.activity_administrators_settled_in_state_img = Utils.findRequiredViewAsType(source, R.id.activity_administrators_settled_in_state_img, "field 'activity_administrators_settled_in_state_img'", ImageView.class);
        target.activity_administrators_settled_in_state_txt1 = Utils.findRequiredViewAsType(source, R.id.activity_administrators_settled_in_state_txt1, "field 'activity_administrators_settled_in_state_txt1'", TextView.class);
        target.activity_administrators_settled_in_state_txt2 = Utils.findRequiredViewAsType(source, R.id.activity_administrators_settled_in_state_txt2, "field 'activity_administrators_settled_in_state_txt2'", TextView.class);
        // The button is both a field and a click source, so it is found once, cast for the field
        // and then given a listener.
        view = Utils.findRequiredView(source, R.id.activity_administrators_settled_in_state_btn, "field 'activity_administrators_settled_in_state_btn' and method 'onViewClicked'");
        target.activity_administrators_settled_in_state_btn = Utils.castView(view, R.id.activity_administrators_settled_in_state_btn, "field 'activity_administrators_settled_in_state_btn'", TextView.class);
        view2131296535 = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so rapid repeated taps become one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back view has only a listener and no field, so it is not cast.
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
        AdministratorsSettledInStateActivity target = this.target;
        // A second unbind throws here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guest_common_head_title = null;
        target.activity_administrators_settled_in_state_img = null;
        target.activity_administrators_settled_in_state_txt1 = null;
        target.activity_administrators_settled_in_state_txt2 = null;
        target.activity_administrators_settled_in_state_btn = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listener classes.
        view2131296535.setOnClickListener(null);
        view2131296535 = null;
        view2131297902.setOnClickListener(null);
        view2131297902 = null;
    }
}
