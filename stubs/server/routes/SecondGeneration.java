// Stand-in for the app's server (not a library): the calls of the second generation's base.
package server.routes;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import server.Call;
import server.Fail;
import server.Reply;
import server.Routes;
import server.Server;
import server.Store;

/**
 * The second generation ({status, message, data} envelope): SMS login (ui.account.activity.API, a
 * JSON body), the app configuration (seed table "app_config"), the upload token, the user's info,
 * and the user's complaints (table "user_debunks", rowed by user_id), paged by "page" and "limit"
 * (the collections, likes and comments received are the circle's: server.routes.Community). The app's Qiniu uploads come here too (BaseAct points the Qiniu SDK at
 * the server): a form upload to "/" with a token this server issued is kept under its key (table
 * "qiniu_keys": key, name under uploads/).
 */
public class SecondGeneration implements Routes {
    private Store store;

    @Override
    public void register(Server server) {
        store = server.store;
        server.b("account/v1/sendCode", this::sendCode);
        server.b("account/v1/phoneLogin", this::phoneLogin);
        server.b("account/v1/thirdLogin", c -> {
            throw new Fail("暂不支持该登录方式");
        });
        server.b("set/v1/config", this::config);
        server.b("set/v1/uploadToken", this::uploadToken);
        server.b("", this::qiniuUpload);
        server.b("user/v1/info", this::info);
        server.b("user/v1/debunkList", c -> mine(c, "user_debunks"));
    }

    /**
     * The configuration row, with the update the app's version (its name, "version") needs: when the
     * newest row of "app_versions" is above it, need_up 1 and that row's force_up, up_txt and up_url.
     */
    private Object config(Call c) {
        JsonObject data = store.table("app_config").isEmpty() ? new JsonObject() : store.table("app_config").get(0).deepCopy();
        int current = 0;
        JsonObject newest = null;
        for (JsonObject row : store.table("app_versions")) {
            if (row.has("version_name") && row.get("version_name").getAsString().equals(c.param("version", ""))) current = row.get("version_code").getAsInt();
            if (newest == null || row.get("version_code").getAsInt() > newest.get("version_code").getAsInt()) newest = row;
        }
        if (newest != null && newest.get("version_code").getAsInt() > current) {
            data.addProperty("need_up", 1);
            for (String key : new String[]{"force_up", "up_txt", "up_url"}) if (newest.has(key)) data.add(key, newest.get(key));
        }
        return data;
    }

    private Object sendCode(Call c) {
        store.issueSms(Login.phone(c));
        return Reply.ok(null, "验证码已发送");
    }

    /** A right code signs in (a new phone becomes a user): the token and user_id. */
    private Object phoneLogin(Call c) {
        String phone = Login.phone(c);
        if (!store.checkSms(phone, c.require("code"))) throw new Fail("验证码错误");
        JsonObject user = store.user(phone);
        if (user == null) user = store.createUser(phone);
        JsonObject data = new JsonObject();
        data.addProperty("token", store.login(user));
        data.addProperty("user_id", user.get("id").getAsString());
        return Reply.ok(data, "登录成功");
    }

    /** A token for the signed-in user's uploads, in Qiniu's form (access key, sign, encoded policy). */
    private Object uploadToken(Call c) {
        c.user();
        long deadline = System.currentTimeMillis() / 1000 + 3600;
        String policy = "{\"scope\":\"butterfly\",\"deadline\":" + deadline + "}";
        return "standin:" + c.user().get("id").getAsString() + ":"
                + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
    }

    /** Qiniu's form upload: the file is kept, named by its key, and Qiniu's {key, hash} answers. */
    private Object qiniuUpload(Call c) {
        String token = c.param("token", "");
        if (!token.startsWith("standin:") || c.files.isEmpty()) throw new Fail("bad upload");
        String key = c.param("key", "");
        String name = store.putUpload(c.files.values().iterator().next());
        JsonObject kept = new JsonObject();
        kept.addProperty("key", key);
        kept.addProperty("name", name);
        store.insert("qiniu_keys", kept);
        String json = "{\"key\":\"" + key + "\",\"hash\":\"" + name + "\"}";
        return Reply.raw("application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    /** The signed-in user as UserBean.UserInfo reads it; uid asks for another user. */
    private Object info(Call c) {
        String uid = c.param("uid", "");
        JsonObject user = uid.isEmpty() || uid.equals(c.user().get("id").getAsString()) ? c.user() : store.byId("users", uid);
        if (user == null) throw new Fail("用户不存在");
        JsonObject data = new JsonObject();
        data.addProperty("user_id", user.get("id").getAsString());
        data.addProperty("nickname", user.get("nickname").getAsString());
        data.addProperty("nick_name", user.get("nickname").getAsString());
        data.addProperty("url_head", user.get("avatar").getAsString());
        data.addProperty("user_identity", "1");
        data.addProperty("approve_state", "0");
        data.addProperty("balance", String.valueOf(store.coins(user)));
        return data;
    }

    private Object mine(Call c, String table) {
        List<JsonObject> rows = store.where(table, "user_id", c.user().get("id").getAsString());
        return Reply.list(c.page(rows), rows.size());
    }
}
