/*
 * Tests push handling in MyReceiver's area. The first test waits for the device's registration id
 * to be stored under "RegistrationId" in SharedUtil, then logs in by password and checks that the
 * server's user record got the same id. The other two tests run onReceive directly with a
 * notification-opened broadcast whose extra has no type, one with an empty string and one with an
 * empty JSON object, and expect the app to open UpdateActivity.
 */
package com.melnonor.fangdong.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.ui.activity.LoginPasswordActivity;
import com.melnonor.fangdong.ui.activity.UpdateActivity;
import com.melnonor.fangdong.util.SharedUtil;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Store;
import cn.jpush.android.api.JPushInterface;

/** Push: the device's registration id, and a tapped push with no type. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    @Rule
    public final TestRule settle = TestBackend.settle();


    @Before
    public void setUp() {
        // The backend must be running before any screen sends a request; app state 1 is set for
        // every test.
        TestBackend.start();
        MyApplication.getInstance().setAppState(1);
    }
    @Test
    public void registrationIdIsKeptAndSentWithTheLogin() {
        Store.User user = TestBackend.signIn(1);
        // signIn leaves a session in the app; logging out lets the password screen sign in from
        // scratch.
        MyApplication.getInstance().logout();
        // The registration id arrives asynchronously, so this polls until a non-empty value has
        // been saved.
        TestBackend.waitUntil(() -> !SharedUtil.getString("RegistrationId", "").isEmpty());
        String regId = JPushInterface.getRegistrationID(MyApplication.getInstance());
        assertEquals(regId, SharedUtil.getString("RegistrationId", ""));

        LoginPasswordActivity login = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.activity_login_password_phone)).setText(user.mobile);
        ((EditText) login.findViewById(R.id.activity_login_password_txt)).setText("abc123");
        login.findViewById(R.id.activity_login_password_login).performClick();

        // The login screen finishes only after the server has answered, so the server's record is
        // complete by the next line.
        TestBackend.waitUntil(login::isFinishing);
        assertEquals(regId, user.regId);
    }

    @Test
    public void openedPushWithAnEmptyExtraOpensTheUpdateScreen() {
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        // An empty extra is not valid JSON, yet it must still open the update screen.
        opened.putExtra("cn.jpush.android.EXTRA", "");

        new MyReceiver().onReceive(MyApplication.getInstance(), opened);

        Intent next = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void openedPushWithoutATypeOpensTheUpdateScreen() {
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        opened.putExtra("cn.jpush.android.EXTRA", "{}");

        new MyReceiver().onReceive(MyApplication.getInstance(), opened);

        Intent next = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        // The update screen is built with the receiver's intent, so it starts as a tapped push
        // would start it.
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, next).setup().get();
        TestBackend.waitUntil(update::isFinishing); // the server's version is this one: nothing to update
        // No "InformationHintsDialog" fragment means no update prompt was shown.
        assertNull(update.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog"));
    }
}
