/*
 * Drives GuestHouseDetailsActivity for one room against the backend Store. JUnit builds a new
 * instance for each test, so every test gets a fresh store, a landlord user from Rent.guest, and
 * room "102" in a property of that landlord. open passes the property and room ids as string
 * extras and waits for the property's title. Tests then click through the screen and check what
 * the Store recorded (footprints, collections, reservations, move-in applications) or the intents
 * the screen started.
 */
package com.melnonor.fangdong.ui.activity.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.Rent;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.ui.activity.LoginActivity;
import com.melnonor.fangdong.ui.activity.chat.ChatActivity;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.Rentals;
import backend.Store;
import cn.jpush.im.android.api.JMessageClient;

/** A guest on a rental room's page: details, favourite, viewing, move-in, calling and chatting with the landlord. */
@RunWith(RobolectricTestRunner.class)
public class GuestHouseDetailsTest {
    @Rule
    public final TestRule settle = TestBackend.settle();

    /**
     * Field initialisers run top to bottom, so the store exists before the landlord and room are
     * created in it.
     */
    private final Store store = TestBackend.start();
    private final Store.User landlord = Rent.guest(store);
    private final Rentals.Room room = Rent.room(store, Rent.property(store, landlord), "102");

    private GuestHouseDetailsActivity open() {
        // The screen expects both ids as strings, not numbers.
        GuestHouseDetailsActivity details = Rent.open(GuestHouseDetailsActivity.class, new Intent()
                .putExtra("PropertyId", String.valueOf(room.propertyId)).putExtra("RoomId", String.valueOf(room.id)));
        TextView title = details.findViewById(R.id.activity_guest_house_details_title);
        // The title is filled from the server, so waiting for 阳光公寓 makes sure the details have
        // loaded before any test clicks.
        TestBackend.waitUntil(() -> title.getText().toString().contains("阳光公寓"));
        return details;
    }

    /**
     * A mark counts only when it belongs to the user, has type 1, and targets this room's id
     * written as a string.
     */
    private boolean marked(java.util.List<Store.Mark> marks, Store.User u) {
        return marks.stream().anyMatch(m -> m.userId == u.id && m.type == 1 && m.targetId.equals(String.valueOf(room.id)));
    }

    @Test
    public void theRoomShowsItsTermsAndLeavesAFootprint() {
        Store.User guest = TestBackend.signIn(1);
        GuestHouseDetailsActivity details = open();
        // These are the rent and payment terms of the room that Rent.room creates.
        assertEquals("1500元/月", ((TextView) details.findViewById(R.id.activity_guest_house_details_money)).getText().toString());
        assertEquals("押一付一", ((TextView) details.findViewById(R.id.activity_guest_house_details_pay_type)).getText().toString());
        // Opening the page alone must leave a footprint for the signed-in guest.
        assertTrue(marked(store.footprints, guest));
    }

    @Test
    public void theRoomIsFavouritedThenUnfavourited() {
        Store.User guest = TestBackend.signIn(1);
        GuestHouseDetailsActivity details = open();
        Rent.click(details, R.id.activity_guest_house_details_collection);
        TestBackend.waitUntil(() -> marked(store.collections, guest));
        android.widget.ImageView icon = details.findViewById(R.id.activity_guest_house_details_collection);
        // The icon switches to the collection_true drawable only once the server has answered,
        // hence the wait.
        TestBackend.waitUntil(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.activity_guest_house_details_collection_true);
        // A second click on the same control removes the mark again.
        Rent.click(details, R.id.activity_guest_house_details_collection);
        TestBackend.waitUntil(() -> !marked(store.collections, guest));
    }

    @Test
    public void aBookedViewingReachesTheLandlordAndIsConfirmedOnScreen() {
        Store.User guest = TestBackend.signIn(1);
        GuestHouseDetailsActivity details = open();
        Rent.click(details, R.id.activity_guest_house_details_appointment);
        // Confirms the booking dialog through its 确定 button.
        Rent.clickText(details, "确定");
        TestBackend.waitUntil(() -> details.getSupportFragmentManager().findFragmentByTag("AppointmentInformationHintsDialog") != null);
        // The reservation is stored with status 1 for this guest and room.
        assertTrue(store.rentals.reservations.stream().anyMatch(v -> v.userId == guest.id && v.roomId == room.id && v.status == 1));
    }

    @Test
    public void aLoginMadeFromTheRoomLogsTheHomesMessageTabInToChat() {
        MyApplication.getInstance().setAppState(1);
        // The home screen is set up and then paused, so it sits behind the room page until it is
        // resumed after the login.
        ActivityController<GuestHomeActivity> back = Robolectric.buildActivity(GuestHomeActivity.class).setup().pause();
        GuestHomeActivity home = back.get();
        GuestHouseDetailsActivity details = open();
        Rent.click(details, R.id.activity_guest_house_details_appointment);
        // Nobody is signed in, so booking a viewing sends the guest to LoginActivity instead.
        assertEquals(LoginActivity.class.getName(), TestBackend.nextStarted(details).getComponent().getClassName());
        Store.User guest = TestBackend.signIn(1); // the session the code login leaves
        back.resume();
        // Advances the main looper's clock by two seconds so that delayed posts from the resume
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ListView chats = home.findViewById(R.id.conv_list_view);
        TestBackend.waitUntil(() -> JMessageClient.getMyInfo() != null && chats.getAdapter() != null);
        // Guest chat accounts are named username_<id>_gr; the landlord's, checked below, end in
        // _fd.
        assertEquals("username_" + guest.id + "_gr", JMessageClient.getMyInfo().getUserName());
    }

    @Test
    public void aMoveInApplicationIsSentFromTheRoom() {
        Store.User guest = TestBackend.signIn(1);
        GuestHouseDetailsActivity details = open();
        Rent.click(details, R.id.activity_guest_house_details_check_in);
        GuestAddMoveIntoActivity form = Rent.follow(details);
        Rent.click(form, R.id.activity_guest_add_move_into_time);
        // Picks the move-in date through the date dialog's 确定 button.
        Rent.clickText(form, "确定");
        Rent.click(form, R.id.activity_guest_add_move_into_submit);
        // A move-in application is stored with type 1.
        TestBackend.waitUntil(() -> store.rentals.applications.stream().anyMatch(a -> a.userId == guest.id && a.roomId == room.id && a.type == 1));
    }

    @Test
    public void aTenantCannotApplyToMoveInAgain() {
        // The signed-in guest becomes a tenant of room "101" in another of the landlord's
        // properties, so asking to move into 102 must be refused with the toast below.
        Rent.tenant(store, Rent.room(store, Rent.property(store, landlord), "101"), TestBackend.signIn(1));
        GuestHouseDetailsActivity details = open();
        Rent.click(details, R.id.activity_guest_house_details_check_in);
        Rent.toast("您已入住，无法再申请");
    }

    @Test
    public void theLandlordIsCalledOrChattedWithAboutTheRoom() {
        TestBackend.signIn(1);
        GuestHouseDetailsActivity details = open();
        Rent.click(details, R.id.activity_guest_house_details_call);
        // The dial intent is read from the application's shadow; its data is a tel: URI with the
        // landlord's mobile.
        Intent dial = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        assertEquals("tel:" + landlord.mobile, dial.getDataString());
        Rent.click(details, R.id.activity_guest_house_details_chat);
        Intent chat = TestBackend.nextStarted(details);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens with the landlord's chat account as targetId.
        assertEquals("username_" + landlord.id + "_fd", chat.getStringExtra("targetId"));
    }
}
