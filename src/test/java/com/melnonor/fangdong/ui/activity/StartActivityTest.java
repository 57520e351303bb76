/*
 * Checks where the start screen sends the app, depending on what SharedUtil holds and what the
 * backend answers. With nothing stored it opens the guide, whose banner pages come from the
 * backend, and the guide leads to the guest home. A stored Version, Token and Type whose token the
 * store knows logs back in to the home for that type. An unknown token is cleared and leads to the
 * guest home, both from the start screen and from the guide. A server version newer than the
 * stored one shows an update dialog and starts nothing.
 */
package com.melnonor.fangdong.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.google.gson.JsonObject;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsHomeActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestHomeActivity;
import com.melnonor.fangdong.util.SharedUtil;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Rule
    public final TestRule settle = TestBackend.settle();

    private Store store;

    @Before
    public void setUp() {
        store = TestBackend.start();
    }

    @Test
    public void firstRunShowsTheServersGuideThenTheGuestHome() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent guideIntent = TestBackend.nextStarted(start);
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        XBanner banner = guide.findViewById(R.id.activity_guide_banner);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // The banner's first child is its ViewPager; the test waits until its adapter holds the
        // three pages before tapping through, because the pages fill in asynchronously.
        TestBackend.waitUntil(() -> pages.getAdapter().getCount() == 3);
        guide.findViewById(R.id.activity_guide_txt).performClick();

        assertEquals(GuestHomeActivity.class.getName(), TestBackend.nextStarted(guide).getComponent().getClassName());
    }

    @Test
    public void storedSessionLogsBackInToTheStoredRolesHome() {
        // This user's token matches the stored Token, so the login check succeeds; client 3 pairs
        // with the stored Type 3, which is expected to open the landlord home.
        Store.User landlord = new Store.User();
        landlord.id = store.nextId();
        landlord.mobile = "13900000001";
        landlord.token = "stored-token";
        landlord.client = 3;
        store.users.add(landlord);
        // The stored Version equals the seed's app_version of 1.0.0, so no update offer interrupts
        // the login.
        SharedUtil.putString("Version", "1.0.0");
        SharedUtil.putString("Token", "stored-token");
        SharedUtil.putInt("Type", 3);

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();

        assertEquals(AdministratorsHomeActivity.class.getName(), TestBackend.nextStarted(start).getComponent().getClassName());
        assertEquals("stored-token", MyApplication.getInstance().getToken());
        // The login also stores the user's id as text under LoginId.
        assertEquals(String.valueOf(landlord.id), SharedUtil.getString("LoginId", ""));
    }

    @Test
    public void staleStoredSessionIsDroppedForTheGuestHome() {
        SharedUtil.putString("Version", "1.0.0");
        // No user in the store has this token, so the stored session cannot be restored.
        SharedUtil.putString("Token", "expired-token");
        SharedUtil.putInt("Type", 2);

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();

        assertEquals(GuestHomeActivity.class.getName(), TestBackend.nextStarted(start).getComponent().getClassName());
        assertNull(MyApplication.getInstance().getToken());
        // Both the app's in-memory token and the stored Token are cleared.
        assertEquals("", SharedUtil.getString("Token", ""));
    }

    @Test
    public void staleStoredSessionOnTheGuideIsDroppedForTheGuestHome() {
        MyApplication.getInstance().setAppState(1);
        SharedUtil.putString("RegistrationId", "reg-1");
        SharedUtil.putString("Token", "expired-token");
        SharedUtil.putInt("Type", 2);

        // The guide is built directly, with no intent, to check that its own exit button also
        // drops a stale session.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.activity_guide_txt).performClick();

        assertEquals(GuestHomeActivity.class.getName(), TestBackend.nextStarted(guide).getComponent().getClassName());
        assertNull(MyApplication.getInstance().getToken());
    }

    @Test
    public void newerServerVersionOffersTheUpdateInsteadOfMovingOn() {
        JsonObject version = store.seed.getAsJsonObject("app_version");
        // The seed object is edited in place. The finally block puts 1.0.0 back even when an
        // assertion fails.
        version.addProperty("v", "1.0.10");
        try {
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            TestBackend.waitUntil(() -> start.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog") != null);
            // The offer waits for the user, so no next activity is started.
            assertNull(shadowOf(start).getNextStartedActivity());
        } finally {
            version.addProperty("v", "1.0.0");
        }
    }
}
