/*
 * Connects GuestModifyPasswordActivity's annotated fields and its click handler to the views of
 * its layout. The constructor finds each view in the given root, which is the window's decor view
 * by default, and casts it into the activity's field. It gives the six clickable views a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this by nulling the
 * activity's fields and removing each listener.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class GuestModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private GuestModifyPasswordActivity target;

  /**
   * This field and the five below hold the views that carry a click listener, so unbind can detach
   * them. Back and submit have no activity field and are reachable only through view2131297902 and
   * view2131297743.
   */
  private View view2131297047;

  private View view2131297053;

  private View view2131297052;

  private View view2131297742;

  private View view2131297902;

  private View view2131297743;

  @UiThread
  public GuestModifyPasswordActivity_ViewBinding(GuestModifyPasswordActivity target) {
    // Uses the decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestModifyPasswordActivity_ViewBinding(final GuestModifyPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the layout lacks the id or the view has
    // another type. A layout change therefore fails at binding time instead of later.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_guest_modify_password_current = Utils.findRequiredViewAsType(source, R.id.activity_guest_modify_password_current, "field 'activity_guest_modify_password_current'", EditText.class);
    target.activity_guest_modify_password_new = Utils.findRequiredViewAsType(source, R.id.activity_guest_modify_password_new, "field 'activity_guest_modify_password_new'", EditText.class);
    target.activity_guest_modify_password_new_again = Utils.findRequiredViewAsType(source, R.id.activity_guest_modify_password_new_again, "field 'activity_guest_modify_password_new_again'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field, stored for
    // unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.activity_guest_modify_password_current_eye, "field 'activity_guest_modify_password_current_eye' and method 'onViewClicked'");
    target.activity_guest_modify_password_current_eye = Utils.castView(view, R.id.activity_guest_modify_password_current_eye, "field 'activity_guest_modify_password_current_eye'", ImageView.class);
    view2131297047 = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so rapid taps
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_modify_password_new_eye, "field 'activity_guest_modify_password_new_eye' and method 'onViewClicked'");
    target.activity_guest_modify_password_new_eye = Utils.castView(view, R.id.activity_guest_modify_password_new_eye, "field 'activity_guest_modify_password_new_eye'", ImageView.class);
    view2131297053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guest_modify_password_new_again_eye, "field 'activity_guest_modify_password_new_again_eye' and method 'onViewClicked'");
    target.activity_guest_modify_password_new_again_eye = Utils.castView(view, R.id.activity_guest_modify_password_new_again_eye, "field 'activity_guest_modify_password_new_again_eye'", ImageView.class);
    view2131297052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_guest_modify_password_goto, "field 'fragment_guest_modify_password_goto' and method 'onViewClicked'");
    target.fragment_guest_modify_password_goto = Utils.castView(view, R.id.fragment_guest_modify_password_goto, "field 'fragment_guest_modify_password_goto'", TextView.class);
    view2131297742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and submit only need the click handler, so they are found but not cast into any field.
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_guest_modify_password_submit, "method 'onViewClicked'");
    view2131297743 = view;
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
    GuestModifyPasswordActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so no code in it may touch them.
    target.guest_common_head_title = null;
    target.activity_guest_modify_password_current = null;
    target.activity_guest_modify_password_new = null;
    target.activity_guest_modify_password_new_again = null;
    target.activity_guest_modify_password_current_eye = null;
    target.activity_guest_modify_password_new_eye = null;
    target.activity_guest_modify_password_new_again_eye = null;
    target.fragment_guest_modify_password_goto = null;

    // Each listener is removed before its reference is dropped, so later clicks no longer call
    // into the activity.
    view2131297047.setOnClickListener(null);
    view2131297047 = null;
    view2131297053.setOnClickListener(null);
    view2131297053 = null;
    view2131297052.setOnClickListener(null);
    view2131297052 = null;
    view2131297742.setOnClickListener(null);
    view2131297742 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131297743.setOnClickListener(null);
    view2131297743 = null;
  }
}
