/*
 * Connects SelectAreaCodeActivity to its layout. It binds the title field and hooks five views,
 * the back button and the four dialing-code buttons, to onViewClicked through debouncing
 * listeners. Each hooked view is kept in its own field so unbind can detach the listener and drop
 * the reference. unbind clears target first and throws if called again.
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

public class SelectAreaCodeActivity_ViewBinding implements Unbinder {
  private SelectAreaCodeActivity target;

  private View view2131297902;

  private View view2131297244;

  private View view2131297242;

  private View view2131297243;

  private View view2131297245;

  @UiThread
  public SelectAreaCodeActivity_ViewBinding(SelectAreaCodeActivity target) {
    // Searches from the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAreaCodeActivity_ViewBinding(final SelectAreaCodeActivity target, View source) {
    this.target = target;

    View view;
    // Only the title is a field; the five click targets are looked up as plain views because the
    // activity keeps no field for them.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    // If the id is missing, findRequiredView throws with the method description, naming
    // onViewClicked as the binding that needed it.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_select_area_code_86, "method 'onViewClicked'");
    view2131297244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_select_area_code_852, "method 'onViewClicked'");
    view2131297242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_select_area_code_853, "method 'onViewClicked'");
    view2131297243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_select_area_code_886, "method 'onViewClicked'");
    view2131297245 = view;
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
    SelectAreaCodeActivity target = this.target;
    // target also serves as the unbound marker: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;

    // Clearing each listener removes the anonymous listener, and the activity it captured, from
    // the view before the view reference is dropped.
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    view2131297242.setOnClickListener(null);
    view2131297242 = null;
    view2131297243.setOnClickListener(null);
    view2131297243 = null;
    view2131297245.setOnClickListener(null);
    view2131297245 = null;
  }
}
