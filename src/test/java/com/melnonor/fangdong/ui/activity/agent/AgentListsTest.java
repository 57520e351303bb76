/*
 * Tests of the agent's list screens: the sale listings with search and the price, type and 更多
 * filters, the new-building page with its detail, edit and log, the layout tags, and the customer
 * list. Helpers find the nth fragment of a type, count the views showing a text, and reach popup
 * windows through the window manager. Views and rows are checked only after TestBackend.awaitCalls
 * or waitUntil has let earlier responses land, so that a stale page cannot overwrite a filtered
 * one. Filter taps toggle choices, and a second tap on the same choice is used to undo it.
 */
package com.melnonor.fangdong.ui.activity.agent;

import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.open;
import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.rows;
import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.tap;
import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.model.Apartment;
import com.melnonor.fangdong.view.tag.MyTagContainerLayout;
import com.melnonor.fangdong.ui.fragment.ViewAgentHouseListFragment;
import com.melnonor.fangdong.ui.fragment.ViewAgentNewHouseListFragment;
import com.melnonor.fangdong.ui.fragment.ViewAgentPeopleListFragment;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;

import backend.Store;

/**
 * The agent's listing (with its price filter), new-building and customer lists (a customer
 * added from it), a building's detail, edit and log.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentListsTest {
    /**
     * JUnit applies the rule returned by TestBackend.settle around every test method in this
     * class.
     */
    @Rule
    public final TestRule settle = TestBackend.settle();

    /**
     * Counts the views under the fragment's root whose text contains the given string; 0 means
     * nothing shows it yet.
     */
    private static int shown(Fragment f, String text) {
        ArrayList<View> found = new ArrayList<>();
        f.getView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }

    /**
     * Returns the nth fragment, counted from 0, of the given type in the fragment manager's order,
     * or null if there are fewer.
     */
    private static <T extends Fragment> T page(android.support.v4.app.FragmentActivity a, Class<T> type, int nth) {
        int i = 0;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // i advances only for matching fragments because && stops before i++ when the type
            // differs. For fragments [A, Sale, B, Sale] and nth 1, the second Sale is returned.
            if (type.isInstance(f) && i++ == nth) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void leavingTheListingsBeforeTheyArriveIsNoCrash() {
        TestBackend.signIn(2);
        // The screen is taken through its whole lifecycle while this lock on the store is held.
        synchronized (TestBackend.start()) { // the lists answer only after the screen is gone
            Robolectric.buildActivity(AgentHouseListActivity.class).setup().pause().stop().destroy();
        }
        // Lets the held-back answers arrive after destroy; the test has no assertion, so passing
        // means none of them threw.
        TestBackend.awaitCalls();
    }

    @Test
    public void theSalePageSearchesListingsForSaleByEstateAndFiltersThemByPrice() {
        Store.User agent = TestBackend.signIn(2);
        // This overload takes an extra leading argument; two listings priced 260 and 520 are
        // entered with "1".
        AgentTestData.house(agent, "4", "1", "260");
        AgentTestData.house(agent, "4", "1", "520");
        // Entered with "2", this listing is not among the two rows the search shows below.
        AgentTestData.house(agent, "4", "2", "0");
        AgentHouseListActivity list = Robolectric.buildActivity(AgentHouseListActivity.class).setup().get();
        EditText search = list.findViewById(R.id.activity_agent_house_list_name);
        search.setText("江南");
        // The editor action is sent the way the keyboard's search key would send it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        ViewAgentHouseListFragment sale = page(list, ViewAgentHouseListFragment.class, 0);
        TestBackend.waitUntil(() -> rows(sale.getView(), R.id.view_agent_house_list_list) == 2 && shown(sale, "江南花园") > 0);
        TestBackend.awaitCalls(); // the opening page and the search's, so that neither lands after the filter's
        // Opens the popup whose fields are the total-price bounds.
        tap(sale.getView().findViewById(R.id.view_agent_house_list_select_rent));
        ShadowWindowManagerImpl windows = Shadow.extract(list.getWindowManager());
        // The popup is taken as the newest view in the window manager's list.
        View pop = windows.getViews().get(windows.getViews().size() - 1);
        ((EditText) pop.findViewById(R.id.pop_agent_select_total_money_start)).setText("200");
        ((EditText) pop.findViewById(R.id.pop_agent_select_total_money_end)).setText("300");
        tap(pop.findViewById(R.id.pop_agent_select_money_confirm));
        // The range 200 to 300 keeps the 260 listing and drops the 520 one, leaving one row.
        TestBackend.waitUntil(() -> rows(sale.getView(), R.id.view_agent_house_list_list) == 1 && shown(sale, "260 万") > 0);
    }

    /**
     * Returns the most recently added window view, which is the open popup as long as nothing else
     * was added after it.
     */
    private static View popup(Activity a) {
        ShadowWindowManagerImpl windows = Shadow.extract(a.getWindowManager());
        return windows.getViews().get(windows.getViews().size() - 1);
    }

    /** The row of a group in the 更多 panel. */
    private static View group(Activity list, String name) {
        // A text match counts only if its parent also holds the tag container. A label with the
        // same text elsewhere in the panel is skipped; null means the group is not rendered yet.
        ArrayList<View> found = new ArrayList<>();
        popup(list).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (((View) v.getParent()).findViewById(R.id.adapter_select_more_list_tag) != null) {
                return (View) v.getParent();
            }
        }
        return null;
    }

    /** Opens a group of the 更多 panel and taps one of its choices. */
    private static void choose(Activity list, String name, int choice) {
        // The group is looked up again after each tap; choice is the child index of the tag within
        // the group's tag container.
        TestBackend.waitUntil(() -> group(list, name) != null);
        tap(group(list, name));
        tap(((MyTagContainerLayout) group(list, name).findViewById(R.id.adapter_select_more_list_tag)).getChildAt(choice));
    }

    /**
     * The filters are set through the UI, and the row counts show each one applying and then being
     * dropped again.
     */
    @Test
    @Config(qualifiers = "h1500dp") // the 更多 panel shows every group
    public void aStatusTappedAgainAndARoomRangeBeforeAHouseIsAddedNoLongerFilterTheListings() {
        Store.User agent = TestBackend.signIn(2);
        AgentTestData.house(agent, "1", "261");
        // These set fields directly on the store's first housing row at that moment, giving the
        // room and status filters something to select.
        TestBackend.start().sales.housings.get(0).put("huxing_room", "1");
        AgentTestData.house(agent, "1", "521");
        TestBackend.start().sales.housings.get(0).put("status", "2"); // 暂缓
        AgentHouseListActivity list = Robolectric.buildActivity(AgentHouseListActivity.class).setup().get();
        ViewAgentHouseListFragment sale = page(list, ViewAgentHouseListFragment.class, 0);
        // The opening page must have landed and all calls must be done before filtering, or an
        // older response could replace the filtered list.
        TestBackend.waitUntil(() -> shown(sale, "521 万") > 0);
        TestBackend.awaitCalls();
        tap(sale.getView().findViewById(R.id.view_agent_house_list_select_more));
        choose(list, "经纪人", 1); // 只看自己
        choose(list, "状态", 1); // 暂缓
        tap(popup(list).findViewById(R.id.pop_agent_select_more_confirm));
        // With both 更多 choices applied, a single row remains.
        TestBackend.awaitCalls();
        assertEquals(1, rows(sale.getView(), R.id.view_agent_house_list_list));
        tap(sale.getView().findViewById(R.id.view_agent_house_list_select_more));
        // Tapping the same choice again clears it, and both rows are back.
        choose(list, "状态", 1); // 暂缓 off
        tap(popup(list).findViewById(R.id.pop_agent_select_more_confirm));
        TestBackend.awaitCalls();
        assertEquals(2, rows(sale.getView(), R.id.view_agent_house_list_list));

        tap(sale.getView().findViewById(R.id.view_agent_house_list_select_type));
        tap(popup(list).findViewById(R.id.pop_agent_select_type_radio7)); // 一至二室
        tap(popup(list).findViewById(R.id.pop_agent_select_type_confirm));
        TestBackend.awaitCalls();
        // The room range leaves one of the two listings.
        assertEquals(1, rows(sale.getView(), R.id.view_agent_house_list_list));
        tap(list, R.id.activity_agent_house_list_add_house);
        shadowOf(list).receiveResult(AgentTestData.started(list).intent, Activity.RESULT_OK, new Intent());
        // After the add form reports RESULT_OK, the list reloads and the 521 listing shows again,
        // so the room range is no longer applied.
        TestBackend.waitUntil(() -> shown(sale, "521 万") > 0);
    }

    @Test
    @Config(qualifiers = "h1500dp") // the 更多 panel shows every group
    public void theBuildingPageListsNewBuildingsWhoseOwnerEditsAndLogsThem() {
        Store store = TestBackend.start();
        Store.User agent = TestBackend.signIn(2);
        String id = AgentTestData.building(agent, "天河新城");
        AgentHouseListActivity list = Robolectric.buildActivity(AgentHouseListActivity.class,
                new Intent().putExtra("DisplayType", 2)).setup().get();
        ViewAgentNewHouseListFragment buildings = page(list, ViewAgentNewHouseListFragment.class, 0);
        TestBackend.waitUntil(() -> shown(buildings, "天河新城") > 0);
        TestBackend.awaitCalls();
        // On the first pass choice 1 of 建筑类型 is applied and must hide the building. On the second
        // pass it is tapped again and the building must show once more.
        for (int on = 1; on >= 0; on--) { // 建筑类型 2, then tapped off again
            tap(buildings.getView().findViewById(R.id.view_agent_house_list_select_more));
            choose(list, "建筑类型", 1);
            tap(popup(list).findViewById(R.id.pop_agent_select_more_confirm));
            TestBackend.awaitCalls();
            assertEquals(on == 0, shown(buildings, "天河新城") > 0);
        }

        AgentNewHouseDetailsActivity detail = Robolectric.buildActivity(AgentNewHouseDetailsActivity.class,
                new Intent().putExtra("NewHouseId", id)).setup().get();
        // The detail is ready once its list has rows, and only then is the edit form opened.
        TestBackend.waitUntil(() -> rows(detail, R.id.activity_agent_new_house_details_list) > 0);
        AgentModifyNewHouseActivity edit = open(detail, R.id.activity_agent_new_house_details_modify, AgentModifyNewHouseActivity.class);
        type(edit, R.id.activity_agent_add_new_house_name, "天河新城二期");
        tap(edit, R.id.activity_agent_add_new_house_preservation);
        TestBackend.waitUntil(edit::isFinishing);
        // The rename is checked on the building_dish row in the store.
        assertEquals("天河新城二期", store.sales.row("building_dish", id).get("name"));

        AgentModifyRecordListActivity log = open(detail, R.id.activity_agent_new_house_details_record, AgentModifyRecordListActivity.class);
        // The one rename produces exactly one log row.
        TestBackend.waitUntil(() -> rows(log, R.id.activity_agent_modify_record_list_list) == 1);
    }

    @Test
    public void theLayoutListTagsEachRoomCountOnce() {
        ArrayList<Apartment> layouts = new ArrayList<>();
        // Two of the three layouts share room count 2; the assertion expects three children in the
        // tag container.
        for (String room : new String[]{"2", "3", "2"}) {
            layouts.add(new Apartment(room, "1", "1", "1", "南", "89", "300", "1", "在售", null));
        }
        AgentNewHouseApartmentListActivity list = Robolectric.buildActivity(AgentNewHouseApartmentListActivity.class,
                new Intent().putParcelableArrayListExtra("ApartmentList", layouts)).setup().get();
        assertEquals(3, ((MyTagContainerLayout) list.findViewById(R.id.activity_agent_add_new_house_apartment_list_tag)).getChildCount());
    }

    @Test
    public void theCustomerListShowsTheCustomersEnteredAndOneAddedFromIt() {
        Store.User agent = TestBackend.signIn(2);
        AgentTestData.customer(agent, "欧阳先生");
        AgentCustomerListActivity list = Robolectric.buildActivity(AgentCustomerListActivity.class).setup().get();
        ViewAgentPeopleListFragment people = page(list, ViewAgentPeopleListFragment.class, 0);
        TestBackend.waitUntil(() -> shown(people, "欧阳先生") > 0);
        // The list's other first calls must finish before the refresh, so that an older page
        // cannot land after it.
        TestBackend.awaitCalls(); // the list's other first calls, so that no older page lands after the refresh
        tap(list, R.id.activity_agent_customer_list_btn3);
        Intent add = AgentTestData.started(list).intent;
        // The third button starts the add-customer-demand form.
        assertEquals(AgentAddCustomerDemandActivity.class.getName(), add.getComponent().getClassName());
        AgentTestData.customer(agent, "司马先生"); // what the form saves
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, new Intent());
        // The refresh triggered by RESULT_OK must pick up the customer written just before it.
        TestBackend.waitUntil(() -> shown(people, "司马先生") > 0);
    }
}
