package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.DrawableRightCenterTextView;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;
import com.melnonor.fangdong.view.slidinguppanel.SlidingUpPanelLayout;

/**
 * Binds the second-hand map search screen: map, sliding panel, list, tab and filter headers; the
 * back, panel and filter clicks go to onViewClicked.
 */
public class GuestOldHouseMapSearchActivity_ViewBinding implements Unbinder {
  private GuestOldHouseMapSearchActivity target;

  private View view2131297027;

  private View view2131297042;

  private View view2131297037;

  private View view2131297035;

  private View view2131297043;

  private View view2131297024;

  private View view2131297038;

  private View view2131296901;

  private View view2131297025;

  private View view2131297031;

  @UiThread
  public GuestOldHouseMapSearchActivity_ViewBinding(GuestOldHouseMapSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestOldHouseMapSearchActivity_ViewBinding(
      final GuestOldHouseMapSearchActivity target, View source) {
    this.target = target;

    View view;
    target.activity_guest_map_search_panel = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_panel, "field 'activity_guest_map_search_panel'", SlidingUpPanelLayout.class);
    target.activity_guest_map_search_list = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_list, "field 'activity_guest_map_search_list'", ListView.class);
    target.activity_guest_map_search_map = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_map, "field 'activity_guest_map_search_map'", MapView.class);
    target.activity_guest_map_search_drag_view_up = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_drag_view_up, "field 'activity_guest_map_search_drag_view_up'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_guest_map_search_drag_view_back, "field 'activity_guest_map_search_drag_view_back' and method 'onViewClicked'");
    target.activity_guest_map_search_drag_view_back = Utils.castView(view, R.id.activity_guest_map_search_drag_view_back, "field 'activity_guest_map_search_drag_view_back'", ImageView.class);
    view2131297027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activity_guest_map_search_select = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_select, "field 'activity_guest_map_search_select'", LinearLayout.class);
    target.activity_guest_map_search_drag_view_title = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_drag_view_title, "field 'activity_guest_map_search_drag_view_title'", TextView.class);
    target.activity_guest_map_search_tab = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_tab, "field 'activity_guest_map_search_tab'", CustomizationTab.class);
    view = Utils.findRequiredView(source, R.id.activity_guest_map_search_type, "field 'activity_guest_map_search_type' and method 'onViewClicked'");
    target.activity_guest_map_search_type = Utils.castView(view, R.id.activity_guest_map_search_type, "field 'activity_guest_map_search_type'", DrawableRightCenterTextView.class);
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_map_search_rent, "field 'activity_guest_map_search_rent' and method 'onViewClicked'");
    target.activity_guest_map_search_rent = Utils.castView(view, R.id.activity_guest_map_search_rent, "field 'activity_guest_map_search_rent'", DrawableRightCenterTextView.class);
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_map_search_orientation, "field 'activity_guest_map_search_orientation' and method 'onViewClicked'");
    target.activity_guest_map_search_orientation = Utils.castView(view, R.id.activity_guest_map_search_orientation, "field 'activity_guest_map_search_orientation'", DrawableRightCenterTextView.class);
    view2131297035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_map_search_view, "field 'activity_guest_map_search_view' and method 'onViewClicked'");
    target.activity_guest_map_search_view = view;
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activity_guest_map_search_title = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_title, "field 'activity_guest_map_search_title'", TextView.class);
    target.activity_guest_map_search_old_house = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_old_house, "field 'activity_guest_map_search_old_house'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_guest_map_search_back, "method 'onViewClicked'");
    view2131297024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_map_search_rent_house, "method 'onViewClicked'");
    view2131297038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_map_search_new_house, "method 'onViewClicked'");
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_map_search_btn, "method 'onViewClicked'");
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_map_search_list_btn, "method 'onViewClicked'");
    view2131297031 = view;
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
    GuestOldHouseMapSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_guest_map_search_panel = null;
    target.activity_guest_map_search_list = null;
    target.activity_guest_map_search_map = null;
    target.activity_guest_map_search_drag_view_up = null;
    target.activity_guest_map_search_drag_view_back = null;
    target.activity_guest_map_search_select = null;
    target.activity_guest_map_search_drag_view_title = null;
    target.activity_guest_map_search_tab = null;
    target.activity_guest_map_search_type = null;
    target.activity_guest_map_search_rent = null;
    target.activity_guest_map_search_orientation = null;
    target.activity_guest_map_search_view = null;
    target.activity_guest_map_search_title = null;
    target.activity_guest_map_search_old_house = null;

    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131297035.setOnClickListener(null);
    view2131297035 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
    view2131297024.setOnClickListener(null);
    view2131297024 = null;
    view2131297038.setOnClickListener(null);
    view2131297038 = null;
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131297031.setOnClickListener(null);
    view2131297031 = null;
  }
}
