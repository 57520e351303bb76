/*
 * Stand-in for model.HighLight of the NewbieGuide library (com.app.hubert.guide), which no registry
 * serves: one view left undimmed on a guide page, with its corner radius.
 */
package com.app.hubert.guide.model;

import android.view.View;

public class HighLight {

    /**
     * Highlights are drawn as rectangles with the given corner radius.
     */
    public enum Shape {
        RECTANGLE
    }

    private final View view;
    private final int round;
    private final HighlightOptions options;

    HighLight(View view, int round, HighlightOptions options) {
        this.view = view;
        this.round = round;
        this.options = options;
    }

    public View getView() {
        return view;
    }

    public int getRound() {
        return round;
    }

    /**
     * What a tap on the highlight does, or null to go on with the guide.
     */
    public View.OnClickListener getOnClickListener() {
        return options == null ? null : options.onClickListener;
    }
}
