/*
 * Covers the guest side of the sales listings that agent-entered data feeds. setUp starts the
 * backend and signs in user 2 as the agent. Each test creates houses or buildings through
 * AgentTestData, then signs in user 1 and opens a screen. shown drains the main looper and counts
 * views whose text contains a string. popup finds a view in the newest window that holds it, tap
 * clicks and drains the looper, and search types into a box and fires the search action. Backend
 * answers arrive asynchronously, so checks poll with TestBackend.waitUntil.
 */
package com.melnonor.fangdong.ui.activity.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.ui.activity.agent.AgentTestData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import backend.Store;

/**
 * Second-hand houses and new buildings that agents entered, found by
 * search, in the lists (narrowed by a price filter) and on the maps, opened (a footprint is kept), shared, and
 * discussed with their agent.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestSalesTest {
    @Rule
    public final TestRule settle = TestBackend.settle();

    private Store store;
    private Store.User agent;

    @Before
    public void setUp() {
        store = TestBackend.start();
        agent = TestBackend.signIn(2);
    }

    private static int shown(Activity a, String text) {
        // Idling the main looper first runs any posted work, such as list updates, so the count
        // matches what is on screen now.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text containment without regard to case. So a search box
        // holding the keyword counts too, as does a longer name that contains it.
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }

    /** The window shown last (a popup's content), as the window manager holds it. */
    private static View popup(int id) {
        try {
            // WindowManagerGlobal is a hidden platform class, so it is reached by reflection. Its
            // private mViews list holds the root view of every attached window.
            Object manager = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = manager.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            java.util.List<?> all = (java.util.List<?>) views.get(manager);
            // Walking from the end searches the most recently added window first, so a popup's
            // view wins over an older window with the same id. Null means no window holds the id.
            for (int i = all.size() - 1; i >= 0; i--) {
                View v = ((View) all.get(i)).findViewById(id);
                if (v != null) {
                    return v;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            // A missing class, method or field is rethrown unchecked, so callers need no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }

    private static void tap(View v) {
        AgentTestData.tap(v);
        // Idling after the click lets any popup or intent the click posts appear before the next
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void search(Activity a, int box, String text) {
        EditText search = a.findViewById(box);
        search.setText(text);
        // onEditorAction with IME_ACTION_SEARCH delivers the keyboard's search action to the box's
        // editor-action listener.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void theKeywordSearchFindsSecondHandHousesAndNewBuildings() {
        AgentTestData.house(agent, "2", "1", "350");
        AgentTestData.building(agent, "珠江雅苑");
        TestBackend.signIn(1);
        MyApplication.getInstance().setCurrentCityId("75");
        GuestSearchActivity screen = Robolectric.buildActivity(GuestSearchActivity.class).setup().get();

        tap(screen.findViewById(R.id.activity_guest_search_select));
        // Each search is preceded by choosing a radio in the select popup: radio2 before the first
        // keyword, radio3 before the building name.
        tap(popup(R.id.pop_guest_search_select_radio2));
        search(screen, R.id.activity_guest_search_search, "珠江花城");
        // More than one match is required because the search box itself holds the keyword and
        // already counts as one.
        TestBackend.waitUntil(() -> shown(screen, "珠江花城") > 1);

        tap(screen.findViewById(R.id.activity_guest_search_select));
        tap(popup(R.id.pop_guest_search_select_radio3));
        search(screen, R.id.activity_guest_search_search, "珠江雅苑");
        TestBackend.waitUntil(() -> shown(screen, "珠江雅苑") > 1);
    }

    @Test
    public void theSecondHandListShowsHousesForSaleOnlyAndFiltersThemByPrice() {
        // Three houses are created, and only two rows are expected after the search. So the house
        // whose second argument is 2 must be left out.
        AgentTestData.house(agent, "3", "1", "180");
        AgentTestData.house(agent, "3", "1", "420");
        AgentTestData.house(agent, "3", "2", "0");
        TestBackend.signIn(1);
        MyApplication.getInstance().setCurrentCityId("75");
        GuestOldHouseListActivity list = Robolectric.buildActivity(GuestOldHouseListActivity.class).setup().get();
        search(list, R.id.guest_common_head_search, "北京路");
        TestBackend.waitUntil(() -> AgentTestData.rows(list.getWindow().getDecorView(),
                R.id.activity_guest_old_house_list_list) == 2);
        TestBackend.awaitCalls(); // the opening page and the search's, so that neither lands after the filter's

        // The total-price range is 100 to 200. Of the listed prices 180 and 420, only the 180
        // house stays, shown as "180 万".
        tap(list.findViewById(R.id.activity_guest_old_house_list_select_rent));
        ((EditText) popup(R.id.pop_agent_select_total_money_start)).setText("100");
        ((EditText) popup(R.id.pop_agent_select_total_money_end)).setText("200");
        tap(popup(R.id.pop_agent_select_money_confirm));
        TestBackend.waitUntil(() -> AgentTestData.rows(list.getWindow().getDecorView(),
                R.id.activity_guest_old_house_list_list) == 1 && shown(list, "180 万") == 1);
    }

    @Test
    public void aGuestOpensASecondHandHouseAndChatsWithItsAgent() {
        String id = AgentTestData.house(agent, "1", "1", "300");
        Store.User guest = TestBackend.signIn(1);
        GuestOldHouseDetailsActivity detail = Robolectric.buildActivity(GuestOldHouseDetailsActivity.class,
                new Intent().putExtra("HouseId", id)).setup().get();
        TestBackend.waitUntil(() -> shown(detail, "天河花园") > 0);
        // Opening the details records a type 2 footprint for this guest with the house id as its
        // target.
        assertTrue(store.footprints.stream().anyMatch(m -> m.userId == guest.id && m.type == 2 && m.targetId.equals(id)));

        tap(detail.findViewById(R.id.activity_guest_old_house_details_phone1));
        // The first phone button starts an activity whose data is a tel: URI holding the agent's
        // mobile.
        assertEquals("tel:" + agent.mobile, shadowOf(detail).getNextStartedActivity().getData().toString());
        tap(detail.findViewById(R.id.activity_guest_old_house_details_share));
        TestBackend.waitUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("ShareDialog") != null);

        tap(detail.findViewById(R.id.activity_guest_old_house_details_chat1));
        Intent chat = shadowOf(detail).getNextStartedActivity();
        // The chat target is the agent's id wrapped as username_<id>_jjr. The house id and the
        // type "2" are left on the application object.
        assertEquals("username_" + agent.id + "_jjr", chat.getStringExtra("targetId"));
        assertEquals(id, MyApplication.getInstance().getMainId());
        assertEquals("2", MyApplication.getInstance().getHouseType());
    }

    @Test
    public void aGuestFindsANewBuildingInTheListAndOpensIt() {
        // This building's reference price of 30000 lies below the 40000 to 50000 unit-price range
        // set further down, so the filter must drop it.
        store.sales.row("building_dish", AgentTestData.building(agent, "海珠明苑二期")).put("reference_price", "30000");
        String id = AgentTestData.building(agent, "海珠明苑");
        Store.User guest = TestBackend.signIn(1);
        MyApplication.getInstance().setCurrentCityId("75");
        GuestNewHouseListActivity list = Robolectric.buildActivity(GuestNewHouseListActivity.class).setup().get();
        search(list, R.id.guest_common_head_search, "海珠明苑");
        TestBackend.waitUntil(() -> shown(list, "海珠明苑二期") > 0);
        TestBackend.awaitCalls(); // the opening page and the search's, so that neither lands after the filter's
        tap(list.findViewById(R.id.view_agent_house_list_select_rent));
        ((EditText) popup(R.id.pop_agent_select_unit_money_start)).setText("40000");
        ((EditText) popup(R.id.pop_agent_select_unit_money_end)).setText("50000");
        tap(popup(R.id.pop_agent_select_money_confirm));
        // Since containment matching also counts the longer name, "海珠明苑二期" is checked for zero
        // separately.
        TestBackend.waitUntil(() -> shown(list, "海珠明苑二期") == 0 && shown(list, "海珠明苑") > 0);

        GuestNewHouseDetailActivity detail = Robolectric.buildActivity(GuestNewHouseDetailActivity.class,
                new Intent().putExtra("NewHouseId", id)).setup().get();
        TestBackend.waitUntil(() -> "海珠明苑".equals(((TextView) detail.findViewById(R.id.activity_guest_new_house_details_name)).getText().toString()));
        // A new-building footprint is type 3, with the building id as its target.
        assertTrue(store.footprints.stream().anyMatch(m -> m.userId == guest.id && m.type == 3 && m.targetId.equals(id)));
        tap(detail.findViewById(R.id.activity_guest_new_house_details_chat));
        assertEquals("username_" + agent.id + "_jjr", shadowOf(detail).getNextStartedActivity().getStringExtra("targetId"));
    }

    @Test
    public void theMapsShowWhereHousesAreAndSwitchBetweenModes() {
        AgentTestData.house(agent, "1", "1", "300");
        AgentTestData.building(agent, "天河湾");
        TestBackend.signIn(1);
        MyApplication.getInstance().setCurrentCityId("75");
        MyApplication.getInstance().setCurrentCity("广州");
        GuestOldHouseMapSearchActivity old = Robolectric.buildActivity(GuestOldHouseMapSearchActivity.class).setup().get();
        com.amap.api.maps2d.AMap oldMap = ((com.amap.api.maps2d.MapView) old.findViewById(R.id.activity_guest_map_search_map)).getMap();
        // The wait passes once the map holds at least one on-screen marker.
        TestBackend.waitUntil(() -> !oldMap.getMapScreenMarkers().isEmpty());

        tap(old.findViewById(R.id.activity_guest_map_search_new_house));
        // Switching to new houses finishes this screen, and the intent it started is used to build
        // the new-house map screen.
        assertTrue(old.isFinishing());
        GuestNewHouseMapSearchActivity map = Robolectric.buildActivity(GuestNewHouseMapSearchActivity.class,
                shadowOf(old).getNextStartedActivity()).setup().get();
        com.amap.api.maps2d.AMap newMap = ((com.amap.api.maps2d.MapView) map.findViewById(R.id.activity_guest_map_search_map)).getMap();
        TestBackend.waitUntil(() -> !newMap.getMapScreenMarkers().isEmpty());
        tap(map.findViewById(R.id.activity_guest_map_search_list_btn));
        // The list button on the new-house map must start GuestNewHouseListActivity.
        assertEquals(GuestNewHouseListActivity.class.getName(), shadowOf(map).getNextStartedActivity().getComponent().getClassName());
    }
}
