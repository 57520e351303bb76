/*
 * Connects the activity's layout to its view fields and its click handler. The constructor looks
 * views up under a root view, assigns eight fields on the activity, and attaches debounced click
 * listeners to nine views. All nine listeners call target.onViewClicked, so that method must tell
 * the clicks apart by the view it receives. Each view with a listener is also kept in a field here
 * so unbind can detach it. unbind clears the activity's fields and the listeners and may run only
 * once.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.RoundImageView;

public class GuestPersonalSettingActivity_ViewBinding implements Unbinder {
    /**
     * Set back to null by unbind, which then uses it as the sign that the bindings are already
     * cleared.
     */
    private GuestPersonalSettingActivity target;

    /**
     * Each of these view fields holds a view that got a click listener, and is kept only so unbind
     * can remove that listener.
     */
    private View view2131297208;

    private View view2131297902;

    private View view2131297206;

    private View view2131297218;

    private View view2131297216;

    private View view2131297205;

    private View view2131297211;

    private View view2131297213;

    private View view2131297207;

    @UiThread
    public GuestPersonalSettingActivity_ViewBinding(GuestPersonalSettingActivity target) {
        // Searches the whole window through the decor view, so the activity's content must already
        // be set; otherwise the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuestPersonalSettingActivity_ViewBinding(final GuestPersonalSettingActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails if the id is absent or the view has the wrong type; the quoted
        // description is used only in that failure message.
        target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
        target.activity_guest_setting_head = Utils.findRequiredViewAsType(source, R.id.activity_guest_setting_head, "field 'activity_guest_setting_head'", RoundImageView.class);
        // This view is both a field and a click source, so it is found once, cast for the field,
        // and the same instance is stored for unbind.
        view = Utils.findRequiredView(source, R.id.activity_guest_setting_modify_phone, "field 'activity_guest_setting_modify_phone' and method 'onViewClicked'");
        target.activity_guest_setting_modify_phone = Utils.castView(view, R.id.activity_guest_setting_modify_phone, "field 'activity_guest_setting_modify_phone'", LinearLayout.class);
        view2131297208 = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, which onViewClicked uses to decide what was tapped.
                target.onViewClicked(p0);
            }
        });
        target.activity_guest_setting_time = Utils.findRequiredViewAsType(source, R.id.activity_guest_setting_time, "field 'activity_guest_setting_time'", TextView.class);
        target.activity_guest_setting_name = Utils.findRequiredViewAsType(source, R.id.activity_guest_setting_name, "field 'activity_guest_setting_name'", TextView.class);
        target.activity_guest_setting_nick_name = Utils.findRequiredViewAsType(source, R.id.activity_guest_setting_nick_name, "field 'activity_guest_setting_nick_name'", TextView.class);
        target.activity_guest_setting_sex = Utils.findRequiredViewAsType(source, R.id.activity_guest_setting_sex, "field 'activity_guest_setting_sex'", TextView.class);
        target.activity_guest_setting_modify_phone_txt = Utils.findRequiredViewAsType(source, R.id.activity_guest_setting_modify_phone_txt, "field 'activity_guest_setting_modify_phone_txt'", TextView.class);
        // From here on, the views are needed only as click sources, so they are stored for unbind
        // but never assigned to activity fields.
        view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
        view2131297902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_guest_setting_modify_head, "method 'onViewClicked'");
        view2131297206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_guest_setting_time_layout, "method 'onViewClicked'");
        view2131297218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_guest_setting_sex_layout, "method 'onViewClicked'");
        view2131297216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_guest_setting_logout, "method 'onViewClicked'");
        view2131297205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_guest_setting_name_layout, "method 'onViewClicked'");
        view2131297211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_guest_setting_nick_name_layout, "method 'onViewClicked'");
        view2131297213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_guest_setting_modify_password, "method 'onViewClicked'");
        view2131297207 = view;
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
        GuestPersonalSettingActivity target = this.target;
        // A second call throws instead of quietly doing nothing, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields stops the activity from holding its views after unbind.
        target.guest_common_head_title = null;
        target.activity_guest_setting_head = null;
        target.activity_guest_setting_modify_phone = null;
        target.activity_guest_setting_time = null;
        target.activity_guest_setting_name = null;
        target.activity_guest_setting_nick_name = null;
        target.activity_guest_setting_sex = null;
        target.activity_guest_setting_modify_phone_txt = null;

        // Removing each listener also drops the anonymous listener's captured reference to the
        // activity; the stored views are then cleared.
        view2131297208.setOnClickListener(null);
        view2131297208 = null;
        view2131297902.setOnClickListener(null);
        view2131297902 = null;
        view2131297206.setOnClickListener(null);
        view2131297206 = null;
        view2131297218.setOnClickListener(null);
        view2131297218 = null;
        view2131297216.setOnClickListener(null);
        view2131297216 = null;
        view2131297205.setOnClickListener(null);
        view2131297205 = null;
        view2131297211.setOnClickListener(null);
        view2131297211 = null;
        view2131297213.setOnClickListener(null);
        view2131297213 = null;
        view2131297207.setOnClickListener(null);
        view2131297207 = null;
    }
}
