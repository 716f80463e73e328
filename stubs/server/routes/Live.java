// Stand-in for the app's server (not a library): lives, reservations, replays and the anchor centre.
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import server.Call;
import server.Fail;
import server.Reply;
import server.Routes;
import server.Server;
import server.Store;

/**
 * Lives of the seed table "lives" (status "0" booked, "1" on air, "2" ended, "9" cancelled, "10"
 * expired; a seed row's start is "start_in_minutes" from the time the table is first read; rows
 * carry the app's names, see {@link #rows}), reservations ("live_reservations": user_id,
 * live_schedule_id), banners ("live_banners"), the anchors' state ("anchors": user_id, is_ban, ban,
 * gmv_sum, order_sum, last title and cover) and the scheme each live recommends
 * ("live_recommends"). Shared tables: the anchors' schemes on sale are rows of "schemes", the
 * matches an anchor picks rows of "matches", following is "expert_follows" (user_id,
 * expert_user_id) and names come from "experts", else "users". A banned anchor cannot start or
 * go live.
 */
public class Live implements Routes {
    private static final String TIME = "yyyy-MM-dd HH:mm";
    private Server server;
    private Store store;

    @Override
    public void register(Server server) {
        this.server = server;
        store = server.store;
        server.a("live/v1/info/get_live_banner", c -> store.table("live_banners"));
        server.a("live/v2/info/getExcitingLive", this::exciting);
        server.a("live/v1/info/get_live_list", this::liveList);
        server.a("live/v1/info/subscribe_schedule", this::subscribe);
        server.a("live/v1/info/subscribe_info", this::subscribeInfo);
        server.a("live/v1/info/get_live_back_list", this::backList);
        server.a("live/v1/info/getPersonalBackList", this::personalBackList);
        server.a("live/v2/scheme/getLivePaySchemeList", this::saleSchemes);
        server.a("live/v2/scheme/anchorRecommend", this::recommend);
        server.a("personal/v1/anchor/getLiveRoom", this::liveRoom);
        server.a("personal/v1/anchor/getImToken", this::imToken);
        server.a("personal/v1/anchor/centerLive", this::center);
        server.a("personal/v2/anchor/startLive", this::startLive);
        server.a("personal/v1/anchor/liveManage", this::manage);
        server.a("personal/v1/anchor/cancelLive", this::cancel);
        server.a("personal/v2/anchor/live", this::goLive);
        server.a("personal/v2/anchor/realityLive", c -> create(c, true));
        server.a("personal/v2/anchor/scheduleLive", c -> create(c, false));
        server.a("personal/v1/anchor/endLive", this::endLive);
        server.a("personal/v1/anchor/updateLiveCover", this::updateCover);
        server.a("personal/v2/anchor/getEvents", this::events);
    }

    // ---- lives as the app reads them ----

    /**
     * The rows of "lives", each completed once as the app reads it: live_schedule_id (the row's
     * id), start_at (seconds), live_time ("yyyy-MM-dd HH:mm"), steamer_nickname and
     * steamer_expert_avatar (the anchor's). Other areas reading "lives" call this first.
     */
    public static List<JsonObject> rows(Store store) {
        List<JsonObject> rows = store.table("lives");
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject r : rows) {
            if (!r.has("live_schedule_id")) r.addProperty("live_schedule_id", s(r, "id"));
            if (!r.has("start_at")) r.addProperty("start_at", now + 60L * r.get("start_in_minutes").getAsLong());
            if (!r.has("live_time")) r.addProperty("live_time", time(r.get("start_at").getAsLong()));
            if (!r.has("steamer_nickname")) {
                JsonObject expert = store.find("experts", "expert_user_id", s(r, "expert_user_id"));
                JsonObject user = store.byId("users", s(r, "expert_user_id"));
                r.addProperty("steamer_nickname", expert != null ? s(expert, "nickname") : user != null ? s(user, "nickname") : "");
                r.addProperty("steamer_expert_avatar", expert != null ? s(expert, "expert_avatar") : user != null ? s(user, "avatar") : "");
            }
        }
        return rows;
    }

    private List<JsonObject> lives() {
        return rows(store);
    }

    private JsonObject live(Call c) {
        String id = c.require("live_schedule_id");
        for (JsonObject r : lives()) if (s(r, "live_schedule_id").equals(id)) return r;
        throw new Fail("直播不存在");
    }

    private static String s(JsonObject r, String field) {
        JsonElement v = r.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static String time(long seconds) {
        return new SimpleDateFormat(TIME, Locale.getDefault()).format(new Date(seconds * 1000));
    }

    private boolean reserved(JsonObject user, JsonObject live) {
        if (user == null) return false;
        for (JsonObject r : store.where("live_reservations", "user_id", s(user, "id"))) {
            if (s(r, "live_schedule_id").equals(s(live, "live_schedule_id"))) return true;
        }
        return false;
    }

    private boolean follows(JsonObject user, String expertUserId) {
        if (user == null) return false;
        for (JsonObject r : store.where("expert_follows", "user_id", s(user, "id"))) {
            if (s(r, "expert_user_id").equals(expertUserId)) return true;
        }
        return false;
    }

    /** One row of LiveWonderFulListBean; is_reservation 1 means not yet booked, 2 booked. */
    private JsonObject item(JsonObject live, JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("live_schedule_id", s(live, "live_schedule_id"));
        o.addProperty("expert_user_id", s(live, "expert_user_id"));
        o.addProperty("live_title", s(live, "live_title"));
        o.addProperty("live_cover", s(live, "live_cover"));
        o.addProperty("live_time", s(live, "live_time"));
        o.addProperty("live_times", s(live, "live_minutes"));
        o.addProperty("status", s(live, "status"));
        o.addProperty("is_reservation", reserved(user, live) ? 2 : 1);
        o.addProperty("subscribe_count", s(live, "subscribe_count"));
        o.addProperty("steamer_nickname", s(live, "steamer_nickname"));
        o.addProperty("steamer_expert_avatar", s(live, "steamer_expert_avatar"));
        o.addProperty("game_type", s(live, "game_type"));
        return o;
    }

    /** On air first, then booked ones by start, then ended ones, latest first. */
    private static final Comparator<JsonObject> ORDER = (a, b) -> {
        int ra = rank(s(a, "status")), rb = rank(s(b, "status"));
        if (ra != rb) return Integer.compare(ra, rb);
        long ta = a.get("start_at").getAsLong(), tb = b.get("start_at").getAsLong();
        return ra == 2 ? Long.compare(tb, ta) : Long.compare(ta, tb);
    };

    private static int rank(String status) {
        return status.equals("1") ? 0 : status.equals("0") ? 1 : 2;
    }

    private static boolean shown(JsonObject live) {
        String st = s(live, "status");
        return st.equals("0") || st.equals("1") || st.equals("2");
    }

    private List<JsonObject> items(Call c, List<JsonObject> rows) {
        rows.sort(ORDER);
        JsonObject user = c.userOrNull();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : c.page(rows)) out.add(item(r, user));
        return out;
    }

    /** The home's featured lives of a game type ("fb", "bb"; other types have none). */
    private Object exciting(Call c) {
        String type = c.param("type", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : lives()) {
            if (shown(r) && (type.isEmpty() || s(r, "game_type").equalsIgnoreCase(type))) rows.add(r);
        }
        return items(c, rows);
    }

    /** Every live shown to viewers, or those of one day ("date" yyyy-MM-dd, the calendar). */
    private Object liveList(Call c) {
        String date = c.param("date", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : lives()) {
            if (shown(r) && (date.isEmpty() || time(r.get("start_at").getAsLong()).startsWith(date))) rows.add(r);
        }
        return items(c, rows);
    }

    /** Books a live that has not started, or drops the booking when there is one. */
    private Object subscribe(Call c) {
        JsonObject user = c.user();
        JsonObject live = live(c);
        int count = live.has("subscribe_count") ? live.get("subscribe_count").getAsInt() : 0;
        for (JsonObject r : store.where("live_reservations", "user_id", s(user, "id"))) {
            if (s(r, "live_schedule_id").equals(s(live, "live_schedule_id"))) {
                store.table("live_reservations").remove(r);
                live.addProperty("subscribe_count", Math.max(0, count - 1));
                return Reply.ok(null, "已取消预约");
            }
        }
        if (!s(live, "status").equals("0")) throw new Fail("该直播不可预约");
        JsonObject r = new JsonObject();
        r.addProperty("user_id", s(user, "id"));
        r.addProperty("live_schedule_id", s(live, "live_schedule_id"));
        store.insert("live_reservations", r);
        live.addProperty("subscribe_count", count + 1);
        return Reply.ok(null, "预约成功");
    }

    /** The upcoming live's page: live_show_timestamp is the seconds left before it starts. */
    private Object subscribeInfo(Call c) {
        JsonObject live = live(c);
        JsonObject user = c.userOrNull();
        JsonObject o = new JsonObject();
        o.addProperty("expert_user_id", s(live, "expert_user_id"));
        o.addProperty("live_title", s(live, "live_title"));
        o.addProperty("live_cover", s(live, "live_cover"));
        o.addProperty("steamer_nickname", s(live, "steamer_nickname"));
        o.addProperty("steamer_expert_avatar", s(live, "steamer_expert_avatar"));
        o.addProperty("is_concern", follows(user, s(live, "expert_user_id")));
        o.addProperty("live_status", s(live, "status"));
        o.addProperty("live_show_timestamp", String.valueOf(Math.max(0, live.get("start_at").getAsLong() - System.currentTimeMillis() / 1000)));
        o.addProperty("is_reservation", reserved(user, live) ? 2 : 1);
        return o;
    }

    // ---- replays ----

    private JsonObject replay(JsonObject live) {
        JsonObject o = new JsonObject();
        o.addProperty("live_schedule_id", s(live, "live_schedule_id"));
        o.addProperty("expert_user_id", s(live, "expert_user_id"));
        o.addProperty("live_title", s(live, "live_title"));
        o.addProperty("live_cover", s(live, "live_cover"));
        o.addProperty("steamer_nickname", s(live, "steamer_nickname"));
        o.addProperty("steamer_expert_avatar", s(live, "steamer_expert_avatar"));
        o.addProperty("back_number", s(live, "back_number"));
        return o;
    }

    /** A replay's video on this server (vod/<file>); empty while none is made. */
    private String video(JsonObject live) {
        String vod = s(live, "vod");
        return vod.isEmpty() ? "" : server.url() + "vod/" + vod;
    }

    private Object backList(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : lives()) if (s(r, "status").equals("2")) rows.add(r);
        rows.sort(ORDER);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : c.page(rows)) out.add(replay(r));
        return out;
    }

    /** The chosen replay first, then the anchor's other replays, latest first. */
    private Object personalBackList(Call c) {
        JsonObject first = live(c);
        String expert = c.param("expert_user_id", s(first, "expert_user_id"));
        JsonObject user = c.userOrNull();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : lives()) {
            if (r != first && s(r, "status").equals("2") && s(r, "expert_user_id").equals(expert)) rows.add(r);
        }
        rows.sort(ORDER);
        rows.add(0, first);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("steamer_nickname", s(r, "steamer_nickname"));
            o.addProperty("steamer_expert_avatar", s(r, "steamer_expert_avatar"));
            o.addProperty("is_concern", follows(user, s(r, "expert_user_id")));
            o.addProperty("video_url", video(r));
            out.add(o);
        }
        return out;
    }

    private Object liveRoom(Call c) {
        JsonObject live = live(c);
        JsonObject o = new JsonObject();
        o.addProperty("expert_user_id", s(live, "expert_user_id"));
        o.addProperty("nickname", s(live, "steamer_nickname"));
        o.addProperty("expert_avatar", s(live, "steamer_expert_avatar"));
        o.addProperty("is_concern", follows(c.userOrNull(), s(live, "expert_user_id")));
        o.addProperty("live_title", s(live, "live_title"));
        o.addProperty("live_status", s(live, "status"));
        o.addProperty("online_count", s(live, "back_number"));
        o.addProperty("vod_id", s(live, "vod"));
        JsonObject vod = new JsonObject();
        JsonArray playlist = new JsonArray();
        if (!s(live, "vod").isEmpty()) {
            JsonObject p = new JsonObject();
            p.addProperty("play_url", video(live));
            playlist.add(p);
        }
        vod.add("playlist", playlist);
        o.add("vod_info", vod);
        return o;
    }

    // ---- schemes in the live room ----

    /** The anchor's schemes on sale (rows of "schemes"), by expert_user_id or by the live. */
    private Object saleSchemes(Call c) {
        String expert = c.param("expert_user_id", "");
        if (expert.isEmpty()) expert = s(live(c), "expert_user_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : store.where("schemes", "expert_user_id", expert)) {
            if (s(r, "buy_status").equals("sale")) rows.add(r);
        }
        rows.sort((a, b) -> s(b, "create_time").compareTo(s(a, "create_time")));
        return c.page(rows);
    }

    /**
     * The scheme a live recommends: the anchor of the live sets it by recommendation_id; without
     * that field anyone reads the current one (data null when there is none).
     */
    private Object recommend(Call c) {
        JsonObject live = live(c);
        String id = c.param("recommendation_id", "");
        if (!id.isEmpty()) {
            JsonObject user = c.user();
            if (!s(live, "expert_user_id").equals(s(user, "id"))) throw new Fail("只能推荐自己直播间的方案");
            JsonObject scheme = store.find("schemes", "recommendation_id", id);
            if (scheme == null || !s(scheme, "expert_user_id").equals(s(user, "id"))) throw new Fail("方案不存在");
            store.table("live_recommends").removeAll(store.where("live_recommends", "live_schedule_id", s(live, "live_schedule_id")));
            JsonObject r = new JsonObject();
            r.addProperty("live_schedule_id", s(live, "live_schedule_id"));
            r.addProperty("recommendation_id", id);
            store.insert("live_recommends", r);
            return Reply.ok(null, "推荐成功");
        }
        JsonObject r = store.find("live_recommends", "live_schedule_id", s(live, "live_schedule_id"));
        if (r == null) return null;
        JsonObject scheme = store.find("schemes", "recommendation_id", s(r, "recommendation_id")).deepCopy();
        JsonArray matches = new JsonArray();
        for (JsonElement e : scheme.getAsJsonArray("match")) {
            JsonObject m = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("match_time", s(m, "match_date"));
            o.addProperty("competition_name", s(m, "competition_name"));
            o.addProperty("home_team_name", s(m, "home_name"));
            o.addProperty("away_team_name", s(m, "away_name"));
            matches.add(o);
        }
        scheme.add("match", matches);
        scheme.addProperty("nickname", s(live, "steamer_nickname"));
        return scheme;
    }

    // ---- the anchor ----

    /** The signed-in anchor's row in "anchors" (made on first use); others are refused. */
    private JsonObject anchor(JsonObject user) {
        JsonElement flag = user.get("is_anchor");
        if (flag == null || !flag.getAsBoolean()) throw new Fail("您还不是主播");
        JsonObject a = store.find("anchors", "user_id", s(user, "id"));
        if (a == null) {
            a = new JsonObject();
            a.addProperty("user_id", s(user, "id"));
            a.addProperty("is_ban", false);
            store.insert("anchors", a);
        }
        return a;
    }

    private JsonObject unbanned(Call c) {
        JsonObject a = anchor(c.user());
        if (a.get("is_ban").getAsBoolean()) throw new Fail("直播间已被封禁，暂不能开播");
        return a;
    }

    private JsonObject own(Call c, JsonObject user) {
        JsonObject live = live(c);
        if (!s(live, "expert_user_id").equals(s(user, "id"))) throw new Fail("不是您的直播");
        return live;
    }

    private Object center(Call c) {
        JsonObject user = c.user();
        JsonObject a = anchor(user);
        List<JsonObject> mine = store.where("lives", "expert_user_id", s(user, "id"));
        int ended = 0, minutes = 0, viewers = 0;
        for (JsonObject r : mine) {
            if (!s(r, "status").equals("2")) continue;
            ended++;
            minutes += r.has("live_minutes") ? r.get("live_minutes").getAsInt() : 0;
            viewers += r.has("back_number") ? r.get("back_number").getAsInt() : 0;
        }
        int gmv = a.has("gmv_sum") ? a.get("gmv_sum").getAsInt() : 0;
        JsonObject figures = new JsonObject();
        figures.addProperty("gmv_sum", String.valueOf(gmv));
        figures.addProperty("gmv_average", String.valueOf(ended == 0 ? 0 : gmv / ended));
        figures.addProperty("order_sum", String.valueOf(a.has("order_sum") ? a.get("order_sum").getAsInt() : 0));
        figures.addProperty("live_frequency", String.valueOf(ended));
        figures.addProperty("average_times", String.valueOf(ended == 0 ? 0 : minutes / ended));
        figures.addProperty("uv_average", String.valueOf(ended == 0 ? 0 : viewers / ended));
        JsonObject o = new JsonObject();
        o.addProperty("is_ban", a.get("is_ban").getAsBoolean());
        o.add("ban", a.has("ban") ? a.get("ban") : null);
        o.add("data", figures);
        return o;
    }

    private static JsonObject type(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("value", value);
        return o;
    }

    /** What the set-up screen starts from: the anchor's last title and cover, and the types. */
    private Object startLive(Call c) {
        JsonObject a = unbanned(c);
        JsonObject schedule = new JsonObject();
        schedule.addProperty("live_title", s(a, "live_title"));
        schedule.addProperty("live_cover", s(a, "live_cover"));
        JsonObject types = new JsonObject();
        JsonArray type = new JsonArray(), fb = new JsonArray(), bb = new JsonArray();
        type.add(type("FB", "足球"));
        type.add(type("BB", "篮球"));
        fb.add(type("101", "胜平负"));
        fb.add(type("102", "让球胜平负"));
        fb.add(type("103", "大小球"));
        bb.add(type("201", "胜负"));
        bb.add(type("202", "让分胜负"));
        bb.add(type("203", "大小分"));
        types.add("type", type);
        types.add("fb", fb);
        types.add("bb", bb);
        JsonObject o = new JsonObject();
        o.add("live_schedule", schedule);
        o.add("game_type", types);
        return o;
    }

    /** The anchor's own lives but the cancelled ones, latest first. */
    private Object manage(Call c) {
        JsonObject user = c.user();
        anchor(user);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : lives()) {
            if (s(r, "expert_user_id").equals(s(user, "id")) && !s(r, "status").equals("9")) rows.add(r);
        }
        rows.sort((a, b) -> Long.compare(b.get("start_at").getAsLong(), a.get("start_at").getAsLong()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) out.add(item(r, user));
        return out;
    }

    private Object cancel(Call c) {
        JsonObject user = c.user();
        anchor(user);
        JsonObject live = own(c, user);
        if (!s(live, "status").equals("0")) throw new Fail("只能取消未开始的直播");
        live.addProperty("status", "9");
        store.table("live_reservations").removeAll(store.where("live_reservations", "live_schedule_id", s(live, "live_schedule_id")));
        return Reply.ok(null, "取消成功");
    }

    private JsonObject pushed(JsonObject live) {
        live.addProperty("status", "1");
        live.addProperty("on_air_at", System.currentTimeMillis() / 1000);
        JsonObject o = new JsonObject();
        o.addProperty("live_schedule_id", s(live, "live_schedule_id"));
        o.addProperty("push_url", "rtmp://127.0.0.1/live/" + s(live, "live_schedule_id"));
        return o;
    }

    /** A booked live goes on air now. */
    private Object goLive(Call c) {
        JsonObject user = c.user();
        unbanned(c);
        JsonObject live = own(c, user);
        if (!s(live, "status").equals("0")) throw new Fail("该直播不能开播");
        return pushed(live);
    }

    /** realityLive (on air now) and scheduleLive (booked for "time"). */
    private Object create(Call c, boolean now) {
        JsonObject user = c.user();
        JsonObject a = unbanned(c);
        String title = c.param("live_title", "").trim();
        if (title.isEmpty()) throw new Fail("请输入直播标题");
        if (c.param("match_id", "").isEmpty()) throw new Fail("请选择赛事");
        long start = System.currentTimeMillis() / 1000;
        if (!now) {
            try {
                start = new SimpleDateFormat(TIME, Locale.getDefault()).parse(c.require("time")).getTime() / 1000;
            } catch (ParseException e) {
                throw new Fail("时间格式错误");
            }
            if (start <= System.currentTimeMillis() / 1000) throw new Fail("请选择在有效时间范围内的时间");
        }
        JsonObject live = new JsonObject();
        live.addProperty("expert_user_id", s(user, "id"));
        live.addProperty("live_title", title);
        live.addProperty("live_cover", c.param("live_cover", s(a, "live_cover")));
        live.addProperty("status", "0");
        live.addProperty("game_type", c.param("expert_type", "FB"));
        live.addProperty("play_type", c.param("game_type", ""));
        live.addProperty("live_type", c.param("live_type", "1"));
        live.addProperty("match_id", c.param("match_id"));
        live.addProperty("competition_id", c.param("competition_id", ""));
        live.addProperty("start_at", start);
        live.addProperty("subscribe_count", 0);
        live.addProperty("back_number", 0);
        store.insert("lives", live);
        rows(store);
        a.addProperty("live_title", title);
        return now ? pushed(live) : Reply.ok(null, "预约成功");
    }

    /** Ends a live on air; its replay (vod) is made at once. */
    private Object endLive(Call c) {
        JsonObject user = c.user();
        anchor(user);
        JsonObject live = own(c, user);
        if (!s(live, "status").equals("1")) throw new Fail("直播未在进行中");
        long began = live.has("on_air_at") ? live.get("on_air_at").getAsLong() : live.get("start_at").getAsLong();
        live.addProperty("status", "2");
        live.addProperty("live_minutes", Math.max(0, (System.currentTimeMillis() / 1000 - began) / 60));
        live.addProperty("vod", "live" + s(live, "live_schedule_id") + ".mp4");
        return Reply.ok(null, "直播已结束");
    }

    private Object updateCover(Call c) {
        JsonObject a = anchor(c.user());
        String url = c.require("image_url");
        a.addProperty("live_cover", url);
        return Reply.ok(url, "修改成功");
    }

    /**
     * Matches an anchor can pick (rows of "matches" not over, from today on), by game type ("FB"
     * or "BB") and an optional keyword, as AnchorSelectMatchBean rows.
     */
    private Object events(Call c) {
        anchor(c.user());
        String ball = c.param("game_type", "FB").toLowerCase(Locale.ROOT);
        String keyword = c.param("keyword", "");
        SimpleDateFormat day = new SimpleDateFormat("MM-dd", Locale.getDefault());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.where("matches", "ball", ball)) {
            if (m.get("day").getAsInt() < 0 || Matches.ended(m)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("match_id", s(m, "id"));
            o.addProperty("competition_id", s(m, "competition_id"));
            o.addProperty("name_zh", s(m, ball.equals("fb") ? "fb_com_name" : "bb_com_name"));
            o.addProperty("match_time", day.format(new Date(System.currentTimeMillis() + 86400000L * m.get("day").getAsInt())) + " " + s(m, "time"));
            o.addProperty("home_team", s(m.getAsJsonObject("home_team"), "name"));
            o.addProperty("away_team", s(m.getAsJsonObject("away_team"), "name"));
            String text = s(o, "name_zh") + s(o, "home_team") + s(o, "away_team");
            if (keyword.isEmpty() || text.contains(keyword)) out.add(o);
        }
        out.sort((a, b) -> s(a, "match_time").compareTo(s(b, "match_time")));
        return out;
    }

    /** A fresh IM sign-in for the signed-in user (the live-room chat). */
    private Object imToken(Call c) {
        JsonObject user = c.user();
        JsonObject ext = new JsonObject();
        ext.addProperty("nickname", s(user, "nickname"));
        ext.addProperty("avatar", s(user, "avatar"));
        JsonObject auth = new JsonObject();
        auth.addProperty("user_id", s(user, "id"));
        auth.addProperty("nonce", UUID.randomUUID().toString().replace("-", ""));
        auth.addProperty("timestamp", System.currentTimeMillis() / 1000);
        auth.addProperty("role", "sys".equals(c.param("type")) ? "admin" : "user");
        auth.add("userExtension", ext);
        JsonObject o = new JsonObject();
        o.addProperty("app_token", UUID.randomUUID().toString().replace("-", ""));
        o.add("auth", auth);
        return o;
    }
}
