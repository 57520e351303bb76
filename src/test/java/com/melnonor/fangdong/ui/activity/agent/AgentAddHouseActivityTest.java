/*
 * Drives the add-listing form and its photo screen under Robolectric against the test backend. The
 * first test fills every field and must pass the photo screen's bedroom check. It then returns the
 * photo result to the form, saves, and reads derived values and dictionary labels from the stored
 * listing. The second test shows the form refusing to save, with a toast and without finishing,
 * first for a missing estate and then for a short owner phone. The third opens the photo screen
 * directly with five bedroom images in its intent and checks that a photo taken on the last slot
 * replaces it in place.
 */
package com.melnonor.fangdong.ui.activity.agent;

import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.pick;
import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.tap;
import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.model.EditorRoomInfo;
import com.melnonor.fangdong.model.UploadRoomImages;
import com.melnonor.fangdong.view.photolist.MyPhotoRecyclerAdapter;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.Store;

/** Adding a listing for sale through the form, its pickers and its photo screen. */
@RunWith(RobolectricTestRunner.class)
public class AgentAddHouseActivityTest {
    @Rule
    public final TestRule settle = TestBackend.settle();


    @Test
    public void aCompleteFormAddsTheListingWithItsDictionaryLabelsAndPhoto() throws Exception {
        // The store returned by start is read at the end, where get(0) expects the new listing to
        // be the first sale housing.
        Store store = TestBackend.start();
        Store.User agent = TestBackend.signIn(2);
        AgentAddHouseActivity form = Robolectric.buildActivity(AgentAddHouseActivity.class).setup().get();

        AgentTestData.village(form, R.id.activity_agent_add_house_village, "天河");
        // Index 0 is filled with a total price here; the second test picks index 1 and fills the
        // rent field instead.
        pick(form, R.id.activity_agent_add_house_rent_sell_type, 0);
        type(form, R.id.activity_agent_add_house_area, "100");
        type(form, R.id.activity_agent_add_house_money_all, "300");
        type(form, R.id.activity_agent_add_house_room, "3");
        type(form, R.id.activity_agent_add_house_hall, "2");
        type(form, R.id.activity_agent_add_house_toilet, "1");
        // Orientation 8 and the tag picks 0 and 2 are expected to save as 南北 and as the list 满五唯一,
        // 近地铁, so a different index changes the expected labels.
        pick(form, R.id.activity_agent_add_house_orientation, 8);
        pick(form, R.id.activity_agent_add_house_renovation, 3);
        type(form, R.id.activity_agent_add_house_address, "3栋101");
        type(form, R.id.activity_agent_add_house_name, "张业主");
        type(form, R.id.activity_agent_add_house_phone, "13912345678");
        pick(form, R.id.activity_agent_add_house_state, 0);
        pick(form, R.id.activity_agent_add_house_nature, 1);
        pick(form, R.id.activity_agent_add_house_type, 0);
        type(form, R.id.activity_agent_add_house_floor, "5");
        type(form, R.id.activity_agent_add_house_total_floor, "20");
        pick(form, R.id.activity_agent_add_house_property, 0);
        pick(form, R.id.activity_agent_add_house_years, 2);
        pick(form, R.id.activity_agent_add_house_garage, 1);
        pick(form, R.id.activity_agent_add_house_tag, 0, 2);
        AgentAddHouseAddImgActivity photos = AgentTestData.open(form, R.id.activity_agent_add_house_photo, AgentAddHouseAddImgActivity.class);
        tap(photos, R.id.activity_administrators_room_details_modify_info_add_img_confirm);
        // Confirming before any bedroom photo is taken is refused with this toast.
        assertEquals("请至少上传1张卧室图片", ShadowToast.getTextOfLatestToast());
        RecyclerView bedroom = photos.findViewById(R.id.activity_administrators_room_details_modify_info_add_img_bedroom);
        // Child 0 of the bedroom list is the slot tapped to take a photo, and the photo helper
        // supplies the picture.
        AgentTestData.photo(photos, bedroom.getChildAt(0).findViewById(R.id.item));
        tap(photos, R.id.activity_administrators_room_details_modify_info_add_img_confirm);
        // Returns the photo screen's result to the form so that the saved listing carries the
        // image.
        AgentTestData.returnTo(form, photos);
        tap(form, R.id.activity_agent_add_house_preservation);

        // Saving finishes the form asynchronously, so the test waits before reading the result
        // code and the store.
        TestBackend.waitUntil(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        Map<String, Object> house = store.sales.housings.get(0);
        assertEquals(String.valueOf(agent.id), house.get("fk_user_id"));
        assertEquals("天河花园", house.get("estate_name"));
        // 30000.0 matches 300 × 10000 ÷ 100 from the typed total and area, so changing either
        // input changes this value.
        assertEquals("30000.0", house.get("unit_price"));
        assertEquals("南北", house.get("toward_change"));
        assertEquals("私盘", house.get("nature_change"));
        assertEquals(Arrays.asList("满五唯一", "近地铁"), house.get("tag_change"));
        // housing_img is a list of maps; the only photo was taken in the bedroom list and is
        // expected with image_type 1, the same type the third test gives its bedroom images.
        assertEquals("1", ((Map<?, ?>) ((List<?>) house.get("housing_img")).get(0)).get("image_type"));
    }

    @Test
    public void aWrongOwnerPhoneIsRefusedBeforeSending() {
        // No store is kept, because nothing is expected to be saved in this test.
        TestBackend.signIn(2);
        AgentAddHouseActivity form = Robolectric.buildActivity(AgentAddHouseActivity.class).setup().get();
        // Saving an empty form reports the estate first.
        tap(form, R.id.activity_agent_add_house_preservation);
        assertEquals("请选择小区", ShadowToast.getTextOfLatestToast());

        AgentTestData.village(form, R.id.activity_agent_add_house_village, "天河");
        pick(form, R.id.activity_agent_add_house_rent_sell_type, 1);
        type(form, R.id.activity_agent_add_house_money_rent, "5000");
        type(form, R.id.activity_agent_add_house_area, "60");
        type(form, R.id.activity_agent_add_house_room, "1");
        type(form, R.id.activity_agent_add_house_hall, "1");
        type(form, R.id.activity_agent_add_house_toilet, "1");
        pick(form, R.id.activity_agent_add_house_orientation, 1);
        pick(form, R.id.activity_agent_add_house_renovation, 1);
        type(form, R.id.activity_agent_add_house_address, "1栋1");
        type(form, R.id.activity_agent_add_house_name, "王业主");
        // The phone has only seven digits, and the other fields are filled so that the phone is
        // the reported problem.
        type(form, R.id.activity_agent_add_house_phone, "1391234");
        tap(form, R.id.activity_agent_add_house_preservation);

        assertEquals("请填写正确的业主手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
    }

    @Test
    public void aPhotoTakenForTheLastOfFiveReplacesIt() throws Exception {
        TestBackend.signIn(2);
        // Five bedroom images, each of image type 1, are wrapped in one Room_images_size group and
        // passed under the AgentHouseImg extra.
        ArrayList<EditorRoomInfo.Images> five = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            five.add(new EditorRoomInfo.Images("files/b" + i + ".jpg", "files/b" + i + ".jpg", "1"));
        }
        ArrayList<EditorRoomInfo.Room_images_size> shown = new ArrayList<>();
        shown.add(new EditorRoomInfo.Room_images_size("1", five));
        AgentAddHouseAddImgActivity photos = Robolectric.buildActivity(AgentAddHouseAddImgActivity.class,
                new Intent().putParcelableArrayListExtra("AgentHouseImg", shown)).setup().get();
        RecyclerView bedroom = photos.findViewById(R.id.activity_administrators_room_details_modify_info_add_img_bedroom);
        // Waits until the list has laid out all five rows so that getChildAt(4) exists.
        TestBackend.waitUntil(() -> bedroom.getChildCount() == 5);

        AgentTestData.photo(photos, bedroom.getChildAt(4).findViewById(R.id.item));
        // awaitCalls lets the backend call started by the new photo complete before the adapter's
        // data is read.
        TestBackend.awaitCalls();
        List<UploadRoomImages> now = ((MyPhotoRecyclerAdapter) bedroom.getAdapter()).getmData();
        // The size stays 5 and index 3 keeps b3 while index 4 no longer holds b4, so the photo
        // replaced the last image instead of being appended.
        assertEquals(5, now.size());
        assertEquals("files/b3.jpg", now.get(3).getSaveUrl());
        assertTrue(!"files/b4.jpg".equals(now.get(4).getSaveUrl()));
    }
}
