/*
 * Stand-in for util.ScreenUtils of the NewbieGuide library (com.app.hubert.guide), which no registry
 * serves: the screen width in px.
 */
package com.app.hubert.guide.util;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
