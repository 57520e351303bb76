/*
 * Binds an AgentAddHouseActivity to its layout. The constructor fills thirty-eight view fields on
 * the activity and attaches a debounced click listener to twenty views, and every listener
 * forwards to the activity's single onViewClicked. Fifteen of the clickable views are also stored
 * as fields, and five are click-only. unbind clears every field and listener. It works once per
 * binding and throws if called again.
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

/**
 * Keeps the activity and the twenty clickable views only until unbind, which nulls them all so
 * this object no longer holds the screen.
 */
public class AgentAddHouseActivity_ViewBinding implements Unbinder {
  private AgentAddHouseActivity target;

  /**
   * Each View field in this run keeps one clickable view only so that unbind can remove its
   * listener, which captures target.
   */
  private View view2131296619;

  private View view2131296604;

  private View view2131296610;

  private View view2131296613;

  private View view2131296602;

  private View view2131296618;

  private View view2131296608;

  private View view2131296620;

  private View view2131296585;

  private View view2131296583;

  private View view2131296614;

  private View view2131296589;

  private View view2131296591;

  private View view2131296593;

  private View view2131296611;

  private View view2131297902;

  private View view2131296580;

  private View view2131296600;

  private View view2131296606;

  private View view2131296607;

  /**
   * Convenience form for an activity whose content view is already set. Lookups start at the
   * window's decor view rather than a passed root.
   */
  @UiThread
  public AgentAddHouseActivity_ViewBinding(AgentAddHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentAddHouseActivity_ViewBinding(final AgentAddHouseActivity target, View source) {
    // Any lookup below that fails throws IllegalStateException out of the constructor. The
    // activity fields filled before it stay set, and no binder is returned to clear them.
    this.target = target;

    // Scratch reference reused for each clickable lookup. Each result is copied into its own View
    // field before the next lookup replaces it.
    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    // For a view that is both a field and a click target, one untyped lookup serves both uses. The
    // description names both, so an error for an absent view says which binding needed it.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_house_village, "field 'activity_agent_add_house_village' and method 'onViewClicked'");
    // castView throws IllegalStateException naming the field if the found view is not a TextView.
    // The untyped reference stays in view for the listener.
    target.activity_agent_add_house_village = Utils.castView(view, R.id.activity_agent_add_house_village, "field 'activity_agent_add_house_village'", TextView.class);
    view2131296619 = view;
    // Every listener in this constructor passes the clicked view to the same onViewClicked. Adding
    // a clickable view here means the activity must handle that view there too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain inputs are found and cast in one step and get no listener. They have no View field, so
    // unbind only nulls the activity field.
    target.activity_agent_add_house_money_all = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_house_money_all, "field 'activity_agent_add_house_money_all'", EditText.class);
    target.activity_agent_add_house_money = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_house_money, "field 'activity_agent_add_house_money'", EditText.class);
    target.activity_agent_add_house_area = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_house_area, "field 'activity_agent_add_house_area'", EditText.class);
    target.activity_agent_add_house_room = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_house_room, "field 'activity_agent_add_house_room'", EditText.class);
    target.activity_agent_add_house_hall = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_house_hall, "field 'activity_agent_add_house_hall'", EditText.class);
    target.activity_agent_add_house_toilet = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_house_toilet, "field 'activity_agent_add_house_toilet'", EditText.class);
    // Orientation, renovation, state, nature, type, property, years, garage, facility and tag all
    // repeat the village pattern: find, cast to TextView, keep the view and attach a listener.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_house_orientation, "field 'activity_agent_add_house_orientation' and method 'onViewClicked'");
    target.activity_agent_add_house_orientation = Utils.castView(view, R.id.activity_agent_add_house_orientation, "field 'activity_agent_add_house_orientation'", TextView.class);
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_house_renovation, "field 'activity_agent_add_house_renovation' and method 'onViewClicked'");
    target.activity_agent_add_house_renovation = Utils.castView(view, R.id.activity_agent_add_house_renovation, "field 'activity_agent_add_house_renovation'", TextView.class);
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five text inputs only store an EditText; a view under any of these ids that is not an
    // EditText makes the cast throw.
    target.activity_agent_add_house_address = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_house_address, "field 'activity_agent_add_house_address'", EditText.class);
    target.activity_agent_add_house_name = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_house_name, "field 'activity_agent_add_house_name'", EditText.class);
    target.activity_agent_add_house_phone = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_house_phone, "field 'activity_agent_add_house_phone'", EditText.class);
    target.activity_agent_add_house_remark = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_house_remark, "field 'activity_agent_add_house_remark'", EditText.class);
    target.activity_agent_add_house_number = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_house_number, "field 'activity_agent_add_house_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_agent_add_house_state, "field 'activity_agent_add_house_state' and method 'onViewClicked'");
    target.activity_agent_add_house_state = Utils.castView(view, R.id.activity_agent_add_house_state, "field 'activity_agent_add_house_state'", TextView.class);
    view2131296613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_house_nature, "field 'activity_agent_add_house_nature' and method 'onViewClicked'");
    target.activity_agent_add_house_nature = Utils.castView(view, R.id.activity_agent_add_house_nature, "field 'activity_agent_add_house_nature'", TextView.class);
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_house_type, "field 'activity_agent_add_house_type' and method 'onViewClicked'");
    target.activity_agent_add_house_type = Utils.castView(view, R.id.activity_agent_add_house_type, "field 'activity_agent_add_house_type'", TextView.class);
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Floor and total floor are plain EditText fields bound like the other inputs, with no click
    // handling.
    target.activity_agent_add_house_floor = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_house_floor, "field 'activity_agent_add_house_floor'", EditText.class);
    target.activity_agent_add_house_total_floor = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_house_total_floor, "field 'activity_agent_add_house_total_floor'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_agent_add_house_property, "field 'activity_agent_add_house_property' and method 'onViewClicked'");
    target.activity_agent_add_house_property = Utils.castView(view, R.id.activity_agent_add_house_property, "field 'activity_agent_add_house_property'", TextView.class);
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_house_years, "field 'activity_agent_add_house_years' and method 'onViewClicked'");
    target.activity_agent_add_house_years = Utils.castView(view, R.id.activity_agent_add_house_years, "field 'activity_agent_add_house_years'", TextView.class);
    view2131296620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_house_garage, "field 'activity_agent_add_house_garage' and method 'onViewClicked'");
    target.activity_agent_add_house_garage = Utils.castView(view, R.id.activity_agent_add_house_garage, "field 'activity_agent_add_house_garage'", TextView.class);
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_house_facility, "field 'activity_agent_add_house_facility' and method 'onViewClicked'");
    target.activity_agent_add_house_facility = Utils.castView(view, R.id.activity_agent_add_house_facility, "field 'activity_agent_add_house_facility'", TextView.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_house_tag, "field 'activity_agent_add_house_tag' and method 'onViewClicked'");
    target.activity_agent_add_house_tag = Utils.castView(view, R.id.activity_agent_add_house_tag, "field 'activity_agent_add_house_tag'", TextView.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The info remark is one more plain EditText. It sits between the tag label and the three
    // input rows.
    target.activity_agent_add_house_info_remark = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_house_info_remark, "field 'activity_agent_add_house_info_remark'", EditText.class);
    // Each of the three input rows pairs an EditText with a clickable unit TextView bound right
    // after it. The edit field takes no clicks; the unit label does.
    target.activity_agent_add_house_input1 = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_house_input1, "field 'activity_agent_add_house_input1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_agent_add_house_input1_unit, "field 'activity_agent_add_house_input1_unit' and method 'onViewClicked'");
    target.activity_agent_add_house_input1_unit = Utils.castView(view, R.id.activity_agent_add_house_input1_unit, "field 'activity_agent_add_house_input1_unit'", TextView.class);
    view2131296589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activity_agent_add_house_input2 = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_house_input2, "field 'activity_agent_add_house_input2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_agent_add_house_input2_unit, "field 'activity_agent_add_house_input2_unit' and method 'onViewClicked'");
    target.activity_agent_add_house_input2_unit = Utils.castView(view, R.id.activity_agent_add_house_input2_unit, "field 'activity_agent_add_house_input2_unit'", TextView.class);
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activity_agent_add_house_input3 = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_house_input3, "field 'activity_agent_add_house_input3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_agent_add_house_input3_unit, "field 'activity_agent_add_house_input3_unit' and method 'onViewClicked'");
    target.activity_agent_add_house_input3_unit = Utils.castView(view, R.id.activity_agent_add_house_input3_unit, "field 'activity_agent_add_house_input3_unit'", TextView.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rent or sell type label is the last view bound as both a field and a click target.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_house_rent_sell_type, "field 'activity_agent_add_house_rent_sell_type' and method 'onViewClicked'");
    target.activity_agent_add_house_rent_sell_type = Utils.castView(view, R.id.activity_agent_add_house_rent_sell_type, "field 'activity_agent_add_house_rent_sell_type'", TextView.class);
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three rows are bound as LinearLayout, so a view of another type under these ids throws
    // here. They are only stored and take no listener.
    target.activity_agent_add_house_money_rent_layout = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_house_money_rent_layout, "field 'activity_agent_add_house_money_rent_layout'", LinearLayout.class);
    target.activity_agent_add_house_money_all_layout = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_house_money_all_layout, "field 'activity_agent_add_house_money_all_layout'", LinearLayout.class);
    target.activity_agent_add_house_money_unit_layout = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_house_money_unit_layout, "field 'activity_agent_add_house_money_unit_layout'", LinearLayout.class);
    target.activity_agent_add_house_money_rent = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_house_money_rent, "field 'activity_agent_add_house_money_rent'", EditText.class);
    target.activity_agent_add_house_title = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_house_title, "field 'activity_agent_add_house_title'", EditText.class);
    // The remaining five views are click-only. findRequiredView returns them untyped, nothing is
    // stored on the activity, and the description names only the method.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add contacts, more, photo and preservation views follow the same click-only pattern as
    // the back view.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_house_add_contacts, "method 'onViewClicked'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_house_more, "method 'onViewClicked'");
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_house_photo, "method 'onViewClicked'");
    view2131296606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_house_preservation, "method 'onViewClicked'");
    view2131296607 = view;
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
    // target is read and nulled before anything else. A second call then stops at the guard,
    // before reaching the View fields, which are already null and would throw NullPointerException
    // on setOnClickListener.
    AgentAddHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty-eight fields set in the constructor are cleared, including the fifteen that also
    // have a View field below. Those views are released from both sides.
    target.guest_common_head_title = null;
    target.activity_agent_add_house_village = null;
    target.activity_agent_add_house_money_all = null;
    target.activity_agent_add_house_money = null;
    target.activity_agent_add_house_area = null;
    target.activity_agent_add_house_room = null;
    target.activity_agent_add_house_hall = null;
    target.activity_agent_add_house_toilet = null;
    target.activity_agent_add_house_orientation = null;
    target.activity_agent_add_house_renovation = null;
    target.activity_agent_add_house_address = null;
    target.activity_agent_add_house_name = null;
    target.activity_agent_add_house_phone = null;
    target.activity_agent_add_house_remark = null;
    target.activity_agent_add_house_number = null;
    target.activity_agent_add_house_state = null;
    target.activity_agent_add_house_nature = null;
    target.activity_agent_add_house_type = null;
    target.activity_agent_add_house_floor = null;
    target.activity_agent_add_house_total_floor = null;
    target.activity_agent_add_house_property = null;
    target.activity_agent_add_house_years = null;
    target.activity_agent_add_house_garage = null;
    target.activity_agent_add_house_facility = null;
    target.activity_agent_add_house_tag = null;
    target.activity_agent_add_house_info_remark = null;
    target.activity_agent_add_house_input1 = null;
    target.activity_agent_add_house_input1_unit = null;
    target.activity_agent_add_house_input2 = null;
    target.activity_agent_add_house_input2_unit = null;
    target.activity_agent_add_house_input3 = null;
    target.activity_agent_add_house_input3_unit = null;
    target.activity_agent_add_house_rent_sell_type = null;
    // The layout rows and the last two inputs are cleared in the same order they were bound.
    target.activity_agent_add_house_money_rent_layout = null;
    target.activity_agent_add_house_money_all_layout = null;
    target.activity_agent_add_house_money_unit_layout = null;
    target.activity_agent_add_house_money_rent = null;
    target.activity_agent_add_house_title = null;

    // Each listener is removed before its field is nulled, because the field is the only handle on
    // that view left here. The view stays in the layout but stops forwarding clicks to target.
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296620.setOnClickListener(null);
    view2131296620 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    // The back view and the four click-only views are released last, in the order they were bound.
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
  }
}
