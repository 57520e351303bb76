/*
 * Binds the seven views of HomeAdministratorsThirdFragment to its fields by id and clears them
 * again. The constructor looks up each id in the given root view and casts it to the field's type,
 * failing at bind time if a view is missing or of another type; unbind then sets every field to
 * null and may run only once.
 */
package com.melnonor.fangdong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.SideBarView;

public class HomeAdministratorsThirdFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it and uses the null to reject a second call.
     */
    private HomeAdministratorsThirdFragment target;

    @UiThread
    public HomeAdministratorsThirdFragment_ViewBinding(HomeAdministratorsThirdFragment target, View source) {
        this.target = target;

        // Each lookup names its field in the description so a missing or mistyped view reports
        // which field failed.
        target.guest_common_head_back = Utils.findRequiredViewAsType(source, R.id.guest_common_head_back, "field 'guest_common_head_back'", ImageView.class);
        target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
        target.fragment_home_administrators_third_input = Utils.findRequiredViewAsType(source, R.id.fragment_home_administrators_third_input, "field 'fragment_home_administrators_third_input'", EditText.class);
        target.fragment_home_administrators_third_list = Utils.findRequiredViewAsType(source, R.id.fragment_home_administrators_third_list, "field 'fragment_home_administrators_third_list'", RecyclerView.class);
        target.fragment_home_administrators_third_letter = Utils.findRequiredViewAsType(source, R.id.fragment_home_administrators_third_letter, "field 'fragment_home_administrators_third_letter'", TextView.class);
        target.fragment_home_administrators_third_sidebar = Utils.findRequiredViewAsType(source, R.id.fragment_home_administrators_third_sidebar, "field 'fragment_home_administrators_third_sidebar'", SideBarView.class);
        target.fragment_home_administrators_third_hint = Utils.findRequiredViewAsType(source, R.id.fragment_home_administrators_third_hint, "field 'fragment_home_administrators_third_hint'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeAdministratorsThirdFragment target = this.target;
        // A second unbind throws instead of silently doing nothing, so callers must unbind exactly
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer holds the fragment.
        this.target = null;

        target.guest_common_head_back = null;
        target.guest_common_head_title = null;
        target.fragment_home_administrators_third_input = null;
        target.fragment_home_administrators_third_list = null;
        target.fragment_home_administrators_third_letter = null;
        target.fragment_home_administrators_third_sidebar = null;
        target.fragment_home_administrators_third_hint = null;
    }
}
