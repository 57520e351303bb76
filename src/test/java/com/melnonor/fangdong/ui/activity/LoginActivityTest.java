package com.melnonor.fangdong.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;
import android.widget.EditText;

import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.ui.activity.agent.AgentHomeActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestSettingPasswordActivity;
import com.melnonor.fangdong.ui.fragment.GuestCodeFragment;
import com.melnonor.fangdong.util.SharedUtil;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** Code login with registration, the password prompt after it, password login, and the agreement page. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public final TestRule settle = TestBackend.settle();

    private Store store;

    @Before
    public void setUp() {
        store = TestBackend.start();
        MyApplication.getInstance().setAppState(1);
    }

    /** Asks for a code for the mobile and waits for the code screen. */
    private GuestCodeFragment requestCode(LoginActivity login, String mobile) {
        ((EditText) login.findViewById(R.id.activity_login_phone)).setText(mobile);
        login.findViewById(R.id.activity_login_get_code).performClick();
        // The code screen appears only after the answer, so the test waits for its fragment tag
        // before using it.
        TestBackend.waitUntil(() -> login.getSupportFragmentManager().findFragmentByTag("GuestCodeFragment") != null);
        return (GuestCodeFragment) login.getSupportFragmentManager().findFragmentByTag("GuestCodeFragment");
    }

    public static void typeCode(GuestCodeFragment fragment, String code) {
        ViewGroup box = fragment.getView().findViewById(R.id.fragment_guest_code_view);
        // The whole code is written into every EditText in the box; other children are skipped.
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof EditText) {
                ((EditText) box.getChildAt(i)).setText(code);
            }
        }
    }

    @Test
    public void inviteLinkThenTheSmsCodeRegistersANewMobileAsTheInvitersGuest() {
        Store.User inviter = TestBackend.signIn(1);
        MyApplication.getInstance().logout();
        // The deep link carries the inviter's id as u_id, which the start screen keeps in
        // SharedUtil; registration later sends it as the new user's parent.
        Robolectric.buildActivity(StartActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("youjuyuan://open?youjuyuan=1&u_id=" + inviter.id))).setup();
        assertEquals(String.valueOf(inviter.id), SharedUtil.getString("u_id", ""));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String mobile = "13912340001";

        GuestCodeFragment code = requestCode(login, mobile);
        typeCode(code, store.smsCodes.get("login:" + mobile));
        TestBackend.waitUntil(() -> login.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog") != null);
        DialogFragment prompt = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog");
        // Skipping the password prompt ends the login without opening the password screen.
        prompt.getDialog().findViewById(R.id.dialog_layout_content_cancel).performClick(); // 跳过

        Store.User user = store.userByMobile(mobile);
        assertEquals(1, user.client);
        assertEquals(String.valueOf(inviter.id), user.parentId);
        assertEquals(user.token, MyApplication.getInstance().getToken());
        // The login screen hands RESULT_OK back to its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        GuestCodeFragment code = requestCode(login, "13912340002");
        String sent = store.smsCodes.get("login:13912340002");

        // The typed code is always different from the sent one: "1111" if the sent code is "0000",
        // else "0000".
        typeCode(code, sent.equals("0000") ? "1111" : "0000");

        TestBackend.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(store.userByMobile("13912340002"));
        // A refused code creates no user and leaves the app without a token.
        assertNull(MyApplication.getInstance().getToken());

        synchronized (store) { // the right code's reply comes after the user left the code screen
            typeCode(code, sent);
            code.back();
        }
        // The late answer to the right code is run here, and it must still leave no token in the
        // app.
        TestBackend.awaitCalls();
        assertNull(MyApplication.getInstance().getToken());
    }

    @Test
    public void passwordCanBeSetRightAfterTheFirstCodeLogin() {
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        GuestCodeFragment code = requestCode(login, "13912340003");
        typeCode(code, store.smsCodes.get("login:13912340003"));
        TestBackend.waitUntil(() -> login.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog") != null);
        DialogFragment prompt = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog");
        // Going on to the password screen starts GuestSettingPasswordActivity from the login
        // screen.
        prompt.getDialog().findViewById(R.id.dialog_layout_content_determine).performClick(); // 前往

        Intent next = TestBackend.nextStarted(login);
        assertEquals(GuestSettingPasswordActivity.class.getName(), next.getComponent().getClassName());
        GuestSettingPasswordActivity set = Robolectric.buildActivity(GuestSettingPasswordActivity.class, next).setup().get();
        ((EditText) set.findViewById(R.id.activity_guest_modify_password_new)).setText("abc12345");
        ((EditText) set.findViewById(R.id.activity_guest_modify_password_new_again)).setText("abc12345");
        set.findViewById(R.id.fragment_guest_modify_password_submit).performClick();

        TestBackend.waitUntil(set::isFinishing);
        // The new password is checked in the server's record, not only on the screen.
        assertEquals("abc12345", store.userByMobile("13912340003").password);

        // recreate builds a new activity instance in place of the turned one.
        LoginActivity turned = screen.recreate().get(); // the phone was turned while the password was set
        // The code fragment is found again by its tag in the new instance and given a success
        // result; the recreated login screen must then finish.
        turned.getSupportFragmentManager().findFragmentByTag("GuestCodeFragment").onActivityResult(110, Activity.RESULT_OK, null);
        assertTrue(turned.isFinishing());
    }

    @Test
    public void agentLogsInWithThePasswordToTheAgentHome() {
        Store.User agent = TestBackend.signIn(2);
        MyApplication.getInstance().logout();
        LoginPasswordActivity login = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.activity_login_password_phone)).setText(agent.mobile);
        ((EditText) login.findViewById(R.id.activity_login_password_txt)).setText("abc123");

        login.findViewById(R.id.activity_login_password_login).performClick();

        // An account of type 2 lands on the agent home, and the app keeps that type and the
        // server's token.
        assertEquals(AgentHomeActivity.class.getName(), TestBackend.nextStarted(login).getComponent().getClassName());
        assertEquals(2, MyApplication.getInstance().getType());
        assertEquals(agent.token, MyApplication.getInstance().getToken());
    }

    @Test
    public void wrongPasswordIsRefused() {
        Store.User guest = TestBackend.signIn(1);
        MyApplication.getInstance().logout();
        LoginPasswordActivity login = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.activity_login_password_phone)).setText(guest.mobile);
        ((EditText) login.findViewById(R.id.activity_login_password_txt)).setText("xyz98765");

        login.findViewById(R.id.activity_login_password_login).performClick();

        // A wrong password gives this toast and no session.
        TestBackend.waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(MyApplication.getInstance().getToken());
    }

    @Test
    public void agreementOpensTheServersPageInTheWebView() {
        // Clearing the application's cached system setting means no value left by an earlier test
        // can supply the agreement address checked below.
        MyApplication.getInstance().setGetSystemSetting(null);
        LoginPasswordActivity login = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();

        login.findViewById(R.id.activity_login_password_user_protocol).performClick();

        Intent web = TestBackend.nextStarted(login);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra("urlTitle"));
        assertEquals(Store.FILE_HOST + "agreement.html", web.getStringExtra("urlString"));
        assertNotNull(store.files.get("agreement.html"));
    }
}
