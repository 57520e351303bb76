/*
 * Plays a tenant through the room-related guest screens against the shared Store. Each instance
 * starts the backend and builds room 201 in a property owned by the landlord user. Tests seed
 * invitations, repairs, applications or orders straight into store.rentals, or through Rent
 * helpers. They drive the screens by id or visible text, then poll the store until the record
 * shows the expected status, type or deleted flag.
 */
package com.melnonor.fangdong.ui.activity.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.Rent;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.ui.activity.push.guest.PushGuestApplyMoveIntoDetailActivity;
import com.melnonor.fangdong.ui.activity.push.guest.PushGuestHousingRepairDetailActivity;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Rentals;
import backend.Store;

/** A tenant's life in a room: the invitation, repairs, move-in and move-out applications, bills. */
@RunWith(RobolectricTestRunner.class)
public class GuestTenancyTest {
    @Rule
    public final TestRule settle = TestBackend.settle();

    private final Store store = TestBackend.start();
    private final Store.User landlord = Rent.guest(store);
    private final Rentals.Room room = Rent.room(store, Rent.property(store, landlord), "201");

    /**
     * IsBind is passed as the string "2". That is the same value the invitation test expects in
     * the store's is_bind once an invitation is accepted.
     */
    private static Intent bound() {
        return new Intent().putExtra("IsBind", "2");
    }

    @Test
    public void theLandlordsInvitationIsAcceptedFromMyTab() {
        Store.User guest = TestBackend.signIn(1);
        Rentals.Inviting i = new Rentals.Inviting();
        i.id = store.nextId();
        i.userId = guest.id;
        i.roomId = room.id;
        i.rent = "1500";
        i.date = "2026-01-01";
        i.water = "1";
        i.electricity = "2";
        store.rentals.invitings.add(i);
        // The invitation and the room's status and tenant are all in place before setup, so the
        // home screen's first load already sees them.
        room.status = 2;
        room.tenantId = guest.id;
        ActivityController<GuestHomeActivity> screen = Robolectric.buildActivity(GuestHomeActivity.class).setup();
        TestBackend.waitUntil(() -> screen.get().findViewById(R.id.fragment_guest_setting_accept_invitation).isShown());
        Rent.click(screen.get(), R.id.fragment_guest_setting_accept_invitation);
        TestBackend.waitUntil(() -> screen.get().getSupportFragmentManager().findFragmentByTag("InvitationToStayDialog") != null);
        GuestHomeActivity home = screen.recreate().get(); // turned with the invitation open, it closes
        // On the recreated instance the dialog is gone while the accept button shows again, so the
        // accept is repeated there.
        TestBackend.waitUntil(() -> home.findViewById(R.id.fragment_guest_setting_accept_invitation).isShown()
                && home.getSupportFragmentManager().findFragmentByTag("InvitationToStayDialog") == null);
        Rent.click(home, R.id.fragment_guest_setting_accept_invitation);
        TestBackend.waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("InvitationToStayDialog") != null);
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("InvitationToStayDialog");
        Rent.click(dialog.getView().findViewById(R.id.dialog_invitation_to_stay_agree));

        // Agreeing must set the invitation's status to 2 and the tenancy's is_bind to "2". After
        // that the home screen shows the authentication view.
        TestBackend.waitUntil(() -> i.status == 2);
        assertEquals("2", store.rentals.tenancyOf(guest.id).get("is_bind"));
        TestBackend.waitUntil(() -> home.findViewById(R.id.fragment_guest_authentication).isShown());
    }

    @Test
    public void aRepairIsReportedListedAndDeleted() {
        Store.User tenant = TestBackend.signIn(1);
        Rent.tenant(store, room, tenant);
        GuestHousingRepairActivity repairs = Rent.open(GuestHousingRepairActivity.class, bound());
        Rent.click(repairs, R.id.activity_guest_housing_repair_add);
        GuestAddHousingRepairActivity add = Rent.follow(repairs);
        Rent.clickText(add, "家电");
        ((EditText) add.findViewById(R.id.activity_guest_add_housing_repair_input)).setText("空调漏水");
        Rent.click(add, R.id.activity_guest_add_housing_repair_submit);
        // Choosing the 家电 category is stored as type "2". The repair is then looked up by user and
        // must point at room 201's id.
        TestBackend.waitUntil(() -> store.rentals.repairs.stream().anyMatch(p -> p.userId == tenant.id && p.type.equals("2")));
        Rentals.Repair p = store.rentals.repairs.stream().filter(x -> x.userId == tenant.id).findFirst().get();
        assertEquals(room.id, p.roomId);

        // A new list screen is opened so that its load includes the repair just submitted.
        GuestHousingRepairActivity list = Rent.open(GuestHousingRepairActivity.class, bound());
        Rent.clickText(list, "家电");
        GuestHousingRepairDetailActivity detail = Rent.follow(list);
        Rent.click(detail, R.id.activity_guest_housing_repair_detail_delete);
        TestBackend.waitUntil(() -> p.deleted);
    }

    @Test
    public void aHandledRepairOpensFromAPush() {
        // This tenant is never signed in, so the push screen has only the repair id and the
        // tenant's token to load from.
        Store.User tenant = Rent.guest(store);
        Rent.tenant(store, room, tenant);
        Rentals.Repair p = new Rentals.Repair();
        p.id = store.nextId();
        p.userId = tenant.id;
        p.roomId = room.id;
        p.type = "1";
        p.content = "插座没电";
        p.status = 2;
        store.rentals.repairs.add(p);
        PushGuestHousingRepairDetailActivity push = Rent.open(PushGuestHousingRepairDetailActivity.class,
                new Intent().putExtra("RepId", String.valueOf(p.id)).putExtra("Token", tenant.token));
        Rent.clickText(push, "插座没电");
    }

    @Test
    public void aMoveOutIsAppliedForThenDeleted() {
        Store.User tenant = TestBackend.signIn(1);
        Rent.tenant(store, room, tenant);
        GuestApplyRentWithdrawalListActivity list = Rent.open(GuestApplyRentWithdrawalListActivity.class, bound());
        Rent.click(list, R.id.activity_guest_apply_rent_withdrawal_list_add);
        GuestAddApplyRentWithdrawalListActivity add = Rent.follow(list);
        Rent.clickText(add, "工作变动");
        // The time is set by opening the field's picker and pressing its 完成 button.
        Rent.click(add, R.id.activity_guest_add_apply_rent_withdrawal_time);
        Rent.clickText(add, "完成");
        ((EditText) add.findViewById(R.id.activity_guest_add_apply_rent_withdrawal_input)).setText("换工作");
        Rent.click(add, R.id.activity_guest_add_apply_rent_withdrawal_submit);
        TestBackend.waitUntil(() -> store.rentals.applications.stream().anyMatch(a -> a.userId == tenant.id && a.type == 2));
        Rentals.Application a = store.rentals.applications.stream().filter(x -> x.userId == tenant.id).findFirst().get();
        // The 工作变动 reason is stored as outType "1", and the application itself as type 2.
        assertEquals("1", a.outType);

        GuestApplyRentWithdrawalListActivity again = Rent.open(GuestApplyRentWithdrawalListActivity.class, bound());
        Rent.clickText(again, "阳光公寓");
        GuestApplyRentWithdrawalDetailActivity detail = Rent.follow(again);
        // The move-out detail screen uses the repair detail's delete id for its delete button.
        Rent.click(detail, R.id.activity_guest_housing_repair_detail_delete);
        TestBackend.waitUntil(() -> a.deleted);
    }

    @Test
    public void aMoveInApplicationIsListedAndDeletedAndOpensFromAPush() {
        Store.User guest = TestBackend.signIn(1);
        // Rent.apply with 1 creates the application that both the push screen and the list must
        // show.
        Rentals.Application a = Rent.apply(store, guest, room, 1);
        PushGuestApplyMoveIntoDetailActivity push = Rent.open(PushGuestApplyMoveIntoDetailActivity.class,
                new Intent().putExtra("ApplicId", String.valueOf(a.id)).putExtra("Token", guest.token));
        Rent.clickText(push, "待处理");
        GuestApplyMoveIntoListActivity list = Rent.open(GuestApplyMoveIntoListActivity.class, new Intent());
        Rent.clickText(list, "阳光公寓");
        GuestApplyMoveIntoDetailActivity detail = Rent.follow(list);
        Rent.click(detail, R.id.activity_guest_apply_move_into_detail_delete);
        TestBackend.waitUntil(() -> a.deleted);
    }

    @Test
    public void aReadBillIsListedAndOpened() {
        Store.User tenant = TestBackend.signIn(1);
        Rent.tenant(store, room, tenant);
        // Rent.tenant leaves an order for the tenant. That order is marked as read with a water
        // fee of 25, and the bill list must then show 1525 for it.
        Rentals.Order o = store.rentals.orders.stream().filter(x -> x.tenantId == tenant.id).findFirst().get();
        o.readingPending = false;
        o.waterFee = 25;
        GuestMyBillActivity bills = Rent.open(GuestMyBillActivity.class, new Intent());
        Rent.clickText(bills, "1525");
        Intent detail = TestBackend.nextStarted(bills);
        assertEquals(GuestMyBillDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Opening the bill leaves exactly one read order for this tenant.
        assertTrue(store.rentals.orders.stream().filter(x -> x.tenantId == tenant.id && !x.readingPending).count() == 1);
    }
}
