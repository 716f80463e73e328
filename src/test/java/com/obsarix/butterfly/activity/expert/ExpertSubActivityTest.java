/*
 * Tests buying an expert's membership plan with coins and checks the results in the test server's
 * store. payFirstPlan logs the seed user in and opens the screen for expert 2. It then waits for
 * the plans and checks the nickname, the header colour and that the first of three plans is
 * preselected, before opening the pay sheet priced 98. One test credits 100 coins, pays, and
 * expects PayResultActivity, an order with pay_scene 3, a balance of 2 and a membership row. The
 * other pays with no credit and expects the top-up screen, no order call and no membership.
 */
package com.obsarix.butterfly.activity.expert;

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
import com.obsarix.butterfly.activity.mine.wallet.WalletTopUpActivity;
import com.obsarix.butterfly.activity.scheme.PayResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 会员购买: an expert's membership plans bought with coins, started with the Intent its callers
 * (the expert page's and the scheme page's subscribe cards) build.
 */
public class ExpertSubActivityTest extends AppTestCase {
    /**
     * The seed user whose membership row carries user_id "1" in the purchase test.
     */
    static final String PHONE = "13800000001";

    /** The plans of expert 2; the pay sheet of the first plan (98 coins) open. */
    private ExpertSubActivity payFirstPlan() {
        login(PHONE);
        ExpertSubActivity a = Robolectric.buildActivity(ExpertSubActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpertSubActivity.class).putExtra("expert_user_id", "2")).setup().get();
        RecyclerView plans = a.findViewById(R.id.rvExpertItem);
        idleUntil(() -> plans.getAdapter() != null);
        assertEquals("主播老李", text(a, R.id.tvExpertNickname));
        View bar = a.findViewById(R.id.include_top); // the white title and back on the red header
        // Samples a pixel near the bar's right edge at mid height, where it must show the theme
        // colour.
        assertEquals(a.getColor(R.color.app_theme), Views.pixel(bar, bar.getWidth() - 2, bar.getHeight() / 2));
        assertEquals(3, plans.getAdapter().getItemCount());
        // Measure and layout give the list a 1000x2000 area so it creates child views. Otherwise
        // getChildAt(0) would have no row to check.
        plans.measure(0, 0);
        plans.layout(0, 0, 1000, 2000);
        assertTrue(plans.getChildAt(0).isSelected());
        click(a.findViewById(R.id.rl_pay_bottom_btn));
        idleUntil(() -> a.findViewById(R.id.tv_order_price) != null);
        assertEquals("98", text(a, R.id.tv_order_price));
        return a;
    }

    /** After the screens' 500 ms double-click guard. */
    private static void click(View v) {
        // A full second of app time clears the 500 ms guard whatever the previous click's timing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Views.click(v);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private int coins() {
        // Read from the store, not from the screen, so it shows what the purchase actually
        // charged.
        return server.store.coins(server.store.user(PHONE));
    }

    @Test
    public void buyingAPlanWithCreditedCoinsMakesTheUserAMember() {
        server.store.creditCoins(PHONE, 100);
        ExpertSubActivity a = payFirstPlan();
        assertEquals("100", text(a, R.id.tv_user_gold));
        click(a.findViewById(R.id.btn_pay));
        idleUntil(a::isFinishing);
        assertEquals(PayResultActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("3", server.last("scheme/v1/scheme/order_pay").param("pay_scene"));
        // 100 coins credited minus the 98 price leaves 2.
        assertEquals(2, coins());
        JsonObject member = server.store.where("expert_members", "expert_user_id", "2").get(0);
        assertEquals("1", member.get("user_id").getAsString());
        assertEquals(5, member.get("total").getAsInt());
    }

    @Test
    public void tooFewCoinsOpensTopUpAndBuysNothing() {
        ExpertSubActivity a = payFirstPlan();
        click(a.findViewById(R.id.btn_pay));
        // Checked right after the click with no waiting. The top-up screen starts with no
        // order_pay call made, as the next assertion confirms.
        assertEquals(WalletTopUpActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNull(server.last("scheme/v1/scheme/order_pay"));
        assertTrue(server.store.where("expert_members", "expert_user_id", "2").isEmpty());
    }
}
