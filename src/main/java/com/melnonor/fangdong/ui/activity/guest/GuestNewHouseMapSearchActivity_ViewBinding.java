/*
 * Connects GuestNewHouseMapSearchActivity's views and click handlers through Butter Knife. The
 * constructor resolves each id in the given root view and assigns fourteen typed fields on the
 * activity, among them the map view, tab bar, sliding panel and result list. It then attaches a
 * debounced click listener to ten views, all forwarding to the activity's onViewClicked(View).
 * Those ten views are also kept in this object's fields, which is how unbind() reaches them to
 * detach their listeners after it has nulled the activity's fields. Construction must follow the
 * activity's layout setup, and unbind() may run only once.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.view.DrawableRightCenterTextView;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;
import com.melnonor.fangdong.view.slidinguppanel.SlidingUpPanelLayout;

/**
 * Non-null only from construction until unbind(), which uses its nullness to detect a repeated
 * call.
 */
public class GuestNewHouseMapSearchActivity_ViewBinding implements Unbinder {
    private GuestNewHouseMapSearchActivity target;

    /**
     * Ten views get listeners. Five of them (back, search button, list button, rent-house and
     * old-house) have no activity field, so these fields are the sole references used to detach
     * their listeners.
     */
    private View view2131297027;
    private View view2131297042;
    private View view2131297037;
    private View view2131297035;
    private View view2131297043;
    private View view2131297024;
    private View view2131297025;
    private View view2131297031;
    private View view2131297038;
    private View view2131297034;

    @UiThread
    public GuestNewHouseMapSearchActivity_ViewBinding(GuestNewHouseMapSearchActivity target) {
        // Uses the window's decor view as the lookup root, so setContentView must have run before
        // this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuestNewHouseMapSearchActivity_ViewBinding(final GuestNewHouseMapSearchActivity target, View source) {
        this.target = target;

        View view;
        // Every required lookup throws IllegalStateException naming the field if the id is missing
        // from source or the view has another class, so one bad id stops the whole binding. The
        // map view is only stored here.
        target.activity_guest_map_search_map = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_map, "field 'activity_guest_map_search_map'", MapView.class);
        target.activity_guest_map_search_tab = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_tab, "field 'activity_guest_map_search_tab'", CustomizationTab.class);
        target.activity_guest_map_search_panel = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_panel, "field 'activity_guest_map_search_panel'", SlidingUpPanelLayout.class);
        target.activity_guest_map_search_list = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_list, "field 'activity_guest_map_search_list'", ListView.class);
        target.activity_guest_map_search_drag_view_up = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_drag_view_up, "field 'activity_guest_map_search_drag_view_up'", ImageView.class);
        // The drag panel's back arrow is both stored as an ImageView and made clickable, so the
        // lookup and the cast are separate steps around the shared view variable.
        view = Utils.findRequiredView(source, R.id.activity_guest_map_search_drag_view_back, "field 'activity_guest_map_search_drag_view_back' and method 'onViewClicked'");
        target.activity_guest_map_search_drag_view_back = Utils.castView(view, R.id.activity_guest_map_search_drag_view_back, "field 'activity_guest_map_search_drag_view_back'", ImageView.class);
        view2131297027 = view;
        // The debouncing listener ignores a click that arrives too soon after another. All ten
        // listeners share onViewClicked, so the activity must branch on the id of v to know which
        // control was pressed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.activity_guest_map_search_drag_view_title = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_drag_view_title, "field 'activity_guest_map_search_drag_view_title'", TextView.class);
        target.activity_guest_map_search_select = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_select, "field 'activity_guest_map_search_select'", LinearLayout.class);
        // The type, rent and orientation filter controls repeat that pattern, each cast to
        // DrawableRightCenterTextView for its field.
        view = Utils.findRequiredView(source, R.id.activity_guest_map_search_type, "field 'activity_guest_map_search_type' and method 'onViewClicked'");
        target.activity_guest_map_search_type = Utils.castView(view, R.id.activity_guest_map_search_type, "field 'activity_guest_map_search_type'", DrawableRightCenterTextView.class);
        view2131297042 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_guest_map_search_rent, "field 'activity_guest_map_search_rent' and method 'onViewClicked'");
        target.activity_guest_map_search_rent = Utils.castView(view, R.id.activity_guest_map_search_rent, "field 'activity_guest_map_search_rent'", DrawableRightCenterTextView.class);
        view2131297037 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_guest_map_search_orientation, "field 'activity_guest_map_search_orientation' and method 'onViewClicked'");
        target.activity_guest_map_search_orientation = Utils.castView(view, R.id.activity_guest_map_search_orientation, "field 'activity_guest_map_search_orientation'", DrawableRightCenterTextView.class);
        view2131297035 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.activity_guest_map_search_title = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_title, "field 'activity_guest_map_search_title'", TextView.class);
        target.activity_guest_map_search_new_house = Utils.findRequiredViewAsType(source, R.id.activity_guest_map_search_new_house, "field 'activity_guest_map_search_new_house'", TextView.class);
        // This activity field is a plain View, so the found view is stored without a cast and used
        // for both the field and the listener.
        view = Utils.findRequiredView(source, R.id.activity_guest_map_search_view, "field 'activity_guest_map_search_view' and method 'onViewClicked'");
        target.activity_guest_map_search_view = view;
        view2131297043 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the views are bound only for clicks, so findRequiredView alone is used; a
        // missing id still throws and fails the binding.
        view = Utils.findRequiredView(source, R.id.activity_guest_map_search_back, "method 'onViewClicked'");
        view2131297024 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_guest_map_search_btn, "method 'onViewClicked'");
        view2131297025 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_guest_map_search_list_btn, "method 'onViewClicked'");
        view2131297031 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_guest_map_search_rent_house, "method 'onViewClicked'");
        view2131297038 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_guest_map_search_old_house, "method 'onViewClicked'");
        view2131297034 = view;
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
        GuestNewHouseMapSearchActivity target = this.target;
        // Reading and then clearing this.target first makes a second call fail fast with
        // IllegalStateException rather than touch the already-nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All fourteen activity fields are nulled, so activity code that runs after unbind(), such
        // as a late callback, must not rely on them.
        target.activity_guest_map_search_map = null;
        target.activity_guest_map_search_tab = null;
        target.activity_guest_map_search_panel = null;
        target.activity_guest_map_search_list = null;
        target.activity_guest_map_search_drag_view_up = null;
        target.activity_guest_map_search_drag_view_back = null;
        target.activity_guest_map_search_drag_view_title = null;
        target.activity_guest_map_search_select = null;
        target.activity_guest_map_search_type = null;
        target.activity_guest_map_search_rent = null;
        target.activity_guest_map_search_orientation = null;
        target.activity_guest_map_search_title = null;
        target.activity_guest_map_search_new_house = null;
        target.activity_guest_map_search_view = null;

        // Removing each listener drops the anonymous class's hold on the activity, and nulling the
        // field drops this object's hold on the view. Each pair touches only one view, so the
        // order of the pairs does not matter.
        view2131297027.setOnClickListener(null);
        view2131297027 = null;
        view2131297042.setOnClickListener(null);
        view2131297042 = null;
        view2131297037.setOnClickListener(null);
        view2131297037 = null;
        view2131297035.setOnClickListener(null);
        view2131297035 = null;
        view2131297043.setOnClickListener(null);
        view2131297043 = null;
        view2131297024.setOnClickListener(null);
        view2131297024 = null;
        view2131297025.setOnClickListener(null);
        view2131297025 = null;
        view2131297031.setOnClickListener(null);
        view2131297031 = null;
        view2131297038.setOnClickListener(null);
        view2131297038 = null;
        view2131297034.setOnClickListener(null);
        view2131297034 = null;
    }
}
