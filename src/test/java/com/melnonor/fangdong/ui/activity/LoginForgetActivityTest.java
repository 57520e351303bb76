/*
 * Drives the forgotten-password screens under Robolectric against the test backend. A code is
 * requested for a mobile, read back from the store's SMS map, typed in, and the next screen sets
 * the new password. Each test starts the backend in setUp. The store's smsCodes map, keyed "find:"
 * plus the mobile, is how a test learns the code that was sent. The other tests cover a wrong
 * code, an unregistered mobile, and picking a region code on a separate screen whose result is
 * handed back by hand.
 */
package com.melnonor.fangdong.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.TestBackend;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** Resetting a forgotten password: code to the mobile, the code checked, the new password. */
@RunWith(RobolectricTestRunner.class)
public class LoginForgetActivityTest {
    @Rule
    public final TestRule settle = TestBackend.settle();

    private Store store;

    @Before
    public void setUp() {
        // Started before each test, so every test gets its own store. The store is kept so tests
        // can read the sent codes and the user's password.
        store = TestBackend.start();
        MyApplication.getInstance().setAppState(1);
    }

    /**
     * Opens the screen with the Title extra, taps get-code and blocks until the backend has
     * recorded a code under "find:" plus the mobile, so callers can read it at once. An
     * unregistered mobile never gets that key and would not end this wait, so the unknown-mobile
     * test builds its screen itself.
     */
    private LoginForgetActivity requestCode(String mobile) {
        LoginForgetActivity forget = Robolectric.buildActivity(LoginForgetActivity.class,
                new Intent().putExtra("Title", "找回登录密码")).setup().get();
        ((EditText) forget.findViewById(R.id.activity_login_forget_phone)).setText(mobile);
        forget.findViewById(R.id.activity_login_forget_get_code).performClick();
        TestBackend.waitUntil(() -> store.smsCodes.containsKey("find:" + mobile));
        return forget;
    }

    @Test
    public void passwordIsResetAfterTheSmsCodeIsChecked() {
        Store.User user = TestBackend.signIn(1);
        LoginForgetActivity forget = requestCode(user.mobile);
        ((EditText) forget.findViewById(R.id.activity_login_forget_code)).setText(store.smsCodes.get("find:" + user.mobile));
        forget.findViewById(R.id.activity_login_forget_next).performClick();

        // The right code moves on: the next started intent must name the set-password screen,
        // which is then built from that same intent so whatever it carries reaches the new screen.
        Intent next = TestBackend.nextStarted(forget);
        assertEquals(LoginForgetSetActivity.class.getName(), next.getComponent().getClassName());
        LoginForgetSetActivity set = Robolectric.buildActivity(LoginForgetSetActivity.class, next).setup().get();
        ((EditText) set.findViewById(R.id.activity_login_forget_set_password)).setText("new12345");
        set.findViewById(R.id.activity_login_forget_set_next).performClick();

        // Saving finishes the screen with RESULT_OK, and the new password shows up on the same
        // user object signIn returned.
        TestBackend.waitUntil(set::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertEquals("new12345", user.password);
    }

    @Test
    public void wrongCodeDoesNotOpenTheNewPasswordStep() {
        Store.User user = TestBackend.signIn(1);
        LoginForgetActivity forget = requestCode(user.mobile);
        String sent = store.smsCodes.get("find:" + user.mobile);
        ((EditText) forget.findViewById(R.id.activity_login_forget_code)).setText(sent.equals("0000") ? "1111" : "0000");

        forget.findViewById(R.id.activity_login_forget_next).performClick();

        TestBackend.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Only the toast appears; no further screen is started.
        assertNull(shadowOf(forget).getNextStartedActivity());
    }

    @Test
    public void unknownMobileGetsNoCode() {
        LoginForgetActivity forget = Robolectric.buildActivity(LoginForgetActivity.class,
                new Intent().putExtra("Title", "找回登录密码")).setup().get();
        ((EditText) forget.findViewById(R.id.activity_login_forget_phone)).setText("13700000099");

        forget.findViewById(R.id.activity_login_forget_get_code).performClick();

        TestBackend.waitUntil(() -> "该手机号尚未注册".equals(ShadowToast.getTextOfLatestToast()));
        // No code key is created for a mobile the backend does not know.
        assertNull(store.smsCodes.get("find:13700000099"));
    }

    @Test
    public void regionCodeIsChosenOnItsOwnScreen() {
        LoginForgetActivity forget = Robolectric.buildActivity(LoginForgetActivity.class,
                new Intent().putExtra("Title", "找回登录密码")).setup().get();
        forget.findViewById(R.id.activity_login_forget_area_code).performClick();
        Intent pick = TestBackend.nextStarted(forget);
        SelectAreaCodeActivity codes = Robolectric.buildActivity(SelectAreaCodeActivity.class, pick).setup().get();

        codes.findViewById(R.id.activity_select_area_code_852).performClick();
        // Robolectric does not pass a result between separately built activities, so the picker's
        // result code and intent are delivered to the forgotten-password screen by hand, as the
        // answer to the pick intent.
        shadowOf(forget).receiveResult(pick, shadowOf(codes).getResultCode(), shadowOf(codes).getResultIntent());

        assertEquals("+852", ((TextView) forget.findViewById(R.id.activity_login_forget_area_code)).getText().toString());
    }
}
