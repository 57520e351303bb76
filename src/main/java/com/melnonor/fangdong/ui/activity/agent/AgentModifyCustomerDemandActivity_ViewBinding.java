/*
 * Connects an AgentModifyCustomerDemandActivity to its layout. The constructor looks up each
 * required view by resource id under a root view and stores it in a field of the activity. For
 * seventeen views it also installs a debouncing click listener that forwards to the activity's
 * single onViewClicked method. Each view that gets a listener is also kept in a private field
 * here, because unbind needs it to detach that listener. The expected order is to construct once
 * after the layout is in place, then call unbind at most once. Unbind nulls every bound activity
 * field, removes every listener and clears its own references; a second call throws.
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
 * Implements ButterKnife's Unbinder, so the owner can release every binding made in the
 * constructor with a single unbind call.
 */
public class AgentModifyCustomerDemandActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Its null state marks the bindings as already
   * released.
   */
  private AgentModifyCustomerDemandActivity target;

  /**
   * Each of the seventeen private View fields below holds a view that received a click listener.
   * Within this class they are read only by unbind, which removes the listener and drops the
   * reference. Being private, they are invisible to the activity.
   */
  private View view2131296544;

  private View view2131296575;

  private View view2131296541;

  private View view2131296568;

  private View view2131296551;

  private View view2131296545;

  private View view2131296557;

  private View view2131296555;

  private View view2131296553;

  private View view2131296576;

  private View view2131296562;

  private View view2131296567;

  private View view2131296565;

  private View view2131297902;

  private View view2131296577;

  private View view2131296570;

  private View view2131296556;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise the required lookups below throw instead of yielding null.
   */
  @UiThread
  public AgentModifyCustomerDemandActivity_ViewBinding(AgentModifyCustomerDemandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. target is final because every click listener created below
   * captures it. Runs on the UI thread because it reads the view tree and sets listeners.
   */
  @UiThread
  public AgentModifyCustomerDemandActivity_ViewBinding(final AgentModifyCustomerDemandActivity target, View source) {
    // Stored before any lookup so unbind can later reach the activity. If a lookup below throws,
    // the constructor never completes and the caller has nothing to unbind.
    this.target = target;

    // Reused by each view that needs both a field and a listener. Such a view is found untyped,
    // cast into the activity field, saved in a private field, and then given its listener.
    View view;
    // Plain typed lookup with no listener. findRequiredViewAsType throws if the id is absent under
    // source or the view is not a TextView. The quoted string names the binding in that error.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    // The description names both a field and onViewClicked. That is why this id goes through the
    // longer find, cast, remember and listen sequence instead of a single typed lookup.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_head, "field 'activity_agent_add_customer_demand_head' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_head = Utils.castView(view, R.id.activity_agent_add_customer_demand_head, "field 'activity_agent_add_customer_demand_head'", RoundImageView.class);
    // Remembered here because the cast result lives on the activity. Unbind nulls the activity
    // fields before it detaches the listeners, so it needs this separate reference.
    view2131296544 = view;
    // The debouncing listener ignores a click that arrives while a previous click is still being
    // dispatched. It holds a reference to target until unbind replaces it with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seventeen listeners call this same method and pass the clicked view as p0. Telling
        // the sources apart is therefore left to onViewClicked.
        target.onViewClicked(p0);
      }
    });
    // Name and phone are plain EditText lookups. Text typed here is read back by the activity, not
    // by this class.
    target.activity_agent_add_customer_demand_name = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_name, "field 'activity_agent_add_customer_demand_name'", EditText.class);
    target.activity_agent_add_customer_demand_phone = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_phone, "field 'activity_agent_add_customer_demand_phone'", EditText.class);
    // The selectable TextViews (type, residence, state, nature, house type, region and the rest)
    // each repeat the sequence above. Each cast fails with its quoted description if the layout
    // declares a different view class.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_type, "field 'activity_agent_add_customer_demand_type' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_type = Utils.castView(view, R.id.activity_agent_add_customer_demand_type, "field 'activity_agent_add_customer_demand_type'", TextView.class);
    view2131296575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_current_residence, "field 'activity_agent_add_customer_demand_current_residence' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_current_residence = Utils.castView(view, R.id.activity_agent_add_customer_demand_current_residence, "field 'activity_agent_add_customer_demand_current_residence'", TextView.class);
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Remark and number are plain EditTexts with no listener.
    target.activity_agent_add_customer_demand_remark = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_remark, "field 'activity_agent_add_customer_demand_remark'", EditText.class);
    target.activity_agent_add_customer_demand_number = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_number, "field 'activity_agent_add_customer_demand_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_state, "field 'activity_agent_add_customer_demand_state' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_state = Utils.castView(view, R.id.activity_agent_add_customer_demand_state, "field 'activity_agent_add_customer_demand_state'", TextView.class);
    view2131296568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_nature, "field 'activity_agent_add_customer_demand_nature' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_nature = Utils.castView(view, R.id.activity_agent_add_customer_demand_nature, "field 'activity_agent_add_customer_demand_nature'", TextView.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_house_type, "field 'activity_agent_add_customer_demand_house_type' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_house_type = Utils.castView(view, R.id.activity_agent_add_customer_demand_house_type, "field 'activity_agent_add_customer_demand_house_type'", TextView.class);
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Three LinearLayout containers for the total, plain and rent price rows. They are only looked
    // up here; nothing in this class attaches a listener or changes their visibility.
    target.activity_agent_add_customer_demand_total_money_title = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_total_money_title, "field 'activity_agent_add_customer_demand_total_money_title'", LinearLayout.class);
    target.activity_agent_add_customer_demand_money_title = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_money_title, "field 'activity_agent_add_customer_demand_money_title'", LinearLayout.class);
    target.activity_agent_add_customer_demand_rent_money_title = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_rent_money_title, "field 'activity_agent_add_customer_demand_rent_money_title'", LinearLayout.class);
    // Each price, floor, area and room figure is a pair of start and end EditTexts. Nothing here
    // checks how a start value relates to its end, so any ordering or numeric rule must live in
    // the activity.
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
    // Region and plate are clickable TextViews bound like type above.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_region, "field 'activity_agent_add_customer_demand_region' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_region = Utils.castView(view, R.id.activity_agent_add_customer_demand_region, "field 'activity_agent_add_customer_demand_region'", TextView.class);
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_plate, "field 'activity_agent_add_customer_demand_plate' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_plate = Utils.castView(view, R.id.activity_agent_add_customer_demand_plate, "field 'activity_agent_add_customer_demand_plate'", TextView.class);
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The time start and end are TextViews with no listener of their own. Taps for choosing a time
    // land on the time layout bound further down.
    target.activity_agent_add_customer_demand_time_start = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_time_start, "field 'activity_agent_add_customer_demand_time_start'", TextView.class);
    target.activity_agent_add_customer_demand_time_end = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_time_end, "field 'activity_agent_add_customer_demand_time_end'", TextView.class);
    // Orientation and village follow the same clickable pattern.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_orientation, "field 'activity_agent_add_customer_demand_orientation' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_orientation = Utils.castView(view, R.id.activity_agent_add_customer_demand_orientation, "field 'activity_agent_add_customer_demand_orientation'", TextView.class);
    view2131296553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_village, "field 'activity_agent_add_customer_demand_village' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_village = Utils.castView(view, R.id.activity_agent_add_customer_demand_village, "field 'activity_agent_add_customer_demand_village'", TextView.class);
    view2131296576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Info is a plain EditText, unlike its clickable neighbours.
    target.activity_agent_add_customer_demand_info = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_info, "field 'activity_agent_add_customer_demand_info'", EditText.class);
    // Rent/sell type, sex and room type are the last field-plus-listener bindings.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_rent_sell_type, "field 'activity_agent_add_customer_demand_rent_sell_type' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_rent_sell_type = Utils.castView(view, R.id.activity_agent_add_customer_demand_rent_sell_type, "field 'activity_agent_add_customer_demand_rent_sell_type'", TextView.class);
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_sex, "field 'activity_agent_add_customer_demand_sex' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_sex = Utils.castView(view, R.id.activity_agent_add_customer_demand_sex, "field 'activity_agent_add_customer_demand_sex'", TextView.class);
    view2131296567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_room_type, "field 'activity_agent_add_customer_demand_room_type' and method 'onViewClicked'");
    target.activity_agent_add_customer_demand_room_type = Utils.castView(view, R.id.activity_agent_add_customer_demand_room_type, "field 'activity_agent_add_customer_demand_room_type'", TextView.class);
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Room type layout is a plain LinearLayout lookup with no listener.
    target.activity_agent_add_customer_demand_room_type_layout = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_room_type_layout, "field 'activity_agent_add_customer_demand_room_type_layout'", LinearLayout.class);
    // The back, import, time layout and preservation views are bound for clicks only. No activity
    // field receives them, so their sole reference in this class is a private field. The
    // description accordingly mentions only the method.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Import view, click-only like back.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_import, "method 'onViewClicked'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Wraps the time start and end TextViews; this view, not the TextViews, receives the tap.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_time_layout, "method 'onViewClicked'");
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Preservation view, the last click-only binding, routed to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_customer_demand_preservation, "method 'onViewClicked'");
    view2131296556 = view;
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
    // Copied to a local so the field can be cleared first while the activity's fields stay
    // reachable through the copy.
    AgentModifyCustomerDemandActivity target = this.target;
    // A second unbind finds target null and throws, so callers must release the bindings exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining work, so a repeated call fails fast even if a later step had
    // thrown.
    this.target = null;

    // All thirty-seven activity fields set in the constructor are nulled, including those that
    // also carry a listener. Activity code that reads them after unbind gets null.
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

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // the activity, so leaving them attached would keep it reachable from any view that outlives
    // it.
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
    // The four click-only views are released the same way. Their private fields held this class's
    // only reference to them.
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    // After this last pair, every field in the class is null. The object cannot rebind; a new
    // instance must be constructed.
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
  }
}
