/*
 * Connects AgentAddNewHouseActivity's form layout to the activity's fields and to onViewClicked.
 * The constructor finds each required view and writes it into the matching activity field. It
 * attaches a debouncing listener to ten views, all forwarding to onViewClicked, which must tell
 * them apart by the clicked view. Seven are TextViews that also fill a field: characteristic,
 * property type, region, apartment, start time, type and year. The back, add and preservation
 * views are bound for their click only. The remaining views are bound with no listener: the title,
 * EditTexts, a NoneScrollListView and a MyPhotoRecyclerView. unbind clears all of this exactly
 * once.
 */
package com.melnonor.fangdong.ui.activity.agent;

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
import com.melnonor.fangdong.view.photolist.MyPhotoRecyclerView;

public class AgentAddNewHouseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null so that a repeated unbind call can be detected.
   */
  private AgentAddNewHouseActivity target;

  /**
   * The ten views given listeners are kept here so unbind can remove each listener. Three of them,
   * back, add and preservation, exist nowhere else.
   */
  private View view2131296692;

  private View view2131296705;

  private View view2131296706;

  private View view2131296684;

  private View view2131296708;

  private View view2131296709;

  private View view2131296711;

  private View view2131297902;

  private View view2131296664;

  private View view2131296702;

  @UiThread
  public AgentAddNewHouseActivity_ViewBinding(AgentAddNewHouseActivity target) {
    // Looks up ids from the window's decor view, so the activity must have set its content layout
    // before this runs, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentAddNewHouseActivity_ViewBinding(final AgentAddNewHouseActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws, naming the field, if the id is missing or the view is
    // the wrong type.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_agent_add_new_house_name = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_name, "field 'activity_agent_add_new_house_name'", EditText.class);
    // A clickable view is fetched as a plain View first, so the same instance can be cast into the
    // field and have a listener attached.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_new_house_characteristic, "field 'activity_agent_add_new_house_characteristic' and method 'onViewClicked'");
    target.activity_agent_add_new_house_characteristic = Utils.castView(view, R.id.activity_agent_add_new_house_characteristic, "field 'activity_agent_add_new_house_characteristic'", TextView.class);
    view2131296692 = view;
    // The debouncing listener drops a click that comes before an earlier one is released, so a
    // double tap calls onViewClicked only once. The clicked view is passed through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in sequence with no rollback. For example, if the region id were missing, the
    // fields for name, characteristic, unit price, property type and development name would
    // already be set. The characteristic and property-type listeners would already be attached,
    // and the exception would stop construction before any later field.
    target.activity_agent_add_new_house_unit_price = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_unit_price, "field 'activity_agent_add_new_house_unit_price'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_agent_add_new_house_property_type, "field 'activity_agent_add_new_house_property_type' and method 'onViewClicked'");
    target.activity_agent_add_new_house_property_type = Utils.castView(view, R.id.activity_agent_add_new_house_property_type, "field 'activity_agent_add_new_house_property_type'", TextView.class);
    view2131296705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activity_agent_add_new_house_development_name = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_development_name, "field 'activity_agent_add_new_house_development_name'", EditText.class);
    // Region is picked by tapping, so its view is a TextView with a listener rather than an
    // EditText.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_new_house_region, "field 'activity_agent_add_new_house_region' and method 'onViewClicked'");
    target.activity_agent_add_new_house_region = Utils.castView(view, R.id.activity_agent_add_new_house_region, "field 'activity_agent_add_new_house_region'", TextView.class);
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activity_agent_add_new_house_address = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_address, "field 'activity_agent_add_new_house_address'", EditText.class);
    target.activity_agent_add_new_house_first_money = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_first_money, "field 'activity_agent_add_new_house_first_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_agent_add_new_house_apartment, "field 'activity_agent_add_new_house_apartment' and method 'onViewClicked'");
    target.activity_agent_add_new_house_apartment = Utils.castView(view, R.id.activity_agent_add_new_house_apartment, "field 'activity_agent_add_new_house_apartment'", TextView.class);
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start time is a tappable TextView, while the delivery time a few lines below is an
    // EditText typed in directly. Only the start time is routed through onViewClicked.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_new_house_start_time, "field 'activity_agent_add_new_house_start_time' and method 'onViewClicked'");
    target.activity_agent_add_new_house_start_time = Utils.castView(view, R.id.activity_agent_add_new_house_start_time, "field 'activity_agent_add_new_house_start_time'", TextView.class);
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activity_agent_add_new_house_delivery_time = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_delivery_time, "field 'activity_agent_add_new_house_delivery_time'", EditText.class);
    target.activity_agent_add_new_house_sales_office = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_sales_office, "field 'activity_agent_add_new_house_sales_office'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_agent_add_new_house_type, "field 'activity_agent_add_new_house_type' and method 'onViewClicked'");
    target.activity_agent_add_new_house_type = Utils.castView(view, R.id.activity_agent_add_new_house_type, "field 'activity_agent_add_new_house_type'", TextView.class);
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_new_house_year, "field 'activity_agent_add_new_house_year' and method 'onViewClicked'");
    target.activity_agent_add_new_house_year = Utils.castView(view, R.id.activity_agent_add_new_house_year, "field 'activity_agent_add_new_house_year'", TextView.class);
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This run of EditTexts, from plot ratio to the parking fields, is bound without listeners.
    // The activity reads their text itself, and unbind only nulls these fields.
    target.activity_agent_add_new_house_plot_ratio = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_plot_ratio, "field 'activity_agent_add_new_house_plot_ratio'", EditText.class);
    target.activity_agent_add_new_house_afforestation_rate = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_afforestation_rate, "field 'activity_agent_add_new_house_afforestation_rate'", EditText.class);
    target.activity_agent_add_new_house_planning_households = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_planning_households, "field 'activity_agent_add_new_house_planning_households'", EditText.class);
    target.activity_agent_add_new_house_floor = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_floor, "field 'activity_agent_add_new_house_floor'", EditText.class);
    target.activity_agent_add_new_house_property_fee = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_property_fee, "field 'activity_agent_add_new_house_property_fee'", EditText.class);
    target.activity_agent_add_new_house_property_company = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_property_company, "field 'activity_agent_add_new_house_property_company'", EditText.class);
    target.activity_agent_add_new_house_cars_number = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_cars_number, "field 'activity_agent_add_new_house_cars_number'", EditText.class);
    target.activity_agent_add_new_house_cars_start = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_cars_start, "field 'activity_agent_add_new_house_cars_start'", EditText.class);
    target.activity_agent_add_new_house_cars_end = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_cars_end, "field 'activity_agent_add_new_house_cars_end'", EditText.class);
    // The list and photo grid are checked against the project's own view classes, so the layout
    // must declare these classes or subclasses of them, or binding fails here.
    target.activity_agent_add_new_house_list = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_list, "field 'activity_agent_add_new_house_list'", NoneScrollListView.class);
    target.activity_agent_add_new_house_img = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_img, "field 'activity_agent_add_new_house_img'", MyPhotoRecyclerView.class);
    // The back button is bound only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add view is bound only for its click and is reached later through the stored field.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_new_house_add, "method 'onViewClicked'");
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The preservation view is the last lookup, so any missing id above means it never gets a
    // listener.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_new_house_preservation, "method 'onViewClicked'");
    view2131296702 = view;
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
    AgentAddNewHouseActivity target = this.target;
    // Throws on a second call. target is cleared immediately after, so the check holds even if a
    // later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is nulled here, including the list and photo
    // grid. This keeps the activity from reaching views of a destroyed layout.
    target.guest_common_head_title = null;
    target.activity_agent_add_new_house_name = null;
    target.activity_agent_add_new_house_characteristic = null;
    target.activity_agent_add_new_house_unit_price = null;
    target.activity_agent_add_new_house_property_type = null;
    target.activity_agent_add_new_house_development_name = null;
    target.activity_agent_add_new_house_region = null;
    target.activity_agent_add_new_house_address = null;
    target.activity_agent_add_new_house_first_money = null;
    target.activity_agent_add_new_house_apartment = null;
    target.activity_agent_add_new_house_start_time = null;
    target.activity_agent_add_new_house_delivery_time = null;
    target.activity_agent_add_new_house_sales_office = null;
    target.activity_agent_add_new_house_type = null;
    target.activity_agent_add_new_house_year = null;
    target.activity_agent_add_new_house_plot_ratio = null;
    target.activity_agent_add_new_house_afforestation_rate = null;
    target.activity_agent_add_new_house_planning_households = null;
    target.activity_agent_add_new_house_floor = null;
    target.activity_agent_add_new_house_property_fee = null;
    target.activity_agent_add_new_house_property_company = null;
    target.activity_agent_add_new_house_cars_number = null;
    target.activity_agent_add_new_house_cars_start = null;
    target.activity_agent_add_new_house_cars_end = null;
    target.activity_agent_add_new_house_list = null;
    target.activity_agent_add_new_house_img = null;

    // Removing each listener breaks the reference from the view to the anonymous listener, which
    // holds the activity. The EditTexts never had listeners, so only these ten views need
    // clearing.
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
  }
}
