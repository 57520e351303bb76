package com.melnonor.fangdong.view.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The map search's sliding list panel. It is the served sliding panel layout (panel height,
 * states, slide listeners and the umano* layout attributes come from there), with this package's
 * ScrollableViewHelper deciding whether a drag scrolls the nested list or moves the panel.
 */
public class SlidingUpPanelLayout extends com.sothree.slidinguppanel.SlidingUpPanelLayout {

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScrollableViewHelper(new ScrollableViewHelper());
    }
}
