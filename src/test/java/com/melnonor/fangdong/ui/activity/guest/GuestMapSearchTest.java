/*
 * Exercises the three map search screens (rentals, second-hand sales and new houses) against the
 * Store, with the current city set to 广州, id 75, before each test. toEstates takes a screen from
 * district markers, through its regions, down to estate or property markers. Tests then pick a
 * marker by position, by panel title through tapNamed, or by marker title. They check the list
 * panel's rows, the extras of started intents, and the filter popups.
 */
package com.melnonor.fangdong.ui.activity.guest;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.Rent;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.ui.activity.agent.AgentTestData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import backend.Rentals;
import backend.Store;

/** On the maps, a user taps from a district down to its regions and on to a property or estate. */
@RunWith(RobolectricTestRunner.class)
public class GuestMapSearchTest {
    @Rule
    public final TestRule settle = TestBackend.settle();

    private final Store store = TestBackend.start();

    @Before
    public void inGuangzhou() {
        MyApplication.getInstance().setCurrentCityId("75");
        MyApplication.getInstance().setCurrentCity("广州");
    }

    /**
     * Waits for the district markers and the screen's second fetch of them, taps the first (the district the camera
     * shows), then the first of its regions; the markers the screen holds are then its estates or properties.
     */
    private static List<Marker> toEstates(AMap.OnMarkerClickListener screen, Supplier<List<Marker>> markers) {
        // Waits for the first markers, then lets half a second of wall-clock time pass, so the
        // screen's second fetch of districts lands before the tap and cannot replace the regions
        // it brings.
        TestBackend.waitUntil(() -> !markers.get().isEmpty());
        long settled = System.currentTimeMillis() + 500;
        TestBackend.waitUntil(() -> System.currentTimeMillis() > settled);
        // Two taps: district to regions, then region to estates or properties.
        for (int level = 0; level < 2; level++) {
            // A copy, because the screen may change its marker list in place.
            List<Marker> before = new ArrayList<>(markers.get());
            screen.onMarkerClick(before.get(0));
            // Compares by identity, so the level counts as arrived only once every marker in the
            // list is an object created after the tap.
            TestBackend.waitUntil(() -> !markers.get().isEmpty()
                    && markers.get().stream().noneMatch(m -> before.stream().anyMatch(b -> b == m)));
        }
        return new ArrayList<>(markers.get());
    }

    /** Taps the estate markers, each until its list arrives in the panel, till the panel's title shows the name. */
    private static void tapNamed(BaseActivity screen, List<Marker> estates, String name) {
        TextView title = screen.findViewById(R.id.activity_guest_map_search_drag_view_title);
        ListView list = screen.findViewById(R.id.activity_guest_map_search_list);
        for (Marker m : estates) {
            // Each arriving list sets a new adapter, so a changed adapter reference shows this
            // marker's list is in.
            Object before = list.getAdapter();
            ((AMap.OnMarkerClickListener) screen).onMarkerClick(m);
            TestBackend.waitUntil(() -> list.getAdapter() != before);
            // The title reads name(count), for example a property with three rooms shows its name
            // followed by (3).
            if (title.getText().toString().startsWith(name + "(")) {
                return;
            }
        }
        // No estate marker's panel showed the wanted name.
        throw new AssertionError("no marker of " + name);
    }

    @Test
    public void theRentalMapLeadsFromADistrictToAPropertysRoomsAndFiltersThem() {
        Rentals.Property property = Rent.property(store, Rent.guest(store));
        GuestMapSearchActivity screen = Rent.open(GuestMapSearchActivity.class, new Intent());
        // position gives longitude then latitude; a marker matches when the two differences summed
        // are under 1e-6.
        double[] at = store.rentals.position(property);
        Marker mine = toEstates(screen, () -> screen.markerList).stream().filter(m -> Math.abs(m.getPosition().longitude - at[0])
                + Math.abs(m.getPosition().latitude - at[1]) < 1e-6).findFirst().get();
        screen.onMarkerClick(mine);
        // The property that Rent.property creates holds three rooms, as the title count shows.
        assertEquals(property.name + "(3)", ((TextView) screen.findViewById(R.id.activity_guest_map_search_drag_view_title)).getText().toString());
        TestBackend.waitUntil(() -> AgentTestData.rows(screen, R.id.activity_guest_map_search_list) == 3);
        Rent.clickText(screen, "101");
        // Tapping the row labelled 101 opens that room, with its id as the RoomId extra.
        assertEquals(String.valueOf(Rent.room(store, property, "101").id), TestBackend.nextStarted(screen).getStringExtra("RoomId"));

        Rent.click(screen, R.id.activity_guest_map_search_rent);
        // The filter opens as a window of its own, so the test waits for a second window and
        // clicks in the last one, the newest.
        ShadowWindowManagerImpl windows = Shadow.extract(screen.getWindowManager());
        TestBackend.waitUntil(() -> windows.getViews().size() > 1);
        Rent.clickText(windows.getViews().get(windows.getViews().size() - 1), "2000-3000元");
        // None of the property's rooms falls in 2000–3000元, so the list empties.
        TestBackend.waitUntil(() -> AgentTestData.rows(screen, R.id.activity_guest_map_search_list) == 0);
    }

    @Test
    public void theSecondHandMapListsAnEstatesHousesForSale() {
        // The house for sale is added under the user from signIn(2); the screen then runs under
        // the user from signIn(1).
        AgentTestData.house(TestBackend.signIn(2), "1", "1", "300");
        TestBackend.signIn(1);
        GuestOldHouseMapSearchActivity screen = Rent.open(GuestOldHouseMapSearchActivity.class, new Intent());
        tapNamed(screen, toEstates(screen, () -> screen.markerList), "天河花园");
        TestBackend.waitUntil(() -> AgentTestData.rows(screen, R.id.activity_guest_map_search_list) > 0);
        Rent.clickText(screen, "3室2厅1卫");
        String id = TestBackend.nextStarted(screen).getStringExtra("HouseId");
        // The house opened from the list is stored under estate 1 in the sales housing table.
        assertEquals("1", store.sales.row("housing", id).get("fk_estate_id"));

        Rent.click(screen, R.id.activity_guest_map_search_type);
        ShadowWindowManagerImpl windows = Shadow.extract(screen.getWindowManager());
        TestBackend.waitUntil(() -> windows.getViews().size() > 1);
        // The listed house has three rooms (3室2厅1卫), so the 两室 filter leaves no rows.
        Rent.clickText(windows.getViews().get(windows.getViews().size() - 1), "两室");
        TestBackend.waitUntil(() -> AgentTestData.rows(screen, R.id.activity_guest_map_search_list) == 0);
    }

    @Test
    public void theNewHouseMapOpensABuildingFromItsMarker() {
        String id = AgentTestData.building(TestBackend.signIn(2), "天河新都");
        TestBackend.signIn(1);
        GuestNewHouseMapSearchActivity screen = Rent.open(GuestNewHouseMapSearchActivity.class, new Intent());
        for (Marker m : toEstates(screen, () -> screen.markerList)) {
            // New-house markers carry the building's id as their title; every marker with that
            // title is clicked.
            if (id.equals(m.getTitle())) {
                screen.onMarkerClick(m);
            }
        }
        assertEquals(id, TestBackend.nextStarted(screen).getStringExtra("NewHouseId"));
    }
}
