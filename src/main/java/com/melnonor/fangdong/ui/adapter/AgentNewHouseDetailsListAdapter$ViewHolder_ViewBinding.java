/*
 * Connects one inflated list row to the ViewHolder of the house-details list adapter. The
 * constructor runs when the holder calls ButterKnife.bind: it finds each child view of the row by
 * its resource id, checks its type and stores it in the holder field of the same name. unbind
 * later sets every one of those fields back to null. It is meant to be called only once. The
 * getView method of the adapter reads these fields on every call, so the binding has to finish
 * before the first row is drawn.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;

public class AgentNewHouseDetailsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. It is kept so that unbind clears the same object, and it
   * is set to null once unbind has run.
   */
  private AgentNewHouseDetailsListAdapter.ViewHolder target;

  /**
   * Every lookup here is a required lookup. If an id is missing from the row layout, or the view
   * found has a different class from the field, ButterKnife throws an IllegalStateException right
   * away, so the layout and the holder's field types must be changed together.
   */
  @UiThread
  public AgentNewHouseDetailsListAdapter$ViewHolder_ViewBinding(
      AgentNewHouseDetailsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted string is used only in the exception message, so that a failed lookup names the
    // holder field that could not be filled.
    target.adapter_agent_new_house_details_list_title1 = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_details_list_title1, "field 'adapter_agent_new_house_details_list_title1'", TextView.class);
    target.adapter_agent_new_house_details_list_view1 = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_details_list_view1, "field 'adapter_agent_new_house_details_list_view1'", LinearLayout.class);
    target.adapter_agent_new_house_details_list_title2 = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_details_list_title2, "field 'adapter_agent_new_house_details_list_title2'", TextView.class);
    target.adapter_agent_new_house_details_list_value = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_details_list_value, "field 'adapter_agent_new_house_details_list_value'", TextView.class);
    target.adapter_agent_new_house_details_list_view2 = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_details_list_view2, "field 'adapter_agent_new_house_details_list_view2'", LinearLayout.class);
    target.adapter_agent_new_house_details_list_title3 = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_details_list_title3, "field 'adapter_agent_new_house_details_list_title3'", TextView.class);
    target.adapter_agent_new_house_details_list_img = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_details_list_img, "field 'adapter_agent_new_house_details_list_img'", ImageView.class);
    target.adapter_agent_new_house_details_list_number = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_details_list_number, "field 'adapter_agent_new_house_details_list_number'", TextView.class);
    target.adapter_agent_new_house_details_list_view3 = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_details_list_view3, "field 'adapter_agent_new_house_details_list_view3'", LinearLayout.class);
    target.adapter_agent_new_house_details_list_title4 = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_details_list_title4, "field 'adapter_agent_new_house_details_list_title4'", TextView.class);
    target.adapter_agent_new_house_details_list_value2 = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_details_list_value2, "field 'adapter_agent_new_house_details_list_value2'", TextView.class);
    target.adapter_agent_new_house_details_list_view4 = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_details_list_view4, "field 'adapter_agent_new_house_details_list_view4'", LinearLayout.class);
    // This container is fetched as a RelativeLayout, while the other containers are LinearLayouts.
    // Changing its tag in the layout without changing this class and the holder field makes the
    // required lookup fail.
    target.adapter_agent_new_house_details_list_view5 = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_details_list_view5, "field 'adapter_agent_new_house_details_list_view5'", RelativeLayout.class);
    target.adapter_agent_new_house_details_list_img1 = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_details_list_img1, "field 'adapter_agent_new_house_details_list_img1'", ImageView.class);
    target.adapter_agent_new_house_details_list_name1 = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_details_list_name1, "field 'adapter_agent_new_house_details_list_name1'", TextView.class);
    target.adapter_agent_new_house_details_list_state1 = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_details_list_state1, "field 'adapter_agent_new_house_details_list_state1'", TextView.class);
    target.adapter_agent_new_house_details_list_area1 = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_details_list_area1, "field 'adapter_agent_new_house_details_list_area1'", TextView.class);
    target.adapter_agent_new_house_details_list_orientation1 = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_details_list_orientation1, "field 'adapter_agent_new_house_details_list_orientation1'", TextView.class);
    target.adapter_agent_new_house_details_list_money1 = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_details_list_money1, "field 'adapter_agent_new_house_details_list_money1'", TextView.class);
    target.adapter_agent_new_house_details_list_img2 = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_details_list_img2, "field 'adapter_agent_new_house_details_list_img2'", ImageView.class);
    target.adapter_agent_new_house_details_list_name2 = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_details_list_name2, "field 'adapter_agent_new_house_details_list_name2'", TextView.class);
    target.adapter_agent_new_house_details_list_state2 = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_details_list_state2, "field 'adapter_agent_new_house_details_list_state2'", TextView.class);
    target.adapter_agent_new_house_details_list_area2 = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_details_list_area2, "field 'adapter_agent_new_house_details_list_area2'", TextView.class);
    target.adapter_agent_new_house_details_list_orientation2 = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_details_list_orientation2, "field 'adapter_agent_new_house_details_list_orientation2'", TextView.class);
    target.adapter_agent_new_house_details_list_money2 = Utils.findRequiredViewAsType(source, R.id.adapter_agent_new_house_details_list_money2, "field 'adapter_agent_new_house_details_list_money2'", TextView.class);
    // Here findRequiredView is used with no type check, because the holder declares this field as
    // a plain View. Any view class in the layout is accepted for this id.
    target.adapter_agent_new_house_details_list_view = Utils.findRequiredView(source, R.id.adapter_agent_new_house_details_list_view, "field 'adapter_agent_new_house_details_list_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentNewHouseDetailsListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first. The holder is then reached only through the local
    // copy while its fields are cleared.
    this.target = null;

    // Setting every field to null drops the holder's references to the row's views. Any later use
    // of a field by the adapter fails with a NullPointerException instead of drawing on a detached
    // view.
    target.adapter_agent_new_house_details_list_title1 = null;
    target.adapter_agent_new_house_details_list_view1 = null;
    target.adapter_agent_new_house_details_list_title2 = null;
    target.adapter_agent_new_house_details_list_value = null;
    target.adapter_agent_new_house_details_list_view2 = null;
    target.adapter_agent_new_house_details_list_title3 = null;
    target.adapter_agent_new_house_details_list_img = null;
    target.adapter_agent_new_house_details_list_number = null;
    target.adapter_agent_new_house_details_list_view3 = null;
    target.adapter_agent_new_house_details_list_title4 = null;
    target.adapter_agent_new_house_details_list_value2 = null;
    target.adapter_agent_new_house_details_list_view4 = null;
    target.adapter_agent_new_house_details_list_view5 = null;
    target.adapter_agent_new_house_details_list_img1 = null;
    target.adapter_agent_new_house_details_list_name1 = null;
    target.adapter_agent_new_house_details_list_state1 = null;
    target.adapter_agent_new_house_details_list_area1 = null;
    target.adapter_agent_new_house_details_list_orientation1 = null;
    target.adapter_agent_new_house_details_list_money1 = null;
    target.adapter_agent_new_house_details_list_img2 = null;
    target.adapter_agent_new_house_details_list_name2 = null;
    target.adapter_agent_new_house_details_list_state2 = null;
    target.adapter_agent_new_house_details_list_area2 = null;
    target.adapter_agent_new_house_details_list_orientation2 = null;
    target.adapter_agent_new_house_details_list_money2 = null;
    target.adapter_agent_new_house_details_list_view = null;
  }
}
