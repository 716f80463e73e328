/*
 * Tests the scheme tab of the home screen, reached from the program's start through Start.mainAt,
 * and find nested fragments by their "type" argument with Screens.child. schemeTab and football do
 * the shared setup and store the main activity in host. row, layout and started all need host, so
 * every test first calls one of them. Screens opened from the tab are built from the Intent the
 * tab started, using open, which keeps its extras.
 */
package com.obsarix.butterfly.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.obsarix.butterfly.AppTestCase;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.Start;
import com.obsarix.butterfly.Views;
import com.obsarix.butterfly.activity.expert.ExpertHomeActivity;
import com.obsarix.butterfly.activity.fcAwards.FcAwardsHistoryActivity;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.activity.mine.expert.AllExpertListActivity;
import com.obsarix.butterfly.activity.scheme.ExpertRankingActivity;
import com.obsarix.butterfly.activity.scheme.SchemeDetailsActivity;
import com.obsarix.butterfly.bean.scheme.ExpertResponse;
import com.obsarix.butterfly.fragment.HomeFragment;
import com.obsarix.butterfly.fragment.home.HomeTabFragment;
import com.obsarix.butterfly.fragment.home.SchemeContentFragment;
import com.obsarix.butterfly.fragment.home.SchemeFCContentFragment;
import com.obsarix.butterfly.fragment.home.SchemeListFragment;
import com.obsarix.butterfly.fragment.scheme.ExpertRankingListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.obsarix.butterfly.home.Screens.child;
import static com.obsarix.butterfly.home.Screens.click;
import static com.obsarix.butterfly.home.Screens.row;
import static com.obsarix.butterfly.home.Screens.rows;
import static com.obsarix.butterfly.home.Screens.started;
import static com.obsarix.butterfly.home.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The 首页 tab, from the program's start (MainActivity's first tab); the screens it opens
 * are started with the Intent it built.
 */
public class HomeTest extends AppTestCase {
    /**
     * Set by schemeTab and used as the activity for laying out rows and for reading started
     * Intents.
     */
    private FragmentActivity host;

    /**
     * Opens the main screen on the scheme tab and finds the HomeTabFragment with type "Scheme"
     * inside HomeFragment. It then waits until the sliding tab layout holds five tabs.
     */
    private Fragment schemeTab() {
        host = new Start().mainAt(R.id.rb_scheme);
        Fragment tab = child(Start.tab(host, HomeFragment.class), HomeTabFragment.class, "Scheme");
        SlidingTabLayout tabs = tab.getView().findViewById(R.id.tab_layout);
        idleUntil(() -> tabs.getTabCount() == 5);
        return tab;
    }

    /**
     * Finds the content fragment of type fb. Because rows is -1 before an adapter exists, waiting
     * for more than 0 also waits for the expert list to be loaded.
     */
    private SchemeContentFragment football() {
        SchemeContentFragment fb = child(schemeTab(), SchemeContentFragment.class, "fb");
        idleUntil(() -> rows(fb.getView(), R.id.rv_expert_scheme_list) > 0);
        return fb;
    }

    /**
     * Builds the activity from an Intent captured by started, so the extras the tab added reach
     * the new screen.
     */
    private <T extends Activity> T open(Intent intent, Class<T> type) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void gameTypesShowABallTypeAndALotteryType() {
        Fragment tab = schemeTab();
        SlidingTabLayout tabs = tab.getView().findViewById(R.id.tab_layout);
        // Tab 0 is a ball type and tab 2 a lottery type.
        assertEquals("足球", tabs.getTitleView(0).getText().toString());
        assertEquals("福彩3D", tabs.getTitleView(2).getText().toString());

        // The default list is the SchemeListFragment of type "0", nested inside the fb content
        // fragment.
        SchemeListFragment defaults = child(child(tab, SchemeContentFragment.class, "fb"), SchemeListFragment.class, "0");
        idleUntil(() -> rows(defaults.getView(), R.id.rv_scheme_list) > 0);
        assertEquals("fb", server.last("scheme/v2/scheme/getSchemeListV4").param("play_type"));

        ((ViewPager) tab.getView().findViewById(R.id.view_pager)).setCurrentItem(2);
        // After the pager moves to page 2, the fc3d content fragment exists and shows its draw
        // number and three winning numbers.
        SchemeFCContentFragment fc3d = child(tab, SchemeFCContentFragment.class, "fc3d");
        idleUntil(() -> rows(fc3d.getView(), R.id.rv_winning_numbers) > 0);
        assertEquals("2026012", text(fc3d.getView(), R.id.tv_date));
        assertEquals(3, rows(fc3d.getView(), R.id.rv_winning_numbers));

        ((ViewPager) tab.getView().findViewById(R.id.view_pager)).setCurrentItem(4, false);
        // Page 4 is reached without smooth scrolling; its content fragment has type kl8.
        SchemeFCContentFragment kl8 = child(tab, SchemeFCContentFragment.class, "kl8");
        idleUntil(() -> rows(kl8.getView(), R.id.rv_winning_numbers) > 0);
        assertEquals(View.GONE, kl8.getView().findViewById(R.id.ll_hot_cold_content).getVisibility()); // no hot/cold numbers for 快乐8
    }

    @Test
    public void schemeHomeShowsBannerExpertsAndListsThatPage() {
        SchemeContentFragment fb = football();
        View v = fb.getView();
        // XBanner's first child is its ViewPager, whose adapter is set once the banner data
        // arrives.
        idleUntil(() -> ((ViewPager) ((XBanner) v.findViewById(R.id.home_scheme_banner)).getChildAt(0)).getAdapter() != null);
        assertEquals(3, ((ViewPager) ((XBanner) v.findViewById(R.id.home_scheme_banner)).getChildAt(0)).getAdapter().getCount());
        // Eight experts are listed on the football home.
        assertEquals(8, rows(v, R.id.rv_expert_scheme_list));

        SchemeListFragment defaults = child(fb, SchemeListFragment.class, "0");
        View list = defaults.getView();
        // The first page holds 20 rows. autoLoadMore asks for page 2, which adds 4 rows for 24 in
        // all.
        idleUntil(() -> rows(list, R.id.rv_scheme_list) == 20);
        ((SmartRefreshLayout) list.findViewById(R.id.smart_refresh_layout)).autoLoadMore();
        idleUntil(() -> rows(list, R.id.rv_scheme_list) == 24);
        assertEquals("2", server.last("scheme/v2/scheme/getSchemeListV4").param("page"));

        // row lays out the host window and scrolls, so the row is bound before it is read and
        // tapped.
        View first = row(host, list, R.id.rv_scheme_list, 0, 0);
        Views.scrollTo(first);
        String name = text(first, R.id.tv_expert_name);
        click(first);
        Intent expert = started(host, ExpertHomeActivity.class);
        // The name on the row must equal the stored nickname of the expert whose id the started
        // Intent carries.
        assertEquals(name, server.store.find("experts", "expert_user_id", expert.getStringExtra("expert_user_id")).get("nickname").getAsString());

        // Each row holds its own nested scheme list; tapping its first item starts scheme details
        // with a recommendation_id.
        click(row(host, first, R.id.rv_all_scheme_list, 0, 0));
        assertTrue(started(host, SchemeDetailsActivity.class).hasExtra("recommendation_id"));
    }

    @Test
    public void pullToRefreshShowsTheListsNewRows() {
        SchemeContentFragment fb = football();
        View before = child(fb, SchemeListFragment.class, "0").getView();
        idleUntil(() -> rows(before, R.id.rv_scheme_list) == 20);
        // The last expert of the page publishes a scheme: after a refresh they come first.
        ExpertResponse last = (ExpertResponse) Screens.data(before, R.id.rv_scheme_list).get(19);
        // The copy keeps the new row separate from the stored object it was read from.
        JsonObject scheme = server.store.find("schemes", "expert_user_id", last.getExpertUserId()).deepCopy();
        scheme.addProperty("recommendation_id", "5999");
        scheme.addProperty("create_time", "2099-01-01 08:00:00");
        server.store.insert("schemes", scheme);

        ((SmartRefreshLayout) fb.getView().findViewById(R.id.smart_refresh_layout)).autoRefresh();
        // A one-item array lets the lambda keep the list view it found, for use after the wait.
        View[] list = new View[1];
        // Refreshing gives the child list fragment a new view, so the wait compares against before
        // and also requires 20 rows again.
        idleUntil(() -> (list[0] = child(fb, SchemeListFragment.class, "0").getView()) != before && list[0] != null
                && rows(list[0], R.id.rv_scheme_list) == 20);
        assertEquals(last.getNickname(), text(row(host, list[0], R.id.rv_scheme_list, 0, 0), R.id.tv_expert_name));
    }

    @Test
    public void hotMatchesAndTheBannerOpenTheirTargets() {
        SchemeContentFragment fb = football();
        View v = fb.getView();
        idleUntil(() -> rows(v, R.id.rv_hot_match) > 0);
        // The hot-match list shows at most four rows.
        assertTrue(rows(v, R.id.rv_hot_match) <= 4);
        // The bean is captured before the tap, so its id can be compared with the started Intent.
        Object match = Screens.data(v, R.id.rv_hot_match).get(0);
        click(row(host, v, R.id.rv_hot_match, 0, 0));
        // The match_id extra must equal the id of the first hot match.
        assertEquals(((com.obsarix.butterfly.bean.MatchFBImmediatelyListBean.DataBean) match).id,
                started(host, com.obsarix.butterfly.activity.match.MatchFBDetailsActivity.class).getStringExtra("match_id"));

        ViewPager banner = (ViewPager) ((XBanner) v.findViewById(R.id.home_scheme_banner)).getChildAt(0);
        idleUntil(() -> banner.getAdapter() != null);
        // Moves to page 0 and lays out the window, so the page view exists as the pager's first
        // child before the tap.
        banner.setCurrentItem(0);
        Screens.layout(host);
        click(banner.getChildAt(0));
        assertEquals("3", started(host, ExpertHomeActivity.class).getStringExtra("expert_user_id"));
    }

    @Test
    public void lotteryShowsDrawHotColdHitSchemesAndDrawHistoryPages() {
        Fragment tab = schemeTab();
        ((ViewPager) tab.getView().findViewById(R.id.view_pager)).setCurrentItem(3, false);
        // Page 3 is the ssq lottery; the wait covers its hot numbers, hit schemes and winning
        // numbers, each loaded separately.
        SchemeFCContentFragment ssq = child(tab, SchemeFCContentFragment.class, "ssq");
        View v = ssq.getView();
        idleUntil(() -> rows(v, R.id.rv_ssq_hot_numbers) > 0 && rows(v, R.id.rv_scheme) > 0 && rows(v, R.id.rv_winning_numbers) > 0);
        // ssq shows seven winning numbers and seven numbers in each of the hot and cold lists.
        assertEquals(7, rows(v, R.id.rv_winning_numbers));
        assertEquals(7, rows(v, R.id.rv_ssq_hot_numbers));
        assertEquals(7, rows(v, R.id.rv_ssq_cold_numbers));
        assertEquals(4, rows(v, R.id.rv_scheme));
        // getChildCount counts only views that are laid out, so the window is laid out first to
        // bind every row.
        Screens.layout(host);
        assertEquals(7, Screens.list(v, R.id.rv_winning_numbers).getChildCount());
        assertEquals(4, Screens.list(v, R.id.rv_scheme).getChildCount());

        // Tapping the draw header opens the draw history with gameType ssq.
        click(v.findViewById(R.id.ll_td_top_content));
        Intent history = started(host, FcAwardsHistoryActivity.class);
        assertEquals("ssq", history.getStringExtra("gameType"));
        FcAwardsHistoryActivity page = open(history, FcAwardsHistoryActivity.class);
        View root = page.getWindow().getDecorView();
        // The first history page has 10 draws, each with its own list of seven numbers; load more
        // adds 2 for 12 in all.
        idleUntil(() -> rows(root, R.id.rv_awards_history_list) == 10);
        assertEquals(7, Screens.list(row(page, root, R.id.rv_awards_history_list, 0, 0), R.id.rv_winning_numbers).getChildCount());
        ((SmartRefreshLayout) root.findViewById(R.id.smart_refresh_layout)).autoLoadMore();
        idleUntil(() -> rows(root, R.id.rv_awards_history_list) == 12);
    }

    @Test
    public void allExpertsFollowNeedsLoginThenToggles() {
        SchemeContentFragment fb = football();
        // The more-experts link starts AllExpertListActivity, which open then builds from that
        // Intent.
        click(fb.getView().findViewById(R.id.tv_more_expert));
        AllExpertListActivity all = open(started(host, AllExpertListActivity.class), AllExpertListActivity.class);
        View root = all.getWindow().getDecorView();
        idleUntil(() -> rows(root, R.id.rv_expert_list) == 20);

        // Signed out, the follow tap only starts LoginActivity.
        click(row(all, root, R.id.rv_expert_list, 0, R.id.btn_follow));
        started(all, LoginActivity.class);

        login("13800000001");
        // After login, each tap on the same row flips the follow state: first a success toast and
        // the followed label, then a cancel toast and the plain label.
        click(row(all, root, R.id.rv_expert_list, 0, R.id.btn_follow));
        idleUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        idleUntil(() -> "已关注".equals(text(row(all, root, R.id.rv_expert_list, 0, 0), R.id.btn_follow)));
        click(row(all, root, R.id.rv_expert_list, 0, R.id.btn_follow));
        idleUntil(() -> "已取消关注".equals(ShadowToast.getTextOfLatestToast()));
        idleUntil(() -> "关注".equals(text(row(all, root, R.id.rv_expert_list, 0, 0), R.id.btn_follow)));
    }

    @Test
    public void rankingBoardsShowTheBestAndFollowFromTheTopThree() {
        SchemeContentFragment fb = football();
        // This ranking entry starts the ranking screen with intentType 1.
        ViewGroup entry = fb.getView().findViewById(R.id.ll_expert_rank2);
        click(entry);
        Intent intent = started(host, ExpertRankingActivity.class);
        assertEquals(1, intent.getIntExtra("intentType", -1));
        ExpertRankingActivity ranking = open(intent, ExpertRankingActivity.class);
        SlidingTabLayout boards = ranking.findViewById(R.id.tab_layout);
        // The selected board's title must match the first child's text in the entry tapped, shown
        // in the selected color.
        TextView board = boards.getTitleView(boards.getCurrentTab());
        assertEquals(((TextView) entry.getChildAt(0)).getText().toString(), board.getText().toString());
        assertEquals(ranking.getColor(R.color.color21242C), board.getCurrentTextColor());
        // Finds the board fragment whose "type" argument is 1; that is the hit-list board.
        ExpertRankingListFragment hits = null;
        for (Fragment f : ranking.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("type") == 1) hits = (ExpertRankingListFragment) f;
        }
        View v = hits.getView();
        idleUntil(() -> !text(v, R.id.tv_rank_name1).isEmpty());
        // Checks that the hit-list board requested the getHitListV4 path.
        assertEquals("scheme/v2/placard/getHitListV4", server.last("scheme/v2/placard/getHitListV4").path);
        // The first ranked expert's hit text begins with "近10中".
        assertTrue(text(v, R.id.tv_hit_content1).startsWith("近10中"));
        idleUntil(() -> rows(v, R.id.rv_expert_ranking) > 3);
        // Called only to lay out and bind row 0 before the fourth row is read.
        row(ranking, v, R.id.rv_expert_ranking, 0, 0);
        // Adapter position 3 is the fourth expert.
        View fourth = Screens.list(v, R.id.rv_expert_ranking).findViewHolderForAdapterPosition(3).itemView;
        assertEquals("4", text(fourth, R.id.tv_expert_rank_number));
        Views.assertShown(fourth.findViewById(R.id.ll_scheme_item));
        assertEquals(0, fourth.getTop()); // the top three's rows take no height

        // The first ranked expert's follow button starts LoginActivity when signed out, and after
        // login the same tap sets it to the followed label.
        click(v.findViewById(R.id.btn_follow1));
        started(ranking, LoginActivity.class);
        login("13800000001");
        click(v.findViewById(R.id.btn_follow1));
        idleUntil(() -> "已关注".equals(text(v, R.id.btn_follow1)));
    }
}
