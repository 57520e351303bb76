/*
 * Connects an InvitationToStayDialog to its layout. The five detail text views are stored in the
 * dialog's fields. The refuse and agree views are kept only in this class and get debounced
 * listeners that forward to onViewClicked. unbind clears the fields and listeners once, and a
 * second call throws IllegalStateException.
 */
package com.melnonor.fangdong.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class InvitationToStayDialog_ViewBinding implements Unbinder {
  private InvitationToStayDialog target;

  /**
   * The refuse and agree views are not fields of the dialog, so these references are the only
   * handle unbind has for removing their listeners.
   */
  private View view2131297624;

  private View view2131297621;

  @UiThread
  public InvitationToStayDialog_ViewBinding(final InvitationToStayDialog target, View source) {
    this.target = target;

    View view;
    target.dialog_invitation_to_stay_name = Utils.findRequiredViewAsType(source, R.id.dialog_invitation_to_stay_name, "field 'dialog_invitation_to_stay_name'", TextView.class);
    target.dialog_invitation_to_stay_time = Utils.findRequiredViewAsType(source, R.id.dialog_invitation_to_stay_time, "field 'dialog_invitation_to_stay_time'", TextView.class);
    target.dialog_invitation_to_stay_rent = Utils.findRequiredViewAsType(source, R.id.dialog_invitation_to_stay_rent, "field 'dialog_invitation_to_stay_rent'", TextView.class);
    target.dialog_invitation_to_stay_water = Utils.findRequiredViewAsType(source, R.id.dialog_invitation_to_stay_water, "field 'dialog_invitation_to_stay_water'", TextView.class);
    target.dialog_invitation_to_stay_electric = Utils.findRequiredViewAsType(source, R.id.dialog_invitation_to_stay_electric, "field 'dialog_invitation_to_stay_electric'", TextView.class);
    // Looked up as a plain view because only the click matters; the description string names the
    // method in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.dialog_invitation_to_stay_refuse, "method 'onViewClicked'");
    view2131297624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_invitation_to_stay_agree, "method 'onViewClicked'");
    view2131297621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationToStayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.dialog_invitation_to_stay_name = null;
    target.dialog_invitation_to_stay_time = null;
    target.dialog_invitation_to_stay_rent = null;
    target.dialog_invitation_to_stay_water = null;
    target.dialog_invitation_to_stay_electric = null;

    // Detaching the listeners drops their captured reference to the dialog.
    view2131297624.setOnClickListener(null);
    view2131297624 = null;
    view2131297621.setOnClickListener(null);
    view2131297621 = null;
  }
}
