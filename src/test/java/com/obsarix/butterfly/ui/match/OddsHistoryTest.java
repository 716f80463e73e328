/*
 * Follows odds from a match to one company's odds history, for football and for basketball. The
 * football path goes from the match screen to the odds page of its pager, then the company dialog,
 * then the history screen, which is first opened with the test server offline to show its error
 * view and retry. Switching company through the history's strip is checked by the company_id of
 * the last indexDetail request. The basketball path starts from the odds list screen and checks
 * that its history lists lines oldest first.
 */
package com.obsarix.butterfly.ui.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.Views;
import com.obsarix.butterfly.dialog.FootballSameIndexCompanyDialog;
import com.obsarix.butterfly.entity.BasketballBean;
import com.obsarix.butterfly.ui.ScoresTestCase;
import com.obsarix.butterfly.ui.home.activity.OddsListAct;
import com.obsarix.butterfly.ui.match.activity.BasketballIndexBallAct;
import com.obsarix.butterfly.ui.match.activity.FootballAct;
import com.obsarix.butterfly.ui.match.activity.FootballIndexCompensateAct;
import com.obsarix.butterfly.ui.match.fragment.IndexFragment;

import org.junit.Test;

import java.util.Arrays;

/** Odds: a company chosen in a match's odds page shows its own odds history. */
public class OddsHistoryTest extends ScoresTestCase {

    @Test
    public void theCompanyPickedShowsItsOddsHistory() {
        FootballAct match = start(FootballAct.class, new Intent().putExtra("id", "1001"));
        idleUntil(() -> !((TextView) match.findViewById(R.id.tvHomeTeam)).getText().toString().isEmpty());
        layout(match);
        ((ViewPager) match.findViewById(R.id.vpMatch)).setCurrentItem(2);
        // Page index 2 of the pager, selected above, holds IndexFragment; the fragment is looked
        // up only after Views.frames has run on the decor view following the switch.
        Views.frames(match.getWindow().getDecorView());
        IndexFragment index = fragment(match, IndexFragment.class);
        View page = index.getView();
        // tvEu switches the list to the European odds, held here for two companies in this order.
        Views.click(page.findViewById(R.id.tvEu));
        assertEquals(Arrays.asList("威廉希尔", "立博"), texts(page.findViewById(R.id.rvIndex), R.id.tv_company));

        Views.click(page.findViewById(R.id.tvCompany));
        // The dialog is shown through the child fragment manager under the tag "company";
        // executing pending transactions first lets findFragmentByTag find it instead of returning
        // null.
        index.getChildFragmentManager().executePendingTransactions();
        FootballSameIndexCompanyDialog companies = (FootballSameIndexCompanyDialog) index.getChildFragmentManager().findFragmentByTag("company");
        RecyclerView rows = companies.getView().findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("威廉希尔", "立博"), texts(rows, R.id.tv_company));
        // Position 1 is the second of the two rows; the position extra checked below must match
        // it.
        Views.click(rows.findViewHolderForAdapterPosition(1).itemView); // 立博

        Intent history = shadowOf(match).getNextStartedActivity();
        assertEquals(FootballIndexCompensateAct.class.getName(), history.getComponent().getClassName());
        assertEquals(1, history.getIntExtra("position", -1));
        // With the network down the screen shows its error view; 重新加载 loads it once it is back.
        server.offline = true;
        // Declared outside the try so it is usable after the finally; the finally resets offline
        // even if the wait fails, so later steps and tests reach the server again.
        FootballIndexCompensateAct odds;
        try {
            odds = start(FootballIndexCompensateAct.class, history);
            idleUntil(() -> odds.findViewById(R.id.llError).isShown());
        } finally {
            server.offline = false;
        }
        assertTrue(Views.texts(odds).contains("网络连接失败，请检查网络设置"));
        LinearLayout lines = odds.findViewById(R.id.llAddIndex);
        // No lines are drawn while the error view is up; tvNet then reloads and the two lines
        // arrive.
        assertEquals(0, lines.getChildCount());
        Views.click(odds.findViewById(R.id.tvNet));
        idleUntil(() -> lines.getChildCount() == 2);
        assertFalse(odds.findViewById(R.id.llError).isShown());
        assertEquals(Arrays.asList("1.70", "1.83"), rows(lines, R.id.tv_one));
        assertEquals(Arrays.asList("18:45", "初盘"), rows(lines, R.id.tv_time));
        // The last detail request carried company_id "82" for the company picked in the dialog.
        assertEquals("82", server.last("match/v1/indexDetail").param("company_id"));

        // another company of the strip
        Views.click(((LinearLayout) odds.findViewById(R.id.llAddCompany)).getChildAt(0).findViewById(R.id.tv_company));
        // The first entry of the company strip, tapped above, is another company: the lines reload
        // as three instead of two, and the request carries company_id "115".
        idleUntil(() -> lines.getChildCount() == 3);
        assertEquals(Arrays.asList("1.62", "1.70", "1.80"), rows(lines, R.id.tv_one));
        assertEquals("115", server.last("match/v1/indexDetail").param("company_id"));
    }

    @Test
    public void aBasketballOddsListOpensAHandicapHistory() {
        // mid goes in as a long and type as the String "1", which the history screen receives back
        // unchanged.
        OddsListAct list = start(OddsListAct.class, new Intent().putExtra("mid", 2001L).putExtra("type", "1"));
        IndexFragment index = fragment(list, IndexFragment.class);
        RecyclerView companies = index.getView().findViewById(R.id.rvIndex);
        // Waits for the adapter to be set and hold its one company before reading its early
        // handicap.
        idleUntil(() -> companies.getAdapter() != null && companies.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("-5.5"), texts(companies, R.id.tv_earlyTwo));
        Views.click(companies.findViewHolderForAdapterPosition(0).itemView);

        Intent history = shadowOf(list).getNextStartedActivity();
        assertEquals(BasketballIndexBallAct.class.getName(), history.getComponent().getClassName());
        assertEquals("1", history.getStringExtra("type"));
        BasketballIndexBallAct odds = start(BasketballIndexBallAct.class, history);
        LinearLayout lines = odds.findViewById(R.id.llAddIndex);
        // The history loads after the screen starts, so the two lines are waited for rather than
        // read at once.
        idleUntil(() -> lines.getChildCount() == 2);
        // the screen shows the history oldest first
        assertEquals(Arrays.asList("-5.5", "-6.5"), rows(lines, R.id.tv_two));
        assertEquals(Arrays.asList("初盘", "09:30"), rows(lines, R.id.tv_time));
    }
}
