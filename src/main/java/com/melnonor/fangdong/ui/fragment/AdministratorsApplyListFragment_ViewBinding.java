/*
 * Binds the apply-list fragment's RecyclerView and hint TextView from its inflated layout and
 * clears them again on unbind. The fragment's call to ButterKnife.bind with its view reaches this
 * constructor.
 */
package com.melnonor.fangdong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AdministratorsApplyListFragment_ViewBinding implements Unbinder {
    private AdministratorsApplyListFragment target;

    @UiThread
    public AdministratorsApplyListFragment_ViewBinding(AdministratorsApplyListFragment target,
                                                       View source) {
        this.target = target;

        // Assigns straight into the fragment's fields, so those fields must not be private. Each
        // lookup fails if the id is missing or the view has another type.
        target.fragment_administrators_apply_list_recycler = Utils.findRequiredViewAsType(source, R.id.fragment_administrators_apply_list_recycler, "field 'fragment_administrators_apply_list_recycler'", RecyclerView.class);
        target.fragment_administrators_apply_list_hint = Utils.findRequiredViewAsType(source, R.id.fragment_administrators_apply_list_hint, "field 'fragment_administrators_apply_list_hint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdministratorsApplyListFragment target = this.target;
        // A second unbind throws, because the first one clears target before nulling the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragment_administrators_apply_list_recycler = null;
        target.fragment_administrators_apply_list_hint = null;
    }
}
