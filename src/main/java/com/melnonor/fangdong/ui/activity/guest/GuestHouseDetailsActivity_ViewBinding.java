package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import com.melnonor.fangdong.view.SlidingDistanceScrollView;
import com.stx.xhb.xbanner.XBanner;

/**
 * Binds the room detail screen's header, banner, facts, map and room list, and routes its action
 * clicks to onViewClicked.
 */
public class GuestHouseDetailsActivity_ViewBinding implements Unbinder {
  private GuestHouseDetailsActivity target;

  private View view2131296852;

  private View view2131296877;

  private View view2131296866;

  private View view2131296859;

  private View view2131296863;

  private View view2131296856;

  private View view2131296857;

  private View view2131296864;

  private View view2131296850;

  private View view2131296858;

  @UiThread
  public GuestHouseDetailsActivity_ViewBinding(GuestHouseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestHouseDetailsActivity_ViewBinding(
      final GuestHouseDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.activity_guest_house_details_head_layout = Utils.findRequiredViewAsType(source, R.id.activity_guest_house_details_head_layout, "field 'activity_guest_house_details_head_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_guest_house_details_back, "field 'activity_guest_house_details_back' and method 'onViewClicked'");
    target.activity_guest_house_details_back = Utils.castView(view, R.id.activity_guest_house_details_back, "field 'activity_guest_house_details_back'", ImageView.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_house_details_share, "field 'activity_guest_house_details_share' and method 'onViewClicked'");
    target.activity_guest_house_details_share = Utils.castView(view, R.id.activity_guest_house_details_share, "field 'activity_guest_house_details_share'", ImageView.class);
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_house_details_more, "field 'activity_guest_house_details_more' and method 'onViewClicked'");
    target.activity_guest_house_details_more = Utils.castView(view, R.id.activity_guest_house_details_more, "field 'activity_guest_house_details_more'", ImageView.class);
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_house_details_collection, "field 'activity_guest_house_details_collection' and method 'onViewClicked'");
    target.activity_guest_house_details_collection = Utils.castView(view, R.id.activity_guest_house_details_collection, "field 'activity_guest_house_details_collection'", ImageView.class);
    view2131296859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activity_guest_house_details_scroll = Utils.findRequiredViewAsType(source, R.id.activity_guest_house_details_scroll, "field 'activity_guest_house_details_scroll'", SlidingDistanceScrollView.class);
    target.activity_guest_house_details_radio1 = Utils.findRequiredViewAsType(source, R.id.activity_guest_house_details_radio1, "field 'activity_guest_house_details_radio1'", RadioButton.class);
    target.activity_guest_house_details_radio2 = Utils.findRequiredViewAsType(source, R.id.activity_guest_house_details_radio2, "field 'activity_guest_house_details_radio2'", RadioButton.class);
    target.activity_guest_house_details_radio3 = Utils.findRequiredViewAsType(source, R.id.activity_guest_house_details_radio3, "field 'activity_guest_house_details_radio3'", RadioButton.class);
    target.activity_guest_house_details_radio4 = Utils.findRequiredViewAsType(source, R.id.activity_guest_house_details_radio4, "field 'activity_guest_house_details_radio4'", RadioButton.class);
    target.activity_guest_house_details_radio5 = Utils.findRequiredViewAsType(source, R.id.activity_guest_house_details_radio5, "field 'activity_guest_house_details_radio5'", RadioButton.class);
    target.activity_guest_house_details_banner_number = Utils.findRequiredViewAsType(source, R.id.activity_guest_house_details_banner_number, "field 'activity_guest_house_details_banner_number'", TextView.class);
    target.activity_guest_house_details_title = Utils.findRequiredViewAsType(source, R.id.activity_guest_house_details_title, "field 'activity_guest_house_details_title'", TextView.class);
    target.activity_guest_house_details_money = Utils.findRequiredViewAsType(source, R.id.activity_guest_house_details_money, "field 'activity_guest_house_details_money'", TextView.class);
    target.activity_guest_house_details_room_type = Utils.findRequiredViewAsType(source, R.id.activity_guest_house_details_room_type, "field 'activity_guest_house_details_room_type'", TextView.class);
    target.activity_guest_house_details_pay_type = Utils.findRequiredViewAsType(source, R.id.activity_guest_house_details_pay_type, "field 'activity_guest_house_details_pay_type'", TextView.class);
    target.activity_guest_house_details_area = Utils.findRequiredViewAsType(source, R.id.activity_guest_house_details_area, "field 'activity_guest_house_details_area'", TextView.class);
    target.activity_guest_house_details_type = Utils.findRequiredViewAsType(source, R.id.activity_guest_house_details_type, "field 'activity_guest_house_details_type'", TextView.class);
    target.activity_guest_house_details_floor = Utils.findRequiredViewAsType(source, R.id.activity_guest_house_details_floor, "field 'activity_guest_house_details_floor'", TextView.class);
    target.activity_guest_house_details_orientation = Utils.findRequiredViewAsType(source, R.id.activity_guest_house_details_orientation, "field 'activity_guest_house_details_orientation'", TextView.class);
    target.activity_guest_house_details_address = Utils.findRequiredViewAsType(source, R.id.activity_guest_house_details_address, "field 'activity_guest_house_details_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_guest_house_details_map, "field 'activity_guest_house_details_map' and method 'onViewClicked'");
    target.activity_guest_house_details_map = Utils.castView(view, R.id.activity_guest_house_details_map, "field 'activity_guest_house_details_map'", MapView.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activity_guest_house_details_recycler = Utils.findRequiredViewAsType(source, R.id.activity_guest_house_details_recycler, "field 'activity_guest_house_details_recycler'", RecyclerView.class);
    target.activity_guest_house_details_group = Utils.findRequiredViewAsType(source, R.id.activity_guest_house_details_group, "field 'activity_guest_house_details_group'", RadioGroup.class);
    target.activity_guest_house_details_banner = Utils.findRequiredViewAsType(source, R.id.activity_guest_house_details_banner, "field 'activity_guest_house_details_banner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.activity_guest_house_details_call, "method 'onViewClicked'");
    view2131296856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_house_details_chat, "method 'onViewClicked'");
    view2131296857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_house_details_map_goto, "method 'onViewClicked'");
    view2131296864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_house_details_appointment, "method 'onViewClicked'");
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_house_details_check_in, "method 'onViewClicked'");
    view2131296858 = view;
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
    GuestHouseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_guest_house_details_head_layout = null;
    target.activity_guest_house_details_back = null;
    target.activity_guest_house_details_share = null;
    target.activity_guest_house_details_more = null;
    target.activity_guest_house_details_collection = null;
    target.activity_guest_house_details_scroll = null;
    target.activity_guest_house_details_radio1 = null;
    target.activity_guest_house_details_radio2 = null;
    target.activity_guest_house_details_radio3 = null;
    target.activity_guest_house_details_radio4 = null;
    target.activity_guest_house_details_radio5 = null;
    target.activity_guest_house_details_banner_number = null;
    target.activity_guest_house_details_title = null;
    target.activity_guest_house_details_money = null;
    target.activity_guest_house_details_room_type = null;
    target.activity_guest_house_details_pay_type = null;
    target.activity_guest_house_details_area = null;
    target.activity_guest_house_details_type = null;
    target.activity_guest_house_details_floor = null;
    target.activity_guest_house_details_orientation = null;
    target.activity_guest_house_details_address = null;
    target.activity_guest_house_details_map = null;
    target.activity_guest_house_details_recycler = null;
    target.activity_guest_house_details_group = null;
    target.activity_guest_house_details_banner = null;

    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
    view2131296857.setOnClickListener(null);
    view2131296857 = null;
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
  }
}
