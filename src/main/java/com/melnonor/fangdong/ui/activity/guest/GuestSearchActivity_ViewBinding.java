/*
 * Connects the activity's view fields and click handlers to its layout. The constructor looks up
 * each view by id, casts it to the field's type, and sets debounced click listeners on the back
 * button and the type label, both calling onViewClicked. unbind undoes this by nulling the fields
 * and removing the listeners, and may run only once per binding.
 */
package com.melnonor.fangdong.ui.activity.guest;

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
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;

public class GuestSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterward marks the binding as cleared.
   */
  private GuestSearchActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0802f4;

  private View view7f0802fa;

  /**
   * Uses the window's decor view as the root of the search, so every view in the activity's
   * content can be found.
   */
  @UiThread
  public GuestSearchActivity_ViewBinding(GuestSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestSearchActivity_ViewBinding(final GuestSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.activity_guest_search_search = Utils.findRequiredViewAsType(source, R.id.activity_guest_search_search, "field 'activity_guest_search_search'", EditText.class);
    target.activity_guest_search_scroll = Utils.findRequiredViewAsType(source, R.id.activity_guest_search_scroll, "field 'activity_guest_search_scroll'", CustomScrollView.class);
    target.activity_guest_search_list = Utils.findRequiredViewAsType(source, R.id.activity_guest_search_list, "field 'activity_guest_search_list'", NoneScrollListView.class);
    // The type label is both a field and a click target, so it is found once as a View and then
    // cast.
    view = Utils.findRequiredView(source, R.id.activity_guest_search_select, "field 'activity_guest_search_select' and method 'onViewClicked'");
    target.activity_guest_search_select = Utils.castView(view, R.id.activity_guest_search_select, "field 'activity_guest_search_select'", TextView.class);
    view7f0802fa = view;
    // The debounced listener forwards the click to onViewClicked, which tells the two views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activity_guest_search_null = Utils.findRequiredViewAsType(source, R.id.activity_guest_search_null, "field 'activity_guest_search_null'", TextView.class);
    target.activity_guest_search_layout = Utils.findRequiredViewAsType(source, R.id.activity_guest_search_layout, "field 'activity_guest_search_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_guest_search_back, "method 'onViewClicked'");
    view7f0802f4 = view;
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
    GuestSearchActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_guest_search_search = null;
    target.activity_guest_search_scroll = null;
    target.activity_guest_search_list = null;
    target.activity_guest_search_select = null;
    target.activity_guest_search_null = null;
    target.activity_guest_search_layout = null;

    view7f0802fa.setOnClickListener(null);
    view7f0802fa = null;
    view7f0802f4.setOnClickListener(null);
    view7f0802f4 = null;
  }
}
