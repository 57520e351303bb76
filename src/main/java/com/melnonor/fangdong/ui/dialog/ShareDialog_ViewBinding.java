/*
 * Connects a ShareDialog to its inflated view with ButterKnife. The constructor looks up the
 * cancel button and two share buttons and gives each a debouncing click listener that passes the
 * clicked view to the dialog's onViewClicked. unbind detaches those listeners and drops every
 * reference. The constructor must run before unbind, and unbind may run only once.
 */
package com.melnonor.fangdong.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class ShareDialog_ViewBinding implements Unbinder {
    private ShareDialog target;

    /**
     * Each button is kept in a field so that unbind can remove its listener later.
     */
    private View view2131297655;
    private View view2131297653;
    private View view2131297654;

    @UiThread
    public ShareDialog_ViewBinding(final ShareDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from source, and the string names the bound
        // method in that error.
        view = Utils.findRequiredView(source, R.id.dialog_share_btn_cancel, "method 'onViewClicked'");
        view2131297655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_share_btn1, "method 'onViewClicked'");
        view2131297653 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_share_btn2, "method 'onViewClicked'");
        view2131297654 = view;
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
        // Clearing target first makes any second call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131297655.setOnClickListener(null);
        view2131297655 = null;
        view2131297653.setOnClickListener(null);
        view2131297653 = null;
        view2131297654.setOnClickListener(null);
        view2131297654 = null;
    }
}
