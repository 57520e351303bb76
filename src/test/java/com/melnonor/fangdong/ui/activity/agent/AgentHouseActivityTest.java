/*
 * Tests of a listing's detail screen and the screens opened from it: edit and change log, owner
 * info and follow-ups, and the key form with its pickers. The detail helper is the shared entry
 * point. It builds the screen for a listing id and returns only after the estate line has loaded.
 * Child activities are built from the intents their parent started. What they saved is then read
 * straight from the TestBackend store rather than from the UI.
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

import android.app.Activity;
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

import java.util.List;
import java.util.Map;

import backend.Store;

/** A listing's detail, its edit and change log, owner follow-ups and key. */
@RunWith(RobolectricTestRunner.class)
public class AgentHouseActivityTest {
    /**
     * JUnit applies the rule returned by TestBackend.settle around every test method in this
     * class.
     */
    @Rule
    public final TestRule settle = TestBackend.settle();


    /**
     * Builds the detail screen for a listing id passed as the HouseId extra.
     */
    private static AgentHouseActivity detail(String houseId) {
        Intent intent = new Intent().putExtra("HouseId", houseId);
        AgentHouseActivity a = Robolectric.buildActivity(AgentHouseActivity.class, intent).setup().get();
        // Blocks until the asynchronous load has written the estate line. Callers may then assert
        // any loaded field; every listing these tests seed carries 天河花园 in that line.
        TestBackend.waitUntil(() -> text(a, R.id.activity_agent_house_estate).contains("天河花园"));
        return a;
    }

    @Test
    public void theOwnerEditsHisListingAndTheChangeIsLogged() {
        Store store = TestBackend.start();
        Store.User agent = TestBackend.signIn(2);
        String id = AgentTestData.house(agent, "1", "300");
        AgentHouseActivity detail = detail(id);
        assertEquals("天河花园3栋2单元1201室", text(detail, R.id.activity_agent_house_estate));
        // For the user who entered the listing, this header view is visible; it is the entry to
        // the edit form below.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.guest_common_head_map).getVisibility());
        tap(detail, R.id.activity_agent_house_manage_call);
        // The call button starts a tel: intent for the signed-in agent's own mobile, who is also
        // the listing's owner here.
        assertEquals("tel:" + agent.mobile, shadowOf(detail).getNextStartedActivity().getData().toString());
        tap(detail, R.id.activity_agent_house_share);
        // The share dialog is added asynchronously, so the test waits for the fragment tagged
        // ShareDialog instead of asserting at once.
        TestBackend.waitUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("ShareDialog") != null);

        // The same header view opens the edit form for this listing.
        AgentModifyHouseActivity edit = open(detail, R.id.guest_common_head_map, AgentModifyHouseActivity.class);
        type(edit, R.id.activity_agent_add_house_money_all, "320");
        tap(edit, R.id.activity_agent_add_house_preservation);
        // The form finishes only after its save call returns, so the stored price can be checked
        // right after.
        TestBackend.waitUntil(edit::isFinishing);
        assertEquals("320", store.sales.row("housing", id).get("total_price"));

        // A single edit produces exactly one row in the change log.
        AgentModifyRecordListActivity log = open(detail, R.id.activity_agent_house_modify_record, AgentModifyRecordListActivity.class);
        TestBackend.waitUntil(() -> rows(log, R.id.activity_agent_modify_record_list_list) == 1);
        // Each log row's log_content is a list of field changes; the first one records the price
        // going from 300 to 320.
        Map<String, Object> change = ((List<Map<String, Object>>) store.sales.logs.get(0).get("log_content")).get(0);
        assertEquals("300", change.get("old_value"));
        assertEquals("320", change.get("new_value"));
    }

    @Test
    public void anotherAgentFollowsTheOwnerUpButCannotEditOrSeeAMissingKey() {
        Store store = TestBackend.start();
        // The listing is entered as the first signed-in user, and the detail is opened after
        // signing in again.
        String id = AgentTestData.house(TestBackend.signIn(2), "1", "280");
        TestBackend.signIn(2);
        AgentHouseActivity detail = detail(id);
        // INVISIBLE here, against VISIBLE in the owner test, so this viewer gets no edit entry.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.guest_common_head_map).getVisibility());
        tap(detail, R.id.activity_agent_house_key_layout);
        // With no key registered, tapping the key row shows a toast instead of opening the key
        // form.
        assertEquals("暂无钥匙信息", ShadowToast.getTextOfLatestToast());

        tap(detail, R.id.activity_agent_house_owner_info);
        // Built from the intent the detail screen started for the owner row.
        AgentOwnerInfoActivity owner = Robolectric.buildActivity(AgentOwnerInfoActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        tap(owner, R.id.activity_agent_owner_info_follow);
        AgentAddFollowActivity follow = Robolectric.buildActivity(AgentAddFollowActivity.class,
                shadowOf(owner).getNextStartedActivity()).setup().get();
        type(follow, R.id.activity_agent_add_follow_input, "业主同意降价");
        tap(follow, R.id.activity_agent_add_follow_submit);
        TestBackend.waitUntil(follow::isFinishing);

        tap(owner, R.id.activity_agent_owner_info_follow_record);
        AgentFollowRecordActivity record = Robolectric.buildActivity(AgentFollowRecordActivity.class,
                shadowOf(owner).getNextStartedActivity()).setup().get();
        // The one follow-up saved above is the only row, and the store holds its text.
        TestBackend.waitUntil(() -> rows(record, R.id.activity_agent_follow_record_info_list) == 1);
        assertEquals("业主同意降价", store.sales.follows.get(0).get("follow_content"));
    }

    @Test
    public void theKeyHolderUpdatesTheListingsKey() {
        Store store = TestBackend.start();
        Store.User agent = TestBackend.signIn(2);
        String id = AgentTestData.house(agent, "1", "300");
        // A key is posted directly so the form opens in edit mode on existing data.
        AgentTestData.post(agent, "/broker/key-add", "fk_housing_id", id, "fk_agency_id", "1", "fk_user_id", "90001",
                "collect_time", "2026-12-01", "key_number", "K-1", "key_count", "2", "key_img", "files/key.jpg");
        AgentHouseActivity detail = detail(id);

        AgentAddKeysActivity key = open(detail, R.id.activity_agent_house_key_layout, AgentAddKeysActivity.class);
        // The form loads the stored key, so its number field reads K-1 and its holder field 陈店长
        // before any edit.
        TestBackend.waitUntil(() -> "K-1".equals(text(key, R.id.activity_agent_add_keys_number)));
        assertEquals("陈店长", text(key, R.id.activity_agent_add_keys_people));
        type(key, R.id.activity_agent_add_keys_number, "K-2");
        tap(key, R.id.activity_agent_add_keys_submit);
        TestBackend.waitUntil(key::isFinishing);
        // The key form reports RESULT_OK to its caller on a successful save.
        assertEquals(Activity.RESULT_OK, shadowOf(key).getResultCode());
        // The edited number is read from the last entry in the store's key list.
        assertEquals("K-2", store.sales.keys.get(store.sales.keys.size() - 1).get("key_number"));
    }

    @Test
    public void theOwnerRegistersTheListingsKeyWithItsPhoto() throws Exception {
        Store store = TestBackend.start();
        Store.User agent = TestBackend.signIn(2);
        String id = AgentTestData.house(agent, "1", "310");
        AgentHouseActivity detail = detail(id);
        AgentAddKeysActivity key = open(detail, R.id.activity_agent_house_key_layout, AgentAddKeysActivity.class);

        // The store picker is opened from the key form and must load its rows before one can be
        // chosen.
        AgentKeySelectActivity stores = open(key, R.id.activity_agent_add_keys_store_layout, AgentKeySelectActivity.class);
        TestBackend.waitUntil(() -> rows(stores, R.id.activity_agent_select_list) > 0);
        // Calls the adapter callback directly to check row 0, instead of tapping a checkbox.
        stores.onAgentKeySelectListAdapterCheckedChanged(0, true);
        AgentTestData.returnTo(key, stores);
        AgentKeySelectActivity people = open(key, R.id.activity_agent_add_keys_people_layout, AgentKeySelectActivity.class);
        TestBackend.waitUntil(() -> rows(people, R.id.activity_agent_select_list) > 0);
        // Row 1 of the people picker is the holder expected below as 李经纪.
        people.onAgentKeySelectListAdapterCheckedChanged(1, true);
        AgentTestData.returnTo(key, people);
        // Opens the date picker and confirms it with 确定, keeping its preselected date.
        tap(key, R.id.activity_agent_add_keys_time_layout);
        AgentTestData.tapText(key, "确定");
        type(key, R.id.activity_agent_add_keys_number, "K-9");
        type(key, R.id.activity_agent_add_keys_amount, "1");
        // Attaches a photo to the key image field; the saved key_img path is checked against the
        // stored files below.
        AgentTestData.photo(key, R.id.activity_agent_add_keys_img);
        tap(key, R.id.activity_agent_add_keys_submit);

        TestBackend.waitUntil(key::isFinishing);
        Map<String, Object> saved = store.sales.keys.get(store.sales.keys.size() - 1);
        // Saving links the new key to the listing: the housing row's fk_key_id equals the key's
        // pk_key_id.
        assertEquals(saved.get("pk_key_id"), store.sales.row("housing", id).get("fk_key_id"));
        // The names come from the picks above: the person at row 1 and the store at row 0.
        assertEquals("李经纪", saved.get("broker_name"));
        assertEquals("安家天河店", saved.get("agency_name"));
        // key_img is stored as "files/<name>", while the store's file map is keyed by the bare
        // name, so the prefix is stripped before the lookup.
        assertTrue(store.files.containsKey(String.valueOf(saved.get("key_img")).replace("files/", "")));
    }
}
