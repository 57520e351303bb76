/*
 * Drives the new-building form under Robolectric against the test backend, covering its layout
 * list, photo grid, dictionary pickers, region dialog and block selector before saving. The first
 * test opens the layout list from the form and selects its first tag. It then adds two photos and
 * deletes the first while the second is still uploading, fills the remaining fields and checks the
 * stored building. The second test opens the layout list alone with three layouts in its intent
 * and checks the tags it builds. shown is the text lookup used to wait for dialogs.
 */
package com.melnonor.fangdong.ui.activity.agent;

import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.pick;
import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.tap;
import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.tapText;
import static com.melnonor.fangdong.ui.activity.agent.AgentTestData.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.model.Apartment;
import com.melnonor.fangdong.view.tag.MyTagContainerLayout;
import com.melnonor.fangdong.view.tag.MyTagView;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Store;

/** Adding a new building with a photo, its layout tags, its dictionary fields, its district and block. */
@RunWith(RobolectricTestRunner.class)
public class AgentAddNewHouseActivityTest {
    @Rule
    public final TestRule settle = TestBackend.settle();


    /**
     * Looks anywhere under the decor view for a view whose text contains the given text, matched
     * case-insensitively.
     */
    private static boolean shown(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void aCompleteFormAddsTheBuilding() throws Exception {
        Store store = TestBackend.start();
        Store.User agent = TestBackend.signIn(2);
        AgentAddNewHouseActivity form = Robolectric.buildActivity(AgentAddNewHouseActivity.class).setup().get();
        type(form, R.id.activity_agent_add_new_house_name, "白云山居");
        // open starts the layout list from the form and returns it; only the tag colour is checked
        // there, and no result is passed back to the form.
        AgentAddNewHouseApartmentListActivity layouts = AgentTestData.open(form, R.id.activity_agent_add_new_house_apartment, AgentAddNewHouseApartmentListActivity.class);
        MyTagView all = ((MyTagContainerLayout) layouts.findViewById(R.id.activity_agent_add_new_house_apartment_list_tag)).getTagView(0);
        tap(all);
        // backgroundColor is read by reflection from the tag view; tapping tag 0 is expected to
        // turn it to #3270F8.
        assertEquals(Color.parseColor("#3270F8"), (int) ReflectionHelpers.getField(all, "backgroundColor"));
        RecyclerView photos = form.findViewById(R.id.activity_agent_add_new_house_img);
        // Idling the main looper lets the photo list lay out its rows before getChildAt is used,
        // and it runs again after the first photo so that the next slot exists at child 1.
        shadowOf(Looper.getMainLooper()).idle();
        AgentTestData.photo(form, photos.getChildAt(0).findViewById(R.id.item));
        shadowOf(Looper.getMainLooper()).idle();
        tap(photos.getChildAt(1).findViewById(R.id.item));
        tapText(form, "相册");
        // started returns the gallery intent the form launched, and the picked file is fed back
        // through receiveResult as the gallery's answer.
        Intent pick = AgentTestData.started(form).intent;
        synchronized (store) { // the first photo is deleted while the second one uploads
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(TestBackend.picture(""))));
            // Waits until an upload is in flight, then deletes child 0 while that call is still
            // pending.
            TestBackend.waitUntil(() -> TestBackend.callsInFlight() > 0);
            tap(photos.getChildAt(0).findViewById(R.id.img_delete));
        }
        // After all calls end, one photo should remain, which is checked below as
        // building_dish_img of size 1.
        TestBackend.awaitCalls();
        pick(form, R.id.activity_agent_add_new_house_characteristic, 0, 3);
        type(form, R.id.activity_agent_add_new_house_unit_price, "38000");
        pick(form, R.id.activity_agent_add_new_house_property_type, 0);
        type(form, R.id.activity_agent_add_new_house_development_name, "白云置业");
        // The region field is tapped again on each check until a 确定 view appears, and that dialog
        // is then confirmed.
        TestBackend.waitUntil(() -> {
            tap(form, R.id.activity_agent_add_new_house_region);
            return shown(form, "确定");
        });
        tapText(form, "确定");
        // Confirming the region starts the block screen; it is built from that intent, and its
        // first row is checked once rows have loaded.
        AgentAddNewHouseSelectRegionActivity blocks = Robolectric.buildActivity(AgentAddNewHouseSelectRegionActivity.class,
                AgentTestData.started(form).intent).setup().get();
        TestBackend.waitUntil(() -> AgentTestData.rows(blocks, R.id.activity_agent_select_list) > 0);
        blocks.onAgentCustomerSelectListAdapterCheckedChanged(0, true);
        AgentTestData.returnTo(form, blocks);
        type(form, R.id.activity_agent_add_new_house_address, "广园路9号");
        type(form, R.id.activity_agent_add_new_house_first_money, "90");
        tap(form, R.id.activity_agent_add_new_house_start_time);
        // 完成 closes the date picker with the date it shows.
        tapText(form, "完成");
        // Type index 1 is expected to be stored as the label 小高层.
        pick(form, R.id.activity_agent_add_new_house_type, 1);
        pick(form, R.id.activity_agent_add_new_house_year, 2);
        type(form, R.id.activity_agent_add_new_house_plot_ratio, "2.8");
        type(form, R.id.activity_agent_add_new_house_afforestation_rate, "30");
        type(form, R.id.activity_agent_add_new_house_planning_households, "600");
        type(form, R.id.activity_agent_add_new_house_property_fee, "2.8");
        type(form, R.id.activity_agent_add_new_house_property_company, "白云物业");
        type(form, R.id.activity_agent_add_new_house_cars_number, "500");
        type(form, R.id.activity_agent_add_new_house_cars_start, "1");
        type(form, R.id.activity_agent_add_new_house_cars_end, "1.2");
        tap(form, R.id.activity_agent_add_new_house_preservation);

        TestBackend.waitUntil(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        Map<String, Object> building = store.sales.buildings.get(0);
        assertEquals(String.valueOf(agent.id), building.get("fk_user_id"));
        assertEquals("白云山居", building.get("name"));
        // Two photos were added and one was deleted, so exactly one image is expected.
        assertEquals(1, ((List<?>) building.get("building_dish_img")).size());
        assertEquals("小高层", building.get("jz_type_chage"));
    }

    @Test
    public void theLayoutListShowsATagForEachRoomCount() {
        TestBackend.start();
        // Three layouts with 2, 3 and 2 rooms are passed under the ApartmentList extra.
        ArrayList<Apartment> layouts = new ArrayList<>();
        for (String room : new String[]{"2", "3", "2"}) {
            Apartment a = new Apartment();
            a.setRoom(room);
            layouts.add(a);
        }
        AgentAddNewHouseApartmentListActivity list = Robolectric.buildActivity(AgentAddNewHouseApartmentListActivity.class,
                new Intent().putParcelableArrayListExtra("ApartmentList", layouts)).setup().get();
        MyTagContainerLayout tags = list.findViewById(R.id.activity_agent_add_new_house_apartment_list_tag);
        // Three layouts give three tags, yet tags 1 and 2 read 2室 and 3室, so the repeated 2 adds
        // no tag of its own; tag 0 is not checked here.
        assertEquals(3, tags.getChildCount());
        assertEquals("2室", ReflectionHelpers.getField(tags.getTagView(1), "text"));
        assertEquals("3室", ReflectionHelpers.getField(tags.getTagView(2), "text"));
    }
}
