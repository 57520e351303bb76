/*
 * Drives the agent settings screen under Robolectric against the test backend. Before each test,
 * set-up starts the store, signs in user 2, clears the application's cached system setting and
 * builds the activity. Each test then taps one row and checks what follows: the screen it starts,
 * the session it clears, or the toast or dialog it shows.
 */
package com.melnonor.fangdong.ui.activity.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.ui.activity.WebViewActivity;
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

/** The agent's settings: logout, the about page, the update check. */
@RunWith(RobolectricTestRunner.class)
public class AgentSettingActivityTest {
    @Rule
    public final TestRule settle = TestBackend.settle();

    private Store store;
    private Store.User agent;
    private AgentSettingActivity setting;

    @Before
    public void setUp() {
        store = TestBackend.start();
        agent = TestBackend.signIn(2);
        // Cleared before the activity is built, so each test begins with no system setting held by
        // the application singleton.
        MyApplication.getInstance().setGetSystemSetting(null);
        setting = Robolectric.buildActivity(AgentSettingActivity.class).setup().get();
    }

    @Test
    public void logoutEndsTheSessionAndOpensTheGuestHome() {
        setting.findViewById(R.id.activity_agent_setting_logout).performClick();

        assertEquals(GuestHomeActivity.class.getName(), TestBackend.nextStarted(setting).getComponent().getClassName());
        // Logout has to clear the token in two places: on the signed-in user record and in the
        // application.
        assertNull(agent.token);
        assertNull(MyApplication.getInstance().getToken());
    }

    @Test
    public void aboutOpensTheServersPage() {
        setting.findViewById(R.id.activity_agent_setting_about).performClick();

        Intent web = TestBackend.nextStarted(setting);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The about row opens the web view on the backend's file host and passes the page address
        // in the urlString extra.
        assertEquals(Store.FILE_HOST + "about.html", web.getStringExtra("urlString"));
    }

    @Test
    public void updateCheckTellsWhetherANewerVersionIsOut() {
        setting.findViewById(R.id.activity_agent_setting_version).performClick();
        // The seeded version matches the app, so the first check only toasts that it is already
        // the latest. The test polls because the check answers asynchronously.
        TestBackend.waitUntil(() -> "当前已经是最新版本了".equals(ShadowToast.getTextOfLatestToast()));

        // Raising the seeded app_version to 1.1.0 makes the server report a newer release, which
        // the screen shows in the InformationHintsDialog fragment.
        JsonObject version = store.seed.getAsJsonObject("app_version");
        version.addProperty("v", "1.1.0");
        try {
            setting.findViewById(R.id.activity_agent_setting_version).performClick();
            TestBackend.waitUntil(() -> setting.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog") != null);
        } finally {
            version.addProperty("v", "1.0.0");
        }
    }
}
