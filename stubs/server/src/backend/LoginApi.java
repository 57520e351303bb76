package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** /login/*: app version, guide pages, system settings, token check. */
class LoginApi {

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
