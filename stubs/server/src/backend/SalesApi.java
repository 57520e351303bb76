package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static backend.Sales.num;
import static backend.Sales.str;

/** /broker/*, /new-house/* and /second-hand-house/*. */
class SalesApi {
    static final String[] HOUSING_FIELDS = {"fk_estate_id", "house_type", "usablearea", "huxing_room", "huxing_hall",
            "huxing_toilet", "toward", "fit_up", "address", "yz_name", "yz_phone", "yz_remark", "status", "nature", "type",
            "floor", "total_floor", "property", "years", "garage", "rent", "total_price", "unit_price", "info_remark",
            "facility", "tag", "source", "structure", "traffic", "certificate_number", "usablearea_more", "pay", "price",
            "deliver_time", "inspect", "unit_one", "unit_one_type", "unit_two", "unit_two_type", "unit_three", "unit_three_type"};
    static final String[] BUILDING_FIELDS = {"name", "tag", "reference_price", "wy_type", "developer", "province_id",
            "city_id", "state_id", "region_id", "address", "downpayment", "open_date", "delivery_date", "sell_address",
            "floor", "jz_type", "property", "volume_rate", "green_rate", "house_num", "wy_fee", "wy_company", "park_num",
            "park_ratio_start", "park_ratio_end"};
    static final String[] CUSTOMER_FIELDS = {"avatar", "name", "phone", "customer_sex", "customer_category", "province_id",
            "city_id", "area_id", "customer_status", "c_nature", "c_type", "c_toward", "customer_type", "intention",
            "total_price_start", "total_price_end", "unit_price_start", "unit_price_end", "rent_min", "rent_max",
            "floor_start", "floor_end", "usablearea_start", "usablearea_end", "hx_room_min", "hx_room_max", "years_start",
            "years_end", "region_id", "xq_city_id", "district_id", "remark", "xq_remark", "yx_estate"};

    static void register(Backend b) {
        Store store = b.store;
        Sales s = store.sales;

        b.route("/broker/home", req -> {
            Store.User u = req.user();
            Map<String, Object> d = new LinkedHashMap<>();
            String today = Sales.now().substring(0, 10);
            int news = 0, imgs = 0, keyNum = 0;
            for (Map<String, Object> h : s.housings) {
                if (mine(h, u)) {
                    news += str(h.get("create_time")).startsWith(today) ? 1 : 0;
                    imgs += ((List<?>) h.get("housing_img")).isEmpty() ? 0 : 1;
                    keyNum += str(h.get("fk_key_id")).isEmpty() ? 0 : 1;
                }
            }
            d.put("newNum", str(news));
            d.put("customerNum", str(count(s.customers, c -> mine(c, u))));
            d.put("callNum", str(count(s.calls, c -> c.startsWith(u.id + ":"))));
            d.put("keyNum", str(keyNum));
            d.put("imgNum", str(imgs));
            d.put("lookNum", str(count(s.watches, w -> mine(w, u))));
            d.put("cityList", openCities(store));
            return d;
        });

        b.route("/broker/my-info", req -> {
            Store.User u = req.user();
            Map<String, Object> user = new LinkedHashMap<>();
            Map<String, String> app = s.brokers.get(u.id);
            user.put("true_name", s.brokerName(u.id));
            user.put("nick_name", u.nickname);
            user.put("mobile", u.mobile);
            user.put("agency_name", s.agencyName(s.agencyOf(u.id)));
            user.put("duty_name", app == null ? "" : "经纪人");
            user.put("head_img", u.headimg == null ? "" : u.headimg);
            Map<String, Object> ach = new LinkedHashMap<>();
            ach.put("secondHandHouse", str(count(s.housings, h -> mine(h, u) && !"2".equals(h.get("house_type")))));
            ach.put("lease", str(count(s.housings, h -> mine(h, u) && !"1".equals(h.get("house_type")))));
            ach.put("newHouse", str(count(s.buildings, h -> mine(h, u))));
            Map<String, Object> bus = new LinkedHashMap<>();
            String[][] disks = {{"publicDisk", "1"}, {"privateDisk", "2"}, {"specialDisk", "3"}, {"sealedDisk", "4"}};
            for (String[] d : disks) {
                bus.put(d[0], str(count(s.housings, h -> mine(h, u) && d[1].equals(h.get("nature")))));
            }
            bus.put("dutyDisk", str(count(s.keys, k -> str(u.id).equals(k.get("fk_user_id")))));
            bus.put("publicCustomer", str(count(s.customers, c -> mine(c, u) && "1".equals(c.get("c_nature")))));
            bus.put("privateCustomer", str(count(s.customers, c -> mine(c, u) && "2".equals(c.get("c_nature")))));
            bus.put("trade", str(count(s.housings, h -> mine(h, u) && ("3".equals(h.get("status")) || "4".equals(h.get("status"))))));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("user", user);
            d.put("achievement", ach);
            d.put("business", bus);
            return d;
        });

        b.route("/broker/create-qrcode", req -> {
            Store.User u = req.user();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("url", Store.FILE_HOST.replace("files/", "") + "download?u_id=" + u.id);
            return d;
        });

        b.route("/broker/broker-config", req -> {
            req.user();
            Map<String, Object> d = new LinkedHashMap<>();
            String field = req.need("field", "字段");
            if (!s.conf().getAsJsonObject("dictionaries").has(field)) {
                throw new Backend.ApiError(201, "配置项不存在");
            }
            d.put("item", s.items(field));
            return d;
        });
        for (String config : new String[]{"/broker/housing-list-config", "/broker/customers-config",
                "/broker/building-dish-list-config", "/new-house/new-house-config", "/second-hand-house/second-hand-house-config"}) {
            b.route(config, req -> {
                JsonObject groups = s.conf().getAsJsonObject("configs").getAsJsonObject(config.substring(config.lastIndexOf('/') + 1));
                Map<String, Object> d = new LinkedHashMap<>();
                for (String k : groups.keySet()) {
                    d.put(k, s.items(groups.get(k).getAsString()));
                }
                return d;
            });
        }

        b.route("/broker/agency-list", req -> {
            req.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement a : s.agencies()) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("pk_agency_id", a.getAsJsonObject().get("id").getAsString());
                r.put("agency_name", a.getAsJsonObject().get("name").getAsString());
                out.add(r);
            }
            return out;
        });
        b.route("/broker/agency-staff-list", req -> {
            req.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] st : s.staff(req.need("id", "门店"))) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("fk_user_id", st[0]);
                r.put("broker_name", st[1]);
                out.add(r);
            }
            return out;
        });
        b.route("/broker/agency-staff", req -> {
            req.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement a : s.agencies()) {
                Map<String, Object> r = new LinkedHashMap<>();
                String id = a.getAsJsonObject().get("id").getAsString();
                r.put("store_id", id);
                r.put("store_name", a.getAsJsonObject().get("name").getAsString());
                List<Map<String, Object>> staff = new ArrayList<>();
                for (String[] st : s.staff(id)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("staff_id", st[0]);
                    m.put("staff_name", st[1]);
                    staff.add(m);
                }
                r.put("staff_list", staff);
                out.add(r);
            }
            return out;
        });

        b.route("/broker/business-license", req -> {
            req.user();
            String url = req.files.get("file");
            if (url == null) {
                throw new Backend.ApiError(201, "请上传营业执照");
            }
            // The picture is kept. No recognition service can be had here: the licence's fields are the words its
            // picture carries (Store.pictureWords); a field that isn't there comes back empty.
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("url", url);
            d.put("saveUrl", Sales.fileKey(url));
            Map<String, String> words = Store.pictureWords(store.files.get(url.substring(Store.FILE_HOST.length())));
            Map<String, Object> bl = new LinkedHashMap<>();
            String[][] fields = {{"lx", "类型"}, {"shxydm", "统一社会信用代码"}, {"clrq", "成立日期"}, {"dz", "住所"}, {"zcxs", "组成形式"},
                    {"dwmc", "名称"}, {"jyfw", "经营范围"}, {"fr", "法定代表人"}, {"yxq", "营业期限"}, {"zjbh", "证件编号"}, {"zczb", "注册资本"}};
            for (String[] f : fields) {
                bl.put(f[0], words.getOrDefault(f[1], ""));
            }
            d.put("business_license", bl);
            return d;
        });

        b.route("/broker/apply-broker", req -> {
            Store.User u = req.user();
            String[][] need = {{"contact_person", "姓名"}, {"id_card_no", "身份证号"}, {"id_card_positive", "身份证正面照"},
                    {"id_card_negative", "身份证反面照"}, {"business_license", "营业执照"}, {"prov_id", "所在区域"},
                    {"city_id", "所在区域"}, {"state_id", "所在区域"}};
            Map<String, String> app = new LinkedHashMap<>();
            for (String[] n : need) {
                app.put(n[0], req.need(n[0], n[1]));
            }
            // A complete application is under review (AccountApi.review decides it). The broker joins the agency named
            // by its number or name, which is opened when it is new, at its district's centre.
            String agency = "";
            String name = req.param("agency_name").trim();
            for (JsonElement a : s.agencies()) {
                JsonObject o = a.getAsJsonObject();
                if (o.get("id").getAsString().equals(req.param("agency_num").trim()) || o.get("name").getAsString().equals(name)) {
                    agency = o.get("id").getAsString();
                }
            }
            if (agency.isEmpty() && !name.isEmpty()) {
                JsonObject o = new JsonObject();
                do {
                    agency = String.valueOf(store.nextId());
                } while (!s.agencyName(agency).isEmpty());
                o.addProperty("id", agency);
                o.addProperty("name", name);
                JsonObject district = store.rentals.district(app.get("state_id"));
                o.addProperty("longitude", district == null ? "" : district.get("longitude").getAsString());
                o.addProperty("latitude", district == null ? "" : district.get("latitude").getAsString());
                o.add("staff", new JsonArray());
                s.agencies().add(o);
            }
            app.put("agency_id", agency);
            s.brokers.put(u.id, app);
            u.brokerState = 1;
            return null;
        });

        b.route("/broker/upload-img", req -> {
            req.user();
            String url = req.files.get("file");
            if (url == null) {
                throw new Backend.ApiError(201, "请选择图片");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("url", url);
            d.put("saveUrl", Sales.fileKey(url));
            d.put("type", 0);
            return d;
        });

        b.route("/broker/search-estate", req -> {
            req.user();
            String q = req.need("content", "搜索内容");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.conf().getAsJsonArray("estates")) {
                if (e.getAsJsonObject().get("estate_name").getAsString().contains(q)) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    o.addProperty("city_id_change", s.placeName(o.get("city_id").getAsString()));
                    o.addProperty("state_id_change", s.placeName(o.get("state_id").getAsString()));
                    out.add(o);
                }
            }
            return out;
        });

        // ---- listings for sale and rent ----

        b.route("/broker/housing-add", req -> {
            Store.User u = req.user();
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("pk_housing_id", String.valueOf(store.nextId()));
            h.put("fk_user_id", String.valueOf(u.id));
            h.put("fk_key_id", "");
            h.put("create_time", Sales.now());
            saveHousing(s, req, h);
            s.housings.add(0, h);
            return null;
        });
        b.route("/broker/housing-update", req -> {
            Store.User u = req.user();
            Map<String, Object> h = own(s.housings, "pk_housing_id", req.pathId(), u);
            Map<String, Object> before = new LinkedHashMap<>(h);
            saveHousing(s, req, h);
            s.log(1, req.pathId(), u, before, h);
            return null;
        });
        b.route("/broker/housing-list", req -> {
            Store.User u = req.user();
            return page(req, filterHousings(s, req, u, false), s::housingRow, "page");
        });
        b.route("/broker/housing-detail", req -> {
            Store.User u = req.user();
            return s.housingDetail(found(s.byId(s.housings, "pk_housing_id", req.need("id", "房源")), "房源"), u);
        });
        b.route("/broker/get-customer-matching-list", req -> {
            Store.User u = req.user();
            Map<String, Object> c = found(s.byId(s.customers, "pk_customer_id", req.need("customerId", "客源")), "客源");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> h : s.housings) {
                if (matches(c, h)) {
                    out.add(h);
                }
            }
            return page(req, out, s::housingRow, "page");
        });

        b.route("/broker/key-add", req -> {
            Store.User u = req.user();
            Map<String, Object> h = found(s.byId(s.housings, "pk_housing_id", req.need("fk_housing_id", "房源")), "房源");
            if (!str(h.get("fk_key_id")).isEmpty()) {
                throw new Backend.ApiError(201, "该房源已有钥匙");
            }
            Map<String, Object> k = new LinkedHashMap<>();
            k.put("pk_key_id", String.valueOf(store.nextId()));
            saveKey(s, req, k);
            s.keys.add(k);
            h.put("fk_key_id", k.get("pk_key_id"));
            return null;
        });
        b.route("/broker/key-update", req -> {
            req.user();
            saveKey(s, req, found(s.byId(s.keys, "pk_key_id", req.pathId()), "钥匙"));
            return null;
        });
        b.route("/broker/key-detail", req -> {
            req.user();
            return found(s.byId(s.keys, "pk_key_id", req.need("id", "钥匙")), "钥匙");
        });

        // ---- new buildings ----

        b.route("/broker/building-dish-add", req -> {
            Store.User u = req.user();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("pk_building_dish_id", String.valueOf(store.nextId()));
            d.put("fk_user_id", String.valueOf(u.id));
            d.put("building_status", "1");
            d.put("create_time", Sales.now());
            saveBuilding(s, req, d);
            s.buildings.add(0, d);
            return null;
        });
        b.route("/broker/building-dish-update", req -> {
            Store.User u = req.user();
            Map<String, Object> d = own(s.buildings, "pk_building_dish_id", req.pathId(), u);
            Map<String, Object> before = new LinkedHashMap<>(d);
            saveBuilding(s, req, d);
            s.log(2, req.pathId(), u, before, d);
            return null;
        });
        b.route("/broker/building-dish-list", req -> {
            Store.User u = req.user();
            return page(req, filterBuildings(req, s.buildings, u), s::buildingRow, "currentPage");
        });
        b.route("/broker/building-dish-detail", req -> s.buildingDetail(
                found(s.byId(s.buildings, "pk_building_dish_id", req.pathId()), "楼盘"), req.user()));

        // ---- customers ----

        b.route("/broker/customers-add", req -> {
            Store.User u = req.user();
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("pk_customer_id", String.valueOf(store.nextId()));
            c.put("fk_user_id", String.valueOf(u.id));
            c.put("create_time", Sales.now());
            saveCustomer(s, req, c);
            s.customers.add(0, c);
            return null;
        });
        b.route("/broker/customers-update", req -> {
            Store.User u = req.user();
            Map<String, Object> c = own(s.customers, "pk_customer_id", req.pathId(), u);
            Map<String, Object> before = new LinkedHashMap<>(c);
            saveCustomer(s, req, c);
            s.log(3, req.pathId(), u, before, c);
            return null;
        });
        b.route("/broker/customers-list", req -> {
            Store.User u = req.user();
            String name = req.param("customer_name");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : s.customers) {
                if ((name.isEmpty() || str(c.get("name")).contains(name) || str(c.get("phone")).contains(name))
                        && eq(req, "customer_type", c) && eq(req, "c_nature", c) && eq(req, "customer_category", c)
                        && (req.param("c_type").isEmpty() || Sales.ids(c.get("c_type")).contains(req.param("c_type")))
                        && byStaff(req, c, s) && range(req, "total_price_start", "total_price_end", c, "total_price_start", "total_price_end")
                        && range(req, "rent_min", "rent_max", c, "rent_min", "rent_max")
                        && range(req, "usablearea_start", "usablearea_end", c, "usablearea_start", "usablearea_end")) {
                    out.add(c);
                }
            }
            return page(req, out, c -> c, "page");
        });
        b.route("/broker/customers-detail", req -> s.customerDetail(
                found(s.byId(s.customers, "pk_customer_id", req.pathId()), "客源"), req.user()));
        b.route("/broker/mobile-log", req -> {
            Store.User u = req.user();
            found(s.byId(s.customers, "pk_customer_id", req.need("fk_customer_id", "客源")), "客源");
            s.calls.add(u.id + ":" + req.param("fk_customer_id"));
            return null;
        });

        // ---- follow-ups, change logs ----

        b.route("/broker/follow-add", req -> {
            Store.User u = req.user();
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("pk_follow_id", String.valueOf(store.nextId()));
            f.put("fk_agency_id", s.agencyOf(u.id));
            f.put("fk_user_id", String.valueOf(u.id));
            String type = req.need("follow_type", "跟进类型");
            String target = "1".equals(type) ? "fk_housing_id" : "fk_customer_id";
            found("1".equals(type) ? s.byId(s.housings, "pk_housing_id", req.param(target))
                    : s.byId(s.customers, "pk_customer_id", req.param(target)), "1".equals(type) ? "房源" : "客源");
            f.put("fk_customer_id", req.param("fk_customer_id"));
            f.put("fk_housing_id", req.param("fk_housing_id"));
            f.put("follow_type", type);
            f.put("follow_content", req.need("follow_content", "跟进内容"));
            f.put("create_time", Sales.now());
            f.put("update_time", f.get("create_time"));
            f.put("staff_name", s.brokerName(u.id));
            f.put("time", System.currentTimeMillis());
            s.follows.add(0, f);
            return null;
        });
        b.route("/broker/get-follow-log", req -> {
            req.user();
            String type = req.param("type");
            String id = "1".equals(type) ? req.param("houseId") : req.param("customerId");
            String key = "1".equals(type) ? "fk_housing_id" : "fk_customer_id";
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : s.follows) {
                if (type.equals(f.get("follow_type")) && id.equals(f.get(key))) {
                    out.add(f);
                }
            }
            return slice(req, out);
        });
        b.route("/broker/get-log", req -> {
            req.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> l : s.logs) {
                if (req.param("type").equals(l.get("type")) && req.param("id").equals(l.get("fk_id"))) {
                    out.add(l);
                }
            }
            return slice(req, out);
        });

        // ---- viewings ----

        b.route("/broker/watch-add", req -> {
            Store.User u = req.user();
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("pk_watch_id", String.valueOf(store.nextId()));
            w.put("fk_user_id", String.valueOf(u.id));
            saveWatch(s, req, w);
            s.watches.add(0, w);
            return null;
        });
        b.route("/broker/watch-update", req -> {
            Store.User u = req.user();
            saveWatch(s, req, own(s.watches, "pk_watch_id", req.pathId(), u));
            return null;
        });
        b.route("/broker/watch-list", req -> {
            Store.User u = req.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> w : s.watches) {
                if (mine(w, u)) {
                    Map<String, Object> r = new LinkedHashMap<>(w);
                    r.put("broker_name", s.brokerName(u.id));
                    out.add(r);
                }
            }
            return page(req, out, w -> w, "page");
        });
        b.route("/broker/watch-detail", req -> watchDetail(s, found(s.byId(s.watches, "pk_watch_id", req.pathId()), "带看")));
        b.route("/broker/watch-delete", req -> {
            Store.User u = req.user();
            s.watches.remove(own(s.watches, "pk_watch_id", req.pathId(), u));
            return null;
        });

        // ---- attendance ----

        b.route("/broker/attend-page", req -> attendPage(s, req, req.user()));
        b.route("/broker/attend", req -> {
            Store.User u = req.user();
            Map<String, Object> day = s.attends.computeIfAbsent(u.id + ":" + Sales.now().substring(0, 10), k -> new LinkedHashMap<>());
            String time = Sales.now().substring(11);
            boolean in = inRange(s, req, u);
            JsonObject c = s.conf().getAsJsonObject("attendance");
            String side = day.containsKey("start_work_time") ? "end" : "start";
            day.put(side + "_work_time", time);
            day.put(side + "_address", req.param("address"));
            boolean late = "start".equals(side) ? time.compareTo(c.get("start").getAsString()) > 0 : time.compareTo(c.get("end").getAsString()) < 0;
            String status = !in ? "3" : late ? "2" : "1";
            day.put(side + "_work_status", status);
            day.put(side + "_work_status_change", new String[]{"", "正常", "start".equals(side) ? "迟到" : "早退", "外勤"}[Integer.parseInt(status)]);
            return day;
        });

        // ---- the guest side: second-hand houses and new buildings ----

        b.route("/second-hand-house/get-second-hand-house-list", req -> {
            Store.User u = store.userByToken(req.param("token"));
            return page(req, filterHousings(s, req, u, true), s::housingRow, "page");
        });
        b.route("/second-hand-house/second-hand-house-detail", req -> {
            Store.User u = store.userByToken(req.param("token"));
            String id = req.params.containsKey("id") ? req.param("id") : req.pathId();
            Map<String, Object> h = found(s.byId(s.housings, "pk_housing_id", id), "房源");
            if (u != null) {
                store.footprint(u.id, 2, id);
            }
            return s.housingDetail(h, u);
        });
        b.route("/new-house/get-new-property-list", req -> page(req,
                filterBuildings(req, s.buildings, null), s::buildingRow, "currentPage"));
        b.route("/new-house/new-house-detail", req -> {
            Store.User u = store.userByToken(req.param("token"));
            Map<String, Object> d = found(s.byId(s.buildings, "pk_building_dish_id", req.pathId()), "楼盘");
            if (u != null) {
                store.footprint(u.id, 3, req.pathId());
            }
            return s.buildingDetail(d, u);
        });
        b.route("/second-hand-house/get-city-state-house", req -> byDistrict(s, store, req, forSale(s)));
        b.route("/new-house/get-city-new-house", req -> byDistrict(s, store, req, s.buildings));
        b.route("/second-hand-house/get-state-region-house", req -> byBlock(s, req, forSale(s)));
        b.route("/new-house/get-state-region-new-house", req -> byBlock(s, req, s.buildings));
        b.route("/second-hand-house/get-user-nearby-house", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : s.conf().getAsJsonArray("estates")) {
                JsonObject o = e.getAsJsonObject();
                double d = distance(req, o.get("longitude").getAsString(), o.get("latitude").getAsString());
                long n = count(forSale(s), h -> o.get("pk_estate_id").getAsString().equals(h.get("fk_estate_id")));
                if (d <= radius(req) && n > 0) {
                    Map<String, Object> r = new LinkedHashMap<>();
                    for (String k : new String[]{"pk_estate_id", "estate_name", "city_id", "state_id", "longitude", "latitude"}) {
                        r.put(k, o.get(k).getAsString());
                    }
                    r.put("empty_house", str(n));
                    r.put("distence", Sales.trim(Math.round(d)));
                    out.add(r);
                }
            }
            return out;
        });
        b.route("/new-house/get-user-nearby-new-house", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : s.buildings) {
                double m = distance(req, str(d.get("longitude")), str(d.get("latitude")));
                if (m <= radius(req)) {
                    Map<String, Object> r = new LinkedHashMap<>(d);
                    r.put("distence", Sales.trim(Math.round(m)));
                    out.add(r);
                }
            }
            return out;
        });
        b.route("/second-hand-house/get-estate-house-list", req -> {
            JsonObject e = s.estate(req.need("estateId", "小区"));
            if (e == null) {
                throw new Backend.ApiError(201, "小区不存在");
            }
            JsonObject d = e.deepCopy();
            List<Map<String, Object>> houses = new ArrayList<>();
            String oriented = "";
            for (JsonElement group : store.seed.getAsJsonArray("more_search")) {
                for (JsonElement v : group.getAsJsonObject().getAsJsonArray("value")) {
                    if ("朝向".equals(group.getAsJsonObject().get("name").getAsString()) && v.getAsJsonObject().get("type").getAsString().equals(req.param("oriented"))) {
                        oriented = v.getAsJsonObject().get("name").getAsString();
                    }
                }
            }
            for (Map<String, Object> h : forSale(s)) {
                // The map's filters are those of the rental lists: a rent range, a room count and an orientation (by its name).
                if (str(h.get("fk_estate_id")).equals(req.param("estateId")) && RentalApi.rentFits(str(h.get("rent")), req.param("rent"))
                        && RentalApi.anyOf(req.param("room_type"), str(h.get("huxing_room")))
                        && (oriented.isEmpty() || oriented.equals(s.label("toward", h.get("toward"))))) {
                    Map<String, Object> r = s.housingRow(h);
                    r.put("image", h.get("image_cover"));
                    r.put("room_type", h.get("house_type_change"));
                    houses.add(r);
                }
            }
            Map<String, Object> out = Backend.GSON.fromJson(d, Map.class);
            out.put("empty_house", str(houses.size()));
            out.put("house", slice(req, houses));
            return out;
        });
    }

    // ---- helpers ----

    static boolean mine(Map<String, Object> row, Store.User u) {
        return str(u.id).equals(str(row.get("fk_user_id")));
    }

    static <T> long count(List<T> rows, Predicate<T> p) {
        return rows.stream().filter(p).count();
    }

    static <T> T found(T row, String what) throws Backend.ApiError {
        if (row == null) {
            throw new Backend.ApiError(201, what + "不存在");
        }
        return row;
    }

    /** A row the user entered; others' rows can't be changed. */
    static Map<String, Object> own(List<Map<String, Object>> rows, String key, String id, Store.User u) throws Backend.ApiError {
        Map<String, Object> r = found(rows.stream().filter(x -> id.equals(x.get(key))).findFirst().orElse(null), "记录");
        if (!mine(r, u)) {
            throw new Backend.ApiError(201, "只能修改自己录入的信息");
        }
        return r;
    }

    static List<Map<String, Object>> openCities(Store store) {
        Map<String, Object> byLetter = new LinkedHashMap<>();
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement c : store.seed.getAsJsonArray("cities")) {
            JsonObject o = c.getAsJsonObject();
            String letter = o.has("letter") ? o.get("letter").getAsString() : "#";
            Map<String, Object> group = (Map<String, Object>) byLetter.computeIfAbsent(letter, k -> {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("letter", k);
                g.put("item", new ArrayList<>());
                out.add(g);
                return g;
            });
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", o.get("id").getAsString());
            item.put("name", o.get("name").getAsString());
            ((List<Object>) group.get("item")).add(item);
        }
        return out;
    }

    interface Row {
        Map<String, Object> of(Map<String, Object> r);
    }

    /** One page of rows with the page counters the list models read; pageNumberKey is "page" or "currentPage". */
    static Map<String, Object> page(Request req, List<Map<String, Object>> rows, Row row, String pageNumberKey) {
        int size = Math.max(1, req.intParam("pageSize", 10));
        int pageNo = Math.max(1, req.intParam("page", 1));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : slice(req, rows)) {
            out.add(row.of(r));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("dataList", out);
        d.put(pageNumberKey, str(pageNo));
        d.put("pageSize", str(size));
        d.put("totalSize", str(rows.size()));
        d.put("totalPage", str(Math.max(1, (rows.size() + size - 1) / size)));
        return d;
    }

    static List<Map<String, Object>> slice(Request req, List<Map<String, Object>> rows) {
        int size = Math.max(1, req.intParam("pageSize", 10));
        int from = (Math.max(1, req.intParam("page", 1)) - 1) * size;
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + size));
    }

    static boolean eq(Request req, String param, Map<String, Object> row) {
        return eq(req, param, row, param);
    }

    static boolean eq(Request req, String param, Map<String, Object> row, String key) {
        return req.param(param).isEmpty() || req.param(param).equals(str(row.get(key)));
    }

    /** The row's value (or its own range lo..hi) meets the request's range min..max. */
    static boolean range(Request req, String min, String max, Map<String, Object> row, String lo, String hi) {
        double a = num(req.param(min)), b = num(req.param(max));
        double l = num(row.get(lo)), h = num(row.get(hi));
        if (Double.isNaN(l) && Double.isNaN(h)) {
            return Double.isNaN(a) && Double.isNaN(b);
        }
        l = Double.isNaN(l) ? h : l;
        h = Double.isNaN(h) ? l : h;
        return (Double.isNaN(a) || h >= a) && (Double.isNaN(b) || l <= b);
    }

    static boolean byStaff(Request req, Map<String, Object> row, Sales s) {
        if (!req.param("staff_id").isEmpty()) {
            return req.param("staff_id").equals(str(row.get("fk_user_id")));
        }
        return req.param("fk_agency_id").isEmpty() || req.param("fk_agency_id").equals(s.agencyOf((int) num(row.get("fk_user_id"))));
    }

    static double distance(Request req, String lng, String lat) {
        double x1 = Math.toRadians(req.doubleParam("longitude", 0)), y1 = Math.toRadians(req.doubleParam("latitude", 0));
        double x2 = Math.toRadians(num(lng)), y2 = Math.toRadians(num(lat));
        double h = Math.pow(Math.sin((y2 - y1) / 2), 2) + Math.cos(y1) * Math.cos(y2) * Math.pow(Math.sin((x2 - x1) / 2), 2);
        double d = 2 * 6371000 * Math.asin(Math.sqrt(h));
        return Double.isNaN(d) ? Double.MAX_VALUE : d;
    }

    /** The search radius in metres: the map screens send kilometres (5, 8), the lists metres (1000...), 不限 0. */
    static double radius(Request req) {
        double r = req.doubleParam("radius", 3);
        return r <= 0 ? Double.MAX_VALUE : r <= 100 ? r * 1000 : r;
    }

    static List<Map<String, Object>> forSale(Sales s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> h : s.housings) {
            if (!"2".equals(h.get("house_type"))) {
                out.add(h);
            }
        }
        return out;
    }

    static List<Map<String, Object>> filterHousings(Sales s, Request req, Store.User u, boolean guest) {
        List<Map<String, Object>> out = new ArrayList<>();
        String houseType = req.param("house_type");
        int year = Integer.parseInt(Sales.now().substring(0, 4));
        for (Map<String, Object> h : guest ? forSale(s) : s.housings) {
            String name = req.param("estate_name");
            boolean type = guest || houseType.isEmpty() || houseType.equals(h.get("house_type")) || "3".equals(h.get("house_type"));
            int rooms = (int) num(h.get("huxing_room"));
            String ht = req.param("huxing_type");
            double age = year - num(h.get("years"));
            String yt = req.param("years_type");
            boolean ok = type && eq(req, "city_id", h) && eq(req, "region_id", h) && eq(req, "state_id", h)
                    && eq(req, "fit_up", h) && eq(req, "nature", h) && eq(req, "toward", h) && eq(req, "status", h)
                    && (name.isEmpty() || str(h.get("estate_name")).contains(name) || str(h.get("yz_phone")).contains(name))
                    && (req.param("tag").isEmpty() || Sales.ids(h.get("tag")).containsAll(Sales.ids(req.param("tag"))))
                    && (ht.isEmpty() || ("5".equals(ht) ? rooms >= 5 : rooms == (int) num(ht)))
                    && range(req, "huxing_room_min", "huxing_room_max", h, "huxing_room", "huxing_room")
                    && range(req, "total_price_min", "total_price_max", h, "total_price", "total_price")
                    && range(req, "unit_price_min", "unit_price_max", h, "unit_price", "unit_price")
                    && range(req, "rent_min", "rent_max", h, "rent", "rent")
                    && (yt.isEmpty() || age <= new int[]{0, 2, 5, 10, 20, 1000}[Math.min(5, (int) num(yt))] && age > new int[]{0, -1, 2, 5, 10, 20}[Math.min(5, (int) num(yt))])
                    && (req.param("radius").isEmpty() || distance(req, str(h.get("longitude")), str(h.get("latitude"))) <= radius(req))
                    && (!"1".equals(req.param("watchSelf")) || u != null && mine(h, u))
                    && byStaff(req, h, s) && nearSubway(s, req, h);
            if (ok) {
                out.add(h);
            }
        }
        return out;
    }

    /** A subway filter keeps the listings within 1.5 km of the station (or of any station of the line). */
    static boolean nearSubway(Sales s, Request req, Map<String, Object> h) {
        String line = req.param("subway_id"), station = req.param("subway_station_id");
        if (line.isEmpty() && station.isEmpty()) {
            return true;
        }
        for (JsonElement c : storeCities(s)) {
            for (JsonElement l : c.getAsJsonObject().has("subway") ? c.getAsJsonObject().getAsJsonArray("subway") : new JsonArray()) {
                for (JsonElement st : l.getAsJsonObject().getAsJsonArray("station")) {
                    JsonObject o = st.getAsJsonObject();
                    boolean picked = station.isEmpty() ? l.getAsJsonObject().get("id").getAsString().equals(line) : o.get("id").getAsString().equals(station);
                    if (picked && Math.hypot((num(h.get("longitude")) - o.get("longitude").getAsDouble()) * 102000,
                            (num(h.get("latitude")) - o.get("latitude").getAsDouble()) * 111000) <= 1500) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    static JsonArray storeCities(Sales s) {
        return s.storeSeed().getAsJsonArray("cities");
    }

    static List<Map<String, Object>> filterBuildings(Request req, List<Map<String, Object>> rows, Store.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : rows) {
            String name = req.param("estate_name");
            if (eq(req, "city_id", d) && eq(req, "region_id", d) && eq(req, "state_id", d) && eq(req, "wy_type", d)
                    && eq(req, "jz_type", d) && eq(req, "property", d)
                    && (name.isEmpty() || str(d.get("name")).contains(name))
                    && range(req, "reference_price_start", "reference_price_end", d, "reference_price", "reference_price")
                    && (!"1".equals(req.param("watchSelf")) || u != null && mine(d, u))
                    && (req.param("staff_id").isEmpty() || req.param("staff_id").equals(d.get("fk_user_id")))) {
                out.add(d);
            }
        }
        return out;
    }

    /** The listings of a city counted by district (GetCityStateHouse). */
    static List<Map<String, Object>> byDistrict(Sales s, Store store, Request req, List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement c : store.seed.getAsJsonArray("cities")) {
            if (!c.getAsJsonObject().get("id").getAsString().equals(req.param("cityId"))) {
                continue;
            }
            for (JsonElement e : c.getAsJsonObject().getAsJsonArray("district")) {
                JsonObject o = e.getAsJsonObject();
                long n = count(rows, r -> o.get("id").getAsString().equals(r.get("state_id")));
                if (n > 0) {
                    Map<String, Object> r = new LinkedHashMap<>();
                    for (String k : new String[]{"id", "name", "longitude", "latitude"}) {
                        r.put(k, o.get(k).getAsString());
                    }
                    r.put("houseNum", str(n));
                    out.add(r);
                }
            }
        }
        return out;
    }

    /** The listings of a district counted by block (GetStateRegionHouse), block places taken from the rows. */
    static List<Map<String, Object>> byBlock(Sales s, Request req, List<Map<String, Object>> rows) {
        Map<String, Map<String, Object>> blocks = new LinkedHashMap<>();
        for (Map<String, Object> r : rows) {
            // By district when one is given, else around the map's centre.
            boolean here = req.params.containsKey("stateId") ? req.param("stateId").equals(r.get("state_id"))
                    : distance(req, str(r.get("longitude")), str(r.get("latitude"))) <= radius(req);
            if (!here || str(r.get("region_id")).isEmpty()) {
                continue;
            }
            Map<String, Object> blk = blocks.computeIfAbsent(str(r.get("region_id")), id -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("pk_region_id", id);
                m.put("city_id", r.get("city_id"));
                m.put("state_id", r.get("state_id"));
                m.put("region_name", s.placeName(id));
                m.put("longitude", r.get("longitude"));
                m.put("latitude", r.get("latitude"));
                m.put("houseNum", "0");
                m.put("distence", Sales.trim(Math.round(distance(req, str(r.get("longitude")), str(r.get("latitude"))))));
                return m;
            });
            blk.put("houseNum", str((int) num(blk.get("houseNum")) + 1));
        }
        return new ArrayList<>(blocks.values());
    }

    static boolean matches(Map<String, Object> c, Map<String, Object> h) {
        String ct = str(c.get("customer_type"));
        boolean type = ct.isEmpty() || "3".equals(ct) || "3".equals(h.get("house_type")) || ct.equals(h.get("house_type"));
        boolean price = "2".equals(ct) ? range1(c, "rent_min", "rent_max", h.get("rent"))
                : range1(c, "total_price_start", "total_price_end", h.get("total_price"));
        List<String> regions = Sales.ids(c.get("region_id")), districts = Sales.ids(c.get("district_id"));
        List<String> cities = Sales.ids(c.get("xq_city_id"));
        boolean place = regions.isEmpty() && districts.isEmpty() ? cities.isEmpty() || cities.contains(str(h.get("city_id")))
                : regions.contains(str(h.get("region_id"))) || districts.contains(str(h.get("state_id")));
        return type && price && place && range1(c, "usablearea_start", "usablearea_end", h.get("usablearea"))
                && range1(c, "hx_room_min", "hx_room_max", h.get("huxing_room"));
    }

    static boolean range1(Map<String, Object> c, String lo, String hi, Object v) {
        double l = num(c.get(lo)), h = num(c.get(hi)), x = num(v);
        return (Double.isNaN(l) || x >= l) && (Double.isNaN(h) || x <= h);
    }

    static void saveHousing(Sales s, Request req, Map<String, Object> h) throws Backend.ApiError {
        if (s.estate(req.need("fk_estate_id", "小区")) == null) {
            throw new Backend.ApiError(201, "小区不存在");
        }
        req.need("house_type", "租售类型");
        for (String k : HOUSING_FIELDS) {
            h.put(k, req.param(k));
        }
        h.put("update_time", Sales.now());
        List<Map<String, Object>> imgs = new ArrayList<>();
        if (!req.param("housing_img").isEmpty()) {
            for (JsonElement e : JsonParser.parseString(req.param("housing_img")).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (!o.has("url") && !o.has("image")) {
                    continue;
                }
                String key = Sales.fileKey(o.has("image") ? o.get("image").getAsString() : o.get("url").getAsString());
                Map<String, Object> img = new LinkedHashMap<>();
                img.put("pk_housing_img_id", String.valueOf(s.storeNextId()));
                img.put("fk_housing_id", h.get("pk_housing_id"));
                img.put("image", Sales.fileUrl(key));
                img.put("image_type", (o.has("image_type") ? o.get("image_type") : o.get("type")).getAsString());
                img.put("image_path", Sales.fileUrl(key));
                imgs.add(img);
            }
        }
        h.put("housing_img", imgs);
        s.fillHousing(h);
    }

    static void saveBuilding(Sales s, Request req, Map<String, Object> d) throws Backend.ApiError {
        req.need("name", "楼盘名字");
        req.need("city_id", "区域位置");
        for (String k : BUILDING_FIELDS) {
            d.put(k, req.param(k));
        }
        d.put("update_time", Sales.now());
        String place = req.param("region_id").isEmpty() ? req.param("state_id") : req.param("region_id");
        JsonObject at = s.placeOf(place);
        d.put("longitude", at == null ? "" : at.get("longitude").getAsString());
        d.put("latitude", at == null ? "" : at.get("latitude").getAsString());
        List<Map<String, Object>> imgs = new ArrayList<>(), huxing = new ArrayList<>(), licences = new ArrayList<>();
        for (JsonElement e : array(req.param("building_dish_img"))) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("url") && !o.has("image")) {
                continue; // a grid's empty slot
            }
            Map<String, Object> img = new LinkedHashMap<>();
            String key = Sales.fileKey(o.has("url") ? o.get("url").getAsString() : o.get("image").getAsString());
            img.put("pk_building_dish_img_id", String.valueOf(s.storeNextId()));
            img.put("fk_building_dish_id", d.get("pk_building_dish_id"));
            img.put("image", Sales.fileUrl(key));
            img.put("image_type", o.has("type") ? o.get("type").getAsString() : "1");
            img.put("create_time", Sales.now());
            img.put("image_path", Sales.fileUrl(key));
            imgs.add(img);
        }
        for (JsonElement e : array(req.param("building_dish_huxing"))) {
            Map<String, Object> x = Backend.GSON.fromJson(e, Map.class);
            x.put("pk_building_dish_huxing_id", String.valueOf(s.storeNextId()));
            x.put("fk_building_dish_id", d.get("pk_building_dish_id"));
            x.put("fk_user_id", d.get("fk_user_id"));
            String key = Sales.fileKey(str(x.get("huxing_image")));
            x.put("huxing_image", Sales.fileUrl(key));
            x.put("huxing_image_path", Sales.fileUrl(key));
            x.put("toward_change", s.label("toward", x.get("toward")));
            x.put("status_change", s.label("xf_building_status", x.get("status")));
            x.put("create_time", Sales.now());
            huxing.add(x);
        }
        for (JsonElement e : array(req.param("building_dish_licence"))) {
            Map<String, Object> x = Backend.GSON.fromJson(e, Map.class);
            x.put("pk_building_dish_licence_id", String.valueOf(s.storeNextId()));
            x.put("fk_building_dish_id", d.get("pk_building_dish_id"));
            x.put("create_time", Sales.now());
            licences.add(x);
        }
        d.put("building_dish_img", imgs);
        d.put("building_dish_huxing", huxing);
        d.put("building_dish_licence", licences);
        d.put("has_image", imgs.isEmpty() ? "0" : "1");
        d.put("has_huxing", huxing.isEmpty() ? "0" : "1");
        d.put("has_licence", licences.isEmpty() ? "0" : "1");
        s.fillBuilding(d);
    }

    static JsonArray array(String json) {
        return json.trim().isEmpty() ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray();
    }

    static void saveCustomer(Sales s, Request req, Map<String, Object> c) throws Backend.ApiError {
        req.need("name", "客户姓名");
        req.need("phone", "客户电话");
        for (String k : CUSTOMER_FIELDS) {
            String v = "null".equals(req.param(k)) ? "" : req.param(k);
            // An update that leaves a place list out (the edit screen sends none unless re-picked) keeps the stored one.
            if (!v.isEmpty() || !c.containsKey(k) || !k.endsWith("_id") || !str(c.get(k)).startsWith("[")) {
                c.put(k, v);
            }
        }
        c.put("avatar", Sales.fileUrl(req.param("avatar")));
        c.put("hx_room", c.get("hx_room_min"));
        c.put("hx_hall", "");
        c.put("hx_toilet", "");
        c.put("c_house_type", c.get("intention"));
        c.put("c_house_type_change", s.label("house_type", c.get("intention")));
        s.fillCustomer(c);
    }

    static void saveKey(Sales s, Request req, Map<String, Object> k) throws Backend.ApiError {
        k.put("fk_housing_id", req.param("fk_housing_id"));
        k.put("fk_agency_id", req.need("fk_agency_id", "钥匙门店"));
        k.put("agency_name", s.agencyName(req.param("fk_agency_id")));
        k.put("fk_user_id", req.need("fk_user_id", "收钥匙人"));
        k.put("broker_name", s.brokerName(req.param("fk_user_id")));
        k.put("collect_time", req.need("collect_time", "收钥时间"));
        k.put("key_number", req.need("key_number", "钥匙编号"));
        k.put("key_count", req.need("key_count", "钥匙数量"));
        k.put("key_remark", req.param("key_remark"));
        k.put("key_img", Sales.fileKey(req.need("key_img", "钥匙图片")));
        k.put("key_img_change", Sales.fileUrl(str(k.get("key_img"))));
    }

    static void saveWatch(Sales s, Request req, Map<String, Object> w) throws Backend.ApiError {
        found(s.byId(s.customers, "pk_customer_id", req.need("fk_customer_id", "客源")), "客源");
        found(s.byId(s.housings, "pk_housing_id", req.need("fk_housing_id", "房源")), "房源");
        w.put("fk_customer_id", req.param("fk_customer_id"));
        w.put("fk_housing_id", req.param("fk_housing_id"));
        w.put("watch_time", req.need("watch_time", "带看时间"));
        w.put("time", System.currentTimeMillis());
    }

    static Map<String, Object> watchDetail(Sales s, Map<String, Object> w) {
        Map<String, Object> d = new LinkedHashMap<>();
        Map<String, Object> c = s.byId(s.customers, "pk_customer_id", str(w.get("fk_customer_id")));
        Map<String, Object> h = s.byId(s.housings, "pk_housing_id", str(w.get("fk_housing_id")));
        d.put("pk_watch_id", w.get("pk_watch_id"));
        d.put("watch_user_id", w.get("fk_user_id"));
        d.put("fk_customer_id", w.get("fk_customer_id"));
        d.put("fk_housing_id", w.get("fk_housing_id"));
        d.put("watch_time", w.get("watch_time"));
        if (c != null) {
            for (String k : new String[]{"hx_room", "hx_hall", "hx_toilet", "total_price_start", "total_price_end", "usablearea_start",
                    "usablearea_end", "hx_room_min", "hx_room_max", "c_nature", "c_nature_change", "rent_min", "rent_max",
                    "customer_type", "intention"}) {
                d.put(k, c.get(k));
            }
            d.put("customer_user_id", c.get("fk_user_id"));
            d.put("customer_avatar", c.get("avatar"));
            d.put("customer_name", c.get("name"));
            d.put("customer_phone", c.get("phone"));
            d.put("customer_create_time", c.get("create_time"));
            d.put("customer_broker_name", s.brokerName(c.get("fk_user_id")));
            d.put("customer_broker_mobile", s.broker(c.get("fk_user_id")).get("mobile"));
        }
        if (h != null) {
            for (String k : new String[]{"huxing_room", "huxing_hall", "huxing_toilet", "fk_estate_id", "fit_up", "garage", "toward",
                    "total_price", "usablearea", "house_type", "rent", "unit_one", "unit_one_type", "unit_two", "unit_two_type",
                    "unit_three", "unit_three_type", "unit_change", "estate_name", "fit_up_change", "garage_change", "toward_change"}) {
                d.put(k, h.get(k));
            }
            d.put("housing_user_id", h.get("fk_user_id"));
            d.put("housing_create_time", h.get("create_time"));
            d.put("housing_img", h.get("image_cover"));
            d.put("housing_img_change", h.get("image_cover"));
            d.put("housing_broker_name", s.brokerName(h.get("fk_user_id")));
            d.put("housing_broker_mobile", s.broker(h.get("fk_user_id")).get("mobile"));
        }
        d.put("watch_broker_name", s.brokerName(w.get("fk_user_id")));
        d.put("watch_broker_mobile", s.broker(w.get("fk_user_id")).get("mobile"));
        return d;
    }

    static boolean inRange(Sales s, Request req, Store.User u) {
        String agency = s.agencyOf(u.id);
        for (JsonElement a : s.agencies()) {
            JsonObject o = a.getAsJsonObject();
            if (o.get("id").getAsString().equals(agency) && !o.get("longitude").getAsString().isEmpty()) {
                return distance(req, o.get("longitude").getAsString(), o.get("latitude").getAsString())
                        <= s.conf().getAsJsonObject("attendance").get("distance").getAsDouble();
            }
        }
        return false;
    }

    static Map<String, Object> attendPage(Sales s, Request req, Store.User u) {
        JsonObject c = s.conf().getAsJsonObject("attendance");
        Map<String, Object> day = s.attends.getOrDefault(u.id + ":" + Sales.now().substring(0, 10), new LinkedHashMap<>());
        Map<String, Object> info = new LinkedHashMap<>();
        for (String k : new String[]{"start_work_time", "end_work_time", "start_work_status", "start_work_status_change",
                "end_work_status", "end_work_status_change", "start_address", "end_address"}) {
            info.put(k, str(day.get(k)));
        }
        String in = inRange(s, req, u) ? "1" : "0";
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("brokerName", s.brokerName(u.id));
        d.put("head_img", u.headimg == null ? "" : u.headimg);
        d.put("attend_date", new SimpleDateFormat("yyyy年MM月dd日").format(new Date()));
        d.put("attend_timestamp", str(System.currentTimeMillis()));
        d.put("attendInfo", info);
        d.put("start_work_time_config", c.get("start").getAsString());
        d.put("end_work_time_config", c.get("end").getAsString());
        d.put("distance_config", c.get("distance").getAsString());
        d.put("in_range", in);
        d.put("end_distance_config", c.get("distance").getAsString());
        d.put("end_in_range", in);
        // show_type: 1 the start-of-work clock is due, 2 the end-of-work one, 3 both are done.
        d.put("show_type", day.containsKey("end_work_time") ? "3" : day.containsKey("start_work_time") ? "2" : "1");
        d.put("show_status", in);
        d.put("show_status_change", "1".equals(in) ? "您已进入考勤范围" : "当前为外勤打卡模式");
        return d;
    }
}
