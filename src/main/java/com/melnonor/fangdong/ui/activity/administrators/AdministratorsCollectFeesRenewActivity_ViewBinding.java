/*
 * Binds the renew activity's title field and puts a debounced click listener on the back view,
 * which calls onViewClicked. unbind clears the field, detaches the listener, and throws if it is
 * called a second time. A missing id makes the constructor throw IllegalStateException.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AdministratorsCollectFeesRenewActivity_ViewBinding implements Unbinder {
  private AdministratorsCollectFeesRenewActivity target;

  /**
   * Holds the back view so that unbind can detach its listener.
   */
  private View view2131297902;

  @UiThread
  public AdministratorsCollectFeesRenewActivity_ViewBinding(
      AdministratorsCollectFeesRenewActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorsCollectFeesRenewActivity_ViewBinding(
      final AdministratorsCollectFeesRenewActivity target, View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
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
    AdministratorsCollectFeesRenewActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than touch fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;

    view2131297902.setOnClickListener(null);
    view2131297902 = null;
  }
}
