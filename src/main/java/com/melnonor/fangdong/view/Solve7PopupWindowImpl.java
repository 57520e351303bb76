package com.melnonor.fangdong.view;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Solve7PopupWindow that tells its screen on every dismiss, by code, a back press or an outside
 * touch.
 */
public class Solve7PopupWindowImpl extends Solve7PopupWindow {

    public Solve7PopupWindowImpl(View contentView, int width, int height, final PopupWindowInterface callback) {
        super(contentView, width, height);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                callback.ondismiss();
            }
        });
    }
}
