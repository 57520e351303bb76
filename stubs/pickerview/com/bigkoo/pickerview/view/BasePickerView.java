/*
 * Stand-in for view.BasePickerView of the Android-PickerView library (com.bigkoo.pickerview), which no
 * registry serves. Only the members the app calls: a sheet laid over the activity's content, its content
 * held in contentContainer at the bottom over a dimmed backdrop; a tap on the backdrop closes it when
 * allowed.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

public abstract class BasePickerView {

    protected Context context;
    protected ViewGroup contentContainer;
    private ViewGroup decorView;
    private FrameLayout rootView;
    private Animation inAnim;

    public BasePickerView(Context context) {
        this.context = context;
    }

    /**
     * Builds the backdrop and the content container; the subclass fills the container afterwards.
     */
    protected void initViews() {
        decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(0x60000000);
        // Taps inside the content never reach the backdrop.
        rootView.setClickable(true);
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * The sheet slides up from the bottom edge.
     */
    protected void init() {
        inAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        inAnim.setDuration(250);
    }

    /**
     * Shows the content in the middle of the screen instead of at the bottom.
     */
    protected void setDialogStyle() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentContainer.getLayoutParams();
        int margin = (int) (30 * context.getResources().getDisplayMetrics().density);
        params.gravity = Gravity.CENTER;
        params.setMargins(margin, 0, margin, 0);
        contentContainer.setLayoutParams(params);
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public void setOutSideCancelable(boolean isCancelable) {
        rootView.setOnClickListener(isCancelable ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        } : null);
        rootView.setClickable(true);
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        decorView.addView(rootView);
        if (inAnim != null) {
            contentContainer.startAnimation(inAnim);
        }
    }

    /**
     * Closes the sheet; closing one that is not shown does nothing.
     */
    public void dismiss() {
        if (isShowing()) {
            decorView.removeView(rootView);
        }
    }
}
