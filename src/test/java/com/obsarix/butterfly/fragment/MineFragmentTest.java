/*
 * Drives the 我的 tab from the launcher through a shared Start, which each test closes afterwards.
 * mine() marks the first-run steps as done, opens the main screen and clicks the tab. Tests log
 * users in at the test server, seed coupons into its store, or take it offline before opening the
 * tab. They then check the card's texts, the visibility of rows, and which activity each click
 * starts. opens() reports the started activity as its class name without the package prefix.
 */
package com.obsarix.butterfly.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obsarix.butterfly.AppTestCase;
import com.obsarix.butterfly.app.Constants;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.Start;
import com.obsarix.butterfly.Views;
import com.obsarix.butterfly.utils.BaseSPUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的 (MineFragment), reached from the launcher: MainActivity's 我的 tab, its card and rows. */
public class MineFragmentTest extends AppTestCase {
    /**
     * Prefix cut from started class names; the trailing dot makes
     * "com.obsarix.butterfly.activity.login.LoginActivity" come out as
     * "activity.login.LoginActivity".
     */
    private static final String PKG = "com.obsarix.butterfly.";
    /**
     * One Start per test instance, shared by mine() and the tests and closed after each test.
     */
    private final Start start = new Start();

    @After
    public void close() {
        start.close();
    }

    /** A second start (agreement and guide done) to MainActivity, then the 我的 tab. */
    private Activity mine() {
        Start.screen("activity.MainActivity");
        // Both flags are saved before the launcher opens, so the start skips the first-run
        // screens.
        BaseSPUtil.getInstance().saveData("first", 1);
        BaseSPUtil.getInstance().saveData("guideFirst", 1);
        Activity main = start.next(start.open(Start.launcher()));
        Start.click(main, R.id.rb_mine);
        return main;
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks a row and answers the class name of the screen it starts. */
    private static String opens(Activity main, int id) {
        Start.click(main, id);
        // getNextStartedActivity takes the intent off the shadow's queue, so each call sees only
        // what this click started; it returns null when the click started nothing.
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName().substring(PKG.length());
    }

    @Test
    public void loggedOutTheCardOpensLoginAndAfterTheLoginShowsTheUser() {
        Activity main = mine();
        assertEquals("登录/注册", text(main, R.id.tv_user_phone));
        assertEquals("0", text(main, R.id.tv_user_coins));
        // While logged out, no profile request reaches the server.
        assertNull(server.last("personal/v1/personalInformation"));
        // Logged out, both the wallet row and the settings row lead to login.
        assertEquals("activity.login.LoginActivity", opens(main, R.id.ll_my_coin));
        assertEquals("activity.login.LoginActivity", opens(main, R.id.ll_setting));

        Start.click(main, R.id.rl_login);
        Activity login = start.next(main);
        assertEquals("LoginActivity", login.getClass().getSimpleName());
        ((TextView) login.findViewById(R.id.edit_login_phone)).setText("13800000001");
        Start.click(login, R.id.btn_get_code);
        // The code exists only on the server, so the test waits for it to be stored and then types
        // it in.
        Views.waitUntil(() -> server.store.smsCode("13800000001") != null);
        Start.click(login, R.id.ll_login_select);
        ((TextView) login.findViewById(R.id.edit_login_code)).setText(server.store.smsCode("13800000001"));
        Start.click(login, R.id.btn_login);
        // The login screen finishes on success; the main screen then shows the nickname from the
        // fetched profile.
        Views.waitUntil(login::isFinishing);
        Views.waitUntil(() -> "球迷小王".equals(text(main, R.id.tv_user_phone)));
        assertEquals("0", text(main, R.id.tv_user_coins));
    }

    @Test
    public void loggedInTheRowsOpenTheirScreens() {
        // Logging in before the tab opens means the profile request carries a token.
        login("13800000001");
        Activity main = mine();
        Views.waitUntil(() -> "球迷小王".equals(text(main, R.id.tv_user_phone)));
        assertEquals("0", text(main, R.id.tv_user_coins));
        assertEquals("0", text(main, R.id.tv_user_coupons));
        // An ordinary user has no live centre, and with no coupons the banner stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.ll_live_center).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btn_use_coupons).getVisibility());
        assertEquals("activity.mine.wallet.WalletTopUpActivity", opens(main, R.id.ll_my_coin));
        assertEquals("activity.mine.MyCouponListActivity", opens(main, R.id.ll_my_coupon));
        assertEquals("activity.mine.MySchemeListActivity", opens(main, R.id.ll_my_scheme));
        assertEquals("activity.mine.expert.MyAttentionExpertActivity", opens(main, R.id.ll_attention_expert));
        assertEquals("activity.mine.expert.ExpertApplicationActivity", opens(main, R.id.ll_expert_enter));
        assertEquals("activity.mine.UserInformationActivity", opens(main, R.id.rl_login));
        assertEquals("ui.user.activity.UserSettingAct", opens(main, R.id.ll_setting));
        assertEquals("ui.user.activity.MatchSetAct", opens(main, R.id.ll_match_set));
        assertEquals("ui.user.activity.PushAct", opens(main, R.id.rl_push_set));
    }

    @Test
    public void loggedInWithoutTheProfileSettingsStillOpen() {
        login("13800000001");
        // After logging in, the profile request fails, yet settings still opens instead of login.
        server.offline = true;
        Activity main = mine();
        assertEquals("ui.user.activity.UserSettingAct", opens(main, R.id.ll_setting));
    }

    @Test
    public void theUsableCouponsAreCountedAndTheBestOneShowsInTheBanner() {
        login("13800000001");
        // Of the three coupons only this one is unused and not expired, so the count is 1 and the
        // banner names its 5 discount.
        coupon("新人方案券", 5, "2999-01-01", "unused");
        coupon("已用的券", 20, "2999-01-01", "used");
        coupon("过期的券", 30, "2000-01-01", "unused");
        Activity main = mine();
        Views.waitUntil(() -> "1".equals(text(main, R.id.tv_user_coupons)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_use_coupons).getVisibility());
        assertTrue(Views.texts(main.findViewById(R.id.btn_use_coupons)).contains("5金币券"));
        assertTrue(Views.texts(main.findViewById(R.id.ll_my_coupon)).contains("优惠券"));
        // No coins for the coupon's minimum of 18: the banner leads to a top-up.
        assertEquals("activity.mine.wallet.WalletTopUpActivity", opens(main, R.id.btn_use_coupons));
    }

    /**
     * Adds a coupon row for user id "1" to the server store with a minimum of 18, which the banner
     * compares with the coins.
     */
    private static void coupon(String name, int discount, String endTime, String status) {
        JsonObject c = new JsonObject();
        c.addProperty("user_id", "1");
        c.addProperty("activity_name", name);
        c.addProperty("discount", discount);
        c.addProperty("min", 18);
        c.addProperty("end_time", endTime);
        c.addProperty("status", status);
        server.store.insert("user_coupons", c);
    }

    @Test
    public void anAnchorHasTheLiveCentreAndAnExpertCannotApplyAgain() {
        login("13800000002");
        Activity main = mine();
        Views.waitUntil(() -> "主播老李".equals(text(main, R.id.tv_user_phone)));
        // The profile also fills the static nickname in Constants.
        assertEquals("主播老李", Constants.USER_NICK_NAME);
        // This user sees the live centre and match settings rows, which an ordinary user does not.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_live_center).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_match_set).getVisibility());
        assertEquals("activity.live.LiveCenterActivity", opens(main, R.id.ll_live_center));
        // Closing here lets the second mine() start from the launcher afresh for the other user.
        start.close();

        login("13800000003");
        Activity expert = mine();
        Views.waitUntil(() -> "专家张三".equals(text(expert, R.id.tv_user_phone)));
        // For an expert, the apply row starts no screen and shows a toast instead.
        assertNull(opens(expert, R.id.ll_expert_enter));
        assertEquals("您已成为专家，无需重复提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aChangedNicknameShowsInMineAfterReturn() {
        login("13800000001");
        Activity main = mine();
        Views.waitUntil(() -> "球迷小王".equals(text(main, R.id.tv_user_phone)));
        Start.click(main, R.id.rl_login);
        Activity profile = start.next(main);
        Start.click(profile, R.id.rl_update_nickname);
        ((EditText) profile.findViewById(R.id.edit_nickname)).setText("看球的老王");
        Start.click(profile, R.id.btn_agree);
        // The profile screen shows the new name once the server has taken it.
        Views.waitUntil(() -> "看球的老王".equals(text(profile, R.id.tv_user_name)));
        profile.finish();
        // The nickname reaches 我的 only after returning from the profile screen.
        Views.waitUntil(() -> "看球的老王".equals(text(main, R.id.tv_user_phone)));
    }

    @Test
    public void customerServiceWithoutWeChatOpensNothing() {
        Activity main = mine();
        // With no WeChat available, the customer-service row starts nothing and leaves the main
        // screen open.
        assertNull(opens(main, R.id.ll_service_custom));
        assertTrue(!main.isFinishing());
    }
}
