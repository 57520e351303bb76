/*
 * Runs the guest home activity under Robolectric against the test backend, whose Store the tests
 * read and fill, and checks its 我的 fragment. Each test starts the backend and sets the app state
 * before building GuestHomeActivity, finds the 我的 fragment among the activity's fragments, and
 * waits for the profile nickname to show. It then checks either the toast shown when the landlord
 * is called without a tenancy, or that an anonymous guest's login from the tab, through
 * LoginActivity and its code fragment, reloads the profile and keeps the account's token.
 */
package com.melnonor.fangdong.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.ui.activity.LoginActivity;
import com.melnonor.fangdong.ui.activity.LoginActivityTest;
import com.melnonor.fangdong.ui.activity.guest.GuestHomeActivity;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** The guest home's 我的 tab: the profile summary, and logging in from it. */
@RunWith(RobolectricTestRunner.class)
public class HomeGuestFourthFragmentTest {
    @Rule
    public final TestRule settle = TestBackend.settle();

    private Store store;

    @Before
    public void setUp() {
        store = TestBackend.start();
        MyApplication.getInstance().setAppState(1);
    }
    /**
     * Searches the activity's added fragments; when none is the 我的 tab it throws AssertionError,
     * failing the test at once rather than handing back null.
     */
    private static HomeGuestFourthFragment mineTab(GuestHomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeGuestFourthFragment) {
                return (HomeGuestFourthFragment) f;
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /**
     * getView() is null until the fragment's view exists, so this is called only after the
     * activity's setup().
     */
    private static String nickname(HomeGuestFourthFragment mine) {
        return ((TextView) mine.getView().findViewById(R.id.fragment_guest_nick_name)).getText().toString();
    }

    @Test
    public void profileSummaryShowsAndCallingTheLandlordNeedsATenancy() {
        Store.User user = TestBackend.signIn(1);
        GuestHomeActivity home = Robolectric.buildActivity(GuestHomeActivity.class).setup().get();
        HomeGuestFourthFragment mine = mineTab(home);
        // The profile has loaded once the nickname matches, so the tap below is handled with the
        // profile in hand.
        TestBackend.waitUntil(() -> nickname(mine).equals(user.nickname));

        mine.getView().findViewById(R.id.fragment_guest_housing_call).performClick();

        assertEquals("您尚未入住", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callingTheLandlordBeforeTheProfileArrivesLoadsItInstead() {
        Store.User user = TestBackend.signIn(1);
        HomeGuestFourthFragment mine;
        synchronized (store) { // the stand-in answers only after the tap
            mine = mineTab(Robolectric.buildActivity(GuestHomeActivity.class).setup().get());
            mine.getView().findViewById(R.id.fragment_guest_housing_call).performClick();
        }
        // The early tap must still lead to the profile loading; the second tap then gives the same
        // no-tenancy toast as a tap after loading.
        TestBackend.waitUntil(() -> nickname(mine).equals(user.nickname));

        mine.getView().findViewById(R.id.fragment_guest_housing_call).performClick();

        assertEquals("您尚未入住", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anonymousGuestLogsInWithACodeFromTheMineTab() {
        GuestHomeActivity home = Robolectric.buildActivity(GuestHomeActivity.class).setup().get();
        HomeGuestFourthFragment mine = mineTab(home);
        // With nobody signed in the login entry shows, and tapping the profile row must start
        // LoginActivity.
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.fragment_guest_my_info_login).getVisibility());
        mine.getView().findViewById(R.id.fragment_guest_my_layout).performClick();
        // The same intent builds LoginActivity and is passed back with the result, so home takes
        // it as the answer to its own request.
        Intent loginIntent = TestBackend.nextStarted(home);
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());

        String mobile = "13912340077";
        // The account is in the store before LoginActivity is built, so the code login finds an
        // existing user with this mobile.
        Store.User existing = new Store.User();
        existing.id = store.nextId();
        existing.mobile = mobile;
        existing.password = "abc123";
        existing.nickname = "老用户";
        store.users.add(existing);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        ((EditText) login.findViewById(R.id.activity_login_phone)).setText(mobile);
        login.findViewById(R.id.activity_login_get_code).performClick();
        TestBackend.waitUntil(() -> login.getSupportFragmentManager().findFragmentByTag("GuestCodeFragment") != null);
        GuestCodeFragment code = (GuestCodeFragment) login.getSupportFragmentManager().findFragmentByTag("GuestCodeFragment");
        // The code the get-code tap asked for is kept in the store under "login:" plus the mobile.
        LoginActivityTest.typeCode(code, store.smsCodes.get("login:" + mobile));
        TestBackend.waitUntil(login::isFinishing);
        // The two activities were built separately, so home's shadow delivers the RESULT_OK.
        shadowOf(home).receiveResult(loginIntent, Activity.RESULT_OK, null);

        TestBackend.waitUntil(() -> nickname(mine).equals("老用户"));
        // The app must hold the token the store gave the existing account on login.
        assertEquals(existing.token, MyApplication.getInstance().getToken());
    }
}
