/*
 * Connects a WebViewActivity to its layout. It finds the head title and the web view and stores
 * them in the activity's fields, and it gives the head back button a debouncing click listener
 * that calls onViewClicked. unbind nulls those fields and removes the listener, and may run only
 * once.
 */
package com.melnonor.fangdong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

/**
 * Binds the web page's head title and web view, and routes the head back button to onViewClicked.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * The back button has no field on the activity, so it is kept here only for unbind to clear its
   * listener.
   */
  private View view2131297902;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Searches the window's decor view, so ids anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    // A missing id or a view of the wrong type throws, and the quoted text names the field in the
    // message.
    target.activity_web_view_web = Utils.findRequiredViewAsType(source, R.id.activity_web_view_web, "field 'activity_web_view_web'", WebView.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a double tap does not trigger back twice.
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
    WebViewActivity target = this.target;
    // target doubles as the bound marker, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_web_view_web = null;

    view2131297902.setOnClickListener(null);
    view2131297902 = null;
  }
}
