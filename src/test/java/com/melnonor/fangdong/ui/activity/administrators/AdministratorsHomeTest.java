/*
 * Tests the landlord home screen: the dashboard figures, leaving the screen while its requests are
 * still out, and a meter reading that bills the room's order and whose bill survives recreation.
 * The helpers find a dialog by tag, and the bill total by view id, across the activity's fragments
 * and their child fragment managers.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.Rent;
import com.melnonor.fangdong.TestBackend;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Rentals;
import backend.Store;

/** The landlord's home: the dashboard and the meter-reading tab's rent orders. */
@RunWith(RobolectricTestRunner.class)
public class AdministratorsHomeTest {
    @Rule
    public final TestRule settle = TestBackend.settle();

    private final Store store = TestBackend.start();

    /**
     * Polls until an added fragment with this tag exists and has a view. The one-element array
     * carries the match out of the lambda, which cannot assign a local variable.
     */
    private static DialogFragment dialog(AdministratorsHomeActivity home, String tag) {
        final DialogFragment[] found = new DialogFragment[1];
        TestBackend.waitUntil(() -> (found[0] = find(home.getSupportFragmentManager(), tag)) != null && found[0].getView() != null);
        return found[0];
    }

    /**
     * Depth-first over the manager's fragments: a fragment is returned if its tag matches and it
     * is added. Otherwise the fragment's children are searched, but only when it is added. Returns
     * null when nothing matches.
     */
    private static DialogFragment find(android.support.v4.app.FragmentManager fm, String tag) {
        for (Fragment f : fm.getFragments()) {
            if (tag.equals(f.getTag()) && f.isAdded()) {
                return (DialogFragment) f;
            }
            DialogFragment child = f.isAdded() ? find(f.getChildFragmentManager(), tag) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * Returns the text of the first total-money view found in a fragment's own view, otherwise the
     * first non-empty result from its children, otherwise an empty string, so a caller's contains
     * check keeps polling until a bill appears.
     */
    private static String billTotal(android.support.v4.app.FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            View total = f.getView() == null ? null : f.getView().findViewById(R.id.dialog_bill_information_total_money);
            String child = f.isAdded() ? billTotal(f.getChildFragmentManager()) : "";
            if (total != null) {
                return ((TextView) total).getText().toString();
            }
            if (!child.isEmpty()) {
                return child;
            }
        }
        return "";
    }

    @Test
    public void theDashboardCountsTheLandlordsRoomsAndReservations() {
        Store.User landlord = TestBackend.signIn(3);
        Rentals.Property p = Rent.property(store, landlord);
        Rent.tenant(store, Rent.room(store, p, "101"), Rent.guest(store));
        AdministratorsHomeActivity home = Rent.open(AdministratorsHomeActivity.class, new Intent());
        TextView idle = home.findViewById(R.id.fragment_home_administrators_first_txt1);
        // Each dashboard figure is a number, three spaces, then a unit; the one tenant added above
        // is the person counted in the second figure.
        TestBackend.waitUntil(() -> idle.getText().toString().equals("2   间"));
        assertEquals("1   人", ((TextView) home.findViewById(R.id.fragment_home_administrators_first_txt2)).getText().toString());
        assertEquals("0   人", ((TextView) home.findViewById(R.id.fragment_home_administrators_first_room_reservation)).getText().toString());
    }

    @Test
    public void leavingTheHomeBeforeItsAnswersArriveIsNoCrash() {
        TestBackend.signIn(3);
        // Clears the application's held system setting before the screen is built.
        MyApplication.getInstance().setGetSystemSetting(null);
        ActivityController<AdministratorsHomeActivity> screen = Robolectric.buildActivity(AdministratorsHomeActivity.class);
        synchronized (store) { // the figures, the profile and the logout answer only after the screen is gone
            // The view9 item is tapped and the screen destroyed while the store is locked.
            // awaitCalls then lets the held answers through; the test passes if they are handled
            // without a crash and the token ends up null.
            Rent.click(screen.setup().get(), R.id.fragment_home_administrators_fourth_view9);
            screen.pause().stop().destroy();
        }
        TestBackend.awaitCalls();
        assertNull(MyApplication.getInstance().getToken());
    }

    @Test
    public void aMeterReadingBillsTheOrderAndItsBillShowsTheFees() {
        Store.User landlord = TestBackend.signIn(3);
        Rentals.Room r = Rent.room(store, Rent.property(store, landlord), "102");
        Rent.tenant(store, r, Rent.guest(store));
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        // Removes this room's orders from other months, so only orders whose rentTime starts with
        // the current yyyy-MM remain.
        store.rentals.orders.removeIf(o -> o.roomId == r.id && !o.rentTime.startsWith(month));
        ActivityController<AdministratorsHomeActivity> screen = Robolectric.buildActivity(AdministratorsHomeActivity.class).setup();
        AdministratorsHomeActivity home = screen.get();
        // The property row is found by its label text, which ends with the property id.
        Rent.clickText(home, "阳光公寓" + r.propertyId);
        DialogFragment reading = dialog(home, "MeterReadingDialog");
        View form = reading.getView();
        // Waits for the last water reading of 10 to load, then enters 120 for electricity and 12
        // for water.
        TestBackend.waitUntil(() -> ((TextView) form.findViewById(R.id.dialog_meter_reading_water_last_number)).getText().toString().contains("10"));
        ((TextView) form.findViewById(R.id.dialog_meter_reading_electric_number)).setText("120");
        ((TextView) form.findViewById(R.id.dialog_meter_reading_water_number)).setText("12");
        Rent.click(form.findViewById(R.id.dialog_meter_reading_determine));

        // Ends once some order for this room is no longer waiting for a reading.
        TestBackend.waitUntil(() -> !store.rentals.orders.stream().allMatch(o -> o.roomId != r.id || o.readingPending));
        Rentals.Order read = store.rentals.orders.stream().filter(o -> o.roomId == r.id && !o.readingPending).findFirst().get();
        // With a last water reading of 10 and a new one of 12, the billed order's water fee is
        // 10.0 and its electricity bill is 20.0; the room's last water reading no longer reads 10.
        assertEquals(10.0, read.waterFee, 0.001);
        assertEquals(20.0, read.electricityBill, 0.001);
        assertFalse(r.lastWater.equals("10"));

        Rent.clickText(home, "水费：10 ");
        TestBackend.waitUntil(() -> billTotal(home.getSupportFragmentManager()).contains("1530"));
        // After recreation the new screen still shows the bill total of 1530.
        AdministratorsHomeActivity turned = screen.recreate().get(); // the phone is turned with the bill open
        TestBackend.waitUntil(() -> billTotal(turned.getSupportFragmentManager()).contains("1530"));
    }
}
