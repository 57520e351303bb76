/*
 * Robolectric tests of the agent's home activity and the pages reached from it, run against the
 * in-process TestBackend. Each test signs a user in, seeds rows through the AgentTestData or Rent
 * helpers, builds the activity and then polls with TestBackend.waitUntil until the asynchronous
 * calls have filled the views. Robolectric starts no child activity by itself, so a child screen's
 * result is delivered by hand with receiveResult. Where that child is a form, the test writes the
 * row the form would save before delivering the result. That way the refresh the result triggers
 * can see the row.
 */
package com.melnonor.fangdong.ui.activity.agent;

import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.tap;
import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.Rent;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.ui.activity.guest.GuestSelectCityActivity;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.Store;
import cn.jpush.im.android.api.JMessageClient;

/**
 * The agent's workspace: its chat login and unread badge, its dashboard counters (after a listing
 * added from it) and working city, my profile and performance, the QR code, clocking in and the attendance pages.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentHomeActivityTest {
    /**
     * JUnit applies the rule returned by TestBackend.settle around every test method in this
     * class.
     */
    @Rule
    public final TestRule settle = TestBackend.settle();

    /**
     * Depth-first search of the view tree that returns the first ViewPager it meets, visiting
     * children in index order. A pager inside child 0 therefore wins over one inside child 1.
     */
    private static ViewPager pager(View v) {
        if (v instanceof ViewPager) {
            return (ViewPager) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewPager p = pager(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        // Reached for a leaf view that is not a pager, or for a group none of whose descendants is
        // one.
        return null;
    }

    @Test
    public void theDashboardAndTheProfileCountWhatTheAgentEntered() {
        // The returned user is the agent every seeded row and every later assertion refers to.
        Store.User agent = TestBackend.signIn(2);
        // Two listings are entered with different second arguments; the dashboard's first counter
        // must reach 2 and its second must read 1.
        String houseId = AgentTestData.house(agent, "1", "300");
        AgentTestData.house(agent, "2", "0");
        String customerId = AgentTestData.customer(agent, "郑先生");
        AgentHomeActivity home = Robolectric.buildActivity(AgentHomeActivity.class).setup().get();

        // The counters are filled by asynchronous calls, so an immediate assertion could still see
        // the layout's initial text.
        TestBackend.waitUntil(() -> "2".equals(text(home, R.id.fragment_home_agent_first_txt1)));
        assertEquals("1", text(home, R.id.fragment_home_agent_first_txt2));
        tap(home, R.id.fragment_home_agent_first_add_house);
        AgentTestData.tapText(home, "二手房");
        // The intent of the screen the dashboard started after 二手房 was chosen; it is passed back
        // unchanged to receiveResult below.
        Intent add = AgentTestData.started(home).intent;
        assertEquals(AgentAddHouseActivity.class.getName(), add.getComponent().getClassName());
        // This row must be written before the result is delivered, otherwise the refresh would
        // still count two listings.
        AgentTestData.house(agent, "1", "500"); // what the form saves
        shadowOf(home).receiveResult(add, Activity.RESULT_OK, new Intent());
        TestBackend.waitUntil(() -> "3".equals(text(home, R.id.fragment_home_agent_first_txt1)));
        tap(home, R.id.fragment_home_agent_first_add_look);
        Intent look = AgentTestData.started(home).intent;
        AgentTestData.post(agent, "/broker/watch-add", "fk_customer_id", customerId, "fk_housing_id", houseId,
                "watch_time", "2026-12-18 10:00"); // what the form saves
        shadowOf(home).receiveResult(look, Activity.RESULT_OK, new Intent());
        // The sixth counter reaches 1 only once the refresh reads the viewing posted above.
        TestBackend.waitUntil(() -> "1".equals(text(home, R.id.fragment_home_agent_first_txt6)));

        tap(home, R.id.fragment_home_agent_first_city);
        // The city picker is built from the very intent the home screen started, and its result
        // code and intent are forwarded back. The home screen handles it as a real round trip.
        Intent pick = TestBackend.nextStarted(home);
        GuestSelectCityActivity select = Robolectric.buildActivity(GuestSelectCityActivity.class, pick).setup().get();
        Rent.clickText(select, "深圳");
        shadowOf(home).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // Choosing 深圳 in the picker is expected to set the application-wide current city id to
        // "77".
        assertEquals("77", MyApplication.getInstance().getCurrentCityId());
        assertEquals("深圳", text(home, R.id.fragment_home_agent_first_city));

        // Index 4 of the first pager found under the decor view; the checks below read views from
        // that page.
        pager(home.getWindow().getDecorView()).setCurrentItem(4);
        // The null check comes first because the page's views are only built after the switch, and
        // text would otherwise look up a view that is not there yet.
        TestBackend.waitUntil(() -> home.findViewById(R.id.fragment_home_agent_fourth_txt1) != null
                && "1".equals(text(home, R.id.fragment_home_agent_fourth_txt1)));
        assertEquals(agent.nickname, text(home, R.id.fragment_home_agent_fourth_name));
    }

    @Test
    public void theWorkspaceRegistersTheAgentsChatAccountAndBadgesWhatArrivedMeanwhile() {
        Store.User agent = TestBackend.signIn(2);
        // Chat user names are built from the user id, with "_gr" for the guest and "_jjr" for the
        // agent.
        String guest = "username_" + Rent.guest(TestBackend.start()).id + "_gr";
        // Sent before the home screen exists, so the unread count has to come from what arrived
        // while the agent was away.
        Rent.chatMessage(guest, "username_" + agent.id + "_jjr", "这套房还在吗");

        AgentHomeActivity home = Robolectric.buildActivity(AgentHomeActivity.class).setup().get();
        // Login is detected once JMessageClient reports an own user whose nickname is the agent's.
        TestBackend.waitUntil(() -> JMessageClient.getMyInfo() != null && agent.nickname.equals(JMessageClient.getMyInfo().getNickname()));
        assertEquals("username_" + agent.id + "_jjr", JMessageClient.getMyInfo().getUserName());
        ViewGroup bar = home.findViewById(R.id.activity_agent_home_bar);
        // The path is fixed by layout: the last child of the bar, then its child at index 3, then
        // child 1 of that tab's first child. Reordering the tabs or the badge's siblings breaks
        // it.
        ViewGroup messagesTab = (ViewGroup) ((ViewGroup) bar.getChildAt(bar.getChildCount() - 1)).getChildAt(3);
        TextView badge = (TextView) ((ViewGroup) messagesTab.getChildAt(0)).getChildAt(1);
        // One unread message shows as "1", and the badge is made visible.
        assertEquals("1", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    @Test
    public void theDownloadPageShowsTheAgentsReferralCode() {
        // Passes once the QR image view receives a drawable; nothing else about the image is
        // checked.
        TestBackend.signIn(2);
        AgentDownloadActivity page = Robolectric.buildActivity(AgentDownloadActivity.class).setup().get();
        ImageView qr = page.findViewById(R.id.activity_agent_download_img);
        TestBackend.waitUntil(() -> qr.getDrawable() != null);
    }

    @Test
    public void aBrokerClocksInAtHisAgency() {
        // Kept so the attendance row can be read straight from the store.
        Store store = TestBackend.start();
        Store.User agent = TestBackend.signIn(2);
        // Posted directly instead of through the application form; the contact person given here
        // is the name the clock-in page shows.
        AgentTestData.post(agent, "/broker/apply-broker", "contact_person", "孙经纪", "id_card_no", "440101199001011234",
                "id_card_positive", "files/a.jpg", "id_card_negative", "files/b.jpg", "business_license", "files/c.jpg",
                "prov_id", "44", "city_id", "75", "state_id", "7501", "agency_name", "安家体育西店");
        assertEquals(1, agent.brokerState); // under review; a new agency stands at its district's centre
        // The clock-in page takes its address and coordinates from these extras, and the address
        // is stored as the start address of the attendance row.
        Intent at = new Intent().putExtra("Address", "天河北路1号").putExtra("Longitude", 113.3612).putExtra("Latitude", 23.1247);
        AgentClockInActivity clock = Robolectric.buildActivity(AgentClockInActivity.class, at).setup().get();
        TestBackend.waitUntil(() -> "孙经纪".equals(text(clock, R.id.activity_agent_clock_in_name)));
        assertEquals("您已进入考勤范围", text(clock, R.id.activity_agent_clock_in_is_normal));

        tap(clock, R.id.activity_agent_clock_in_time);
        // Tapping only sends the request, so the store is polled until the day's row appears.
        TestBackend.waitUntil(() -> store.sales.attendance(agent.id) != null);
        Map<String, Object> today = store.sales.attendance(agent.id);
        assertEquals("天河北路1号", today.get("start_address"));
        // Either of the two status strings is accepted, so the assertion holds whichever one the
        // backend wrote.
        assertTrue(String.valueOf(today.get("start_work_status_change")).matches("正常|迟到"));

        // Opens the statistics page from the clock-in screen and returns the built activity.
        AgentClockInStatisticsActivity statistics = AgentTestData.open(clock, R.id.activity_agent_clock_in_statistics, AgentClockInStatisticsActivity.class);
        tap(statistics, R.id.activity_agent_clock_in_statistics_monthly_calendar);
        // The monthly calendar is only built from the intent statistics started; passing means its
        // setup did not throw.
        Robolectric.buildActivity(AgentClockInMonthlyCalendarActivity.class, shadowOf(statistics).getNextStartedActivity()).setup();
        clock.finish();
    }
}
