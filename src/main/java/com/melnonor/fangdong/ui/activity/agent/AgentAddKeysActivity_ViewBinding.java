/*
 * Connects the add-keys form's views to its activity. The constructor finds the title, the store,
 * people and time text views, three edit fields for number, amount and remark, and the image and
 * submit views, and assigns them to the activity's fields. It then puts click listeners on six
 * views, and all six call the activity's onViewClicked. unbind clears the fields, then detaches
 * the six listeners and drops the views that held them.
 */
package com.melnonor.fangdong.ui.activity.agent;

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

public class AgentAddKeysActivity_ViewBinding implements Unbinder {
  private AgentAddKeysActivity target;

  /**
   * Image view. The activity's field holds it, and it is kept here too so unbind can remove its
   * listener.
   */
  private View view2131296622;

  /**
   * Submit view, held the same way as the image view.
   */
  private View view2131296629;

  /**
   * Back view, which is bound for its click only.
   */
  private View view2131297902;

  /**
   * Store row layout, which is clickable as a whole and separate from the store TextView.
   */
  private View view2131296628;

  /**
   * People row layout, which is clickable as a whole.
   */
  private View view2131296625;

  /**
   * Time row layout, which is clickable as a whole.
   */
  private View view2131296631;

  @UiThread
  public AgentAddKeysActivity_ViewBinding(AgentAddKeysActivity target) {
    // Searches the whole decor view, so setContentView must have run already or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentAddKeysActivity_ViewBinding(final AgentAddKeysActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException quoting the field name, and a view of the wrong
    // class fails the type check, so layout mismatches surface at bind time.
    target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
    target.activity_agent_add_keys_store = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_keys_store, "field 'activity_agent_add_keys_store'", TextView.class);
    target.activity_agent_add_keys_people = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_keys_people, "field 'activity_agent_add_keys_people'", TextView.class);
    target.activity_agent_add_keys_time = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_keys_time, "field 'activity_agent_add_keys_time'", TextView.class);
    // Number, amount and remark must be EditText in the layout, unlike the three TextViews above.
    target.activity_agent_add_keys_number = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_keys_number, "field 'activity_agent_add_keys_number'", EditText.class);
    target.activity_agent_add_keys_amount = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_keys_amount, "field 'activity_agent_add_keys_amount'", EditText.class);
    target.activity_agent_add_keys_remark = Utils.findRequiredViewAsType(source, R.id.activity_agent_add_keys_remark, "field 'activity_agent_add_keys_remark'", EditText.class);
    // One lookup serves both the activity field and the click binding. castView then checks the
    // type of the view already found instead of searching the tree again.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_keys_img, "field 'activity_agent_add_keys_img' and method 'onViewClicked'");
    target.activity_agent_add_keys_img = Utils.castView(view, R.id.activity_agent_add_keys_img, "field 'activity_agent_add_keys_img'", ImageView.class);
    view2131296622 = view;
    // Debouncing drops further clicks until the main thread has processed this one, so a double
    // tap on the image reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners pass the clicked view, which is how onViewClicked can tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_keys_submit, "field 'activity_agent_add_keys_submit' and method 'onViewClicked'");
    target.activity_agent_add_keys_submit = Utils.castView(view, R.id.activity_agent_add_keys_submit, "field 'activity_agent_add_keys_submit'", TextView.class);
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three row layouts are bound for clicks only. Their visible values sit in the store,
    // people and time TextViews assigned above.
    view = Utils.findRequiredView(source, R.id.activity_agent_add_keys_store_layout, "method 'onViewClicked'");
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_keys_people_layout, "method 'onViewClicked'");
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_agent_add_keys_time_layout, "method 'onViewClicked'");
    view2131296631 = view;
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
    AgentAddKeysActivity target = this.target;
    // Nulling target after the check makes a second unbind throw instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view the constructor assigned to the activity, including the image and submit
    // views that also carry listeners.
    target.guest_common_head_title = null;
    target.activity_agent_add_keys_store = null;
    target.activity_agent_add_keys_people = null;
    target.activity_agent_add_keys_time = null;
    target.activity_agent_add_keys_number = null;
    target.activity_agent_add_keys_amount = null;
    target.activity_agent_add_keys_remark = null;
    target.activity_agent_add_keys_img = null;
    target.activity_agent_add_keys_submit = null;

    // Each listener captures the activity, so it is removed before the view reference is dropped,
    // leaving no path from the view back to the activity.
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
  }
}
