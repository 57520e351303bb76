/*
 * Shared helpers for agent and chat tests under Robolectric. The navigation helpers tap a view,
 * poll until the activity's shadow records an intent started for a result, build the target screen
 * from that intent, act in it, and hand its result back with receiveResult, because the hand-built
 * activities are not linked to each other. Other helpers read list sizes and text. post sends
 * forms straight to the backend with the user's token, which is how the listing, building and
 * customer helpers create data before reading its id from the store's sales tables. The helpers
 * that wait do so by polling TestBackend.waitUntil, so on return the screen or store has caught
 * up.
 */
package com.melnonor.fangdong.ui.activity.agent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.TestBackend;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import backend.Store;

/** Test set-up for the agent screens: the pickers a user goes through, and data entered straight over HTTP. */
public final class AgentTestData {
    private AgentTestData() {
    }

    /**
     * Polls because the start can follow a background call. The one-slot array lets the lambda
     * keep what it found. Each call takes the intent off the shadow's queue, so a second call
     * waits for a later start.
     */
    static ShadowActivity.IntentForResult started(Activity a) {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        TestBackend.waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivityForResult()) != null);
        return next[0];
    }

    /** Taps a dictionary field of a form and ticks the given rows of AgentSelectActivity (confirming a multiple choice). */
    static void pick(Activity form, int viewId, int... rows) {
        tap(form, viewId);
        ShadowActivity.IntentForResult in = started(form);
        AgentSelectActivity select = Robolectric.buildActivity(AgentSelectActivity.class, in.intent).setup().get();
        ListView list = select.findViewById(R.id.activity_agent_select_list);
        // Rows are ticked only once the list's adapter has been set.
        TestBackend.waitUntil(() -> list.getAdapter() != null);
        for (int row : rows) {
            // The adapter's checked-change callback is called directly with each row index.
            select.onAgentSelectListAdapterCheckedChanged(row, true);
        }
        // A missing IsSingle extra counts as single choice. Only a multiple choice is confirmed
        // with a tap; for a single choice, this helper relies on the tick having set the result
        // already.
        if (!in.intent.getBooleanExtra("IsSingle", true)) {
            tap(select, R.id.activity_agent_select_confirm);
        }
        // The result goes back to the form with RESULT_OK, whatever code the picker set itself.
        shadowOf(form).receiveResult(in.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
    }

    /** Taps the estate field of a form, searches the name and takes the first estate found. */
    static void village(Activity form, int viewId, String name) {
        tap(form, viewId);
        ShadowActivity.IntentForResult in = started(form);
        AgentSelectVillageActivity search = Robolectric.buildActivity(AgentSelectVillageActivity.class, in.intent).setup().get();
        ((EditText) search.findViewById(R.id.activity_agent_select_village_search)).setText(name);
        tap(search, R.id.activity_agent_select_village_search_btn);
        ListView list = search.findViewById(R.id.activity_agent_select_village_list);
        // The search answers asynchronously. Waiting for at least one row means a name with no
        // match keeps this polling.
        TestBackend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // The first row is taken, so the name must put the wanted estate first.
        shadowOf(list).performItemClick(0);
        shadowOf(form).receiveResult(in.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
    }

    public static void tap(android.view.View v) {
        TestBackend.tap(v);
    }

    static void tap(Activity a, int viewId) {
        tap(a.findViewById(viewId));
    }

    /** The rows a list (RecyclerView or AdapterView) shows; 0 before it has an adapter. */
    public static int rows(Activity a, int viewId) {
        return rows(a.getWindow().getDecorView(), viewId);
    }

    public static int rows(android.view.View root, int viewId) {
        android.view.View v = root.findViewById(viewId);
        // A RecyclerView is counted through getItemCount, and any other view is cast to
        // AdapterView. A view of neither kind throws ClassCastException, and an id not in the tree
        // ends in a NullPointerException.
        if (v instanceof android.support.v7.widget.RecyclerView) {
            android.support.v7.widget.RecyclerView.Adapter<?> ad = ((android.support.v7.widget.RecyclerView) v).getAdapter();
            return ad == null ? 0 : ad.getItemCount();
        }
        android.widget.Adapter ad = ((android.widget.AdapterView<?>) v).getAdapter();
        return ad == null ? 0 : ad.getCount();
    }

    static String text(Activity a, int viewId) {
        return ((android.widget.TextView) a.findViewById(viewId)).getText().toString();
    }

    /** Taps a view that starts a screen for its result, and builds that screen. */
    static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        tap(from, viewId);
        // started takes the intent the tap produced, so the new screen is built with exactly that
        // intent, extras included.
        return Robolectric.buildActivity(screen, started(from).intent).setup().get();
    }

    /** Hands a finished screen's result back to the screen that started it. */
    static void returnTo(Activity from, Activity screen) {
        // The screen's own intent serves as the request: the caller's shadow matches it to the
        // intents started for a result to find the request code. This works for screens built by
        // open, which builds them from that same intent.
        shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Taps the last shown view with this text (a picker sheet's button). */
    static void tapText(Activity a, String label) {
        // Idling the main looper first lets a sheet or dialog posted by the last tap attach its
        // views before the search.
        shadowOf(Looper.getMainLooper()).idle();
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, label, android.view.View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText lists matches in child order, so the last one is the latest-added
        // view. A label with no match throws IndexOutOfBoundsException.
        tap(found.get(found.size() - 1));
    }

    /** Taps a photo field, picks 相册 and hands back a picture from the album as the gallery would. */
    static void photo(Activity a, int viewId) throws java.io.IOException {
        photo(a, a.findViewById(viewId));
    }

    public static void photo(Activity a, android.view.View slot) throws java.io.IOException {
        photo(a, slot, TestBackend.picture(""));
    }

    /** The same with the given picture. */
    static void photo(Activity a, android.view.View slot, java.io.File file) {
        // The camera and storage permissions are granted up front so that the photo field is not
        // held up asking for them.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(slot);
        tapText(a, "相册");
        ShadowActivity.IntentForResult pick = started(a);
        // The gallery's answer is a file URI for the given picture, delivered to the intent that
        // the 相册 choice started.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(file)));
        // Records the number of stored files before the upload, then polls until one more arrives.
        // The helper therefore returns only after the picture has reached the backend.
        int before = TestBackend.start().files.size();
        TestBackend.waitUntil(() -> TestBackend.start().files.size() > before);
    }

    static void type(Activity a, int viewId, String text) {
        ((EditText) a.findViewById(viewId)).setText(text);
    }

    /** Sends a form to the backend as the user's app would (set-up of data other jobs enter). */
    public static void post(Store.User user, String path, String... pairs) {
        try {
            // The token comes first, and each pair is then appended as key=value with only the
            // value URL-encoded, e.g. ("a", "b c") adds &a=b+c. pairs alternates keys and values;
            // an odd count throws ArrayIndexOutOfBoundsException.
            StringBuilder body = new StringBuilder("token=" + user.token);
            for (int i = 0; i < pairs.length; i += 2) {
                body.append('&').append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL("http://api.example" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            String reply;
            try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
                // The \A delimiter makes the Scanner return the whole body as one token.
                reply = in.useDelimiter("\\A").next();
            }
            // Any reply without status 200 fails the test with the path and body, so a test never
            // goes on without its set-up data.
            if (!reply.contains("\"status\":200")) {
                throw new AssertionError(path + ": " + reply);
            }
        } catch (java.io.IOException e) {
            // IO failures are rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** A listing for sale entered by the agent in 天河花园, unit 3栋2单元1201室; returns its id. */
    public static String house(Store.User agent, String houseType, String totalPrice) {
        // Uses estate id 1.
        return house(agent, "1", houseType, totalPrice);
    }

    public static String house(Store.User agent, String estate, String houseType, String totalPrice) {
        post(agent, "/broker/housing-add", "fk_estate_id", estate, "house_type", houseType, "usablearea", "100",
                "huxing_room", "3", "huxing_hall", "2", "huxing_toilet", "1", "toward", "2", "fit_up", "4", "address", "3栋101",
                "yz_name", "张业主", "yz_phone", "13912345678", "status", "1", "nature", "1", "type", "1", "floor", "5",
                "total_floor", "20", "property", "1", "years", "2010", "garage", "1", "total_price", totalPrice,
                "unit_price", "30000", "rent", "5000", "tag", "[1,3]", "unit_one", "3", "unit_one_type", "1", "unit_two", "2",
                "unit_two_type", "1", "unit_three", "1201", "unit_three_type", "1");
        // Reads the first entry of the store's housings, which relies on the backend keeping the
        // newest listing first; the same holds for buildings and customers below.
        return String.valueOf(TestBackend.start().sales.housings.get(0).get("pk_housing_id"));
    }

    /** A new building of the agent in 天河区 with one layout and one presale permit. */
    public static String building(Store.User agent, String name) {
        // Pictures, tags, layouts and permits are sent as JSON text inside the form fields.
        post(agent, "/broker/building-dish-add", "name", name, "building_dish_img", "[{\"url\":\"files/b1.jpg\",\"type\":\"1\"}]",
                "tag", "[1,2]", "reference_price", "45000", "wy_type", "1", "developer", "天河置业", "province_id", "44",
                "city_id", "75", "state_id", "7501", "region_id", "750101", "address", "天河路1号", "downpayment", "100",
                "open_date", "2026-10-01", "jz_type", "1", "property", "3", "volume_rate", "2.5", "green_rate", "35",
                "house_num", "800", "wy_fee", "3.5", "wy_company", "天河物业", "park_num", "600", "park_ratio_start", "1",
                "park_ratio_end", "1", "building_dish_huxing", "[{\"huxing_room\":\"3\",\"huxing_hall\":\"2\",\"huxing_toilet\":\"1\","
                        + "\"floorage\":\"98\",\"toward\":\"2\",\"total_price\":\"440\",\"status\":\"1\",\"huxing_image\":\"files/h.jpg\"}]",
                "building_dish_licence", "[{\"licence\":\"穗房预2026001\",\"issue_date\":\"2026-09-01\",\"bind_building\":\"1栋\"}]");
        return String.valueOf(TestBackend.start().sales.buildings.get(0).get("pk_building_dish_id"));
    }

    /** A customer of the agent who wants to buy 3 rooms for 200-400 (万). */
    public static String customer(Store.User agent, String name) {
        return customer(agent, name, "200", "400");
    }

    /**
     * priceFrom and priceTo bound the total price the customer wants. The region, city and
     * district fields take JSON arrays.
     */
    public static String customer(Store.User agent, String name, String priceFrom, String priceTo) {
        post(agent, "/broker/customers-add", "name", name, "phone", "13712345678", "customer_sex", "1",
                "customer_type", "1", "customer_category", "1", "customer_status", "1", "c_nature", "1", "c_type", "[1]",
                "total_price_start", priceFrom, "total_price_end", priceTo, "hx_room_min", "2", "hx_room_max", "3",
                "usablearea_start", "80", "usablearea_end", "120", "intention", "2", "unit_price_start", "20000",
                "unit_price_end", "40000", "floor_start", "1", "floor_end", "20", "province_id", "44", "city_id", "75",
                "area_id", "7501", "years_start", "2000", "years_end", "2020", "region_id", "[750101]", "xq_city_id", "[75]", "district_id", "[7501]", "c_toward", "[2]");
        return String.valueOf(TestBackend.start().sales.customers.get(0).get("pk_customer_id"));
    }
}
