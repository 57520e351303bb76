/*
 * Connects the administrator settings layout to AdministratorsSettingActivity by filling five view
 * fields and sending clicks from four views to the activity's single onViewClicked handler, which
 * branches on the view id. The constructor looks up every view by id under a root view, which is
 * the window's decor view by default. It stores each clickable view so that unbind can later null
 * the fields and detach every listener. The constructor must run after the layout is installed,
 * and unbind may run only once.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.RoundImageView;

public class AdministratorsSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it becomes null after unbind, which is how a second
   * unbind call is detected.
   */
  private AdministratorsSettingActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View view2131297902;

  private View view2131296523;

  private View view2131296521;

  private View view2131296526;

  @UiThread
  public AdministratorsSettingActivity_ViewBinding(AdministratorsSettingActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorsSettingActivity_ViewBinding(final AdministratorsSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is missing from the
    // layout or the view has a different type.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_administrators_setting_head = Utils.findRequiredViewAsType(source, R.id.activity_administrators_setting_head, "field 'activity_administrators_setting_head'", RoundImageView.class);
    target.activity_administrators_setting_name = Utils.findRequiredViewAsType(source, R.id.activity_administrators_setting_name, "field 'activity_administrators_setting_name'", EditText.class);
    target.activity_administrators_setting_phone = Utils.findRequiredViewAsType(source, R.id.activity_administrators_setting_phone, "field 'activity_administrators_setting_phone'", EditText.class);
    target.activity_administrators_setting_code = Utils.findRequiredViewAsType(source, R.id.activity_administrators_setting_code, "field 'activity_administrators_setting_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    // The listener is debounced, so a quick burst of taps on this view produces one onViewClicked
    // call; all four views share that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_setting_head_modify, "method 'onViewClicked'");
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_setting_get_code, "method 'onViewClicked'");
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_setting_preservation, "method 'onViewClicked'");
    view2131296526 = view;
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
    AdministratorsSettingActivity target = this.target;
    // Reading and clearing target before anything else makes a repeated unbind fail at once
    // instead of running the clean-up twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_administrators_setting_head = null;
    target.activity_administrators_setting_name = null;
    target.activity_administrators_setting_phone = null;
    target.activity_administrators_setting_code = null;

    // Removing the listener drops the anonymous handler, which holds a reference to the activity,
    // so the view no longer keeps the activity reachable.
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
  }
}
