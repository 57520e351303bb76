/*
 * Covers the update dialog that the start screen shows when the seed's app_version is newer. setUp
 * raises the seed's version. tearDown restores it and removes any package placed in the store's
 * files, so each test begins and ends with the same seed. The offer helper waits for the dialog
 * fragment by tag and returns it, and each test taps its cancel or confirm button.
 */
package com.melnonor.fangdong.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.support.v4.app.DialogFragment;

import com.google.gson.JsonObject;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.TestBackend;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;

import backend.Store;

/** The start screen's update offer: postponing it, and a downloaded package that is not this app's. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityUpdateTest {
    @Rule
    public final TestRule settle = TestBackend.settle();

    private Store store;
    private JsonObject version;

    @Before
    public void setUp() {
        store = TestBackend.start();
        version = store.seed.getAsJsonObject("app_version");
        version.addProperty("v", "1.0.10");
    }

    @After
    public void tearDown() {
        version.addProperty("v", "1.0.0");
        store.files.remove("app-release.apk");
    }
    /**
     * Polls because the version answer arrives asynchronously; the dialog is looked up by the tag
     * the start screen shows it under.
     */
    private static DialogFragment offer(StartActivity start) {
        TestBackend.waitUntil(() -> start.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog") != null);
        return (DialogFragment) start.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog");
    }

    @Test
    public void postponedUpdateMovesOnToTheGuide() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();

        offer(start).getDialog().findViewById(R.id.dialog_layout_content_cancel).performClick(); // 稍后更新

        // Postponing moves on to the guide, as on a first run with nothing stored.
        assertEquals(GuideActivity.class.getName(), TestBackend.nextStarted(start).getComponent().getClassName());
    }

    @Test
    public void downloadedPackageNotSignedAsThisAppIsNotInstalled() {
        // The served package is plain text, not an Android package, so it cannot carry this app's
        // signature.
        store.files.put("app-release.apk", "not an android package".getBytes(StandardCharsets.UTF_8));
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();

        offer(start).getDialog().findViewById(R.id.dialog_layout_content_determine).performClick(); // 立即更新

        // Waits until exactly one .apk file is in external storage and its length is 22, the byte
        // count of the served text, which means the whole download has been written.
        TestBackend.waitUntil(() -> {
            File[] apks = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".apk"));
            return apks != null && apks.length == 1 && apks[0].length() == 22;
        });
        long settled = System.currentTimeMillis() + 500; // the download thread checks the package after writing it
        TestBackend.waitUntil(() -> System.currentTimeMillis() > settled);
        // A package that fails the check starts no installer.
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
