/*
 * Binds AgentHomeActivity's navigation bar field to the view with the matching id, looked up in
 * the window decor view unless another root is given, and nulls the field again on unbind. A
 * second unbind throws.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.next.easynavigation.view.EasyNavigationBar;

public class AgentHomeActivity_ViewBinding implements Unbinder {
    private AgentHomeActivity target;

    @UiThread
    public AgentHomeActivity_ViewBinding(AgentHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentHomeActivity_ViewBinding(AgentHomeActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not an EasyNavigationBar.
        target.activity_agent_home_bar = Utils.findRequiredViewAsType(source, R.id.activity_agent_home_bar, "field 'activity_agent_home_bar'", EasyNavigationBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activity_agent_home_bar = null;
    }
}
