/*
 * Connects a GuestOldHouseDetailsActivity to the views of its layout, and later disconnects it.
 * The constructor looks up each required view under the given root and stores it in the activity's
 * matching field. For nine clickable views it installs a debouncing listener that forwards the
 * click to the activity's single onViewClicked(View) method. unbind() reverses this: it nulls
 * every bound field on the activity, removes each installed listener and drops its own references.
 * unbind() may run only once, because a second call finds the target already cleared and throws.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.RoundImageView;
import com.melnonor.fangdong.view.SlidingDistanceScrollView;
import com.stx.xhb.xbanner.XBanner;

/**
 * Implements Unbinder so the activity can hold this object as an Unbinder and release its view
 * references through unbind().
 */
public class GuestOldHouseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set by the constructor and nulled by unbind(),
   * where null marks the binding as already released.
   */
  private GuestOldHouseDetailsActivity target;

  /**
   * Each View field below keeps one view that received a click listener, so unbind() can remove
   * that listener later. This one holds the back button, and the rest are matched up where they
   * are assigned in the constructor.
   */
  private View view7f0801ae;

  private View view7f0801b0;

  private View view7f0801b1;

  private View view7f0801ac;

  private View view7f080158;

  private View view7f080159;

  private View view7f0801ce;

  private View view7f08015a;

  private View view7f08015b;

  /**
   * Searches from the activity window's decor view, so every bound id must exist somewhere in the
   * activity's full view hierarchy. If the content has not been set yet, the required lookups
   * below throw.
   */
  @UiThread
  public GuestOldHouseDetailsActivity_ViewBinding(GuestOldHouseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, which must contain every id looked up below. Every lookup
   * is required, so a missing id or a view of the wrong type throws at once instead of leaving a
   * null field. Annotated for the UI thread because it reads views and sets listeners on them.
   */
  @UiThread
  public GuestOldHouseDetailsActivity_ViewBinding(final GuestOldHouseDetailsActivity target,
      View source) {
    this.target = target;

    // Reused scratch variable for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    // The quoted description names the field and appears only in the exception message when the
    // lookup fails. The class argument is the type the found view is cast to.
    target.activity_guest_old_house_details_banner = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_banner, "field 'activity_guest_old_house_details_banner'", XBanner.class);
    target.activity_guest_old_house_details_group = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_group, "field 'activity_guest_old_house_details_group'", RadioGroup.class);
    target.activity_guest_old_house_details_radio1 = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_radio1, "field 'activity_guest_old_house_details_radio1'", RadioButton.class);
    target.activity_guest_old_house_details_radio2 = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_radio2, "field 'activity_guest_old_house_details_radio2'", RadioButton.class);
    target.activity_guest_old_house_details_radio3 = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_radio3, "field 'activity_guest_old_house_details_radio3'", RadioButton.class);
    target.activity_guest_old_house_details_radio4 = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_radio4, "field 'activity_guest_old_house_details_radio4'", RadioButton.class);
    target.activity_guest_old_house_details_radio5 = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_radio5, "field 'activity_guest_old_house_details_radio5'", RadioButton.class);
    target.activity_guest_old_house_details_radio6 = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_radio6, "field 'activity_guest_old_house_details_radio6'", RadioButton.class);
    target.activity_guest_old_house_details_radio7 = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_radio7, "field 'activity_guest_old_house_details_radio7'", RadioButton.class);
    target.activity_guest_old_house_details_radio8 = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_radio8, "field 'activity_guest_old_house_details_radio8'", RadioButton.class);
    target.activity_guest_old_house_details_radio9 = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_radio9, "field 'activity_guest_old_house_details_radio9'", RadioButton.class);
    target.activity_guest_old_house_details_banner_number = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_banner_number, "field 'activity_guest_old_house_details_banner_number'", TextView.class);
    target.activity_guest_old_house_details_name = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_name, "field 'activity_guest_old_house_details_name'", TextView.class);
    target.activity_guest_old_house_details_total_price = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_total_price, "field 'activity_guest_old_house_details_total_price'", TextView.class);
    target.activity_guest_old_house_details_apartment = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_apartment, "field 'activity_guest_old_house_details_apartment'", TextView.class);
    target.activity_guest_old_house_details_area = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_area, "field 'activity_guest_old_house_details_area'", TextView.class);
    target.activity_guest_old_house_details_unit_price = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_unit_price, "field 'activity_guest_old_house_details_unit_price'", TextView.class);
    target.activity_guest_old_house_details_tag_str = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_tag_str, "field 'activity_guest_old_house_details_tag_str'", TextView.class);
    target.activity_guest_old_house_details_toward = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_toward, "field 'activity_guest_old_house_details_toward'", TextView.class);
    target.activity_guest_old_house_details_fit_up = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_fit_up, "field 'activity_guest_old_house_details_fit_up'", TextView.class);
    target.activity_guest_old_house_details_floor = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_floor, "field 'activity_guest_old_house_details_floor'", TextView.class);
    target.activity_guest_old_house_details_years = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_years, "field 'activity_guest_old_house_details_years'", TextView.class);
    target.activity_guest_old_house_details_property = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_property, "field 'activity_guest_old_house_details_property'", TextView.class);
    target.activity_guest_old_house_details_head1 = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_head1, "field 'activity_guest_old_house_details_head1'", RoundImageView.class);
    target.activity_guest_old_house_details_name1 = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_name1, "field 'activity_guest_old_house_details_name1'", TextView.class);
    target.activity_guest_old_house_details_type1 = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_type1, "field 'activity_guest_old_house_details_type1'", TextView.class);
    target.activity_guest_old_house_details_time = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_time, "field 'activity_guest_old_house_details_time'", TextView.class);
    target.activity_guest_old_house_details_map = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_map, "field 'activity_guest_old_house_details_map'", MapView.class);
    target.activity_guest_old_house_details_head_layout = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_head_layout, "field 'activity_guest_old_house_details_head_layout'", RelativeLayout.class);
    // Click targets are found first as plain Views and then cast, because the same view serves
    // both the listener and the typed field. The description mentions both, so a failure reports
    // which binding needed the view.
    view = Utils.findRequiredView(source, R.id.activity_guest_old_house_details_back, "field 'activity_guest_old_house_details_back' and method 'onViewClicked'");
    target.activity_guest_old_house_details_back = Utils.castView(view, R.id.activity_guest_old_house_details_back, "field 'activity_guest_old_house_details_back'", ImageView.class);
    // Kept so unbind() can detach this listener. The listener captures the final target, so
    // leaving it attached would keep the activity reachable from the view.
    view7f0801ae = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled and re-enabled on the main thread. A rapid double tap on this or any other such view
    // therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to this one method with the clicked view as argument, so the
        // activity has to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_old_house_details_more, "field 'activity_guest_old_house_details_more' and method 'onViewClicked'");
    target.activity_guest_old_house_details_more = Utils.castView(view, R.id.activity_guest_old_house_details_more, "field 'activity_guest_old_house_details_more'", ImageView.class);
    view7f0801b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_old_house_details_share, "field 'activity_guest_old_house_details_share' and method 'onViewClicked'");
    target.activity_guest_old_house_details_share = Utils.castView(view, R.id.activity_guest_old_house_details_share, "field 'activity_guest_old_house_details_share'", ImageView.class);
    view7f0801b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_old_house_details_collect, "field 'activity_guest_old_house_details_collect' and method 'onViewClicked'");
    target.activity_guest_old_house_details_collect = Utils.castView(view, R.id.activity_guest_old_house_details_collect, "field 'activity_guest_old_house_details_collect'", TextView.class);
    view7f0801ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view gets a field but no listener, so unbind() only nulls its field.
    target.activity_guest_old_house_details_scroll = Utils.findRequiredViewAsType(source, R.id.activity_guest_old_house_details_scroll, "field 'activity_guest_old_house_details_scroll'", SlidingDistanceScrollView.class);
    // The phone, map and chat views from here on are bound only for clicks. The activity gets no
    // field for them, and the view reference exists only in this object so the listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.activity_guest_old_house_details_phone1, "method 'onViewClicked'");
    view7f080158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_old_house_details_phone2, "method 'onViewClicked'");
    view7f080159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_old_house_details_map_goto, "method 'onViewClicked'");
    view7f0801ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_old_house_details_chat1, "method 'onViewClicked'");
    view7f08015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last listener bound. unbind() clears these nine listeners in the same order they are
    // installed here: back, more, share, collect, both phones, map, both chats.
    view = Utils.findRequiredView(source, R.id.activity_guest_old_house_details_chat2, "method 'onViewClicked'");
    view7f08015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the binding. CallSuper means a subclass that overrides this method must still call
   * this version. Like the constructor it touches views, so it belongs on the UI thread.
   */
  @Override
  @CallSuper
  public void unbind() {
    GuestOldHouseDetailsActivity target = this.target;
    // A second call, or any call after the target was cleared, throws instead of silently doing
    // nothing, which makes double unbinding visible at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is copied to a local first and then cleared. The fields below are still reached
    // through the local, while this object no longer refers to the activity.
    this.target = null;

    // Nulls every field the constructor set, including those of the clickable views, so the
    // activity keeps no reference to the views after unbinding. The phone, map and chat views have
    // no field and are handled only in the listener step below.
    target.activity_guest_old_house_details_banner = null;
    target.activity_guest_old_house_details_group = null;
    target.activity_guest_old_house_details_radio1 = null;
    target.activity_guest_old_house_details_radio2 = null;
    target.activity_guest_old_house_details_radio3 = null;
    target.activity_guest_old_house_details_radio4 = null;
    target.activity_guest_old_house_details_radio5 = null;
    target.activity_guest_old_house_details_radio6 = null;
    target.activity_guest_old_house_details_radio7 = null;
    target.activity_guest_old_house_details_radio8 = null;
    target.activity_guest_old_house_details_radio9 = null;
    target.activity_guest_old_house_details_banner_number = null;
    target.activity_guest_old_house_details_name = null;
    target.activity_guest_old_house_details_total_price = null;
    target.activity_guest_old_house_details_apartment = null;
    target.activity_guest_old_house_details_area = null;
    target.activity_guest_old_house_details_unit_price = null;
    target.activity_guest_old_house_details_tag_str = null;
    target.activity_guest_old_house_details_toward = null;
    target.activity_guest_old_house_details_fit_up = null;
    target.activity_guest_old_house_details_floor = null;
    target.activity_guest_old_house_details_years = null;
    target.activity_guest_old_house_details_property = null;
    target.activity_guest_old_house_details_head1 = null;
    target.activity_guest_old_house_details_name1 = null;
    target.activity_guest_old_house_details_type1 = null;
    target.activity_guest_old_house_details_time = null;
    target.activity_guest_old_house_details_map = null;
    target.activity_guest_old_house_details_head_layout = null;
    target.activity_guest_old_house_details_back = null;
    target.activity_guest_old_house_details_more = null;
    target.activity_guest_old_house_details_share = null;
    target.activity_guest_old_house_details_collect = null;
    target.activity_guest_old_house_details_scroll = null;

    // Each listener is removed before its stored view is dropped. This breaks the link from the
    // view back to the activity that the listener's captured target creates.
    view7f0801ae.setOnClickListener(null);
    view7f0801ae = null;
    view7f0801b0.setOnClickListener(null);
    view7f0801b0 = null;
    view7f0801b1.setOnClickListener(null);
    view7f0801b1 = null;
    view7f0801ac.setOnClickListener(null);
    view7f0801ac = null;
    view7f080158.setOnClickListener(null);
    view7f080158 = null;
    view7f080159.setOnClickListener(null);
    view7f080159 = null;
    view7f0801ce.setOnClickListener(null);
    view7f0801ce = null;
    view7f08015a.setOnClickListener(null);
    view7f08015a = null;
    view7f08015b.setOnClickListener(null);
    view7f08015b = null;
  }
}
