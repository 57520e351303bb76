/*
 * Connects GuestAddMoveIntoActivity to its layout. Four views are looked up and stored in the
 * activity's fields, and the date field, back control and submit button each get a listener that
 * forwards to onViewClicked, where the activity tells them apart by id. unbind clears those fields
 * and detaches the three listeners, and a second call throws.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class GuestAddMoveIntoActivity_ViewBinding implements Unbinder {
  private GuestAddMoveIntoActivity target;

  private View view2131296959;

  private View view2131296960;

  private View view2131297902;

  @UiThread
  public GuestAddMoveIntoActivity_ViewBinding(GuestAddMoveIntoActivity target) {
    // Searches the whole window from its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestAddMoveIntoActivity_ViewBinding(final GuestAddMoveIntoActivity target, View source) {
    this.target = target;

    View view;
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    // The date field is both stored and made clickable, so one lookup serves both purposes;
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.activity_guest_add_move_into_time, "field 'activity_guest_add_move_into_time' and method 'onViewClicked'");
    target.activity_guest_add_move_into_time = Utils.castView(view, R.id.activity_guest_add_move_into_time, "field 'activity_guest_add_move_into_time'", TextView.class);
    view2131296960 = view;
    // Each listener is a debouncing one, which filters clicks that arrive in very quick succession
    // before passing the view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activity_guest_add_move_into_input = Utils.findRequiredViewAsType(source, R.id.activity_guest_add_move_into_input, "field 'activity_guest_add_move_into_input'", EditText.class);
    target.activity_guest_add_move_into_txt = Utils.findRequiredViewAsType(source, R.id.activity_guest_add_move_into_txt, "field 'activity_guest_add_move_into_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_add_move_into_submit, "method 'onViewClicked'");
    view2131296959 = view;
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
    GuestAddMoveIntoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above instead of touching
    // released views.
    this.target = null;

    target.guest_common_head_title = null;
    target.activity_guest_add_move_into_time = null;
    target.activity_guest_add_move_into_input = null;
    target.activity_guest_add_move_into_txt = null;

    // Listeners are removed so the retained views no longer call back into the activity.
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
  }
}
