/*
 * Tests changing the bound phone in two steps. First, ReplacePhoneActivity checks the old phone,
 * by an SMS code or by the ID number of a real-name verified user. Then the UpdatePhoneActivity it
 * starts binds the new number with that number's own SMS code. On success the server moves the
 * user to the new number, the saved login belongs to it, and both screens close. The refusals
 * checked are a wrong code, a mismatching ID, an ID route the server rejects, an old phone other
 * than the bound one, and a new phone asked for before the old one was checked.
 */
package com.obsarix.butterfly.activity.mine.setting;

import android.content.Intent;
import android.view.View;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.login.AccountTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Changing the bound phone, by an SMS code to the old phone or by the ID number of a
 * real-name verified user. Nothing in the app opens ReplacePhoneActivity: Android starts it, here
 * with the signed-in user's phone as its "phone" extra.
 */
@Config(application = android.app.Application.class)
public class ReplacePhoneActivityTest extends AccountTestCase {
    /**
     * The bound phone the user logs in with.
     */
    private static final String PHONE = "13800000001";
    /**
     * The number the user moves to.
     */
    private static final String NEW_PHONE = "13900000010";
    /**
     * The ID used for real-name verification and then as the matching ID on the ID route.
     */
    private static final String ID_CARD = "110101199001011234";

    /**
     * Logs in as PHONE and opens the screen with that phone and a real_name flag as extras; the
     * flag is only what the screen is told, while the server keeps its own verification state.
     */
    private ReplacePhoneActivity openReplace(boolean realName) {
        login(PHONE);
        return open(ReplacePhoneActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReplacePhoneActivity.class)
                .putExtra("phone", PHONE).putExtra("real_name", realName));
    }

    /** On UpdatePhoneActivity: the new phone's code completes the change and closes both screens. */
    private void bindNewPhone(ReplacePhoneActivity replace) {
        // The old-phone check ends by starting UpdatePhoneActivity after the server answers; peek
        // waits for it without consuming the intent.
        idleUntil(() -> shadowOf(replace).peekNextStartedActivity() != null);
        UpdatePhoneActivity update = openNext(replace, UpdatePhoneActivity.class);
        type(update, R.id.edit_new_phone, NEW_PHONE);
        click(update, R.id.btn_get_code);
        awaitToast("验证码已发送");
        type(update, R.id.edit_phone_code, server.store.smsCode(NEW_PHONE));
        click(update, R.id.btn_submit);
        awaitToast("手机号已更换");
        assertTrue(update.isFinishing());
        assertTrue(replace.isFinishing());
        assertEquals(NEW_PHONE, tokenPhone());
        // The old number no longer has a user record.
        assertNull(server.store.user(PHONE));
    }

    @Test
    public void byAnSmsCodeToTheOldPhone() {
        ReplacePhoneActivity replace = openReplace(false);
        assertEquals("更换手机号", text(replace, R.id.tv_column_title));
        assertEquals(PHONE, text(replace, R.id.tv_user_phone));

        click(replace, R.id.btn_get_code);
        awaitToast("验证码已发送");
        // A six-digit code unlike the stored one: 111111 if the server issued 000000, otherwise
        // 000000.
        type(replace, R.id.edit_phone_code, "000000".equals(server.store.smsCode(PHONE)) ? "111111" : "000000");
        click(replace, R.id.btn_submit);
        awaitToast("验证码错误");
        // After a wrong code, no next screen starts.
        assertNull(shadowOf(replace).peekNextStartedActivity());

        type(replace, R.id.edit_phone_code, server.store.smsCode(PHONE));
        click(replace, R.id.btn_submit);
        bindNewPhone(replace);
    }

    @Test
    public void byIdNumberNeedsRealNameFirst() {
        ReplacePhoneActivity replace = openReplace(false);
        click(replace, R.id.ll_choose_idcard);
        // Without verification, the ID route keeps its input row hidden and offers a verify button
        // instead.
        assertEquals(View.GONE, replace.findViewById(R.id.ll_idcard_edit).getVisibility());
        assertNotNull(replace.findViewById(R.id.btn_auth_confirm));
        click(replace, R.id.btn_auth_confirm);

        AuthenticationActivity auth = openNext(replace, AuthenticationActivity.class);
        type(auth, R.id.edit_real_name, "王小明");
        // Five digits is refused with a format toast before verification succeeds.
        type(auth, R.id.edit_real_id, "12345");
        click(auth, R.id.btn_submit);
        awaitToast("身份证号码格式不正确");
        type(auth, R.id.edit_real_id, ID_CARD);
        click(auth, R.id.btn_submit);
        awaitToast("认证成功");
        assertTrue(auth.isFinishing());
        // Verifying closes the form and opens the result screen, which shows the name and the ID
        // masked to its first three and last four digits.
        AuthenticationResultActivity result = openNext(auth, AuthenticationResultActivity.class);
        idleUntil(() -> text(result, R.id.tv_user_real_name).equals("王小明"));
        assertEquals("110***********1234", text(result, R.id.tv_user_real_id));

        // Back on the phone change: the ID route is open now.
        click(replace, R.id.ll_choose_idcard);
        assertEquals(View.VISIBLE, replace.findViewById(R.id.ll_idcard_edit).getVisibility());
        // A well-formed ID that differs from the verified one is refused.
        type(replace, R.id.edit_replace_id_card, "110101199001019999");
        click(replace, R.id.btn_submit);
        awaitToast("身份证号码与实名信息不符");
        type(replace, R.id.edit_replace_id_card, ID_CARD);
        click(replace, R.id.btn_submit);
        bindNewPhone(replace);
    }

    @Test
    public void theServerRefusesTheIdRouteWithoutRealName() {
        // real_name true lets the screen accept an ID, but the server, holding no verification for
        // this user, refuses it.
        ReplacePhoneActivity replace = openReplace(true);
        click(replace, R.id.ll_choose_idcard);
        type(replace, R.id.edit_replace_id_card, ID_CARD);
        click(replace, R.id.btn_submit);
        awaitToast("请先完成实名认证");
    }

    @Test
    public void theOldPhoneMustBeTheBoundOne() {
        ReplacePhoneActivity replace = openReplace(false);
        // Replaces the shown old number with one that is not bound, so the send-code request is
        // refused.
        type(replace, R.id.tv_user_phone, "13800000002");
        click(replace, R.id.btn_get_code);
        awaitToast("请输入当前绑定的手机号");
    }

    @Test
    public void aNewPhoneNeedsTheOldOneCheckedFirst() {
        login(PHONE);
        // Opened directly, the screen skips the old-phone check, so the server refuses to send a
        // code to the new number and stores none.
        UpdatePhoneActivity update = open(UpdatePhoneActivity.class);
        type(update, R.id.edit_new_phone, NEW_PHONE);
        click(update, R.id.btn_get_code);
        awaitToast("请先验证原手机号");
        assertNull(server.store.smsCode(NEW_PHONE));
    }
}
