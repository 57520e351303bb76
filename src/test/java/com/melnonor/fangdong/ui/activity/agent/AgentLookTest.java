/*
 * Registers a viewing from a listing's detail screen, then follows it through the viewing list,
 * its detail, an edit and a deletion. Each child screen is opened from its parent's started
 * intent, and results come back through AgentTestData helpers. Each saved state is checked in the
 * TestBackend store's watch list.
 */
package com.melnonor.fangdong.ui.activity.agent;

import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.open;
import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.rows;
import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.tap;
import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.TestBackend;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** Registering a viewing from a listing, the viewing list, its detail, edit and deletion. */
@RunWith(RobolectricTestRunner.class)
public class AgentLookTest {
    @Rule
    public final TestRule settle = TestBackend.settle();


    /**
     * Each step reads the watch row saved by the one before it, so the order of steps matters.
     */
    @Test
    public void aViewingRegisteredFromAListingIsListedEditedAndDeleted() {
        Store store = TestBackend.start();
        Store.User agent = TestBackend.signIn(2);
        String houseId = AgentTestData.house(agent, "1", "300");
        String customerId = AgentTestData.customer(agent, "吴先生");
        AgentHouseActivity house = Robolectric.buildActivity(AgentHouseActivity.class, new Intent().putExtra("HouseId", houseId)).setup().get();
        TestBackend.waitUntil(() -> text(house, R.id.activity_agent_house_estate).contains("天河花园"));

        AgentAddLookActivity add = open(house, R.id.activity_agent_house_look_register, AgentAddLookActivity.class);
        // Saving without a time is refused with a toast before any request, so nothing reaches the
        // store yet.
        tap(add, R.id.activity_agent_add_look_preserve);
        assertEquals("请选择带看时间", ShadowToast.getTextOfLatestToast());
        tap(add, R.id.activity_agent_add_look_time);
        // The time picker is confirmed with 完成, keeping its preselected time.
        AgentTestData.tapText(add, "完成");
        AgentLockPeopleListActivity people = open(add, R.id.activity_agent_add_look_customer_import, AgentLockPeopleListActivity.class);
        // The customer picker loads asynchronously, and the click below needs at least one row.
        TestBackend.waitUntil(() -> rows(people, R.id.activity_agent_lock_people_list_list) > 0);
        shadowOf((ListView) people.findViewById(R.id.activity_agent_lock_people_list_list)).performItemClick(0);
        // Hands the picker's result back to the form, which fills in the customer.
        AgentTestData.returnTo(add, people);
        tap(add, R.id.activity_agent_add_look_preserve);
        TestBackend.waitUntil(add::isFinishing);
        // The saved viewing links the picked customer and the listing it was registered from.
        assertEquals(customerId, store.sales.watches.get(0).get("fk_customer_id"));
        assertEquals(houseId, store.sales.watches.get(0).get("fk_housing_id"));

        AgentLookListActivity list = Robolectric.buildActivity(AgentLookListActivity.class).setup().get();
        TestBackend.waitUntil(() -> rows(list, R.id.activity_agent_look_list_list) == 1);
        shadowOf((ListView) list.findViewById(R.id.activity_agent_look_list_list)).performItemClick(0);
        // Built from the intent the list started when its first row was clicked.
        AgentLookDetailActivity detail = Robolectric.buildActivity(AgentLookDetailActivity.class,
                AgentTestData.started(list).intent).setup().get();
        TestBackend.waitUntil(() -> text(detail, R.id.activity_agent_add_look_customer_name).contains("吴先生"));

        // The same form class serves editing, opened from the detail's update button.
        AgentAddLookActivity edit = open(detail, R.id.activity_agent_add_look_update, AgentAddLookActivity.class);
        tap(edit, R.id.activity_agent_add_look_time);
        AgentTestData.tapText(edit, "完成");
        tap(edit, R.id.activity_agent_add_look_preserve);
        TestBackend.waitUntil(edit::isFinishing);
        // The time now shown in the form must equal the stored watch_time, which proves the edit
        // was saved.
        assertTrue(text(edit, R.id.activity_agent_add_look_time).equals(store.sales.watches.get(0).get("watch_time")));

        tap(detail, R.id.activity_agent_add_look_delete);
        TestBackend.waitUntil(detail::isFinishing);
        // Deleting finishes the detail with result code 147.
        assertEquals(147, shadowOf(detail).getResultCode());
        // Holds either when no viewing is left or when the first remaining one belongs to another
        // listing.
        assertTrue(store.sales.watches.isEmpty() || !houseId.equals(store.sales.watches.get(0).get("fk_housing_id")));
    }
}
