/*
 * Looks up every view the customer-demand form needs inside a given root view, stores each one in
 * the matching field of AgentAddCustomerDemandActivity, and sends taps on 17 of them to the
 * activity's single onViewClicked method. The constructor does all of this in one pass. It must
 * run on the UI thread after the activity's layout has been set, because each lookup reads the
 * live view hierarchy. Clickable views are also kept in this object's own fields so that unbind
 * can detach their listeners later. unbind reverses the constructor by nulling the activity's
 * fields and this object's view references, and it may be called only once.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.RoundImageView;

/**
 * Implements Butter Knife's Unbinder, so the owner can release all of these bindings with one
 * unbind call; the activity is held only between construction and unbind.
 */
public class AgentAddCustomerDemandActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here is how unbind detects that it
   * is being called a second time.
   */
  private AgentAddCustomerDemandActivity target;

  /**
   * Each clickable view is kept here only so that unbind can call setOnClickListener(null) on it.
   * The last four have no matching field in the activity, so these fields are their only
   * reference.
   */
  private View headView;
  private View typeView;
  private View currentResidenceView;
  private View stateView;
  private View natureView;
  private View houseTypeView;
  private View regionView;
  private View plateView;
  private View orientationView;
  private View villageView;
  private View rentSellTypeView;
  private View sexView;
  private View roomTypeView;
  private View backView;
  private View importView;
  private View timeLayoutView;
  private View preservationView;

  @UiThread
  public AgentAddCustomerDemandActivity_ViewBinding(AgentAddCustomerDemandActivity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity's window
    // can be found by id. The lookups only succeed if the activity's content view is already in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if its id is missing or the view has the
   * wrong type, and the quoted description goes into the message. As a result, a layout change
   * that drops or retypes one of these ids fails at bind time instead of leaving a null field.
   */
  @UiThread
  public AgentAddCustomerDemandActivity_ViewBinding(final AgentAddCustomerDemandActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the untyped View between the lookup and the cast,
    // so the same object receives both the typed field and the listener.
    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    // For views that are both fields and click targets, lookup and cast are split so the untyped
    // View can be saved and given a listener. The description names both uses, so a failure
    // message says which binding broke.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_head, "field 'activity_agent_add_customer_demand_head' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_head = Utils.castView(view, R.id.activity_agent_add_customer_demand_head, "field 'activity_agent_add_customer_demand_head'", RoundImageView.class);
    headView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a fast double tap does not call onViewClicked twice. Every listener
    // here calls the same method with the tapped view, and that view is the only hint of which
    // control was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Name and phone are plain inputs with no click handling, so findRequiredViewAsType does the
    // lookup and the cast in a single step.
    target.activity_agent_add_customer_demand_name = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_name, "field 'activity_agent_add_customer_demand_name'", EditText.class);
    target.activity_agent_add_customer_demand_phone = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_phone, "field 'activity_agent_add_customer_demand_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_type, "field 'activity_agent_add_customer_demand_type' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_type = Utils.castView(view, R.id.activity_agent_add_customer_demand_type, "field 'activity_agent_add_customer_demand_type'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_current_residence, "field 'activity_agent_add_customer_demand_current_residence' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_current_residence = Utils.castView(view, R.id.activity_agent_add_customer_demand_current_residence, "field 'activity_agent_add_customer_demand_current_residence'", TextView.class);
    currentResidenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Remark and number are also field-only inputs. Nothing here listens to text changes; reading
    // their contents is left to the activity.
    target.activity_agent_add_customer_demand_remark = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_remark, "field 'activity_agent_add_customer_demand_remark'", EditText.class);
    target.activity_agent_add_customer_demand_number = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_number, "field 'activity_agent_add_customer_demand_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_state, "field 'activity_agent_add_customer_demand_state' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_state = Utils.castView(view, R.id.activity_agent_add_customer_demand_state, "field 'activity_agent_add_customer_demand_state'", TextView.class);
    stateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_nature, "field 'activity_agent_add_customer_demand_nature' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_nature = Utils.castView(view, R.id.activity_agent_add_customer_demand_nature, "field 'activity_agent_add_customer_demand_nature'", TextView.class);
    natureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_house_type, "field 'activity_agent_add_customer_demand_house_type' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_house_type = Utils.castView(view, R.id.activity_agent_add_customer_demand_house_type, "field 'activity_agent_add_customer_demand_house_type'", TextView.class);
    houseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three LinearLayout title rows are bound as fields only, with no listener. Showing or
    // hiding them is done through these fields.
    target.activity_agent_add_customer_demand_total_money_title = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_total_money_title, "field 'activity_agent_add_customer_demand_total_money_title'", LinearLayout.class);
    target.activity_agent_add_customer_demand_money_title = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_money_title, "field 'activity_agent_add_customer_demand_money_title'", LinearLayout.class);
    target.activity_agent_add_customer_demand_rent_money_title = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_rent_money_title, "field 'activity_agent_add_customer_demand_rent_money_title'", LinearLayout.class);
    // Start/end EditText pairs for total money, money, rent money, floor, area and room. The
    // binding does no range check between a start and its end.
    target.activity_agent_add_customer_demand_total_money_start = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_total_money_start, "field 'activity_agent_add_customer_demand_total_money_start'", EditText.class);
    target.activity_agent_add_customer_demand_total_money_end = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_total_money_end, "field 'activity_agent_add_customer_demand_total_money_end'", EditText.class);
    target.activity_agent_add_customer_demand_money_start = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_money_start, "field 'activity_agent_add_customer_demand_money_start'", EditText.class);
    target.activity_agent_add_customer_demand_money_end = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_money_end, "field 'activity_agent_add_customer_demand_money_end'", EditText.class);
    target.activity_agent_add_customer_demand_rent_money_start = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_rent_money_start, "field 'activity_agent_add_customer_demand_rent_money_start'", EditText.class);
    target.activity_agent_add_customer_demand_rent_money_end = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_rent_money_end, "field 'activity_agent_add_customer_demand_rent_money_end'", EditText.class);
    target.activity_agent_add_customer_demand_floor_start = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_floor_start, "field 'activity_agent_add_customer_demand_floor_start'", EditText.class);
    target.activity_agent_add_customer_demand_floor_end = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_floor_end, "field 'activity_agent_add_customer_demand_floor_end'", EditText.class);
    target.activity_agent_add_customer_demand_area_start = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_area_start, "field 'activity_agent_add_customer_demand_area_start'", EditText.class);
    target.activity_agent_add_customer_demand_area_end = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_area_end, "field 'activity_agent_add_customer_demand_area_end'", EditText.class);
    target.activity_agent_add_customer_demand_room_start = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_room_start, "field 'activity_agent_add_customer_demand_room_start'", EditText.class);
    target.activity_agent_add_customer_demand_room_end = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_room_end, "field 'activity_agent_add_customer_demand_room_end'", EditText.class);
    // Region and plate are TextViews that act as tap targets. Their text is only shown here;
    // picking a value happens in onViewClicked.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_region, "field 'activity_agent_add_customer_demand_region' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_region = Utils.castView(view, R.id.activity_agent_add_customer_demand_region, "field 'activity_agent_add_customer_demand_region'", TextView.class);
    regionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_plate, "field 'activity_agent_add_customer_demand_plate' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_plate = Utils.castView(view, R.id.activity_agent_add_customer_demand_plate, "field 'activity_agent_add_customer_demand_plate'", TextView.class);
    plateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Time start and end are TextViews, not EditTexts, and have no listener of their own. The only
    // time-related click binding is on the time_layout id further down.
    target.activity_agent_add_customer_demand_time_start = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_time_start, "field 'activity_agent_add_customer_demand_time_start'", TextView.class);
    target.activity_agent_add_customer_demand_time_end = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_time_end, "field 'activity_agent_add_customer_demand_time_end'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_orientation, "field 'activity_agent_add_customer_demand_orientation' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_orientation = Utils.castView(view, R.id.activity_agent_add_customer_demand_orientation, "field 'activity_agent_add_customer_demand_orientation'", TextView.class);
    orientationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_village, "field 'activity_agent_add_customer_demand_village' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_village = Utils.castView(view, R.id.activity_agent_add_customer_demand_village, "field 'activity_agent_add_customer_demand_village'", TextView.class);
    villageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Info is a free-text input bound as a field only.
    target.activity_agent_add_customer_demand_info = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_info, "field 'activity_agent_add_customer_demand_info'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_rent_sell_type, "field 'activity_agent_add_customer_demand_rent_sell_type' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_rent_sell_type = Utils.castView(view, R.id.activity_agent_add_customer_demand_rent_sell_type, "field 'activity_agent_add_customer_demand_rent_sell_type'", TextView.class);
    rentSellTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_sex, "field 'activity_agent_add_customer_demand_sex' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_sex = Utils.castView(view, R.id.activity_agent_add_customer_demand_sex, "field 'activity_agent_add_customer_demand_sex'", TextView.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_room_type, "field 'activity_agent_add_customer_demand_room_type' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_room_type = Utils.castView(view, R.id.activity_agent_add_customer_demand_room_type, "field 'activity_agent_add_customer_demand_room_type'", TextView.class);
    roomTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The room type layout is bound as a field only, separate from the clickable room type
    // TextView above it.
    target.activity_agent_add_customer_demand_room_type_layout = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_room_type_layout, "field 'activity_agent_add_customer_demand_room_type_layout'", LinearLayout.class);
    // From here on, views are bound to the method only. No activity field receives them, so the
    // description mentions just the method, and this object's fields hold the sole reference.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_import, "method 'onViewClicked'");
    importView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_time_layout, "method 'onViewClicked'");
    timeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last. If any earlier lookup throws, the constructor stops at that point, and the
    // fields and listeners assigned before it stay in place.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_preservation, "method 'onViewClicked'");
    preservationView = view;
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
    // Copies target into a local before clearing this.target. The remaining steps can still reach
    // the activity, while any later call sees null.
    AgentAddCustomerDemandActivity target = this.target;
    // A second unbind throws instead of silently succeeding. There is no reset, so binding again
    // needs a new binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 37 activity fields the constructor set. Any code in the activity that uses one of
    // these fields after unbind gets null.
    target.guest_common_head_title = null;
    target.activity_agent_add_customer_demand_head = null;
    target.activity_agent_add_customer_demand_name = null;
    target.activity_agent_add_customer_demand_phone = null;
    target.activity_agent_add_customer_demand_type = null;
    target.activity_agent_add_customer_demand_current_residence = null;
    target.activity_agent_add_customer_demand_remark = null;
    target.activity_agent_add_customer_demand_number = null;
    target.activity_agent_add_customer_demand_state = null;
    target.activity_agent_add_customer_demand_nature = null;
    target.activity_agent_add_customer_demand_house_type = null;
    target.activity_agent_add_customer_demand_total_money_title = null;
    target.activity_agent_add_customer_demand_money_title = null;
    target.activity_agent_add_customer_demand_rent_money_title = null;
    target.activity_agent_add_customer_demand_total_money_start = null;
    target.activity_agent_add_customer_demand_total_money_end = null;
    target.activity_agent_add_customer_demand_money_start = null;
    target.activity_agent_add_customer_demand_money_end = null;
    target.activity_agent_add_customer_demand_rent_money_start = null;
    target.activity_agent_add_customer_demand_rent_money_end = null;
    target.activity_agent_add_customer_demand_floor_start = null;
    target.activity_agent_add_customer_demand_floor_end = null;
    target.activity_agent_add_customer_demand_area_start = null;
    target.activity_agent_add_customer_demand_area_end = null;
    target.activity_agent_add_customer_demand_room_start = null;
    target.activity_agent_add_customer_demand_room_end = null;
    target.activity_agent_add_customer_demand_region = null;
    target.activity_agent_add_customer_demand_plate = null;
    target.activity_agent_add_customer_demand_time_start = null;
    target.activity_agent_add_customer_demand_time_end = null;
    target.activity_agent_add_customer_demand_orientation = null;
    target.activity_agent_add_customer_demand_village = null;
    target.activity_agent_add_customer_demand_info = null;
    target.activity_agent_add_customer_demand_rent_sell_type = null;
    target.activity_agent_add_customer_demand_sex = null;
    target.activity_agent_add_customer_demand_room_type = null;
    target.activity_agent_add_customer_demand_room_type_layout = null;

    // Clearing each listener drops the anonymous DebouncingOnClickListener, which holds the
    // activity through the captured final target.
    headView.setOnClickListener(null);
    headView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    currentResidenceView.setOnClickListener(null);
    currentResidenceView = null;
    stateView.setOnClickListener(null);
    stateView = null;
    natureView.setOnClickListener(null);
    natureView = null;
    houseTypeView.setOnClickListener(null);
    houseTypeView = null;
    regionView.setOnClickListener(null);
    regionView = null;
    plateView.setOnClickListener(null);
    plateView = null;
    orientationView.setOnClickListener(null);
    orientationView = null;
    villageView.setOnClickListener(null);
    villageView = null;
    rentSellTypeView.setOnClickListener(null);
    rentSellTypeView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    roomTypeView.setOnClickListener(null);
    roomTypeView = null;
    // The four method-only views are reachable only through these fields, so this is the one place
    // their listeners are removed.
    backView.setOnClickListener(null);
    backView = null;
    importView.setOnClickListener(null);
    importView = null;
    timeLayoutView.setOnClickListener(null);
    timeLayoutView = null;
    preservationView.setOnClickListener(null);
    preservationView = null;
  }
}
