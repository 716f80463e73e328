// Stand-in for the app's server (not a library): experts, their boards and pages, following, and
// applying to become an expert.
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.Call;
import server.Fail;
import server.Reply;
import server.Routes;
import server.Server;
import server.Store;

/**
 * Seed table "experts" (one row per expert: expert_user_id, nickname, expert_avatar,
 * expert_introduce, games [fb, bb, fc3d, ssq, kl8], is_anchor, is_live, live_schedule_id (a live on
 * air in the live area's table "lives", status "1", counts too), fans,
 * flag, and the board figures red_now/red_max (streaks), hit10/hit20 (hits in the last 10/20),
 * hb10/hb20 (return %)); table "expert_follows" (user_id, expert_user_id: who follows whom);
 * table "expert_members" (user_id, expert_user_id: membership cards bought); table
 * "expert_applications" (one per user: the form of ExpertApplicationActivity and its status,
 * "0" under review, "1" accepted, "2" refused). Other areas build an expert's answer with
 * {@link #card} and read follows with {@link #followed}.
 */
public class Experts implements Routes {
    /** Lottery games counted as "ng" (number games) in the expert lists. */
    static final List<String> NUMBER_GAMES = List.of("fc3d", "ssq", "kl8", "dlt", "pl3", "pl5");
    private Store store;

    @Override
    public void register(Server server) {
        store = server.store;
        server.a("scheme/v2/expert/getExpertListV4", this::expertList);
        server.a("scheme/v2/placard/getRedListV4", c -> board(c, "red"));
        server.a("scheme/v2/placard/getHitListV4", c -> board(c, "hit"));
        server.a("scheme/v2/placard/getHbListV4", c -> board(c, "hb"));
        server.a("scheme/v1/scheme/focus_expert", this::focus);
        server.a("personal/v1/concern/getConcernExpert", this::concerned);
        server.a("scheme/v2/expert/getExpertInfo", c -> card(store, expert(store, c.require("expert_user_id")), c.userOrNull()));
        server.a("scheme/v2/expert/getExpertInfoType", this::infoTypes);
        server.a("scheme/v2/expert/getExpertInfoLiveList", this::lives);
        server.a("scheme/v2/expert/getInforFbList", c -> schemesOf(c, "fb"));
        server.a("scheme/v2/expert/getInforBbList", c -> schemesOf(c, "bb"));
        server.a("scheme/v2/expert/getInforNumberList", c -> schemesOf(c, c.require("type")));
        server.a("scheme/v2/member/subscribe_card", this::subscribeCard);
        server.a("set/v1/expert/settleStatus", c -> application(c.user()));
        server.a("set/v1/expert/settled", this::settle);
        server.a("set/v1/expert/ocr", this::ocr);
    }

    // ---- shared with other areas ----

    /** The expert row of this id, or a failure. */
    public static JsonObject expert(Store store, String id) {
        JsonObject e = store.find("experts", "expert_user_id", id);
        if (e == null) throw new Fail("专家不存在");
        return e;
    }

    /** True when the user (may be null) follows the expert. */
    public static boolean followed(Store store, JsonObject user, String expertId) {
        if (user == null) return false;
        for (JsonObject f : store.where("expert_follows", "expert_user_id", expertId)) {
            if (f.get("user_id").getAsString().equals(user.get("id").getAsString())) return true;
        }
        return false;
    }

    /** Fans: the seed's count plus the app's users who follow. */
    public static int fans(Store store, JsonObject expert) {
        return expert.get("fans").getAsInt() + store.where("expert_follows", "expert_user_id", str(expert, "expert_user_id")).size();
    }

    /**
     * The expert as the app reads it (bean.expert.Expert, ExpertInfoBean.DataBean): is_focus 1
     * followed / 2 not, counts, flag and flag_data of the expert's own strong point.
     */
    public static JsonObject card(Store store, JsonObject e, JsonObject user) {
        String id = str(e, "expert_user_id");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"expert_user_id", "nickname", "expert_avatar", "expert_introduce", "is_live", "live_schedule_id", "flag", "create_time"}) {
            o.add(k, e.get(k));
        }
        o.addProperty("is_anchor", e.get("is_anchor").getAsInt());
        for (JsonObject live : Live.rows(store)) {
            if (str(live, "expert_user_id").equals(id) && "1".equals(str(live, "status"))) {
                o.addProperty("is_live", 1);
                o.addProperty("live_schedule_id", str(live, "live_schedule_id"));
            }
        }
        o.addProperty("is_focus", followed(store, user, id) ? 1 : 2);
        o.addProperty("focus_total", String.valueOf(fans(store, e)));
        List<JsonObject> schemes = store.where("schemes", "expert_user_id", id);
        int onSale = 0;
        JsonObject latest = null;
        for (JsonObject s : schemes) {
            if ("sale".equals(str(s, "buy_status"))) onSale++;
            if (latest == null || str(s, "create_time").compareTo(str(latest, "create_time")) > 0) latest = s;
        }
        o.addProperty("scheme_total", String.valueOf(onSale));
        o.addProperty("recom_total", String.valueOf(schemes.size()));
        o.addProperty("recom_counts", String.valueOf(schemes.size()));
        if (latest != null) {
            JsonObject l = new JsonObject();
            l.addProperty("id", str(latest, "recommendation_id"));
            l.addProperty("create_time", str(latest, "create_time"));
            o.add("latest_scheme", l);
        }
        boolean member = false;
        if (user != null) {
            for (JsonObject m : store.where("expert_members", "expert_user_id", id)) {
                if (m.get("user_id").getAsString().equals(user.get("id").getAsString())) member = true;
            }
        }
        o.addProperty("is_member", member);
        o.add("flag_data", flagData(e, str(e, "flag").startsWith("red") ? "red" : "hit", 1));
        return o;
    }

    /**
     * The figures of one board (red, hit, hb) over the current (1) or longer (2) period, as
     * ExpertFlagInfo and the older SchemeListBean read them.
     */
    static JsonObject flagData(JsonObject e, String board, int period) {
        boolean longer = period == 2;
        String red = str(e, longer ? "red_max" : "red_now");
        String jin = longer ? "20" : "10";
        String hit = str(e, longer ? "hit20" : "hit10");
        String hb = str(e, longer ? "hb20" : "hb10");
        JsonObject f = new JsonObject();
        f.addProperty("red_number", red);
        f.addProperty("is_left_red", Integer.parseInt(red) >= 3 ? 1 : 0);
        f.addProperty("left_red_number", Integer.parseInt(red));
        f.addProperty("right_red_number", red);
        f.addProperty("jin_number", jin);
        f.addProperty("hit_number", hit);
        f.addProperty("number_games", jin);
        f.addProperty("hit_games", hit);
        f.addProperty("rate", board.equals("hb") ? hb : String.valueOf(Integer.parseInt(hit) * 100 / Integer.parseInt(jin)));
        return f;
    }

    /** The board's figure an expert is ranked by. */
    static int score(JsonObject e, String board, int period) {
        boolean longer = period == 2;
        switch (board) {
            case "red":
                return Integer.parseInt(str(e, longer ? "red_max" : "red_now"));
            case "hit":
                return Integer.parseInt(str(e, longer ? "hit20" : "hit10"));
            default:
                return Integer.parseInt(str(e, longer ? "hb20" : "hb10"));
        }
    }

    /** True when the expert publishes in the game type fb, bb, ng (any number game) or a lottery. */
    static boolean plays(JsonObject e, String type) {
        for (JsonElement g : e.getAsJsonArray("games")) {
            String game = g.getAsString();
            if (game.equals(type) || (type.equals("ng") && NUMBER_GAMES.contains(game))) return true;
        }
        return false;
    }

    static String str(JsonObject o, String k) {
        JsonElement v = o.get(k);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    // ---- lists and boards ----

    /**
     * Experts of one game type ("type": fb, bb, ng), most followed first; usage_scenarios "search"
     * filters by nickname. Paged.
     */
    private Object expertList(Call c) {
        String type = c.param("type", "fb");
        String nickname = c.param("nickname", "");
        boolean search = "search".equals(c.param("usage_scenarios"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : store.table("experts")) {
            if (search ? !nickname.isEmpty() && str(e, "nickname").contains(nickname) : plays(e, type)) rows.add(e);
        }
        rows.sort(Comparator.comparingInt((JsonObject e) -> -fans(store, e)));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : c.page(rows)) out.add(card(store, e, c.userOrNull()));
        return out;
    }

    /** One board ("type" 1 current, 2 longer period) for play_type fb or bb, best first. */
    private Object board(Call c, String board) {
        int period = c.intParam("type", 1);
        String game = c.param("play_type", "fb");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : store.table("experts")) {
            if (plays(e, game) && score(e, board, period) > 0) rows.add(e);
        }
        rows.sort(Comparator.comparingInt((JsonObject e) -> -score(e, board, period)));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : c.page(rows)) {
            JsonObject o = card(store, e, c.userOrNull());
            o.add("flag_data", flagData(e, board, period));
            out.add(o);
        }
        return out;
    }

    // ---- following ----

    /** Follows the expert, or unfollows one already followed. */
    private Object focus(Call c) {
        JsonObject user = c.user();
        String id = str(expert(store, c.require("expert_user_id")), "expert_user_id");
        List<JsonObject> rows = store.table("expert_follows");
        for (JsonObject f : rows) {
            if (str(f, "expert_user_id").equals(id) && str(f, "user_id").equals(str(user, "id"))) {
                rows.remove(f);
                return Reply.ok(null, "已取消关注");
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("user_id", str(user, "id"));
        f.addProperty("expert_user_id", id);
        f.addProperty("time", System.currentTimeMillis());
        store.insert("expert_follows", f);
        return Reply.ok(null, "关注成功");
    }

    /** The experts the user follows, latest first (MyAttentionExpertListBean). */
    private Object concerned(Call c) {
        JsonObject user = c.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : store.where("expert_follows", "user_id", str(user, "id"))) {
            JsonObject e = store.find("experts", "expert_user_id", str(f, "expert_user_id"));
            if (e == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("expert_id", str(e, "expert_user_id"));
            o.add("nickname", e.get("nickname"));
            o.add("expert_avatar", e.get("expert_avatar"));
            o.add("expert_introduce", e.get("expert_introduce"));
            o.addProperty("focus_total", String.valueOf(fans(store, e)));
            out.add(0, o);
        }
        return out;
    }

    // ---- the expert's page ----

    /** The tabs of the expert's page: lives (anchors), football, basketball, then each number game. */
    private Object infoTypes(Call c) {
        JsonObject e = expert(store, c.require("expert_user_id"));
        JsonArray out = new JsonArray();
        if (e.get("is_anchor").getAsInt() == 1) out.add(tab("ExpertLive", "直播"));
        for (JsonElement g : e.getAsJsonArray("games")) {
            String game = g.getAsString();
            if (game.equals("fb")) out.add(tab("ExpertFb", "足球"));
            else if (game.equals("bb")) out.add(tab("ExpertBb", "篮球"));
            else out.add(tab(game, Schemes.gameName(store, game)));
        }
        return out;
    }

    private static JsonObject tab(String flag, String name) {
        JsonObject t = new JsonObject();
        t.addProperty("flag", flag);
        t.addProperty("name", name);
        return t;
    }

    /**
     * The expert's lives (booked, on air, ended) from the live area's table "lives", latest start
     * first; is_reservation 2 when the user booked it (its "live_reservations"), else 1.
     */
    private Object lives(Call c) {
        String id = str(expert(store, c.require("expert_user_id")), "expert_user_id");
        JsonObject user = c.userOrNull();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject live : Live.rows(store)) {
            String status = str(live, "status");
            if (!str(live, "expert_user_id").equals(id) || !List.of("0", "1", "2").contains(status)) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"live_schedule_id", "expert_user_id", "live_title", "live_cover", "live_time", "status", "subscribe_count", "steamer_nickname", "steamer_expert_avatar", "game_type", "start_at"}) {
                o.add(k, live.get(k));
            }
            boolean reserved = false;
            if (user != null) {
                for (JsonObject r : store.where("live_reservations", "live_schedule_id", str(live, "live_schedule_id"))) {
                    if (str(r, "user_id").equals(str(user, "id"))) reserved = true;
                }
            }
            o.addProperty("is_reservation", reserved ? 2 : 1);
            out.add(o);
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> -o.get("start_at").getAsLong()));
        return out;
    }

    /** The expert's schemes of one game, latest first (ExpertInfoBean.SchemeBean). */
    private Object schemesOf(Call c, String game) {
        String id = str(expert(store, c.require("expert_user_id")), "expert_user_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : store.where("schemes", "expert_user_id", id)) {
            if (str(s, "kind").equals(game)) out.add(Schemes.listed(s));
        }
        out.sort(Comparator.comparing((JsonObject s) -> str(s, "create_time")).reversed());
        return out;
    }

    /** The membership card offer of an expert; not shown to members. */
    private Object subscribeCard(Call c) {
        JsonObject e = expert(store, c.require("expert_user_id"));
        JsonObject user = c.userOrNull();
        boolean member = card(store, e, user).get("is_member").getAsBoolean();
        JsonObject o = new JsonObject();
        o.addProperty("is_show", !member);
        o.addProperty("fixed_msg1", "开通" + str(e, "nickname") + "权益卡");
        o.addProperty("fixed_msg2", "权益期内该专家方案免费看");
        return o;
    }

    // ---- applying to become an expert ----

    /** The user's application, or no data when there is none. */
    private Object application(JsonObject user) {
        JsonObject row = store.find("expert_applications", "user_id", str(user, "id"));
        if (row == null) return null;
        JsonObject o = row.deepCopy();
        o.remove("user_id");
        o.remove("id");
        return o;
    }

    /** Submits the form: the application waits for review (status "0"). */
    private Object settle(Call c) {
        JsonObject user = c.user();
        if (user.has("expert") && user.get("expert").getAsBoolean()) throw new Fail("您已是专家，无需重复申请");
        JsonObject row = store.find("expert_applications", "user_id", str(user, "id"));
        if (row != null && "0".equals(str(row, "status"))) throw new Fail("您的申请正在审核中");
        String[] fields = {"avatar_url", "name", "field", "introduce", "screenshot", "contact"};
        for (String f : fields) c.require(f);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("user_id", str(user, "id"));
            store.insert("expert_applications", row);
        }
        for (String f : new String[]{"avatar_url", "name", "field", "introduce", "screenshot", "contact", "full_name", "id_card", "front_url", "back_url"}) {
            row.addProperty(f, c.param(f, ""));
        }
        row.addProperty("status", "0");
        row.addProperty("refuse_content", "");
        return Reply.ok(null, "提交成功，请等待审核");
    }

    /** An ID-card photo must be an upload of this server; reading it is a vendor service the stand-in lacks. */
    private Object ocr(Call c) {
        c.user();
        String url = c.require("front_url");
        int at = url.indexOf("uploads/");
        if (at < 0 || store.upload(url.substring(at + 8)) == null) throw new Fail("图片不存在，请重新上传");
        throw new Fail("身份证识别暂不可用，请手动填写");
    }
}
