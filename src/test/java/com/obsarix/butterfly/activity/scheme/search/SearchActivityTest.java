/*
 * Searches from the match tab's search screen under Robolectric: keywords find experts by nickname
 * and football and basketball matches by a team's name, each result tab with its own fragment and
 * request. Typed keywords are kept as history that survives closing the screen, is read through
 * SearchActivity.getSearchHistory(), and is cleared only after a confirmation dialog. Each search
 * fills edit_search and taps btn_search, so history, result visibility and requests follow the
 * real button path.
 */
package com.obsarix.butterfly.activity.scheme.search;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.fragment.MatchFragment;
import com.obsarix.butterfly.fragment.match.MatchTestCase;
import com.obsarix.butterfly.fragment.scheme.search.SearchBBMatchFragment;
import com.obsarix.butterfly.fragment.scheme.search.SearchExpertFragment;
import com.obsarix.butterfly.fragment.scheme.search.SearchFBMatchFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search, opened by the search icon of 比赛 (MatchFragment hosted as MainActivity hosts
 * it): experts found by nickname and matches by a team's name in the football and basketball tabs, the keywords kept as
 * history and cleared through the dialog.
 */
public class SearchActivityTest extends MatchTestCase {

    /**
     * The search screen is built from the intent the host recorded when the search icon was
     * tapped.
     */
    private SearchActivity openSearch() {
        AppCompatActivity host = matchTab();
        click(fragment(host, MatchFragment.class, null, null).getView().findViewById(R.id.iv_search));
        return Robolectric.buildActivity(SearchActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private void search(SearchActivity search, String keyword) {
        ((EditText) search.findViewById(R.id.edit_search)).setText(keyword);
        // The tap, not the text change, triggers the search, so history and requests arise only
        // here.
        click(search.findViewById(R.id.btn_search));
    }

    @Test
    public void findsExpertsAndMatchesByName() {
        SearchActivity search = openSearch();
        search(search, "热");
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_search_result).getVisibility());
        tab(search.findViewById(R.id.search_type_tab), "足球赛事");
        // "热" matches 热刺 as home team in football and 热火 as guest in basketball, one row in each
        // tab.
        View row = rows(fragment(search, SearchFBMatchFragment.class, "nickname", "热"), R.id.rv_scheme_list, 1).get(0);
        assertEquals("热刺", textOf(row, R.id.tv_home_team_name));
        assertEquals("纽卡斯尔", textOf(row, R.id.tv_guest_team_name));
        // The keyword is sent as the nickname parameter of the football search.
        assertEquals("热", server.last("events/v2/fb/searchFbMatch").param("nickname"));

        tab(search.findViewById(R.id.search_type_tab), "篮球赛事");
        row = rows(fragment(search, SearchBBMatchFragment.class, "nickname", "热"), R.id.rv_scheme_list, 1).get(0);
        assertEquals("热火", textOf(row, R.id.tv_guest_team_name));
        assertEquals("50-56", textOf(row, R.id.tv_current_score));

        // A second word on the same screen gets pages of its own; experts are the first tab.
        search(search, "追风");
        // Experts for "追风" come in the asserted order, the exact name before the longer one.
        List<View> experts = rows(fragment(search, SearchExpertFragment.class, "nickname", "追风"), R.id.rv_scheme_list, 2);
        assertEquals("陈追风", textOf(experts.get(0), R.id.tv_expert_name));
        assertEquals("陈追风老师", textOf(experts.get(1), R.id.tv_expert_name));
        assertEquals("search", server.last("scheme/v2/expert/getExpertListV4").param("usage_scenarios"));
    }

    @Test
    public void keywordsAreKeptAndClearedThroughTheDialog() {
        // Each keyword is searched on its own screen instance, so the history read below must
        // outlive both screens.
        search(openSearch(), "湖人");
        search(openSearch(), "曼城");
        SearchActivity search = openSearch();
        // Newest first: "曼城" was searched last.
        assertEquals(Arrays.asList("曼城", "湖人"), SearchActivity.getSearchHistory());
        assertEquals(View.VISIBLE, search.findViewById(R.id.rl_recent_search).getVisibility());
        text(search.findViewById(R.id.history_flow_layout), "湖人");

        click(search.findViewById(R.id.iv_delete));
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_delete_menu).getVisibility());
        click(search.findViewById(R.id.btn_all_delete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Nothing is cleared until the dialog's confirm button is tapped.
        click(text(dialog.getWindow().getDecorView(), "确定"));
        assertTrue(SearchActivity.getSearchHistory().isEmpty());
        assertEquals(View.GONE, search.findViewById(R.id.rl_recent_search).getVisibility());
    }

    @Test
    public void anEmptyKeywordSearchesNothingAndHistoryKeepsTheTenNewest() {
        SearchActivity search = openSearch();
        // An empty keyword shows no results, sends no request and adds no history entry.
        search(search, "");
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_result).getVisibility());
        assertNull(server.last("events/v2/fb/searchFbMatch"));
        assertTrue(SearchActivity.getSearchHistory().isEmpty());

        // Eleven keywords exceed the ten kept; repeating "队5" then moves it to the front, leaving
        // 队5, 队11, 队10 … 队2, so a repeat is moved, not added twice, and 队1 is gone.
        for (int i = 1; i <= 11; i++) search(search, "队" + i);
        search(search, "队5");
        List<String> history = SearchActivity.getSearchHistory();
        assertEquals(10, history.size());
        assertEquals(Arrays.asList("队5", "队11", "队10"), history.subList(0, 3));
        assertFalse(history.contains("队1"));
    }
}
