/*
 * Binds the feedback activity's title and input fields and puts debounced click listeners on the
 * back and submit views, both calling onViewClicked. unbind clears the fields, detaches both
 * listeners, and throws if called a second time.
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

public class AdministratorsFeedbackActivity_ViewBinding implements Unbinder {
  private AdministratorsFeedbackActivity target;

  /**
   * Holds the back view so that unbind can detach its listener.
   */
  private View view2131297902;

  /**
   * Holds the submit view so that unbind can detach its listener.
   */
  private View view2131296360;

  @UiThread
  public AdministratorsFeedbackActivity_ViewBinding(AdministratorsFeedbackActivity target) {
    // Uses the decor view as the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorsFeedbackActivity_ViewBinding(final AdministratorsFeedbackActivity target,
      View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    // Passing EditText.class makes the lookup throw when the id belongs to a different view type.
    target.activity_administrators_feedback_input = Utils.findRequiredViewAsType(source, R.id.activity_administrators_feedback_input, "field 'activity_administrators_feedback_input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_feedback_submit, "method 'onViewClicked'");
    view2131296360 = view;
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
    AdministratorsFeedbackActivity target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_administrators_feedback_input = null;

    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
  }
}
