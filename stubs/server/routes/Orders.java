// Stand-in for the app's server (not a library): scheme details, orders paid with coins, membership
// plans, coupons and the user's bought schemes.
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
 * Reads the home area's tables "schemes" (by recommendation_id), "experts" and "expert_follows".
 * Own seed tables: "member_plans" (id, days, total, price: the membership plans every expert
 * offers; subscribe_detail names them "<expert_user_id>_<id>"), "coupon_sets" (active_id, activity_name, coupon_type, discount, min, days: the coupons an
 * activity hands out through receiveCoupon). Tables the app fills: "user_coupons" (a claimed coupon:
 * user_id, active_id, discount, min, end_time, status unused/used), "orders" (prepay_order_no,
 * user_id, pay_scene 1 scheme / 3 membership, scheme_id or member_id, expert_user_id, pay_money,
 * discount_money, user_coupon_id, is_price, status unpaid/paid), "purchases" (user_id,
 * recommendation_id, prepay_order_no) and "expert_members" (user_id, expert_user_id, member_id,
 * total, used, end_time: a plan bought; the home area reads the first two).
 * Prices and coins are whole coins; order_pay takes them from the user's balance, or one read of a
 * membership (pay_money_type subscribe_expert_citizenship).
 */
public class Orders implements Routes {
    /** Sale window of a "sale" scheme whose first kick-off lies in the past (the seed's dates). */
    static final long SALE_WINDOW_MS = 2 * 60 * 60 * 1000L;
    private Store store;

    @Override
    public void register(Server server) {
        store = server.store;
        server.a("scheme/v2/scheme/detailV2", this::detail);
        server.a("scheme/v2/member/subscribe_detail", this::plans);
        server.a("scheme/v1/scheme/order_detail", this::orderDetail);
        server.a("scheme/v1/scheme/order_pay", this::orderPay);
        server.a("personal/v1/myCoupon", this::myCoupons);
        server.a("personal/v1/receiveCoupon", this::receiveCoupon);
        server.a("personal/v2/concern/personalSchemeList", this::mySchemes);
    }

    // ---- shared with other areas ----

    /** True when the user (may be null) bought the scheme. */
    public static boolean bought(Store store, JsonObject user, String recommendationId) {
        if (user == null) return false;
        for (JsonObject p : store.where("purchases", "recommendation_id", recommendationId)) {
            if (str(p, "user_id").equals(str(user, "id"))) return true;
        }
        return false;
    }

    /** The user's usable coupons (MineFragment's coupon_total). */
    public static int couponCount(Store store, JsonObject user) {
        int n = 0;
        for (JsonObject c : store.where("user_coupons", "user_id", str(user, "id"))) if (usable(c)) n++;
        return n;
    }

    /** The user's usable coupon with the largest discount, or null (MineFragment's coupon banner). */
    public static JsonObject bestCoupon(Store store, JsonObject user) {
        JsonObject best = null;
        for (JsonObject c : store.where("user_coupons", "user_id", str(user, "id"))) {
            if (usable(c) && (best == null || c.get("discount").getAsInt() > best.get("discount").getAsInt())) best = c;
        }
        return best;
    }

    /** The user's membership of the expert with reads left and not expired, or null. */
    public static JsonObject membership(Store store, JsonObject user, String expertUserId) {
        if (user == null) return null;
        for (JsonObject m : store.where("expert_members", "expert_user_id", expertUserId)) {
            if (str(m, "user_id").equals(str(user, "id")) && m.has("total")
                    && m.get("used").getAsInt() < m.get("total").getAsInt() && str(m, "end_time").compareTo(today()) >= 0) {
                return m;
            }
        }
        return null;
    }

    // ---- scheme detail ----

    private JsonObject scheme(String id) {
        JsonObject s = store.find("schemes", "recommendation_id", id);
        if (s == null) throw new Fail("方案不存在");
        return s;
    }

    /** bean.scheme.Scheme: the paid content and the picks only for a buyer. */
    private Object detail(Call c) {
        JsonObject s = scheme(c.require("recommendation_id"));
        JsonObject user = c.userOrNull();
        String id = str(s, "recommendation_id");
        String expertId = str(s, "expert_user_id");
        boolean buy = bought(store, user, id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        for (String k : new String[]{"recommendation_id", "expert_user_id", "recommendation_title", "price", "member_price",
                "expert_type", "game_type", "play_type", "issue", "open_date", "create_time", "activity_name", "content_free"}) {
            o.addProperty(k, str(s, k));
        }
        o.addProperty("game_name", str(s, "game_type"));
        o.addProperty("pv", str(s, "uv_base"));
        o.addProperty("content_pay", buy ? str(s, "content_pay") : "");
        o.addProperty("is_buy", buy ? 1 : 0);
        o.addProperty("is_member", membership(store, user, expertId) != null);
        o.addProperty("is_activity", "1".equals(str(s, "is_discount")));
        o.addProperty("first_not_hit_refund_money", 0);
        o.addProperty("count_down", String.valueOf(countDown(s)));
        o.addProperty("is_focus_expert", followed(user, expertId) ? 1 : 0);
        JsonObject e = store.find("experts", "expert_user_id", expertId);
        JsonObject expert = new JsonObject();
        expert.addProperty("expert_user_id", expertId);
        expert.addProperty("nickname", e == null ? "" : str(e, "nickname"));
        expert.addProperty("expert_avatar", e == null ? "" : str(e, "expert_avatar"));
        o.add("expert", expert);
        o.add("infor", infor(s, buy));
        return o;
    }

    /** Milliseconds the scheme stays on sale: 0 unless its status is "sale". */
    private static long countDown(JsonObject s) {
        if (!"sale".equals(str(s, "buy_status"))) return 0;
        long now = System.currentTimeMillis(), first = Long.MAX_VALUE;
        for (JsonElement m : s.getAsJsonArray("match")) first = Math.min(first, m.getAsJsonObject().get("match_times").getAsLong() * 1000);
        return first != Long.MAX_VALUE && first > now ? first - now : SALE_WINDOW_MS;
    }

    private boolean followed(JsonObject user, String expertId) {
        if (user == null) return false;
        for (JsonObject f : store.where("expert_follows", "expert_user_id", expertId)) {
            if (str(f, "user_id").equals(str(user, "id"))) return true;
        }
        return false;
    }

    /**
     * bean.scheme.Infor: one entry per match (the options of the play, the pick lit for a buyer),
     * or for a number game one entry whose play_direction_txt holds the recommended numbers.
     */
    private static JsonArray infor(JsonObject s, boolean buy) {
        String pay = str(s, "content_pay");
        JsonArray out = new JsonArray();
        if ("NG".equals(str(s, "expert_type"))) {
            JsonObject i = new JsonObject();
            i.addProperty("buy_status", str(s, "buy_status"));
            JsonArray picks = new JsonArray();
            if (buy) {
                JsonObject p = new JsonObject();
                p.addProperty("name", str(s, "play_type"));
                p.addProperty("flag", "主");
                p.addProperty("flag_type", str(s, "kind"));
                JsonObject date = new JsonObject();
                date.addProperty("number", String.join(",", pay.replaceAll("<[^>]*>", "").replaceAll("^[^：]*：", "").trim().split("\\s+")));
                p.add("date", date);
                picks.add(p);
            }
            i.add("play_direction_txt", picks);
            out.add(i);
            return out;
        }
        boolean football = "FB".equals(str(s, "expert_type"));
        String pick = pay.replaceAll("<[^>]*>", "").replaceAll("^[^：]*：", "").replaceAll("。.*", "");
        for (JsonElement me : s.getAsJsonArray("match")) {
            JsonObject m = me.getAsJsonObject();
            JsonObject i = new JsonObject();
            for (String k : new String[]{"match_id", "match_date", "home_name", "away_name", "competition_name"}) i.addProperty(k, str(m, k));
            i.addProperty("match_time", str(m, "match_date"));
            i.addProperty("home_logo", "");
            i.addProperty("away_logo", "");
            i.addProperty("status", "0");
            i.addProperty("game_type_txt", str(m, "competition_name"));
            i.addProperty("expert_type_txt", football ? "足" : "篮");
            i.addProperty("play_type_txt", str(s, "play_type"));
            i.addProperty("buy_status", str(s, "buy_status"));
            JsonArray options = new JsonArray();
            for (String name : options(str(s, "play_type"), football)) {
                JsonObject p = new JsonObject();
                p.addProperty("name", name);
                p.addProperty("is_light", buy && pick.contains(name) ? 1 : 0);
                p.addProperty("play_type", code(str(s, "play_type"), football));
                p.addProperty("span", 1);
                options.add(p);
            }
            i.add("play_direction_txt", options);
            out.add(i);
        }
        return out;
    }

    private static String[] options(String play, boolean football) {
        if (play.startsWith("让")) return new String[]{"让胜", "让平", "让负"};
        if (play.equals("胜平负")) return new String[]{"主胜", "平", "客胜"};
        if (play.startsWith("大小")) return football ? new String[]{"大球", "小球"} : new String[]{"大分", "小分"};
        if (play.equals("胜负")) return new String[]{"主胜", "客胜"};
        return new String[]{play};
    }

    /** The play's code as adapter/playTypeAdapter/GamePlayType names it. */
    private static String code(String play, boolean football) {
        if (play.startsWith("让")) return football ? "rq" : "bb_sfrq";
        if (play.startsWith("大小")) return football ? "dxq" : "bb_dxq";
        if (play.equals("胜负")) return "bb_sf";
        return "spf";
    }

    // ---- membership plans ----

    /** bean.expert.ExpertSubscribeInfo: the expert and the plans on offer. */
    private Object plans(Call c) {
        String expertId = c.require("expert_user_id");
        JsonObject e = store.find("experts", "expert_user_id", expertId);
        if (e == null) throw new Fail("专家不存在");
        JsonObject expert = new JsonObject();
        for (String k : new String[]{"expert_user_id", "nickname", "expert_avatar", "expert_introduce"}) expert.addProperty(k, str(e, k));
        JsonArray plans = new JsonArray();
        for (JsonObject p : store.table("member_plans")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", expertId + "_" + str(p, "id"));
            o.addProperty("price", str(p, "price"));
            o.addProperty("total", str(p, "total"));
            o.addProperty("average", String.valueOf(p.get("price").getAsInt() / p.get("total").getAsInt()));
            o.addProperty("expiration_date", str(p, "days"));
            plans.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("expert", expert);
        o.add("subscribe", plans);
        return o;
    }

    /** A plan as subscribe_detail names it: "<expert_user_id>_<plan id>". */
    private JsonObject plan(String memberId) {
        int cut = memberId.lastIndexOf('_');
        JsonObject plan = cut < 0 ? null : store.byId("member_plans", memberId.substring(cut + 1));
        if (plan == null || store.find("experts", "expert_user_id", memberId.substring(0, cut)) == null) throw new Fail("套餐不存在");
        return plan;
    }

    // ---- orders ----

    /**
     * Prices an order (SchemeCreateOrderBean: the whole envelope): pay_scene 1 a scheme (is_price 2:
     * with a membership of its expert, nothing to pay in coins), 3 a plan (member_id). A usable
     * coupon_id lowers the price; prepay_order_no names an unpaid order of the user to reprice.
     */
    private Object orderDetail(Call c) {
        JsonObject user = c.user();
        String scene = c.param("pay_scene", "1");
        JsonObject order = null;
        String no = c.param("prepay_order_no", "");
        if (!no.isEmpty()) {
            JsonObject o = store.find("orders", "prepay_order_no", no);
            if (o != null && str(o, "user_id").equals(str(user, "id")) && "unpaid".equals(str(o, "status"))
                    && scene.equals(str(o, "pay_scene"))) order = o;
        }
        if (order == null) {
            order = new JsonObject();
            order.addProperty("prepay_order_no", UUID.randomUUID().toString().replace("-", "").substring(0, 20));
            order.addProperty("user_id", str(user, "id"));
            order.addProperty("pay_scene", scene);
            order.addProperty("status", "unpaid");
            store.insert("orders", order);
        }
        int price;
        String isPrice = "1";
        if (scene.equals("3")) {
            String memberId = c.require("member_id");
            JsonObject plan = plan(memberId);
            order.addProperty("member_id", memberId);
            order.addProperty("expert_user_id", memberId.substring(0, memberId.lastIndexOf('_')));
            price = plan.get("price").getAsInt();
        } else {
            JsonObject s = scheme(c.require("scheme_id"));
            if (bought(store, user, str(s, "recommendation_id"))) throw new Fail("您已购买该方案");
            if (countDown(s) <= 0) throw new Fail("方案已停售");
            order.addProperty("scheme_id", str(s, "recommendation_id"));
            order.addProperty("expert_user_id", str(s, "expert_user_id"));
            isPrice = c.param("is_price", "1");
            if (isPrice.equals("2")) {
                if (membership(store, user, str(s, "expert_user_id")) == null) throw new Fail("您还不是该专家的会员");
                price = 0;
            } else {
                price = Integer.parseInt(str(s, "price"));
            }
        }
        int discount = 0;
        String couponId = "";
        JsonObject coupon = c.param("coupon_id", "").isEmpty() ? null : store.byId("user_coupons", c.param("coupon_id"));
        if (coupon != null && str(coupon, "user_id").equals(str(user, "id")) && usable(coupon)
                && price > 0 && price >= coupon.get("min").getAsInt()) {
            discount = Math.min(price, coupon.get("discount").getAsInt());
            couponId = str(coupon, "id");
        }
        order.addProperty("is_price", isPrice);
        order.addProperty("user_coupon_id", couponId);
        order.addProperty("discount_money", discount);
        order.addProperty("pay_money", price - discount);
        JsonObject data = new JsonObject();
        data.addProperty("prepay_order_no", str(order, "prepay_order_no"));
        data.addProperty("user_coupon_id", couponId);
        data.addProperty("pay_money", String.valueOf(price - discount));
        data.addProperty("discount_money", String.valueOf(discount));
        data.addProperty("gold", String.valueOf(store.coins(user)));
        return data;
    }

    /** Pays an unpaid order of the user at the price order_detail set (OrderPayBean). */
    private Object orderPay(Call c) {
        JsonObject user = c.user();
        JsonObject order = store.find("orders", "prepay_order_no", c.require("prepay_order_no"));
        if (order == null || !str(order, "user_id").equals(str(user, "id"))) throw new Fail("订单不存在");
        if (!"unpaid".equals(str(order, "status"))) throw new Fail("订单已支付");
        String expertId = str(order, "expert_user_id");
        boolean scheme = !"3".equals(str(order, "pay_scene"));
        if (scheme && bought(store, user, str(order, "scheme_id"))) throw new Fail("您已购买该方案");
        JsonObject coupon = str(order, "user_coupon_id").isEmpty() ? null : store.byId("user_coupons", str(order, "user_coupon_id"));
        if (coupon != null && !usable(coupon)) throw new Fail("优惠券已失效");
        boolean byMembership = "2".equals(str(order, "is_price"));
        if (!c.param("pay_money_type", "").equals(byMembership ? "subscribe_expert_citizenship" : "balance")) throw new Fail("不支持的支付方式");
        if (byMembership) {
            JsonObject m = membership(store, user, expertId);
            if (m == null) throw new Fail("您还不是该专家的会员");
            m.addProperty("used", m.get("used").getAsInt() + 1);
        } else {
            Personal.spend(store, user, order.get("pay_money").getAsInt(), str(order, "prepay_order_no"), scheme
                    ? "购买方案：" + str(scheme(str(order, "scheme_id")), "recommendation_title")
                    : "开通会员：" + str(store.find("experts", "expert_user_id", expertId), "nickname"));
        }
        if (coupon != null) coupon.addProperty("status", "used");
        order.addProperty("status", "paid");
        if (scheme) {
            JsonObject p = new JsonObject();
            p.addProperty("user_id", str(user, "id"));
            p.addProperty("recommendation_id", str(order, "scheme_id"));
            p.addProperty("prepay_order_no", str(order, "prepay_order_no"));
            store.insert("purchases", p);
        } else {
            JsonObject plan = plan(str(order, "member_id"));
            JsonObject m = new JsonObject();
            m.addProperty("user_id", str(user, "id"));
            m.addProperty("expert_user_id", expertId);
            m.addProperty("member_id", str(order, "member_id"));
            m.addProperty("total", plan.get("total").getAsInt());
            m.addProperty("used", 0);
            m.addProperty("end_time", day(plan.get("days").getAsInt()));
            store.insert("expert_members", m);
        }
        JsonObject data = new JsonObject();
        data.addProperty("paySuccess", true);
        return Reply.ok(data, "支付成功");
    }

    // ---- coupons ----

    private static boolean usable(JsonObject coupon) {
        return "unused".equals(str(coupon, "status")) && str(coupon, "end_time").compareTo(today()) >= 0;
    }

    /**
     * MyCouponsListBean (the whole envelope): type 1 the usable coupons (with scheme_id, those the
     * scheme's price reaches), 2 the used and expired ones; coupon_id is marked is_select.
     */
    private Object myCoupons(Call c) {
        JsonObject user = c.user();
        boolean usableOnes = c.intParam("type", 1) == 1;
        JsonObject s = c.param("scheme_id", "").isEmpty() ? null : store.find("schemes", "recommendation_id", c.param("scheme_id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : store.where("user_coupons", "user_id", str(user, "id"))) {
            if (usable(k) != usableOnes) continue;
            if (usableOnes && s != null && Integer.parseInt(str(s, "price")) < k.get("min").getAsInt()) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", str(k, "id"));
            o.addProperty("activity_name", str(k, "activity_name"));
            o.addProperty("end_time", str(k, "end_time"));
            o.addProperty("first_price", str(k, "discount") + "金币");
            o.addProperty("second_price", k.get("min").getAsInt() > 0 ? "满" + str(k, "min") + "可用" : "无门槛");
            o.addProperty("coupon_type", str(k, "coupon_type"));
            o.addProperty("is_select", str(k, "id").equals(c.param("coupon_id", "")));
            out.add(o);
        }
        return out;
    }

    /** Claims the coupon of an activity (active_id), once per user. */
    private Object receiveCoupon(Call c) {
        JsonObject user = c.user();
        String active = c.require("active_id");
        JsonObject set = store.find("coupon_sets", "active_id", active);
        if (set == null) throw new Fail("活动不存在");
        for (JsonObject k : store.where("user_coupons", "user_id", str(user, "id"))) {
            if (str(k, "active_id").equals(active)) throw new Fail("您已领取过该优惠券");
        }
        JsonObject k = new JsonObject();
        k.addProperty("user_id", str(user, "id"));
        for (String f : new String[]{"active_id", "activity_name", "coupon_type"}) k.addProperty(f, str(set, f));
        k.addProperty("discount", set.get("discount").getAsInt());
        k.addProperty("min", set.get("min").getAsInt());
        k.addProperty("end_time", day(set.get("days").getAsInt()));
        k.addProperty("status", "unused");
        store.insert("user_coupons", k);
        return Reply.ok(null, "领取成功");
    }

    // ---- my schemes ----

    /** MySchemeListBean (the whole envelope): the schemes the user bought, latest first. */
    private Object mySchemes(Call c) {
        JsonObject user = c.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.where("purchases", "user_id", str(user, "id"))) {
            JsonObject s = store.find("schemes", "recommendation_id", str(p, "recommendation_id"));
            if (s == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", str(s, "recommendation_id"));
            for (String k : new String[]{"recommendation_title", "game_type", "play_type", "buy_status"}) o.addProperty(k, str(s, k));
            JsonArray matches = new JsonArray();
            for (JsonElement me : s.getAsJsonArray("match")) {
                JsonObject m = new JsonObject();
                for (String k : new String[]{"match_date", "competition_name", "home_name", "away_name"}) m.addProperty(k, str(me.getAsJsonObject(), k));
                matches.add(m);
            }
            o.add("match", matches);
            out.add(0, o);
        }
        return out;
    }

    // ---- helpers ----

    static String str(JsonObject o, String k) {
        JsonElement v = o == null ? null : o.get(k);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    private static String today() {
        return day(0);
    }

    /** The date days from today, yyyy-MM-dd. */
    private static String day(int days) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() + days * 86_400_000L));
    }
}
