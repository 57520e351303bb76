/*
 * Binds the GuestHousingRepairActivity views by id into its fields and forwards clicks on the add
 * and back buttons to onViewClicked; unbind releases the fields and both listeners.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;

public class GuestHousingRepairActivity_ViewBinding implements Unbinder {
  private GuestHousingRepairActivity target;

  /**
   * Both click views are kept so that unbind can detach their listeners, and the back button is
   * stored only here because the activity has no field for it.
   */
  private View addClickView;

  private View backClickView;

  @UiThread
  public GuestHousingRepairActivity_ViewBinding(GuestHousingRepairActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestHousingRepairActivity_ViewBinding(final GuestHousingRepairActivity target,
      View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_guest_housing_repair_tab = Utils.findRequiredViewAsType(source, R.id.activity_guest_housing_repair_tab, "field 'activity_guest_housing_repair_tab'", CustomizationTab.class);
    target.activity_guest_housing_repair_pager = Utils.findRequiredViewAsType(source, R.id.activity_guest_housing_repair_pager, "field 'activity_guest_housing_repair_pager'", ViewPager.class);
    // The add button is both a field and a click source, so it is found once, cast to TextView and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.activity_guest_housing_repair_add, "field 'activity_guest_housing_repair_add' and method 'onViewClicked'");
    target.activity_guest_housing_repair_add = Utils.castView(view, R.id.activity_guest_housing_repair_add, "field 'activity_guest_housing_repair_add'", TextView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing back button makes findRequiredView throw IllegalStateException at bind time.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    backClickView = view;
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
    GuestHousingRepairActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_guest_housing_repair_tab = null;
    target.activity_guest_housing_repair_pager = null;
    target.activity_guest_housing_repair_add = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the released activity.
    addClickView.setOnClickListener(null);
    addClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
