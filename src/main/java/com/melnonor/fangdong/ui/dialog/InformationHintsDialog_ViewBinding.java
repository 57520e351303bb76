/*
 * Connects an InformationHintsDialog to its layout. Four text views are stored in the dialog's
 * fields, and three of them (main text, cancel, confirm) also forward clicks to onViewClicked,
 * where the view id decides which callback runs. unbind clears the fields and listeners, and it
 * throws if the bindings were already cleared.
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

public class InformationHintsDialog_ViewBinding implements Unbinder {
  private InformationHintsDialog target;

  /**
   * These three view fields keep the clickable views so that unbind can detach their listeners.
   */
  private View view2131297635;

  private View view2131297633;

  private View view2131297634;

  @UiThread
  public InformationHintsDialog_ViewBinding(final InformationHintsDialog target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is looked up once and then cast, so the field
    // and the listener refer to the same instance. A missing id or a wrong type raises an
    // exception.
    view = Utils.findRequiredView(source, R.id.dialog_layout_content_txt, "field 'dialog_layout_content_txt' and method 'onViewClicked'");
    target.dialog_layout_content_txt = Utils.castView(view, R.id.dialog_layout_content_txt, "field 'dialog_layout_content_txt'", TextView.class);
    view2131297635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_layout_content_cancel, "field 'dialog_layout_content_cancel' and method 'onViewClicked'");
    target.dialog_layout_content_cancel = Utils.castView(view, R.id.dialog_layout_content_cancel, "field 'dialog_layout_content_cancel'", TextView.class);
    view2131297633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_layout_content_determine, "field 'dialog_layout_content_determine' and method 'onViewClicked'");
    target.dialog_layout_content_determine = Utils.castView(view, R.id.dialog_layout_content_determine, "field 'dialog_layout_content_determine'", TextView.class);
    view2131297634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The second text view gets no listener, so taps on it are not reported.
    target.dialog_layout_content_txt2 = Utils.findRequiredViewAsType(source, R.id.dialog_layout_content_txt2, "field 'dialog_layout_content_txt2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationHintsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_layout_content_txt = null;
    target.dialog_layout_content_cancel = null;
    target.dialog_layout_content_determine = null;
    target.dialog_layout_content_txt2 = null;

    // Removing each listener releases the reference that the anonymous listeners hold on the
    // dialog.
    view2131297635.setOnClickListener(null);
    view2131297635 = null;
    view2131297633.setOnClickListener(null);
    view2131297633 = null;
    view2131297634.setOnClickListener(null);
    view2131297634 = null;
  }
}
