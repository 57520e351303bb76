/*
 * Connects AgentFollowRecordActivity's title text, record list, empty-state text and custom scroll
 * view to its fields, and sends back-view clicks to its onViewClicked. unbind clears them again.
 * The one-argument constructor searches the activity's window decor view, so the layout must be
 * set first. Each lookup throws if the id is missing or the view has the wrong type. unbind can
 * succeed only once.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.CustomScrollView;

public class AgentFollowRecordActivity_ViewBinding implements Unbinder {
    private AgentFollowRecordActivity target;

    /**
     * The back view has no activity field; this reference exists only so unbind can remove its
     * listener.
     */
    private View view2131297902;

    @UiThread
    public AgentFollowRecordActivity_ViewBinding(AgentFollowRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentFollowRecordActivity_ViewBinding(final AgentFollowRecordActivity target, View source) {
        this.target = target;

        View view;
        target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
        target.activity_agent_follow_record_info_list = Utils.findRequiredViewAsType(source, R.id.activity_agent_follow_record_info_list, "field 'activity_agent_follow_record_info_list'", ListView.class);
        target.activity_agent_follow_record_info = Utils.findRequiredViewAsType(source, R.id.activity_agent_follow_record_info, "field 'activity_agent_follow_record_info'", TextView.class);
        // Bound as the custom type, because the activity registers itself as its scroll-change
        // listener.
        target.activity_agent_follow_record_info_scroll = Utils.findRequiredViewAsType(source, R.id.activity_agent_follow_record_info_scroll, "field 'activity_agent_follow_record_info_scroll'", CustomScrollView.class);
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
        AgentFollowRecordActivity target = this.target;
        // target is cleared first, so a repeated unbind fails here instead of touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guest_common_head_title = null;
        target.activity_agent_follow_record_info_list = null;
        target.activity_agent_follow_record_info = null;
        target.activity_agent_follow_record_info_scroll = null;

        // Removing the listener drops the anonymous class, which captures the activity, from the
        // back view.
        view2131297902.setOnClickListener(null);
        view2131297902 = null;
    }
}
