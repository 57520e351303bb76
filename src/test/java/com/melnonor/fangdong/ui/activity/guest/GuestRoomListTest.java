/*
 * Checks how rooms seeded through Rent appear on the guest screens. Each test instance starts the
 * backend and creates one property owned by a user from Rent.guest. The @Before method sets the
 * application's current city id and name. Each test then opens a screen, clicks a row by its text
 * and reads the extras of the activity that click starts.
 */
package com.melnonor.fangdong.ui.activity.guest;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.Rent;
import com.melnonor.fangdong.TestBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Rentals;
import backend.Store;

/** Rooms the landlords entered, as a guest finds them: home page, room list, one apartment's rooms. */
@RunWith(RobolectricTestRunner.class)
public class GuestRoomListTest {
    @Rule
    public final TestRule settle = TestBackend.settle();

    private final Store store = TestBackend.start();
    private final Rentals.Property property = Rent.property(store, Rent.guest(store));

    @Before
    public void inGuangzhou() {
        // The city id and name are set before any screen opens, so every list loads for this city.
        MyApplication.getInstance().setCurrentCityId("75");
        MyApplication.getInstance().setCurrentCity("广州");
    }

    @Test
    public void theHomePageRecommendsTheNewApartmentAndItsRooms() {
        GuestHomeActivity home = Rent.open(GuestHomeActivity.class, new Intent());
        Rent.clickText(home, property.name);
        Intent next = TestBackend.nextStarted(home);
        // The started intent may carry the id under ApartmentId or under PropertyId, and whichever
        // is present must equal the property's id.
        String id = next.hasExtra("ApartmentId") ? next.getStringExtra("ApartmentId") : next.getStringExtra("PropertyId");
        assertEquals(String.valueOf(property.id), id);
    }

    @Test
    public void theRoomListShowsIdleRoomsAndOpensOne() {
        // Room 101 is given a tenant, so the RoomId of the details the list opens must differ from
        // the id Rent.room returns for 101.
        Rent.tenant(store, Rent.room(store, property, "101"), Rent.guest(store));
        GuestHouseListActivity list = Rent.open(GuestHouseListActivity.class, new Intent());
        Rent.clickText(list, property.name);
        Intent details = TestBackend.nextStarted(list);
        assertEquals(String.valueOf(property.id), details.getStringExtra("PropertyId"));
        assertEquals(false, details.getStringExtra("RoomId").equals(String.valueOf(Rent.room(store, property, "101").id)));
    }

    @Test
    public void aRentRangeFilterLeavesOutRoomsOutsideIt() {
        GuestHouseListActivity list = Rent.open(GuestHouseListActivity.class, new Intent());
        TestBackend.awaitCalls(); // the list's opening pages, so that none lands after the filter's
        Rent.clickText(list, property.name);
        Rent.click(list, com.melnonor.fangdong.R.id.fragment_home_guest_second_select_rent);
        // The rent filter opens in its own window. The shadow window manager lists every attached
        // root view, and the test waits until there is more than one before using the newest.
        org.robolectric.shadows.ShadowWindowManagerImpl windows = (org.robolectric.shadows.ShadowWindowManagerImpl)
                org.robolectric.shadow.api.Shadow.extract(list.getWindowManager());
        TestBackend.waitUntil(() -> windows.getViews().size() > 1);
        Rent.clickText(windows.getViews().get(windows.getViews().size() - 1), "2000-3000");
        // Choosing the 2000-3000 label is the filter, and it has worked once the property's name
        // no longer appears anywhere in the list's window.
        TestBackend.waitUntil(() -> Rent.find(list.getWindow().getDecorView(), property.name) == null);
    }

    @Test
    public void anApartmentListsItsRooms() {
        GuestApartmentRoomListActivity rooms = Rent.open(GuestApartmentRoomListActivity.class, new Intent()
                .putExtra("ApartmentId", String.valueOf(property.id)).putExtra("ApartmentName", property.name));
        // The apartment's id and name arrive as intent extras, and the row labelled 101 must open
        // that room's id.
        Rent.clickText(rooms, "101");
        assertEquals(String.valueOf(Rent.room(store, property, "101").id), TestBackend.nextStarted(rooms).getStringExtra("RoomId"));
    }
}
