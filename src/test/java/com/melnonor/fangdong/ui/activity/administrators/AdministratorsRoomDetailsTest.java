/*
 * Tests cover the landlord's room board and room details, plus the screens reached from them:
 * check-in and check-out forms shown as fragments, info and rent edits, and the photo picker. Each
 * test signs in, most build rooms and tenants in the Store through Rent, and results are waited
 * for with TestBackend.waitUntil before the Store is read. Where a backend reply has to land after
 * a form or screen has closed, the clicks run while the test holds the store's lock.
 * TestBackend.awaitCalls is then waited on before asserting.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.Rent;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.ui.activity.agent.AgentTestData;
import com.melnonor.fangdong.ui.fragment.AdministratorsRoomsListFragment;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import backend.Rentals;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class AdministratorsRoomDetailsTest {
    @Rule
    public final TestRule settle = TestBackend.settle();

    private final Store store = TestBackend.start();

    /**
     * Opens the room details for r and waits until the rent text contains r.rent, so callers get a
     * screen whose load has finished.
     */
    private static AdministratorsRoomDetailsActivity details(Rentals.Room r) {
        AdministratorsRoomDetailsActivity details = Rent.open(AdministratorsRoomDetailsActivity.class, new Intent()
                .putExtra("PropertyId", String.valueOf(r.propertyId)).putExtra("RoomId", String.valueOf(r.id)));
        TextView rent = details.findViewById(R.id.activity_administrators_room_details_rent);
        TestBackend.waitUntil(() -> rent.getText().toString().contains(r.rent));
        return details;
    }

    /**
     * Waits for the tagged fragment, then returns the view with the given id from inside it;
     * callers take getRootView of that view to reach the whole form.
     */
    private static View overlay(AdministratorsRoomDetailsActivity details, String tag, int id) {
        TestBackend.waitUntil(() -> details.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return details.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(id);
    }

    /**
     * Works for EditText fields too, since EditText is a TextView.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    @Test
    public void theRoomBoardShowsIdleRoomsAndAnEmptyRentedPage() {
        Rent.property(store, TestBackend.signIn(3));
        AdministratorsRoomListActivity board = Rent.open(AdministratorsRoomListActivity.class, new Intent().putExtra("CurrentItem", 1));
        // Waits until exactly one page shows its empty hint. The loop then requires that page to
        // be the room list fragment at index 2 of the manager's fragments, and every other page's
        // hint to be gone.
        TestBackend.waitUntil(() -> {
            int shown = 0;
            for (Fragment f : board.getSupportFragmentManager().getFragments()) {
                shown += f.getView() != null && f.getView().findViewById(R.id.fragment_rooms_list_hint).getVisibility() == View.VISIBLE ? 1 : 0;
            }
            return shown == 1;
        });
        for (Fragment f : board.getSupportFragmentManager().getFragments()) {
            boolean rented = f == board.getSupportFragmentManager().getFragments().get(2);
            assertEquals(f instanceof AdministratorsRoomsListFragment && rented ? View.VISIBLE : View.GONE,
                    f.getView().findViewById(R.id.fragment_rooms_list_hint).getVisibility());
        }

        ShadowWindowManagerImpl windows = Shadow.extract(board.getWindowManager());
        // Window count before the filter is opened. An equal count after the late reply shows that
        // nothing new was put up over a board that had already been left.
        int shown = windows.getViews().size();
        synchronized (store) { // the filter's conditions come after the board was left
            Rent.click(board, R.id.activity_administrators_room_list_screen);
            Rent.click(board, R.id.activity_administrators_room_list_back);
        }
        TestBackend.awaitCalls();
        assertEquals(shown, windows.getViews().size());
    }

    @Test
    public void anotherLandlordsRoomIsRefused() {
        // The property is owned by a guest user and a different user is signed in, so the room
        // belongs to someone else.
        Rentals.Room r = Rent.room(store, Rent.property(store, Rent.guest(store)), "101");
        TestBackend.signIn(3);
        AdministratorsRoomDetailsActivity details = Rent.open(AdministratorsRoomDetailsActivity.class, new Intent()
                .putExtra("PropertyId", String.valueOf(r.propertyId)).putExtra("RoomId", String.valueOf(r.id)));
        Rent.toast("房源不存在");
        TestBackend.waitUntil(details::isFinishing);
    }

    @Test
    public void aRentedRoomShowsItsTenant() {
        Rentals.Room r = Rent.room(store, Rent.property(store, TestBackend.signIn(3)), "101");
        Store.User tenant = Rent.guest(store);
        Rent.tenant(store, r, tenant);
        // Images are cleared before opening, so the label checked next must be the no-image text.
        r.images.clear();
        AdministratorsRoomDetailsActivity details = details(r);
        assertEquals("暂无图片", ((TextView) details.findViewById(R.id.activity_administrators_room_details_info_more)).getText().toString());
        TextView phone = details.findViewById(R.id.activity_administrators_room_details_phone);
        // The tenant's phone is waited for on its own, since it may fill in after the rent text.
        TestBackend.waitUntil(() -> phone.getText().toString().contains(tenant.mobile));
        assertEquals("退租", ((TextView) details.findViewById(R.id.activity_administrators_room_details_btn1)).getText().toString());
    }

    @Test
    public void checkingATenantInInvitesThemAndRentsTheRoom() {
        Rentals.Room r = Rent.room(store, Rent.property(store, TestBackend.signIn(3)), "102");
        Store.User tenant = Rent.guest(store);
        AdministratorsRoomDetailsActivity details = details(r);
        Rent.click(details, R.id.activity_administrators_room_details_btn1);
        View form = overlay(details, "AdministratorsBindGuestFragment", R.id.fragment_administrators_bind_guest_determine).getRootView();
        type(form, R.id.fragment_administrators_bind_guest_property_phone, "13000000000");
        type(form, R.id.fragment_administrators_bind_guest_property_fee, "1600");
        type(form, R.id.fragment_administrators_bind_guest_time, "2026-01-01");
        type(form, R.id.fragment_administrators_bind_guest_water_meter, "3");
        type(form, R.id.fragment_administrators_bind_guest_electric_meter, "40");
        // 13000000000 is expected to belong to no user in the store, so the first submit must be
        // refused with the not-registered toast, leaving the form open for a second try.
        Rent.click(form.findViewById(R.id.fragment_administrators_bind_guest_determine));
        Rent.toast("该手机号还没有注册");

        // The second try uses the tenant's real mobile; the other typed fields stay as they were.
        type(form, R.id.fragment_administrators_bind_guest_property_phone, tenant.mobile);
        synchronized (store) { // the reply comes after the form is closed
            Rent.click(form.findViewById(R.id.fragment_administrators_bind_guest_determine));
            details.onBackPressed();
        }
        // Status 2 is awaited first, then the remaining calls, before the tenant id and the
        // tenancy's inviting entry are checked.
        TestBackend.waitUntil(() -> r.status == 2);
        TestBackend.awaitCalls();
        assertEquals(tenant.id, r.tenantId);
        assertNotNull(store.rentals.tenancyOf(tenant.id).get("inviting"));
    }

    @Test
    public void checkingATenantOutTakesReadingsNotBelowTheLastOnes() {
        Rentals.Room r = Rent.room(store, Rent.property(store, TestBackend.signIn(3)), "201");
        Rent.tenant(store, r, Rent.guest(store));
        AdministratorsRoomDetailsActivity details = details(r);
        Rent.click(details, R.id.activity_administrators_room_details_btn1);
        View form = overlay(details, "AdministratorsUnbindGuestFragment", R.id.fragment_administrators_unbind_guest_determine).getRootView();
        TextView last = form.findViewById(R.id.fragment_administrators_unbind_guest_water_last_number);
        // The last water reading shown must contain 10 before any value is typed, so the form has
        // loaded.
        TestBackend.waitUntil(() -> last.getText().toString().contains("10"));
        type(form, R.id.fragment_administrators_unbind_guest_electric_number, "90");
        type(form, R.id.fragment_administrators_unbind_guest_water_number, "12");
        type(form, R.id.fragment_administrators_unbind_guest_time, "2026-02-01");
        // Electricity 90 is refused here and 130 is accepted below, so the last electricity
        // reading lies above 90 and at most 130. Water 12 against the last 10 is not refused.
        Rent.click(form.findViewById(R.id.fragment_administrators_unbind_guest_determine));
        Rent.toast("电表读数不能小于上一次");

        type(form, R.id.fragment_administrators_unbind_guest_electric_number, "130");
        synchronized (store) { // the reply comes after the form is closed
            Rent.click(form.findViewById(R.id.fragment_administrators_unbind_guest_determine));
            details.onBackPressed();
        }
        TestBackend.waitUntil(() -> r.status == 1);
        TestBackend.awaitCalls();
        // The accepted reading is stored as the room's lastElectricity, as text.
        assertEquals("130", r.lastElectricity);
    }

    @Test
    public void theRoomsLayoutAndAreaAreEdited() {
        Rentals.Room r = Rent.room(store, Rent.property(store, TestBackend.signIn(3)), "101");
        AdministratorsRoomDetailsActivity details = details(r);
        Rent.click(details, R.id.activity_administrators_room_details_info_modify);
        AdministratorsRoomDetailsModifyInfoActivity modify = Rent.follow(details);
        EditText area = modify.findViewById(R.id.activity_administrators_room_details_modify_info_area);
        // The area field is prefilled by a load, and typing before that load arrives could be
        // overwritten.
        TestBackend.waitUntil(() -> area.getText().length() > 0);
        area.setText("32.5");
        Rent.click(modify, R.id.activity_administrators_room_details_modify_info_preservation);
        TestBackend.waitUntil(modify::isFinishing);
        assertEquals("32.5", r.area);
    }

    @Test
    public void aBedroomPhotoIsUploadedFromTheAlbum() throws Exception {
        TestBackend.signIn(3);
        // Granted on the application's shadow before the screen opens, so any permission check the
        // screen makes already passes.
        org.robolectric.Shadows.shadowOf(com.melnonor.fangdong.MyApplication.getInstance()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AdministratorsRoomDetailsModifyInfoAddImgActivity photos = Rent.open(AdministratorsRoomDetailsModifyInfoAddImgActivity.class, new Intent());
        View bedroom = photos.findViewById(R.id.activity_administrators_room_details_modify_info_add_img_bedroom);
        TestBackend.waitUntil(() -> bedroom.findViewById(R.id.item) != null);
        Rent.click(bedroom.findViewById(R.id.item));
        Rent.clickText(photos, "相册");
        // The album pick is taken as the next started intent, and it is answered below with a 64
        // by 48 PNG written to a temp file.
        Intent pick = TestBackend.nextStarted(photos);
        java.io.File file = java.io.File.createTempFile("bedroom", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
        org.robolectric.Shadows.shadowOf(photos).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        // The bedroom list grows from one item to two once the picked file has been handled.
        TestBackend.waitUntil(() -> ((android.support.v7.widget.RecyclerView) bedroom).getAdapter().getItemCount() == 2);
        Rent.click(photos, R.id.activity_administrators_room_details_modify_info_add_img_confirm);

        TestBackend.waitUntil(photos::isFinishing);
        // The confirm result carries the groups under RoomImagesSize. The first group must be type
        // "1", and its first image's url must be a key of the store's uploaded files.
        java.util.ArrayList<com.melnonor.fangdong.model.EditorRoomInfo.Room_images_size> groups =
                org.robolectric.Shadows.shadowOf(photos).getResultIntent().getParcelableArrayListExtra("RoomImagesSize");
        assertEquals("1", groups.get(0).getType());
        assertNotNull(store.files.get(groups.get(0).getImages().get(0).getImage_url()));
    }

    @Test
    public void aPhotoReplacesTheTappedBedroomPhotoWhenTheGroupIsFullOrAnEarlierOneIsDeleted() throws Exception {
        TestBackend.signIn(3);
        // Five bedroom images, b0 to b4, all of type "1", fill the group.
        java.util.ArrayList<com.melnonor.fangdong.model.EditorRoomInfo.Images> five = new java.util.ArrayList<>();
        for (int i = 0; i < 5; i++) {
            five.add(new com.melnonor.fangdong.model.EditorRoomInfo.Images("files/b" + i + ".jpg", "files/b" + i + ".jpg", "1"));
        }
        java.util.ArrayList<com.melnonor.fangdong.model.EditorRoomInfo.Room_images_size> shown = new java.util.ArrayList<>();
        shown.add(new com.melnonor.fangdong.model.EditorRoomInfo.Room_images_size("1", five));
        AdministratorsRoomDetailsModifyInfoAddImgActivity photos = Rent.open(AdministratorsRoomDetailsModifyInfoAddImgActivity.class,
                new Intent().putParcelableArrayListExtra("RoomImagesSize", shown));
        android.support.v7.widget.RecyclerView bedroom = photos.findViewById(R.id.activity_administrators_room_details_modify_info_add_img_bedroom);
        TestBackend.waitUntil(() -> bedroom.getChildCount() == 5);

        // Replacing the fifth photo keeps the count at five and leaves b3 at index 3.
        AgentTestData.photo(photos, bedroom.getChildAt(4).findViewById(R.id.item));
        TestBackend.awaitCalls();
        // now is fetched once and read again after later taps, so the later assertions expect it
        // to reflect those changes.
        java.util.List<com.melnonor.fangdong.model.UploadRoomImages> now =
                ((com.melnonor.fangdong.view.photolist.MyPhotoRecyclerAdapter) bedroom.getAdapter()).getmData();
        assertEquals(5, now.size());
        assertEquals("files/b3.jpg", now.get(3).getSaveUrl());

        Rent.click(bedroom.getChildAt(2).findViewById(R.id.item));
        Rent.clickText(photos, "相册");
        Intent pick = shadowOf(photos).getNextStartedActivityForResult().intent;
        // Trace: the list is b0 b1 b2 b3 x, and b2 is tapped. Deleting index 0 while the upload is
        // in flight leaves b1 b2 b3 x. The new photo must still replace b2, now at index 1, giving
        // b1 new b3 x.
        synchronized (store) { // the first photo is deleted while the third one's replacement uploads
            shadowOf(photos).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(TestBackend.picture(""))));
            // The delete is tapped only once a call is in flight, so it falls between the upload
            // starting and its reply.
            TestBackend.waitUntil(() -> TestBackend.callsInFlight() > 0);
            Rent.click(bedroom.getChildAt(0).findViewById(R.id.img_delete));
        }
        TestBackend.awaitCalls();
        assertEquals("files/b1.jpg", now.get(0).getSaveUrl());
        assertEquals("files/b3.jpg", now.get(2).getSaveUrl());
        assertFalse(now.stream().anyMatch(p -> "files/b2.jpg".equals(p.getSaveUrl())));
    }

    @Test
    public void theRoomsRentIsEdited() {
        Rentals.Property p = Rent.property(store, TestBackend.signIn(3));
        Rentals.Room r = Rent.room(store, p, "102");
        Rentals.Fee fee = new Rentals.Fee();
        fee.name = "网费";
        fee.money = "80";
        p.fees = java.util.Collections.singletonList(fee); // the property's fees replaced, as its fee screen does
        AdministratorsRoomDetailsActivity details = details(r);
        Rent.click(details, R.id.activity_administrators_room_details_money_modify);
        AdministratorsRoomDetailsModifyMoneyActivity modify = Rent.follow(details);
        // One row in the money screen's list matches the single fee now on the property.
        assertEquals(1, AgentTestData.rows(modify, R.id.activity_administrators_room_details_list));
        ((EditText) modify.findViewById(R.id.activity_administrators_room_details_rent)).setText("1800");
        Rent.click(modify, R.id.activity_administrators_room_details_edit);
        TestBackend.waitUntil(modify::isFinishing);
        assertEquals("1800", r.rent);
    }
}
