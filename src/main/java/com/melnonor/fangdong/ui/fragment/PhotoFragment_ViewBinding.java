/*
 * Binds the photo view and pager into PhotoFragment and routes photo_back clicks to its
 * onViewClicked. unbind clears both fields and that listener, and throws if it is called twice.
 */
package com.melnonor.fangdong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

import uk.co.senab.photoview.PhotoView;

public class PhotoFragment_ViewBinding implements Unbinder {
  private PhotoFragment target;

  private View view7f09016b;

  @UiThread
  public PhotoFragment_ViewBinding(final PhotoFragment target, View source) {
    this.target = target;

    View view;
    target.photo_img = Utils.findRequiredViewAsType(source, R.id.photo_img, "field 'photo_img'", PhotoView.class);
    target.photo_pager = Utils.findRequiredViewAsType(source, R.id.photo_pager, "field 'photo_pager'", ViewPager.class);
    // photo_back has no field in the fragment, so view7f09016b is the only reference to it. unbind
    // uses it to remove the listener.
    view = Utils.findRequiredView(source, R.id.photo_back, "method 'onViewClicked'");
    view7f09016b = view;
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
    PhotoFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo_img = null;
    target.photo_pager = null;

    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
  }
}
