/*
 * Connects the six view fields of an AdministratorsAddressBookAdapter.ViewHolder to views in a row
 * layout, and later detaches them. The constructor runs once per holder and fills each field from
 * source. unbind sets every field back to null and clears target, so only the first unbind
 * succeeds.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AdministratorsAddressBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdministratorsAddressBookAdapter.ViewHolder target;

  @UiThread
  public AdministratorsAddressBookAdapter$ViewHolder_ViewBinding(
      AdministratorsAddressBookAdapter.ViewHolder target, View source) {
    this.target = target;

    // Any id missing from source makes its lookup throw, so the row layout must contain all six
    // ids.
    target.adapter_administrators_address_book_head = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_address_book_head, "field 'adapter_administrators_address_book_head'", TextView.class);
    target.adapter_administrators_address_book_layout = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_address_book_layout, "field 'adapter_administrators_address_book_layout'", LinearLayout.class);
    target.adapter_administrators_address_book_name = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_address_book_name, "field 'adapter_administrators_address_book_name'", TextView.class);
    target.adapter_administrators_address_book_apartment = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_address_book_apartment, "field 'adapter_administrators_address_book_apartment'", TextView.class);
    target.adapter_administrators_address_book_phone = Utils.findRequiredViewAsType(source, R.id.adapter_administrators_address_book_phone, "field 'adapter_administrators_address_book_phone'", TextView.class);
    // The divider is looked up without a type check because its holder field is a plain View. The
    // other five lookups also check that the view is a TextView or LinearLayout.
    target.adapter_administrators_address_book_line = Utils.findRequiredView(source, R.id.adapter_administrators_address_book_line, "field 'adapter_administrators_address_book_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdministratorsAddressBookAdapter.ViewHolder target = this.target;
    // A null target here means unbind already ran for this binding, and the throw stops the fields
    // from being cleared a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_administrators_address_book_head = null;
    target.adapter_administrators_address_book_layout = null;
    target.adapter_administrators_address_book_name = null;
    target.adapter_administrators_address_book_apartment = null;
    target.adapter_administrators_address_book_phone = null;
    target.adapter_administrators_address_book_line = null;
  }
}
