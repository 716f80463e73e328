/*
 * Buys and reads schemes under Robolectric against the test server: the locked and unlocked detail
 * screen, paying with coins, a picked coupon or an expert membership, the bought-schemes list,
 * sharing, and the rules that block a purchase. Each screen is built from the intent its caller
 * recorded, because Robolectric starts nothing itself. Coin balances are read from server.store,
 * so each worked price can be checked as credited coins minus what was paid. Taps go through
 * click(), which idles first so the screens' double-click guard never swallows a tap.
 */
package com.obsarix.butterfly.activity.scheme;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obsarix.butterfly.AppTestCase;
import com.obsarix.butterfly.Views;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.expert.ExpertSubActivity;
import com.obsarix.butterfly.activity.mine.MyCouponListActivity;
import com.obsarix.butterfly.activity.mine.MySchemeListActivity;
import com.obsarix.butterfly.activity.mine.wallet.WalletTopUpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reading and buying a scheme, coupons, membership plans, my schemes and sharing. The screens are
 * started with the Intent their callers build (the scheme rows and the deep link pass
 * recommendation_id).
 */
public class SchemeBuyTest extends AppTestCase {
    /**
     * The single account every buying test logs in with and whose balance coins() reads.
     */
    static final String PHONE = "13800000001";
    /** A football scheme of expert 2 on sale at 58 coins (member price 29), two matches. */
    static final String SCHEME = "5002";

    /**
     * setup() drives the activity through create, start and resume, so its views and first
     * requests exist on return.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        return c.get();
    }

    /**
     * The wait on a non-empty title means the scheme's detail answer has been bound before any
     * assertion.
     */
    private SchemeDetailsActivity details(String id) {
        SchemeDetailsActivity a = start(SchemeDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SchemeDetailsActivity.class)
                        .putExtra("recommendation_id", id));
        idleUntil(() -> a.binding.tvSchemeTitle.getText().length() > 0);
        return a;
    }

    /** Clicks as a user does: after the screens' 500 ms double-click guard. */
    private void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Views.click(v);
    }

    /**
     * Throws if the id is missing or not a TextView, which also fails the test when a sheet did
     * not open.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the pay sheet of the scheme on screen and waits for its price. */
    private void openPaySheet(SchemeDetailsActivity a) {
        click(a.binding.btnPayScheme);
        idleUntil(() -> a.findViewById(R.id.tv_order_price) != null);
    }

    private int coins() {
        return server.store.coins(server.store.user(PHONE));
    }

    @Test
    public void readSchemeShowsFreeContentMatchesAndExpertButNotThePaidContent() {
        SchemeDetailsActivity a = details(SCHEME);
        assertEquals("皇马vs巴萨 / 利物浦vs切尔西，主队不败", a.binding.tvSchemeTitle.getText().toString());
        assertTrue(a.binding.tvFreeContents.getText().toString().contains("两队近期状态对比"));
        assertEquals("主播老李", a.binding.tvExpertName.getText().toString());
        assertEquals("58", a.binding.tvSchemeMoney.getText().toString());
        RecyclerView matches = a.binding.rvSchemePlay;
        // Measuring and laying out forces the RecyclerView to create its rows, which it does not
        // do unattached in a test.
        matches.measure(0, 0);
        matches.layout(0, 0, 1000, 4000);
        assertEquals(2, matches.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.binding.llNoPay.getVisibility());
        assertEquals(View.GONE, a.binding.llYesPay.getVisibility());
        // The paid text stays empty while llNoPay shows, so nothing bought is exposed before
        // purchase.
        assertEquals("", a.binding.tvPayContent.getText().toString());
        assertTrue(a.binding.btnPayScheme.isEnabled());
    }

    @Test
    public void buyingWithNoCoinsOpensTopUpAndLeavesTheContentLocked() {
        login(PHONE);
        SchemeDetailsActivity a = details(SCHEME);
        openPaySheet(a);
        assertEquals("58", text(a, R.id.tv_order_price));
        assertEquals("0", text(a, R.id.tv_user_gold));
        // The balance of 0 is below the price of 58, so pay opens top-up instead of placing an
        // order.
        click(a.findViewById(R.id.btn_pay));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WalletTopUpActivity.class.getName(), next.getComponent().getClassName());
        // No order_pay request means the shortfall is caught on the device before anything reaches
        // the server.
        assertNull(server.last("scheme/v1/scheme/order_pay"));
        assertEquals(View.GONE, a.binding.llYesPay.getVisibility());
        assertEquals(0, coins());
    }

    @Test
    public void buyingWithCreditedCoinsUnlocksTheContentAndTakesTheCoins() {
        login(PHONE);
        server.store.creditCoins(PHONE, 100);
        SchemeDetailsActivity a = details(SCHEME);
        openPaySheet(a);
        assertEquals("100", text(a, R.id.tv_user_gold));
        click(a.findViewById(R.id.btn_pay));
        idleUntil(() -> a.binding.llYesPay.getVisibility() == View.VISIBLE);
        assertEquals(PayResultActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.binding.tvPayContent.getText().toString().startsWith("推荐：大球"));
        assertEquals(View.GONE, a.binding.llNoPay.getVisibility());
        // 100 credited minus the price of 58 leaves 42.
        assertEquals(42, coins());
    }

    @Test
    public void aBoughtLotterySchemeShowsItsNumbers() {
        login(PHONE);
        server.store.creditCoins(PHONE, 100);
        SchemeDetailsActivity a = details("5064");
        openPaySheet(a);
        click(a.findViewById(R.id.btn_pay));
        // The adapter is set when the bought content arrives; the extra second lets its number
        // rows bind.
        idleUntil(() -> a.binding.rvSchemeNgPlay.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Views.texts(a).containsAll(java.util.Arrays.asList("红", "10", "12", "24", "28", "30", "33")));
        // Checks the last number is actually on screen, not just present somewhere in the view
        // tree.
        Views.assertShown(Views.withText(a.binding.rvSchemeNgPlay, "33"));
    }

    @Test
    public void pickingACouponHandsItBackAndTheLowerPriceIsPaid() {
        login(PHONE);
        server.store.creditCoins(PHONE, 55);
        JsonObject coupon = new JsonObject();
        coupon.addProperty("user_id", "1");
        coupon.addProperty("active_id", "101");
        coupon.addProperty("activity_name", "新人方案券");
        coupon.addProperty("coupon_type", "方案通用券");
        // A 5-coin discount, with a minimum of 18 that the 58 price meets; the far end_time and
        // unused status keep it selectable.
        coupon.addProperty("discount", 5);
        coupon.addProperty("min", 18);
        coupon.addProperty("end_time", "2999-01-01");
        coupon.addProperty("status", "unused");
        // The store assigns the row id, which is read back to match the coupon_id the picker
        // returns.
        String couponId = server.store.insert("user_coupons", coupon).get("id").getAsString();
        SchemeDetailsActivity a = details(SCHEME);
        openPaySheet(a);
        click(a.findViewById(R.id.rl_use_coupons));
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MyCouponListActivity.class.getName(), pick.getComponent().getClassName());
        // intentType 2 opens the coupon list in picking mode, as a started-for-result activity.
        assertEquals(2, pick.getIntExtra("intentType", 0));

        MyCouponListActivity list = start(MyCouponListActivity.class, pick);
        RecyclerView rows = list.findViewById(R.id.rv_use_coupon_list);
        idleUntil(() -> rows.getAdapter() != null);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals("新人方案券", text(list, R.id.tv_coupons_activity_name));
        click(rows.getChildAt(0));
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent result = shadowOf(list).getResultIntent();
        assertEquals(couponId, result.getStringExtra("coupon_id"));

        // Hands the picker's result back to the details screen as the framework would after the
        // list finishes.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, result);
        // 58 minus the 5-coin discount gives the 53 shown, and the discount shows as "-5".
        idleUntil(() -> text(a, R.id.tv_order_price).equals("53"));
        assertEquals("-5", text(a, R.id.tv_use_coupons));
        // 55 coins cover the 53 left to pay.
        click(a.findViewById(R.id.btn_pay));
        idleUntil(() -> a.binding.llYesPay.getVisibility() == View.VISIBLE);
        // 55 minus 53 leaves 2; 55 alone would not cover the 58 list price, so this purchase
        // succeeds only because the coupon reached the order.
        assertEquals(2, coins());
    }

    @Test
    public void buyingAMembershipPlanMakesTheUserAMemberOfTheExpert() {
        login(PHONE);
        server.store.creditCoins(PHONE, 100);
        SchemeDetailsActivity d = details(SCHEME);
        Views.scrollTo(d.binding.llSub);
        click(d.binding.llSub);
        Intent sub = shadowOf(d).getNextStartedActivity();
        assertEquals(ExpertSubActivity.class.getName(), sub.getComponent().getClassName());

        ExpertSubActivity a = start(ExpertSubActivity.class, sub);
        RecyclerView plans = a.findViewById(R.id.rvExpertItem);
        idleUntil(() -> plans.getAdapter() != null);
        assertEquals(3, plans.getAdapter().getItemCount());
        plans.measure(0, 0);
        plans.layout(0, 0, 1000, 2000);
        // The first of the three plans starts selected, so paying without picking buys that plan.
        assertTrue(plans.getChildAt(0).isSelected());
        click(a.findViewById(R.id.rl_pay_bottom_btn));
        idleUntil(() -> a.findViewById(R.id.tv_order_price) != null);
        assertEquals("98", text(a, R.id.tv_order_price));
        click(a.findViewById(R.id.btn_pay));
        idleUntil(a::isFinishing);
        assertEquals(PayResultActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Scene "3" marks this order as a membership purchase, unlike the scheme orders above.
        assertEquals("3", server.last("scheme/v1/scheme/order_pay").param("pay_scene"));
        // 100 minus the plan's 98 leaves 2.
        assertEquals(2, coins());

        // The scheme now offers reading with the membership card, which costs no coins.
        SchemeDetailsActivity again = details(SCHEME);
        assertEquals(View.VISIBLE, again.binding.llFreeBottom.getVisibility());
        Views.scrollTo(again.binding.llFreeBottom);
        click(again.binding.llFreeBottom);
        // After the membership tap the price switches from 58 to the member price of 29.
        assertEquals("29", again.binding.tvSchemeMoney.getText().toString());
        openPaySheet(again);
        click(again.findViewById(R.id.btn_pay));
        idleUntil(() -> again.binding.llYesPay.getVisibility() == View.VISIBLE);
        // The order is sent with the membership as its money type, and the balance stays 2 because
        // the card, not coins, pays.
        assertEquals("subscribe_expert_citizenship", server.last("scheme/v1/scheme/order_pay").param("pay_money_type"));
        assertEquals(2, coins());
    }

    @Test
    public void mySchemesListsTheBoughtSchemes() {
        login(PHONE);
        server.store.creditCoins(PHONE, 100);
        SchemeDetailsActivity d = details(SCHEME);
        openPaySheet(d);
        click(d.findViewById(R.id.btn_pay));
        // The bottom button only becomes visible once the purchase completes.
        idleUntil(() -> d.binding.rlPayBottomBtn.getVisibility() == View.VISIBLE);
        click(d.binding.rlPayBottomBtn);
        Intent open = shadowOf(d).getNextStartedActivity();
        // The purchase also started PayResultActivity, so recorded intents are drained until the
        // list screen's turns up; the loop ends with null if none does.
        while (open != null && !open.getComponent().getClassName().equals(MySchemeListActivity.class.getName())) {
            open = shadowOf(d).getNextStartedActivity();
        }
        assertNotNull(open);

        MySchemeListActivity list = start(MySchemeListActivity.class, open);
        RecyclerView rows = list.findViewById(R.id.rv_my_scheme_list);
        idleUntil(() -> rows.getAdapter() != null);
        // Exactly one row, since only scheme 5002 was bought.
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals("【竞彩足球 | 胜平负】皇马vs巴萨 / 利物浦vs切尔西，主队不败", text(list, R.id.tv_scheme_title));
        click(rows.getChildAt(0));
        Intent back = shadowOf(list).getNextStartedActivity();
        assertEquals(SCHEME, back.getStringExtra("recommendation_id"));
        // A row opens the details screen again with intentType 1 for the same scheme id.
        assertEquals(1, back.getIntExtra("intentType", 0));
    }

    /** Native graphics: the logo thumbnail is a real PNG, small enough for the SDK's checks. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sharingWithoutWeChatGetsTheSdkAnswer() {
        SchemeDetailsActivity a = details(SCHEME);
        click(a.binding.includeTop.ivColumnRight);
        View session = a.findViewById(R.id.ll_share_wx);
        assertNotNull(session);
        click(session);
        // The share sheet closes once a target is chosen.
        assertNull(a.findViewById(R.id.ll_share_wx));
        // The SDK hands the message to WeChat's entry screen, which nothing installed here answers.
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // Nothing in the test package manager answers the intent, which confirms the share ends at
        // the SDK hand-off.
        assertNull(a.getPackageManager().resolveActivity(toWeChat, 0));
    }

    // ---- the rules buying rests on ----

    @Test
    public void aSchemeNoLongerOnSaleCannotBeBought() {
        login(PHONE);
        SchemeDetailsActivity a = details("5005");
        // Two seconds give the detail answer time to arrive and disable the button for a scheme no
        // longer on sale.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(a.binding.btnPayScheme.isEnabled());
    }

    @Test
    public void buyingNeedsALogin() {
        SchemeDetailsActivity a = details(SCHEME);
        click(a.binding.btnPayScheme);
        assertEquals("com.obsarix.butterfly.activity.login.LoginActivity",
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The login screen opens before any order detail is requested, so a guest never reaches
        // the server's order step.
        assertNull(server.last("scheme/v1/scheme/order_detail"));
    }
}
