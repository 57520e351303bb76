package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** /user/* (account, profile, identity, favourites, footprints) and the area and filter lookups. */
class AccountApi {

    static void register(Backend b) {
        Store store = b.store;

        b.route("/user/logout", req -> {
            Store.User u = req.user();
            u.token = null;
            u.regId = null;
            return null;
        });

        b.route("/user/save-login-pwd", req -> {
            Store.User u = req.user();
            String password = LoginApi.password(req);
            if (u.password != null && !u.password.equals(req.param("oPwd"))) {
                throw new Backend.ApiError(201, "当前密码错误");
            }
            u.password = password;
            return null;
        });

        b.route("/user/change-mobile", req -> {
            Store.User u = req.user();
            String mobile = LoginApi.mobile(req);
            Store.User other = store.userByMobile(mobile);
            if (other != null && other != u) {
                throw new Backend.ApiError(201, "该手机号已被注册");
            }
            LoginApi.useCode(store, "bind", mobile, req.need("code", "验证码"));
            store.checkedMobiles.remove(u.mobile);
            u.mobile = mobile;
            return null;
        });

        b.route("/user/update-user-info", req -> {
            Store.User u = req.user();
            if (req.params.containsKey("name")) {
                u.trueName = req.need("name", "姓名");
            }
            if (req.params.containsKey("nickname")) {
                u.nickname = req.need("nickname", "昵称");
            }
            if (req.params.containsKey("sex")) {
                String sex = req.param("sex");
                if (!sex.equals("1") && !sex.equals("2")) {
                    throw new Backend.ApiError(201, "性别不正确");
                }
                u.sex = sex;
            }
            if (req.params.containsKey("headimg")) {
                u.headimg = req.need("headimg", "头像");
            }
            return null;
        });

        b.route("/user/upload-headimg", req -> {
            req.user();
            String url = req.files.get("file");
            if (url == null) {
                throw new Backend.ApiError(201, "请选择图片");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("url", url);
            data.put("saveUrl", url);
            return data;
        });

        b.route("/user/get-member-new-info", req -> {
            Store.User u = req.user();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pk_user_id", String.valueOf(u.id));
            data.put("head_img", u.headimg);
            data.put("nick_name", u.nickname);
            data.put("true_name", u.trueName);
            data.put("sex", u.sex);
            data.put("mobile", u.mobile);
            data.put("type", String.valueOf(u.client));
            data.put("parent_id", u.parentId);
            data.put("is_bind", "1");
            data.put("property_name", null);
            data.put("number", null);
            data.put("landlord_mobile", null);
            data.put("noPay", "0");
            data.put("inviting", null);
            Map<String, Object> tenancy = store.rentals.tenancyOf(u.id);
            if (tenancy != null) {
                data.putAll(tenancy);
            }
            return data;
        });

        // Identity switch. 200 switched; 800 real-name certification first; 400 / 900 the landlord settle-in is
        // under review / refused (SwitchIdentityActivity shows the settle-in state); 300 a message to show. The
        // switch that answers 审核中 has the application reviewed, so the next one gets the decision.
        b.route("/user/exchange-client", req -> {
            Store.User u = req.user();
            int client = req.intParam("client", 0);
            if (client == 2) {
                if (u.brokerState == 0 || u.brokerState == 3) {
                    throw new Backend.ApiError(800, "请先进行实名认证");
                }
                if (u.brokerState == 1) {
                    u.brokerState = review(u, store.sales.brokers.get(u.id));
                    throw new Backend.ApiError(300, "您的经纪人申请正在审核中");
                }
            } else if (client == 3) {
                if (u.landlordState == 0) {
                    throw new Backend.ApiError(800, "请先进行实名认证");
                }
                if (u.landlordState == 1) {
                    u.landlordState = review(u, store.rentals.settleIns.get(u.id));
                    throw new Backend.ApiError(400, "您的入驻申请正在审核中");
                }
                if (u.landlordState == 3) {
                    throw new Backend.ApiError(900, "您的入驻申请未通过审核");
                }
            } else if (client != 1) {
                throw new Backend.ApiError(201, "身份不正确");
            }
            u.client = client;
            return LoginApi.session(u);
        });

        // stype 1 adds the listing (type 1 room, 2 second-hand house, 3 new building) to the favourites, 2 removes it.
        b.route("/user/add-member-collection", req -> {
            Store.User u = req.user();
            int type = req.intParam("type", 0);
            String id = req.need("roomId", "房源");
            if (store.listingSummary(type, id) == null) {
                throw new Backend.ApiError(201, "房源不存在");
            }
            store.collections.removeIf(m -> m.userId == u.id && m.type == type && m.targetId.equals(id));
            if (req.intParam("stype", 1) == 2) {
                return null;
            }
            Store.Mark m = new Store.Mark();
            m.id = store.nextId();
            m.userId = u.id;
            m.type = type;
            m.targetId = id;
            m.time = System.currentTimeMillis();
            store.collections.add(m);
            return null;
        });

        b.route("/user/get-member-attention", req -> marks(store, req, store.collections, "pk_user_attention_id"));
        b.route("/user/get-member-footprint", req -> marks(store, req, store.footprints, "pk_user_browse_record_id"));
        b.route("/user/delete-member-collection", req -> deleteMarks(req, store.collections));
        b.route("/user/delete-member-footprint", req -> deleteMarks(req, store.footprints));

        b.route("/user/update-user-position", req -> {
            Store.User u = req.user();
            u.longitude = req.doubleParam("longitude", u.longitude);
            u.latitude = req.doubleParam("latitude", u.latitude);
            return null;
        });

        // Provinces with their cities and districts: GetAllArea.
        b.route("/user/get-all-area", req -> {
            List<Map<String, Object>> provinces = new ArrayList<>();
            for (JsonElement pe : store.seed.getAsJsonArray("provinces")) {
                JsonObject p = pe.getAsJsonObject();
                List<Map<String, Object>> cities = new ArrayList<>();
                for (JsonElement ce : store.seed.getAsJsonArray("cities")) {
                    JsonObject c = ce.getAsJsonObject();
                    if (!c.get("province").getAsString().equals(p.get("id").getAsString())) {
                        continue;
                    }
                    List<Map<String, Object>> districts = new ArrayList<>();
                    for (JsonElement de : c.getAsJsonArray("district")) {
                        Map<String, Object> d = place(de.getAsJsonObject());
                        d.put("city_name", c.get("name").getAsString());
                        districts.add(d);
                    }
                    Map<String, Object> city = place(c);
                    city.put("district", districts);
                    cities.add(city);
                }
                Map<String, Object> province = new LinkedHashMap<>();
                province.put("id", p.get("id").getAsString());
                province.put("name", p.get("name").getAsString());
                province.put("city", cities);
                provinces.add(province);
            }
            return provinces;
        });

        // The open cities with their districts, for a landlord's property address: GetAreaList.
        b.route("/landlord/get-area-list", req -> {
            List<Map<String, Object>> cities = new ArrayList<>();
            for (Map<String, Object> group : store.cityList()) {
                for (Object item : (List<?>) group.get("item")) {
                    JsonObject c = store.city((String) ((Map<?, ?>) item).get("id"));
                    List<Map<String, Object>> districts = new ArrayList<>();
                    for (JsonElement de : c.getAsJsonArray("district")) {
                        districts.add(idName(de.getAsJsonObject()));
                    }
                    Map<String, Object> city = idName(c);
                    city.put("district", districts);
                    cities.add(city);
                }
            }
            return cities;
        });

        // The seeded city whose name the located city name (e.g. "广州市") holds, open or not: GetLocationCity.
        b.route("/looking-room/get-location-city", req -> {
            String name = req.need("cityName", "城市名称");
            for (JsonElement ce : store.seed.getAsJsonArray("cities")) {
                if (name.contains(ce.getAsJsonObject().get("name").getAsString())) {
                    return idName(ce.getAsJsonObject());
                }
            }
            throw new Backend.ApiError(201, "未找到该城市");
        });

        // A city's districts, each with its business areas: CityRegionList.
        b.route("/looking-room/get-city-region-list", req -> {
            JsonObject c = cityOf(store, req);
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement de : c.getAsJsonArray("district")) {
                JsonObject d = de.getAsJsonObject();
                List<Map<String, Object>> items = new ArrayList<>();
                for (JsonElement re : d.getAsJsonArray("region")) {
                    JsonObject r = re.getAsJsonObject();
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("city_id", c.get("id").getAsString());
                    item.put("state_id", d.get("id").getAsInt());
                    item.put("region_name", r.get("name").getAsString());
                    item.put("pk_region_id", r.get("id").getAsInt());
                    items.add(item);
                }
                Map<String, Object> district = idName(d);
                district.put("item", items);
                list.add(district);
            }
            return list;
        });

        // A city's subway lines with their stations: CitySubwayList.
        b.route("/looking-room/get-city-subway-list", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement le : cityOf(store, req).getAsJsonArray("subway")) {
                JsonObject line = le.getAsJsonObject();
                List<Map<String, Object>> items = new ArrayList<>();
                for (JsonElement se : line.getAsJsonArray("station")) {
                    JsonObject st = se.getAsJsonObject();
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("fk_subway_id", line.get("id").getAsString());
                    item.put("station_name", st.get("name").getAsString());
                    item.put("pk_subway_station_id", st.get("id").getAsString());
                    items.add(item);
                }
                Map<String, Object> l = new LinkedHashMap<>();
                l.put("name", line.get("name").getAsString());
                l.put("pk_subway_id", line.get("id").getAsString());
                l.put("item", items);
                list.add(l);
            }
            return list;
        });

        b.route("/looking-room/get-nearby", req -> store.seed.get("nearby"));
        b.route("/looking-room/get-rent-range", req -> store.seed.get("rent_range"));
        b.route("/looking-room/get-room-type", req -> store.seed.get("room_type"));
        b.route("/looking-room/get-more-search", req -> store.seed.get("more_search"));

        // The business areas of one district: SearchRegionByDistrict.
        b.route("/broker/search-region-by-district", req -> {
            String stateId = req.need("state_id", "区域");
            for (JsonElement ce : store.seed.getAsJsonArray("cities")) {
                JsonObject c = ce.getAsJsonObject();
                for (JsonElement de : c.getAsJsonArray("district")) {
                    JsonObject d = de.getAsJsonObject();
                    if (!d.get("id").getAsString().equals(stateId)) {
                        continue;
                    }
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (JsonElement re : d.getAsJsonArray("region")) {
                        JsonObject r = re.getAsJsonObject();
                        Map<String, Object> region = new LinkedHashMap<>();
                        region.put("pk_region_id", r.get("id").getAsString());
                        region.put("city_id", c.get("id").getAsString());
                        region.put("state_id", stateId);
                        region.put("region_name", r.get("name").getAsString());
                        region.put("longitude", d.get("longitude").getAsString());
                        region.put("latitude", d.get("latitude").getAsString());
                        region.put("state_name", d.get("name").getAsString());
                        list.add(region);
                    }
                    return list;
                }
            }
            throw new Backend.ApiError(201, "区域不存在");
        });
    }

    /**
     * A page of the user's favourites or footprints, newest first, optionally of one type: GetMemberAttention /
     * GetMemberFootprint ({total, list}), each row the listing's summary with the mark's id under idKey.
     */
    private static Map<String, Object> marks(Store store, Request req, List<Store.Mark> all, String idKey) throws Backend.ApiError {
        Store.User u = req.user();
        int type = req.intParam("type", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            Store.Mark m = all.get(i);
            Map<String, Object> summary = m.userId == u.id && (type == 0 || m.type == type) ? store.listingSummary(m.type, m.targetId) : null;
            if (summary != null) {
                Map<String, Object> row = new LinkedHashMap<>(summary);
                row.put(idKey, String.valueOf(m.id));
                row.put("fk_user_id", String.valueOf(u.id));
                row.put("type", String.valueOf(m.type));
                row.put("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(m.time)));
                rows.add(row);
            }
        }
        int pageSize = Math.max(req.intParam("pageSize", 10), 1);
        int from = Math.min((Math.max(req.intParam("page", 1), 1) - 1) * pageSize, rows.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", String.valueOf(rows.size()));
        data.put("list", rows.subList(from, Math.min(from + pageSize, rows.size())));
        return data;
    }

    /** Removes the user's marks whose ids the comma-separated "ids" names. */
    /**
     * The platform's review of a settle-in or broker application: it passes when the ID number is an 18-character
     * resident ID number whose check digit is right (GB 11643), and the account then takes the card's name.
     * Returns the new review state: 2 passed, 3 refused.
     */
    static int review(Store.User u, Map<String, String> application) {
        String no = application == null ? "" : application.get("id_card_no").toUpperCase();
        if (!no.matches("\\d{17}[\\dX]")) {
            return 3;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (no.charAt(i) - '0') * (1 << (17 - i)) % 11;
        }
        if ("10X98765432".charAt(sum % 11) != no.charAt(17)) {
            return 3;
        }
        u.trueName = application.get("contact_person");
        return 2;
    }

    private static Object deleteMarks(Request req, List<Store.Mark> all) throws Backend.ApiError {
        Store.User u = req.user();
        List<String> ids = java.util.Arrays.asList(req.need("ids", "删除项").split(","));
        all.removeIf(m -> m.userId == u.id && ids.contains(String.valueOf(m.id)));
        return null;
    }

    private static JsonObject cityOf(Store store, Request req) throws Backend.ApiError {
        JsonObject c = store.city(req.need("cityId", "城市"));
        if (c == null) {
            throw new Backend.ApiError(201, "城市不存在");
        }
        return c;
    }

    private static Map<String, Object> idName(JsonObject o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.get("id").getAsString());
        m.put("name", o.get("name").getAsString());
        return m;
    }

    private static Map<String, Object> place(JsonObject o) {
        Map<String, Object> m = idName(o);
        m.put("longitude", o.get("longitude").getAsString());
        m.put("latitude", o.get("latitude").getAsString());
        return m;
    }
}
