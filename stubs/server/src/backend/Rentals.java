package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The backend stand-in's rental data: landlords' properties and rooms, and everything tenants do with them. */
public class Rentals {
    private final Store store;
    private JsonObject dict;
    public final List<Property> properties = new ArrayList<>();
    public final List<Room> rooms = new ArrayList<>();
    public final List<Reservation> reservations = new ArrayList<>();
    public final List<Repair> repairs = new ArrayList<>();
    public final List<Application> applications = new ArrayList<>();
    public final List<Inviting> invitings = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<String[]> feedback = new ArrayList<>();
    /** Settle-in applications by user id (the request's parameters). */
    public final Map<Integer, Map<String, String>> settleIns = new LinkedHashMap<>();

    /** A fee: a name, its monthly amount and its unit. */
    public static class Fee {
        public String name;
        public String money;
        public String unit = "元/月";
    }

    public static class Property {
        public int id;
        public int landlordId;
        public String name;
        public String type;
        public int floors;
        public int floorRooms;
        public String cityId;
        public String stateId;
        public String address;
        public String waterFee;
        public String electricityBill;
        public List<Fee> fees = new ArrayList<>();
        /** Review: 1 pending, 2 passed, 3 refused, 4 refused (to modify). */
        public int status;
        public long created;
    }

    public static class Room {
        public int id;
        public int propertyId;
        public int floor;
        public String number;
        /** 1 idle, 2 rented. */
        public int status = 1;
        public String rent = "0";
        public String payType = "1-1";
        public String roomType = "1-0";
        public String oriented = "2";
        public String area = "0";
        public List<String> configure = new ArrayList<>();
        /** Photo keys per group (1 bedroom ... 5 other). */
        public Map<String, List<String>> images = new TreeMap<>();
        /** The room's own fees once the landlord sets them; until then it bills its property's current ones. */
        public List<Fee> fees;
        public int tenantId;
        public String lastWater = "0";
        public String lastElectricity = "0";
        public long readTime;
    }

    public static class Reservation {
        public int id;
        public int userId;
        public int roomId;
        public String viewingTime;
        public String message = "";
        /** 1 pending, 2 confirmed, 4 cancelled. */
        public int status = 1;
        public boolean deleted;
        public long created;
    }

    public static class Repair {
        public int id;
        public int userId;
        public int roomId;
        public String type;
        public String content;
        /** 1 pending, 2 handled. */
        public int status = 1;
        public boolean deleted;
        public long created;
        public long checked;
    }

    /** A tenant's check-in (type 1) or move-out (type 2) application: status 1 pending, 2 passed, 3 refused. */
    public static class Application {
        public int id;
        public int userId;
        public int roomId;
        public int type;
        public String rentDate;
        public String remark = "";
        public String outType = "";
        public int status = 1;
        public boolean deleted;
        public long created;
        public long updated;
    }

    /** A landlord's invitation to stay: status 1 pending, 2 accepted, 3 refused. */
    public static class Inviting {
        public int id;
        public int userId;
        public int roomId;
        public String rent;
        public String date;
        public String water;
        public String electricity;
        public int status = 1;
    }

    /** One month's rent order of a tenancy. */
    public static class Order {
        public int id;
        public int roomId;
        public int tenantId;
        public String rentTime;
        public double rent;
        public double waterFee;
        public double electricityBill;
        public double other;
        public boolean readingPending = true;
        /** 0 unpaid, 1 paid, 2 payment failed. */
        public int isPay;
        public long created;
        public long paid;
    }

    Rentals(Store store) {
        this.store = store;
    }

    /** The rental dictionaries: seed-rentals.json beside the seed file; also serves the seeded pictures. */
    JsonObject dict() {
        if (dict == null) {
            Path seed = Paths.get(System.getProperty("backend.seed", "stubs/server/seed.json"));
            Path file = seed.resolveSibling("seed-rentals.json");
            try (Reader in = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
                dict = JsonParser.parseReader(in).getAsJsonObject();
                int i = 0;
                for (JsonElement c : dict.getAsJsonArray("banner_colors")) {
                    store.files.put("banner-" + (++i) + ".png", Store.png(Color.decode(c.getAsString())));
                }
                store.files.put("config-y.png", Store.png(new Color(0x4A90D9)));
                store.files.put("config-n.png", Store.png(new Color(0xCCCCCC)));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return dict;
    }

    JsonArray list(String name) {
        return dict().getAsJsonArray(name);
    }

    /** The name of a dictionary entry whose key field holds the value ("" when none). */
    String nameOf(String list, String key, String value) {
        for (JsonElement e : list(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    static String s(Object o) {
        return String.valueOf(o);
    }

    static String money(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format("%.2f", d);
    }

    static String time(long ms) {
        return ms == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }

    static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static <T> List<T> page(List<T> all, Request req) {
        int size = req.intParam("pageSize", 10);
        int from = (Math.max(req.intParam("page", 1), 1) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    public Property property(String id) {
        for (Property p : properties) {
            if (s(p.id).equals(id)) {
                return p;
            }
        }
        return null;
    }

    public Room room(String id) {
        for (Room r : rooms) {
            if (s(r.id).equals(id)) {
                return r;
            }
        }
        return null;
    }

    Property propertyOf(Room r) {
        return property(s(r.propertyId));
    }

    /** The landlord's property, or a 201 error when the id is unknown or another landlord's. */
    Property own(Store.User landlord, String id) throws Backend.ApiError {
        Property p = property(id);
        if (p == null || p.landlordId != landlord.id) {
            throw new Backend.ApiError(201, "房源不存在");
        }
        return p;
    }

    Room ownRoom(Store.User landlord, String id) throws Backend.ApiError {
        Room r = room(id);
        if (r == null) {
            throw new Backend.ApiError(201, "房间不存在");
        }
        own(landlord, s(r.propertyId));
        return r;
    }

    boolean ownsRoom(Store.User landlord, int roomId) {
        Room r = room(s(roomId));
        return r != null && propertyOf(r).landlordId == landlord.id;
    }

    public List<Room> roomsOf(Property p) {
        List<Room> list = new ArrayList<>();
        for (Room r : rooms) {
            if (r.propertyId == p.id) {
                list.add(r);
            }
        }
        return list;
    }

    /** The room the user lives in (bound and accepted), or null. */
    public Room roomOfTenant(int userId) {
        for (Room r : rooms) {
            if (r.status == 2 && r.tenantId == userId && pendingInviting(r) == null) {
                return r;
            }
        }
        return null;
    }

    Inviting pendingInviting(Room r) {
        for (Inviting i : invitings) {
            if (i.roomId == r.id && i.status == 1) {
                return i;
            }
        }
        return null;
    }

    JsonObject city(String cityId) {
        return store.city(cityId);
    }

    JsonObject district(String stateId) {
        for (JsonElement c : store.seed.getAsJsonArray("cities")) {
            for (JsonElement d : c.getAsJsonObject().getAsJsonArray("district")) {
                if (d.getAsJsonObject().get("id").getAsString().equals(stateId)) {
                    return d.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The business area (a seeded region of its district) a property lies in: one per property, by id; "" when none. */
    String regionOf(Property p) {
        JsonObject d = district(p.stateId);
        JsonArray regions = d == null || !d.has("region") ? new JsonArray() : d.getAsJsonArray("region");
        return regions.size() == 0 ? "" : regions.get(p.id % regions.size()).getAsJsonObject().get("id").getAsString();
    }

    String districtName(Property p) {
        JsonObject d = district(p.stateId);
        return d == null ? "" : d.get("name").getAsString();
    }

    /** A property's map position: a spot of its own within about 4.5 km of its district's centre. */
    public double[] position(Property p) {
        JsonObject d = district(p.stateId);
        if (d == null) {
            d = city(p.cityId);
        }
        double lng = d == null ? 0 : d.get("longitude").getAsDouble();
        double lat = d == null ? 0 : d.get("latitude").getAsDouble();
        return new double[]{lng + (p.id % 100) * 0.0003, lat + (p.id / 100 % 100) * 0.0003};
    }

    /** Distance in metres between two points. */
    static double distance(double lng1, double lat1, double lng2, double lat2) {
        double r = Math.PI / 180;
        double a = Math.pow(Math.sin((lat2 - lat1) * r / 2), 2)
                + Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.pow(Math.sin((lng2 - lng1) * r / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** Rooms guests can find: idle rooms of passed properties. */
    List<Room> listedRooms() {
        List<Room> list = new ArrayList<>();
        for (Room r : rooms) {
            Property p = propertyOf(r);
            if (r.status == 1 && p.status == 2) {
                list.add(r);
            }
        }
        return list;
    }

    String roomTypeName(Room r) {
        return nameOf("room_types", "value", r.roomType);
    }

    String thumb(Room r) {
        for (List<String> group : r.images.values()) {
            if (!group.isEmpty()) {
                return Store.FILE_HOST + group.get(0);
            }
        }
        return "";
    }

    List<String> labels(Room r) {
        List<String> labels = new ArrayList<>();
        labels.add(dict().getAsJsonObject("property_types").get(propertyOf(r).type).getAsString());
        for (String c : r.configure) {
            if (labels.size() < 4) {
                labels.add(nameOf("configurations", "id", c));
            }
        }
        return labels;
    }

    /** A listed room as the guest's lists show it (GetNearbyRoomList, GetRecommendRoom, GetPropertyRoomsList.Room). */
    Map<String, Object> listing(Room r) {
        Property p = propertyOf(r);
        String[] rh = r.roomType.split("-");
        return m("pk_property_room_id", s(r.id), "fk_property_id", s(p.id), "property_Id", s(p.id),
                "property_name", p.name, "number", r.number, "rent", r.rent, "area", r.area, "room", rh[0], "hall", rh[1],
                "room_type", roomTypeName(r), "thumb_image_url", thumb(r), "fk_property_labels", p.type,
                "label", labels(r), "areaName", districtName(p), "position", p.address, "address", p.address);
    }

    /** A room as a favourite or footprint row shows it (the keys GetMemberAttention/GetMemberFootprint read). */
    public Map<String, Object> roomSummary(String roomId) {
        Room r = room(roomId);
        if (r == null) {
            return null;
        }
        Map<String, Object> l = listing(r);
        return m("fk_property_id", l.get("fk_property_id"), "fk_property_room_id", s(r.id), "room_no", r.number,
                "source", "1", "room", l.get("room"), "hall", l.get("hall"), "area", r.area, "rent", r.rent,
                "property_name", l.get("property_name"), "room_type", l.get("room_type"), "image", l.get("thumb_image_url"),
                "areaName", l.get("areaName"), "type", "1", "label", l.get("label"), "position", l.get("position"));
    }

    /**
     * The tenancy part of a user's profile (GET /user/get-member-new-info: is_bind, the bound room and its
     * landlord's mobile...), in the keys GetMemberInfo reads; null when the user rents nothing.
     */
    public Map<String, Object> tenancyOf(int userId) {
        Room r = roomOfTenant(userId);
        Inviting inv = null;
        for (Inviting i : invitings) {
            if (i.userId == userId && i.status == 1) {
                inv = i;
            }
        }
        if (r == null && inv == null) {
            return null;
        }
        Map<String, Object> data = m("is_bind", r == null ? "1" : "2", "inviting", null);
        if (r != null) {
            Property p = propertyOf(r);
            int unpaid = 0;
            for (Order o : orders) {
                if (o.tenantId == userId && o.isPay != 1 && !o.readingPending) {
                    unpaid++;
                }
            }
            data.put("number", r.number);
            data.put("property_name", p.name);
            data.put("landlord_mobile", store.userById(p.landlordId).mobile);
            data.put("noPay", s(unpaid));
        }
        if (inv != null) {
            Room ir = room(s(inv.roomId));
            data.put("inviting", m("pk_inviting_to_stay_id", s(inv.id), "fk_property_id", s(ir.propertyId),
                    "fk_property_room_id", s(ir.id), "number", ir.number, "rent", inv.rent, "last_water", inv.water,
                    "last_electricity", inv.electricity, "check_in_date", inv.date, "property_name", propertyOf(ir).name));
        }
        return data;
    }

    /** Binds a tenant to a room from a date with opening readings: the room is rented and its orders begin. */
    public void bind(Room r, int userId, String date, String water, String electricity) {
        r.status = 2;
        r.tenantId = userId;
        r.lastWater = water;
        r.lastElectricity = electricity;
        r.readTime = System.currentTimeMillis();
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        } catch (java.text.ParseException e) {
            c.setTimeInMillis(System.currentTimeMillis());
        }
        Calendar end = Calendar.getInstance();
        end.add(Calendar.MONTH, 1);
        for (int n = 0; n < 24 && !c.after(end); n++, c.add(Calendar.MONTH, 1)) {
            Order o = new Order();
            o.id = store.nextId();
            o.roomId = r.id;
            o.tenantId = userId;
            o.rentTime = day(c.getTimeInMillis());
            o.rent = num(r.rent);
            for (Fee f : feesOf(r)) {
                o.other += num(f.money);
            }
            o.created = System.currentTimeMillis();
            orders.add(o);
        }
    }

    /** Ends a tenancy with closing readings: the room is idle again and unread orders are dropped. */
    void unbind(Room r, String water, String electricity) {
        orders.removeIf(o -> o.roomId == r.id && o.tenantId == r.tenantId && o.readingPending);
        r.status = 1;
        r.tenantId = 0;
        r.lastWater = water;
        r.lastElectricity = electricity;
        r.readTime = System.currentTimeMillis();
    }

    /** The property's rooms from "floor-number,..." (the wizard's last step). */
    void setRooms(Property p, String spec) {
        for (String item : spec.split(",")) {
            String[] fn = item.trim().split("-");
            if (fn.length < 2) {
                continue;
            }
            Room existing = null;
            for (Room r : roomsOf(p)) {
                if (r.number.equals(fn[1])) {
                    existing = r;
                }
            }
            if (existing == null) {
                Room r = new Room();
                r.id = store.nextId();
                r.propertyId = p.id;
                r.floor = (int) num(fn[0]);
                r.number = fn[1];
                rooms.add(r);
            }
        }
    }

    List<Fee> feesOf(Room r) {
        return r.fees != null ? r.fees : propertyOf(r).fees;
    }

    /** Fees from "name-money,name-money", units from the exchange items. */
    List<Fee> fees(String charge) {
        List<Fee> fees = new ArrayList<>();
        for (String item : charge.split(",")) {
            int dash = item.lastIndexOf('-');
            if (dash > 0) {
                Fee f = new Fee();
                f.name = item.substring(0, dash).trim();
                f.money = item.substring(dash + 1).trim();
                for (JsonElement e : list("exchange_items")) {
                    if (e.getAsJsonObject().get("name").getAsString().equals(f.name)) {
                        f.unit = e.getAsJsonObject().get("unit").getAsString();
                    }
                }
                fees.add(f);
            }
        }
        return fees;
    }

    double sum(Order o) {
        return o.rent + o.waterFee + o.electricityBill + o.other;
    }

    static int[] ym(String day) {
        return new int[]{Integer.parseInt(day.substring(0, 4)), Integer.parseInt(day.substring(5, 7)), Integer.parseInt(day.substring(8, 10))};
    }
}
