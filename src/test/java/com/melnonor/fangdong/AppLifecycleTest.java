/*
 * Robolectric tests of two app-level behaviours: a second back press on the guest home screen
 * finishes it, and a settings screen built in a fresh process finishes itself and starts
 * StartActivity. TestBackend is started before each test, and its rule wraps each one.
 */
package com.melnonor.fangdong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.melnonor.fangdong.ui.activity.StartActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestHomeActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestSettingActivity;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Leaving the app by pressing back twice, and coming back to the start after the OS killed it. */
@RunWith(RobolectricTestRunner.class)
public class AppLifecycleTest {
    @Rule
    public final TestRule settle = TestBackend.settle();


    @Before
    public void setUp() {
        TestBackend.start();
    }
    @Test
    public void backTwiceExitsTheApp() {
        // Unlike in the restored-screen test, the app state is set before the screen is built.
        MyApplication.getInstance().setAppState(1);
        GuestHomeActivity home = Robolectric.buildActivity(GuestHomeActivity.class).setup().get();

        home.onBackPressed();
        // The first press only shows the back_press toast and leaves the screen open.
        assertEquals(home.getString(R.string.back_press), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();

        assertTrue(home.isFinishing());
    }

    @Test
    public void screenRestoredAfterTheProcessDiedGoesBackToTheStart() {
        // A new process: the app state is still -1 and no session is held in memory.
        GuestSettingActivity restored = Robolectric.buildActivity(GuestSettingActivity.class).setup().get();

        assertTrue(restored.isFinishing());
        // The restored screen must hand over to StartActivity by an explicit component, checked
        // through the shadow's next started intent.
        assertEquals(StartActivity.class.getName(), shadowOf(restored).getNextStartedActivity().getComponent().getClassName());
    }
}
