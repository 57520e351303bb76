/*
 * Covers the guest's account screens against the Store. setUp starts a backend and signs in user 1
 * before each test, and open builds the settings screen and waits until the server's nickname
 * shows. Each test acts through the views of one screen, or of the next screen built from the
 * intent the previous one started. It then checks the Store's user record, the app's saved token,
 * toasts, or the result code the screen finishes with. The logout, password and phone-number tests
 * all expect result code 115 and a cleared token.
 */
package com.melnonor.fangdong.ui.activity.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.ui.activity.LoginForgetActivity;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import backend.Store;

/** The guest's account settings: profile, nickname, avatar, password, phone number, logout. */
@RunWith(RobolectricTestRunner.class)
public class GuestPersonalSettingActivityTest {
    @Rule
    public final TestRule settle = TestBackend.settle();

    private Store store;
    private Store.User user;

    @Before
    public void setUp() {
        store = TestBackend.start();
        user = TestBackend.signIn(1);
    }

    /**
     * Reads the text of a TextView; EditText ids work too, since EditText is a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private GuestPersonalSettingActivity open() {
        GuestPersonalSettingActivity setting = Robolectric.buildActivity(GuestPersonalSettingActivity.class).setup().get();
        // The nickname only appears after the profile fetch, so everything else on the screen has
        // loaded by then too.
        TestBackend.waitUntil(() -> text(setting, R.id.activity_guest_setting_nick_name).equals(user.nickname));
        return setting;
    }

    @Test
    public void profileIsShownAndTheChosenSexSaved() {
        // Set on the stored user before opening, so the name shown must come from the server.
        user.trueName = "张三";
        GuestPersonalSettingActivity setting = open();
        assertEquals("张三", text(setting, R.id.activity_guest_setting_name));

        setting.findViewById(R.id.activity_guest_setting_sex_layout).performClick();
        // The bottom dialog's second choice is saved to the server as sex "2".
        setting.findViewById(R.id.ios_bottom_dialog_text_second).performClick(); // 女

        TestBackend.waitUntil(() -> text(setting, R.id.activity_guest_setting_sex).equals("女"));
        assertEquals("2", user.sex);
    }

    @Test
    public void nicknameIsChangedOnItsOwnScreen() {
        GuestPersonalSettingActivity setting = open();
        setting.findViewById(R.id.activity_guest_setting_nick_name_layout).performClick();
        Intent next = TestBackend.nextStarted(setting);
        // The name screen is built from the intent the settings screen started, so it gets
        // whatever extras that screen passed.
        GuestModifyNameActivity name = Robolectric.buildActivity(GuestModifyNameActivity.class, next).setup().get();

        type(name, R.id.activity_guest_modify_name_input, "小王");
        name.findViewById(R.id.activity_guest_modify_name_complete).performClick();

        // The name screen finishes once the save succeeds, which is why the test waits for that
        // before checking the user.
        TestBackend.waitUntil(name::isFinishing);
        assertEquals("小王", user.nickname);
    }

    @Test
    public void croppedAvatarIsUploadedAndBecomesTheHeadImage() throws IOException {
        GuestPersonalSettingActivity setting = open();
        // A 200×200 blue PNG in the cache serves as the photo picked from the gallery.
        File picked = new File(setting.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Both storage permissions are granted up front, so the screen's permission checks pass
        // without a prompt.
        shadowOf(setting.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        setting.findViewById(R.id.activity_guest_setting_modify_head).performClick();
        setting.findViewById(R.id.ios_bottom_dialog_text_second).performClick(); // 手机相册选取
        Intent pick = shadowOf(setting).getNextStartedActivity();
        // Answers the gallery request with the picked file's URI.
        shadowOf(setting).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        try (FileOutputStream out = new FileOutputStream(new File(setting.getCacheDir(), "cropped"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); // what the crop screen leaves
        }

        // The crop result is delivered straight to onActivityResult, with request code 6709 and an
        // empty intent.
        setting.onActivityResult(6709, Activity.RESULT_OK, new Intent());

        TestBackend.waitUntil(() -> user.headimg != null);
        // headimg is FILE_HOST followed by the stored file's key, so cutting off the prefix must
        // give a key present in store.files.
        assertTrue(store.files.containsKey(user.headimg.substring(Store.FILE_HOST.length())));
    }

    @Test
    public void logoutEndsTheSessionAndTellsTheHome() {
        GuestPersonalSettingActivity setting = open();

        setting.findViewById(R.id.activity_guest_setting_logout).performClick();

        TestBackend.waitUntil(setting::isFinishing);
        assertEquals(115, shadowOf(setting).getResultCode());
        // The server-side token and the app's saved token must both be gone.
        assertNull(user.token);
        assertNull(MyApplication.getInstance().getToken());
    }

    @Test
    public void passwordChangeNeedsTheCurrentOneAndLogsOut() {
        GuestModifyPasswordActivity modify = Robolectric.buildActivity(GuestModifyPasswordActivity.class).setup().get();
        // abc999 is not the current password, abc123, so the server refuses the change and the
        // stored password stays as it was.
        type(modify, R.id.activity_guest_modify_password_current, "abc999");
        type(modify, R.id.activity_guest_modify_password_new, "xyz789");
        type(modify, R.id.activity_guest_modify_password_new_again, "xyz789");
        modify.findViewById(R.id.fragment_guest_modify_password_submit).performClick();
        TestBackend.waitUntil(() -> "当前密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("abc123", user.password);

        // Only the current-password field is retyped; both new fields still hold xyz789.
        type(modify, R.id.activity_guest_modify_password_current, "abc123");
        modify.findViewById(R.id.fragment_guest_modify_password_submit).performClick();

        TestBackend.waitUntil(() -> shadowOf(modify).getResultCode() == 115);
        assertEquals("xyz789", user.password);
        assertNull(user.token);
        assertTrue(modify.isFinishing());
    }

    @Test
    public void passwordResetBySmsFromThePasswordScreenAlsoLogsOut() {
        GuestModifyPasswordActivity modify = Robolectric.buildActivity(GuestModifyPasswordActivity.class).setup().get();
        modify.findViewById(R.id.fragment_guest_modify_password_goto).performClick();
        // The link leads to the SMS reset screen, LoginForgetActivity.
        Intent forget = TestBackend.nextStarted(modify);
        assertEquals(LoginForgetActivity.class.getName(), forget.getComponent().getClassName());

        shadowOf(modify).receiveResult(forget, Activity.RESULT_OK, null); // the new password was set there

        // A successful reset must end the session just as a change does.
        TestBackend.waitUntil(() -> shadowOf(modify).getResultCode() == 115);
        assertNull(user.token);
    }

    @Test
    public void phoneNumberIsChangedWithCodesToTheOldAndTheNewNumber() {
        String old = user.mobile;
        // Swaps the first three digits for 135, e.g. 13800001111 becomes 13500001111, so the new
        // number differs only in its prefix.
        String newMobile = "135" + old.substring(3);
        GuestModifyPhoneActivity first = Robolectric.buildActivity(GuestModifyPhoneActivity.class,
                new Intent().putExtra("UserName", "张三").putExtra("Phone", old)).setup().get();
        first.findViewById(R.id.activity_guest_modify_phone_get_code).performClick();
        // SMS codes are kept under "bind:" plus the number, so the test reads the code sent to the
        // old number from the store.
        TestBackend.waitUntil(() -> store.smsCodes.containsKey("bind:" + old));
        type(first, R.id.activity_guest_modify_phone_code, store.smsCodes.get("bind:" + old));
        first.findViewById(R.id.fragment_guest_modify_phone_next).performClick();
        Intent next = TestBackend.nextStarted(first);

        GuestModifyPhoneNextActivity second = Robolectric.buildActivity(GuestModifyPhoneNextActivity.class, next).setup().get();
        type(second, R.id.activity_guest_modify_phone_next_phone, newMobile);
        second.findViewById(R.id.activity_guest_modify_phone_next_get_code).performClick();
        TestBackend.waitUntil(() -> store.smsCodes.containsKey("bind:" + newMobile));
        // The code sent to the new number must be entered before the change is accepted.
        type(second, R.id.activity_guest_modify_phone_next_code, store.smsCodes.get("bind:" + newMobile));
        second.findViewById(R.id.fragment_guest_modify_phone_next).performClick();

        TestBackend.waitUntil(second::isFinishing);
        // The change succeeds only after both codes, and then the user's mobile is replaced and
        // the session ends.
        assertEquals(115, shadowOf(second).getResultCode());
        assertEquals(newMobile, user.mobile);
        assertNull(user.token);
    }

    @Test
    public void phoneNumberOfAnotherAccountIsRefused() {
        // A second account is signed in so its number is taken; the app token is then put back to
        // the first user's.
        Store.User other = TestBackend.signIn(1);
        MyApplication.getInstance().setToken(user.token);
        // A code is planted for the other number, so the screen can be submitted without
        // requesting one.
        store.smsCodes.put("bind:" + other.mobile, "1234");
        GuestModifyPhoneNextActivity next = Robolectric.buildActivity(GuestModifyPhoneNextActivity.class).setup().get();
        type(next, R.id.activity_guest_modify_phone_next_phone, other.mobile);
        type(next, R.id.activity_guest_modify_phone_next_code, "1234");

        next.findViewById(R.id.fragment_guest_modify_phone_next).performClick();

        TestBackend.waitUntil(() -> "该手机号已被注册".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the first user's session is unchanged.
        assertEquals(user.token, MyApplication.getInstance().getToken());
    }
}
