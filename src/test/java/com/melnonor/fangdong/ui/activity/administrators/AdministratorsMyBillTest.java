/*
 * Tests sign in and use billed to give one room a tenant with read orders. They then check that
 * the landlord's bill screens and the overdue summary add those orders up at 1530 each. Expected
 * totals are counted from the Store's orders rather than fixed, because the year filter and the
 * overdue cut-off both depend on the current date.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.Rent;
import com.melnonor.fangdong.TestBackend;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Rentals;
import backend.Store;

/** The landlord's money: bills by year, month, property and room, and the overdue rent summary. */
@RunWith(RobolectricTestRunner.class)
public class AdministratorsMyBillTest {
    @Rule
    public final TestRule settle = TestBackend.settle();

    private final Store store = TestBackend.start();

    /** A tenant in room 101 whose orders are all read (water 10, electricity 20): 1530 a month. */
    private Rentals.Room billed(Store.User landlord) {
        Rentals.Room r = Rent.room(store, Rent.property(store, landlord), "101");
        Rent.tenant(store, r, Rent.guest(store));
        String year = new java.text.SimpleDateFormat("yyyy").format(new java.util.Date());
        // Drops the room's orders from other years, so the yearly screen's total covers every
        // order that remains.
        store.rentals.orders.removeIf(o -> o.roomId == r.id && !o.rentTime.startsWith(year));
        for (Rentals.Order o : store.rentals.orders) {
            if (o.roomId == r.id) {
                o.readingPending = false;
                o.waterFee = 10;
                o.electricityBill = 20;
            }
        }
        return r;
    }

    @Test
    public void theBillsGoFromTheYearToAMonthToAPropertysRooms() {
        Rentals.Room r = billed(TestBackend.signIn(3));
        AdministratorsMyBillActivity year = Rent.open(AdministratorsMyBillActivity.class, new Intent());
        TextView total = year.findViewById(R.id.activity_administrators_my_bill_total_money);
        // With, say, 4 orders left, the total must contain 6120, that is 1530 × 4.
        long months = store.rentals.orders.stream().filter(o -> o.roomId == r.id).count();
        TestBackend.waitUntil(() -> total.getText().toString().contains(String.valueOf(1530 * months)));
        // Tapping a 1530 text opens that month's bill.
        Rent.clickText(year, "1530");
        AdministratorsMyBillMonthActivity month = Rent.follow(year);
        Rent.clickText(month, "阳光公寓" + r.propertyId);
        AdministratorsMyBillRoomActivity rooms = Rent.follow(month);
        TestBackend.waitUntil(() -> Rent.find(rooms.getWindow().getDecorView(), "101") != null);
    }

    @Test
    public void theRentSummaryTotalsTheOverdueOrders() {
        Rentals.Room r = billed(TestBackend.signIn(3));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // Counts orders whose rentTime sorts before today's year-month-day string as overdue; with
        // 3 such orders the summary must contain 4590.
        long overdue = store.rentals.orders.stream().filter(o -> o.roomId == r.id && o.rentTime.compareTo(today) < 0).count();
        AdministratorsRentSummaryActivity summary = Rent.open(AdministratorsRentSummaryActivity.class, new Intent());
        TextView money = summary.findViewById(R.id.activity_administrators_rent_summary_money);
        TestBackend.waitUntil(() -> money.getText().toString().contains(String.valueOf(1530 * overdue)));
        // The property row is expected only when at least one order is overdue.
        assertEquals(overdue > 0, Rent.find(summary.getWindow().getDecorView(), "阳光公寓" + r.propertyId) != null);
    }
}
