/*
 * Binds an AdministratorsHousingAddInfoActivity to its layout with ButterKnife helpers. The
 * constructor looks up a title TextView and six EditText fields and stores them on the target
 * activity. It then attaches a debounced click listener to four views, and every listener forwards
 * to the target's onViewClicked. The clickable views are kept in fields so that unbind can detach
 * their listeners later. unbind clears every assigned field and listener and can run only once; a
 * second call throws IllegalStateException.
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

public class AdministratorsHousingAddInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private AdministratorsHousingAddInfoActivity target;

  /**
   * Each of the four View fields holds one clickable view found in the constructor; it is kept
   * only so unbind can remove that view's listener and drop the reference.
   */
  private View view7f09066e;

  private View view7f09007d;

  private View view7f090074;

  private View view7f090079;

  @UiThread
  public AdministratorsHousingAddInfoActivity_ViewBinding(
      AdministratorsHousingAddInfoActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout; the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorsHousingAddInfoActivity_ViewBinding(
      final AdministratorsHousingAddInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // has another type, so a layout mismatch fails here rather than as a later null.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_administrators_housing_add_info_name = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_add_info_name, "field 'activity_administrators_housing_add_info_name'", EditText.class);
    target.activity_administrators_housing_add_info_type = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_add_info_type, "field 'activity_administrators_housing_add_info_type'", EditText.class);
    target.activity_administrators_housing_add_info_floor = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_add_info_floor, "field 'activity_administrators_housing_add_info_floor'", EditText.class);
    target.activity_administrators_housing_add_info_rooms = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_add_info_rooms, "field 'activity_administrators_housing_add_info_rooms'", EditText.class);
    target.activity_administrators_housing_add_info_city = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_add_info_city, "field 'activity_administrators_housing_add_info_city'", EditText.class);
    target.activity_administrators_housing_add_info_address = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_add_info_address, "field 'activity_administrators_housing_add_info_address'", EditText.class);
    // All four click targets call the same onViewClicked, which must tell them apart by the
    // clicked view's id; DebouncingOnClickListener filters out rapid repeated clicks.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view7f09066e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_housing_add_info_type_layout, "method 'onViewClicked'");
    view7f09007d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_housing_add_info_city_layout, "method 'onViewClicked'");
    view7f090074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_housing_add_info_next, "method 'onViewClicked'");
    view7f090079 = view;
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
    AdministratorsHousingAddInfoActivity target = this.target;
    // Reading and clearing target first means a second unbind fails here instead of working on
    // fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_administrators_housing_add_info_name = null;
    target.activity_administrators_housing_add_info_type = null;
    target.activity_administrators_housing_add_info_floor = null;
    target.activity_administrators_housing_add_info_rooms = null;
    target.activity_administrators_housing_add_info_city = null;
    target.activity_administrators_housing_add_info_address = null;

    // Removing each listener cuts the link from the view back to the activity, which the anonymous
    // listener holds through the captured target.
    view7f09066e.setOnClickListener(null);
    view7f09066e = null;
    view7f09007d.setOnClickListener(null);
    view7f09007d = null;
    view7f090074.setOnClickListener(null);
    view7f090074 = null;
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
  }
}
