/*
 * Sends all three buttons through one click handler. Each share button calls its own listener
 * method if a listener is set, and then every click, cancel included, reaches the single dismiss
 * after the switch. The class has no factory, so the default constructor creates it and
 * setShareDialogClickListener must follow before showing. The window is titleless with a
 * transparent background.
 */
package com.melnonor.fangdong.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melnonor.fangdong.R;

/**
 * Bottom sheet with two share targets (WeChat friends and Moments) and a cancel button. Each
 * button dismisses the sheet; the two targets first call the listener.
 */
public class ShareDialog extends DialogFragment {
    Unbinder unbinder;
    /**
     * Optional. Both share branches check it for null, so a missing listener only closes the
     * sheet.
     */
    private ShareDialogClickListener shareDialogClickListener;

    public void setShareDialogClickListener(ShareDialogClickListener shareDialogClickListener) {
        this.shareDialogClickListener = shareDialogClickListener;
    }

    @OnClick({R.id.dialog_share_btn_cancel, R.id.dialog_share_btn1, R.id.dialog_share_btn2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_share_btn1://微信好友
                if (shareDialogClickListener != null) {
                    shareDialogClickListener.onShareDialogBtn1Click();
                }
                break;
            case R.id.dialog_share_btn2://朋友圈
                if (shareDialogClickListener != null) {
                    shareDialogClickListener.onShareDialogBtn2Click();
                }
                break;
        }
        // Reached by every button, including cancel, which has no case of its own.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Full width, pinned to the bottom of the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A touch outside closes the sheet without calling either listener method.
        getDialog().setCanceledOnTouchOutside(true);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public interface ShareDialogClickListener {
        /**
         * Called for the button marked 微信好友 in the click handler. onShareDialogBtn2Click is called
         * for 朋友圈.
         */
        void onShareDialogBtn1Click();

        void onShareDialogBtn2Click();
    }
}
