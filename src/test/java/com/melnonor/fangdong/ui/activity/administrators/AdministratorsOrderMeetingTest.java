/*
 * Tests build reservations and repair requests directly in the Store through reserve and repair.
 * They then confirm or handle these from the landlord's lists or from the push detail screens, and
 * wait until the record's status becomes 2. The push screens get the record id and the landlord's
 * token as extras, not a tap from a list.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.Rent;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.ui.activity.push.administrators.PushHousingRepairDetailActivity;
import com.melnonor.fangdong.ui.activity.push.administrators.PushOrderMeetingDetailActivity;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Rentals;
import backend.Store;

/** The landlord's viewing reservations and repair requests: lists by status, details, pushes. */
@RunWith(RobolectricTestRunner.class)
public class AdministratorsOrderMeetingTest {
    @Rule
    public final TestRule settle = TestBackend.settle();

    private final Store store = TestBackend.start();

    /**
     * Fills in the reservation and adds it while holding the store's lock, so any code
     * synchronized on the store sees it only once it is complete.
     */
    private Rentals.Reservation reserve(Rentals.Room r, Store.User guest) {
        Rentals.Reservation v = new Rentals.Reservation();
        synchronized (store) {
            v.id = store.nextId();
            v.userId = guest.id;
            v.roomId = r.id;
            v.viewingTime = "2026-05-01 10:00";
            store.rentals.reservations.add(v);
        }
        return v;
    }

    /**
     * Same pattern as reserve, for a repair of type "2" with fixed content; a push test below
     * finds it by that content text.
     */
    private Rentals.Repair repair(Rentals.Room r, Store.User tenant) {
        Rentals.Repair p = new Rentals.Repair();
        synchronized (store) {
            p.id = store.nextId();
            p.userId = tenant.id;
            p.roomId = r.id;
            p.type = "2";
            p.content = "空调不制冷";
            store.rentals.repairs.add(p);
        }
        return p;
    }

    @Test
    public void aPendingReservationIsConfirmedFromTheList() {
        Rentals.Room r = Rent.room(store, Rent.property(store, TestBackend.signIn(3)), "101");
        Store.User guest = Rent.guest(store);
        Rentals.Reservation v = reserve(r, guest);
        AdministratorsOrderMeetingActivity list = Rent.open(AdministratorsOrderMeetingActivity.class, new Intent());
        // The row is found by the guest's nickname.
        Rent.clickText(list, guest.nickname);
        AdministratorsOrderMeetingDetailActivity detail = Rent.follow(list);
        Rent.click(detail, R.id.activity_administrators_order_meeting_detail_btn);

        // The toast is checked only after the status change, once the confirm call has come back.
        TestBackend.waitUntil(() -> v.status == 2);
        Rent.toast("成功");
    }

    @Test
    public void aReservationOpenedFromAPushIsConfirmedOnce() {
        Store.User landlord = TestBackend.signIn(3);
        Rentals.Reservation v = reserve(Rent.room(store, Rent.property(store, landlord), "102"), Rent.guest(store));
        PushOrderMeetingDetailActivity push = Rent.open(PushOrderMeetingDetailActivity.class,
                new Intent().putExtra("ReserId", String.valueOf(v.id)).putExtra("Token", landlord.token));
        // The first push screen confirms the reservation. The second one, opened for the same id,
        // must show 已预约 in place of the confirm text.
        Rent.clickText(push, "确认预约");
        TestBackend.waitUntil(() -> v.status == 2);

        PushOrderMeetingDetailActivity again = Rent.open(PushOrderMeetingDetailActivity.class,
                new Intent().putExtra("ReserId", String.valueOf(v.id)).putExtra("Token", landlord.token));
        Rent.clickText(again, "已预约");
    }

    @Test
    public void aRepairIsMarkedHandledFromTheList() {
        Rentals.Room r = Rent.room(store, Rent.property(store, TestBackend.signIn(3)), "201");
        Rentals.Repair p = repair(r, Rent.guest(store));
        AdministratorsHousingRepairActivity list = Rent.open(AdministratorsHousingRepairActivity.class, new Intent());
        // The repair made with type "2" is found in the list by the label 家电.
        Rent.clickText(list, "家电");
        AdministratorsHousingRepairDetailActivity detail = Rent.follow(list);
        Rent.click(detail, R.id.activity_administrators_housing_repair_detail_btn);

        TestBackend.waitUntil(() -> p.status == 2);
    }

    @Test
    public void aRepairOpenedFromAPushIsMarkedHandled() {
        Store.User landlord = TestBackend.signIn(3);
        Rentals.Repair p = repair(Rent.room(store, Rent.property(store, landlord), "101"), Rent.guest(store));
        PushHousingRepairDetailActivity push = Rent.open(PushHousingRepairDetailActivity.class,
                new Intent().putExtra("RepId", String.valueOf(p.id)).putExtra("Token", landlord.token));
        // Finding the content text shows that the push screen loaded the repair before handle is
        // tapped.
        Rent.clickText(push, "空调不制冷");
        Rent.click(push, R.id.activity_administrators_housing_repair_detail_btn);

        TestBackend.waitUntil(() -> p.status == 2);
    }

    @Test
    public void aRepairPushTheServerNoLongerGivesDoesNotCrashOnCall() {
        Store.User landlord = TestBackend.signIn(3);
        PushHousingRepairDetailActivity push = Rent.open(PushHousingRepairDetailActivity.class,
                new Intent().putExtra("RepId", "0").putExtra("Token", landlord.token));
        Rent.toast("报修不存在");
        Rent.click(push, R.id.activity_administrators_housing_repair_detail_call_btn);
    }
}
