/*
 * Drives the top-up screen under Robolectric as a logged-in user: choosing a menu row, handing off
 * to payment confirmation, and reaching the records and agreement pages from its title bar and
 * agreement link. Each test begins at open(), which logs in and waits for the server's answers
 * before any assertion reads the screen. Balances are checked both on screen and in server.store,
 * so an unfinished payment is shown to change neither.
 */
package com.obsarix.butterfly.activity.mine.wallet;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obsarix.butterfly.AppTestCase;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.Views;
import com.obsarix.butterfly.activity.scheme.SchemeDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 充值: the menu, the agreement tick, the payment that ends unpaid, and the records (a purchase's spending). */
public class WalletTopUpActivityTest extends AppTestCase {

    /**
     * The wait needs both six rendered menu rows and a recorded account-info request; reading
     * tv_user_gold before that request could see the layout's own text instead of the server's
     * balance.
     */
    private WalletTopUpActivity open() {
        login("13800000001");
        WalletTopUpActivity activity = Robolectric.buildActivity(WalletTopUpActivity.class).setup().get();
        RecyclerView menu = activity.findViewById(R.id.rv_top_up_menu);
        idleUntil(() -> menu.getChildCount() == 6 && server.last("personal/v1/purse/getAccountInfo") != null);
        return activity;
    }

    @Test
    public void topUpEndsUnpaidAndTheBalanceStays() {
        WalletTopUpActivity activity = open();
        assertEquals("0", ((TextView) activity.findViewById(R.id.tv_user_gold)).getText().toString());
        RecyclerView menu = activity.findViewById(R.id.rv_top_up_menu);
        assertNotNull(Views.withText(menu, "赠送20金币"));
        // Index 1 is the second menu row; the intent checked below shows that row carries price
        // "30" and recharge_id "2".
        Views.click(menu.getChildAt(1));
        Views.click(activity.findViewById(R.id.btn_recharge));

        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("30", pay.getStringExtra("price"));
        assertEquals("2", pay.getStringExtra("recharge_id"));
        // Robolectric records started intents without launching them, so the payment screen is
        // built by hand from the captured intent.
        ConfirmPaymentActivity confirm = Robolectric.buildActivity(ConfirmPaymentActivity.class, pay).setup().get();
        assertNotNull(Views.withText(confirm.getWindow().getDecorView(), "¥30"));
        // No payment app is installed under Robolectric, so confirming ends at the not-installed
        // status text instead of a paid order.
        Views.click(confirm.findViewById(R.id.btn_confirm_pay));
        TextView status = confirm.findViewById(R.id.tv_pay_status);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals("未安装微信，支付未完成", status.getText().toString());

        // The balance stays 0 both in the store and on a newly opened screen, so the unfinished
        // payment credited nothing.
        assertEquals(0, server.store.coins(server.store.user("13800000001")));
        WalletTopUpActivity again = open();
        assertEquals("0", ((TextView) again.findViewById(R.id.tv_user_gold)).getText().toString());
    }

    @Test
    public void untickedAgreementStopsTheTopUp() {
        WalletTopUpActivity activity = open();
        // The first test reaches payment without touching this row, so the agreement starts ticked
        // and this single click clears it.
        Views.click(activity.findViewById(R.id.ll_select_status));
        Views.click(activity.findViewById(R.id.btn_recharge));
        assertEquals("请阅读并同意《星河用户充值协议》", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aSchemeBoughtShowsInTheRecordsOfTheTitleBar() {
        login("13800000001");
        // The 100 credited coins cover the scheme's 58, which the records below list as a "-58"
        // entry.
        server.store.creditCoins("13800000001", 100);
        SchemeDetailsActivity scheme = Robolectric.buildActivity(SchemeDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SchemeDetailsActivity.class).putExtra("recommendation_id", "5002")).setup().get();
        idleUntil(() -> scheme.binding.tvSchemeTitle.getText().length() > 0);
        Views.click(scheme.binding.btnPayScheme);
        idleUntil(() -> scheme.findViewById(R.id.btn_pay) != null);
        // Idles past the screens' double-click guard so the tap on btn_pay, which follows right
        // after the sheet opened, is not ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Views.click(scheme.findViewById(R.id.btn_pay));
        idleUntil(() -> scheme.binding.llYesPay.getVisibility() == View.VISIBLE);

        WalletTopUpActivity activity = open();
        // The title bar's right item is the records entry; its intent is replayed into
        // MyWalletActivity.
        Views.click(activity.findViewById(R.id.tv_column_right));
        Intent records = shadowOf(activity).getNextStartedActivity();
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class, records).setup().get();
        RecyclerView list = wallet.findViewById(R.id.rv_wallet_records);
        idleUntil(() -> Views.withText(list, "-58") != null);
        assertTrue(Views.texts(list).contains("购买方案：皇马vs巴萨 / 利物浦vs切尔西，主队不败"));
        assertEquals("充值记录", ((TextView) wallet.findViewById(R.id.tv_column_title)).getText().toString());
    }

    @Test
    public void rechargeAgreementOpensInTheWebPage() {
        WalletTopUpActivity activity = open();
        Views.click(activity.findViewById(R.id.tv_recharge_argeement));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(server.url() + "xieyi/recharge.html", web.getStringExtra("url"));
        assertEquals("用户充值协议", web.getStringExtra("title"));
    }
}
