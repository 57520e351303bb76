/*
 * Connects AdministratorsOrderMeetingDetailActivity's annotated fields to views in its layout and
 * wires three click listeners to its onViewClicked. The constructor looks up each required view by
 * id, assigns it to the matching field and keeps each clickable view in a field of its own. unbind
 * reverses this by nulling every target field and detaching each listener. Construction must come
 * after the activity's content view is set, because every lookup is required, and unbind may run
 * only once.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AdministratorsOrderMeetingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null means the bindings have already been cleared.
   */
  private AdministratorsOrderMeetingDetailActivity target;

  /**
   * These three fields keep the click-wired views so unbind can remove their listeners; the back
   * and call views have no field on the target, so these are their only references here.
   */
  private View view2131296430;

  private View view2131296429;

  private View view2131297902;

  @UiThread
  public AdministratorsOrderMeetingDetailActivity_ViewBinding(
      AdministratorsOrderMeetingDetailActivity target) {
    // With no explicit root, the search covers the window's decor view, which contains everything
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorsOrderMeetingDetailActivity_ViewBinding(
      final AdministratorsOrderMeetingDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of another type; the quoted
    // text names the field so the error says which binding failed.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_administrators_order_meeting_detail_img = Utils.findRequiredViewAsType(source, R.id.activity_administrators_order_meeting_detail_img, "field 'activity_administrators_order_meeting_detail_img'", ImageView.class);
    target.activity_administrators_order_meeting_detail_name = Utils.findRequiredViewAsType(source, R.id.activity_administrators_order_meeting_detail_name, "field 'activity_administrators_order_meeting_detail_name'", TextView.class);
    target.activity_administrators_order_meeting_detail_area = Utils.findRequiredViewAsType(source, R.id.activity_administrators_order_meeting_detail_area, "field 'activity_administrators_order_meeting_detail_area'", TextView.class);
    target.activity_administrators_order_meeting_detail_rent = Utils.findRequiredViewAsType(source, R.id.activity_administrators_order_meeting_detail_rent, "field 'activity_administrators_order_meeting_detail_rent'", TextView.class);
    target.activity_administrators_order_meeting_detail_address = Utils.findRequiredViewAsType(source, R.id.activity_administrators_order_meeting_detail_address, "field 'activity_administrators_order_meeting_detail_address'", TextView.class);
    target.activity_administrators_order_meeting_detail_tag1 = Utils.findRequiredViewAsType(source, R.id.activity_administrators_order_meeting_detail_tag1, "field 'activity_administrators_order_meeting_detail_tag1'", TextView.class);
    target.activity_administrators_order_meeting_detail_tag2 = Utils.findRequiredViewAsType(source, R.id.activity_administrators_order_meeting_detail_tag2, "field 'activity_administrators_order_meeting_detail_tag2'", TextView.class);
    target.activity_administrators_order_meeting_detail_tag3 = Utils.findRequiredViewAsType(source, R.id.activity_administrators_order_meeting_detail_tag3, "field 'activity_administrators_order_meeting_detail_tag3'", TextView.class);
    target.activity_administrators_order_meeting_detail_tag4 = Utils.findRequiredViewAsType(source, R.id.activity_administrators_order_meeting_detail_tag4, "field 'activity_administrators_order_meeting_detail_tag4'", TextView.class);
    target.activity_administrators_order_meeting_detail_time = Utils.findRequiredViewAsType(source, R.id.activity_administrators_order_meeting_detail_time, "field 'activity_administrators_order_meeting_detail_time'", TextView.class);
    target.activity_administrators_order_meeting_detail_phone = Utils.findRequiredViewAsType(source, R.id.activity_administrators_order_meeting_detail_phone, "field 'activity_administrators_order_meeting_detail_phone'", TextView.class);
    target.activity_administrators_order_meeting_detail_content = Utils.findRequiredViewAsType(source, R.id.activity_administrators_order_meeting_detail_content, "field 'activity_administrators_order_meeting_detail_content'", TextView.class);
    // The action button is both a field and a click target, so it is fetched as a plain View for
    // the listener and then cast for the TextView field.
    view = Utils.findRequiredView(source, R.id.activity_administrators_order_meeting_detail_btn, "field 'activity_administrators_order_meeting_detail_btn' and method 'onViewClicked'");
    target.activity_administrators_order_meeting_detail_btn = Utils.castView(view, R.id.activity_administrators_order_meeting_detail_btn, "field 'activity_administrators_order_meeting_detail_btn'", TextView.class);
    view2131296429 = view;
    // All three listeners forward to the same onViewClicked, which tells them apart by view id;
    // DebouncingOnClickListener ignores a click that lands before the previous click's re-enable
    // step has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no bound field and is found only so a listener can be attached; the call
    // button below is handled the same way.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_order_meeting_detail_call, "method 'onViewClicked'");
    view2131296430 = view;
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
    // The target is copied to a local and the field nulled first, so a second unbind throws
    // instead of running again.
    AdministratorsOrderMeetingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that still reaches these fields finds null.
    target.guest_common_head_title = null;
    target.activity_administrators_order_meeting_detail_img = null;
    target.activity_administrators_order_meeting_detail_name = null;
    target.activity_administrators_order_meeting_detail_area = null;
    target.activity_administrators_order_meeting_detail_rent = null;
    target.activity_administrators_order_meeting_detail_address = null;
    target.activity_administrators_order_meeting_detail_tag1 = null;
    target.activity_administrators_order_meeting_detail_tag2 = null;
    target.activity_administrators_order_meeting_detail_tag3 = null;
    target.activity_administrators_order_meeting_detail_tag4 = null;
    target.activity_administrators_order_meeting_detail_time = null;
    target.activity_administrators_order_meeting_detail_phone = null;
    target.activity_administrators_order_meeting_detail_content = null;
    target.activity_administrators_order_meeting_detail_btn = null;

    // Each listener is detached before its reference is dropped, so the views no longer reach the
    // target through the anonymous listeners.
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
  }
}
