/*
 * Binds GuestMyBillDetailActivity to its views in the ButterKnife style. The constructor looks up
 * each id in a source view, casts it to TextView and stores it in the matching activity field. It
 * also attaches a click listener on the header back view that forwards to onViewClicked. unbind
 * reverses this by clearing the target, nulling every field and detaching the listener, and it may
 * run only once per binding. The one-argument constructor searches the window's decor view, so it
 * must be called after the content view is set.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class GuestMyBillDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private GuestMyBillDetailActivity target;

    /**
     * Kept only so unbind can remove the listener that the constructor attached.
     */
    private View headBackView;

    @UiThread
    public GuestMyBillDetailActivity_ViewBinding(GuestMyBillDetailActivity target) {
        // Delegates with the decor view as the search root, so lookups cover the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuestMyBillDetailActivity_ViewBinding(GuestMyBillDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the source or the view is not a
        // TextView. The quoted text names the field in that error message.
        target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
        target.activity_guest_my_bill_detail_title = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_bill_detail_title, "field 'activity_guest_my_bill_detail_title'", TextView.class);
        target.activity_guest_my_bill_detail_name = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_bill_detail_name, "field 'activity_guest_my_bill_detail_name'", TextView.class);
        target.activity_guest_my_bill_detail_number = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_bill_detail_number, "field 'activity_guest_my_bill_detail_number'", TextView.class);
        target.activity_guest_my_bill_detail_time = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_bill_detail_time, "field 'activity_guest_my_bill_detail_time'", TextView.class);
        target.activity_guest_my_bill_detail_rent = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_bill_detail_rent, "field 'activity_guest_my_bill_detail_rent'", TextView.class);
        target.activity_guest_my_bill_detail_water = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_bill_detail_water, "field 'activity_guest_my_bill_detail_water'", TextView.class);
        target.activity_guest_my_bill_detail_electric = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_bill_detail_electric, "field 'activity_guest_my_bill_detail_electric'", TextView.class);
        target.activity_guest_my_bill_detail_other = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_bill_detail_other, "field 'activity_guest_my_bill_detail_other'", TextView.class);
        target.activity_guest_my_bill_detail_total = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_bill_detail_total, "field 'activity_guest_my_bill_detail_total'", TextView.class);
        target.activity_guest_my_bill_detail_state = Utils.findRequiredViewAsType(source, R.id.activity_guest_my_bill_detail_state, "field 'activity_guest_my_bill_detail_state'", TextView.class);

        View view;
        // The "method 'onViewClicked'" text serves only to describe this binding in the error
        // raised if the back view is absent.
        view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
        headBackView = view;
        // The debouncing listener filters out rapid repeat clicks, so quick taps do not call
        // onViewClicked, and therefore finish, several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GuestMyBillDetailActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first releases the binding's hold on the activity, even though
        // the fields are nulled through the local copy.
        this.target = null;

        target.guest_common_head_title = null;
        target.activity_guest_my_bill_detail_title = null;
        target.activity_guest_my_bill_detail_name = null;
        target.activity_guest_my_bill_detail_number = null;
        target.activity_guest_my_bill_detail_time = null;
        target.activity_guest_my_bill_detail_rent = null;
        target.activity_guest_my_bill_detail_water = null;
        target.activity_guest_my_bill_detail_electric = null;
        target.activity_guest_my_bill_detail_other = null;
        target.activity_guest_my_bill_detail_total = null;
        target.activity_guest_my_bill_detail_state = null;

        // The anonymous listener captures the activity, so detaching it stops the back view from
        // keeping the activity reachable.
        headBackView.setOnClickListener(null);
        headBackView = null;
    }
}
