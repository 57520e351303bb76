/*
 * Stand-in for core.Controller of the NewbieGuide library (com.app.hubert.guide), which no registry
 * serves. Only the members the app calls: lays the guide over the activity's content unless its label has
 * been shown before (kept in SharedPreferences), shows the pages one by one and takes the guide away after
 * the last page or on remove().
 */
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.List;

public class Controller {

    private static final String PREFS = "newbie_guide";

    private final Activity activity;
    private final String label;
    private final List<GuidePage> guidePages;
    private final OnPageChangedListener onPageChangedListener;
    private final OnGuideChangedListener onGuideChangedListener;
    private GuideLayout guideLayout;
    private int current;

    public Controller(Activity activity, String label, List<GuidePage> guidePages,
                      OnPageChangedListener onPageChangedListener, OnGuideChangedListener onGuideChangedListener) {
        this.activity = activity;
        this.label = label;
        this.guidePages = guidePages;
        this.onPageChangedListener = onPageChangedListener;
        this.onGuideChangedListener = onGuideChangedListener;
    }

    /**
     * Shows the first page, unless there is no activity, no page, or the label was shown before.
     */
    public void show() {
        if (activity == null || guidePages.isEmpty() || guideLayout != null) {
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(label, false)) {
            return;
        }
        prefs.edit().putBoolean(label, true).apply();
        guideLayout = new GuideLayout(activity, this);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        content.addView(guideLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        current = 0;
        showPage();
        if (onGuideChangedListener != null) {
            onGuideChangedListener.onShowed(this);
        }
    }

    /**
     * Goes to the next page, or ends the guide after the last one.
     */
    void showNext() {
        if (current + 1 < guidePages.size()) {
            current++;
            showPage();
        } else {
            remove();
        }
    }

    private void showPage() {
        guideLayout.setGuidePage(guidePages.get(current));
        if (onPageChangedListener != null) {
            onPageChangedListener.onPageChanged(current);
        }
    }

    public void remove() {
        if (guideLayout == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) guideLayout.getParent();
        if (parent != null) {
            parent.removeView(guideLayout);
        }
        guideLayout = null;
        if (onGuideChangedListener != null) {
            onGuideChangedListener.onRemoved(this);
        }
    }
}
