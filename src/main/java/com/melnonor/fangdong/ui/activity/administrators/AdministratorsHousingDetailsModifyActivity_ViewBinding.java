/*
 * Binds the views of AdministratorsHousingDetailsModifyActivity's layout into the activity's
 * fields, wires its click handling, and undoes both in unbind. The constructor looks up ten views
 * by id and casts each one to its field's type. It then attaches a debouncing listener to the
 * back, edit and add views, and all three forward to the activity's single onViewClicked. Those
 * three views are kept in this object, because unbind needs them to detach the listeners after the
 * activity's own fields are nulled. The constructor must run after the activity's content view is
 * set, and unbind may run only once.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.NoneScrollListView;

public class AdministratorsHousingDetailsModifyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Setting it back to null is how unbind detects a
     * second call.
     */
    private AdministratorsHousingDetailsModifyActivity target;

    /**
     * These are not activity fields. They are held here only so unbind can remove the click
     * listeners attached in the constructor.
     */
    private View guestCommonHeadBackView;
    private View activityAdministratorsHousingDetailsModifyEditView;
    private View activityAdministratorsHousingDetailsModifyAddView;

    @UiThread
    public AdministratorsHousingDetailsModifyActivity_ViewBinding(AdministratorsHousingDetailsModifyActivity target) {
        // Uses the window's decor view as the search root, so every id below must be somewhere in
        // the activity's content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdministratorsHousingDetailsModifyActivity_ViewBinding(final AdministratorsHousingDetailsModifyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception if the id is absent or the view is not of
        // the given class. The quoted description names the field in that error.
        target.guest_common_head_title = Utils.findRequiredViewAsType(source, R.id.guest_common_head_title, "field 'guest_common_head_title'", TextView.class);
        target.activity_administrators_housing_details_modify_name = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_details_modify_name, "field 'activity_administrators_housing_details_modify_name'", TextView.class);
        target.activity_administrators_housing_details_modify_state = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_details_modify_state, "field 'activity_administrators_housing_details_modify_state'", TextView.class);
        target.activity_administrators_housing_details_modify_type = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_details_modify_type, "field 'activity_administrators_housing_details_modify_type'", TextView.class);
        target.activity_administrators_housing_details_modify_address = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_details_modify_address, "field 'activity_administrators_housing_details_modify_address'", TextView.class);
        target.activity_administrators_housing_details_modify_floor = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_details_modify_floor, "field 'activity_administrators_housing_details_modify_floor'", TextView.class);
        target.activity_administrators_housing_details_modify_rooms = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_details_modify_rooms, "field 'activity_administrators_housing_details_modify_rooms'", TextView.class);
        // The list must be the custom NoneScrollListView type, not a plain ListView, or the cast
        // check fails here rather than later in the activity.
        target.activity_administrators_housing_details_modify_list = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_details_modify_list, "field 'activity_administrators_housing_details_modify_list'", NoneScrollListView.class);
        // Electric and water are EditText, not TextView like the fields above, because they take
        // user input.
        target.activity_administrators_housing_details_modify_electric = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_details_modify_electric, "field 'activity_administrators_housing_details_modify_electric'", EditText.class);
        target.activity_administrators_housing_details_modify_water = Utils.findRequiredViewAsType(source, R.id.activity_administrators_housing_details_modify_water, "field 'activity_administrators_housing_details_modify_water'", EditText.class);
        // The description names onViewClicked instead of a field, because this view is not stored
        // on the activity and is only needed for its click.
        view = Utils.findRequiredView(source, R.id.guest_common_head_back, "method 'onViewClicked'");
        guestCommonHeadBackView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The edit view routes to the same onViewClicked as the back view, so that method must
        // tell the views apart by id.
        view = Utils.findRequiredView(source, R.id.activity_administrators_housing_details_modify_edit, "method 'onViewClicked'");
        activityAdministratorsHousingDetailsModifyEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The add view is the third view sharing onViewClicked.
        view = Utils.findRequiredView(source, R.id.activity_administrators_housing_details_modify_add, "method 'onViewClicked'");
        activityAdministratorsHousingDetailsModifyAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the field to a local and nulling it first means a second unbind call throws
        // instead of dereferencing already-cleared views.
        AdministratorsHousingDetailsModifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields releases the views, but any later use of these fields in
        // the activity will throw a NullPointerException.
        target.guest_common_head_title = null;
        target.activity_administrators_housing_details_modify_name = null;
        target.activity_administrators_housing_details_modify_state = null;
        target.activity_administrators_housing_details_modify_type = null;
        target.activity_administrators_housing_details_modify_address = null;
        target.activity_administrators_housing_details_modify_floor = null;
        target.activity_administrators_housing_details_modify_rooms = null;
        target.activity_administrators_housing_details_modify_list = null;
        target.activity_administrators_housing_details_modify_electric = null;
        target.activity_administrators_housing_details_modify_water = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the activity reachable.
        guestCommonHeadBackView.setOnClickListener(null);
        guestCommonHeadBackView = null;
        activityAdministratorsHousingDetailsModifyEditView.setOnClickListener(null);
        activityAdministratorsHousingDetailsModifyEditView = null;
        activityAdministratorsHousingDetailsModifyAddView.setOnClickListener(null);
        activityAdministratorsHousingDetailsModifyAddView = null;
    }
}
