/*
 * Drives the add-customer form end to end under Robolectric against the test backend, then checks
 * the row it saved. Text fields are filled with type, dropdowns with pick, and dialogs with tap
 * and tapText. The block selector is opened as a child screen, the town list it may start is
 * walked into when present, and each child's result is handed back with returnTo before save is
 * pressed. Dialogs are reached by retrying the tap inside waitUntil until hasConfirm sees them,
 * and the assertions read the first customer in the store returned by start.
 */
package com.melnonor.fangdong.ui.activity.agent;

import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.pick;
import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.tap;
import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.tapText;
import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.TestBackend;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Map;

import backend.Store;

/** Adding a customer who wants to rent, with the pickers, the residence and the wanted blocks. */
@RunWith(RobolectricTestRunner.class)
public class AgentAddCustomerDemandActivityTest {
    @Rule
    public final TestRule settle = TestBackend.settle();


    @Test
    public void aCompleteFormAddsTheCustomerWithHisWantedBlocks() {
        // start returns the store whose sales tables are read at the end, and signIn comes before
        // the activity is built because the saved row is later checked to carry this agent's id.
        Store store = TestBackend.start();
        Store.User agent = TestBackend.signIn(2);
        AgentAddCustomerDemandActivity form = Robolectric.buildActivity(AgentAddCustomerDemandActivity.class).setup().get();
        type(form, R.id.activity_agent_add_customer_demand_name, "冯女士");
        type(form, R.id.activity_agent_add_customer_demand_phone, "13612345678");
        tap(form, R.id.activity_agent_add_customer_demand_sex);
        tapText(form, "女");
        // The final assertions expect these picks to be saved as the labels 租房 and 私客, so changing
        // an index here changes those expected values.
        pick(form, R.id.activity_agent_add_customer_demand_rent_sell_type, 1);
        type(form, R.id.activity_agent_add_customer_demand_rent_money_start, "3000");
        type(form, R.id.activity_agent_add_customer_demand_rent_money_end, "5000");
        pick(form, R.id.activity_agent_add_customer_demand_type, 0);
        // The residence field is tapped again each time the condition is checked, so the wait ends
        // only once a view containing 确定 is on screen; that dialog is then confirmed with its
        // default choice.
        TestBackend.waitUntil(() -> {
            tap(form, R.id.activity_agent_add_customer_demand_current_residence);
            return hasConfirm(form);
        });
        tapText(form, "确定");
        pick(form, R.id.activity_agent_add_customer_demand_state, 0);
        pick(form, R.id.activity_agent_add_customer_demand_nature, 1);
        // Two indices select two house types in this multi-choice picker.
        pick(form, R.id.activity_agent_add_customer_demand_house_type, 0, 1);
        type(form, R.id.activity_agent_add_customer_demand_floor_start, "3");
        type(form, R.id.activity_agent_add_customer_demand_floor_end, "15");
        type(form, R.id.activity_agent_add_customer_demand_area_start, "50");
        type(form, R.id.activity_agent_add_customer_demand_area_end, "90");
        type(form, R.id.activity_agent_add_customer_demand_room_start, "1");
        type(form, R.id.activity_agent_add_customer_demand_room_end, "2");
        // The estate is chosen through the helper using the search text 天河花园.
        AgentTestData.village(form, R.id.activity_agent_add_customer_demand_village, "天河花园");

        // open taps the plate field and returns the block screen it started, so the block steps
        // below act on that child.
        AgentSelectRegionActivity blocks = AgentTestData.open(form, R.id.activity_agent_add_customer_demand_plate, AgentSelectRegionActivity.class);
        TestBackend.waitUntil(() -> {
            tap(blocks, R.id.activity_agent_select_region_add);
            return hasConfirm(blocks);
        });
        tapText(blocks, "确定");
        // Confirming the blocks may or may not start a town picker for result;
        // getNextStartedActivityForResult returns null when nothing was started, and the test then
        // goes straight to confirming the blocks.
        ShadowActivity.IntentForResult town = shadowOf(blocks).getNextStartedActivityForResult();
        if (town != null) {
            AgentSelectRegion2Activity towns = Robolectric.buildActivity(AgentSelectRegion2Activity.class, town.intent).setup().get();
            // Waits for the town list to have rows, then checks row 0 by calling the adapter
            // callback directly instead of tapping a checkbox.
            TestBackend.waitUntil(() -> AgentTestData.rows(towns, R.id.activity_agent_select_list) > 0);
            towns.onAgentCustomerSelectListAdapterCheckedChanged(0, true);
            // Hands the town screen's result back to the block screen before the blocks are
            // confirmed.
            AgentTestData.returnTo(blocks, towns);
        }
        tap(blocks, R.id.activity_agent_select_region_confirm);
        AgentTestData.returnTo(form, blocks);
        tap(form, R.id.activity_agent_add_customer_demand_preservation);

        // Saving finishes the form asynchronously, so the test waits before reading the result
        // code and the store.
        TestBackend.waitUntil(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        Map<String, Object> customer = store.sales.customers.get(0);
        assertEquals(String.valueOf(agent.id), customer.get("fk_user_id"));
        assertEquals("冯女士", customer.get("name"));
        assertEquals("2", customer.get("customer_sex"));
        assertEquals("租房", customer.get("customer_type_change"));
        assertEquals("私客", customer.get("c_nature_change"));
        assertEquals("1", customer.get("yx_estate"));
        // Concatenating the three ids turns a missing one into the text null, so the regex passes
        // only if at least one of region, city or district holds a digit: null, null, [12] passes,
        // while null three times fails.
        assertTrue((customer.get("region_id") + "" + customer.get("xq_city_id") + customer.get("district_id")).matches(".*\\d.*"));
    }

    /**
     * findViewsWithText does a case-insensitive contains match over the whole decor view, so any
     * view whose text includes 确定 counts, not only a button.
     */
    private static boolean hasConfirm(Activity a) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
