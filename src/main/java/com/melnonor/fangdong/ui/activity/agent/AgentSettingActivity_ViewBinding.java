/*
 * Wires the activity's views: the constructor looks up the title and version TextViews in the
 * source view (the window's decor view by default), stores them in the activity's fields, and
 * attaches debounced click listeners to six views that all call onViewClicked. References to the
 * clicked views are kept so unbind can detach their listeners later; unbind clears the fields and
 * listeners and may run only once.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AgentSettingActivity_ViewBinding implements Unbinder {
  private AgentSettingActivity target;

  private View viewVersion;

  private View viewBack;

  private View viewSwitch;

  private View viewLogout;

  private View viewPhone;

  private View viewAbout;

  @UiThread
  public AgentSettingActivity_ViewBinding(AgentSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentSettingActivity_ViewBinding(final AgentSettingActivity target, View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    // The version view is both a bound field and a click target, so it is looked up once, cast to
    // TextView for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.activity_agent_setting_version, "field 'activity_agent_setting_version' and method 'onViewClicked'");
    target.activity_agent_setting_version = Utils.castView(view, R.id.activity_agent_setting_version, "field 'activity_agent_setting_version'", TextView.class);
    viewVersion = view;
    // Every listener forwards to the same onViewClicked, which tells the views apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_setting_switch, "method 'onViewClicked'");
    viewSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_setting_logout, "method 'onViewClicked'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_setting_phone, "method 'onViewClicked'");
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_setting_about, "method 'onViewClicked'");
    viewAbout = view;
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
    AgentSettingActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_agent_setting_version = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    viewVersion.setOnClickListener(null);
    viewVersion = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSwitch.setOnClickListener(null);
    viewSwitch = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
  }
}
