/*
 * Exercises the identity switch screen for a signed-in user. The user's broker and landlord review
 * states in the store decide what a tap does: switch role, open certification, show the review
 * state, or only show a toast. The tap helper builds a fresh screen on each call, so changes made
 * to the store user between taps are seen by the next tap. The assertions check the started intent
 * and whether the store user's client and the app's type changed.
 */
package com.melnonor.fangdong.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsSettledInStateActivity;
import com.melnonor.fangdong.ui.activity.agent.AgentHomeActivity;
import com.melnonor.fangdong.ui.activity.agent.AgentSettingActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestHomeActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestRealNameAuthenticationActivity;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** Switching between 个人, 经纪人 and 房东, and where an unreviewed identity sends the user instead. */
@RunWith(RobolectricTestRunner.class)
public class SwitchIdentityActivityTest {
    @Rule
    public final TestRule settle = TestBackend.settle();


    @Before
    public void setUp() {
        // Tests reach the store through the user objects signIn returns, so the store is not kept
        // here.
        TestBackend.start();
    }

    /**
     * Builds a new screen, taps the given button and returns the intent that the screen then
     * starts.
     */
    private static Intent tap(int button) {
        SwitchIdentityActivity screen = Robolectric.buildActivity(SwitchIdentityActivity.class).setup().get();
        screen.findViewById(button).performClick();
        return TestBackend.nextStarted(screen);
    }

    @Test
    public void approvedBrokerSwitchesToTheAgentHome() {
        Store.User user = TestBackend.signIn(1);
        user.brokerState = 2;

        Intent next = tap(R.id.activity_switch_identity_btn2); // 经纪人

        assertEquals(AgentHomeActivity.class.getName(), next.getComponent().getClassName());
        // A successful switch updates the backend user and the app's held type and user-type
        // suffix together: broker state 2 gives client 2, type 2 and the suffix _jjr.
        assertEquals(2, user.client);
        assertEquals(2, MyApplication.getInstance().getType());
        assertEquals("_jjr", MyApplication.getInstance().getUserType());
    }

    @Test
    public void uncertifiedGuestIsSentToRealNameCertificationForTheLandlordRole() {
        Store.User user = TestBackend.signIn(1);

        Intent next = tap(R.id.activity_switch_identity_btn1); // 房东

        // With no landlord review state, asking for the landlord role first opens real-name
        // certification with IdentityType 3; client stays 1 because no switch has happened yet.
        assertEquals(GuestRealNameAuthenticationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("IdentityType", 0));
        assertEquals(1, user.client);
    }

    @Test
    public void settleInUnderReviewOrRefusedShowsItsState() {
        Store.User user = TestBackend.signIn(1);
        user.landlordState = 1;
        Intent reviewing = tap(R.id.activity_switch_identity_btn1);
        user.landlordState = 3;
        Intent refused = tap(R.id.activity_switch_identity_btn1);

        // The store's landlord state maps onto the State extra: state 1 gives State 1 and state 3
        // gives State 2. Neither changes the user's client.
        assertEquals(AdministratorsSettledInStateActivity.class.getName(), reviewing.getComponent().getClassName());
        assertEquals(1, reviewing.getIntExtra("State", 0));
        assertEquals(2, refused.getIntExtra("State", 0));
        assertEquals(1, user.client);
    }

    @Test
    public void brokerApplicationUnderReviewIsOnlyToldSo() {
        Store.User user = TestBackend.signIn(1);
        user.brokerState = 1;
        SwitchIdentityActivity screen = Robolectric.buildActivity(SwitchIdentityActivity.class).setup().get();

        screen.findViewById(R.id.activity_switch_identity_btn2).performClick();

        // With broker state 1 the tap only shows a toast, and the client stays 1.
        TestBackend.waitUntil(() -> "您的经纪人申请正在审核中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, user.client);
    }

    @Test
    public void agentSwitchesBackToThePersonalRoleFromTheSettings() {
        Store.User user = TestBackend.signIn(2);
        // Signed in with type 2, the test reaches the switch screen from the agent settings and
        // builds it from the intent the settings screen started.
        AgentSettingActivity setting = Robolectric.buildActivity(AgentSettingActivity.class).setup().get();
        setting.findViewById(R.id.activity_agent_setting_switch).performClick();
        Intent switchIntent = TestBackend.nextStarted(setting);
        SwitchIdentityActivity screen = Robolectric.buildActivity(SwitchIdentityActivity.class, switchIntent).setup().get();

        screen.findViewById(R.id.activity_switch_identity_btn1).performClick(); // 个人

        // The same first button that offers the landlord role to a personal user takes an agent
        // back to the guest home and client 1.
        assertEquals(GuestHomeActivity.class.getName(), TestBackend.nextStarted(screen).getComponent().getClassName());
        assertEquals(1, user.client);
    }
}
