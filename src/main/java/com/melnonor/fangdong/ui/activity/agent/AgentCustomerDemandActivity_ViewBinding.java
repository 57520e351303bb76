/*
 * Connects an AgentCustomerDemandActivity to the views under a root view. The constructor finds
 * each required view, stores it in the activity's matching field, and gives each clickable view a
 * debounced listener that passes the tapped view to the activity's onViewClicked. Ten clickable
 * views are also kept in this object's own fields so that unbind can remove their listeners later.
 * Three of them (time, modify, look) are also activity fields; the other seven are click targets
 * only. Construct it once the layout is in place and call unbind at most once: a second call
 * throws, and afterwards every bound activity field is null again.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.RoundImageView;

public class AgentCustomerDemandActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set by the constructor and set to null by unbind, and that null is
   * how a repeated unbind is detected.
   */
  private AgentCustomerDemandActivity target;

  /**
   * This field and the nine View fields below it each hold one clickable view. They exist only so
   * that unbind can set that view's click listener back to null.
   */
  private View view2131296782;

  private View view2131296764;

  private View view2131296762;

  private View view2131297902;

  private View view2131296754;

  private View view2131296763;

  private View view2131296780;

  private View view2131296758;

  private View view2131296765;

  private View view2131296759;

  /**
   * Uses the window's decor view as the root to search. The activity's content view must already
   * be set, or the required lookups fail.
   */
  @UiThread
  public AgentCustomerDemandActivity_ViewBinding(AgentCustomerDemandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id or a view of the wrong type makes Utils throw, and
   * binding stops partway, leaving the later fields unset. Each string describes the field or
   * method being bound and is used only in that error message.
   */
  @UiThread
  public AgentCustomerDemandActivity_ViewBinding(final AgentCustomerDemandActivity target,
      View source) {
    this.target = target;

    // A scratch reference reused for each clickable view. Its current value is copied into a view
    // field before the next lookup overwrites it.
    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_agent_add_customer_demand_head = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_customer_demand_head, "field 'activity_agent_add_customer_demand_head'", RoundImageView.class);
    target.activity_agent_customer_demand_name = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_demand_name, "field 'activity_agent_customer_demand_name'", TextView.class);
    target.activity_agent_customer_demand_phone = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_demand_phone, "field 'activity_agent_customer_demand_phone'", TextView.class);
    target.activity_agent_customer_demand_current_residence = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_demand_current_residence, "field 'activity_agent_customer_demand_current_residence'", TextView.class);
    target.activity_agent_customer_demand_number = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_demand_number, "field 'activity_agent_customer_demand_number'", TextView.class);
    target.activity_agent_customer_demand_category = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_demand_category, "field 'activity_agent_customer_demand_category'", TextView.class);
    target.activity_agent_customer_demand_nature = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_demand_nature, "field 'activity_agent_customer_demand_nature'", TextView.class);
    target.activity_agent_customer_demand_remark = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_demand_remark, "field 'activity_agent_customer_demand_remark'", TextView.class);
    target.activity_agent_customer_demand_house_type = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_demand_house_type, "field 'activity_agent_customer_demand_house_type'", TextView.class);
    target.activity_agent_customer_demand_state = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_demand_state, "field 'activity_agent_customer_demand_state'", TextView.class);
    target.activity_agent_customer_demand_total_money = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_demand_total_money, "field 'activity_agent_customer_demand_total_money'", TextView.class);
    target.activity_agent_customer_demand_money = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_demand_money, "field 'activity_agent_customer_demand_money'", TextView.class);
    target.activity_agent_customer_demand_area = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_demand_area, "field 'activity_agent_customer_demand_area'", TextView.class);
    target.activity_agent_customer_demand_floor = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_demand_floor, "field 'activity_agent_customer_demand_floor'", TextView.class);
    target.activity_agent_customer_demand_apartment = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_demand_apartment, "field 'activity_agent_customer_demand_apartment'", TextView.class);
    target.activity_agent_customer_demand_orientation = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_demand_orientation, "field 'activity_agent_customer_demand_orientation'", TextView.class);
    target.activity_agent_customer_demand_year = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_demand_year, "field 'activity_agent_customer_demand_year'", TextView.class);
    target.activity_agent_customer_demand_plate = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_demand_plate, "field 'activity_agent_customer_demand_plate'", TextView.class);
    target.activity_agent_customer_demand_info = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_demand_info, "field 'activity_agent_customer_demand_info'", TextView.class);
    target.activity_agent_customer_demand_agent = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_demand_agent, "field 'activity_agent_customer_demand_agent'", TextView.class);
    // When a view is both a field and a click target, it is found once. It is cast to TextView for
    // the activity field, and the same reference is stored here and given a listener.
    view = Utils.findRequiredView(source, R.id.activity_agent_customer_demand_time, "field 'activity_agent_customer_demand_time' and method 'onViewClicked'");
    target.activity_agent_customer_demand_time = Utils.castView(view, R.id.activity_agent_customer_demand_time, "field 'activity_agent_customer_demand_time'", TextView.class);
    view2131296782 = view;
    // The debouncing listener ignores a burst of rapid taps after the first, so a double tap
    // reaches onViewClicked once. All ten listeners call the same method with the tapped view, so
    // the activity must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_customer_demand_modify, "field 'activity_agent_customer_demand_modify' and method 'onViewClicked'");
    target.activity_agent_customer_demand_modify = Utils.castView(view, R.id.activity_agent_customer_demand_modify, "field 'activity_agent_customer_demand_modify'", TextView.class);
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_customer_demand_look, "field 'activity_agent_customer_demand_look' and method 'onViewClicked'");
    target.activity_agent_customer_demand_look = Utils.castView(view, R.id.activity_agent_customer_demand_look, "field 'activity_agent_customer_demand_look'", TextView.class);
    view2131296762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are display-only fields with no listener, so unbind only has to set them back to null.
    target.activity_agent_customer_demand_rent_sell_type = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_demand_rent_sell_type, "field 'activity_agent_customer_demand_rent_sell_type'", TextView.class);
    target.activity_agent_customer_demand_rent_money = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_demand_rent_money, "field 'activity_agent_customer_demand_rent_money'", TextView.class);
    target.activity_agent_customer_demand_sell_layout = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_demand_sell_layout, "field 'activity_agent_customer_demand_sell_layout'", LinearLayout.class);
    target.activity_agent_customer_demand_rent_layout = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_demand_rent_layout, "field 'activity_agent_customer_demand_rent_layout'", LinearLayout.class);
    target.activity_agent_customer_demand_sex = Utils.findRequiredViewAsType(source, R.id.activity_agent_customer_demand_sex, "field 'activity_agent_customer_demand_sex'", TextView.class);
    // From here on, the views are click targets only. They are not stored in the activity, only in
    // this object's fields for unbind.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_customer_demand_call, "method 'onViewClicked'");
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_customer_demand_matching, "method 'onViewClicked'");
    view2131296763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_customer_demand_share, "method 'onViewClicked'");
    view2131296780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_customer_demand_follow, "method 'onViewClicked'");
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_customer_demand_modify_record, "method 'onViewClicked'");
    view2131296765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_customer_demand_follow_record, "method 'onViewClicked'");
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Copies target to a local and throws if it is already null. It then clears target before
   * anything else, so a repeated call fails at once instead of clearing views twice. The activity
   * fields are set to null so the activity no longer refers to its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AgentCustomerDemandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_agent_add_customer_demand_head = null;
    target.activity_agent_customer_demand_name = null;
    target.activity_agent_customer_demand_phone = null;
    target.activity_agent_customer_demand_current_residence = null;
    target.activity_agent_customer_demand_number = null;
    target.activity_agent_customer_demand_category = null;
    target.activity_agent_customer_demand_nature = null;
    target.activity_agent_customer_demand_remark = null;
    target.activity_agent_customer_demand_house_type = null;
    target.activity_agent_customer_demand_state = null;
    target.activity_agent_customer_demand_total_money = null;
    target.activity_agent_customer_demand_money = null;
    target.activity_agent_customer_demand_area = null;
    target.activity_agent_customer_demand_floor = null;
    target.activity_agent_customer_demand_apartment = null;
    target.activity_agent_customer_demand_orientation = null;
    target.activity_agent_customer_demand_year = null;
    target.activity_agent_customer_demand_plate = null;
    target.activity_agent_customer_demand_info = null;
    target.activity_agent_customer_demand_agent = null;
    target.activity_agent_customer_demand_time = null;
    target.activity_agent_customer_demand_modify = null;
    target.activity_agent_customer_demand_look = null;
    target.activity_agent_customer_demand_rent_sell_type = null;
    target.activity_agent_customer_demand_rent_money = null;
    target.activity_agent_customer_demand_sell_layout = null;
    target.activity_agent_customer_demand_rent_layout = null;
    target.activity_agent_customer_demand_sex = null;

    // Each listener captures target, so it is detached from its view before the reference here is
    // dropped. Otherwise a view that outlives the screen would still reach the activity through
    // its click listener.
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
    view2131296780.setOnClickListener(null);
    view2131296780 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296765.setOnClickListener(null);
    view2131296765 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
  }
}
