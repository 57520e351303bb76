/*
 * Connects GuestAddHousingRepairActivity to its layout: the constructor looks up four views by id
 * and stores them in the activity's fields, then attaches click listeners to the back and submit
 * controls that forward to the activity's onViewClicked. unbind reverses this by clearing the
 * fields and detaching the listeners, and it may run only once per binding.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.NoneScrollListView;

public class GuestAddHousingRepairActivity_ViewBinding implements Unbinder {
  private GuestAddHousingRepairActivity target;

  /**
   * Kept so unbind can detach the back control's listener; the next field holds the submit control
   * for the same reason.
   */
  private View view2131297902;

  private View view2131296956;

  @UiThread
  public GuestAddHousingRepairActivity_ViewBinding(GuestAddHousingRepairActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestAddHousingRepairActivity_ViewBinding(final GuestAddHousingRepairActivity target,
      View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_guest_add_housing_repair_list = Utils.findRequiredViewAsType(source, R.id.activity_guest_add_housing_repair_list, "field 'activity_guest_add_housing_repair_list'", NoneScrollListView.class);
    target.activity_guest_add_housing_repair_input = Utils.findRequiredViewAsType(source, R.id.activity_guest_add_housing_repair_input, "field 'activity_guest_add_housing_repair_input'", EditText.class);
    target.activity_guest_add_housing_repair_txt = Utils.findRequiredViewAsType(source, R.id.activity_guest_add_housing_repair_txt, "field 'activity_guest_add_housing_repair_txt'", TextView.class);
    // findRequiredView fails with an exception carrying this description when the layout has no
    // such id, so a renamed id shows up at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_add_housing_repair_submit, "method 'onViewClicked'");
    view2131296956 = view;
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
    GuestAddHousingRepairActivity target = this.target;
    // A second unbind hits this null check, because the line after it clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_guest_add_housing_repair_list = null;
    target.activity_guest_add_housing_repair_input = null;
    target.activity_guest_add_housing_repair_txt = null;

    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
  }
}
