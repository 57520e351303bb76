/*
 * Connects GuestAppointmentRecordsActivity's title, tab strip and pager fields to views looked up
 * by id under a source view, or under the window's decor view when no source is given. A debounced
 * listener on the back button calls target.onViewClicked. unbind nulls the three fields, removes
 * that listener and clears the target, so a second call throws.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;

public class GuestAppointmentRecordsActivity_ViewBinding implements Unbinder {
    private GuestAppointmentRecordsActivity target;

    /**
     * Back button, kept only so unbind can remove its listener.
     */
    private View view2131297902;

    @UiThread
    public GuestAppointmentRecordsActivity_ViewBinding(GuestAppointmentRecordsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuestAppointmentRecordsActivity_ViewBinding(final GuestAppointmentRecordsActivity target, View source) {
        this.target = target;

        View view;
        target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
        target.activity_guest_appointment_records_tab = Utils.findRequiredViewAsType(source, R.id.activity_guest_appointment_records_tab, "field 'activity_guest_appointment_records_tab'", CustomizationTab.class);
        target.activity_guest_appointment_records_pager = Utils.findRequiredViewAsType(source, R.id.activity_guest_appointment_records_pager, "field 'activity_guest_appointment_records_pager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
        view2131297902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        GuestAppointmentRecordsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guest_common_head_title = null;
        target.activity_guest_appointment_records_tab = null;
        target.activity_guest_appointment_records_pager = null;

        view2131297902.setOnClickListener(null);
        view2131297902 = null;
    }
}
