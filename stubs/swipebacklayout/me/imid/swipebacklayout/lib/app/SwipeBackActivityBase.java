// Stand-in for the SwipeBackLayout library's SwipeBackActivityBase (served by no registry).
package me.imid.swipebacklayout.lib.app;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public interface SwipeBackActivityBase {
    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    /**
     * Slides the activity away and finishes it.
     */
    void scrollToFinishActivity();
}
