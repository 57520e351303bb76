/*
 * Tests how the landlord handles tenant applications. It approves a check-in with opening meter
 * readings entered in a dialog, refuses one opened from a push screen, approves a move-out with
 * closing readings, and pages through a full list. Rooms, properties, guests and applications are
 * created with the Rent helpers. Results are read back from the application, room and tenancy
 * records in the store. The list screen's Type extra is 1 for the check-in tests and 2 for the
 * move-out test, matching the type passed to Rent.apply.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.Rent;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.ui.activity.push.administrators.PushAdministratorsCheckInApplyActivity;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Rentals;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class AdministratorsApplicationTest {
    @Rule
    public final TestRule settle = TestBackend.settle();

    /**
     * JUnit creates a new instance for each test, so each test starts its own store.
     */
    private final Store store = TestBackend.start();

    /**
     * Opens the application list for one application type.
     */
    private static AdministratorsApplicationForAdmissionActivity applications(int type) {
        return Rent.open(AdministratorsApplicationForAdmissionActivity.class, new Intent().putExtra("Type", type));
    }

    @Test
    public void aCheckInIsApprovedWithOpeningReadingsAndRentsTheRoom() {
        Rentals.Room r = Rent.room(store, Rent.property(store, TestBackend.signIn(3)), "101");
        Store.User guest = Rent.guest(store);
        Rentals.Application a = Rent.apply(store, guest, r, 1);
        // Built through a controller so the same screen can be recreated while the dialog is open.
        ActivityController<AdministratorsApplicationForAdmissionActivity> screen = Robolectric.buildActivity(
                AdministratorsApplicationForAdmissionActivity.class, new Intent().putExtra("Type", 1)).setup();
        Rent.clickText(screen.get(), guest.nickname);
        TestBackend.waitUntil(() -> screen.get().getSupportFragmentManager().findFragmentByTag("AdministratorsCheckInApplyDialog") != null);
        screen.recreate(); // turned with it open, it closes
        TestBackend.waitUntil(() -> screen.get().getSupportFragmentManager().findFragmentByTag("AdministratorsCheckInApplyDialog") == null);
        // The dialog is not restored after recreation, so a second list screen is opened to do the
        // approval.
        AdministratorsApplicationForAdmissionActivity list = applications(1);
        Rent.clickText(list, guest.nickname);
        TestBackend.waitUntil(() -> list.getSupportFragmentManager().findFragmentByTag("AdministratorsCheckInApplyDialog") != null);
        View dialog = ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("AdministratorsCheckInApplyDialog")).getView();
        ((TextView) dialog.findViewById(R.id.dialog_administrators_check_in_apply_water)).setText("7");
        ((TextView) dialog.findViewById(R.id.dialog_administrators_check_in_apply_electric)).setText("70");
        // Opening readings of 7 for water and 70 for electricity are entered before adopting; 70
        // becomes the room's last electricity reading.
        Rent.click(dialog.findViewById(R.id.dialog_administrators_check_in_apply_adopt));

        // Approval sets status 2, makes the guest the room's tenant and marks the tenancy with
        // is_bind 2.
        TestBackend.waitUntil(() -> a.status == 2);
        assertEquals(guest.id, r.tenantId);
        assertEquals("2", store.rentals.tenancyOf(guest.id).get("is_bind"));
        assertEquals("70", r.lastElectricity);
    }

    @Test
    public void aCheckInOpenedFromAPushIsRefused() {
        Rentals.Room r = Rent.room(store, Rent.property(store, TestBackend.signIn(3)), "102");
        Rentals.Application a = Rent.apply(store, Rent.guest(store), r, 1);
        // The push screen gets the application id and a token made of "token-" followed by the
        // landlord id of the room's property.
        PushAdministratorsCheckInApplyActivity push = Rent.open(PushAdministratorsCheckInApplyActivity.class,
                new Intent().putExtra("ApplicId", String.valueOf(a.id)).putExtra("Token", "token-" + store.rentals.property(String.valueOf(r.propertyId)).landlordId));
        Rent.clickText(push, "拒绝");

        // Refusal sets status 3 and leaves the room at status 1.
        TestBackend.waitUntil(() -> a.status == 3);
        assertEquals(1, r.status);
    }

    @Test
    public void aMoveOutIsApprovedWithClosingReadingsAndFreesTheRoom() {
        Rentals.Room r = Rent.room(store, Rent.property(store, TestBackend.signIn(3)), "201");
        Store.User tenant = Rent.guest(store);
        Rent.tenant(store, r, tenant);
        Rentals.Application a = Rent.apply(store, tenant, r, 2);
        AdministratorsApplicationForAdmissionActivity list = applications(2);
        Rent.clickText(list, tenant.nickname);
        AdministratorsApplicationRentWithdrawalActivity detail = Rent.follow(list);
        Rent.click(detail, R.id.activity_administrators_application_rent_withdrawal_adopt);
        // The unbind form is a fragment added to the detail screen. The test waits for it, then
        // for the last water reading of 10 to load, before typing closing readings of 150 and 15.
        TestBackend.waitUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("AdministratorsUnbindGuestFragment") != null);
        View form = detail.getSupportFragmentManager().findFragmentByTag("AdministratorsUnbindGuestFragment").getView();
        TextView last = form.findViewById(R.id.fragment_administrators_unbind_guest_water_last_number);
        TestBackend.waitUntil(() -> last.getText().toString().contains("10"));
        ((TextView) form.findViewById(R.id.fragment_administrators_unbind_guest_electric_number)).setText("150");
        ((TextView) form.findViewById(R.id.fragment_administrators_unbind_guest_water_number)).setText("15");
        Rent.click(form.findViewById(R.id.fragment_administrators_unbind_guest_determine));

        // Approving the move-out sets status 2, puts the room back to status 1 and removes the
        // tenant's tenancy.
        TestBackend.waitUntil(() -> a.status == 2);
        assertEquals(1, r.status);
        assertEquals(null, store.rentals.tenancyOf(tenant.id));
    }

    @Test
    public void aFullFirstPageStaysShownWhenTheNextPageIsEmpty() {
        Rentals.Property p = Rent.property(store, TestBackend.signIn(3));
        // Ten check-ins, each for its own new room numbered 101, fill the first page.
        for (int i = 0; i < 10; i++) {
            Rent.apply(store, Rent.guest(store), Rent.room(store, p, "101"), 1);
        }
        View all = applications(1).getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView recycler = all.findViewById(R.id.fragment_administrators_apply_list_recycler);
        TestBackend.waitUntil(() -> recycler.getAdapter() != null);
        // Scrolling to row 10 asks for the next page, which is empty. The wait ends when the
        // no-more footer appears or the list is hidden, and the assertions then rule out the
        // hidden case.
        recycler.scrollToPosition(10);
        TestBackend.waitUntil(() -> Rent.find(recycler, "没有更多了") != null || !recycler.isShown());

        assertEquals(View.VISIBLE, recycler.getVisibility());
        assertEquals(View.GONE, all.findViewById(R.id.fragment_administrators_apply_list_hint).getVisibility());
    }
}
