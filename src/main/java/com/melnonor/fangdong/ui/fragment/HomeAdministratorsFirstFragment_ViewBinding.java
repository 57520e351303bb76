/*
 * Connects a HomeAdministratorsFirstFragment to its inflated layout. The constructor finds each
 * required view under source by ID and stores it in the fragment's fields. It also attaches click
 * listeners that forward the clicked view to the fragment's onViewClicked. The btnNView fields
 * remember each clickable view so that unbind can detach its listener later. Construction comes
 * first and unbind may run at most once, because a second unbind finds target already null and
 * throws. Between the two calls the fragment's view fields point into the layout, and after unbind
 * they are all null.
 */
package com.melnonor.fangdong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.PointImageView;
import com.stx.xhb.xbanner.XBanner;

public class HomeAdministratorsFirstFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect that the bindings
     * were already cleared.
     */
    private HomeAdministratorsFirstFragment target;

    /**
     * Each btnNView holds a view whose listener was set, so unbind can clear it. This matters most
     * for the ten buttons (btn1 to btn9 and btn11) that have no matching field on the fragment.
     */
    private View btn10View;
    private View btn1View;
    private View btn2View;
    private View btn3View;
    private View btn4View;
    private View btn5View;
    private View btn6View;
    private View btn7View;
    private View btn8View;
    private View btn9View;
    private View btn11View;

    /**
     * Runs on the UI thread. Every listed ID must exist in source with the stated type, or the
     * Utils lookup throws and the fragment gets no bindings at all.
     */
    @UiThread
    public HomeAdministratorsFirstFragment_ViewBinding(final HomeAdministratorsFirstFragment target, View source) {
        this.target = target;

        // Reused for each clickable lookup: the view is found untyped, remembered in a btnNView
        // field, and only then given its listener.
        View view;
        // findRequiredViewAsType both finds and casts the view. The quoted text only labels the
        // error raised when the ID is missing or the view has another type.
        target.guest_common_head_back = Utils.findRequiredViewAsType(source, R.id.guest_common_head_back, "field 'guest_common_head_back'", ImageView.class);
        target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
        target.fragment_home_administrators_first_day_total = Utils.findRequiredViewAsType(source, R.id.fragment_home_administrators_first_day_total, "field 'fragment_home_administrators_first_day_total'", TextView.class);
        target.fragment_home_administrators_first_month_total = Utils.findRequiredViewAsType(source, R.id.fragment_home_administrators_first_month_total, "field 'fragment_home_administrators_first_month_total'", TextView.class);
        target.fragment_home_administrators_first_room_reservation = Utils.findRequiredViewAsType(source, R.id.fragment_home_administrators_first_room_reservation, "field 'fragment_home_administrators_first_room_reservation'", TextView.class);
        target.fragment_home_administrators_first_txt1 = Utils.findRequiredViewAsType(source, R.id.fragment_home_administrators_first_txt1, "field 'fragment_home_administrators_first_txt1'", TextView.class);
        target.fragment_home_administrators_first_txt2 = Utils.findRequiredViewAsType(source, R.id.fragment_home_administrators_first_txt2, "field 'fragment_home_administrators_first_txt2'", TextView.class);
        target.fragment_home_administrators_first_txt3 = Utils.findRequiredViewAsType(source, R.id.fragment_home_administrators_first_txt3, "field 'fragment_home_administrators_first_txt3'", TextView.class);
        target.fragment_home_administrators_first_txt4 = Utils.findRequiredViewAsType(source, R.id.fragment_home_administrators_first_txt4, "field 'fragment_home_administrators_first_txt4'", TextView.class);
        target.fragment_home_administrators_first_txt5 = Utils.findRequiredViewAsType(source, R.id.fragment_home_administrators_first_txt5, "field 'fragment_home_administrators_first_txt5'", TextView.class);
        target.fragment_home_administrators_first_txt6 = Utils.findRequiredViewAsType(source, R.id.fragment_home_administrators_first_txt6, "field 'fragment_home_administrators_first_txt6'", TextView.class);
        // btn10 is the one button that is both stored on the fragment as a TextView and wired to
        // onViewClicked. It is therefore looked up once untyped and then cast, instead of being
        // found twice.
        view = Utils.findRequiredView(source, R.id.fragment_home_administrators_first_btn10, "field 'fragment_home_administrators_first_btn10' and method 'onViewClicked'");
        target.fragment_home_administrators_first_btn10 = Utils.castView(view, R.id.fragment_home_administrators_first_btn10, "field 'fragment_home_administrators_first_btn10'", TextView.class);
        btn10View = view;
        // The listener forwards the clicked view itself, so onViewClicked must tell the buttons
        // apart by their ID. The debouncing listener drops further clicks until the main thread
        // re-enables clicking after this one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The banner, the four PointImageView items, the swipe layout and the indicator row are
        // bound as plain fields with no listener attached here.
        target.fragment_home_guest_first_banner = Utils.findRequiredViewAsType(source, R.id.fragment_home_guest_first_banner, "field 'fragment_home_guest_first_banner'", XBanner.class);
        target.iv_ruzhu = Utils.findRequiredViewAsType(source, R.id.iv_ruzhu, "field 'iv_ruzhu'", PointImageView.class);
        target.iv_ruzhushengqing = Utils.findRequiredViewAsType(source, R.id.iv_ruzhushengqing, "field 'iv_ruzhushengqing'", PointImageView.class);
        target.iv_yiruzhu = Utils.findRequiredViewAsType(source, R.id.iv_yiruzhu, "field 'iv_yiruzhu'", PointImageView.class);
        target.iv_ruzhubanli = Utils.findRequiredViewAsType(source, R.id.iv_ruzhubanli, "field 'iv_ruzhubanli'", PointImageView.class);
        target.fragment_home_guest_swipe = Utils.findRequiredViewAsType(source, R.id.fragment_home_guest_swipe, "field 'fragment_home_guest_swipe'", SwipeRefreshLayout.class);
        target.ll_indicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'll_indicator'", LinearLayout.class);
        // Buttons 1 to 9 and 11 are looked up only for their clicks. The error label names just
        // the method, and nothing is assigned on target.
        view = Utils.findRequiredView(source, R.id.fragment_home_administrators_first_btn1, "method 'onViewClicked'");
        btn1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_home_administrators_first_btn2, "method 'onViewClicked'");
        btn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_home_administrators_first_btn3, "method 'onViewClicked'");
        btn3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_home_administrators_first_btn4, "method 'onViewClicked'");
        btn4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_home_administrators_first_btn5, "method 'onViewClicked'");
        btn5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_home_administrators_first_btn6, "method 'onViewClicked'");
        btn6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_home_administrators_first_btn7, "method 'onViewClicked'");
        btn7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_home_administrators_first_btn8, "method 'onViewClicked'");
        btn8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_home_administrators_first_btn9, "method 'onViewClicked'");
        btn9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each of these lookups binds an independent view, so their order has no effect on
        // behaviour.
        view = Utils.findRequiredView(source, R.id.fragment_home_administrators_first_btn11, "method 'onViewClicked'");
        btn11View = view;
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
        HomeAdministratorsFirstFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field drops the fragment's references to the old view tree, so these
        // fields read null after unbind.
        target.guest_common_head_back = null;
        target.guest_common_head_title = null;
        target.fragment_home_administrators_first_day_total = null;
        target.fragment_home_administrators_first_month_total = null;
        target.fragment_home_administrators_first_room_reservation = null;
        target.fragment_home_administrators_first_txt1 = null;
        target.fragment_home_administrators_first_txt2 = null;
        target.fragment_home_administrators_first_txt3 = null;
        target.fragment_home_administrators_first_txt4 = null;
        target.fragment_home_administrators_first_txt5 = null;
        target.fragment_home_administrators_first_txt6 = null;
        target.fragment_home_administrators_first_btn10 = null;
        target.fragment_home_guest_first_banner = null;
        target.iv_ruzhu = null;
        target.iv_ruzhushengqing = null;
        target.iv_yiruzhu = null;
        target.iv_ruzhubanli = null;
        target.fragment_home_guest_swipe = null;
        target.ll_indicator = null;

        // Listeners are detached before the references are dropped. Otherwise each view would keep
        // a listener that still holds target and calls onViewClicked on it.
        btn10View.setOnClickListener(null);
        btn10View = null;
        btn1View.setOnClickListener(null);
        btn1View = null;
        btn2View.setOnClickListener(null);
        btn2View = null;
        btn3View.setOnClickListener(null);
        btn3View = null;
        btn4View.setOnClickListener(null);
        btn4View = null;
        btn5View.setOnClickListener(null);
        btn5View = null;
        btn6View.setOnClickListener(null);
        btn6View = null;
        btn7View.setOnClickListener(null);
        btn7View = null;
        btn8View.setOnClickListener(null);
        btn8View = null;
        btn9View.setOnClickListener(null);
        btn9View = null;
        btn11View.setOnClickListener(null);
        btn11View = null;
    }
}
