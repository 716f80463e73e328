// Stand-in for the app's server (not a library): the personal centre, profile and purse.
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import server.Call;
import server.Fail;
import server.Reply;
import server.Routes;
import server.Server;
import server.Store;

/**
 * 我的 (MineFragment, UserInformationActivity, WalletTopUpActivity, MyWalletActivity): the signed-in
 * user's card, nickname and avatar changes, the coin balance with its records (table
 * "purse_records", rows by user_id: consume_key, consume_time, consume_desc, consume_type "1" income
 * else spending, gold; a purchase paid in coins writes its spending row through spend) and the top-up menu (table "recharge_menu"). Topping up is billing: nothing
 * here credits coins. The coupon count and banner read the usable rows of "user_coupons" (the largest discount shown).
 */
public class Personal implements Routes {
    private Store store;

    @Override
    public void register(Server server) {
        store = server.store;
        server.a("personal/v1/personalInformation", this::information);
        server.a("personal/v1/updateUsername", this::updateUsername);
        server.a("personal/v1/updateAvatarImage", this::updateAvatar);
        server.a("personal/v1/purse/getAccountInfo", this::accountInfo);
        server.a("personal/v1/purse/getRecharge", c -> store.table("recharge_menu"));
    }

    private Object information(Call c) {
        JsonObject user = c.user();
        String id = user.get("id").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("user_id", id);
        data.addProperty("name", user.get("nickname").getAsString());
        data.addProperty("avatar_url", user.get("avatar").getAsString());
        data.addProperty("gold", String.valueOf(store.coins(user)));
        data.addProperty("coupon_total", String.valueOf(Orders.couponCount(store, user)));
        JsonObject best = Orders.bestCoupon(store, user);
        JsonObject showCoupon = new JsonObject();
        showCoupon.addProperty("is_show_coupon_max", best == null ? "0" : "1");
        showCoupon.addProperty("show_coupon_max_title", best == null ? "" : best.get("discount").getAsInt() + "金币券");
        // "2": the balance reaches the coupon's minimum, use it on a scheme; else top up first.
        showCoupon.addProperty("show_coupon_discount_type", best == null ? "" : store.coins(user) >= best.get("min").getAsInt() ? "2" : "1");
        data.add("show_coupon", showCoupon);
        JsonObject setting = new JsonObject();
        setting.addProperty("is_anchor", user.get("is_anchor").getAsBoolean());
        setting.addProperty("expert", user.get("expert").getAsBoolean());
        setting.addProperty("anchor_img", user.get("avatar").getAsString());
        data.add("setting", setting);
        return data;
    }

    private Object updateUsername(Call c) {
        JsonObject user = c.user();
        String name = c.require("username");
        if (name.length() > 16) throw new Fail("昵称不能超过16个字");
        user.addProperty("nickname", name);
        return Reply.ok(null, "昵称修改成功");
    }

    private Object updateAvatar(Call c) {
        JsonObject user = c.user();
        String url = c.require("image_url");
        user.addProperty("avatar", url);
        return Reply.ok(url, "头像修改成功");
    }

    private Object accountInfo(Call c) {
        JsonObject user = c.user();
        JsonObject data = new JsonObject();
        data.addProperty("gold", String.valueOf(store.coins(user)));
        JsonArray records = new JsonArray();
        for (JsonObject row : store.where("purse_records", "user_id", user.get("id").getAsString())) records.add(row);
        data.add("account_info", records);
        return data;
    }

    /** Takes the coins of a purchase (key: its order number, desc: what was bought) and keeps its spending record. */
    static void spend(Store store, JsonObject user, int gold, String key, String desc) {
        store.addCoins(user, -gold);
        JsonObject record = new JsonObject();
        record.addProperty("user_id", user.get("id").getAsString());
        record.addProperty("consume_key", key);
        record.addProperty("consume_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        record.addProperty("consume_desc", desc);
        record.addProperty("consume_type", "2");
        record.addProperty("gold", String.valueOf(gold));
        store.insert("purse_records", record);
    }
}
