/*
 * Connects an AgentDownloadActivity's title, image and map views to its fields, and sends clicks
 * on the map and back views to its onViewClicked. unbind reverses all of this. The one-argument
 * constructor looks views up in the activity's window decor view, so the activity's layout must
 * already be set. Each lookup throws if the id is missing or the view has the wrong type. unbind
 * can succeed only once.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AgentDownloadActivity_ViewBinding implements Unbinder {
    private AgentDownloadActivity target;
    /**
     * Kept only so unbind can take the click listener off the map view again.
     */
    private View view2131297903;
    private View view2131297902;

    @UiThread
    public AgentDownloadActivity_ViewBinding(AgentDownloadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentDownloadActivity_ViewBinding(final AgentDownloadActivity target, View source) {
        this.target = target;

        View view;
        target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
        target.activity_agent_download_img = Utils.findRequiredViewAsType(source, R.id.activity_agent_download_img, "field 'activity_agent_download_img'", ImageView.class);
        // The description names both the field and the method, so an error for a missing view
        // reports every binding that depends on it.
        view = Utils.findRequiredView(source, R.id.guest_common_head_map, "field 'guest_common_head_map' and method 'onViewClicked'");
        target.guest_common_head_map = Utils.castView(view, R.id.guest_common_head_map, "field 'guest_common_head_map'", TextView.class);
        view2131297903 = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks before forwarding the view
        // to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The back view has no field on the activity, so this class holds the only reference used
        // to detach its listener.
        view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
        view2131297902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentDownloadActivity target = this.target;
        // target is cleared before anything else, so a second unbind fails fast here instead of
        // touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guest_common_head_title = null;
        target.activity_agent_download_img = null;
        target.guest_common_head_map = null;

        // Removing the listeners drops the anonymous classes, which capture the activity, from the
        // views.
        view2131297903.setOnClickListener(null);
        view2131297903 = null;
        view2131297902.setOnClickListener(null);
        view2131297902 = null;
    }
}
