// Stand-in for the app's server (not a library): the calls of the program's start.
package server.routes;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

import server.Call;
import server.Reply;
import server.Routes;
import server.Server;
import server.Store;

/**
 * The start (SplashActivity, ActivePageActivity, MainActivity): the open-screen config (seed table
 * "app_open_ads", one row: is_ads, is_scheme, is_mine_activity, the ad's detail), the update check
 * (table "app_versions": a row whose version_code is above the "version" the app sends asks for an
 * update), the home popup (table "pop_actives": the first row, else coupons_tag 0) and the
 * daily-active report (kept in table "user_active", one row per device or user and day).
 */
public class AppStart implements Routes {
    private Store store;

    @Override
    public void register(Server server) {
        store = server.store;
        server.a("set/v1/app_open_ads", this::openAds);
        server.a("set/v1/manyUpdates", this::updates);
        server.a("scheme/v1/active/get_pop_active", this::popActive);
        server.a("ads/v1/ads_listen/user_active_data", this::userActive);
    }

    private Object openAds(Call c) {
        List<JsonObject> rows = store.table("app_open_ads");
        return rows.isEmpty() ? new JsonObject() : rows.get(0);
    }

    private Object updates(Call c) {
        int version = c.intParam("version", 0);
        JsonObject data = new JsonObject();
        boolean update = false;
        for (JsonObject row : store.table("app_versions")) {
            if (row.get("version_code").getAsInt() > version) update = true;
        }
        data.addProperty("is_update", update);
        return data;
    }

    private Object popActive(Call c) {
        List<JsonObject> rows = store.table("pop_actives");
        if (!rows.isEmpty()) return rows.get(0);
        JsonObject none = new JsonObject();
        none.addProperty("coupons_tag", 0);
        return none;
    }

    private Object userActive(Call c) {
        JsonObject user = c.userOrNull();
        String who = user != null ? "user:" + user.get("id").getAsString() : "oaid:" + c.param("oaid", "");
        String day = LocalDate.now().toString();
        for (JsonObject row : store.where("user_active", "who", who)) {
            if (row.get("day").getAsString().equals(day)) return Reply.ok(null, "");
        }
        JsonObject row = new JsonObject();
        row.addProperty("who", who);
        row.addProperty("day", day);
        row.addProperty("platform", c.param("platform", ""));
        row.addProperty("audit_edition", c.param("audit_edition", ""));
        store.insert("user_active", row);
        return Reply.ok(null, "");
    }
}
