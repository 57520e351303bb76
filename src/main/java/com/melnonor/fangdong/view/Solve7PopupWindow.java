package com.melnonor.fangdong.view;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow that hangs below its anchor on Android 7 and later too. There a MATCH_PARENT high
 * drop-down takes the whole window and covers the anchor, so its height is cut to the room left
 * below the anchor before it is shown.
 */
public class Solve7PopupWindow extends PopupWindow {

    private final boolean fillBelowAnchor;

    public Solve7PopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        fillBelowAnchor = height == ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (fillBelowAnchor && Build.VERSION.SDK_INT >= 24) {
            // For example a window 1920 high and an anchor ending at 400 leave 1520.
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            int anchorBottom = location[1] + anchor.getHeight();
            int windowHeight = anchor.getRootView().getHeight();
            if (windowHeight <= 0) {
                windowHeight = anchor.getResources().getDisplayMetrics().heightPixels;
            }
            setHeight(Math.max(windowHeight - anchorBottom, 0));
        }
        super.showAsDropDown(anchor);
    }
}
