/*
 * Stand-in for NewbieGuide of the NewbieGuide library (com.app.hubert.guide), which no registry serves.
 * Only the members the app calls: builds a guide (label, pages, listeners) for an activity or a fragment's
 * activity and shows it through a Controller.
 */
package com.app.hubert.guide;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity, null);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(null, fragment);
    }

    public static class Builder {
        private final Activity activity;
        private final Fragment fragment;
        private String label;
        private final List<GuidePage> guidePages = new ArrayList<>();
        private OnPageChangedListener onPageChangedListener;
        private OnGuideChangedListener onGuideChangedListener;

        Builder(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        /**
         * Names the guide: a guide is shown only once per label.
         */
        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            guidePages.add(page);
            return this;
        }

        public Builder setOnPageChangedListener(OnPageChangedListener listener) {
            this.onPageChangedListener = listener;
            return this;
        }

        public Builder setOnGuideChangedListener(OnGuideChangedListener listener) {
            this.onGuideChangedListener = listener;
            return this;
        }

        public Controller show() {
            // A fragment's activity is looked up now, as the fragment may have been attached since with().
            Activity host = activity != null ? activity : fragment.getActivity();
            Controller controller = new Controller(host, label, guidePages, onPageChangedListener, onGuideChangedListener);
            controller.show();
            return controller;
        }
    }
}
