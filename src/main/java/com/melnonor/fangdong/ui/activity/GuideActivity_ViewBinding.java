/*
 * Binds GuideActivity's banner and text views from the given root view and routes clicks on the
 * text to onViewClicked. The one-argument constructor uses the window's decor view as the root.
 * The clicked view is kept in a field so unbind can detach its listener and clear the target's
 * view fields.
 */
package com.melnonor.fangdong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.stx.xhb.xbanner.XBanner;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View view7f0903c4;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.activity_guide_banner = Utils.findRequiredViewAsType(source, R.id.activity_guide_banner, "field 'activity_guide_banner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.activity_guide_txt, "field 'activity_guide_txt' and method 'onViewClicked'");
    target.activity_guide_txt = Utils.castView(view, R.id.activity_guide_txt, "field 'activity_guide_txt'", TextView.class);
    view7f0903c4 = view;
    // The debouncing listener passes the click on to onViewClicked on the activity.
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
    GuideActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_guide_banner = null;
    target.activity_guide_txt = null;

    view7f0903c4.setOnClickListener(null);
    view7f0903c4 = null;
  }
}
