/*
 * Connects AgentAddMoreInformationActivity's layout to the activity's fields and its single click
 * handler. The constructor finds each required view and stores it in the matching activity field.
 * It sends clicks from eight views to onViewClicked, which must tell them apart by the view it
 * receives. Six of these are TextViews that also fill a field; the back and preservation views are
 * bound only for their click. The title and three EditTexts are bound with no listener. unbind
 * reverses all of this once, nulling every activity field and removing every listener this object
 * stored.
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

public class AgentAddMoreInformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private AgentAddMoreInformationActivity target;

  /**
   * Every view that gets a listener is also kept in a field here, because the back and
   * preservation views have no activity field, yet unbind still has to reach them to remove their
   * listeners.
   */
  private View view2131296660;

  private View view2131296661;

  private View view2131296657;

  private View view2131296659;

  private View view2131296655;

  private View view2131296656;

  private View view2131297902;

  private View view2131296658;

  @UiThread
  public AgentAddMoreInformationActivity_ViewBinding(AgentAddMoreInformationActivity target) {
    // Uses the window's decor view as the lookup root, so each id is searched across the whole
    // window. The content layout must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentAddMoreInformationActivity_ViewBinding(final AgentAddMoreInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming this field when the id is absent or the
    // view is not a TextView. A layout change therefore fails here at bind time rather than as a
    // later NullPointerException.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    // Clickable views are first found as a plain View, so the same object can be cast into the
    // activity field and also given a listener. The description string names both uses for the
    // error message.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_more_information_source, "field 'activity_agent_add_more_information_source' and method 'onViewClicked'");
    target.activity_agent_add_more_information_source = Utils.castView(view, R.id.activity_agent_add_more_information_source, "field 'activity_agent_add_more_information_source'", TextView.class);
    view2131296660 = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been
    // released, so a quick double tap runs onViewClicked only once. Every listener in this class
    // forwards the clicked view to that same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_more_information_structure, "field 'activity_agent_add_more_information_structure' and method 'onViewClicked'");
    target.activity_agent_add_more_information_structure = Utils.castView(view, R.id.activity_agent_add_more_information_structure, "field 'activity_agent_add_more_information_structure'", TextView.class);
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These EditTexts get no listener, so unbind only has to null their fields.
    target.activity_agent_add_more_information_traffic = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_more_information_traffic, "field 'activity_agent_add_more_information_traffic'", EditText.class);
    target.activity_agent_add_more_information_certificate_number = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_more_information_certificate_number, "field 'activity_agent_add_more_information_certificate_number'", EditText.class);
    target.activity_agent_add_more_information_usablearea_more = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_more_information_usablearea_more, "field 'activity_agent_add_more_information_usablearea_more'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_agent_add_more_information_pay, "field 'activity_agent_add_more_information_pay' and method 'onViewClicked'");
    target.activity_agent_add_more_information_pay = Utils.castView(view, R.id.activity_agent_add_more_information_pay, "field 'activity_agent_add_more_information_pay'", TextView.class);
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_more_information_price, "field 'activity_agent_add_more_information_price' and method 'onViewClicked'");
    target.activity_agent_add_more_information_price = Utils.castView(view, R.id.activity_agent_add_more_information_price, "field 'activity_agent_add_more_information_price'", TextView.class);
    view2131296659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_more_information_deliver_time, "field 'activity_agent_add_more_information_deliver_time' and method 'onViewClicked'");
    target.activity_agent_add_more_information_deliver_time = Utils.castView(view, R.id.activity_agent_add_more_information_deliver_time, "field 'activity_agent_add_more_information_deliver_time'", TextView.class);
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_more_information_inspect, "field 'activity_agent_add_more_information_inspect' and method 'onViewClicked'");
    target.activity_agent_add_more_information_inspect = Utils.castView(view, R.id.activity_agent_add_more_information_inspect, "field 'activity_agent_add_more_information_inspect'", TextView.class);
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is looked up only to attach its click listener; the activity has no field
    // for it.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The preservation view, like the back button, is bound for its click only and is reached
    // later through the stored field.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_more_information_preservation, "method 'onViewClicked'");
    view2131296658 = view;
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
    AgentAddMoreInformationActivity target = this.target;
    // A second unbind call throws instead of repeating the work. target is cleared right after
    // this check, before any field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields keeps it from reaching views that belong to a layout being
    // torn down.
    target.guest_common_head_title = null;
    target.activity_agent_add_more_information_source = null;
    target.activity_agent_add_more_information_structure = null;
    target.activity_agent_add_more_information_traffic = null;
    target.activity_agent_add_more_information_certificate_number = null;
    target.activity_agent_add_more_information_usablearea_more = null;
    target.activity_agent_add_more_information_pay = null;
    target.activity_agent_add_more_information_price = null;
    target.activity_agent_add_more_information_deliver_time = null;
    target.activity_agent_add_more_information_inspect = null;

    // Removing each listener releases the anonymous listener that captured the activity, so the
    // views stop holding a reference to it.
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296659.setOnClickListener(null);
    view2131296659 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
  }
}
