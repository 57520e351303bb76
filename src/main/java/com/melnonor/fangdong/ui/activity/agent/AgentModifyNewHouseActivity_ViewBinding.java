/*
 * Connects the new-house editing screen's views to its AgentModifyNewHouseActivity target and
 * routes clicks on ten of them to the target's single onViewClicked(View) handler. The constructor
 * looks up every required view under a root view, stores each one in the matching target field
 * and, for clickable views, attaches a listener that forwards to onViewClicked. The clickable
 * views are also kept in this object's own fields. That lets unbind detach their listeners after
 * it has nulled the target's fields. The object is single-use: bind once, then unbind once.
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

/**
 * Holds the binding between one activity instance and its views until unbind is called. It is
 * implemented as an Unbinder, so the activity can release everything with a single call.
 */
public class AgentModifyNewHouseActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; set to null by unbind, and that null is what makes a second unbind call fail.
   */
  private AgentModifyNewHouseActivity target;

  /**
   * View fields like this one keep each view that received a click listener, so unbind can remove
   * that listener later; only views with listeners get a field.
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

  /**
   * Binds against the activity's whole window, using the decor view as the search root, so the
   * activity's content view must already be set.
   */
  @UiThread
  public AgentModifyNewHouseActivity_ViewBinding(AgentModifyNewHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs the lookups in a fixed order; any required id missing under source, or found with the
   * wrong view class, throws IllegalStateException before later views are bound.
   */
  @UiThread
  public AgentModifyNewHouseActivity_ViewBinding(final AgentModifyNewHouseActivity target,
      View source) {
    this.target = target;

    // Temporary slot reused for every view that needs both a field and a click listener.
    View view;
    // The quoted description only appears in the exception message when the lookup fails; it has
    // no effect on a successful bind.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_agent_add_new_house_name = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_name, "field 'activity_agent_add_new_house_name'", EditText.class);
    // Finds the view once and uses it twice: castView assigns it to the typed field, and the same
    // instance gets the listener and the saved reference.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_new_house_characteristic, "field 'activity_agent_add_new_house_characteristic' and method 'onViewClicked'");
    target.activity_agent_add_new_house_characteristic = Utils.castView(view, R.id.activity_agent_add_new_house_characteristic, "field 'activity_agent_add_new_house_characteristic'", TextView.class);
    view2131296692 = view;
    // The debouncing listener suppresses a rapid second click; the surviving click goes to
    // onViewClicked, which has to tell the clicked views apart by id because all ten share that
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain EditText inputs are only stored in fields; they get no listener and so need no saved
    // reference.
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
    // Start time is bound as a clickable TextView, while delivery time on the next binding is a
    // free-text EditText; only the clickable one reaches onViewClicked.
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
    target.activity_agent_add_new_house_plot_ratio = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_plot_ratio, "field 'activity_agent_add_new_house_plot_ratio'", EditText.class);
    target.activity_agent_add_new_house_afforestation_rate = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_afforestation_rate, "field 'activity_agent_add_new_house_afforestation_rate'", EditText.class);
    target.activity_agent_add_new_house_planning_households = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_planning_households, "field 'activity_agent_add_new_house_planning_households'", EditText.class);
    target.activity_agent_add_new_house_floor = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_floor, "field 'activity_agent_add_new_house_floor'", EditText.class);
    target.activity_agent_add_new_house_property_fee = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_property_fee, "field 'activity_agent_add_new_house_property_fee'", EditText.class);
    target.activity_agent_add_new_house_property_company = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_property_company, "field 'activity_agent_add_new_house_property_company'", EditText.class);
    target.activity_agent_add_new_house_cars_number = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_cars_number, "field 'activity_agent_add_new_house_cars_number'", EditText.class);
    target.activity_agent_add_new_house_cars_start = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_cars_start, "field 'activity_agent_add_new_house_cars_start'", EditText.class);
    target.activity_agent_add_new_house_cars_end = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_cars_end, "field 'activity_agent_add_new_house_cars_end'", EditText.class);
    // The list and photo views are bound by their custom classes, so the layout must declare
    // exactly these types or castView fails.
    target.activity_agent_add_new_house_list = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_list, "field 'activity_agent_add_new_house_list'", NoneScrollListView.class);
    target.activity_agent_add_new_house_img = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_new_house_img, "field 'activity_agent_add_new_house_img'", MyPhotoRecyclerView.class);
    // The back button is bound only for its click; the target has no field for it, so unbind only
    // detaches the listener.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the back button, this view and the next one exist only to deliver clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_new_house_add, "method 'onViewClicked'");
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    AgentModifyNewHouseActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer references the activity, even though the local copy
    // is still used below.
    this.target = null;

    // Nulls every view field on the activity; code in the activity that reads these fields after
    // unbind will see null.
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

    // Each listener captured the final target, so removing it breaks the view-to-activity
    // reference; the saved field is then nulled too.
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
