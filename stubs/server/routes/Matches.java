// Stand-in for the app's server (not a library): football and basketball scores, follows, search,
// match details and basketball analysis.
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import server.Call;
import server.Fail;
import server.Reply;
import server.Routes;
import server.Server;
import server.Store;

/**
 * events/*: the match lists (in play, schedule and results by date, followed, search), following a
 * match, the football match details (info, key events, statistics, text live) and the basketball
 * analysis. Seed table "matches": one row per match, "ball" fb or bb, "day" its date as days from
 * today and "time" its kick-off; each answer adds "date" (yyyy-MM-dd), "match_times", "match_id"
 * and the caller's "is_focus". The filters "hot", "bd", "jc" are 1 on the rows they keep.
 * Tables "match_events", "match_statistics", "match_text_live" hold rows by match_id; the
 * basketball analysis reads "bb_team_averages" (by team), "bb_history" (past games) and the
 * upcoming rows of "matches". Follows are kept in "match_follows" (user_id, match_id).
 */
public class Matches implements Routes {
    private Store store;

    @Override
    public void register(Server server) {
        store = server.store;
        for (String ball : new String[]{"fb", "bb"}) {
            server.a("events/v1/" + ball + "/imRace", c -> list(c, ball, r -> day(r) == 0));
            server.a("events/v1/" + ball + "/schedule", c -> list(c, ball, r -> onDate(c, r) && !ended(r)));
            server.a("events/v1/" + ball + "/results", c -> list(c, ball, r -> onDate(c, r) && ended(r)));
            server.a("events/v1/" + ball + "/focus", c -> list(c, ball, r -> followed(c.user(), r)));
            server.a("events/v1/" + ball + "/info/match_info", c -> out(match(c, ball), c));
        }
        server.a("events/v2/fb/searchFbMatch", c -> list(c, "fb", r -> named(r, c.param("nickname", ""))));
        server.a("events/v1/bb/searchFbMatch", c -> list(c, "bb", r -> named(r, c.param("nickname", ""))));
        server.a("events/v2/matchFocus", this::focus);
        server.a("events/v1/fb/info/get_match_mian", this::events);
        server.a("events/v1/fb/info/get_match_count", c -> rows("match_statistics", match(c, "fb")));
        server.a("events/v1/fb/info/get_match_tlive", c -> rows("match_text_live", match(c, "fb")));
        server.a("events/v1/bb/analyse/averages_per_game", this::averages);
        server.a("events/v1/bb/analyse/history_clashes", c -> record(c, null));
        server.a("events/v1/bb/analyse/recent_results_home", c -> record(c, "home_team"));
        server.a("events/v1/bb/analyse/recent_results_away", c -> record(c, "away_team"));
        server.a("events/v1/bb/analyse/upcoming_fixtures", this::fixtures);
    }

    // ---- lists ----

    private Object list(Call c, String ball, Predicate<JsonObject> keep) {
        String type = c.param("type", "all");
        JsonObject user = c.userOrNull();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : store.where("matches", "ball", ball)) {
            if (!keep.test(r)) continue;
            if (!type.equals("all") && !(r.has(type) && r.get(type).getAsInt() == 1)) continue;
            rows.add(r);
        }
        Comparator<JsonObject> order = Comparator.comparingInt(Matches::day);
        rows.sort(order.thenComparing(r -> r.get("time").getAsString()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : c.page(rows)) out.add(out(r, user));
        return out;
    }

    private JsonObject out(JsonObject row, Call c) {
        return out(row, c.userOrNull());
    }

    /** The row as the app reads it. */
    private JsonObject out(JsonObject row, JsonObject user) {
        JsonObject o = row.deepCopy();
        o.addProperty("match_id", row.get("id").getAsString());
        o.addProperty("date", date(row));
        o.addProperty("match_times", row.get("time").getAsString());
        o.addProperty("is_focus", user != null && followed(user, row) ? 1 : 0);
        return o;
    }

    static int day(JsonObject row) {
        return row.get("day").getAsInt();
    }

    static String date(JsonObject row) {
        return LocalDate.now().plusDays(day(row)).toString();
    }

    private static boolean onDate(Call c, JsonObject row) {
        return date(row).equals(c.require("date"));
    }

    /** Football 8 and basketball 10 are a finished match. */
    static boolean ended(JsonObject row) {
        return row.get("status_id").getAsInt() == (row.get("ball").getAsString().equals("fb") ? 8 : 10);
    }

    private static boolean named(JsonObject row, String keyword) {
        String com = row.has("fb_com_name") ? row.get("fb_com_name").getAsString() : row.get("bb_com_name").getAsString();
        return team(row, "home_team").contains(keyword) || team(row, "away_team").contains(keyword) || com.contains(keyword);
    }

    static String team(JsonObject row, String side) {
        return row.getAsJsonObject(side).get("name").getAsString();
    }

    /** The match the call names by match_id, of that ball. */
    private JsonObject match(Call c, String ball) {
        JsonObject row = store.byId("matches", c.require("match_id"));
        if (row == null || !row.get("ball").getAsString().equals(ball)) throw new Fail("赛事不存在");
        return row;
    }

    // ---- follows ----

    private boolean followed(JsonObject user, JsonObject row) {
        for (JsonObject f : store.where("match_follows", "user_id", user.get("id").getAsString())) {
            if (f.get("match_id").getAsString().equals(row.get("id").getAsString())) return true;
        }
        return false;
    }

    /** Follows the match, or unfollows it when already followed. */
    private Object focus(Call c) {
        JsonObject user = c.user();
        JsonObject row = match(c, c.param("type", "fb"));
        for (JsonObject f : store.where("match_follows", "user_id", user.get("id").getAsString())) {
            if (f.get("match_id").getAsString().equals(row.get("id").getAsString())) {
                store.table("match_follows").remove(f);
                return Reply.ok(null, "取消关注成功");
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("user_id", user.get("id").getAsString());
        f.addProperty("match_id", row.get("id").getAsString());
        store.insert("match_follows", f);
        return Reply.ok(null, "关注成功");
    }

    // ---- football details ----

    private List<JsonObject> rows(String table, JsonObject match) {
        return store.where(table, "match_id", match.get("id").getAsString());
    }

    /** type 1 every event, 2 only the key ones. */
    private Object events(Call c) {
        List<JsonObject> out = new ArrayList<>();
        boolean main = c.intParam("type", 1) == 2;
        for (JsonObject e : rows("match_events", match(c, "fb"))) {
            if (!main || e.get("main").getAsInt() == 1) out.add(e);
        }
        return out;
    }

    // ---- basketball analysis ----

    private static final String[][] FIGURES = {{"points", "得分"}, {"rebounds", "篮板"}, {"assists", "助攻"},
            {"steals", "抢断"}, {"blocks", "盖帽"}, {"turnovers", "失误"}};

    private Object averages(Call c) {
        JsonObject m = match(c, "bb");
        JsonObject home = store.find("bb_team_averages", "team", team(m, "home_team"));
        JsonObject away = store.find("bb_team_averages", "team", team(m, "away_team"));
        JsonObject o = new JsonObject();
        o.addProperty("home_name", team(m, "home_team"));
        o.addProperty("home_logo", m.getAsJsonObject("home_team").get("logo").getAsString());
        o.addProperty("away_name", team(m, "away_team"));
        o.addProperty("away_logo", m.getAsJsonObject("away_team").get("logo").getAsString());
        JsonArray figures = new JsonArray();
        for (String[] f : FIGURES) {
            JsonObject row = new JsonObject();
            row.addProperty("key", f[0]);
            row.addProperty("name", f[1]);
            row.addProperty("home", home == null ? "0" : home.get(f[0]).getAsString());
            row.addProperty("away", away == null ? "0" : away.get(f[0]).getAsString());
            figures.add(row);
        }
        o.add("team_date", figures);
        return o;
    }

    /**
     * Past games of "bb_history", newest first, at most limit: the two teams' meetings (side null)
     * or one team's games. type 1 keeps the games where the team played on the same side as in this
     * match, 2 those of the same competition, 3 both. count is seen from that team (the home team
     * for the meetings).
     */
    private Object record(Call c, String side) {
        JsonObject m = match(c, "bb");
        String teamSide = side == null ? "home_team" : side;
        String name = team(m, teamSide);
        String com = m.get("bb_com_name").getAsString();
        int type = c.intParam("type", 0);
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject g : store.table("bb_history")) {
            String h = team(g, "home_team"), a = team(g, "away_team");
            if (side == null) {
                String other = team(m, "away_team");
                if (!(h.equals(name) && a.equals(other) || h.equals(other) && a.equals(name))) continue;
            } else if (!h.equals(name) && !a.equals(name)) {
                continue;
            }
            if ((type == 1 || type == 3) && !team(g, teamSide).equals(name)) continue;
            if ((type == 2 || type == 3) && !g.get("fb_com_name").getAsString().equals(com)) continue;
            games.add(g);
        }
        games.sort(Comparator.comparing((JsonObject g) -> g.get("match_time_info").getAsString()).reversed());
        int limit = Math.max(1, c.intParam("limit", 6));
        if (games.size() > limit) games = new ArrayList<>(games.subList(0, limit));

        int won = 0, y = 0, z = 0, s = 0, d = 0, x = 0, odd = 0;
        for (JsonObject g : games) {
            int ht = g.getAsJsonObject("home_team").get("total").getAsInt();
            int at = g.getAsJsonObject("away_team").get("total").getAsInt();
            boolean home = team(g, "home_team").equals(name);
            if (home ? ht > at : at > ht) won++;
            String zs = g.get("zs_result").getAsString();
            if (zs.equals("赢")) y++;
            else if (zs.equals("输")) s++;
            else z++;
            if (g.get("dx_result").getAsString().equals("大")) d++;
            else x++;
            if ((ht + at) % 2 == 1) odd++;
        }
        int n = games.size();
        JsonObject count = new JsonObject();
        count.addProperty("sc", won);
        count.addProperty("fc", n - won);
        count.addProperty("y", y);
        count.addProperty("z", z);
        count.addProperty("s", s);
        count.addProperty("d", d);
        count.addProperty("x", x);
        count.addProperty("oddCount", odd);
        count.addProperty("eventCount", n - odd);
        count.addProperty("sl_count", rate(won, n));
        count.addProperty("yl_count", rate(y, n));
        count.addProperty("dl_count", rate(d, n));
        count.addProperty("ds_count", rate(odd, n));

        JsonObject o = new JsonObject();
        if (side != null) {
            o.addProperty("team_name", name);
            o.addProperty("team_logo", m.getAsJsonObject(side).get("logo").getAsString());
        }
        o.addProperty("total", n);
        o.add("count", count);
        JsonArray ml = new JsonArray();
        for (JsonObject g : games) ml.add(g);
        o.add("mL", ml);
        return o;
    }

    private static String rate(int part, int n) {
        return n == 0 ? "0%" : Math.round(part * 100.0 / n) + "%";
    }

    /** Each team's matches still to come in "matches", the days until each as xg_date_number. */
    private Object fixtures(Call c) {
        JsonObject m = match(c, "bb");
        JsonObject o = new JsonObject();
        for (String side : new String[]{"home", "away"}) {
            JsonObject t = m.getAsJsonObject(side + "_team");
            o.addProperty(side + "_team_name", t.get("name").getAsString());
            o.addProperty(side + "_team_logo", t.get("logo").getAsString());
            JsonArray games = new JsonArray();
            List<JsonObject> rows = new ArrayList<>(store.where("matches", "ball", "bb"));
            rows.sort(Comparator.comparingInt(Matches::day));
            for (JsonObject r : rows) {
                if (r == m || day(r) < 0 || ended(r)) continue;
                String name = t.get("name").getAsString();
                if (!team(r, "home_team").equals(name) && !team(r, "away_team").equals(name)) continue;
                JsonObject g = new JsonObject();
                g.addProperty("match_time_info", date(r));
                g.addProperty("fb_com_name", r.get("bb_com_name").getAsString());
                g.addProperty("home_name", team(r, "home_team"));
                g.addProperty("away_name", team(r, "away_team"));
                g.addProperty("xg_date_number", String.valueOf(day(r)));
                games.add(g);
            }
            o.add(side + "_team_ano", games);
        }
        return o;
    }
}
