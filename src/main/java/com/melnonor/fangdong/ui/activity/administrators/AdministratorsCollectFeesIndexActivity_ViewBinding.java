/*
 * Connects the collect-fees index activity to its layout. The constructor looks up two views into
 * the activity's fields and puts a click listener on four views, each of which forwards to
 * onViewClicked. unbind undoes this. The four click views are kept in fields so unbind can detach
 * their listeners. Every lookup throws when its id is missing, so the layout must contain all six
 * ids.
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
import com.melnonor.fangdong.view.NoneScrollListView;

public class AdministratorsCollectFeesIndexActivity_ViewBinding implements Unbinder {
  private AdministratorsCollectFeesIndexActivity target;

  /**
   * Holds the back view so that unbind can remove its listener.
   */
  private View view2131297902;

  /**
   * Holds the renew view so that unbind can remove its listener.
   */
  private View view2131296341;

  /**
   * Holds the increase-capacity view so that unbind can remove its listener.
   */
  private View view2131296337;

  /**
   * Holds the button view so that unbind can remove its listener.
   */
  private View view2131296336;

  @UiThread
  public AdministratorsCollectFeesIndexActivity_ViewBinding(
      AdministratorsCollectFeesIndexActivity target) {
    // Searches from the window's decor view. It must therefore run after setContentView has
    // inflated the layout, which is the order onCreate uses.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorsCollectFeesIndexActivity_ViewBinding(
      final AdministratorsCollectFeesIndexActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with this description when the id is
    // absent, and also when the view is not the given type.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_administrators_collect_fees_index_list = Utils.findRequiredViewAsType(source, R.id.activity_administrators_collect_fees_index_list, "field 'activity_administrators_collect_fees_index_list'", NoneScrollListView.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // post has run on the main thread. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_collect_fees_index_renew, "method 'onViewClicked'");
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_collect_fees_index_increase_capacity, "method 'onViewClicked'");
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_collect_fees_index_btn, "method 'onViewClicked'");
    view2131296336 = view;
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
    AdministratorsCollectFeesIndexActivity target = this.target;
    // target is cleared before anything else, so a second unbind call throws here instead of
    // reaching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_administrators_collect_fees_index_list = null;

    // Detaching each listener removes the anonymous listener's hold on the activity through the
    // captured target.
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
  }
}
