/*
 * Finds the views of the guest new-house detail screen under a root view, stores them in the
 * activity's fields, and connects ten clickable views to the activity's single onViewClicked
 * handler. The constructor does every lookup at once, so it must run after the activity's layout
 * has been inflated. A required id missing from the layout, or a view of the wrong type, fails
 * right there with an exception naming the field or method. The class keeps its own references to
 * the clickable views so that unbind can detach their listeners and null every bound field. After
 * unbind the binding cannot be used again.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.melnonor.fangdong.view.tag.MyTagContainerLayout;
import com.stx.xhb.xbanner.XBanner;

public class GuestNewHouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It stays set until unbind clears it, and a null value here is how a second
   * unbind call is detected.
   */
  private GuestNewHouseDetailActivity target;

  /**
   * Each View field from here on holds one view that gets a click listener, including views the
   * activity has no field for, so unbind can remove that listener later.
   */
  private View view3;

  private View collect;

  private View back;

  private View more_btn;

  private View phone2;

  private View phone1;

  private View more;

  private View map_goto;

  private View chat;

  private View chat1;

  /**
   * Binds against the window's decor view, so each id is searched across the whole window. Calling
   * this before the content view is set makes the required lookups fail.
   */
  @UiThread
  public GuestNewHouseDetailActivity_ViewBinding(GuestNewHouseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id. target is final because every anonymous listener
   * below captures it.
   */
  @UiThread
  public GuestNewHouseDetailActivity_ViewBinding(final GuestNewHouseDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class. The quoted text
    // is used only in the error message when the view is absent or has another type.
    target.activity_guest_new_house_details_head_layout = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_head_layout, "field 'activity_guest_new_house_details_head_layout'", RelativeLayout.class);
    target.activity_guest_new_house_details_scroll = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_scroll, "field 'activity_guest_new_house_details_scroll'", SlidingDistanceScrollView.class);
    target.activity_guest_new_house_details_banner = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_banner, "field 'activity_guest_new_house_details_banner'", XBanner.class);
    target.activity_guest_new_house_details_group = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_group, "field 'activity_guest_new_house_details_group'", RadioGroup.class);
    target.activity_guest_new_house_details_radio1 = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_radio1, "field 'activity_guest_new_house_details_radio1'", RadioButton.class);
    target.activity_guest_new_house_details_radio2 = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_radio2, "field 'activity_guest_new_house_details_radio2'", RadioButton.class);
    target.activity_guest_new_house_details_radio3 = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_radio3, "field 'activity_guest_new_house_details_radio3'", RadioButton.class);
    target.activity_guest_new_house_details_radio4 = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_radio4, "field 'activity_guest_new_house_details_radio4'", RadioButton.class);
    target.activity_guest_new_house_details_radio5 = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_radio5, "field 'activity_guest_new_house_details_radio5'", RadioButton.class);
    target.activity_guest_new_house_details_banner_number = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_banner_number, "field 'activity_guest_new_house_details_banner_number'", TextView.class);
    target.activity_guest_new_house_details_name = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_name, "field 'activity_guest_new_house_details_name'", TextView.class);
    target.activity_guest_new_house_details_address = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_address, "field 'activity_guest_new_house_details_address'", TextView.class);
    target.activity_guest_new_house_details_tag = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_tag, "field 'activity_guest_new_house_details_tag'", MyTagContainerLayout.class);
    target.activity_guest_new_house_details_price = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_price, "field 'activity_guest_new_house_details_price'", TextView.class);
    target.activity_guest_new_house_details_user = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_user, "field 'activity_guest_new_house_details_user'", TextView.class);
    target.activity_guest_new_house_details_open = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_open, "field 'activity_guest_new_house_details_open'", TextView.class);
    target.activity_guest_new_house_details_address2 = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_address2, "field 'activity_guest_new_house_details_address2'", TextView.class);
    // A view that is both a field and a click target is first found as a plain View and then cast
    // separately, so the same instance can also be kept in this class's listener field.
    View view = Utils.findRequiredView(source, R.id.activity_guest_new_house_details_view3, "field 'activity_guest_new_house_details_view3' and method 'onViewClicked'");
    target.activity_guest_new_house_details_view3 = Utils.castView(view, R.id.activity_guest_new_house_details_view3, "field 'activity_guest_new_house_details_view3'", LinearLayout.class);
    // The view is kept in this class as well, because unbind clears the activity's field before
    // the listener step that still needs this view.
    view3 = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable it posts after
    // the previous click has run. That flag is shared by all instances, so near-simultaneous taps
    // on two of these views run the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target calls the same handler and passes the clicked view, so the handler
        // must tell the ten views apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.activity_guest_new_house_details_title4 = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_title4, "field 'activity_guest_new_house_details_title4'", TextView.class);
    target.activity_guest_new_house_details_value2 = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_value2, "field 'activity_guest_new_house_details_value2'", TextView.class);
    target.activity_guest_new_house_details_recycler1 = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_recycler1, "field 'activity_guest_new_house_details_recycler1'", RecyclerView.class);
    target.activity_guest_new_house_details_recycler2 = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_recycler2, "field 'activity_guest_new_house_details_recycler2'", RecyclerView.class);
    target.activity_guest_new_house_details_head1 = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_head1, "field 'activity_guest_new_house_details_head1'", RoundImageView.class);
    target.activity_guest_new_house_details_name1 = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_name1, "field 'activity_guest_new_house_details_name1'", TextView.class);
    target.activity_guest_new_house_details_type1 = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_type1, "field 'activity_guest_new_house_details_type1'", TextView.class);
    target.activity_guest_new_house_details_map = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_map, "field 'activity_guest_new_house_details_map'", MapView.class);
    // The collect view goes through the same steps as above: find, cast (here to TextView), keep,
    // and attach a listener.
    view = Utils.findRequiredView(source, R.id.activity_guest_new_house_details_collect, "field 'activity_guest_new_house_details_collect' and method 'onViewClicked'");
    target.activity_guest_new_house_details_collect = Utils.castView(view, R.id.activity_guest_new_house_details_collect, "field 'activity_guest_new_house_details_collect'", TextView.class);
    collect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_new_house_details_back, "field 'activity_guest_new_house_details_back' and method 'onViewClicked'");
    target.activity_guest_new_house_details_back = Utils.castView(view, R.id.activity_guest_new_house_details_back, "field 'activity_guest_new_house_details_back'", ImageView.class);
    back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_new_house_details_more_btn, "field 'activity_guest_new_house_details_more_btn' and method 'onViewClicked'");
    target.activity_guest_new_house_details_more_btn = Utils.castView(view, R.id.activity_guest_new_house_details_more_btn, "field 'activity_guest_new_house_details_more_btn'", ImageView.class);
    more_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share image is bound as a field only. No listener is attached to it in this class.
    target.activity_guest_new_house_details_share = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_share, "field 'activity_guest_new_house_details_share'", ImageView.class);
    target.activity_guest_new_house_details_apartment = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_apartment, "field 'activity_guest_new_house_details_apartment'", TextView.class);
    target.activity_guest_new_house_details_area = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_area, "field 'activity_guest_new_house_details_area'", TextView.class);
    target.activity_guest_new_house_details_apartment_area_layout = Utils.findRequiredViewAsType(source, R.id.activity_guest_new_house_details_apartment_area_layout, "field 'activity_guest_new_house_details_apartment_area_layout'", LinearLayout.class);
    // From here on the views have no activity field and only get a listener. The description
    // mentions just the method, so a missing id is reported against onViewClicked.
    view = Utils.findRequiredView(source, R.id.activity_guest_new_house_details_phone2, "method 'onViewClicked'");
    phone2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_new_house_details_phone1, "method 'onViewClicked'");
    phone1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_new_house_details_more, "method 'onViewClicked'");
    more = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_new_house_details_map_goto, "method 'onViewClicked'");
    map_goto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_new_house_details_chat, "method 'onViewClicked'");
    chat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_new_house_details_chat1, "method 'onViewClicked'");
    chat1 = view;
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
    // A local copy is needed because the field is set to null before the activity's fields are
    // cleared through it.
    GuestNewHouseDetailActivity target = this.target;
    // A second call finds the field already null and throws here, instead of failing later on
    // listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views be collected with their layout even if the activity object
    // lives longer. After this, any access to them from the activity sees null.
    target.activity_guest_new_house_details_head_layout = null;
    target.activity_guest_new_house_details_scroll = null;
    target.activity_guest_new_house_details_banner = null;
    target.activity_guest_new_house_details_group = null;
    target.activity_guest_new_house_details_radio1 = null;
    target.activity_guest_new_house_details_radio2 = null;
    target.activity_guest_new_house_details_radio3 = null;
    target.activity_guest_new_house_details_radio4 = null;
    target.activity_guest_new_house_details_radio5 = null;
    target.activity_guest_new_house_details_banner_number = null;
    target.activity_guest_new_house_details_name = null;
    target.activity_guest_new_house_details_address = null;
    target.activity_guest_new_house_details_tag = null;
    target.activity_guest_new_house_details_price = null;
    target.activity_guest_new_house_details_user = null;
    target.activity_guest_new_house_details_open = null;
    target.activity_guest_new_house_details_address2 = null;
    target.activity_guest_new_house_details_view3 = null;
    target.activity_guest_new_house_details_title4 = null;
    target.activity_guest_new_house_details_value2 = null;
    target.activity_guest_new_house_details_recycler1 = null;
    target.activity_guest_new_house_details_recycler2 = null;
    target.activity_guest_new_house_details_head1 = null;
    target.activity_guest_new_house_details_name1 = null;
    target.activity_guest_new_house_details_type1 = null;
    target.activity_guest_new_house_details_map = null;
    target.activity_guest_new_house_details_collect = null;
    target.activity_guest_new_house_details_back = null;
    target.activity_guest_new_house_details_more_btn = null;
    target.activity_guest_new_house_details_share = null;
    target.activity_guest_new_house_details_apartment = null;
    target.activity_guest_new_house_details_area = null;
    target.activity_guest_new_house_details_apartment_area_layout = null;

    // Each listener is removed before its reference is dropped. The ten views are still non-null
    // at this point because the constructor set all of them and only this method clears them.
    view3.setOnClickListener(null);
    view3 = null;
    collect.setOnClickListener(null);
    collect = null;
    back.setOnClickListener(null);
    back = null;
    more_btn.setOnClickListener(null);
    more_btn = null;
    phone2.setOnClickListener(null);
    phone2 = null;
    phone1.setOnClickListener(null);
    phone1 = null;
    more.setOnClickListener(null);
    more = null;
    map_goto.setOnClickListener(null);
    map_goto = null;
    chat.setOnClickListener(null);
    chat = null;
    chat1.setOnClickListener(null);
    chat1 = null;
  }
}
