// Stand-in for the app's server (not a library): the home's game types, banners, scheme lists and
// lottery draws.
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Call;
import server.Fail;
import server.Routes;
import server.Server;
import server.Store;

import static server.routes.Experts.str;

/**
 * Seed tables: "home_tabs" (model Scheme/Live, flag, name: the home's game types), "scheme_banners"
 * (main_image, target_type, target_url, activity_id), "schemes" (one row per scheme: the fields
 * the lists and the detail read, expert_user_id, kind = the game fb/bb/fc3d/ssq/kl8, buy_status
 * sale/stop/red/black/expired, match = the matches it covers), "draws" (game, lastissueno and the
 * rest of bean.FC.LotteryResult; newest first).
 */
public class Schemes implements Routes {
    private Store store;

    @Override
    public void register(Server server) {
        store = server.store;
        server.a("set/v1/setModel", this::tabs);
        server.a("scheme/v1/active/get_scheme_banner", c -> store.table("scheme_banners"));
        server.a("scheme/v2/scheme/getSchemeListV4", this::schemeList);
        server.a("scheme/v2/welfare/get_current_period", c -> {
            List<JsonObject> draws = draws(c.require("usage_scenarios"));
            if (draws.isEmpty()) throw new Fail("暂无开奖信息");
            return strip(draws.get(0));
        });
        server.a("scheme/v2/welfare/get_history_open", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : c.page(draws(c.require("usage_scenarios")))) out.add(strip(d));
            return out;
        });
        server.a("scheme/v2/welfare/get_hot_cold_code", this::hotCold);
    }

    /** The display name of a game ("ssq" → 双色球) from the home's tabs. */
    static String gameName(Store store, String game) {
        JsonObject tab = store.find("home_tabs", "flag", game);
        return tab == null ? game : str(tab, "name");
    }

    /** A scheme row as the lists read it (no contents). */
    static JsonObject listed(JsonObject s) {
        JsonObject o = s.deepCopy();
        o.remove("content_free");
        o.remove("content_pay");
        o.remove("kind");
        o.addProperty("official_open_date", str(s, "open_date"));
        return o;
    }

    /** The home's game types for model "Scheme" or "Live" (flag). */
    private Object tabs(Call c) {
        String model = c.require("flag");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.where("home_tabs", "model", model)) {
            JsonObject o = new JsonObject();
            o.add("flag", t.get("flag"));
            o.add("name", t.get("name"));
            out.add(o);
        }
        return out;
    }

    /**
     * Experts with their schemes of one game ("play_type"; "match_id" narrows to one match), each
     * expert once, paged. "type": all (latest scheme first), red (longest current streak), hit
     * (most hits of the last 10), hb (best return); the figures shown follow the list (flag and
     * flag_data). "usage_scenarios" "anchor" keeps experts who are anchors.
     */
    private Object schemeList(Call c) {
        String game = c.param("play_type", "fb");
        String matchId = c.param("match_id", "");
        String type = c.param("type", "all");
        boolean anchors = c.param("usage_scenarios", "scheme").equals("anchor");
        Map<String, List<JsonObject>> byExpert = new LinkedHashMap<>();
        Map<String, String> latest = new HashMap<>();
        for (JsonObject s : store.table("schemes")) {
            if (!str(s, "kind").equals(game) || !covers(s, matchId)) continue;
            String id = str(s, "expert_user_id");
            byExpert.computeIfAbsent(id, k -> new ArrayList<>()).add(s);
            if (str(s, "create_time").compareTo(latest.getOrDefault(id, "")) > 0) latest.put(id, str(s, "create_time"));
        }
        String board = type.equals("red") ? "red" : type.equals("hb") ? "hb" : "hit";
        List<JsonObject> experts = new ArrayList<>();
        for (String id : byExpert.keySet()) {
            JsonObject e = store.find("experts", "expert_user_id", id);
            if (e != null && (!type.equals("red") || Experts.score(e, "red", 1) > 0) && (!anchors || str(e, "is_anchor").equals("1"))) experts.add(e);
        }
        if (type.equals("all")) {
            experts.sort(Comparator.comparing((JsonObject e) -> latest.get(str(e, "expert_user_id"))).reversed());
        } else {
            experts.sort(Comparator.comparingInt((JsonObject e) -> -Experts.score(e, board, 1)));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : c.page(experts)) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"expert_user_id", "nickname", "expert_avatar", "expert_introduce", "create_time", "is_anchor", "is_live", "live_schedule_id"}) {
                o.add(k, e.get(k));
            }
            o.addProperty("is_scheme", 0);
            o.addProperty("is_flag_data", 1);
            o.addProperty("flag", type.equals("all") ? str(e, "flag") : board.equals("red") ? "redPriority" : board.equals("hb") ? "hbRatePriority" : "hitRatePriority");
            JsonObject flagData = Experts.flagData(e, board, 1);
            o.add("flag_data", flagData);
            JsonObject extra = new JsonObject();
            extra.add("red_number", flagData.get("red_number"));
            extra.addProperty("ten_hit_rate", flagData.get("rate").getAsString());
            extra.addProperty("ten_games", 10);
            extra.addProperty("hb_ratio", str(e, "hb10"));
            extra.addProperty("hb_number", "10");
            o.add("extra", extra);
            JsonArray schemes = new JsonArray();
            List<JsonObject> own = byExpert.get(str(e, "expert_user_id"));
            own.sort(Comparator.comparing((JsonObject s) -> str(s, "create_time")).reversed());
            for (JsonObject s : own) schemes.add(listed(s));
            o.add("scheme", schemes);
            out.add(o);
        }
        return out;
    }

    private static boolean covers(JsonObject scheme, String matchId) {
        if (matchId.isEmpty()) return true;
        for (JsonElement m : scheme.getAsJsonArray("match")) {
            if (m.getAsJsonObject().get("match_id").getAsString().equals(matchId)) return true;
        }
        return false;
    }

    /** The draws of one game, newest first. */
    private List<JsonObject> draws(String game) {
        List<JsonObject> rows = new ArrayList<>(store.where("draws", "game", game));
        rows.sort(Comparator.comparing((JsonObject d) -> str(d, "lastissueno")).reversed());
        return rows;
    }

    private static JsonObject strip(JsonObject draw) {
        JsonObject o = draw.deepCopy();
        o.remove("game");
        return o;
    }

    /**
     * Hot and cold numbers over the last 30 draws: the most and least drawn red numbers (digits
     * for the three-digit games) and blue numbers.
     */
    private Object hotCold(Call c) {
        String game = c.require("usage_scenarios");
        List<JsonObject> draws = draws(game);
        if (draws.isEmpty()) throw new Fail("暂无开奖信息");
        draws = draws.subList(0, Math.min(30, draws.size()));
        boolean digits = game.equals("fc3d") || game.equals("pl3") || game.equals("pl5");
        JsonObject out = new JsonObject();
        out.add("red", hotCold(draws, "red_number", digits ? 0 : 1, digits ? 9 : game.equals("dlt") ? 35 : 33, digits ? 3 : 5, !digits));
        out.add("blue", hotCold(draws, "blue_number", 1, game.equals("dlt") ? 12 : 16, 2, true));
        return out;
    }

    private static JsonObject hotCold(List<JsonObject> draws, String field, int from, int to, int n, boolean twoDigits) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (int i = from; i <= to; i++) counts.put(twoDigits ? String.format("%02d", i) : String.valueOf(i), 0);
        boolean any = false;
        for (JsonObject d : draws) {
            for (JsonElement x : d.getAsJsonArray(field)) {
                counts.merge(x.getAsString(), 1, Integer::sum);
                any = true;
            }
        }
        List<String> order = new ArrayList<>(counts.keySet());
        order.sort(Comparator.comparingInt((String k) -> -counts.get(k)));
        JsonArray hot = new JsonArray(), cold = new JsonArray();
        if (any) {
            for (String k : order.subList(0, n)) hot.add(k);
            for (String k : order.subList(order.size() - n, order.size())) cold.add(k);
        }
        JsonObject o = new JsonObject();
        o.add("hot", hot);
        o.add("cold", cold);
        return o;
    }
}
