package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's sales data: agents' listings for sale and rent, new buildings, customers and their work
 * (keys, follow-ups, change logs, viewings, attendance). Rows are kept as maps in the keys the app's models read;
 * the dictionaries, estates and agencies come from seed-sales.json beside the seed file.
 */
public class Sales {
    private final Store store;
    /** seed-sales.json: dictionaries, config groups, field names, estates, agencies. */
    JsonObject conf;
    public final List<Map<String, Object>> housings = new ArrayList<>();
    public final List<Map<String, Object>> buildings = new ArrayList<>();
    public final List<Map<String, Object>> customers = new ArrayList<>();
    public final List<Map<String, Object>> keys = new ArrayList<>();
    public final List<Map<String, Object>> follows = new ArrayList<>();
    public final List<Map<String, Object>> logs = new ArrayList<>();
    public final List<Map<String, Object>> watches = new ArrayList<>();
    /** Calls to customers: "userId:customerId". */
    public final List<String> calls = new ArrayList<>();
    /** Attendance per user and day: "userId:yyyy-MM-dd" → start/end times and addresses. */
    final Map<String, Map<String, Object>> attends = new LinkedHashMap<>();
    /** Broker applications: user id → application (agency id, contact_person...); staff once passed review. */
    public final Map<Integer, Map<String, String>> brokers = new LinkedHashMap<>();

    Sales(Store store) {
        this.store = store;
    }

    JsonObject conf() {
        if (conf == null) {
            Path seed = Paths.get(System.getProperty("backend.seed", "stubs/server/seed.json"));
            Path path = seed.resolveSibling("seed-sales.json");
            try (InputStreamReader in = new InputStreamReader(Files.newInputStream(path), StandardCharsets.UTF_8)) {
                conf = JsonParser.parseReader(in).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return conf;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static double num(Object o) {
        try {
            return Double.parseDouble(str(o).trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** An uploaded file's value as the app submits it ("files/x.jpg") and its address. */
    static String fileKey(String s) {
        int i = s.indexOf("/files/");
        return i >= 0 ? s.substring(i + 1) : s;
    }

    static String fileUrl(String s) {
        return s.isEmpty() || s.startsWith("http") ? s : Store.FILE_HOST.replace("files/", "") + fileKey(s);
    }

    // ---- dictionaries ----

    /** A dictionary's items as BrokerConfig.Item rows (type, value). */
    List<Map<String, Object>> items(String dict) {
        List<Map<String, Object>> out = new ArrayList<>();
        JsonObject d = conf().getAsJsonObject("dictionaries").getAsJsonObject(dict);
        if (d != null) {
            for (String k : d.keySet()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("type", k);
                item.put("value", d.get(k).getAsString());
                out.add(item);
            }
        }
        return out;
    }

    String label(String dict, Object id) {
        JsonObject d = conf().getAsJsonObject("dictionaries").getAsJsonObject(dict);
        JsonElement v = d == null ? null : d.get(str(id));
        return v == null ? "" : v.getAsString();
    }

    /** Ids as sent ("[1,3]" or "1,3") → "1,3". */
    static List<String> ids(Object raw) {
        List<String> out = new ArrayList<>();
        for (String s : str(raw).replaceAll("[\\[\\]\" ]", "").split(",")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out;
    }

    List<String> labels(String dict, Object raw) {
        List<String> out = new ArrayList<>();
        for (String id : ids(raw)) {
            out.add(label(dict, id));
        }
        return out;
    }

    /** The name of a place id (province, city, district or block) anywhere in the seed files. */
    String placeName(Object id) {
        String name = find(store.seed, str(id));
        name = name == null ? find(conf(), str(id)) : name;
        return name == null ? "" : name;
    }

    private static String find(JsonElement e, String id) {
        if (id.isEmpty()) {
            return "";
        }
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new String[]{"id", "pk_region_id"}) {
                if (o.has(k) && o.get(k).isJsonPrimitive() && o.get(k).getAsString().equals(id)) {
                    for (String n : new String[]{"name", "region_name"}) {
                        if (o.has(n)) {
                            return o.get(n).getAsString();
                        }
                    }
                }
            }
            for (String k : o.keySet()) {
                String r = find(o.get(k), id);
                if (r != null) {
                    return r;
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                String r = find(c, id);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    int storeNextId() {
        return store.nextId();
    }

    JsonObject storeSeed() {
        return store.seed;
    }

    /** The seed's place (district or block) with this id, for its position. */
    JsonObject placeOf(String id) {
        JsonObject p = place(store.seed, id);
        return p == null ? place(conf(), id) : p;
    }

    private static JsonObject place(JsonElement e, String id) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new String[]{"id", "pk_region_id"}) {
                if (o.has(k) && o.get(k).isJsonPrimitive() && o.get(k).getAsString().equals(id) && o.has("longitude")) {
                    return o;
                }
            }
            for (String k : o.keySet()) {
                JsonObject r = place(o.get(k), id);
                if (r != null) {
                    return r;
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                JsonObject r = place(c, id);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    JsonObject estate(Object id) {
        for (JsonElement e : conf().getAsJsonArray("estates")) {
            if (e.getAsJsonObject().get("pk_estate_id").getAsString().equals(str(id))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- brokers and agencies ----

    JsonArray agencies() {
        return conf().getAsJsonArray("agencies");
    }

    String agencyOf(int userId) {
        Map<String, String> b = brokers.get(userId);
        return b == null ? "" : b.get("agency_id");
    }

    String agencyName(String agencyId) {
        for (JsonElement a : agencies()) {
            if (a.getAsJsonObject().get("id").getAsString().equals(agencyId)) {
                return a.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    /** A store's staff: the seeded ones and the brokers who settled into it and passed review. */
    List<String[]> staff(String agencyId) {
        List<String[]> out = new ArrayList<>();
        for (JsonElement a : agencies()) {
            JsonObject o = a.getAsJsonObject();
            if (o.get("id").getAsString().equals(agencyId)) {
                for (JsonElement s : o.getAsJsonArray("staff")) {
                    out.add(new String[]{s.getAsJsonObject().get("id").getAsString(), s.getAsJsonObject().get("name").getAsString()});
                }
            }
        }
        for (Map.Entry<Integer, Map<String, String>> b : brokers.entrySet()) {
            if (agencyId.equals(b.getValue().get("agency_id")) && store.userById(b.getKey()).brokerState == 2) {
                out.add(new String[]{String.valueOf(b.getKey()), brokerName(b.getKey())});
            }
        }
        return out;
    }

    String brokerName(Object userId) {
        int id = (int) num(userId);
        Map<String, String> b = brokers.get(id);
        if (b != null && !b.get("contact_person").isEmpty()) {
            return b.get("contact_person");
        }
        Store.User u = store.userById(id);
        if (u != null) {
            return u.trueName != null && !u.trueName.isEmpty() ? u.trueName : u.nickname != null ? u.nickname : u.mobile;
        }
        for (JsonElement a : agencies()) {
            for (JsonElement s : a.getAsJsonObject().getAsJsonArray("staff")) {
                if (s.getAsJsonObject().get("id").getAsString().equals(str(userId))) {
                    return s.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        return "";
    }

    Map<String, Object> broker(Object userId) {
        Store.User u = store.userById((int) num(userId));
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("broker_id", str(userId));
        b.put("true_name", brokerName(userId));
        b.put("sex", u == null ? "" : u.sex);
        b.put("mobile", u == null ? "" : u.mobile);
        b.put("email", "");
        b.put("head_img", u == null || u.headimg == null ? "" : u.headimg);
        return b;
    }

    // ---- listings ----

    Map<String, Object> byId(List<Map<String, Object>> rows, String key, String id) {
        for (Map<String, Object> r : rows) {
            if (str(r.get(key)).equals(id)) {
                return r;
            }
        }
        return null;
    }

    /** Today's clock-in record of a user, or null. */
    public Map<String, Object> attendance(int userId) {
        synchronized (store) {
            return attends.get(userId + ":" + now().substring(0, 10));
        }
    }

    /** A row by kind ("housing", "building_dish", "customer") and id. */
    public Map<String, Object> row(String kind, String id) {
        List<Map<String, Object>> rows = "housing".equals(kind) ? housings : "customer".equals(kind) ? customers : buildings;
        return byId(rows, "pk_" + kind + "_id", id);
    }

    /** A listing's derived fields: estate, labels, cover, description. */
    void fillHousing(Map<String, Object> h) {
        JsonObject e = estate(h.get("fk_estate_id"));
        for (String k : new String[]{"estate_name", "longitude", "latitude", "province_id", "city_id", "state_id", "region_id"}) {
            h.put(k, e != null && e.has(k) ? e.get(k).getAsString() : "");
        }
        h.put("region_name", e == null ? "" : e.get("region_name").getAsString());
        for (String[] f : new String[][]{{"toward", "toward"}, {"fit_up", "fit_up"}, {"garage", "garage"}, {"property", "property"},
                {"source", "source"}, {"structure", "structure"}, {"status", "status"}, {"inspect", "inspect"}, {"pay", "pay"},
                {"price", "price"}, {"house_type", "fy_house_type"}, {"nature", "fy_nature"}, {"type", "type"},
                {"unit_one_type", "fy_unit_one_type"}, {"unit_two_type", "fy_unit_two_type"}, {"unit_three_type", "fy_unit_three_type"}}) {
            h.put(f[0] + "_change", label(f[1], h.get(f[0])));
        }
        h.put("facility_change", labels("facility", h.get("facility")));
        h.put("tag_change", labels("tag", h.get("tag")));
        for (String k : new String[]{"province_id", "city_id", "state_id", "region_id"}) {
            h.put(k + "_change", placeName(h.get(k)));
        }
        h.put("unit_change", str(h.get("unit_one")) + h.get("unit_one_type_change") + str(h.get("unit_two")) + h.get("unit_two_type_change")
                + str(h.get("unit_three")) + h.get("unit_three_type_change"));
        List<?> imgs = (List<?>) h.get("housing_img");
        h.put("image_cover", imgs == null || imgs.isEmpty() ? "" : ((Map<?, ?>) imgs.get(0)).get("image"));
        h.put("describe", h.get("estate_name") + " " + h.get("huxing_room") + "室" + h.get("huxing_hall") + "厅" + h.get("huxing_toilet") + "卫");
        h.put("broker_name", brokerName(h.get("fk_user_id")));
    }

    /** A listing as list rows show it (tags as labels). */
    Map<String, Object> housingRow(Map<String, Object> h) {
        Map<String, Object> r = new LinkedHashMap<>(h);
        r.put("tag", h.get("tag_change"));
        return r;
    }

    /** A listing as its detail screen shows it for a user. */
    Map<String, Object> housingDetail(Map<String, Object> h, Store.User viewer) {
        Map<String, Object> d = new LinkedHashMap<>(h);
        d.put("facility", String.join(",", ids(h.get("facility"))));
        d.put("tag", String.join(",", ids(h.get("tag"))));
        d.put("broker", broker(h.get("fk_user_id")));
        d.put("is_self", viewer != null && str(viewer.id).equals(str(h.get("fk_user_id"))));
        d.put("share_url", Store.FILE_HOST.replace("files/", "") + "share/house/" + h.get("pk_housing_id"));
        String id = str(h.get("pk_housing_id"));
        long week = System.currentTimeMillis() - 7L * 24 * 3600 * 1000;
        int total = 0, inWeek = 0, ft = 0, fw = 0;
        for (Map<String, Object> w : watches) {
            if (id.equals(str(w.get("fk_housing_id")))) {
                total++;
                inWeek += ((Long) w.get("time")) > week ? 1 : 0;
            }
        }
        for (Map<String, Object> f : follows) {
            if (id.equals(str(f.get("fk_housing_id")))) {
                ft++;
                fw += ((Long) f.get("time")) > week ? 1 : 0;
            }
        }
        d.put("watchTotal", str(total));
        d.put("watchTotalWeek", str(inWeek));
        d.put("followTotal", str(ft));
        d.put("followTotalWeek", str(fw));
        d.put("collected", collected(viewer, 2, id));
        return d;
    }

    String collected(Store.User viewer, int type, String id) {
        if (viewer != null) {
            for (Store.Mark m : store.collections) {
                if (m.userId == viewer.id && m.type == type && m.targetId.equals(id)) {
                    return "200";
                }
            }
        }
        return "300";
    }

    void fillBuilding(Map<String, Object> b) {
        b.put("tag_change", labels("xf_tag", b.get("tag")));
        b.put("wy_type_change", label("xf_wy_type", b.get("wy_type")));
        b.put("wy_type_chage", b.get("wy_type_change"));
        b.put("jz_type_chage", label("xf_jz_type", b.get("jz_type")));
        b.put("property_chage", label("xf_property", b.get("property")));
        for (String k : new String[]{"province", "city", "state", "region"}) {
            b.put(k + "_name", placeName(b.get(k + "_id")));
        }
        List<?> imgs = (List<?>) b.get("building_dish_img");
        b.put("image_cover", imgs.isEmpty() ? "" : ((Map<?, ?>) imgs.get(0)).get("image"));
        double min = Double.NaN, max = Double.NaN;
        for (Object o : (List<?>) b.get("building_dish_huxing")) {
            double a = num(((Map<?, ?>) o).get("floorage"));
            min = Double.isNaN(min) || a < min ? a : min;
            max = Double.isNaN(max) || a > max ? a : max;
        }
        b.put("building_area_start", Double.isNaN(min) ? "" : trim(min));
        b.put("building_area_end", Double.isNaN(max) ? "" : trim(max));
        b.put("broker_name", brokerName(b.get("fk_user_id")));
    }

    static String trim(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    Map<String, Object> buildingRow(Map<String, Object> b) {
        Map<String, Object> r = new LinkedHashMap<>(b);
        r.put("tag", ids(b.get("tag")));
        return r;
    }

    Map<String, Object> buildingDetail(Map<String, Object> b, Store.User viewer) {
        Map<String, Object> d = buildingRow(b);
        d.put("broker", broker(b.get("fk_user_id")));
        d.put("is_self", viewer != null && str(viewer.id).equals(str(b.get("fk_user_id"))));
        d.put("collected", collected(viewer, 3, str(b.get("pk_building_dish_id"))));
        List<String> huxing = new ArrayList<>();
        for (Object o : (List<?>) b.get("building_dish_huxing")) {
            Map<?, ?> x = (Map<?, ?>) o;
            huxing.add(x.get("huxing_room") + "室" + x.get("huxing_hall") + "厅" + x.get("huxing_toilet") + "卫");
        }
        d.put("huxing", huxing);
        return d;
    }

    void fillCustomer(Map<String, Object> c) {
        c.put("customer_type_change", label("ky_customer_type", c.get("customer_type")));
        c.put("customer_category_change", label("category", c.get("customer_category")));
        c.put("customer_status_change", label("ky_status", c.get("customer_status")));
        c.put("c_nature_change", label("ky_nature", c.get("c_nature")));
        c.put("intention_change", label("house_type", c.get("intention")));
        c.put("c_type_change", labels("type", c.get("c_type")));
        c.put("c_toward_change", labels("toward", c.get("c_toward")));
        c.put("c_status_change", new ArrayList<>());
        for (String k : new String[]{"province_id", "city_id", "area_id"}) {
            c.put(k + "_change", placeName(c.get(k)));
        }
        for (String k : new String[]{"region_id", "xq_city_id", "district_id"}) {
            List<String> names = new ArrayList<>();
            for (String id : ids(c.get(k))) {
                names.add(placeName(id));
            }
            c.put(k + "_change", names);
        }
        c.put("broker_name", brokerName(c.get("fk_user_id")));
        c.put("agency_name", agencyName(agencyOf((int) num(c.get("fk_user_id")))));
    }

    Map<String, Object> customerDetail(Map<String, Object> c, Store.User viewer) {
        Map<String, Object> d = new LinkedHashMap<>(c);
        for (String k : new String[]{"c_type", "c_toward", "region_id", "xq_city_id", "district_id"}) {
            d.put(k, ids(c.get(k)));
        }
        boolean self = str(viewer.id).equals(str(c.get("fk_user_id")));
        d.put("is_self", self);
        d.put("mobile", broker(c.get("fk_user_id")).get("mobile"));
        String phone = str(c.get("phone"));
        boolean followed = false;
        for (Map<String, Object> f : follows) {
            followed |= str(c.get("pk_customer_id")).equals(str(f.get("fk_customer_id"))) && str(viewer.id).equals(str(f.get("fk_user_id")));
        }
        // Another broker's customer shows a masked number until he has followed the customer up.
        if (!self && !followed && phone.length() == 11) {
            d.put("phone", phone.substring(0, 3) + "****" + phone.substring(7));
        }
        return d;
    }

    /** Records the fields that an update changed, in the keys GetLog reads: type 1 listing, 2 building, 3 customer. */
    void log(int type, String id, Store.User user, Map<String, Object> before, Map<String, Object> after) {
        List<Map<String, Object>> content = new ArrayList<>();
        JsonObject names = conf().getAsJsonObject("field_names");
        for (String k : names.keySet()) {
            String o = show(before, k), n = show(after, k);
            if (!o.equals(n)) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("name", names.get(k).getAsString());
                c.put("key", k);
                c.put("old_value", o);
                c.put("new_value", n);
                content.add(c);
            }
        }
        if (content.isEmpty()) {
            return;
        }
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("pk_log_id", String.valueOf(store.nextId()));
        l.put("fk_user_id", String.valueOf(user.id));
        l.put("log_content", content);
        l.put("remark", "修改了" + content.size() + "项");
        l.put("type", String.valueOf(type));
        l.put("create_time", now());
        l.put("update_time", now());
        l.put("fk_id", id);
        l.put("user_name", brokerName(user.id));
        logs.add(0, l);
    }

    private static String show(Map<String, Object> row, String k) {
        Object change = row.get(k + "_change");
        if (change == null) {
            change = row.get(k + "_chage");
        }
        Object v = change != null && !str(change).isEmpty() && !"[]".equals(str(change)) ? change : row.get(k);
        return v instanceof List ? String.join(",", (List<String>) v) : str(v);
    }

    /**
     * A second-hand house (type 2) or new building (type 3) as a favourite or footprint row shows it (the keys
     * GetMemberAttention/GetMemberFootprint read).
     */
    public Map<String, Object> listingSummary(int type, String id) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("type", String.valueOf(type));
        r.put("fk_property_room_id", id);
        r.put("fk_property_id", id);
        if (type == 2) {
            Map<String, Object> h = byId(housings, "pk_housing_id", id);
            if (h == null) {
                return null;
            }
            r.put("property_name", h.get("estate_name"));
            r.put("room_no", h.get("unit_change"));
            r.put("room", h.get("huxing_room"));
            r.put("hall", h.get("huxing_hall"));
            r.put("area", h.get("usablearea"));
            r.put("rent", "2".equals(h.get("house_type")) ? h.get("rent") : h.get("total_price"));
            r.put("image", h.get("image_cover"));
            r.put("areaName", h.get("region_name"));
            r.put("room_type", h.get("house_type_change"));
            r.put("label", h.get("tag_change"));
            r.put("position", h.get("address"));
        } else {
            Map<String, Object> b = byId(buildings, "pk_building_dish_id", id);
            if (b == null) {
                return null;
            }
            r.put("property_name", b.get("name"));
            r.put("room_no", "");
            r.put("room", "");
            r.put("hall", "");
            r.put("area", b.get("building_area_start"));
            r.put("rent", b.get("reference_price"));
            r.put("image", b.get("image_cover"));
            r.put("areaName", b.get("state_name"));
            r.put("room_type", b.get("wy_type_change"));
            r.put("label", b.get("tag_change"));
            r.put("position", b.get("address"));
        }
        return r;
    }
}
