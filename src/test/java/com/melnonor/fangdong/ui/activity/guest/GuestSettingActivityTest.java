/*
 * Exercises the guest settings screen and the customer-service screen it leads to. setUp starts
 * the backend, signs in user 1 and sets the application's system setting to null. Each test then
 * builds GuestSettingActivity and checks either the intent a click starts or what a confirmed
 * dialog does. Page addresses are built from Store.FILE_HOST, so the asserted URLs follow whatever
 * host the backend uses.
 */
package com.melnonor.fangdong.ui.activity.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;

import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.ui.activity.WebViewActivity;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import backend.Store;

/** The guest's settings: help pages, customer service, clearing the cache. */
@RunWith(RobolectricTestRunner.class)
public class GuestSettingActivityTest {
    @Rule
    public final TestRule settle = TestBackend.settle();


    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn(1);
        MyApplication.getInstance().setGetSystemSetting(null);
    }

    @Test
    public void disclaimerAndHelpOpenTheServersPages() {
        GuestSettingActivity setting = Robolectric.buildActivity(GuestSettingActivity.class).setup().get();

        setting.findViewById(R.id.activity_guest_setting_disclaimer).performClick();

        Intent web = TestBackend.nextStarted(setting);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The disclaimer and help buttons both go to WebViewActivity. Only the urlString extra
        // tells them apart: disclaimer.html for one, agreement.html for help.
        assertEquals(Store.FILE_HOST + "disclaimer.html", web.getStringExtra("urlString"));

        setting.findViewById(R.id.activity_guest_setting_help).performClick();
        assertEquals(Store.FILE_HOST + "agreement.html", TestBackend.nextStarted(setting).getStringExtra("urlString"));
    }

    @Test
    public void customerServiceCallsTheServersHotline() {
        GuestSettingActivity setting = Robolectric.buildActivity(GuestSettingActivity.class).setup().get();
        setting.findViewById(R.id.activity_guest_setting_customer).performClick();
        Intent next = TestBackend.nextStarted(setting);
        // The intent started by the customer button is used to build the service-centre screen, so
        // that screen sees the same extras the click supplied.
        GuestCustomerServiceCenterActivity service = Robolectric.buildActivity(GuestCustomerServiceCenterActivity.class, next).setup().get();

        service.findViewById(R.id.activity_guest_customer_service_center_phone).performClick();

        Intent dial = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        // ACTION_DIAL only fills in the dialer with the number. The user still places the call,
        // and the number comes from the tel: URI checked next.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getData().toString());
    }

    @Test
    public void clearingTheCacheIsConfirmedFirst() throws IOException {
        GuestSettingActivity setting = Robolectric.buildActivity(GuestSettingActivity.class).setup().get();
        File cached = new File(setting.getCacheDir(), "picture.jpg");
        // An empty file in the cache directory gives the clear something to remove. Its absence
        // afterwards shows the delete ran.
        cached.createNewFile();

        setting.findViewById(R.id.activity_guest_setting_clear).performClick();
        // The confirm dialog is a fragment tagged InformationHintsDialog. The wait covers it being
        // added after the click, and its determine button is what triggers the clear.
        TestBackend.waitUntil(() -> setting.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog") != null);
        DialogFragment confirm = (DialogFragment) setting.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog");
        confirm.getDialog().findViewById(R.id.dialog_layout_content_determine).performClick();

        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
    }
}
