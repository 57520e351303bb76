/*
 * Binds the agent business-licence screen's views to fields on the activity and routes clicks from
 * three of them to the activity's onViewClicked. The constructor finds each required view by id
 * under the source root, checks its type, and stores it on the target. The three clickable views
 * are also kept in this object's own fields so that unbind can remove their listeners. unbind
 * clears every target field and listener, and it may run only once per binding.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AgentBusinessLicenseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is what marks these bindings
   * as already cleared.
   */
  private AgentBusinessLicenseActivity target;

  /**
   * Kept only so that unbind can reach the photo view again and remove its click listener.
   */
  private View view7f0900f7;

  private View view7f0904e8;

  private View view7f090144;

  @UiThread
  public AgentBusinessLicenseActivity_ViewBinding(AgentBusinessLicenseActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentBusinessLicenseActivity_ViewBinding(final AgentBusinessLicenseActivity target,
      View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    // The photo view is fetched once as a plain View. The same reference then serves as the typed
    // field (after castView checks it is an ImageView) and as the click source.
    view = Utils.findRequiredView(source, R.id.activity_agent_business_license_photo, "field 'activity_agent_business_license_photo' and method 'onViewClicked'");
    target.activity_agent_business_license_photo = Utils.castView(view, R.id.activity_agent_business_license_photo, "field 'activity_agent_business_license_photo'", ImageView.class);
    view7f0900f7 = view;
    // All three listeners pass the clicked view through, so onViewClicked has to tell them apart
    // by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activity_agent_business_license_txt1 = Utils.findRequiredViewAsType(source, R.id.activity_agent_business_license_txt1, "field 'activity_agent_business_license_txt1'", TextView.class);
    target.activity_agent_business_license_txt2 = Utils.findRequiredViewAsType(source, R.id.activity_agent_business_license_txt2, "field 'activity_agent_business_license_txt2'", TextView.class);
    target.activity_agent_business_license_txt3 = Utils.findRequiredViewAsType(source, R.id.activity_agent_business_license_txt3, "field 'activity_agent_business_license_txt3'", TextView.class);
    target.activity_agent_business_license_txt4 = Utils.findRequiredViewAsType(source, R.id.activity_agent_business_license_txt4, "field 'activity_agent_business_license_txt4'", TextView.class);
    target.activity_agent_business_license_txt5 = Utils.findRequiredViewAsType(source, R.id.activity_agent_business_license_txt5, "field 'activity_agent_business_license_txt5'", TextView.class);
    target.activity_agent_business_license_txt6 = Utils.findRequiredViewAsType(source, R.id.activity_agent_business_license_txt6, "field 'activity_agent_business_license_txt6'", TextView.class);
    target.activity_agent_business_license_txt7 = Utils.findRequiredViewAsType(source, R.id.activity_agent_business_license_txt7, "field 'activity_agent_business_license_txt7'", TextView.class);
    target.activity_agent_business_license_txt8 = Utils.findRequiredViewAsType(source, R.id.activity_agent_business_license_txt8, "field 'activity_agent_business_license_txt8'", TextView.class);
    target.activity_agent_business_license_txt0 = Utils.findRequiredViewAsType(source, R.id.activity_agent_business_license_txt0, "field 'activity_agent_business_license_txt0'", TextView.class);
    target.activity_agent_business_license_linear = Utils.findRequiredViewAsType(source, R.id.activity_agent_business_license_linear, "field 'activity_agent_business_license_linear'", LinearLayout.class);
    // The back button has no field on the target. Only this local reference and its listener are
    // kept.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view7f0904e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_business_license_next, "method 'onViewClicked'");
    view7f090144 = view;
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
    AgentBusinessLicenseActivity target = this.target;
    // The target is read into a local before the field is nulled, so the lines below clear the
    // captured activity. A second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_agent_business_license_photo = null;
    target.activity_agent_business_license_txt1 = null;
    target.activity_agent_business_license_txt2 = null;
    target.activity_agent_business_license_txt3 = null;
    target.activity_agent_business_license_txt4 = null;
    target.activity_agent_business_license_txt5 = null;
    target.activity_agent_business_license_txt6 = null;
    target.activity_agent_business_license_txt7 = null;
    target.activity_agent_business_license_txt8 = null;
    target.activity_agent_business_license_txt0 = null;
    target.activity_agent_business_license_linear = null;

    // The listeners are anonymous classes that capture the target, so they are detached here to
    // keep these views from referring to the activity after unbinding.
    view7f0900f7.setOnClickListener(null);
    view7f0900f7 = null;
    view7f0904e8.setOnClickListener(null);
    view7f0904e8 = null;
    view7f090144.setOnClickListener(null);
    view7f090144 = null;
  }
}
