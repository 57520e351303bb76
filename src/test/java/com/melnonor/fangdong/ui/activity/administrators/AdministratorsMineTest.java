/*
 * Tests sign a user in through TestBackend and open either the landlord home or the identity
 * switch screen. They tap views by id, then compare the views' text, the intents the taps start,
 * or the Store's user records with expected values. The chat test sends a message through
 * Rent.chatMessage before the home opens, and the chat client is logged out after every test. The
 * home and text helpers only open the home screen and read a TextView's text.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.Rent;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.ui.activity.SwitchIdentityActivity;
import com.melnonor.fangdong.ui.activity.WebViewActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestHomeActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestRealNameAuthenticationActivity;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Store;
import cn.jpush.im.android.api.JMessageClient;

/** The landlord's 我的 and 消息 tabs and the screens they open; the settle-in review state. */
@RunWith(RobolectricTestRunner.class)
public class AdministratorsMineTest {
    @Rule
    public final TestRule settle = TestBackend.settle();

    private final Store store = TestBackend.start();

    /**
     * JUnit runs this after every test in the class, whether it passed or failed.
     */
    @After
    public void logOutOfChat() {
        JMessageClient.logout();
    }

    private static AdministratorsHomeActivity home() {
        return Rent.open(AdministratorsHomeActivity.class, new Intent());
    }

    /**
     * Casts the found view to TextView. An id whose view is not a TextView throws
     * ClassCastException, and an id missing from the activity gives a NullPointerException.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theMineTabShowsTheProfileAndDialsTheHotline() {
        Store.User landlord = TestBackend.signIn(3);
        // The system setting is cleared before the home is built, so the hotline text waited for
        // below has to be filled in by the home itself.
        MyApplication.getInstance().setGetSystemSetting(null);
        AdministratorsHomeActivity home = home();
        // Waits on the phone text because the profile fills in after the screen opens; the
        // nickname is checked only once that wait has passed.
        TestBackend.waitUntil(() -> text(home, R.id.fragment_home_administrators_fourth_phone).equals(landlord.mobile));
        assertEquals(landlord.nickname, text(home, R.id.fragment_home_administrators_fourth_nickname));
        TestBackend.waitUntil(() -> text(home, R.id.fragment_home_administrators_fourth_customer_phone).equals("400-000-0000"));

        Rent.click(home, R.id.fragment_home_administrators_fourth_customer_phone_layout);

        // The dial tap's intent is taken from the application's shadow, and its data must be tel:
        // followed by the number shown.
        assertEquals("tel:400-000-0000", shadowOf(MyApplication.getInstance()).getNextStartedActivity().getDataString());
    }

    @Test
    public void aboutUsOpensTheServersPageInTheWebView() {
        TestBackend.signIn(3);
        AdministratorsHomeActivity home = home();
        MyApplication.getInstance().setGetSystemSetting(null);
        Rent.click(home, R.id.fragment_home_administrators_fourth_view7);

        WebViewActivity web = Rent.follow(home);

        assertEquals("关于我们", text(web, R.id.guest_common_head_title));
        // The web view's last loaded address must be the file host joined with about.html.
        assertEquals(Store.FILE_HOST + "about.html", shadowOf((android.webkit.WebView) web.findViewById(R.id.activity_web_view_web)).getLastLoadedUrl());
    }

    @Test
    public void theLandlordSwitchesIdentityOrLogsOutToTheGuestHome() {
        Store.User landlord = TestBackend.signIn(3);
        AdministratorsHomeActivity home = home();
        Rent.click(home, R.id.fragment_home_administrators_fourth_view8);
        // nextStarted gives the intent the tap started; only its target class is compared.
        assertEquals(SwitchIdentityActivity.class.getName(), TestBackend.nextStarted(home).getComponent().getClassName());

        Rent.click(home, R.id.fragment_home_administrators_fourth_view9);

        assertEquals(GuestHomeActivity.class.getName(), TestBackend.nextStarted(home).getComponent().getClassName());
        // Logging out must clear the token both on the backend's user record and in the
        // application.
        assertNull(landlord.token);
        assertNull(MyApplication.getInstance().getToken());
    }

    @Test
    public void theSettingsArePrefilledFromTheProfile() {
        Store.User landlord = TestBackend.signIn(3);
        AdministratorsHomeActivity home = home();
        Rent.click(home, R.id.fragment_home_administrators_fourth_setting);
        AdministratorsSettingActivity setting = Rent.follow(home);

        TestBackend.waitUntil(() -> text(setting, R.id.activity_administrators_setting_phone).equals(landlord.mobile));
        assertEquals(landlord.nickname, text(setting, R.id.activity_administrators_setting_name));
    }

    @Test
    public void chargesManagementOpensTheRenewalPlaceholders() {
        TestBackend.signIn(3);
        AdministratorsHomeActivity home = home();
        Rent.click(home, R.id.fragment_home_administrators_fourth_money_bg);
        AdministratorsCollectFeesIndexActivity fees = Rent.follow(home);
        assertEquals("续费/增容", text(fees, R.id.guest_common_head_title));
        // Ten rows are expected even though this test puts no fee data into the store.
        assertEquals(10, ((ListView) fees.findViewById(R.id.activity_administrators_collect_fees_index_list)).getAdapter().getCount());

        Rent.click(fees, R.id.activity_administrators_collect_fees_index_renew);
        AdministratorsCollectFeesRenewActivity renew = Rent.follow(fees);

        assertEquals("续费", text(renew, R.id.guest_common_head_title));
    }

    @Test
    public void aSettleInUnderReviewIsShownUntilDone() {
        // Setting landlordState to 1 on the signed-in user is what sends the 房东 button to the
        // state screen.
        TestBackend.signIn(1).landlordState = 1;
        SwitchIdentityActivity identity = Rent.open(SwitchIdentityActivity.class, new Intent());
        Rent.click(identity, R.id.activity_switch_identity_btn1); // 房东
        AdministratorsSettledInStateActivity state = Rent.follow(identity);
        assertEquals("您的证件正在审核中，请耐心等待", text(state, R.id.activity_administrators_settled_in_state_txt1));

        Rent.click(state, R.id.activity_administrators_settled_in_state_btn); // 完成

        assertTrue(state.isFinishing());
    }

    @Test
    public void aSettleInWithAWrongIdCheckDigitIsRefusedAndTheUserUploadsTheIdCardAgain() {
        Store.User user = TestBackend.signIn(1);
        user.landlordState = 1;
        // The settle-in record for this user holds only an id_card_no field.
        store.rentals.settleIns.put(user.id, java.util.Collections.singletonMap("id_card_no", "440106198503152018"));
        SwitchIdentityActivity identity = Rent.open(SwitchIdentityActivity.class, new Intent());
        Rent.click(identity, R.id.activity_switch_identity_btn1);
        // The first tap still starts a screen that is told State 1. That intent is taken here, so
        // the follow after the second tap reads the second screen, which shows the failure.
        assertEquals(1, TestBackend.nextStarted(identity).getIntExtra("State", 0)); // 审核中
        Rent.click(identity, R.id.activity_switch_identity_btn1);
        AdministratorsSettledInStateActivity state = Rent.follow(identity);
        assertEquals("证件审核失败", text(state, R.id.activity_administrators_settled_in_state_txt1));

        Rent.click(state, R.id.activity_administrators_settled_in_state_btn); // 重新上传

        assertEquals(GuestRealNameAuthenticationActivity.class.getName(), TestBackend.nextStarted(state).getComponent().getClassName());
    }

    @Test
    public void aTenantsMessageShowsInTheMessagesTabWithItsBadge() {
        Store.User landlord = TestBackend.signIn(3);
        // Chat user names are built from the user id, with _gr for the tenant and _fd for the
        // landlord. The message is sent before the home opens, so the list starts with one unread.
        String tenant = "username_" + Rent.guest(store).id + "_gr";
        Rent.chatMessage(tenant, "username_" + landlord.id + "_fd", "还有空房吗");

        AdministratorsHomeActivity home = home();

        ListView list = home.findViewById(R.id.conv_list_view);
        // The adapter may be set only after the conversations load, so the test waits both for the
        // adapter to exist and for a count of one.
        TestBackend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("1", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.adapter_conversation_list_unread)).getText().toString());
        ViewGroup bar = home.findViewById(R.id.activity_home_administrators_bar);
        // Walks the bar by position: its last child, then that child's fourth child as the
        // messages tab, then the second child of the tab's first child as the badge. Any change in
        // the layout's child order breaks this path.
        ViewGroup messagesTab = (ViewGroup) ((ViewGroup) bar.getChildAt(bar.getChildCount() - 1)).getChildAt(3);
        TextView badge = (TextView) ((ViewGroup) messagesTab.getChildAt(0)).getChildAt(1);
        assertEquals("1", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
    }
}
