/*
 * Drives the tools tab and each tool screen against the seeded test server under a plain
 * Application. Tests sign in by writing the token and user id straight into SPUtils, mark a tool
 * bought by inserting a tool_orders row, and start each tool screen with the extras tool builds;
 * the tab itself is hosted in Host through a fragment transaction. Payment flows are checked by
 * the coin balance in the server's store and by which activity the host starts, and tool screens
 * by the request parameters the server saw last.
 */
package com.obsarix.butterfly.ui.tool;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.gson.JsonObject;
import com.obsarix.butterfly.Views;
import com.obsarix.butterfly.AppTestCase;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.base.BaseAct;
import com.obsarix.butterfly.dialog.ToolLeagueDialog;
import com.obsarix.butterfly.dialog.ToolPayActivity;
import com.obsarix.butterfly.entity.EventBean;
import com.obsarix.butterfly.ui.match.activity.FootballAct;
import com.obsarix.butterfly.ui.tool.activity.HistoryStatisticsAct;
import com.obsarix.butterfly.ui.tool.activity.LotteryIndexAct;
import com.obsarix.butterfly.ui.tool.activity.ToolDanTrendAct;
import com.obsarix.butterfly.ui.tool.activity.ToolTrendAct;
import com.obsarix.butterfly.ui.tool.activity.WinOrLoseStatisticsAct;
import com.obsarix.butterfly.ui.tool.fragment.ToolFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tools of the second generation: the tools tab (ToolFragment, hosted as
 * MainBottomView hosts it), paying for a tool, and each tool's screen
 * started as Android starts it, with the extras ToolFragment gives.
 */
@Config(application = android.app.Application.class)
public class ToolsTest extends AppTestCase {

    /** A second-generation screen hosting the tools tab, as MainAct does. */
    public static class Host extends BaseAct {
        /**
         * Only a layout is needed to create the activity; ToolFragment is added over
         * android.R.id.content by toolsTab, not through this layout.
         */
        @Override
        public int getLayoutId() {
            return R.layout.dialog_loading;
        }

        @Override
        public void init() {
        }
    }

    /** Signs a seed user in as the second generation stores it. */
    private JsonObject signIn(String phone) {
        // Call it before building the screen under test, as each test here does, so the screen
        // starts signed in.
        JsonObject user = server.store.user(phone);
        SPUtils.getInstance().put("token", server.store.login(user));
        SPUtils.getInstance().put("user_id", user.get("id").getAsString());
        return user;
    }

    /**
     * The order expires 86400 seconds, one day, after now, so it stays valid for the whole test;
     * with the table cleared the server refuses a paid tool's data, as theLotteryIndexPages shows.
     */
    private void bought(JsonObject user, String toolsId) {
        JsonObject order = new JsonObject();
        order.addProperty("user_id", user.get("id").getAsString());
        order.addProperty("tools_id", toolsId);
        order.addProperty("expire", Instant.now().getEpochSecond() + 86400);
        server.store.insert("tool_orders", order);
    }

    /**
     * type is always "1" here; a caller needing another value overrides it with a later putExtra,
     * as theTrendsShow does with "2". setClassName names the component directly rather than
     * through a Context.
     */
    private static Intent tool(Class<?> screen, String toolsId, String title) {
        return new Intent().setClassName("com.obsarix.butterfly", screen.getName())
                .putExtra("tools_id", toolsId).putExtra("title", title).putExtra("type", "1");
    }

    /**
     * Returns a bound row after two waits: first the adapter must hold more than position items,
     * then on each poll the list is measured and laid out at a fixed 1080 by 1920, because
     * RecyclerView creates view holders only during layout.
     */
    private View row(RecyclerView list, int position) {
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The one-element array hands the fragment back to the caller alongside the host; commitNow
     * adds it synchronously, so its view exists when this returns.
     */
    private Host toolsTab(ToolFragment[] tab) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        tab[0] = new ToolFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab[0]).commitNow();
        return host;
    }

    /**
     * Waits for the fragment under tag to exist and to have created its view, so callers may use
     * requireView at once; the cast fails if the tag names a fragment that is not a
     * DialogFragment.
     */
    private DialogFragment dialog(FragmentActivity act, String tag) {
        idleUntil(() -> act.getSupportFragmentManager().findFragmentByTag(tag) != null
                && act.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return (DialogFragment) act.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void aPaidToolBoughtWithACreditedBalanceOpensAndTheBalanceDrops() {
        JsonObject user = signIn("13800000001");
        // 100 coins and a first price option of 28 leave 72 after paying, the balance waited for
        // below.
        server.store.creditCoins("13800000001", 100);
        ToolFragment[] tab = new ToolFragment[1];
        Host host = toolsTab(tab);
        RecyclerView tools = tab[0].getView().findViewById(R.id.recyclerView);
        assertEquals("胜负统计", text(row(tools, 0), R.id.tv_title));

        // A free tool opens at once.
        Views.click(row(tools, 0).findViewById(R.id.cl_item));
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(WinOrLoseStatisticsAct.class.getName(), opened.getComponent().getClassName());
        // The free tool's tools_id reaches its screen as the String "1".
        assertEquals("1", opened.getStringExtra("tools_id"));

        // 同指数 is paid: its price options and the balance first.
        assertEquals("同指数", text(row(tools, 3), R.id.tv_title));
        Views.click(row(tools, 3).findViewById(R.id.cl_item));
        View pay = dialog(host, "tool_pay").requireView();
        assertEquals("余额：100 金币", text(pay, R.id.tvBalance));
        assertEquals("28", text(row(pay.findViewById(R.id.recyclerView), 0), R.id.tv_money));
        Views.click(pay.findViewById(R.id.tvPay));

        // The coin wait comes first; peekNextStartedActivity then waits without consuming the
        // intent, so getNextStartedActivity can still take it.
        idleUntil(() -> server.store.coins(user) == 72);
        idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent bought = shadowOf(host).getNextStartedActivity();
        assertEquals(LotteryIndexAct.class.getName(), bought.getComponent().getClassName());
        assertEquals("4", bought.getStringExtra("tools_id"));
        assertEquals("同指数", bought.getStringExtra("title"));

        // Bought, it opens again without paying.
        Views.click(row(tools, 3).findViewById(R.id.cl_item));
        idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(LotteryIndexAct.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // A second purchase would have lowered the balance again; it stays 72.
        assertEquals(72, server.store.coins(user));
    }

    @Test
    public void withNoBalanceItAsksForATopUpWhichIsNotPaid() {
        JsonObject user = signIn("13800000001");
        ToolFragment[] tab = new ToolFragment[1];
        Host host = toolsTab(tab);
        RecyclerView tools = tab[0].getView().findViewById(R.id.recyclerView);
        Views.click(row(tools, 1).findViewById(R.id.cl_item));
        View pay = dialog(host, "tool_pay").requireView();
        assertEquals("余额：0 金币", text(pay, R.id.tvBalance));
        Views.click(pay.findViewById(R.id.tvPay));

        // With 0 coins the pay button starts the top-up screen straight away, and no tool/v1/pay
        // request is made.
        Intent topUp = shadowOf(host).getNextStartedActivity();
        assertEquals(ToolPayActivity.class.getName(), topUp.getComponent().getClassName());
        assertNull(server.last("tool/v1/pay"));

        // The top-up screen is built from the very intent the host started; asking for 30 ends in
        // the payment toast below while the balance stays 0.
        ToolPayActivity act = Robolectric.buildActivity(ToolPayActivity.class, topUp).setup().get();
        idleUntil(() -> text(act.getWindow().getDecorView(), R.id.tvBalance).equals("余额：0 金币"));
        ((EditText) act.findViewById(R.id.etMoney)).setText("30");
        Views.click(act.findViewById(R.id.tvPay));
        idleUntil(() -> "支付未完成：支付服务不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.store.coins(user));
    }

    @Test
    public void theLotteryIndexPages() {
        bought(signIn("13800000001"), "4");
        LotteryIndexAct act = Robolectric.buildActivity(LotteryIndexAct.class, tool(LotteryIndexAct.class, "4", "同指数")).setup().get();
        assertEquals("同指数", text(act.getWindow().getDecorView(), R.id.titleTv));
        RecyclerView list = act.findViewById(R.id.recyclerView);
        // The first page: 7 matches of 250601 and 3 of 250602, each day under its header.
        idleUntil(() -> list.getAdapter().getItemCount() == 12);
        View first = row(list, 1);
        assertEquals("曼城", text(first, R.id.team1));
        assertEquals("胜 1.85", text(first, R.id.winOdds));
        assertEquals("完", text(first, R.id.match_state_tv));
        // A match opens its football detail.
        Views.click(first.findViewById(R.id.ll_item));
        Intent detail = shadowOf(act).getNextStartedActivity();
        assertEquals(FootballAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("id"));

        ((SmartRefreshLayout) act.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Loading more asks for page "2", which adds four rows: 12 becomes 16.
        idleUntil(() -> list.getAdapter().getItemCount() == 16);
        assertEquals("2", server.last("tool/v1/lotteryIndex").param("page"));

        // Not bought: the server refuses the data.
        server.store.table("tool_orders").clear();
        ((SmartRefreshLayout) act.findViewById(R.id.refreshLayout)).autoRefresh();
        // The refresh runs with the orders table empty; the test ends once the refusal toast
        // appears.
        idleUntil(() -> "请先购买该工具".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theHistoricalStatisticsShowAndTheFollowToggles() {
        bought(signIn("13800000001"), "2");
        HistoryStatisticsAct act = Robolectric.buildActivity(HistoryStatisticsAct.class, tool(HistoryStatisticsAct.class, "2", "历史同期")).setup().get();
        View screen = act.getWindow().getDecorView();
        // 32 is the match count of the first day shown; after the day-before click it becomes 28,
        // with 3 rows in the list.
        idleUntil(() -> text(screen, R.id.matchNumTv).equals("32"));
        assertEquals("06月03号", text(screen, R.id.dateTv));
        assertEquals("胜 47%", text(screen, R.id.winPercentTv));
        assertEquals("关注", text(screen, R.id.attentionTv));

        // The day before.
        Views.click(act.findViewById(R.id.beforeDayLL));
        idleUntil(() -> text(screen, R.id.matchNumTv).equals("28"));
        assertEquals("06月02号", text(screen, R.id.dateTv));
        assertEquals(3, ((RecyclerView) act.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // Each click toggles the follow: the attentions table goes from one row to none, so
        // unfollowing deletes the row.
        Views.click(act.findViewById(R.id.attentionLL));
        idleUntil(() -> text(screen, R.id.attentionTv).equals("已关注"));
        assertEquals(1, server.store.table("attentions").size());
        Views.click(act.findViewById(R.id.attentionLL));
        idleUntil(() -> text(screen, R.id.attentionTv).equals("关注"));
        assertTrue(server.store.table("attentions").isEmpty());
    }

    @Test
    public void theTrendsShow() throws Exception {
        signIn("13800000001");
        ToolTrendAct trend = Robolectric.buildActivity(ToolTrendAct.class, tool(ToolTrendAct.class, "5", "走势图").putExtra("type", "2")).setup().get();
        String url = shadowOf((WebView) trend.findViewById(R.id.webView)).getLastLoadedUrl();
        // The extra "2" put after tool's "1" wins, so the chart URL carries type=2; the URL, built
        // on server.url(), is fetched over HTTP by get.
        assertTrue(url, url.startsWith(server.url() + "wap/chart?type=2&"));
        String page = get(url);
        assertTrue(page, page.contains("走势图") && page.contains("曼城 vs 阿森纳") && page.contains("让平"));

        ToolDanTrendAct dan = Robolectric.buildActivity(ToolDanTrendAct.class, tool(ToolDanTrendAct.class, "3", "胆码走势")).setup().get();
        WebView chart = dan.findViewById(R.id.webView);
        idleUntil(() -> shadowOf(chart).getLastLoadedUrl() != null);
        // The chart URL is set after setup, hence the wait; at first all three scopes 1, 2 and 3
        // are in it.
        assertTrue(shadowOf(chart).getLastLoadedUrl().contains("type=1&scope=1,2,3&"));
        RecyclerView scopes = dan.findViewById(R.id.recyclerView);
        assertEquals("英超", text(row(scopes, 0), R.id.typeName));
        // 英超 left out: the chart covers the others.
        Views.click(row(scopes, 0).findViewById(R.id.typeName));
        String scoped = shadowOf(chart).getLastLoadedUrl();
        // Leaving out the first scope drops 1 from the list, so scope=1,2,3& becomes scope=2,3&,
        // and the fetched page loses that league's match.
        assertTrue(scoped, scoped.contains("scope=2,3&"));
        assertTrue(get(scoped).contains("皇马 vs 巴萨") && !get(scoped).contains("曼城 vs 阿森纳"));
    }

    /** Collects the second generation's events. */
    public static class Events {
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void on(EventBean event) {
            // A null value stores the key alone, otherwise key=value: a "refresh_play" event with
            // no value is stored as just that, a "bonus_league" one with "102" as
            // "bonus_league=102".
            seen.add(event.getKey() + (event.getValue() == null ? "" : "=" + event.getValue()));
        }
    }

    @Test
    public void theWinLoseStatisticsShowByMatchTypeAndALeagueIsPicked() {
        WinOrLoseStatisticsAct act = Robolectric.buildActivity(WinOrLoseStatisticsAct.class, tool(WinOrLoseStatisticsAct.class, "1", "胜负统计")).setup().get();
        View screen = act.getWindow().getDecorView();
        // All match types first.
        idleUntil(() -> text(screen, R.id.winPercentTv).equals("胜 46%"));
        // With no type picked the request carries match_type_id "0"; picking row 1 sends "1".
        assertEquals("0", server.last("tool/v1/statistics").param("match_type_id"));
        assertEquals("3%", ((DonutProgress) act.findViewById(R.id.winAndLoseProgressBar)).getText());
        // The donut's progress is compared with a delta of 0, so it must be exactly 3, the same
        // figure as its "3%" text.
        assertEquals(3f, ((DonutProgress) act.findViewById(R.id.winAndLoseProgressBar)).getProgress(), 0f);
        assertEquals("共15次", text(screen, R.id.loseAndWinExtremeCountTv));

        RecyclerView types = act.findViewById(R.id.recyclerView);
        assertEquals("全部赛事", text(row(types, 0), R.id.typeName));
        assertEquals("英超", text(row(types, 1), R.id.typeName));
        Views.click(row(types, 1).findViewById(R.id.typeName));
        idleUntil(() -> text(screen, R.id.winPercentTv).equals("胜 48%"));
        assertEquals("1", server.last("tool/v1/statistics").param("match_type_id"));

        // A league is picked in ToolLeagueDialog: it is reported, then the dialog closes.
        Events events = new Events();
        // Registered before the dialog is shown so no event from the click is missed; unregistered
        // in the finally so the subscriber does not stay on the default bus for later tests.
        EventBus.getDefault().register(events);
        try {
            ToolLeagueDialog league = new ToolLeagueDialog();
            Bundle args = new Bundle();
            args.putString("tools_id", "101");
            league.setArguments(args);
            league.show(act.getSupportFragmentManager(), "league");
            View grid = dialog(act, "league").requireView();
            // Listed last first.
            View first = row(grid.findViewById(R.id.recyclerView), 0);
            assertEquals("法甲", text(first, R.id.teamName));
            View spain = row(grid.findViewById(R.id.recyclerView), 3);
            assertEquals("西甲", text(spain, R.id.teamName));
            Views.click(spain.findViewById(R.id.teamName));
            // Advances the main looper's clock by 400 milliseconds so delayed work from the click
            // runs before the dialog's removal is waited for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            idleUntil(() -> act.getSupportFragmentManager().findFragmentByTag("league") == null);
            // Only the last two events are compared, in order; fewer than two would make subList
            // throw.
            assertEquals(List.of("bonus_league=102", "refresh_play"), events.seen.subList(events.seen.size() - 2, events.seen.size()));
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    private static String get(String url) throws Exception {
        // try-with-resources closes the stream even when reading fails; the whole body is read at
        // once and decoded as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
