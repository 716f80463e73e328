/*
 * Drives the login screen and the screens around it (forgotten password, the WeChat entry and
 * phone binding) through their views against the test server. Each test fills fields by id and
 * clicks, then checks three things: the toasts and view state, the requests the server recorded
 * (server.last), and the saved login (token() and tokenPhone()). Codes are read from
 * server.store.smsCode, so no test needs to know a code in advance. Login attempts expected to
 * reach the server are made only after the agreement tick (ll_login_select) has been clicked;
 * loginNeedsTheAgreementTick leaves it unticked to check the refusal.
 */
package com.obsarix.butterfly.activity.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.Views;
import com.obsarix.butterfly.activity.mine.setting.AuthenticationResultActivity;
import com.obsarix.butterfly.ui.account.activity.BindPhoneAct;
import com.obsarix.butterfly.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login screen as every login gate opens it (new Intent(context, LoginActivity.class)),
 * started directly.
 */
@Config(application = android.app.Application.class)
public class LoginActivityTest extends AccountTestCase {
    /**
     * A number the server accepts for SMS and password login here;
     * forgotPasswordRefusesAnUnknownPhone uses a different one to reach the unregistered case.
     */
    private static final String PHONE = "13800000001";

    @Test
    public void smsLoginRefusesAWrongCodeAndLogsInWithTheRightOne() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.edit_login_phone, PHONE);
        click(login, R.id.btn_get_code);
        awaitToast("验证码已发送");
        // After a successful send the button becomes a countdown, so its text ends in the seconds
        // suffix instead of showing its label.
        assertTrue(text(login, R.id.btn_get_code).endsWith("秒"));
        // The real code is read from the server's store so a surely wrong one can be chosen below.
        String code = server.store.smsCode(PHONE);

        click(login, R.id.ll_login_select);
        // The centre pixel of the ticked icon is compared with the centre pixel of the drawn
        // checkbox, so this holds only if the box really shows the ticked image after the click.
        Bitmap tick = ((BitmapDrawable) login.getDrawable(R.mipmap.ic_select1)).getBitmap();
        View box = login.findViewById(R.id.iv_login_select);
        assertEquals(tick.getPixel(tick.getWidth() / 2, tick.getHeight() / 2), Views.pixel(box, box.getWidth() / 2, box.getHeight() / 2));
        // Picks a six-digit code unlike the stored one: if the server issued 000000 the wrong code
        // is 111111, otherwise it is 000000.
        type(login, R.id.edit_login_code, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.btn_login);
        awaitToast("验证码错误");
        // A refused code must leave no saved token and keep the screen open.
        assertEquals("", token());
        assertFalse(login.isFinishing());

        type(login, R.id.edit_login_code, code);
        // The optional invite code is filled so the test can check it travels as invite_code on
        // the login request.
        type(login, R.id.edit_login_invite, "INV01");
        click(login, R.id.btn_login);
        awaitToast("登录成功");
        assertEquals(PHONE, tokenPhone());
        assertEquals("INV01", server.last("login/v1/phone/loginCode").param("invite_code"));
        // isFinishing turning true shows the screen closed itself after the login.
        assertTrue(login.isFinishing());

        // Later calls carry the token: the server knows who asks.
        open(AuthenticationResultActivity.class);
        awaitToast("尚未实名认证");
        assertEquals(token(), server.last("set/v1/authentication/realNameInfo").token());
    }

    @Test
    public void loginNeedsTheAgreementTick() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.edit_login_phone, PHONE);
        type(login, R.id.edit_login_code, "123456");
        click(login, R.id.btn_login);
        // Without the tick the phone login stops before any request, with the agreement prompt as
        // the latest toast.
        assertEquals("请阅读并同意用户协议及隐私政策", ShadowToast.getTextOfLatestToast());
        // WeChat login asks for it too.
        ShadowToast.reset();
        click(login, R.id.iv_wx_login);
        // The toasts were reset just before, so the same prompt here can only have come from the
        // WeChat button.
        assertEquals("请阅读并同意用户协议及隐私政策", ShadowToast.getTextOfLatestToast());
        // A null from server.last means no phone login call was recorded at all.
        assertNull(server.last("login/v1/phone/loginCode"));
    }

    @Test
    public void aWrongPhoneNumberIsRefused() {
        LoginActivity login = open(LoginActivity.class);
        // Seven digits is too short; the format check fires already at the send-code step.
        type(login, R.id.edit_login_phone, "1380000");
        click(login, R.id.btn_get_code);
        assertEquals("手机号码不规范", ShadowToast.getTextOfLatestToast());
        click(login, R.id.ll_login_select);
        // Eleven digits but starting with 2, so the right length alone does not pass: the login
        // step refuses it even with the agreement ticked.
        type(login, R.id.edit_login_phone, "23800000001");
        type(login, R.id.edit_login_code, "123456");
        click(login, R.id.btn_login);
        assertEquals("手机号码不规范", ShadowToast.getTextOfLatestToast());
        // Neither refusal may reach the server.
        assertNull(server.last("login/v1/sendSms"));
        assertNull(server.last("login/v1/phone/loginCode"));
    }

    @Test
    public void aPasswordResetThroughForgotPasswordLogsInAndTheOldOneFails() {
        LoginActivity login = open(LoginActivity.class);
        // btn_change_login switches the form from SMS code to password; the title and the now
        // visible password row confirm it.
        click(login, R.id.btn_change_login);
        assertEquals("密码登录", text(login, R.id.tv_login_title));
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_login_password).getVisibility());

        click(login, R.id.btn_forget);
        ForgetPasswordActivity forget = openNext(login, ForgetPasswordActivity.class);
        assertEquals("忘记密码", text(forget, R.id.tv_column_title));
        type(forget, R.id.edit_forget_phone, PHONE);
        click(forget, R.id.btn_get_code);
        awaitToast("验证码已发送");
        type(forget, R.id.edit_forget_code, server.store.smsCode(PHONE));
        // The reset sets newpass99; abc12345 is then used as a password the server must reject.
        type(forget, R.id.edit_forget_password, "newpass99");
        click(forget, R.id.btn_submit);
        awaitToast("密码已重置");
        assertTrue(forget.isFinishing());

        // Back on the login screen, the agreement is ticked before the password attempts.
        click(login, R.id.ll_login_select);
        type(login, R.id.edit_login_phone, PHONE);
        type(login, R.id.edit_login_password, "abc12345");
        click(login, R.id.btn_login);
        awaitToast("账号或密码错误");
        assertEquals("", token());

        type(login, R.id.edit_login_password, "newpass99");
        click(login, R.id.btn_login);
        awaitToast("登录成功");
        assertEquals(PHONE, tokenPhone());
        assertTrue(login.isFinishing());
    }

    @Test
    public void forgotPasswordRefusesAnUnknownPhone() {
        // Opened on its own, without the login screen behind it.
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        type(forget, R.id.edit_forget_phone, "13900000009");
        click(forget, R.id.btn_get_code);
        awaitToast("该手机号未注册");
        // After the refusal the button still shows its label, so no countdown started.
        assertEquals("获取验证码", text(forget, R.id.btn_get_code));
    }

    @Test
    public void oneClickLoginIsNotAvailableAndTheFormStays() {
        LoginActivity login = open(LoginActivity.class);
        // The SMS form is the default: phone and code rows visible and the title naming code login
        // or registration.
        assertEquals(View.VISIBLE, login.findViewById(R.id.edit_login_phone).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_login_code).getVisibility());
        assertEquals("验证码登录或注册", text(login, R.id.tv_login_title));
        // Only this generation's form shows (activity_login holds LoginAct's too), WeChat's button with it.
        assertTrue(login.findViewById(R.id.iv_wx_login).isShown());
        // isShown is false when this view or any of its ancestors is hidden, which also covers a
        // whole hidden form.
        assertFalse(login.findViewById(R.id.tvLogin).isShown());
        // No one-click login request was made, and the screen stays open.
        assertNull(server.last("login/v1/oneClick/login"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void weChatLoginOfAnUnboundAccountBindsAPhone() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.ll_login_select);
        // The SDK's request goes to the WeChat app, which is not here: no answer comes back.
        click(login, R.id.iv_wx_login);
        // Only the package of the launched intent is checked; no token request may be sent before
        // WeChat answers.
        assertEquals("com.tencent.mm", shadowOf(login).getNextStartedActivity().getComponent().getPackageName());
        assertNull(server.last("login/v1/wechat/loginToken"));

        // WXEntryActivity opened by anything but WeChat closes without an answer.
        WXEntryActivity entry = open(WXEntryActivity.class);
        // The same entry instance is reused below to deliver the answer the test builds.
        assertTrue(entry.isFinishing());
        assertNull(server.last("login/v1/wechat/loginToken"));

        // WeChat's answer to the SendAuth request.
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 with a code is the successful answer; the code is what the app forwards to the
        // server.
        resp.errCode = 0;
        resp.code = "wxcode1";
        entry.onResp(resp);
        // The token request answers in the background; waiting until the login screen starts a
        // next activity lets that call finish first.
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("wxcode1", server.last("login/v1/wechat/loginToken").param("code"));
        // An unbound WeChat user gets no saved token; the app goes on to phone binding instead.
        assertEquals("", token());

        BindPhoneAct bind = openNext(login, BindPhoneAct.class);
        assertEquals("绑定手机号", text(bind, R.id.tvTitle));
        // The bind screen shows tvLogin and hides btn_login, the reverse of the login form.
        assertTrue(bind.findViewById(R.id.tvLogin).isShown());
        assertFalse(bind.findViewById(R.id.btn_login).isShown());
        type(bind, R.id.etPhone, PHONE);
        click(bind, R.id.tvCode);
        awaitToast("验证码已发送");
        type(bind, R.id.etMsg, server.store.smsCode(PHONE));
        click(bind, R.id.tvLogin);
        awaitToast("登录成功");
        assertEquals(PHONE, tokenPhone());
        assertTrue(bind.isFinishing());
        // A successful bind closes both the bind screen and the login screen that led to it.
        assertTrue(login.isFinishing());

        // Bound now: the same WeChat user logs in at once.
        LoginActivity again = open(LoginActivity.class);
        // The same answer is replayed on the old entry instance; with the phone now bound, the
        // login finishes without a bind step.
        entry.onResp(resp);
        idleUntil(again::isFinishing);
        assertEquals(PHONE, tokenPhone());
        // No further screen is started, so binding is skipped.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void aRefusedWeChatAuthorizationSendsNothing() {
        LoginActivity login = open(LoginActivity.class);
        WXEntryActivity entry = open(WXEntryActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        // A nonzero errCode with no code marks an unsuccessful answer.
        resp.errCode = -4;
        entry.onResp(resp);
        // Runs pending main-thread work so any request the answer could trigger would already be
        // recorded.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.last("login/v1/wechat/loginToken"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void aStaleWeChatTicketCannotBind() {
        // The bind screen gets a "token" extra the server does not know, standing for a WeChat
        // ticket that no longer holds.
        BindPhoneAct bind = open(BindPhoneAct.class,
                new Intent(RuntimeEnvironment.getApplication(), BindPhoneAct.class).putExtra("token", "stale"));
        type(bind, R.id.etPhone, PHONE);
        type(bind, R.id.etMsg, "123456");
        click(bind, R.id.tvLogin);
        awaitToast("微信授权已失效，请重新登录");
        // The refused bind saves no login.
        assertEquals("", token());
    }
}
