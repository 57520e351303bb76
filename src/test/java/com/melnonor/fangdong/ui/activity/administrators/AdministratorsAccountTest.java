/*
 * Runs three landlord account flows against the test backend through the Rent helpers. The first
 * finds a tenant in the address book tab and opens their card. The second sends feedback after an
 * empty attempt is refused. The third is a settle-in that starts from the identity switch and
 * passes through real-name certification, where TestBackend.idCard supplies the FRONT and BACK
 * texts as the words read from the two card pictures. After the settle-in form, the switch screen
 * is tapped twice more.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.Rent;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.ui.activity.SwitchIdentityActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestRealNameAuthenticationActivity;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Rentals;
import backend.Store;

/** The landlord's address book, feedback and settle-in (real-name certification from the guest's identity switch). */
@RunWith(RobolectricTestRunner.class)
public class AdministratorsAccountTest {
    @Rule
    public final TestRule settle = TestBackend.settle();

    /**
     * JUnit creates a new instance for each test, so every test gets a freshly started store.
     */
    private final Store store = TestBackend.start();

    @Test
    public void theAddressBookFindsATenantAndOpensTheirCard() {
        // A landlord's property with room 201 rented to a new guest, so the address book has one
        // tenant to find.
        Rentals.Room r = Rent.room(store, Rent.property(store, TestBackend.signIn(3)), "201");
        Store.User tenant = Rent.guest(store);
        Rent.tenant(store, r, tenant);
        AdministratorsHomeActivity home = Rent.open(AdministratorsHomeActivity.class, new Intent());
        android.widget.TextView letter = home.findViewById(R.id.fragment_home_administrators_third_letter);
        // A single down event near the sidebar's top-left corner. It is sent again on every poll
        // until the dispatch is handled and the letter view shows Z.
        android.view.MotionEvent touch = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0);
        TestBackend.waitUntil(() -> home.findViewById(R.id.fragment_home_administrators_third_sidebar).dispatchTouchEvent(touch)
                && "Z".equals(letter.getText().toString())); // 租客's pinyin initial
        ((EditText) home.findViewById(R.id.fragment_home_administrators_third_input)).setText(tenant.nickname);
        // Runs pending main-thread work so the filtered list is laid out before its row is
        // clicked.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Rent.clickText(home, tenant.nickname);
        AdministratorsContactsDetailsActivity card = Rent.follow(home);
        assertEquals(tenant.mobile, ((android.widget.TextView) card.findViewById(R.id.activity_administrators_contacts_details_phone)).getText().toString());
        Rent.click(card, R.id.activity_administrators_contacts_details_apartment);
        assertEquals(AdministratorsRoomListActivity.class.getName(), TestBackend.nextStarted(card).getComponent().getClassName());
    }

    @Test
    public void feedbackNeedsContentThenIsSent() {
        Store.User landlord = TestBackend.signIn(3);
        AdministratorsFeedbackActivity feedback = Rent.open(AdministratorsFeedbackActivity.class, new Intent());
        // An empty submit only shows a toast and sends nothing.
        Rent.click(feedback, R.id.activity_administrators_feedback_submit);
        Rent.toast("请输入内容后再提交");
        ((EditText) feedback.findViewById(R.id.activity_administrators_feedback_input)).setText("希望增加电子合同");
        Rent.click(feedback, R.id.activity_administrators_feedback_submit);
        TestBackend.waitUntil(feedback::isFinishing);
        // Each stored feedback entry holds the user id first and the text second; the newest entry
        // is last.
        assertEquals("希望增加电子合同", store.rentals.feedback.get(store.rentals.feedback.size() - 1)[1]);
        assertEquals(String.valueOf(landlord.id), store.rentals.feedback.get(store.rentals.feedback.size() - 1)[0]);
    }

    /** ID-card pictures whose words the OCR stand-in reads: a right check digit (GB 11643), the back's dates. */
    public static final String FRONT = "姓名：王房东\n性别：男\n民族：汉\n出生：1985年3月15日\n住址：广州市天河区天河路1号\n公民身份号码：440106198503152017";
    public static final String BACK = "签发机关：广州市公安局天河分局\n有效期限：2015.03.01-2035.03.01";

    @Test
    public void aSettleInFromTheIdCardPicturesIsReviewedThenOpensTheLandlordHome() throws java.io.IOException {
        Store.User user = TestBackend.signIn(1);
        SwitchIdentityActivity identity = Rent.open(SwitchIdentityActivity.class, new Intent());
        Rent.click(identity, R.id.activity_switch_identity_btn1); // 房东
        GuestRealNameAuthenticationActivity realName = Rent.follow(identity);
        TestBackend.idCard(realName, R.id.activity_guest_real_name_authentication_positive, FRONT);
        TestBackend.idCard(realName, R.id.activity_guest_real_name_authentication_back, BACK);
        // The ID number field is filled from the front picture's text.
        assertEquals("440106198503152017", ((TextView) realName.findViewById(R.id.activity_guest_real_name_authentication_number)).getText().toString());
        Rent.click(realName, R.id.activity_guest_real_name_authentication_confirm);
        AdministratorsSettledInActivity settle = Rent.follow(realName);
        TestBackend.awaitCalls(); // the areas
        Rent.click(settle, R.id.activity_administrators_settled_in_region);
        Rent.clickText(settle, "确定");
        Rent.click(settle, R.id.activity_administrators_settled_in_btn);
        TestBackend.waitUntil(settle::isFinishing);
        // Confirming the region picker's default choice records city_id 75 in this user's
        // settle-in.
        assertEquals("75", store.rentals.settleIns.get(user.id).get("city_id"));

        // Each tap checks the backend state again. The first tap after settling in shows review
        // state 1; the next opens the landlord home, and the user's true name is now the name read
        // from the front picture.
        Rent.click(identity, R.id.activity_switch_identity_btn1);
        assertEquals(1, TestBackend.nextStarted(identity).getIntExtra("State", 0)); // 审核中
        Rent.click(identity, R.id.activity_switch_identity_btn1);
        assertEquals(AdministratorsHomeActivity.class.getName(), TestBackend.nextStarted(identity).getComponent().getClassName());
        assertEquals("王房东", user.trueName);
    }
}
