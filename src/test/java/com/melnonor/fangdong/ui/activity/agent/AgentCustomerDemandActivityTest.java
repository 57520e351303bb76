/*
 * Exercises the customer demand screen against the test backend, opening each child screen from it
 * with open and checking both the views and the rows the backend stored. demand builds the screen
 * for a customer id and waits until the name is shown, which marks the detail as loaded. In the
 * first test the owning agent calls, lists matches, edits the name and reads the change log. It
 * then narrows the customer's areas in the store and expects the match list to be hidden. The
 * second test covers an agent who must follow up before seeing the full phone, and the third saves
 * an untouched edit and checks the stored intention.
 */
package com.melnonor.fangdong.ui.activity.agent;

import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.open;
import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.rows;
import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.tap;
import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.text;
import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.TestBackend;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Store;

/** A customer's demand, calls, follow-ups, matching listings, edits and their log. */
@RunWith(RobolectricTestRunner.class)
public class AgentCustomerDemandActivityTest {
    @Rule
    public final TestRule settle = TestBackend.settle();


    /**
     * HouseType is fixed at 2 for every test, and waiting on the name text lets the detail load
     * before any button is tapped.
     */
    private static AgentCustomerDemandActivity demand(String customerId, String name) {
        Intent intent = new Intent().putExtra("CustomerId", customerId).putExtra("HouseType", 2);
        AgentCustomerDemandActivity a = Robolectric.buildActivity(AgentCustomerDemandActivity.class, intent).setup().get();
        TestBackend.waitUntil(() -> text(a, R.id.activity_agent_customer_demand_name).contains(name));
        return a;
    }

    @Test
    public void theAgentCallsMatchesEditsAndReadsTheLogOfHisCustomer() {
        Store store = TestBackend.start();
        Store.User agent = TestBackend.signIn(2);
        // Two listings and a customer are seeded for this agent; the match list below expects
        // exactly one row from them.
        AgentTestData.house(agent, "1", "297");
        AgentTestData.house(agent, "1", "902");
        String id = AgentTestData.customer(agent, "刘先生", "296", "298");
        AgentCustomerDemandActivity demand = demand(id, "刘先生");

        tap(demand, R.id.activity_agent_customer_demand_call);
        // A one-slot array lets the lambda store the dial intent it found, since a lambda can't
        // assign a local variable.
        Intent[] dial = new Intent[1];
        TestBackend.waitUntil(() -> (dial[0] = shadowOf(demand).getNextStartedActivity()) != null);
        assertTrue(dial[0].getData().toString().endsWith("13712345678"));
        // The backend records the call as the agent id and the customer id joined by a colon.
        assertTrue(store.sales.calls.contains(agent.id + ":" + id));

        AgentMatchingHouseListActivity matching = open(demand, R.id.activity_agent_customer_demand_matching, AgentMatchingHouseListActivity.class);
        TestBackend.waitUntil(() -> rows(matching, R.id.activity_agent_matching_house_list_list) == 1);

        AgentModifyCustomerDemandActivity edit = open(demand, R.id.activity_agent_customer_demand_modify, AgentModifyCustomerDemandActivity.class);
        type(edit, R.id.activity_agent_add_customer_demand_name, "刘女士");
        tap(edit, R.id.activity_agent_add_customer_demand_preservation);
        // The edit saves asynchronously, so the name change must reach the store row before the
        // log is opened.
        TestBackend.waitUntil(edit::isFinishing);
        assertEquals("刘女士", store.sales.row("customer", id).get("name"));

        AgentModifyRecordListActivity log = open(demand, R.id.activity_agent_customer_demand_modify_record, AgentModifyRecordListActivity.class);
        // The change log is expected to hold one row, from the single name edit.
        TestBackend.waitUntil(() -> rows(log, R.id.activity_agent_modify_record_list_list) == 1);

        Map<String, Object> c = store.sales.row("customer", id);
        // Writing the stored row directly with empty region and district lists leaves only the
        // city for matching, so the reopened match list is expected to hide its scroll view.
        c.put("region_id", "[]");
        c.put("district_id", "[]");
        c.put("xq_city_id", "[77]"); // only 深圳
        AgentMatchingHouseListActivity none = open(demand, R.id.activity_agent_customer_demand_matching, AgentMatchingHouseListActivity.class);
        TestBackend.waitUntil(() -> none.findViewById(R.id.activity_agent_matching_house_list_scroll).getVisibility() == View.GONE);
    }

    @Test
    public void anotherAgentSeesAMaskedNumberUntilHeFollowsTheCustomerUp() {
        Store store = TestBackend.start();
        // The customer is created under one signIn and the screen is opened after a second signIn
        // call; the checks expect a viewer who has no modify button and is refused a call.
        String id = AgentTestData.customer(TestBackend.signIn(2), "周先生");
        TestBackend.signIn(2);
        AgentCustomerDemandActivity demand = demand(id, "周先生");
        assertEquals(View.GONE, demand.findViewById(R.id.activity_agent_customer_demand_modify).getVisibility());
        tap(demand, R.id.activity_agent_customer_demand_call);
        assertEquals("请跟进后获取完整号码再试", ShadowToast.getTextOfLatestToast());

        // Saving a follow-up finishes that screen; its result is returned to demand, which then
        // shows the full number.
        AgentAddFollowActivity follow = open(demand, R.id.activity_agent_customer_demand_follow, AgentAddFollowActivity.class);
        type(follow, R.id.activity_agent_add_follow_input, "客户周末看房");
        tap(follow, R.id.activity_agent_add_follow_submit);
        TestBackend.waitUntil(follow::isFinishing);
        AgentTestData.returnTo(demand, follow);
        TestBackend.waitUntil(() -> text(demand, R.id.activity_agent_customer_demand_phone).contains("13712345678"));

        tap(demand, R.id.activity_agent_customer_demand_follow_record);
        // The follow record screen is built from the intent the demand screen started and is
        // expected to list the one follow-up.
        AgentFollowRecordActivity record = Robolectric.buildActivity(AgentFollowRecordActivity.class,
                shadowOf(demand).getNextStartedActivity()).setup().get();
        TestBackend.waitUntil(() -> rows(record, R.id.activity_agent_follow_record_info_list) == 1);
        assertEquals("客户周末看房", store.sales.follows.get(0).get("follow_content"));
    }

    @Test
    public void savingAnEditKeepsTheIntentionOfACustomerWhoBuysOrRents() {
        Store store = TestBackend.start();
        String id = AgentTestData.customer(TestBackend.signIn(2), "郑先生");
        Map<String, Object> c = store.sales.row("customer", id);
        // The row is set to customer_type 3 with a rent range before the screen loads, so the edit
        // form opens with those values.
        c.put("customer_type", "3");
        c.put("rent_min", "3000");
        c.put("rent_max", "5000");
        AgentCustomerDemandActivity demand = demand(id, "郑先生");
        AgentModifyCustomerDemandActivity edit = open(demand, R.id.activity_agent_customer_demand_modify, AgentModifyCustomerDemandActivity.class);
        tap(edit, R.id.activity_agent_add_customer_demand_preservation);
        TestBackend.waitUntil(edit::isFinishing);
        // Saving without changes is expected to store intention 2.
        assertEquals("2", store.sales.row("customer", id).get("intention"));
    }
}
