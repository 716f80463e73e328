/*
 * Checks the football and basketball league filter screens. Unpicking a league updates the
 * hidden-match counter at once, and after the filter closes and the home scores reload, that
 * league's rows are gone. Each test loads the home host, opens the filter activity, clicks a
 * league row found by its text, and closes with the confirm or back button. It then forces a
 * reload and compares the rows. The lottery tab pick is saved in the home_foot preferences, and
 * the basketball results tab opens its own filter through an intent.
 */
package com.obsarix.butterfly.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.obsarix.butterfly.Views;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.ui.ScoresTestCase;
import com.obsarix.butterfly.ui.home.adapter.BasketAda;
import com.obsarix.butterfly.ui.home.adapter.FootSectionAda;
import com.obsarix.butterfly.ui.home.filter.activity.BasketMatchFilterAct;
import com.obsarix.butterfly.ui.home.filter.activity.BasketScheduleMatchFilterAct;
import com.obsarix.butterfly.ui.home.filter.activity.FootMatchFilterAct;

import org.junit.Test;

import java.util.Arrays;

/** The league filters: what is unpicked there is hidden from the scores. */
public class LeagueFilterTest extends ScoresTestCase {

    /**
     * Waits until the list's adapter is of the given class and not empty, so a switch between
     * football and basketball only counts as done once the new adapter has rows.
     */
    private RecyclerView loaded(Host host, Class<?> adapter) {
        RecyclerView list = host.findViewById(R.id.recyclerView);
        idleUntil(() -> adapter.isInstance(list.getAdapter()) && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Keeps the current adapter, calls load on the home screen, and waits for a different adapter
     * instance; a reload that only updated the old adapter in place would never satisfy this wait.
     */
    private void reload(Host host, RecyclerView list) {
        RecyclerView.Adapter<?> before = list.getAdapter();
        host.home.load();
        idleUntil(() -> list.getAdapter() != before);
    }

    @Test
    public void anUnpickedLeagueIsHiddenFromTheScores() {
        Host host = home();
        RecyclerView list = loaded(host, FootSectionAda.class);

        FootMatchFilterAct filter = start(FootMatchFilterAct.class);
        TextView hidden = filter.findViewById(R.id.match_num);
        // The counter text is only checked once the league list exists, so both conditions are
        // awaited together.
        idleUntil(() -> filter.findViewById(R.id.recyclerView) != null && "隐藏了0场".equals(hidden.getText().toString()));
        RecyclerView leagues = filter.findViewById(R.id.recyclerView);
        // The click goes to the parent of the league name, the row itself; the one 中超 match
        // unpicked raises the counter from 0 to 1.
        Views.click(((View) withText(leagues, R.id.league_tv, "中超").getParent()));
        assertEquals("隐藏了1场", hidden.getText().toString());
        Views.click(filter.findViewById(R.id.sure_tv));
        // Confirming finishes the filter, and the reload that follows must already see the
        // unpicked league.
        assertTrue(filter.isFinishing());

        reload(host, list);
        // With 中超 hidden, 上海海港 drops out of the four-row default list.
        assertEquals(Arrays.asList("浦和红钻", "曼城", "皇马"), texts(list, R.id.team1));
    }

    @Test
    public void aLotteryTabListsItsOwnMatchesAndLeagues() {
        Host host = home();
        RecyclerView list = loaded(host, FootSectionAda.class);

        FootMatchFilterAct filter = start(FootMatchFilterAct.class);
        Views.click(filter.findViewById(R.id.rl2)); // 竞彩
        // The rl2 click writes tab 2 to home_foot, so the reload below lists the 竞彩 matches.
        assertEquals(2, SPUtils.getInstance("home_foot").getInt("tab"));
        TextView hidden = filter.findViewById(R.id.match_num);
        idleUntil(() -> filter.findViewById(R.id.recyclerView) != null && "隐藏了1场".equals(hidden.getText().toString())); // 中超 has no 竞彩 match
        RecyclerView leagues = filter.findViewById(R.id.recyclerView);
        // Here the league is found by its header text and the click goes to the item_view inside
        // the header's parent; unpicking 西甲 takes the count from 1 to 2.
        Views.click(((View) withText(leagues, R.id.header, "西甲").getParent()).findViewById(R.id.item_view));
        assertEquals("隐藏了2场", hidden.getText().toString());
        // Back, not the confirm button, closes this filter, and the unpick still shows in the
        // reload.
        Views.click(filter.findViewById(R.id.back));

        reload(host, list);
        assertEquals(Arrays.asList("浦和红钻", "曼城"), texts(list, R.id.team1));
        // The 竞彩 rows come as 周一003 before 周一001, so they are not ordered by serial number.
        assertEquals(Arrays.asList("周一003", "周一001"), texts(list, R.id.serial_num));
    }

    @Test
    public void aBasketballLeagueUnpickedIsHidden() {
        Host host = home();
        loaded(host, FootSectionAda.class);
        Views.click(host.findViewById(R.id.tvBasketball));
        RecyclerView list = loaded(host, BasketAda.class);
        // The basketball list starts with three home teams, one of them in CBA.
        assertEquals(Arrays.asList("湖人", "广东", "凯尔特人"), texts(list, R.id.home_team));

        BasketMatchFilterAct filter = start(BasketMatchFilterAct.class);
        TextView hidden = filter.findViewById(R.id.match_num);
        idleUntil(() -> filter.findViewById(R.id.recyclerView) != null && "隐藏了0场".equals(hidden.getText().toString()));
        RecyclerView leagues = filter.findViewById(R.id.recyclerView);
        Views.click(((View) withText(leagues, R.id.league_tv, "CBA").getParent()));
        assertEquals("隐藏了1场", hidden.getText().toString());
        Views.click(filter.findViewById(R.id.back));
        assertTrue(filter.isFinishing());

        reload(host, list);
        // 广东 is the row removed, so the single CBA match is the 广东 home game.
        assertEquals(Arrays.asList("湖人", "凯尔特人"), texts(list, R.id.home_team));
    }

    @Test
    public void theBasketballResultsFilterHidesItsLeagues() {
        Host host = home();
        loaded(host, FootSectionAda.class);
        Views.click(host.findViewById(R.id.tvBasketball));
        loaded(host, BasketAda.class);
        Views.click(host.findViewById(R.id.tvTabResult));
        RecyclerView list = host.findViewById(R.id.recyclerView);
        // The results tab lists a different pair of games than the live list, so the wait compares
        // the whole list.
        idleUntil(() -> texts(list, R.id.home_team).equals(Arrays.asList("北京", "广东")));

        Views.click(host.findViewById(R.id.tvFilter));
        // tvFilter starts the filter through an intent; the intent is checked and then passed to
        // start so the filter gets the same extras.
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(BasketScheduleMatchFilterAct.class.getName(), opened.getComponent().getClassName());
        BasketScheduleMatchFilterAct filter = start(BasketScheduleMatchFilterAct.class, opened);
        TextView hidden = filter.findViewById(R.id.match_num);
        idleUntil(() -> filter.findViewById(R.id.recyclerView) != null && "隐藏了0场".equals(hidden.getText().toString()));
        RecyclerView leagues = filter.findViewById(R.id.recyclerView);
        Views.click(((View) withText(leagues, R.id.league_tv, "CBA").getParent()));
        // Both results rows are CBA, so the counter reads 2, the reloaded list is empty and
        // tvEmpty shows.
        assertEquals("隐藏了2场", hidden.getText().toString());
        Views.click(filter.findViewById(R.id.sure_tv));

        reload(host, list);
        assertEquals(Arrays.asList(), texts(list, R.id.home_team));
        assertEquals(View.VISIBLE, host.findViewById(R.id.tvEmpty).getVisibility());
    }
}
