/*
 * Checks how the guest home's current city follows a location fix or a pick from the city list,
 * against TestBackend. Before each test, setUp starts the backend, turns GPS on and sets the app's
 * current city to 广州 with id 75. Each test then opens GuestHomeActivity and waits in homeTab until
 * the home fragment holds its home data, which carries the open cities. Location fixes built by
 * located go straight into the fragment's mLocationListener. The find helper walks a view tree to
 * reach a list row by its text.
 */
package com.melnonor.fangdong.ui.activity.guest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.ui.fragment.HomeGuestFirstFragment;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import backend.Store;

/** The guest home's current city: taken from the phone's location, or chosen from the open cities. */
@RunWith(RobolectricTestRunner.class)
public class CurrentCityTest {
    @Rule
    public final TestRule settle = TestBackend.settle();


    @Before
    public void setUp() {
        TestBackend.start();
        LocationManager locations = (LocationManager) MyApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
        // Robolectric's shadow LocationManager reports the GPS provider as enabled from here on.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The no-service test expects this id, 75, to survive a fix in a city with no service.
        MyApplication.getInstance().setCurrentCity("广州"); // as the start screen leaves it
        MyApplication.getInstance().setCurrentCityId("75");
    }
    /** The home tab, once it holds the server's home data (and with it the open cities). */
    private static HomeGuestFirstFragment homeTab(GuestHomeActivity home) throws Exception {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeGuestFirstFragment) {
                // homeData is private, so it is read by reflection; the lambda re-reads it on
                // every poll.
                Field data = HomeGuestFirstFragment.class.getDeclaredField("homeData");
                data.setAccessible(true);
                // Blocks until the home data has arrived, so the city label and the open cities
                // are in place before a test injects a fix.
                TestBackend.waitUntil(() -> data.get(f) != null);
                return (HomeGuestFirstFragment) f;
            }
        }
        // Reached only when no attached fragment is a HomeGuestFirstFragment.
        throw new AssertionError("no 首页 tab");
    }

    /**
     * Builds a fix from the "gps" provider with error code 0 and a city named as the geocoder
     * names it, with 市; the tests expect the screen to drop it, so 深圳市 shows as 深圳.
     */
    private static AMapLocation located(String city, double longitude, double latitude) {
        AMapLocation location = new AMapLocation("gps");
        location.setErrorCode(0);
        location.setCity(city);
        location.setLongitude(longitude);
        location.setLatitude(latitude);
        return location;
    }

    @Test
    public void firstLocationSetsTheOpenCityAndReportsTheUsersPosition() throws Exception {
        Store.User user = TestBackend.signIn(1);
        GuestHomeActivity home = Robolectric.buildActivity(GuestHomeActivity.class).setup().get();
        HomeGuestFirstFragment tab = homeTab(home);

        // The fix is handed to the listener directly, with no AMap client behind it.
        tab.mLocationListener.onLocationChanged(located("深圳市", 114.0579, 22.5431));

        TextView city = tab.getView().findViewById(R.id.fragment_home_guest_first_city);
        // Waits for both the label and the upload: longitude stays 0 on the stored user until the
        // position reaches the backend.
        TestBackend.waitUntil(() -> city.getText().toString().equals("深圳") && user.longitude != 0);
        // In the backend's open cities, 深圳 has id 77, replacing the 75 set in setUp.
        assertEquals("77", MyApplication.getInstance().getCurrentCityId());
        assertEquals(22.5431, user.latitude, 1e-6);
    }

    @Test
    public void locatedCityWithoutServiceKeepsTheCurrentOneAndSaysSo() throws Exception {
        GuestHomeActivity home = Robolectric.buildActivity(GuestHomeActivity.class).setup().get();
        HomeGuestFirstFragment tab = homeTab(home);

        // 北京 is not among the open cities, so the screen should raise the hint dialog and keep the
        // current city.
        tab.mLocationListener.onLocationChanged(located("北京市", 116.4075, 39.9040));

        TestBackend.waitUntil(() -> tab.getFragmentManager().findFragmentByTag("InformationHintsDialog") != null);
        assertEquals("75", MyApplication.getInstance().getCurrentCityId());
        // The located city is still recorded, without its 市, even though it is not made current.
        assertEquals("北京", MyApplication.getInstance().getLocationCity());
    }

    @Test
    public void chosenCityBecomesTheCurrentOne() throws Exception {
        GuestHomeActivity home = Robolectric.buildActivity(GuestHomeActivity.class).setup().get();
        HomeGuestFirstFragment tab = homeTab(home);
        tab.getView().findViewById(R.id.fragment_home_guest_first_city).performClick();
        // Clicking the city label starts the select-city screen; its intent is reused so the
        // result can be routed back to home.
        Intent pick = TestBackend.nextStarted(home);
        GuestSelectCityActivity select = Robolectric.buildActivity(GuestSelectCityActivity.class, pick).setup().get();
        RecyclerView cities = select.findViewById(R.id.activity_guest_select_city_search_list);
        // A one-slot array lets the polling lambda keep the row it finds, since captured locals
        // must be effectively final.
        View[] shenzhen = new View[1];
        TestBackend.waitUntil(() -> (shenzhen[0] = find(cities, "深圳")) != null);

        shenzhen[0].performClick();
        // Separately built activities are not linked, so the picker's result is handed to home by
        // hand.
        shadowOf(home).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals("77", MyApplication.getInstance().getCurrentCityId());
        assertEquals("深圳", ((TextView) tab.getView().findViewById(R.id.fragment_home_guest_first_city)).getText().toString());
    }

    @Test
    public void aSearchThatMatchesNoCityLeavesNoneShown() {
        // Built with no intent: the search list works without the home screen.
        GuestSelectCityActivity select = Robolectric.buildActivity(GuestSelectCityActivity.class).setup().get();
        RecyclerView cities = select.findViewById(R.id.activity_guest_select_city_search_list);
        TestBackend.waitUntil(() -> find(cities, "深圳") != null);
        EditText search = select.findViewById(R.id.activity_guest_select_city_search);
        // Filtering is checked right after setText, so it must happen locally as the text changes,
        // with no network round trip; 深 matches only 深圳.
        search.setText("深");
        assertEquals(1, cities.getAdapter().getItemCount());
        // 深圳湾 is longer than any open city's name that starts with it, so nothing matches.
        search.setText("深圳湾");
        assertEquals(0, cities.getAdapter().getItemCount());
    }

    /**
     * Depth-first search for the first TextView whose text equals the argument exactly; returns
     * null when none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each group is measured and laid out at 1080×1920, because a RecyclerView creates its
            // row views only during layout.
            group.measure(0, 0);
            group.layout(0, 0, 1080, 1920);
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
