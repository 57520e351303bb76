package backend;

import static backend.Rentals.m;
import static backend.Rentals.money;
import static backend.Rentals.num;
import static backend.Rentals.s;
import static backend.Rentals.time;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** /landlord/*, /index/*, /looking-room/* rooms and the tenant's /user/* rental endpoints. */
class RentalApi {
    static final String[] RESERVATION_STATUS = {"", "待确认", "已预约", "", "已取消"};
    static final String[] APPLICATION_STATUS = {"", "待审核", "已处理", "已拒绝"};
    static final String[] REPAIR_STATUS = {"", "待处理", "已处理"};

    static void register(Backend b) {
        Store store = b.store;
        Rentals rt = store.rentals;
        landlord(b, store, rt);
        bills(b, store, rt);
        properties(b, store, rt);
        listings(b, store, rt);
        tenant(b, store, rt);
    }

    /** A user's real name, else the nickname. */
    static String name(Store.User u) {
        return u.trueName == null || u.trueName.isEmpty() ? (u.nickname == null ? "" : u.nickname) : u.trueName;
    }

    static String ymd(long ms) {
        return Rentals.day(ms);
    }

    static Map<String, Object> user(Store store, int id, Map<String, Object> into) {
        Store.User u = store.userById(id);
        into.put("user_name", u == null ? "" : name(u));
        into.put("head_img", u == null || u.headimg == null ? "" : u.headimg);
        into.put("mobile", u == null ? "" : u.mobile);
        return into;
    }

    /** What landlord and tenant lists show of a room: its property, number, rent, deposit, type and photo. */
    static Map<String, Object> roomPart(Rentals rt, Rentals.Room r, Map<String, Object> into) {
        Rentals.Property p = rt.propertyOf(r);
        into.put("fk_property_id", s(p.id));
        into.put("fk_property_room_id", s(r.id));
        into.put("fk_landlord_id", s(p.landlordId));
        into.put("room_no", r.number);
        into.put("number", r.number);
        into.put("property_name", p.name);
        into.put("rent", r.rent);
        into.put("deposit", money(num(r.rent) * num(r.payType.split("-")[0])));
        into.put("area", r.area);
        into.put("room_type", rt.roomTypeName(r));
        into.put("room_img", rt.thumb(r));
        return into;
    }

    static Map<String, Object> reservation(Store store, Rentals rt, Rentals.Reservation v) {
        Map<String, Object> row = m("pk_room_reservatio_id", s(v.id), "fk_user_id", s(v.userId), "viewing_time", v.viewingTime,
                "message", v.message, "status", s(v.status), "status_msg", RESERVATION_STATUS[v.status],
                "create_time", time(v.created), "update_time", time(v.created));
        return user(store, v.userId, roomPart(rt, rt.room(s(v.roomId)), row));
    }

    static Map<String, Object> application(Store store, Rentals rt, Rentals.Application a) {
        Store.User u = store.userById(a.userId);
        String checkIn = "";
        for (Rentals.Order o : rt.orders) {
            if (o.roomId == a.roomId && o.tenantId == a.userId && (checkIn.isEmpty() || o.rentTime.compareTo(checkIn) < 0)) {
                checkIn = o.rentTime;
            }
        }
        Map<String, Object> row = m("pk_property_room_application_id", s(a.id), "fk_user_id", s(a.userId),
                "rent_date", a.rentDate, "remark", a.remark, "status", s(a.status), "type", s(a.type),
                "status_msg", APPLICATION_STATUS[a.status], "out_type", a.outType, "out_remark", a.remark,
                "out_type_msg", rt.nameOf("rent_out_types", "type", a.outType), "id_card_no", "",
                "create_time", time(a.created), "update_time", time(a.updated), "check_in_time", checkIn,
                "check_out_time", a.type == 2 ? a.rentDate : "");
        if (u != null && rt.settleIns.containsKey(u.id)) {
            row.put("id_card_no", rt.settleIns.get(u.id).get("id_card_no"));
        }
        return user(store, a.userId, roomPart(rt, rt.room(s(a.roomId)), row));
    }

    static Map<String, Object> repair(Store store, Rentals rt, Rentals.Repair p) {
        Map<String, Object> row = m("pk_room_repair_id", s(p.id), "fk_user_id", s(p.userId), "type", p.type,
                "repair_type", rt.nameOf("repair_types", "type", p.type), "content", p.content, "status", s(p.status),
                "status_msg", REPAIR_STATUS[p.status], "check_time", time(p.checked), "reply", "", "operator", "",
                "deleted", p.deleted ? "1" : "0", "create_time", time(p.created), "update_time", time(p.created));
        return user(store, p.userId, roomPart(rt, rt.room(s(p.roomId)), row));
    }

    static Map<String, Object> order(Rentals rt, Rentals.Order o) {
        Rentals.Room r = rt.room(s(o.roomId));
        Rentals.Property p = rt.propertyOf(r);
        int[] ymd = Rentals.ym(o.rentTime);
        return m("pk_rent_order_id", s(o.id), "pk_property_id", s(p.id), "fk_property_room_id", s(r.id),
                "property_name", p.name, "number", r.number, "rent", money(o.rent), "rent_time", o.rentTime,
                "water_fee", money(o.waterFee), "electricity_bill", money(o.electricityBill), "other", money(o.other),
                "sum", money(rt.sum(o)), "is_pay", s(o.isPay), "is_reading_water", o.readingPending ? "1" : "0",
                "is_reading_elect", o.readingPending ? "1" : "0", "year", s(ymd[0]), "month", s(ymd[1]), "day", s(ymd[2]),
                "create_time", time(o.created), "finish_time", time(o.paid), "type", "1");
    }

    static <T> T find(List<T> list, java.util.function.Predicate<T> test, String missing) throws Backend.ApiError {
        for (T t : list) {
            if (test.test(t)) {
                return t;
            }
        }
        throw new Backend.ApiError(201, missing);
    }

    static boolean statusIs(int status, int filter, int all) {
        return filter == all || status == filter;
    }

    private static void landlord(Backend b, Store store, Rentals rt) {
        b.route("/landlord/home", req -> {
            Store.User u = req.user();
            int reservations = 0, idle = 0, checked = 0, in = 0, out = 0, repair = 0, overdue = 0, maturity = 0;
            double today = 0, month = 0;
            String now = ymd(System.currentTimeMillis()), soon = ymd(System.currentTimeMillis() + 7 * 86400000L);
            for (Rentals.Reservation v : rt.reservations) {
                reservations += rt.ownsRoom(u, v.roomId) && v.status == 1 ? 1 : 0;
            }
            for (Rentals.Room r : rt.rooms) {
                if (rt.ownsRoom(u, r.id)) {
                    idle += r.status == 1 ? 1 : 0;
                    checked += r.status == 2 ? 1 : 0;
                }
            }
            for (Rentals.Application a : rt.applications) {
                if (rt.ownsRoom(u, a.roomId) && a.status == 1) {
                    in += a.type == 1 ? 1 : 0;
                    out += a.type == 2 ? 1 : 0;
                }
            }
            for (Rentals.Repair p : rt.repairs) {
                repair += rt.ownsRoom(u, p.roomId) && p.status == 1 ? 1 : 0;
            }
            for (Rentals.Order o : rt.orders) {
                if (rt.ownsRoom(u, o.roomId)) {
                    if (o.isPay == 1) {
                        String paid = ymd(o.paid);
                        today += paid.equals(now) ? rt.sum(o) : 0;
                        month += paid.startsWith(now.substring(0, 7)) ? rt.sum(o) : 0;
                    } else {
                        overdue += o.rentTime.compareTo(now) < 0 ? 1 : 0;
                        maturity += o.rentTime.compareTo(now) >= 0 && o.rentTime.compareTo(soon) <= 0 ? 1 : 0;
                    }
                }
            }
            return m("inviting_in", s(in), "overdue", s(overdue), "maturity", s(maturity), "inviting_out", s(out),
                    "repair", s(repair), "idle", s(idle), "checked", s(checked), "roomReservation", s(reservations),
                    "monthIncome", money(month), "todayIncome", money(today));
        });

        b.route("/landlord/get-room-reservation-list", req -> {
            Store.User u = req.user();
            int status = req.intParam("status", 5);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Rentals.Reservation v : rt.reservations) {
                if (rt.ownsRoom(u, v.roomId) && statusIs(v.status, status, 5)) {
                    rows.add(0, reservation(store, rt, v));
                }
            }
            return Rentals.page(rows, req);
        });
        b.route("/landlord/get-one-room-reservation", req -> {
            Store.User u = req.user();
            return reservation(store, rt, find(rt.reservations, v -> s(v.id).equals(req.param("reservatId")) && rt.ownsRoom(u, v.roomId), "预约不存在"));
        });
        b.route("/landlord/update-room-reservation", req -> {
            Store.User u = req.user();
            Rentals.Reservation v = find(rt.reservations, x -> s(x.id).equals(req.param("reservatId")) && rt.ownsRoom(u, x.roomId), "预约不存在");
            if (v.status != 1) {
                throw new Backend.ApiError(201, "该预约已处理");
            }
            v.status = 2;
            return null;
        });

        b.route("/landlord/get-room-search-condition", req -> {
            req.user();
            List<Map<String, Object>> types = new ArrayList<>();
            for (JsonElement e : rt.list("room_types")) {
                types.add(m("name", e.getAsJsonObject().get("name").getAsString(), "value", e.getAsJsonObject().get("value").getAsString(), "select", "300"));
            }
            return Arrays.asList(
                    m("name", "房间状态", "param", "room_status", "select", "1", "item", Arrays.asList(
                            m("name", "全部", "value", "0", "select", "300"), m("name", "闲置", "value", "1", "select", "300"),
                            m("name", "已租", "value", "2", "select", "300"))),
                    m("name", "户型", "param", "room_type", "select", "2", "item", types));
        });
        b.route("/landlord/get-property-room-list", req -> {
            Store.User u = req.user();
            int status = req.intParam("room_status", 0);
            List<String> types = req.param("room_type").isEmpty() ? null : Arrays.asList(req.param("room_type").split(","));
            int total = 0, empty = 0, checked = 0;
            List<Map<String, Object>> props = new ArrayList<>();
            for (Rentals.Property p : rt.properties) {
                if (p.landlordId != u.id) {
                    continue;
                }
                TreeMap<Integer, List<Map<String, Object>>> floors = new TreeMap<>();
                int count = 0;
                for (Rentals.Room r : rt.roomsOf(p)) {
                    if (types != null && !types.contains(r.roomType)) {
                        continue;
                    }
                    total++;
                    empty += r.status == 1 ? 1 : 0;
                    checked += r.status == 2 ? 1 : 0;
                    if (statusIs(r.status, status, 0)) {
                        count++;
                        String[] rh = r.roomType.split("-");
                        floors.computeIfAbsent(r.floor, f -> new ArrayList<>()).add(m("pk_property_room_id", s(r.id),
                                "pk_property_id", s(p.id), "number", r.number, "room", rh[0], "hall", rh[1], "room_status", s(r.status)));
                    }
                }
                List<Map<String, Object>> items = new ArrayList<>();
                floors.forEach((f, list) -> items.add(m("floor", s(f), "room_list", list)));
                if (!items.isEmpty()) {
                    props.add(m("property_name", p.name, "total", s(count), "item", items));
                }
            }
            return m("total", s(total), "empty", s(empty), "checked", s(checked), "property", props);
        });

        b.route("/landlord/get-room-details", req -> {
            Rentals.Room r = rt.ownRoom(req.user(), req.param("roomId"));
            Rentals.Property p = rt.propertyOf(r);
            String[] rh = r.roomType.split("-");
            String[] mp = r.payType.split("-");
            List<Map<String, Object>> config = new ArrayList<>();
            for (String c : r.configure) {
                config.add(m("pk_room_configuration_id", c, "name", rt.nameOf("configurations", "id", c),
                        "image_n", Store.FILE_HOST + "config-n.png", "image_y", Store.FILE_HOST + "config-y.png"));
            }
            List<Map<String, Object>> fees = new ArrayList<>();
            for (Rentals.Fee f : rt.feesOf(r)) {
                fees.add(m("charge_name", f.name, "exchange", f.money));
            }
            List<String> images = new ArrayList<>();
            r.images.values().forEach(g -> g.forEach(k -> images.add(Store.FILE_HOST + k)));
            Map<String, Object> tenant = null;
            if (r.status == 2) {
                Store.User t = store.userById(r.tenantId);
                tenant = m("pk_user_id", s(t.id), "true_name", name(t), "sex", t.sex, "mobile", t.mobile);
            }
            Map<String, Object> d = m("pk_property_room_id", s(r.id), "fk_property_id", s(p.id), "room_status", s(r.status), "number", r.number,
                    "rent", r.rent, "fk_user_id", s(r.tenantId), "area", r.area, "oriented", rt.nameOf("orientations", "type", r.oriented),
                    "room", rh[0], "hall", rh[1], "mortgage", mp[0], "pay", mp[1], "property_name", p.name, "water_fee", p.waterFee,
                    "electricity_bill", p.electricityBill, "roomConfiguration", config, "otherFees", fees,
                    "room_images_original", images, "room_images_size", images, "mortgage_fee", money(num(r.rent) * num(mp[0])),
                    "tenants_info", tenant);
            if (images.isEmpty()) {
                d.remove("room_images_original");
            }
            return d;
        });
        b.route("/landlord/editor-room-info", req -> {
            Rentals.Room r = rt.ownRoom(req.user(), req.param("roomId"));
            Rentals.Property p = rt.propertyOf(r);
            List<Map<String, Object>> types = new ArrayList<>(), oriented = new ArrayList<>(), config = new ArrayList<>(), groups = new ArrayList<>();
            for (JsonElement e : rt.list("room_types")) {
                JsonObject o = e.getAsJsonObject();
                String v = o.get("value").getAsString();
                types.add(m("name", o.get("name").getAsString(), "value", v, "selected", v.equals(r.roomType) ? "200" : "300"));
            }
            for (JsonElement e : rt.list("orientations")) {
                JsonObject o = e.getAsJsonObject();
                String t = o.get("type").getAsString();
                oriented.add(m("type", t, "name", o.get("name").getAsString(), "selected", t.equals(r.oriented) ? "200" : "300"));
            }
            for (JsonElement e : rt.list("configurations")) {
                JsonObject o = e.getAsJsonObject();
                String id = o.get("id").getAsString();
                config.add(m("pk_room_configuration_id", id, "name", o.get("name").getAsString(), "image_n", Store.FILE_HOST + "config-n.png",
                        "image_y", Store.FILE_HOST + "config-y.png", "status", "1", "selected", r.configure.contains(id) ? "200" : "300"));
            }
            int count = 0;
            for (Map.Entry<String, List<String>> g : r.images.entrySet()) {
                List<Map<String, Object>> images = new ArrayList<>();
                for (String k : g.getValue()) {
                    images.add(m("fk_property_room_id", s(r.id), "image_url", k, "thumb_image_url", Store.FILE_HOST + k, "type", g.getKey()));
                }
                count += images.size();
                if (!images.isEmpty()) {
                    groups.add(m("type", g.getKey(), "images", images));
                }
            }
            String[] rh = r.roomType.split("-");
            return m("pk_property_room_id", s(r.id), "fk_property_id", s(p.id), "room_status", s(r.status), "number", r.number,
                    "rent", r.rent, "fk_user_id", s(r.tenantId), "area", r.area, "oriented", r.oriented, "room", rh[0], "hall", rh[1],
                    "property_name", p.name, "water_fee", p.waterFee, "electricity_bill", p.electricityBill, "room_type", types,
                    "room_oriented", oriented, "configure", config, "image_num", s(count), "room_images_size", groups);
        });
        b.route("/landlord/upload-room-images", req -> {
            req.user();
            String url = req.files.get("file");
            if (url == null) {
                throw new Backend.ApiError(201, "请选择图片");
            }
            return m("url", url, "saveUrl", url.substring(Store.FILE_HOST.length()), "type", 1);
        });
        b.route("/landlord/save-room-info", req -> {
            Rentals.Room r = rt.ownRoom(req.user(), req.param("roomId"));
            if (rt.nameOf("room_types", "value", req.param("room_type")).isEmpty() || rt.nameOf("orientations", "type", req.param("oriented")).isEmpty()) {
                throw new Backend.ApiError(201, "请选择户型和朝向");
            }
            if (num(req.param("area")) <= 0) {
                throw new Backend.ApiError(201, "请输入面积");
            }
            Map<String, List<String>> images = new TreeMap<>();
            for (String group : req.need("image", "图片").split("-")) {
                int us = group.indexOf('_');
                List<String> keys = new ArrayList<>();
                for (String url : group.substring(us + 1).split(",")) {
                    String key = url.startsWith(Store.FILE_HOST) ? url.substring(Store.FILE_HOST.length()) : url;
                    if (!store.files.containsKey(key)) {
                        throw new Backend.ApiError(201, "图片不存在");
                    }
                    keys.add(key);
                }
                images.put(group.substring(0, Math.max(us, 0)), keys);
            }
            r.roomType = req.param("room_type");
            r.oriented = req.param("oriented");
            r.area = req.param("area");
            r.configure = new ArrayList<>(Arrays.asList(req.param("configure").split(",")));
            r.images = images;
            return null;
        });
        b.route("/landlord/get-room-pay-type", req -> {
            req.user();
            return rt.list("pay_types");
        });
        b.route("/landlord/get-exchange-item", req -> {
            req.user();
            return rt.list("exchange_items");
        });
        b.route("/landlord/editor-room-exchange", req -> {
            Rentals.Room r = rt.ownRoom(req.user(), req.param("roomId"));
            if (num(req.need("rent", "租金")) <= 0) {
                throw new Backend.ApiError(201, "请输入租金");
            }
            if (rt.nameOf("pay_types", "value", req.param("pay_type")).isEmpty()) {
                throw new Backend.ApiError(201, "请选择收款周期");
            }
            r.rent = req.param("rent");
            r.payType = req.param("pay_type");
            r.fees = rt.fees(req.param("charge"));
            return null;
        });

        b.route("/landlord/add-user-tenant", req -> {
            Rentals.Room r = rt.ownRoom(req.user(), req.param("roomId"));
            Store.User t = store.userByMobile(req.need("mobile", "租客手机号"));
            if (t == null) {
                throw new Backend.ApiError(201, "该手机号还没有注册");
            }
            if (r.status != 1) {
                throw new Backend.ApiError(201, "该房间已出租");
            }
            if (rt.roomOfTenant(t.id) != null) {
                throw new Backend.ApiError(201, "该租客已入住其他房间");
            }
            Rentals.Inviting i = new Rentals.Inviting();
            i.id = store.nextId();
            i.userId = t.id;
            i.roomId = r.id;
            i.rent = req.need("rent", "月租金");
            i.date = req.need("date", "出租日期");
            i.water = req.need("water", "水表读数");
            i.electricity = req.need("electricity", "电表读数");
            rt.invitings.add(i);
            r.rent = i.rent;
            r.status = 2;
            r.tenantId = t.id;
            return null;
        });
        b.route("/landlord/get-last-meter-reading-info", req -> {
            Rentals.Room r = rt.ownRoom(req.user(), req.param("roomId"));
            return m("pk_property_room_id", s(r.id), "number", r.number, "last_water", r.lastWater, "last_electricity", r.lastElectricity,
                    "room_status", s(r.status), "create_time", time(r.readTime), "update_time", time(r.readTime), "pk_property_id", s(r.propertyId));
        });
        b.route("/landlord/cancel-user-tenant", req -> {
            Rentals.Room r = rt.ownRoom(req.user(), req.param("roomId"));
            if (r.status != 2) {
                throw new Backend.ApiError(201, "该房间没有租客");
            }
            readings(r, req);
            req.need("date", "退租时间");
            rt.invitings.removeIf(i -> i.roomId == r.id && i.status == 1);
            rt.unbind(r, req.param("water"), req.param("electricity"));
            return null;
        });

        b.route("/landlord/get-checkin-application", req -> {
            Store.User u = req.user();
            int type = req.intParam("type", 1), status = req.intParam("status", 5);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Rentals.Application a : rt.applications) {
                if (a.type == type && rt.ownsRoom(u, a.roomId) && statusIs(a.status, status, 5)) {
                    rows.add(0, application(store, rt, a));
                }
            }
            return Rentals.page(rows, req);
        });
        b.route("/landlord/application-detail", req -> {
            Store.User u = req.user();
            return application(store, rt, find(rt.applications, a -> s(a.id).equals(req.param("applicId")) && rt.ownsRoom(u, a.roomId), "申请不存在"));
        });
        b.route("/landlord/update-check-in-application", req -> {
            Store.User u = req.user();
            Rentals.Application a = find(rt.applications, x -> s(x.id).equals(req.param("applicId")) && rt.ownsRoom(u, x.roomId), "申请不存在");
            if (a.status != 1) {
                throw new Backend.ApiError(201, "该申请已处理");
            }
            int status = req.intParam("status", 0);
            Rentals.Room r = rt.room(s(a.roomId));
            if (status == 2 && a.type == 1) {
                if (r.status != 1) {
                    throw new Backend.ApiError(201, "该房间已出租");
                }
                if (rt.roomOfTenant(a.userId) != null) {
                    throw new Backend.ApiError(201, "该租客已入住其他房间");
                }
                rt.bind(r, a.userId, a.rentDate, req.need("water", "水表读数"), req.need("electricity", "电表读数"));
            } else if (status == 2) {
                readings(r, req);
                rt.unbind(r, req.param("water"), req.param("electricity"));
            } else if (status != 3) {
                throw new Backend.ApiError(201, "审核状态错误");
            }
            a.status = status;
            a.updated = System.currentTimeMillis();
            return null;
        });

        b.route("/landlord/get-landlord-room-repair", req -> {
            Store.User u = req.user();
            int status = req.intParam("status", 3);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Rentals.Repair p : rt.repairs) {
                if (rt.ownsRoom(u, p.roomId) && statusIs(p.status, status, 3)) {
                    rows.add(0, repair(store, rt, p));
                }
            }
            return rows;
        });
        b.route("/landlord/get-one-room-repair", req -> {
            Store.User u = req.user();
            return repair(store, rt, find(rt.repairs, p -> s(p.id).equals(req.param("repairId")) && rt.ownsRoom(u, p.roomId), "报修不存在"));
        });
        b.route("/landlord/update-room-repair", req -> {
            Store.User u = req.user();
            Rentals.Repair p = find(rt.repairs, x -> s(x.id).equals(req.param("repairId")) && rt.ownsRoom(u, x.roomId), "报修不存在");
            p.status = 2;
            p.checked = System.currentTimeMillis();
            return null;
        });

        b.route("/landlord/get-landlord-address-book", req -> {
            Store.User u = req.user();
            TreeMap<String, List<Map<String, Object>>> letters = new TreeMap<>();
            for (Rentals.Room r : rt.rooms) {
                Store.User t = store.userById(r.tenantId);
                if (r.status == 2 && t != null && rt.ownsRoom(u, r.id)) {
                    String letter = letter(name(t));
                    letters.computeIfAbsent(letter, l -> new ArrayList<>()).add(m("pk_property_room_id", s(r.id), "fk_user_id", s(t.id),
                            "number", r.number, "property_name", rt.propertyOf(r).name, "pk_property_id", s(r.propertyId),
                            "true_name", name(t), "nick_name", t.nickname, "mobile", t.mobile, "letter", letter));
                }
            }
            List<Map<String, Object>> book = new ArrayList<>();
            letters.forEach((l, items) -> book.add(m("letter", l, "item", items)));
            return m("addressBook", book);
        });
        b.route("/landlord/user-feedback", req -> {
            Store.User u = req.user();
            rt.feedback.add(new String[]{s(u.id), req.need("content", "反馈内容")});
            return null;
        });
        b.route("/user/apply-for-certification", req -> {
            Store.User u = req.user();
            for (String key : new String[]{"contact_person", "id_card_no", "id_card_positive", "id_card_negative", "city_id"}) {
                req.need(key, key);
            }
            rt.settleIns.put(u.id, new LinkedHashMap<>(req.params));
            u.landlordState = 1;
            return null;
        });
    }

    /** Closing readings must not be below the last ones. */
    static void readings(Rentals.Room r, Request req) throws Backend.ApiError {
        if (num(req.need("water", "水表读数")) < num(r.lastWater) || num(req.need("electricity", "电表读数")) < num(r.lastElectricity)) {
            throw new Backend.ApiError(201, "读数不能小于上一次");
        }
    }

    private static void bills(Backend b, Store store, Rentals rt) {
        b.route("/landlord/get-meter-reading-num", req -> {
            Store.User u = req.user();
            String end = ymd(System.currentTimeMillis()).substring(0, 7) + "-31";
            int n = 0;
            for (Rentals.Order o : rt.orders) {
                n += rt.ownsRoom(u, o.roomId) && o.readingPending && o.rentTime.compareTo(end) <= 0 ? 1 : 0;
            }
            return m("total", s(n));
        });
        b.route("/landlord/get-rent-order-list", req -> {
            Store.User u = req.user();
            Calendar c = Calendar.getInstance();
            String month = ymd(c.getTimeInMillis()).substring(0, 7);
            c.add(Calendar.MONTH, 1);
            String next = ymd(c.getTimeInMillis()).substring(0, 7);
            String dateType = req.param("dateType");
            double paid = 0, unpaid = 0;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Rentals.Order o : rt.orders) {
                Rentals.Room r = rt.room(s(o.roomId));
                if (!rt.ownsRoom(u, o.roomId) || !r.number.contains(req.param("likeRoom"))
                        || dateType.equals("1") && !o.rentTime.startsWith(month) || dateType.equals("2") && !o.rentTime.startsWith(next)) {
                    continue;
                }
                paid += o.isPay == 1 ? rt.sum(o) : 0;
                unpaid += o.isPay == 1 ? 0 : rt.sum(o);
                rows.add(order(rt, o));
            }
            return m("isPlaySum", money(paid), "noPlaySum", money(unpaid), "rentOrderList", Rentals.page(rows, req));
        });
        b.route("/landlord/save-meter-reading", req -> {
            Store.User u = req.user();
            Rentals.Order o = find(rt.orders, x -> s(x.id).equals(req.param("orderId")) && rt.ownsRoom(u, x.roomId), "订单不存在");
            Rentals.Room r = rt.room(s(o.roomId));
            if (!o.readingPending) {
                throw new Backend.ApiError(201, "该订单已抄表");
            }
            readings(r, req);
            Rentals.Property p = rt.propertyOf(r);
            o.waterFee = (num(req.param("water")) - num(r.lastWater)) * num(p.waterFee);
            o.electricityBill = (num(req.param("electricity")) - num(r.lastElectricity)) * num(p.electricityBill);
            o.readingPending = false;
            r.lastWater = req.param("water");
            r.lastElectricity = req.param("electricity");
            r.readTime = System.currentTimeMillis();
            return null;
        });
        b.route("/landlord/get-one-order-details", req -> {
            Store.User u = req.user();
            return order(rt, find(rt.orders, x -> s(x.id).equals(req.param("orderId")) && rt.ownsRoom(u, x.roomId), "订单不存在"));
        });
        b.route("/landlord/get-overdue-rent", req -> {
            Store.User u = req.user();
            String now = ymd(System.currentTimeMillis());
            double total = 0;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Rentals.Order o : rt.orders) {
                if (rt.ownsRoom(u, o.roomId) && o.isPay != 1 && o.rentTime.compareTo(now) < 0) {
                    Map<String, Object> row = order(rt, o);
                    long days = (System.currentTimeMillis() - java.sql.Date.valueOf(o.rentTime).getTime()) / 86400000L;
                    row.put("overdue_time", s(days));
                    rows.add(row);
                    total += rt.sum(o);
                }
            }
            return m("sumRent", money(total), "receivedRentList", rows);
        });
        b.route("/landlord/get-landlord-bill", req -> {
            Store.User u = req.user();
            String year = req.param("year").isEmpty() ? ymd(System.currentTimeMillis()).substring(0, 4) : req.param("year");
            TreeMap<Integer, Double> months = new TreeMap<>(Comparator.reverseOrder());
            double sum = 0;
            for (Rentals.Order o : rt.orders) {
                if (rt.ownsRoom(u, o.roomId) && !o.readingPending && o.rentTime.startsWith(year)) {
                    months.merge(Rentals.ym(o.rentTime)[1], rt.sum(o), Double::sum);
                    sum += rt.sum(o);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            months.forEach((mo, v) -> rows.add(m("year", year, "month", s(mo), "monthSum", money(v))));
            return m("year", year, "yearCount", money(sum), "monthSumList", rows);
        });
        b.route("/landlord/get-landlord-bill-details", req -> {
            Store.User u = req.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Rentals.Property p : rt.properties) {
                double[] t = new double[5];
                boolean any = false;
                for (Rentals.Order o : billOrders(rt, p, req)) {
                    any = true;
                    t[0] += rt.sum(o);
                    t[1] += o.rent;
                    t[2] += o.other;
                    t[3] += o.waterFee;
                    t[4] += o.electricityBill;
                }
                if (any && p.landlordId == u.id) {
                    rows.add(m("fk_property_id", s(p.id), "year", req.param("year"), "month", req.param("month"), "sum", money(t[0]),
                            "rent", money(t[1]), "other", money(t[2]), "water_fee", money(t[3]), "electricity_bill", money(t[4]),
                            "property_name", p.name, "value_water", p.waterFee, "value_electricity", p.electricityBill));
                }
            }
            return rows;
        });
        b.route("/landlord/get-one-billing-details", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Rentals.Order o : billOrders(rt, rt.own(req.user(), req.param("propertyId")), req)) {
                rows.add(order(rt, o));
            }
            return Rentals.page(rows, req);
        });
    }

    /** A property's read orders in the request's year and month. */
    static List<Rentals.Order> billOrders(Rentals rt, Rentals.Property p, Request req) {
        List<Rentals.Order> list = new ArrayList<>();
        for (Rentals.Order o : rt.orders) {
            int[] ymd = Rentals.ym(o.rentTime);
            if (rt.room(s(o.roomId)).propertyId == p.id && !o.readingPending
                    && s(ymd[0]).equals(req.param("year")) && s(ymd[1]).equals(String.valueOf(req.intParam("month", 0)))) {
                list.add(o);
            }
        }
        return list;
    }

    private static void properties(Backend b, Store store, Rentals rt) {
        b.route("/landlord/get-landlord-property-list", req -> {
            Store.User u = req.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Rentals.Property p : rt.properties) {
                if (p.landlordId == u.id) {
                    int empty = 0;
                    for (Rentals.Room r : rt.roomsOf(p)) {
                        empty += r.status == 1 ? 1 : 0;
                    }
                    rows.add(0, m("pk_property_id", s(p.id), "fk_user_id", s(u.id), "property_name", p.name, "empty_room", s(empty),
                            "status", s(p.status), "create_time", time(p.created), "floors", s(p.floors), "rooms_count", s(rt.roomsOf(p).size())));
                }
            }
            return rows;
        });
        b.route("/landlord/get-property-info", req -> {
            Rentals.Property p = rt.own(req.user(), req.param("propertyId"));
            JsonObject city = rt.city(p.cityId), state = rt.district(p.stateId);
            List<Map<String, Object>> fees = new ArrayList<>();
            for (Rentals.Fee f : p.fees) {
                fees.add(m("charge_name", f.name, "exchange", f.money, "unit", f.unit));
            }
            return m("pk_property_id", s(p.id), "property_name", p.name, "water_fee", p.waterFee, "electricity_bill", p.electricityBill,
                    "type", p.type, "status", s(p.status), "prov_id", "", "city_id", p.cityId, "state_id", p.stateId, "address", p.address,
                    "floors", s(p.floors), "rooms_count", s(rt.roomsOf(p).size()), "prov_name", "",
                    "city_name", city == null ? "" : city.get("name").getAsString(), "state_name", state == null ? "" : state.get("name").getAsString(),
                    "feeInformation", fees, "floor_rooms", s(p.floorRooms));
        });
        b.route("/landlord/save-property", req -> {
            Rentals.Property p = new Rentals.Property();
            p.landlordId = req.user().id;
            saveProperty(rt, p, req);
            p.id = store.nextId();
            p.created = System.currentTimeMillis();
            rt.properties.add(p);
            rt.setRooms(p, req.param("rooms"));
            return null;
        });
        b.route("/landlord/editor-property-info", req -> {
            Rentals.Property p = rt.own(req.user(), req.param("propertyId"));
            saveProperty(rt, p, req);
            rt.setRooms(p, req.param("rooms"));
            return null;
        });
        b.route("/landlord/editor-property-exchange", req -> {
            Rentals.Property p = rt.own(req.user(), req.param("propertyId"));
            p.waterFee = req.need("water_fee", "水费");
            p.electricityBill = req.need("electricity_bill", "电费");
            p.fees = rt.fees(req.param("charge"));
            return null;
        });
    }

    /**
     * Fills a property from the wizard's request. The stand-in decides the platform's review when the request is
     * complete: a property in a known district with rooms passes (2), else it is refused (3).
     */
    static void saveProperty(Rentals rt, Rentals.Property p, Request req) throws Backend.ApiError {
        p.name = req.need("property_name", "公寓名称");
        p.type = req.param("type").equals("2") ? "2" : "1";
        p.floors = req.intParam("floors", 0);
        p.floorRooms = req.intParam("floor_rooms", 0);
        p.cityId = req.need("city_id", "城市");
        p.stateId = req.param("state_id");
        p.address = req.need("address", "详细地址");
        p.waterFee = req.need("water_fee", "水费");
        p.electricityBill = req.need("electricity_bill", "电费");
        p.fees = rt.fees(req.param("charge"));
        JsonObject state = rt.district(p.stateId);
        p.status = state != null && req.param("rooms").contains("-") ? 2 : 3;
    }

    /**
     * The address book's letter of a name: its Latin initial, or the pinyin initial of its first character (Locale.CHINA's
     * collator orders the common characters by pinyin, from the first character of each initial to 座), else "#".
     */
    static String letter(String name) {
        String first = name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase();
        String letter = first.matches("[A-Z]") ? first : "#";
        Collator zh = Collator.getInstance(Locale.CHINA);
        for (int i = 0; i < 23 && zh.compare(first, "座") <= 0; i++) {
            letter = zh.compare(first, "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝".substring(i, i + 1)) >= 0
                    ? "ABCDEFGHJKLMNOPQRSTWXYZ".substring(i, i + 1) : letter;
        }
        return letter;
    }

    /** Whether a room's rent fits a filter such as "1000-2000", "1500以下" or "3000以上". */
    static boolean rentFits(String rent, String filter) {
        Matcher mt = Pattern.compile("\\d+(\\.\\d+)?").matcher(filter);
        List<Double> n = new ArrayList<>();
        while (mt.find()) {
            n.add(Double.parseDouble(mt.group()));
        }
        double r = num(rent);
        if (n.size() >= 2) {
            return r >= n.get(0) && r <= n.get(1);
        }
        return n.isEmpty() || (filter.contains("下") ? r <= n.get(0) : r >= n.get(0));
    }

    static boolean anyOf(String filter, String... values) {
        if (filter.isEmpty()) {
            return true;
        }
        for (String f : filter.split(",")) {
            if (Arrays.asList(values).contains(f.trim())) {
                return true;
            }
        }
        return false;
    }

    static double radius(Request req) {
        double r = req.doubleParam("radius", 3000);
        return r <= 0 ? Double.MAX_VALUE : r <= 100 ? r * 1000 : r;
    }

    private static void listings(Backend b, Store store, Rentals rt) {
        b.route("/index/get-home-data", req -> {
            rt.dict();
            List<Map<String, Object>> banners = new ArrayList<>(), recommend = new ArrayList<>();
            for (int i = 1; store.files.containsKey("banner-" + i + ".png"); i++) {
                banners.add(m("img_url", Store.FILE_HOST + "banner-" + i + ".png"));
            }
            for (Rentals.Property p : rt.properties) {
                if (p.status == 2 && p.cityId.equals(req.param("cityId"))) {
                    String img = "";
                    for (Rentals.Room r : rt.roomsOf(p)) {
                        img = img.isEmpty() ? rt.thumb(r) : img;
                    }
                    recommend.add(m("pk_property_id", s(p.id), "property_name", p.name, "property_img", img));
                }
            }
            return m("banner", banners, "recommend", recommend, "cityList", store.cityList());
        });
        b.route("/index/get-recommend-room", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Rentals.Room r : rt.listedRooms()) {
                if (rt.propertyOf(r).cityId.equals(req.param("cityId"))) {
                    rows.add(0, rt.listing(r));
                }
            }
            return Rentals.page(rows, req);
        });
        b.route("/looking-room/get-nearby-room-list", req -> {
            List<Rentals.Room> found = new ArrayList<>();
            double[] station = station(store, req.param("stationId"));
            for (Rentals.Room r : rt.listedRooms()) {
                Rentals.Property p = rt.propertyOf(r);
                double[] at = rt.position(p);
                if ((req.param("cityId").isEmpty() || p.cityId.equals(req.param("cityId"))) && anyOf(req.param("state_id"), p.stateId)
                        && anyOf(req.param("regionId"), rt.regionOf(p)) && anyOf(req.param("source"), p.type)
                        && (p.name + p.address + r.number).contains(req.param("name")) && rentFits(r.rent, req.param("rent"))
                        && anyOf(req.param("room"), r.roomType, r.roomType.split("-")[0], num(r.roomType.split("-")[0]) >= 4 ? "4" : "")
                        && anyOf(req.param("oriented"), r.oriented) && (station == null || Rentals.distance(at[0], at[1], station[0], station[1]) <= 2000)
                        && (req.param("longitude").isEmpty() || Rentals.distance(at[0], at[1], req.doubleParam("longitude", 0), req.doubleParam("latitude", 0)) <= radius(req))) {
                    found.add(0, r);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Rentals.Room r : Rentals.page(found, req)) {
                rows.add(rt.listing(r));
            }
            return rows;
        });
        b.route("/looking-room/get-city-state-room", req -> {
            JsonObject city = rt.city(req.param("cityId"));
            if (city == null) {
                throw new Backend.ApiError(201, "城市不存在");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : city.getAsJsonArray("district")) {
                JsonObject d = e.getAsJsonObject();
                rows.add(m("id", d.get("id").getAsString(), "name", d.get("name").getAsString(), "longitude", d.get("longitude").getAsString(),
                        "latitude", d.get("latitude").getAsString(), "emptyRoom", s(emptyRooms(rt, d.get("id").getAsString(), null, 0))));
            }
            return rows;
        });
        b.route("/looking-room/get-state-region-room", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement c : store.seed.getAsJsonArray("cities")) {
                for (JsonElement e : c.getAsJsonObject().getAsJsonArray("district")) {
                    JsonObject d = e.getAsJsonObject();
                    int i = 0;
                    for (JsonElement re : d.has("region") ? d.getAsJsonArray("region") : new com.google.gson.JsonArray()) {
                        String id = re.getAsJsonObject().get("id").getAsString();
                        double lng = d.get("longitude").getAsDouble() + 0.01 * i, lat = d.get("latitude").getAsDouble() + 0.005 * i++;
                        double dist = req.param("longitude").isEmpty() ? 0 : Rentals.distance(lng, lat, req.doubleParam("longitude", 0), req.doubleParam("latitude", 0));
                        if (req.param("stateId").isEmpty() ? !req.param("longitude").isEmpty() && dist <= Math.max(radius(req), 10000) : d.get("id").getAsString().equals(req.param("stateId"))) {
                            int empty = 0;
                            for (Rentals.Room r : rt.listedRooms()) {
                                empty += rt.regionOf(rt.propertyOf(r)).equals(id) ? 1 : 0;
                            }
                            rows.add(m("pk_region_id", id, "city_id", c.getAsJsonObject().get("id").getAsString(), "state_id", d.get("id").getAsString(),
                                    "region_name", re.getAsJsonObject().get("name").getAsString(), "longitude", s(lng), "latitude", s(lat),
                                    "create_time", "", "update_time", "", "distence", s(Math.round(dist)), "emptyRoom", s(empty)));
                        }
                    }
                }
            }
            return rows;
        });
        b.route("/looking-room/get-user-nearby-room", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Rentals.Property p : rt.properties) {
                double[] at = rt.position(p);
                double dist = Rentals.distance(at[0], at[1], req.doubleParam("longitude", 0), req.doubleParam("latitude", 0));
                if (p.status == 2 && dist <= radius(req)) {
                    rows.add(m("pk_property_id", s(p.id), "property_name", p.name, "empty_room", s(emptyRooms(rt, null, p, 0)),
                            "prov_id", "", "city_id", p.cityId, "state_id", p.stateId, "longitude", s(at[0]), "latitude", s(at[1]),
                            "status", s(p.status), "distence", s(Math.round(dist))));
                }
            }
            return rows;
        });
        b.route("/looking-room/get-property-rooms-list", req -> {
            Rentals.Property p = rt.property(req.param("propertyId"));
            if (p == null || p.status != 2) {
                throw new Backend.ApiError(201, "房源不存在");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Rentals.Room r : rt.listedRooms()) {
                if (r.propertyId == p.id && rentFits(r.rent, req.param("rent")) && anyOf(req.param("room_type"), r.roomType, r.roomType.split("-")[0])
                        && anyOf(req.param("oriented"), r.oriented)) {
                    rows.add(rt.listing(r));
                }
            }
            return m("pk_property_id", s(p.id), "property_name", p.name, "address", p.address, "areaName", rt.districtName(p),
                    "position", p.address, "label", Arrays.asList(rt.dict().getAsJsonObject("property_types").get(p.type).getAsString()),
                    "room", Rentals.page(rows, req));
        });
        b.route("/looking-room/get-property-room-detail", req -> {
            Rentals.Room r = rt.room(req.param("roomId"));
            if (r == null || rt.propertyOf(r).status != 2) {
                throw new Backend.ApiError(201, "房源不存在");
            }
            Rentals.Property p = rt.propertyOf(r);
            Store.User u = store.userByToken(req.param("token"));
            if (u != null) {
                store.footprint(u.id, 1, s(r.id));
            }
            boolean collected = u != null && store.isCollected(u.id, 1, s(r.id));
            List<Map<String, Object>> config = new ArrayList<>(), images = new ArrayList<>();
            for (String c : r.configure) {
                config.add(m("name", rt.nameOf("configurations", "id", c), "image_n", Store.FILE_HOST + "config-y.png"));
            }
            int index = 0;
            for (Map.Entry<String, List<String>> g : r.images.entrySet()) {
                List<Map<String, Object>> items = new ArrayList<>();
                for (String k : g.getValue()) {
                    items.add(m("type", g.getKey(), "image_url", Store.FILE_HOST + k, "thumb_image_url", Store.FILE_HOST + k, "index_page", s(index++)));
                }
                images.add(m("type", Integer.parseInt(g.getKey()), "item", items));
            }
            double[] at = rt.position(p);
            return m("pk_property_room_id", s(r.id), "fk_property_id", s(p.id), "fk_landlord_id", s(p.landlordId), "property_name", p.name,
                    "number", r.number, "rent", r.rent, "area", r.area, "areaName", rt.districtName(p), "position", p.address,
                    "floor", s(r.floor), "floors", s(p.floors), "room_type", rt.roomTypeName(r),
                    "type_msg", rt.dict().getAsJsonObject("property_types").get(p.type).getAsString(),
                    "oriented_msg", rt.nameOf("orientations", "type", r.oriented), "pay_type", rt.nameOf("pay_types", "value", r.payType),
                    "telphone", store.userById(p.landlordId).mobile, "share_url", Store.FILE_HOST + "room-" + r.id + ".html",
                    "collected", collected ? "200" : "300", "is_bind", u != null && rt.roomOfTenant(u.id) != null ? "200" : "300",
                    "longitude", s(at[0]), "latitude", s(at[1]), "roomConfiguration", config, "image", images);
        });
    }

    static double[] station(Store store, String id) {
        if (id.isEmpty()) {
            return null;
        }
        for (JsonElement c : store.seed.getAsJsonArray("cities")) {
            for (JsonElement line : c.getAsJsonObject().getAsJsonArray("subway")) {
                for (JsonElement st : line.getAsJsonObject().getAsJsonArray("station")) {
                    JsonObject o = st.getAsJsonObject();
                    if (o.get("id").getAsString().equals(id)) {
                        return new double[]{o.get("longitude").getAsDouble(), o.get("latitude").getAsDouble()};
                    }
                }
            }
        }
        return null;
    }

    static int emptyRooms(Rentals rt, String stateId, Rentals.Property p, int n) {
        for (Rentals.Room r : rt.listedRooms()) {
            Rentals.Property q = rt.propertyOf(r);
            n += (p == null ? q.stateId.equals(stateId) : q == p) ? 1 : 0;
        }
        return n;
    }

    private static void tenant(Backend b, Store store, Rentals rt) {
        b.route("/user/save-member-room-reservation", req -> {
            Store.User u = req.user();
            Rentals.Room r = rt.room(req.param("roomId"));
            if (r == null || rt.propertyOf(r).status != 2) {
                throw new Backend.ApiError(201, "房源不存在");
            }
            Rentals.Reservation v = new Rentals.Reservation();
            v.id = store.nextId();
            v.userId = u.id;
            v.roomId = r.id;
            v.viewingTime = req.need("viewing_time", "看房时间");
            v.created = System.currentTimeMillis();
            rt.reservations.add(v);
            return null;
        });
        b.route("/user/get-member-reservation-list", req -> {
            Store.User u = req.user();
            int status = req.intParam("status", 5);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Rentals.Reservation v : rt.reservations) {
                if (v.userId == u.id && !v.deleted && statusIs(v.status, status, 5)) {
                    Map<String, Object> row = reservation(store, rt, v);
                    Map<String, Object> l = rt.listing(rt.room(s(v.roomId)));
                    for (String k : new String[]{"room", "hall", "areaName", "label", "position"}) {
                        row.put(k, l.get(k));
                    }
                    row.put("image", l.get("thumb_image_url"));
                    row.put("deleted", "0");
                    row.put("mobile", store.userById(rt.propertyOf(rt.room(s(v.roomId))).landlordId).mobile);
                    rows.add(0, row);
                }
            }
            return Rentals.page(rows, req);
        });
        b.route("/user/cancel-room-reservation", req -> {
            Store.User u = req.user();
            Rentals.Reservation v = find(rt.reservations, x -> s(x.id).equals(req.param("reservationId")) && x.userId == u.id, "预约不存在");
            if (v.status != 1) {
                throw new Backend.ApiError(201, "只能取消待确认的预约");
            }
            v.status = 4;
            return null;
        });
        b.route("/user/delete-room-reservation", req -> {
            Store.User u = req.user();
            find(rt.reservations, x -> s(x.id).equals(req.param("reservationId")) && x.userId == u.id, "预约不存在").deleted = true;
            return null;
        });

        b.route("/user/get-repair-type", req -> rt.list("repair_types"));
        b.route("/user/get-rent-out-type", req -> rt.list("rent_out_types"));
        b.route("/user/save-member-room-repair", req -> {
            Store.User u = req.user();
            Rentals.Room r = rt.roomOfTenant(u.id);
            if (r == null) {
                throw new Backend.ApiError(201, "您还没有入住房间");
            }
            Rentals.Repair p = new Rentals.Repair();
            p.id = store.nextId();
            p.userId = u.id;
            p.roomId = r.id;
            p.type = req.need("type", "报修类型");
            p.content = req.need("content", "报修内容");
            p.created = System.currentTimeMillis();
            rt.repairs.add(p);
            return null;
        });
        b.route("/user/get-member-room-repair", req -> {
            Store.User u = req.user();
            int status = req.intParam("status", 3);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Rentals.Repair p : rt.repairs) {
                if (p.userId == u.id && !p.deleted && statusIs(p.status, status, 3)) {
                    rows.add(0, repair(store, rt, p));
                }
            }
            return Rentals.page(rows, req);
        });
        b.route("/user/room-repair-detail", req -> {
            Store.User u = req.user();
            return repair(store, rt, find(rt.repairs, p -> s(p.id).equals(req.param("repairId")) && p.userId == u.id && !p.deleted, "报修不存在"));
        });
        b.route("/user/delete-room-repair", req -> {
            Store.User u = req.user();
            find(rt.repairs, p -> s(p.id).equals(req.param("repairId")) && p.userId == u.id, "报修不存在").deleted = true;
            return null;
        });

        b.route("/user/save-check-in-application", req -> {
            Store.User u = req.user();
            Rentals.Room r = rt.room(req.param("roomId"));
            if (r == null || r.status != 1 || rt.propertyOf(r).status != 2) {
                throw new Backend.ApiError(201, "该房间不能申请入住");
            }
            if (rt.roomOfTenant(u.id) != null) {
                throw new Backend.ApiError(201, "您已入住，无法再申请");
            }
            apply(store, rt, u, r, 1, req.need("rent_date", "入住日期"), req.param("out_remark"), "");
            return null;
        });
        b.route("/user/save-rent-out-application", req -> {
            Store.User u = req.user();
            Rentals.Room r = rt.roomOfTenant(u.id);
            if (r == null) {
                throw new Backend.ApiError(201, "您还没有入住房间");
            }
            apply(store, rt, u, r, 2, req.need("rent_date", "退租日期"), req.param("out_remark"), req.need("out_type", "退租原因"));
            return null;
        });
        b.route("/user/get-check-in-out-application", req -> {
            Store.User u = req.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Rentals.Application a : rt.applications) {
                if (a.userId == u.id && !a.deleted && s(a.type).equals(req.param("type"))) {
                    rows.add(0, application(store, rt, a));
                }
            }
            return Rentals.page(rows, req);
        });
        b.route("/user/check-in-out-application-detail", req -> {
            Store.User u = req.user();
            return application(store, rt, find(rt.applications, a -> s(a.id).equals(req.param("applicId")) && a.userId == u.id && !a.deleted, "申请不存在"));
        });
        b.route("/user/delete-room-application", req -> {
            Store.User u = req.user();
            find(rt.applications, a -> s(a.id).equals(req.param("applicationId")) && a.userId == u.id, "申请不存在").deleted = true;
            return null;
        });

        b.route("/user/get-member-order-list", req -> {
            Store.User u = req.user();
            int status = req.intParam("status", 3);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Rentals.Order o : rt.orders) {
                if (o.tenantId == u.id && !o.readingPending && (status == 3 || status == 1 ? o.isPay == 1 || status == 3 : o.isPay != 1)) {
                    rows.add(0, order(rt, o));
                }
            }
            return Rentals.page(rows, req);
        });
        b.route("/user/deal-property-inviting", req -> {
            Store.User u = req.user();
            Rentals.Inviting i = find(rt.invitings, x -> s(x.id).equals(req.param("invitingId")) && x.userId == u.id, "邀请不存在");
            if (i.status != 1) {
                throw new Backend.ApiError(201, "该邀请已处理");
            }
            Rentals.Room r = rt.room(s(i.roomId));
            int status = req.intParam("status", 0);
            if (status == 2) {
                i.status = 2;
                rt.bind(r, u.id, i.date, i.water, i.electricity);
            } else if (status == 3) {
                i.status = 3;
                r.status = 1;
                r.tenantId = 0;
            } else {
                throw new Backend.ApiError(201, "处理状态错误");
            }
            return null;
        });
    }

    static void apply(Store store, Rentals rt, Store.User u, Rentals.Room r, int type, String date, String remark, String outType) {
        Rentals.Application a = new Rentals.Application();
        a.id = store.nextId();
        a.userId = u.id;
        a.roomId = r.id;
        a.type = type;
        a.rentDate = date;
        a.remark = remark;
        a.outType = outType;
        a.created = a.updated = System.currentTimeMillis();
        rt.applications.add(a);
    }
}
