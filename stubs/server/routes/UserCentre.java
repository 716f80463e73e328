// Stand-in for the app's server (not a library): the second generation's user centre.
package server.routes;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.Call;
import server.Fail;
import server.Reply;
import server.Routes;
import server.Server;
import server.Store;

/**
 * The second generation's user centre ({status, message, data} envelope), all for the signed-in
 * user: the nickname and avatar changes (an uploaded key becomes its URL under uploads/), the coin balance, and the coin records of 交易明细 (table
 * "purse_records", as 我的 of the first generation keeps them: consume_type "1" a recharge, else
 * spending), type "1" or "2", newest first. Recharging itself is billing (user/v1/recharge, in
 * server.routes.Tools): it is never paid here.
 */
public class UserCentre implements Routes {
    private Server server;
    private Store store;

    @Override
    public void register(Server server) {
        this.server = server;
        store = server.store;
        server.b("user/v1/setName", this::setName);
        server.b("user/v1/avatar", this::avatar);
        server.b("user/v1/balance", c -> {
            JsonObject data = new JsonObject();
            data.addProperty("balance", String.valueOf(store.coins(c.user())));
            return data;
        });
        server.b("user/v1/transactionList", this::transactions);
    }

    private Object setName(Call c) {
        JsonObject user = c.user();
        String name = c.require("nickname").trim();
        if (name.isEmpty()) throw new Fail("请输入昵称");
        if (name.length() > 16) throw new Fail("昵称不能超过16个字");
        user.addProperty("nickname", name);
        return Reply.ok(null, "修改成功");
    }

    /** url_head is the key of a Qiniu upload (table "qiniu_keys"): the avatar is the URL that serves it. */
    private Object avatar(Call c) {
        JsonObject user = c.user();
        JsonObject upload = store.find("qiniu_keys", "key", c.require("url_head"));
        if (upload == null) throw new Fail("图片不存在");
        String url = server.url() + "uploads/" + upload.get("name").getAsString();
        user.addProperty("avatar", url);
        return Reply.ok(url, "头像修改成功");
    }

    private Object transactions(Call c) {
        JsonObject user = c.user();
        boolean recharges = c.require("type").equals("1");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.where("purse_records", "user_id", user.get("id").getAsString())) {
            if ("1".equals(row.get("consume_type").getAsString()) == recharges) rows.add(0, row);
        }
        return Reply.list(c.page(rows), rows.size());
    }
}
