// Stand-in for the app's server (not a library): forgotten password, WeChat and one-click login,
// binding a phone, real-name verification and changing the bound phone.
package server.routes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import server.Call;
import server.Fail;
import server.Reply;
import server.Routes;
import server.Server;
import server.Store;

/**
 * The account paths beside {@link Login} (generation-A envelope). WeChat: the app sends the code
 * WeChat gave it; WeChat's OAuth server is not here, so the code stands for the WeChat user
 * (table "wx_accounts": openid, user_id). An unbound WeChat user gets a bind ticket (table
 * "wx_tickets") in place of a token; binding it to a phone by SMS logs in. One-click login needs
 * the carrier's gateway: refused. Real-name and the phone change keep their state on the user row
 * (real_name, id_card, replace_verified): the new phone is accepted only after the old one (SMS) or
 * the ID number of a verified user was checked.
 */
public class Account implements Routes {
    private Store store;

    @Override
    public void register(Server server) {
        store = server.store;
        server.a("login/v1/forgetSms", this::forgetSms);
        server.a("login/v1/phone/forgetPassword", this::forgetPassword);
        server.a("login/v1/oneClick/login", c -> {
            throw new Fail("一键登录不可用，请使用其他方式登录");
        });
        server.a("login/v1/wechat/loginToken", this::wechatLogin);
        server.a("login/v1/bindSms", c -> sms(Login.phone(c)));
        server.a("login/v1/bind/login", this::bindLogin);
        server.a("set/v1/authentication/realName", this::realName);
        server.a("set/v1/authentication/realNameInfo", this::realNameInfo);
        server.a("set/v1/replacement/smsSend", c -> sms(ownPhone(c)));
        server.a("set/v1/replacement/codeUpdatePhone", this::codeUpdatePhone);
        server.a("set/v1/replacement/cardUpdatePhone", this::cardUpdatePhone);
        server.a("set/v1/replacement/smsSendNew", this::smsSendNew);
        server.a("set/v1/replacement/codeUpdatePhoneNew", this::codeUpdatePhoneNew);
    }

    private Reply sms(String phone) {
        store.issueSms(phone);
        return Reply.ok(null, "验证码已发送");
    }

    private Reply token(JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("token", store.login(user));
        return Reply.ok(data, "登录成功");
    }

    private void checkSms(String phone, Call c) {
        if (!store.checkSms(phone, c.require("code"))) throw new Fail("验证码错误");
    }

    // ---- forgotten password ----

    private Object forgetSms(Call c) {
        String phone = Login.phone(c);
        if (store.user(phone) == null) throw new Fail("该手机号未注册");
        return sms(phone);
    }

    private Object forgetPassword(Call c) {
        String phone = Login.phone(c);
        String password = c.require("password");
        JsonObject user = store.user(phone);
        if (user == null) throw new Fail("该手机号未注册");
        checkSms(phone, c);
        user.addProperty("password", password);
        return Reply.ok(null, "密码已重置");
    }

    // ---- WeChat ----

    private Object wechatLogin(Call c) {
        String openid = "wx_" + c.require("code");
        JsonObject account = store.find("wx_accounts", "openid", openid);
        JsonObject data = new JsonObject();
        if (account != null) {
            data.addProperty("bind", true);
            data.addProperty("token", store.login(store.byId("users", account.get("user_id").getAsString())));
            return Reply.ok(data, "登录成功");
        }
        JsonObject ticket = new JsonObject();
        ticket.addProperty("ticket", UUID.randomUUID().toString().replace("-", ""));
        ticket.addProperty("openid", openid);
        store.insert("wx_tickets", ticket);
        data.addProperty("bind", false);
        data.addProperty("token", ticket.get("ticket").getAsString());
        return Reply.ok(data, "请绑定手机号");
    }

    /** The bind ticket comes as a "token" field after the shared (empty) one. */
    private Object bindLogin(Call c) {
        JsonObject ticket = null;
        for (String[] f : c.fields) {
            if (f[0].equals("token") && !f[1].isEmpty() && ticket == null) ticket = store.find("wx_tickets", "ticket", f[1]);
        }
        if (ticket == null) throw new Fail("微信授权已失效，请重新登录");
        String phone = Login.phone(c);
        checkSms(phone, c);
        JsonObject user = store.user(phone);
        if (user == null) user = store.createUser(phone);
        if (store.find("wx_accounts", "user_id", user.get("id").getAsString()) != null) throw new Fail("该手机号已绑定其他微信");
        JsonObject account = new JsonObject();
        account.addProperty("openid", ticket.get("openid").getAsString());
        account.addProperty("user_id", user.get("id").getAsString());
        store.insert("wx_accounts", account);
        store.table("wx_tickets").remove(ticket);
        return token(user);
    }

    // ---- real name ----

    private Object realName(Call c) {
        JsonObject user = c.user();
        String name = c.require("real_name");
        String idCard = c.require("id_card").toUpperCase();
        if (!idCard.matches("\\d{17}[\\dX]")) throw new Fail("身份证号码格式不正确");
        user.addProperty("real_name", name);
        user.addProperty("id_card", idCard);
        return Reply.ok(null, "认证成功");
    }

    private Object realNameInfo(Call c) {
        JsonObject user = c.user();
        String idCard = text(user, "id_card");
        if (idCard.isEmpty()) throw new Fail("尚未实名认证");
        JsonObject data = new JsonObject();
        data.addProperty("real_name", text(user, "real_name"));
        data.addProperty("id_card", idCard.substring(0, 3) + "***********" + idCard.substring(14));
        return data;
    }

    private static String text(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    // ---- changing the bound phone ----

    /** The old phone: it must be the one the signed-in user is bound to. */
    private String ownPhone(Call c) {
        String phone = Login.phone(c);
        if (!phone.equals(c.user().get("phone").getAsString())) throw new Fail("请输入当前绑定的手机号");
        return phone;
    }

    private Object codeUpdatePhone(Call c) {
        checkSms(ownPhone(c), c);
        c.user().addProperty("replace_verified", true);
        return Reply.ok(null, "验证成功");
    }

    private Object cardUpdatePhone(Call c) {
        JsonObject user = c.user();
        String idCard = text(user, "id_card");
        if (idCard.isEmpty()) throw new Fail("请先完成实名认证");
        if (!idCard.equalsIgnoreCase(c.require("id_card"))) throw new Fail("身份证号码与实名信息不符");
        user.addProperty("replace_verified", true);
        return Reply.ok(null, "验证成功");
    }

    private String newPhone(Call c) {
        JsonObject user = c.user();
        JsonElement verified = user.get("replace_verified");
        if (verified == null || !verified.getAsBoolean()) throw new Fail("请先验证原手机号");
        String phone = Login.phone(c);
        if (store.user(phone) != null) throw new Fail("该手机号已注册");
        return phone;
    }

    private Object smsSendNew(Call c) {
        return sms(newPhone(c));
    }

    private Object codeUpdatePhoneNew(Call c) {
        String phone = newPhone(c);
        checkSms(phone, c);
        JsonObject user = c.user();
        user.addProperty("phone", phone);
        user.remove("replace_verified");
        return Reply.ok(null, "手机号已更换");
    }
}
