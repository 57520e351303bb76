package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/** /login/*: app version, guide pages, system settings, token check, SMS codes, logins and password recovery. */
class LoginApi {
    private static final Random RANDOM = new Random();

    static void register(Backend b) {
        Store store = b.store;

        b.route("/login/get-app-version", req -> {
            JsonObject v = store.seed.getAsJsonObject("app_version");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("v", v.get("v").getAsString());
            data.put("size", v.get("size").getAsString());
            data.put("url", Store.FILE_HOST + v.get("file").getAsString());
            return data;
        });

        b.route("/login/get-guide-map", req -> {
            List<Map<String, Object>> pages = new ArrayList<>();
            for (int i = 1; store.files.containsKey("guide-" + i + ".png"); i++) {
                Map<String, Object> page = new LinkedHashMap<>();
                page.put("id", String.valueOf(i));
                page.put("img_url", Store.FILE_HOST + "guide-" + i + ".png");
                pages.add(page);
            }
            return pages;
        });

        b.route("/login/get-system-setting", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            for (String page : store.seed.getAsJsonObject("pages").keySet()) {
                data.put(page.replace(".html", "") + "_url", Store.FILE_HOST + page);
            }
            data.put("hotline", store.seed.get("hotline").getAsString());
            return data;
        });

        b.route("/login/check-user-token", req -> {
            Store.User u = req.user();
            u.regId = req.param("regId");
            return session(u);
        });

        b.route("/login/send-verification-code", req -> sendCode(store, "login", mobile(req)));

        b.route("/login/find-back-code", req -> {
            String mobile = mobile(req);
            if (store.userByMobile(mobile) == null) {
                throw new Backend.ApiError(201, "该手机号尚未注册");
            }
            return sendCode(store, "find", mobile);
        });

        b.route("/login/bind-mobile-code", req -> sendCode(store, "bind", mobile(req)));

        b.route("/login/check-code", req -> {
            String mobile = mobile(req);
            String code = req.need("code", "验证码");
            if (!code.equals(store.smsCodes.get("find:" + mobile)) && !code.equals(store.smsCodes.get("bind:" + mobile))) {
                throw new Backend.ApiError(201, "验证码错误");
            }
            store.checkedMobiles.add(mobile);
            return null;
        });

        b.route("/login/find-back-passwd", req -> {
            String mobile = mobile(req);
            Store.User u = store.userByMobile(mobile);
            if (u == null || !store.checkedMobiles.remove(mobile)) {
                throw new Backend.ApiError(201, "请先验证手机号");
            }
            u.password = password(req);
            store.smsCodes.remove("find:" + mobile);
            return null;
        });

        b.route("/login/login-by-code", req -> {
            String mobile = mobile(req);
            useCode(store, "login", mobile, req.need("code", "验证码"));
            Store.User u = store.userByMobile(mobile);
            if (u == null) {
                u = new Store.User();
                u.id = store.nextId();
                u.mobile = mobile;
                u.nickname = "用户" + mobile.substring(7);
                String inviter = req.param("bind_user_id");
                if (inviter.matches("\\d{1,9}") && store.userById(Integer.parseInt(inviter)) != null) {
                    u.parentId = inviter;
                }
                store.users.add(u);
                Backend.LOG.info("registered " + mobile + " as user " + u.id);
            }
            return login(u, req);
        });

        b.route("/login/login-by-passwd", req -> {
            Store.User u = store.userByMobile(mobile(req));
            if (u == null || u.password == null || !u.password.equals(req.param("password"))) {
                throw new Backend.ApiError(201, "手机号或密码错误");
            }
            return login(u, req);
        });
    }

    /** A new session for the user: a fresh token, the device's push id, and LoginByCode's passwd (200 set, 300 not). */
    private static Map<String, Object> login(Store.User u, Request req) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.regId = req.param("regId");
        Map<String, Object> data = session(u);
        data.put("passwd", u.password == null ? 300 : 200);
        return data;
    }

    static String mobile(Request req) throws Backend.ApiError {
        String mobile = req.need("mobile", "手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new Backend.ApiError(201, "手机号格式不正确");
        }
        return mobile;
    }

    /** A new password: 6-18 characters mixing digits and letters, as the screens ask. */
    static String password(Request req) throws Backend.ApiError {
        String password = req.need("password", "密码");
        if (!password.matches("(?=.*\\d)(?=.*[A-Za-z])[0-9A-Za-z]{6,18}")) {
            throw new Backend.ApiError(201, "请输入6-18位数字与字母结合的密码");
        }
        return password;
    }

    /** Makes a 4-digit code (the screens take 4 digits), keeps it and "sends" it: the SMS goes to the log. */
    private static Object sendCode(Store store, String purpose, String mobile) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        store.smsCodes.put(purpose + ":" + mobile, code);
        Backend.LOG.info("SMS to " + mobile + ": 验证码 " + code + " (" + purpose + ")");
        return null;
    }

    /** Checks and spends a code sent for the purpose. */
    static void useCode(Store store, String purpose, String mobile, String code) throws Backend.ApiError {
        if (!code.equals(store.smsCodes.get(purpose + ":" + mobile))) {
            throw new Backend.ApiError(201, "验证码错误");
        }
        store.smsCodes.remove(purpose + ":" + mobile);
    }

    /** What a login or a token check returns: CheckUserToken / LoginByCode. */
    static Map<String, Object> session(Store.User u) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", u.token);
        data.put("client", u.client);
        data.put("loginId", String.valueOf(u.id));
        data.put("userId", String.valueOf(u.id));
        return data;
    }
}
