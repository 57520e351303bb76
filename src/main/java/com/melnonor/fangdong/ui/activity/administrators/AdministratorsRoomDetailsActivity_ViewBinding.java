/*
 * Binds the room-details screen's views to the fields of an AdministratorsRoomDetailsActivity and
 * routes ten clickable views to that activity's single onViewClicked(View) method, using
 * ButterKnife's helper calls. The constructor looks up every view by resource id in one pass, so
 * every id must exist in the inflated layout or construction fails. Views that get a click
 * listener are also kept in this object's viewSource fields. unbind() later uses them to detach
 * the listeners and clear the activity's fields. unbind() may run only once per instance.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AdministratorsRoomDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value is how unbind() tells that the
   * bindings were already released.
   */
  private AdministratorsRoomDetailsActivity target;

  /**
   * viewSource through viewSource9 each keep one view that was given a click listener, in the
   * order the listeners were attached, so unbind() can remove exactly those listeners without
   * looking the views up again.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  private View viewSource8;

  private View viewSource9;

  @UiThread
  public AdministratorsRoomDetailsActivity_ViewBinding(AdministratorsRoomDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have its
    // content view set; otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorsRoomDetailsActivity_ViewBinding(final AdministratorsRoomDetailsActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, because it must be looked up, stored in the field, cast and
    // given a listener in successive steps.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and the quoted description names the failing field in that error.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_administrators_room_details_info_title = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_info_title, "field 'activity_administrators_room_details_info_title'", TextView.class);
    target.activity_administrators_room_details_info_room_number = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_info_room_number, "field 'activity_administrators_room_details_info_room_number'", TextView.class);
    target.activity_administrators_room_details_info_room_hall = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_info_room_hall, "field 'activity_administrators_room_details_info_room_hall'", TextView.class);
    target.activity_administrators_room_details_info_area = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_info_area, "field 'activity_administrators_room_details_info_area'", TextView.class);
    target.activity_administrators_room_details_info_oriented = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_info_oriented, "field 'activity_administrators_room_details_info_oriented'", TextView.class);
    // A view that is both a field and a click target is fetched untyped first and cast separately,
    // so the same reference can be stored in the field, in viewSource and receive the listener.
    view = Utils.findRequiredView(source, R.id.activity_administrators_room_details_info_img1, "field 'activity_administrators_room_details_info_img1' and method 'onViewClicked'");
    target.activity_administrators_room_details_info_img1 = Utils.castView(view, R.id.activity_administrators_room_details_info_img1, "field 'activity_administrators_room_details_info_img1'", ImageView.class);
    viewSource = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same method and passes itself, so the activity must tell
        // the views apart, for example by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_room_details_info_img2, "field 'activity_administrators_room_details_info_img2' and method 'onViewClicked'");
    target.activity_administrators_room_details_info_img2 = Utils.castView(view, R.id.activity_administrators_room_details_info_img2, "field 'activity_administrators_room_details_info_img2'", ImageView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_room_details_info_img3, "field 'activity_administrators_room_details_info_img3' and method 'onViewClicked'");
    target.activity_administrators_room_details_info_img3 = Utils.castView(view, R.id.activity_administrators_room_details_info_img3, "field 'activity_administrators_room_details_info_img3'", ImageView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_room_details_info_more, "field 'activity_administrators_room_details_info_more' and method 'onViewClicked'");
    target.activity_administrators_room_details_info_more = Utils.castView(view, R.id.activity_administrators_room_details_info_more, "field 'activity_administrators_room_details_info_more'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These separator-style views are kept as plain View with no cast, so any view type under
    // these ids is accepted.
    target.activity_administrators_room_details_info_view1 = Utils.findRequiredView(source, R.id.activity_administrators_room_details_info_view1, "field 'activity_administrators_room_details_info_view1'");
    target.activity_administrators_room_details_info_view2 = Utils.findRequiredView(source, R.id.activity_administrators_room_details_info_view2, "field 'activity_administrators_room_details_info_view2'");
    target.activity_administrators_room_details_info_view3 = Utils.findRequiredView(source, R.id.activity_administrators_room_details_info_view3, "field 'activity_administrators_room_details_info_view3'");
    // The list is bound as a RecyclerView; its adapter and layout manager are left to the
    // activity.
    target.activity_administrators_room_details_info_list = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_info_list, "field 'activity_administrators_room_details_info_list'", RecyclerView.class);
    target.activity_administrators_room_details_name = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_name, "field 'activity_administrators_room_details_name'", TextView.class);
    target.activity_administrators_room_details_gender = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_gender, "field 'activity_administrators_room_details_gender'", TextView.class);
    target.activity_administrators_room_details_phone = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_phone, "field 'activity_administrators_room_details_phone'", TextView.class);
    target.activity_administrators_room_details_tenant_layout = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_tenant_layout, "field 'activity_administrators_room_details_tenant_layout'", LinearLayout.class);
    target.activity_administrators_room_details_view = Utils.findRequiredView(source, R.id.activity_administrators_room_details_view, "field 'activity_administrators_room_details_view'");
    target.activity_administrators_room_details_mortgage_pay = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_mortgage_pay, "field 'activity_administrators_room_details_mortgage_pay'", TextView.class);
    target.activity_administrators_room_details_rent = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_rent, "field 'activity_administrators_room_details_rent'", TextView.class);
    target.activity_administrators_room_details_mortgage_fee = Utils.findRequiredViewAsType(source, R.id.activity_administrators_room_details_mortgage_fee, "field 'activity_administrators_room_details_mortgage_fee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_administrators_room_details_btn1, "field 'activity_administrators_room_details_btn1' and method 'onViewClicked'");
    target.activity_administrators_room_details_btn1 = Utils.castView(view, R.id.activity_administrators_room_details_btn1, "field 'activity_administrators_room_details_btn1'", TextView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button and the views below it have click handlers but no field in the activity, so
    // only the listener and the viewSource reference are set.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_room_details_info_modify, "method 'onViewClicked'");
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_room_details_money_modify, "method 'onViewClicked'");
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_room_details_btn2, "method 'onViewClicked'");
    viewSource8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_administrators_room_details_contact, "method 'onViewClicked'");
    viewSource9 = view;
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
    // The target is copied to a local and the field is cleared first, so a second unbind() call
    // hits the null check even though the field clearing below still runs.
    AdministratorsRoomDetailsActivity target = this.target;
    // Calling unbind() twice fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the activity drop its references to the view tree. Each field set
    // in the constructor is cleared here, in the same order.
    target.guest_common_head_title = null;
    target.activity_administrators_room_details_info_title = null;
    target.activity_administrators_room_details_info_room_number = null;
    target.activity_administrators_room_details_info_room_hall = null;
    target.activity_administrators_room_details_info_area = null;
    target.activity_administrators_room_details_info_oriented = null;
    target.activity_administrators_room_details_info_img1 = null;
    target.activity_administrators_room_details_info_img2 = null;
    target.activity_administrators_room_details_info_img3 = null;
    target.activity_administrators_room_details_info_more = null;
    target.activity_administrators_room_details_info_view1 = null;
    target.activity_administrators_room_details_info_view2 = null;
    target.activity_administrators_room_details_info_view3 = null;
    target.activity_administrators_room_details_info_list = null;
    target.activity_administrators_room_details_name = null;
    target.activity_administrators_room_details_gender = null;
    target.activity_administrators_room_details_phone = null;
    target.activity_administrators_room_details_tenant_layout = null;
    target.activity_administrators_room_details_view = null;
    target.activity_administrators_room_details_mortgage_pay = null;
    target.activity_administrators_room_details_rent = null;
    target.activity_administrators_room_details_mortgage_fee = null;
    target.activity_administrators_room_details_btn1 = null;

    // Each listener captures the activity, so removing it from its view means the views no longer
    // hold the activity. Ten listeners were attached, so ten are removed.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
    // The last pair handles the contact view, matching the last listener attached in the
    // constructor.
    viewSource9.setOnClickListener(null);
    viewSource9 = null;
  }
}
