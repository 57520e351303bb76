/*
 * Seeds favourites, footprints and viewing appointments straight into the shared Store, then
 * drives the guest screens that list, open and remove them. Each test instance starts the backend
 * and builds one room, 101, in a property made through Rent. The mark and reserve helpers add
 * records for that room while holding the store's lock. deleteAll walks the edit, select-all,
 * delete and confirm steps on a list screen. Removals are checked by polling the store with
 * TestBackend.waitUntil until the user's records are gone or flagged as deleted.
 */
package com.melnonor.fangdong.ui.activity.guest;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.Rent;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.ui.activity.push.guest.PushAppointmentRecordsActivity;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Rentals;
import backend.Store;

/** The guest's favourites, footprints and viewing appointments. */
@RunWith(RobolectricTestRunner.class)
public class GuestRecordsTest {
    @Rule
    public final TestRule settle = TestBackend.settle();

    private final Store store = TestBackend.start();
    private final Rentals.Room room = Rent.room(store, Rent.property(store, Rent.guest(store)), "101");

    /**
     * Appends a type 1 mark for the room to the given list, either store.collections or
     * store.footprints. Its targetId is the room id as a string, and its id comes from
     * store.nextId.
     */
    private void mark(java.util.List<Store.Mark> marks, Store.User u) {
        Store.Mark m = new Store.Mark();
        // Drawing the id and adding the mark happen under the store's lock, so other code that
        // synchronizes on the store never sees a half-built mark.
        synchronized (store) {
            m.id = store.nextId();
            m.userId = u.id;
            m.type = 1;
            m.targetId = String.valueOf(room.id);
            marks.add(m);
        }
    }

    /**
     * Adds a reservation for the room to store.rentals.reservations under the same lock. It
     * returns the reservation so tests can poll its status and deleted fields.
     */
    private Rentals.Reservation reserve(Store.User guest) {
        Rentals.Reservation v = new Rentals.Reservation();
        synchronized (store) {
            v.id = store.nextId();
            v.userId = guest.id;
            v.roomId = room.id;
            v.viewingTime = "2026-06-01 09:30";
            store.rentals.reservations.add(v);
        }
        return v;
    }

    /** Edit mode, select all, delete, confirm. */
    private static void deleteAll(Activity screen) {
        Rent.clickText(screen, "阳光公寓");
        Rent.click(screen, R.id.activity_guest_my_concern_edit_img);
        ((CheckBox) screen.findViewById(R.id.activity_guest_my_concern_select_all)).setChecked(true);
        Rent.click(screen, R.id.activity_guest_my_concern_cancel);
        // The confirm dialog is clicked only when one is showing. If the delete click raises no
        // dialog, nothing further is clicked.
        if (ShadowDialog.getLatestDialog() != null) {
            Rent.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree_high_opion));
        }
    }

    @Test
    public void favouritesAreListedOpenTheRoomAndAreRemovedTogether() {
        Store.User guest = TestBackend.signIn(1);
        mark(store.collections, guest);
        GuestMyConcernActivity concern = Rent.open(GuestMyConcernActivity.class, new Intent());
        Rent.clickText(concern, "阳光公寓");
        // Tapping the listed room must start an activity whose RoomId extra is the room id as a
        // string.
        assertEquals(String.valueOf(room.id), TestBackend.nextStarted(concern).getStringExtra("RoomId"));
        deleteAll(concern);
        TestBackend.waitUntil(() -> store.collections.stream().noneMatch(m -> m.userId == guest.id));
    }

    @Test
    public void footprintsAreListedAndRemovedTogetherAfterAVisit() {
        Store.User guest = TestBackend.signIn(1);
        mark(store.footprints, guest);
        GuestBrowseRecordActivity record = Rent.open(GuestBrowseRecordActivity.class, new Intent());
        Rent.clickText(record, "阳光公寓");
        // Building the details screen from the started intent revisits the room, and awaitCalls
        // lets its requests finish before the footprints are deleted.
        Rent.open(GuestHouseDetailsActivity.class, TestBackend.nextStarted(record)); // looked at again
        TestBackend.awaitCalls();
        deleteAll(record);
        TestBackend.waitUntil(() -> store.footprints.stream().noneMatch(m -> m.userId == guest.id));
    }

    @Test
    public void aPendingAppointmentIsCancelledThenDeleted() {
        Rentals.Reservation v = reserve(TestBackend.signIn(1));
        GuestAppointmentRecordsActivity records = Rent.open(GuestAppointmentRecordsActivity.class, new Intent());
        Rent.clickText(records, "取消预约");
        // The cancel must reach the store as status 4 before the row's new label is clicked.
        TestBackend.waitUntil(() -> v.status == 4);
        Rent.clickText(records, "已取消");
        Rent.clickText(records, "删除记录");
        TestBackend.waitUntil(() -> v.deleted);
    }

    @Test
    public void aPushOpensTheAppointmentsWithItsToken() {
        Store.User guest = Rent.guest(store);
        reserve(guest);
        // This test never calls signIn, so the push screen has only the Token extra to go on, yet
        // it must list the guest's reservation by its viewing time.
        PushAppointmentRecordsActivity push = Rent.open(PushAppointmentRecordsActivity.class, new Intent().putExtra("Token", guest.token));
        TestBackend.waitUntil(() -> Rent.find(push.getWindow().getDecorView(), "2026-06-01 09:30") != null);
    }
}
