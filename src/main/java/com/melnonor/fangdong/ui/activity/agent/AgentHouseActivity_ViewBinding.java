/*
 * Connects an AgentHouseActivity to the views of its inflated layout. The two-argument constructor
 * looks up each view by resource id, stores it in a field of the activity, and routes clicks on
 * eleven views to the activity's single onViewClicked(View) method. The found views for those
 * eleven clicks are also kept in fields of this class. unbind() reverses the work: it clears the
 * activity's view fields, removes every click listener and drops the references kept here. The
 * constructor must run after the layout is in place and before the activity reads its fields, and
 * unbind() may succeed only once per instance.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.RoundImageView;
import com.stx.xhb.xbanner.XBanner;

/**
 * Holds the binding between one activity and its views; the instance stays valid from construction
 * until unbind() is called, after which it cannot be reused.
 */
public class AgentHouseActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set in the constructor and set back to null by unbind(), which uses the
   * null value to detect a second unbind.
   */
  private AgentHouseActivity target;

  /**
   * The view found by R.id.guest_common_head_map, kept so unbind() can remove its click listener;
   * each of the following view fields does the same for the id it is assigned from in the
   * constructor.
   */
  private View view2131297903;

  private View view2131296833;

  private View view2131297902;

  private View view2131296817;

  private View view2131296837;

  private View view2131296796;

  private View view2131296825;

  private View view2131296826;

  /**
   * Holds the view found by R.id.activity_agent_house_share; like the others it stays non-null
   * from construction until unbind().
   */
  private View view2131296855;

  private View view2131296832;

  private View view2131296831;

  /**
   * Binds against the activity's whole window by passing its decor view as the root, so every id
   * below is searched in the full window hierarchy. The content view must already be set, or the
   * required lookups fail.
   */
  @UiThread
  public AgentHouseActivity_ViewBinding(AgentHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches source for every bound id in a fixed order. A missing id or wrong view type makes
   * Utils throw an IllegalStateException, so construction either binds everything or fails part
   * way with some activity fields already set.
   */
  @UiThread
  public AgentHouseActivity_ViewBinding(final AgentHouseActivity target, View source) {
    // Stored before any lookup so unbind() can later reach the same activity.
    this.target = target;

    // A single local is reused for every view that gets a click listener, since each one is copied
    // into its own field before the next lookup.
    View view;
    // The quoted description goes only into the error message if the id is absent or the view is
    // not a TextView.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    // Found as a plain View first because it is needed both as a field value and as the listener
    // owner; the description names both uses so a failure message tells which binding required it.
    view = Utils.findRequiredView(source, R.id.guest_common_head_map, "field 'guest_common_head_map' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView and throws with the given
    // description otherwise, so the field never holds a view of the wrong type.
    target.guest_common_head_map = Utils.castView(view, R.id.guest_common_head_map, "field 'guest_common_head_map'", TextView.class);
    // Kept here as well as in the activity field, because unbind() nulls the activity field before
    // it removes this view's listener.
    view2131297903 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap calls the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to this same method with the tapped view as p0; for example a tap
        // on the share view arrives as the view found by R.id.activity_agent_house_share, so the
        // activity has to tell the eleven sources apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    // The banner and the radio group below are bound as fields only; no listener is attached here,
    // so any selection handling has to be set up by the activity itself.
    target.activity_agent_house_banner = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_banner, "field 'activity_agent_house_banner'", XBanner.class);
    target.activity_agent_house_group = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_group, "field 'activity_agent_house_group'", RadioGroup.class);
    // The nine radio buttons are bound one by one to separate fields, radio1 through radio9, each
    // with its own required id.
    target.activity_agent_house_radio1 = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_radio1, "field 'activity_agent_house_radio1'", RadioButton.class);
    target.activity_agent_house_radio2 = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_radio2, "field 'activity_agent_house_radio2'", RadioButton.class);
    target.activity_agent_house_radio3 = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_radio3, "field 'activity_agent_house_radio3'", RadioButton.class);
    target.activity_agent_house_radio4 = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_radio4, "field 'activity_agent_house_radio4'", RadioButton.class);
    target.activity_agent_house_radio5 = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_radio5, "field 'activity_agent_house_radio5'", RadioButton.class);
    target.activity_agent_house_radio6 = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_radio6, "field 'activity_agent_house_radio6'", RadioButton.class);
    target.activity_agent_house_radio7 = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_radio7, "field 'activity_agent_house_radio7'", RadioButton.class);
    target.activity_agent_house_radio8 = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_radio8, "field 'activity_agent_house_radio8'", RadioButton.class);
    target.activity_agent_house_radio9 = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_radio9, "field 'activity_agent_house_radio9'", RadioButton.class);
    target.activity_agent_house_banner_number = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_banner_number, "field 'activity_agent_house_banner_number'", TextView.class);
    target.activity_agent_house_estate = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_estate, "field 'activity_agent_house_estate'", TextView.class);
    target.activity_agent_house_region = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_region, "field 'activity_agent_house_region'", TextView.class);
    target.activity_agent_house_total_price = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_total_price, "field 'activity_agent_house_total_price'", TextView.class);
    target.activity_agent_house_unit_price = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_unit_price, "field 'activity_agent_house_unit_price'", TextView.class);
    target.activity_agent_house_area = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_area, "field 'activity_agent_house_area'", TextView.class);
    target.activity_agent_house_apartment = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_apartment, "field 'activity_agent_house_apartment'", TextView.class);
    target.activity_agent_house_number = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_number, "field 'activity_agent_house_number'", TextView.class);
    target.activity_agent_house_nature = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_nature, "field 'activity_agent_house_nature'", TextView.class);
    target.activity_agent_house_status = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_status, "field 'activity_agent_house_status'", TextView.class);
    target.activity_agent_house_address = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_address, "field 'activity_agent_house_address'", TextView.class);
    target.activity_agent_house_toward = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_toward, "field 'activity_agent_house_toward'", TextView.class);
    target.activity_agent_house_fit_up = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_fit_up, "field 'activity_agent_house_fit_up'", TextView.class);
    target.activity_agent_house_floor = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_floor, "field 'activity_agent_house_floor'", TextView.class);
    target.activity_agent_house_years = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_years, "field 'activity_agent_house_years'", TextView.class);
    target.activity_agent_house_type = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_type, "field 'activity_agent_house_type'", TextView.class);
    target.activity_agent_house_property = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_property, "field 'activity_agent_house_property'", TextView.class);
    target.activity_agent_house_key = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_key, "field 'activity_agent_house_key'", TextView.class);
    target.activity_agent_house_garage = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_garage, "field 'activity_agent_house_garage'", TextView.class);
    target.activity_agent_house_facility = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_facility, "field 'activity_agent_house_facility'", TextView.class);
    target.activity_agent_house_remark = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_remark, "field 'activity_agent_house_remark'", TextView.class);
    target.activity_agent_house_tag = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_tag, "field 'activity_agent_house_tag'", TextView.class);
    // Bound with the custom RoundImageView type, so the layout view must be of that class or a
    // subclass for the cast check to pass.
    target.activity_agent_house_manage_head = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_manage_head, "field 'activity_agent_house_manage_head'", RoundImageView.class);
    target.activity_agent_house_manage_name = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_manage_name, "field 'activity_agent_house_manage_name'", TextView.class);
    target.activity_agent_house_source = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_source, "field 'activity_agent_house_source'", TextView.class);
    target.activity_agent_house_source_layout = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_source_layout, "field 'activity_agent_house_source_layout'", LinearLayout.class);
    target.activity_agent_house_structure = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_structure, "field 'activity_agent_house_structure'", TextView.class);
    target.activity_agent_house_structure_layout = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_structure_layout, "field 'activity_agent_house_structure_layout'", LinearLayout.class);
    target.activity_agent_house_traffic = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_traffic, "field 'activity_agent_house_traffic'", TextView.class);
    target.activity_agent_house_traffic_layout = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_traffic_layout, "field 'activity_agent_house_traffic_layout'", LinearLayout.class);
    target.activity_agent_house_certificate_number = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_certificate_number, "field 'activity_agent_house_certificate_number'", TextView.class);
    target.activity_agent_house_certificate_number_layout = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_certificate_number_layout, "field 'activity_agent_house_certificate_number_layout'", LinearLayout.class);
    target.activity_agent_house_usablearea_more = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_usablearea_more, "field 'activity_agent_house_usablearea_more'", TextView.class);
    target.activity_agent_house_usablearea_more_layout = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_usablearea_more_layout, "field 'activity_agent_house_usablearea_more_layout'", LinearLayout.class);
    target.activity_agent_house_pay = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_pay, "field 'activity_agent_house_pay'", TextView.class);
    target.activity_agent_house_pay_layout = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_pay_layout, "field 'activity_agent_house_pay_layout'", LinearLayout.class);
    target.activity_agent_house_price = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_price, "field 'activity_agent_house_price'", TextView.class);
    target.activity_agent_house_price_layout = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_price_layout, "field 'activity_agent_house_price_layout'", LinearLayout.class);
    target.activity_agent_house_deliver_time = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_deliver_time, "field 'activity_agent_house_deliver_time'", TextView.class);
    target.activity_agent_house_deliver_time_layout = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_deliver_time_layout, "field 'activity_agent_house_deliver_time_layout'", LinearLayout.class);
    target.activity_agent_house_inspect = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_inspect, "field 'activity_agent_house_inspect'", TextView.class);
    target.activity_agent_house_inspect_layout = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_inspect_layout, "field 'activity_agent_house_inspect_layout'", LinearLayout.class);
    target.activity_agent_house_create_time = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_create_time, "field 'activity_agent_house_create_time'", TextView.class);
    target.activity_agent_house_map_address = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_map_address, "field 'activity_agent_house_map_address'", TextView.class);
    // The map view is only found and stored; nothing here calls its lifecycle methods, so that
    // remains the activity's job.
    target.activity_agent_house_map = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_map, "field 'activity_agent_house_map'", MapView.class);
    target.activity_agent_house_look_num1 = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_look_num1, "field 'activity_agent_house_look_num1'", TextView.class);
    target.activity_agent_house_look_num2 = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_look_num2, "field 'activity_agent_house_look_num2'", TextView.class);
    target.activity_agent_house_rent_sell_type = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_rent_sell_type, "field 'activity_agent_house_rent_sell_type'", TextView.class);
    target.activity_agent_house_more_layout = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_more_layout, "field 'activity_agent_house_more_layout'", LinearLayout.class);
    // Bound both as a field and as a click source, like the head map view above.
    view = Utils.findRequiredView(source, R.id.activity_agent_house_more_btn, "field 'activity_agent_house_more_btn' and method 'onViewClicked'");
    target.activity_agent_house_more_btn = Utils.castView(view, R.id.activity_agent_house_more_btn, "field 'activity_agent_house_more_btn'", TextView.class);
    // Saved so unbind() can remove the listener on this button.
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These title and layout views are plain required lookups, bound after the button only because
    // of their order in this constructor.
    target.activity_agent_house_total_price_title = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_total_price_title, "field 'activity_agent_house_total_price_title'", TextView.class);
    target.activity_agent_house_unit_price_layout = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_unit_price_layout, "field 'activity_agent_house_unit_price_layout'", LinearLayout.class);
    target.activity_agent_house_unit_rent_title = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_unit_rent_title, "field 'activity_agent_house_unit_rent_title'", TextView.class);
    target.activity_agent_house_unit_rent = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_unit_rent, "field 'activity_agent_house_unit_rent'", TextView.class);
    target.activity_agent_house_add_look_title = Utils.findRequiredViewAsType(source, R.id.activity_agent_house_add_look_title, "field 'activity_agent_house_add_look_title'", TextView.class);
    // Bound for clicks only: no activity field receives this view, so view2131297902 is the only
    // reference this class has for removing its listener later.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining eight click views follow the same pattern: required lookup, saved reference,
    // and a debounced listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.activity_agent_house_key_layout, "method 'onViewClicked'");
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_house_owner_info, "method 'onViewClicked'");
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the add-look view gets a listener here; the add-look title bound earlier is a separate
    // field with no click handling.
    view = Utils.findRequiredView(source, R.id.activity_agent_house_add_look, "method 'onViewClicked'");
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_house_look_register, "method 'onViewClicked'");
    view2131296825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_house_manage_call, "method 'onViewClicked'");
    view2131296826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_house_share, "method 'onViewClicked'");
    view2131296855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the views above; its saved reference is cleared by unbind().
    view = Utils.findRequiredView(source, R.id.activity_agent_house_modify_record, "method 'onViewClicked'");
    view2131296832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last listener attached; once this line runs the binding is complete and all eleven saved
    // view fields are non-null.
    view = Utils.findRequiredView(source, R.id.activity_agent_house_map_goto, "method 'onViewClicked'");
    view2131296831 = view;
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
    // Copied to a local so the field can be nulled first while the rest of the method still
    // reaches the activity.
    AgentHouseActivity target = this.target;
    // Makes a second call fail: the first call sets target to null, so a repeat call finds null
    // here and throws "Bindings already cleared." instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding counts as used even if a later step throws.
    this.target = null;

    // Each view field set in the constructor is nulled in the same order; after this, activity
    // code that reads these fields gets null, and using them throws NullPointerException.
    target.guest_common_head_title = null;
    target.guest_common_head_map = null;
    target.activity_agent_house_banner = null;
    target.activity_agent_house_group = null;
    target.activity_agent_house_radio1 = null;
    target.activity_agent_house_radio2 = null;
    target.activity_agent_house_radio3 = null;
    target.activity_agent_house_radio4 = null;
    target.activity_agent_house_radio5 = null;
    target.activity_agent_house_radio6 = null;
    target.activity_agent_house_radio7 = null;
    target.activity_agent_house_radio8 = null;
    target.activity_agent_house_radio9 = null;
    target.activity_agent_house_banner_number = null;
    target.activity_agent_house_estate = null;
    target.activity_agent_house_region = null;
    target.activity_agent_house_total_price = null;
    target.activity_agent_house_unit_price = null;
    target.activity_agent_house_area = null;
    target.activity_agent_house_apartment = null;
    target.activity_agent_house_number = null;
    target.activity_agent_house_nature = null;
    target.activity_agent_house_status = null;
    target.activity_agent_house_address = null;
    target.activity_agent_house_toward = null;
    target.activity_agent_house_fit_up = null;
    target.activity_agent_house_floor = null;
    target.activity_agent_house_years = null;
    target.activity_agent_house_type = null;
    target.activity_agent_house_property = null;
    target.activity_agent_house_key = null;
    target.activity_agent_house_garage = null;
    target.activity_agent_house_facility = null;
    target.activity_agent_house_remark = null;
    target.activity_agent_house_tag = null;
    target.activity_agent_house_manage_head = null;
    target.activity_agent_house_manage_name = null;
    target.activity_agent_house_source = null;
    target.activity_agent_house_source_layout = null;
    target.activity_agent_house_structure = null;
    target.activity_agent_house_structure_layout = null;
    target.activity_agent_house_traffic = null;
    target.activity_agent_house_traffic_layout = null;
    target.activity_agent_house_certificate_number = null;
    target.activity_agent_house_certificate_number_layout = null;
    target.activity_agent_house_usablearea_more = null;
    target.activity_agent_house_usablearea_more_layout = null;
    target.activity_agent_house_pay = null;
    target.activity_agent_house_pay_layout = null;
    target.activity_agent_house_price = null;
    target.activity_agent_house_price_layout = null;
    target.activity_agent_house_deliver_time = null;
    target.activity_agent_house_deliver_time_layout = null;
    target.activity_agent_house_inspect = null;
    target.activity_agent_house_inspect_layout = null;
    target.activity_agent_house_create_time = null;
    target.activity_agent_house_map_address = null;
    target.activity_agent_house_map = null;
    target.activity_agent_house_look_num1 = null;
    target.activity_agent_house_look_num2 = null;
    target.activity_agent_house_rent_sell_type = null;
    target.activity_agent_house_more_layout = null;
    target.activity_agent_house_more_btn = null;
    target.activity_agent_house_total_price_title = null;
    target.activity_agent_house_unit_price_layout = null;
    target.activity_agent_house_unit_rent_title = null;
    target.activity_agent_house_unit_rent = null;
    // Last view field cleared; fields that were only click sources, such as the back view, have no
    // activity field and are handled below.
    target.activity_agent_house_add_look_title = null;

    // Removing the listener is needed because each anonymous listener captures target; without it
    // the views would keep a path to the activity after unbind. Each pair of lines below removes
    // one listener and then drops this class's reference to the view.
    view2131297903.setOnClickListener(null);
    view2131297903 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131296855.setOnClickListener(null);
    view2131296855 = null;
    view2131296832.setOnClickListener(null);
    view2131296832 = null;
    view2131296831.setOnClickListener(null);
    // After this every saved view field is null, matching the state before construction, and the
    // instance cannot be bound again.
    view2131296831 = null;
  }
}
