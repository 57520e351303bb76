/*
 * Feeds MyReceiver a notification-opened broadcast for each push type from "1" to "10" and checks
 * which activity it starts. open builds the JSON extra with fixed ids (reserId 11, appId 12, repId
 * 13) and the token "t-" plus the type. It calls onReceive directly with the application as
 * context and takes the application's next started activity from Robolectric's shadow. opens then
 * checks the target class and, where an extra name is given, the id carried under it.
 */
package com.melnonor.fangdong.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.ui.activity.push.administrators.PushAdministratorsCheckInApplyActivity;
import com.melnonor.fangdong.ui.activity.push.administrators.PushHousingRepairDetailActivity;
import com.melnonor.fangdong.ui.activity.push.administrators.PushOrderMeetingDetailActivity;
import com.melnonor.fangdong.ui.activity.push.guest.PushAppointmentRecordsActivity;
import com.melnonor.fangdong.ui.activity.push.guest.PushGuestApplyMoveIntoDetailActivity;
import com.melnonor.fangdong.ui.activity.push.guest.PushGuestApplyRentWithdrawalDetailActivity;
import com.melnonor.fangdong.ui.activity.push.guest.PushGuestHousingRepairDetailActivity;

import org.junit.Rule;
import org.junit.rules.TestRule;
import com.melnonor.fangdong.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tapped push of each type opens its detail screen with the record's id and the push's token. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverPushTypesTest {
    /**
     * After each test this waits until the app has no HTTP call in flight, so no late answer
     * reaches the next test.
     */
    @Rule
    public final TestRule settle = TestBackend.settle();


    private static Intent open(String type) {
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        opened.putExtra("cn.jpush.android.EXTRA", "{\"type\":\"" + type + "\",\"token\":\"t-" + type
                + "\",\"reserId\":\"11\",\"appId\":\"12\",\"repId\":\"13\"}");
        new MyReceiver().onReceive(MyApplication.getInstance(), opened);
        // getNextStartedActivity removes the intent it returns, so each call sees only what this
        // broadcast started. If nothing started, it returns null and the next line fails.
        Intent next = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        // For type "7" the expected token is "t-7".
        assertEquals("t-" + type, next.getStringExtra("Token"));
        return next;
    }

    private static void opens(String type, Class<?> screen, String idExtra, String id) {
        Intent next = open(type);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // A null extra name skips the id check, as for type "3".
        if (idExtra != null) {
            assertEquals(id, next.getStringExtra(idExtra));
        }
    }

    @Test
    public void eachPushTypeOpensItsScreen() {
        opens("1", PushOrderMeetingDetailActivity.class, "ReserId", "11");
        opens("2", PushOrderMeetingDetailActivity.class, "ReserId", "11");
        opens("3", PushAppointmentRecordsActivity.class, null, null);
        // appId from the extra reappears under "ApplicId": type "4" must carry "12".
        opens("4", PushAdministratorsCheckInApplyActivity.class, "ApplicId", "12");
        opens("5", PushHousingRepairDetailActivity.class, "RepId", "13");
        opens("6", PushGuestHousingRepairDetailActivity.class, "RepId", "13");
        opens("7", PushGuestApplyMoveIntoDetailActivity.class, "ApplicId", "12");
        opens("8", PushGuestApplyMoveIntoDetailActivity.class, "ApplicId", "12");
        opens("9", PushGuestApplyRentWithdrawalDetailActivity.class, "ApplicId", "12");
        opens("10", PushGuestApplyRentWithdrawalDetailActivity.class, "ApplicId", "12");
    }
}
