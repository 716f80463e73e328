// Stand-in for the app's server (not a library): the second generation's scores.
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import server.Call;
import server.Fail;
import server.Routes;
import server.Server;
import server.Store;

/**
 * The scores of the second generation ({status, message, data}): football and basketball lists
 * (即时 / 赛程 / 赛果 / 关注) grouped by league, the football-lottery calendar and day, a match's
 * information (events, text live, intelligence, odds by company), its channel (circle posts), a
 * company's odds history, and following a match.
 *
 * Seed tables: "score_football" and "score_basketball" (one row a match; "day" is its day counted
 * from today and "kick_off" its time, so the lists stay current; the detail lists ride on the row),
 * "score_odds_history" (match_id, type "1" handicap / "2" European / "3" total, company_id, times,
 * val_1..val_4, newest first), "score_channels" (match_id, nickname, contents, time). Follows are
 * rows of "attentions" (user_id, type, target_id): type "1" a football match, "2" a basketball match
 * ("3" a tool: server.routes.Tools reads them).
 */
public class Scores implements Routes {
    private Store store;

    /** The detail lists of a match row, left out of the lists. */
    private static final Set<String> DETAIL = Set.of("import", "tlive", "asia", "eu", "bs", "home_inteligence",
            "guest_inteligence", "middle_inteligence", "integral", "home_line_up", "guest_line_up", "day", "kick_off");

    /** Text fields every football row carries ("" when the seed has none), as the app's beans read them. */
    private static final String[] FOOT_TEXT = {"is_injured", "start_time", "home_half_score", "guest_half_score",
            "home_common_score", "guest_common_score", "home_extra_score", "guest_extra_score", "home_point_score",
            "guest_point_score", "home_corner_num", "guest_corner_num", "home_yellow_card_count", "home_red_card_count",
            "guest_yellow_card_count", "guest_red_card_count", "is_cartoon", "is_neutral", "is_jc_reverse",
            "is_intelligence", "is_hot_sclass", "initial", "serial_num", "bd_serial_num", "zc_serial_num",
            "bdsf_serial_num", "home_img", "guest_img", "is_overtime", "serial_num_second", "bd_serial_num_second",
            "bd_serial_num_first", "zc_serial_num_second", "zc_serial_num_first", "guest_ranking", "home_ranking",
            "time_seconds", "filtrate_match_state", "match_time"};

    /** The same for basketball rows. */
    private static final String[] BASKET_TEXT = {"home_total", "guest_total", "home_half_total", "guest_half_total",
            "home_img", "guest_img", "cartoon_url", "is_cartoon", "initial", "serial_num", "is_intelligence", "is_close",
            "point", "section_num", "is_hot_sclass", "is_NBA", "serial_num_second", "filtrate_match_state", "match_time"};

    @Override
    public void register(Server server) {
        store = server.store;
        server.b("match/v1/footballList", c -> list(c, "score_football", "1"));
        server.b("match/v1/basketballList", c -> list(c, "score_basketball", "2"));
        server.b("match/v1/calendar", this::calendar);
        server.b("match/v1/footResult", this::footResult);
        server.b("match/v1/footballInfo", c -> info(c, "score_football", "1"));
        server.b("match/v1/basketballInfo", c -> info(c, "score_basketball", "2"));
        server.b("match/v1/footballChannel", this::channel);
        server.b("match/v1/basketballChannel", this::channel);
        server.b("match/v1/indexDetail", this::indexDetail);
        server.b("user/v1/attention", this::attention);
    }

    // ---- lists

    /**
     * type 1 即时 (today's matches), 2 赛程 (the coming days), 3 赛果 (finished, today and before),
     * 4 关注 (the user's followed matches): league groups {sclass_id, sclass_name, color, data[,
     * zc_data]} in the leagues' hot order, each match in kick-off order.
     */
    private Object list(Call c, String table, String attentionType) {
        int type = c.intParam("type", 1);
        JsonObject user = type == 4 ? c.user() : c.userOrNull();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject seed : store.table(table)) {
            int day = seed.get("day").getAsInt();
            boolean over = isOver(seed, attentionType);
            boolean take;
            switch (type) {
                case 2: take = day > 0; break;
                case 3: take = day <= 0 && over; break;
                case 4: take = followed(user, attentionType, seed.get("schedule_id").getAsString()); break;
                default: take = day == 0;
            }
            if (take) rows.add(row(seed, attentionType, user));
        }
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("hot_sort").getAsInt()).thenComparing(r -> r.get("open_time").getAsString()));
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject r : rows) {
            JsonObject g = groups.computeIfAbsent(r.get("sclass_id").getAsString(), id -> {
                JsonObject group = new JsonObject();
                group.addProperty("sclass_id", id);
                group.addProperty("sclass_name", r.get("sclass_name").getAsString());
                group.addProperty("color", r.get("sclass_color").getAsString());
                group.add("data", new JsonArray());
                if (attentionType.equals("1")) group.add("zc_data", new JsonArray());
                return group;
            });
            g.getAsJsonArray("data").add(r);
            if (attentionType.equals("1") && !r.get("zc_serial_num").getAsString().isEmpty()) g.getAsJsonArray("zc_data").add(r);
        }
        return new ArrayList<>(groups.values());
    }

    private static boolean isOver(JsonObject row, String sport) {
        return row.get("match_state").getAsString().equals(sport.equals("1") ? "8" : "10");
    }

    /** A list row: the seed without its details, its times made from its day, its follow state. */
    private JsonObject row(JsonObject seed, String attentionType, JsonObject user) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) if (!DETAIL.contains(e.getKey())) r.add(e.getKey(), e.getValue());
        for (String key : attentionType.equals("1") ? FOOT_TEXT : BASKET_TEXT) if (!r.has(key)) r.addProperty(key, "");
        if (!r.has("interact_num")) r.addProperty("interact_num", "0");
        if (!r.has("time_of_play")) r.addProperty("time_of_play", "0");
        if (attentionType.equals("2") && !r.has("time")) r.addProperty("time", "0");
        int day = seed.get("day").getAsInt();
        String date = date(day);
        String kickOff = seed.has("kick_off") ? seed.get("kick_off").getAsString() : "12:00";
        r.addProperty("open_time", date + " " + kickOff);
        r.addProperty("date_txt", date.substring(5));
        r.addProperty("is_today", day == 0 ? "1" : "0");
        r.addProperty("is_concern_match", followed(user, attentionType, seed.get("schedule_id").getAsString()) ? "1" : "0");
        return r;
    }

    /** The day `offset` days from today, as yyyy-MM-dd. */
    static String date(int offset) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime());
    }

    // ---- the football-lottery schedule

    /** Seven days around today: date, its day (date1) and month (mouth), weekday, today 1. */
    private Object calendar(Call c) {
        List<JsonObject> days = new ArrayList<>();
        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        for (int offset = -3; offset <= 3; offset++) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, offset);
            JsonObject d = new JsonObject();
            d.addProperty("date", date(offset));
            d.addProperty("date1", String.format(Locale.CHINA, "%02d", day.get(Calendar.DAY_OF_MONTH)));
            d.addProperty("mouth", String.format(Locale.CHINA, "%02d", day.get(Calendar.MONTH) + 1));
            d.addProperty("week", offset == 0 ? "今天" : weeks[day.get(Calendar.DAY_OF_WEEK) - 1]);
            d.addProperty("today", offset == 0 ? 1 : 0);
            days.add(d);
        }
        return days;
    }

    /** The lottery matches of a day's windows (that day and the next), with their lottery numbers. */
    private Object footResult(Call c) {
        String date = c.require("date");
        JsonObject user = c.userOrNull();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject seed : store.table("score_football")) {
            String day = date(seed.get("day").getAsInt());
            if (!day.equals(date) && !day.equals(nextDay(date))) continue;
            JsonObject r = row(seed, "1", user);
            if (r.get("serial_num").getAsString().isEmpty() && r.get("bd_serial_num").getAsString().isEmpty()
                    && r.get("zc_serial_num").getAsString().isEmpty()) continue;
            rows.add(r);
        }
        rows.sort(Comparator.comparing(r -> r.get("open_time").getAsString()));
        return rows;
    }

    private static String nextDay(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Calendar day = Calendar.getInstance();
            day.setTime(format.parse(date));
            day.add(Calendar.DAY_OF_MONTH, 1);
            return format.format(day.getTime());
        } catch (java.text.ParseException e) {
            throw new Fail("日期错误");
        }
    }

    // ---- a match

    /** The match ("id"): the list row with its detail lists. */
    private Object info(Call c, String table, String attentionType) {
        JsonObject seed = store.find(table, "schedule_id", c.require("id"));
        if (seed == null) throw new Fail("比赛不存在");
        JsonObject r = row(seed, attentionType, c.userOrNull());
        for (String key : DETAIL) {
            if (seed.has(key) && !key.equals("day") && !key.equals("kick_off")) r.add(key, seed.get(key));
        }
        for (String key : new String[]{"import", "tlive", "asia", "eu", "bs"}) if (!r.has(key)) r.add(key, new JsonArray());
        return r;
    }

    /** The circle's posts about the match ("id"), newest first. */
    private Object channel(Call c) {
        List<JsonObject> posts = new ArrayList<>(store.where("score_channels", "match_id", c.require("id")));
        posts.sort(Comparator.comparing((JsonObject p) -> p.get("time").getAsString()).reversed());
        return posts;
    }

    /** One company's odds history of a match and odds type, newest first. */
    private Object indexDetail(Call c) {
        String match = c.require("match_id");
        String type = c.require("type");
        String company = c.require("company_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : store.where("score_odds_history", "match_id", match)) {
            if (r.get("type").getAsString().equals(type) && r.get("company_id").getAsString().equals(company)) rows.add(r);
        }
        return rows;
    }

    // ---- follows

    private boolean followed(JsonObject user, String type, String id) {
        if (user == null) return false;
        for (JsonObject a : store.where("attentions", "user_id", user.get("id").getAsString())) {
            if (a.get("type").getAsString().equals(type) && a.get("target_id").getAsString().equals(id)) return true;
        }
        return false;
    }

    /** Follows (is_concern "1") or unfollows ("2") target "id" of "type" for the signed-in user. */
    private Object attention(Call c) {
        JsonObject user = c.user();
        String type = c.require("type");
        String id = c.require("id");
        boolean follow = c.param("is_concern", "1").equals("1");
        List<JsonObject> rows = store.table("attentions");
        synchronized (store) {
            rows.removeIf(a -> a.get("user_id").getAsString().equals(user.get("id").getAsString())
                    && a.get("type").getAsString().equals(type) && a.get("target_id").getAsString().equals(id));
            if (follow) {
                JsonObject a = new JsonObject();
                a.addProperty("user_id", user.get("id").getAsString());
                a.addProperty("type", type);
                a.addProperty("target_id", id);
                store.insert("attentions", a);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_concern", follow ? "1" : "0");
        // The tools show this text (AttentionSwitchBean.content).
        data.addProperty("content", follow ? "关注成功" : "已取消关注");
        return server.Reply.ok(data, follow ? "关注成功" : "已取消关注");
    }
}
