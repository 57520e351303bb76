/*
 * Stand-in for listener.OnPageChangedListener of the NewbieGuide library (com.app.hubert.guide), which no
 * registry serves: told the index of each guide page as it is shown.
 */
package com.app.hubert.guide.listener;

public interface OnPageChangedListener {
    void onPageChanged(int page);
}
