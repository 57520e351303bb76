/*
 * Connects GuestApartmentRoomListActivity to its layout, filling six view fields and routing
 * clicks on four controls to the activity's OnViewClicked. The type, rent and orientation labels
 * are both stored and clickable, the back control is only clickable, and the title, list and
 * select container are only stored. Each clickable view is also kept in a field of this class so
 * unbind can remove its listener, after which the binding cannot be reused.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.DrawableRightCenterTextView;

public class GuestApartmentRoomListActivity_ViewBinding implements Unbinder {
  private GuestApartmentRoomListActivity target;

  /**
   * Holds the type label for unbind; the next three fields hold the rent label, the orientation
   * label and the back control.
   */
  private View view2131296967;

  private View view2131296965;

  private View view2131296964;

  private View view2131297902;

  @UiThread
  public GuestApartmentRoomListActivity_ViewBinding(GuestApartmentRoomListActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestApartmentRoomListActivity_ViewBinding(final GuestApartmentRoomListActivity target,
      View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_guest_apartment_room_list_list = Utils.findRequiredViewAsType(source, R.id.activity_guest_apartment_room_list_list, "field 'activity_guest_apartment_room_list_list'", ListView.class);
    // The select container is bound as a plain LinearLayout with no listener, so the listener
    // cleanup in unbind does not include it.
    target.activity_guest_apartment_room_list_select = Utils.findRequiredViewAsType(source, R.id.activity_guest_apartment_room_list_select, "field 'activity_guest_apartment_room_list_select'", LinearLayout.class);
    // The lookup fails with an exception quoting this description if the id is missing; castView
    // then checks that the found view is a DrawableRightCenterTextView.
    view = Utils.findRequiredView(source, R.id.activity_guest_apartment_room_list_type, "field 'activity_guest_apartment_room_list_type' and method 'OnViewClicked'");
    target.activity_guest_apartment_room_list_type = Utils.castView(view, R.id.activity_guest_apartment_room_list_type, "field 'activity_guest_apartment_room_list_type'", DrawableRightCenterTextView.class);
    view2131296967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler is spelled OnViewClicked, and every listener here forwards the
        // clicked view to it so it can branch on id.
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_apartment_room_list_rent, "field 'activity_guest_apartment_room_list_rent' and method 'OnViewClicked'");
    target.activity_guest_apartment_room_list_rent = Utils.castView(view, R.id.activity_guest_apartment_room_list_rent, "field 'activity_guest_apartment_room_list_rent'", DrawableRightCenterTextView.class);
    view2131296965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_apartment_room_list_orientation, "field 'activity_guest_apartment_room_list_orientation' and method 'OnViewClicked'");
    target.activity_guest_apartment_room_list_orientation = Utils.castView(view, R.id.activity_guest_apartment_room_list_orientation, "field 'activity_guest_apartment_room_list_orientation'", DrawableRightCenterTextView.class);
    view2131296964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'OnViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestApartmentRoomListActivity target = this.target;
    // Only one unbind is allowed per binding; the next line nulls target, so a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_guest_apartment_room_list_list = null;
    target.activity_guest_apartment_room_list_select = null;
    target.activity_guest_apartment_room_list_type = null;
    target.activity_guest_apartment_room_list_rent = null;
    target.activity_guest_apartment_room_list_orientation = null;

    // Listener removal uses this class's own view references, which remain set even though the
    // activity's fields were nulled above.
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
    view2131296965.setOnClickListener(null);
    view2131296965 = null;
    view2131296964.setOnClickListener(null);
    view2131296964 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
  }
}
