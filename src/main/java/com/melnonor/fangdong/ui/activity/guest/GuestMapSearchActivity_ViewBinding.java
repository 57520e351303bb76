/*
 * Binds the map-search screen's views to fields on GuestMapSearchActivity and sends clicks from
 * ten views to the activity's single onViewClicked method, which must tell them apart by view id.
 * The constructor looks up each view by id under a root view, which is the window's decor view by
 * default. It casts the views that fill typed fields and attaches a debouncing click listener to
 * each clickable view. It also keeps its own references to those ten views so that unbind can
 * detach their listeners. unbind clears the activity's fields and those listeners, and a second
 * call fails.
 */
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

public class GuestMapSearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here marks the bindings as already cleared.
   */
  private GuestMapSearchActivity target;

  /**
   * Click-target references are kept only so unbind can remove their listeners. Five of them
   * (back, btn, list button, new house, old house) have no matching field on the activity, so
   * these are their only references.
   */
  private View dragViewBackView;

  private View typeView;

  private View rentView;

  private View orientationView;

  private View searchView;

  private View backView;

  private View btnView;

  private View listBtnView;

  private View newHouseView;

  private View oldHouseView;

  @UiThread
  public GuestMapSearchActivity_ViewBinding(GuestMapSearchActivity target) {
    // Uses the window's decor view as the lookup root, so this must run after the activity's
    // layout is set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestMapSearchActivity_ViewBinding(final GuestMapSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the given type; the
    // quoted text is used only in that error message.
    target.activity_guest_map_search_map = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_map, "field 'activity_guest_map_search_map'", MapView.class);
    target.activity_guest_map_search_tab = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_tab, "field 'activity_guest_map_search_tab'", CustomizationTab.class);
    target.activity_guest_map_search_panel = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_panel, "field 'activity_guest_map_search_panel'", SlidingUpPanelLayout.class);
    target.activity_guest_map_search_list = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_list, "field 'activity_guest_map_search_list'", ListView.class);
    target.activity_guest_map_search_drag_view_up = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_drag_view_up, "field 'activity_guest_map_search_drag_view_up'", ImageView.class);
    // A view that is both a field and a click target is found once, cast for the field, and then
    // kept for unbind. Its description names both uses so a lookup error shows what needed it.
    view = Utils.findRequiredView(source, R.id.activity_guest_map_search_drag_view_back, "field 'activity_guest_map_search_drag_view_back' and method 'onViewClicked'");
    target.activity_guest_map_search_drag_view_back = Utils.castView(view, R.id.activity_guest_map_search_drag_view_back, "field 'activity_guest_map_search_drag_view_back'", ImageView.class);
    dragViewBackView = view;
    // ButterKnife's debouncing listener ignores a click that comes before its posted re-enable
    // step has run on the main thread, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onViewClicked, passing the clicked view so the
        // activity can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.activity_guest_map_search_drag_view_title = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_drag_view_title, "field 'activity_guest_map_search_drag_view_title'", TextView.class);
    target.activity_guest_map_search_select = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_select, "field 'activity_guest_map_search_select'", LinearLayout.class);
    target.activity_guest_map_search_title = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_title, "field 'activity_guest_map_search_title'", TextView.class);
    target.activity_guest_map_search_rent_house = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_rent_house, "field 'activity_guest_map_search_rent_house'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_guest_map_search_type, "field 'activity_guest_map_search_type' and method 'onViewClicked'");
    target.activity_guest_map_search_type = Utils.castView(view, R.id.activity_guest_map_search_type, "field 'activity_guest_map_search_type'", DrawableRightCenterTextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_map_search_rent, "field 'activity_guest_map_search_rent' and method 'onViewClicked'");
    target.activity_guest_map_search_rent = Utils.castView(view, R.id.activity_guest_map_search_rent, "field 'activity_guest_map_search_rent'", DrawableRightCenterTextView.class);
    rentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_map_search_orientation, "field 'activity_guest_map_search_orientation' and method 'onViewClicked'");
    target.activity_guest_map_search_orientation = Utils.castView(view, R.id.activity_guest_map_search_orientation, "field 'activity_guest_map_search_orientation'", DrawableRightCenterTextView.class);
    orientationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any widget type with this id satisfies the binding.
    view = Utils.findRequiredView(source, R.id.activity_guest_map_search_view, "field 'activity_guest_map_search_view' and method 'onViewClicked'");
    target.activity_guest_map_search_view = view;
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No activity field receives this view; only its click listener binds it, so the description
    // names only the method.
    view = Utils.findRequiredView(source, R.id.activity_guest_map_search_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_map_search_btn, "method 'onViewClicked'");
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_map_search_list_btn, "method 'onViewClicked'");
    listBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_map_search_new_house, "method 'onViewClicked'");
    newHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_map_search_old_house, "method 'onViewClicked'");
    oldHouseView = view;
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
    // Reads the target into a local and nulls the field before clearing anything, so a repeated
    // call hits the check below.
    GuestMapSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so any later access to them, for example
    // from a pending callback, must handle null.
    target.activity_guest_map_search_map = null;
    target.activity_guest_map_search_tab = null;
    target.activity_guest_map_search_panel = null;
    target.activity_guest_map_search_list = null;
    target.activity_guest_map_search_drag_view_up = null;
    target.activity_guest_map_search_drag_view_back = null;
    target.activity_guest_map_search_drag_view_title = null;
    target.activity_guest_map_search_select = null;
    target.activity_guest_map_search_title = null;
    target.activity_guest_map_search_rent_house = null;
    target.activity_guest_map_search_type = null;
    target.activity_guest_map_search_rent = null;
    target.activity_guest_map_search_orientation = null;
    target.activity_guest_map_search_view = null;

    // Each anonymous listener captures the activity; removing them stops the views from keeping
    // the activity reachable after unbind.
    dragViewBackView.setOnClickListener(null);
    dragViewBackView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    rentView.setOnClickListener(null);
    rentView = null;
    orientationView.setOnClickListener(null);
    orientationView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    backView.setOnClickListener(null);
    backView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    listBtnView.setOnClickListener(null);
    listBtnView = null;
    newHouseView.setOnClickListener(null);
    newHouseView = null;
    oldHouseView.setOnClickListener(null);
    oldHouseView = null;
  }
}
