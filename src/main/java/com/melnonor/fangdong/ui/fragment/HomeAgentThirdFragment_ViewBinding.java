/*
 * Connects a HomeAgentThirdFragment to the views of its inflated layout and later disconnects it.
 * The constructor finds the pager and the search text in source and stores them in the fragment's
 * fields. It also gives the third button a debounced click listener that calls onViewClicked.
 * unbind clears those fields and that listener, and can run only once.
 */
package com.melnonor.fangdong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class HomeAgentThirdFragment_ViewBinding implements Unbinder {
  private HomeAgentThirdFragment target;

  /**
   * Holds the third button so that unbind can remove its listener, since the fragment keeps no
   * field for this button.
   */
  private View view2131297850;

  @UiThread
  public HomeAgentThirdFragment_ViewBinding(final HomeAgentThirdFragment target, View source) {
    this.target = target;

    View view;
    target.fragment_home_agent_third_pager = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_third_pager, "field 'fragment_home_agent_third_pager'", ViewPager.class);
    target.fragment_home_agent_third_search = Utils.findRequiredViewAsType(source, R.id.fragment_home_agent_third_search, "field 'fragment_home_agent_third_search'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_home_agent_third_btn3, "method 'onViewClicked'");
    view2131297850 = view;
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
    HomeAgentThirdFragment target = this.target;
    // A second unbind finds target already null and throws, instead of touching views that were
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_home_agent_third_pager = null;
    target.fragment_home_agent_third_search = null;

    view2131297850.setOnClickListener(null);
    view2131297850 = null;
  }
}
