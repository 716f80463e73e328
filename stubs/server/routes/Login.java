// Stand-in for the app's server (not a library): SMS codes and logins that issue tokens.
package server.routes;

import com.google.gson.JsonObject;

import server.Call;
import server.Fail;
import server.Reply;
import server.Routes;
import server.Server;
import server.Store;

/** login/v1/*: SMS codes, SMS and password login (activity/login/LoginActivity). */
public class Login implements Routes {
    private Store store;

    @Override
    public void register(Server server) {
        store = server.store;
        server.a("login/v1/sendSms", this::sendSms);
        server.a("login/v1/phone/loginCode", this::loginCode);
        server.a("login/v1/phone/loginPassword", this::loginPassword);
    }

    static String phone(Call c) {
        String phone = c.require("phone");
        if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        return phone;
    }

    private Object sendSms(Call c) {
        store.issueSms(phone(c));
        return Reply.ok(null, "验证码已发送");
    }

    /** A right code logs in; a phone seen for the first time becomes a new user. */
    private Object loginCode(Call c) {
        String phone = phone(c);
        if (!store.checkSms(phone, c.require("code"))) throw new Fail("验证码错误");
        JsonObject user = store.user(phone);
        if (user == null) user = store.createUser(phone);
        return token(user);
    }

    private Object loginPassword(Call c) {
        JsonObject user = store.user(phone(c));
        String password = c.require("password");
        if (user == null || !password.equals(user.get("password").getAsString())) throw new Fail("账号或密码错误");
        return token(user);
    }

    /** The LoginBean answer: data.token. */
    Reply token(JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("token", store.login(user));
        return Reply.ok(data, "登录成功");
    }
}
