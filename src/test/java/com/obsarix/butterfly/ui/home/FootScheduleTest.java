/*
 * Checks that opening the lottery schedule screen saves the day's matches in the local match table
 * and lists them per lottery. It also checks that picking another day in the date strip reloads
 * both the table and the list, and that choosing another lottery in the filter dialog changes
 * which rows show and in what order. Each test starts the activity and waits on the list adapter
 * before comparing row texts.
 */
package com.obsarix.butterfly.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.obsarix.butterfly.Views;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.dao.entity.FootResultBean;
import com.obsarix.butterfly.database.manager.FootResultDao;
import com.obsarix.butterfly.ui.ScoresTestCase;
import com.obsarix.butterfly.ui.home.activity.FootScheduleAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 足彩赛程: a day's lottery matches are kept in the match database, and listed per lottery. */
public class FootScheduleTest extends ScoresTestCase {

    /**
     * Reads every stored match back through the DAO and returns the home team names sorted, so the
     * check on saved matches does not depend on insertion order.
     */
    private static List<String> stored() {
        List<String> teams = new ArrayList<>();
        for (FootResultBean bean : FootResultDao.findAll()) teams.add(bean.getHome_team());
        java.util.Collections.sort(teams);
        return teams;
    }

    private RecyclerView listed(FootScheduleAct act) {
        RecyclerView list = act.findViewById(R.id.recyclerView);
        // An adapter with zero or one item does not count as loaded here; the wait ends only once
        // it holds more than one item.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        return list;
    }

    @Test
    public void todaysLotteryMatchesAreKeptAndListedByDay() {
        FootScheduleAct act = start(FootScheduleAct.class);
        RecyclerView list = listed(act);
        // today's and tomorrow's lottery matches (the day's windows end the next morning)
        List<String> day = new ArrayList<>(Arrays.asList("上海海港", "浦和红钻", "曼城", "皇马", "利物浦", "北京国安"));
        java.util.Collections.sort(day);
        // Six home teams are expected in the table while the list below shows three, so the table
        // keeps matches that fall outside the 竞彩 window the list uses.
        assertEquals(day, stored());
        // 竞彩足球: from 10:00 today to 10:00 tomorrow
        assertEquals(Arrays.asList("浦和红钻", "曼城", "皇马"), texts(list, R.id.team1));

        RecyclerView days = act.findViewById(R.id.date_recyclerView);
        // The strip shows seven date cells; the click below picks a day by adapter position, so
        // changing the order of the days changes which date it hits.
        assertEquals(7, texts(days, R.id.date_gv).size());
        Views.click(days.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.date_layout)); // yesterday
        // The table is awaited first and the list second; the list must end with 马竞 as its only
        // row, so no match of the earlier day remains.
        idleUntil(() -> stored().contains("马竞"));
        idleUntil(() -> texts(list, R.id.team1).equals(Arrays.asList("马竞")));
    }

    @Test
    public void anotherLotteryListsItsOwnMatchesInItsOrder() {
        FootScheduleAct act = start(FootScheduleAct.class);
        RecyclerView list = listed(act);

        Views.click(act.findViewById(R.id.filter_tv));
        // The filter opens an AlertDialog, taken as the latest dialog shown.
        AlertDialog lotteries = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(lotteries).clickOnItem(2); // 北京单场
        assertEquals(Arrays.asList("曼城", "上海海港", "浦和红钻"), texts(list, R.id.team1));
        // The bd_num texts follow the row order, which puts 曼城 before 上海海港, unlike the default
        // list.
        assertEquals(Arrays.asList("24001", "24003", "24004"), texts(list, R.id.bd_num));
    }
}
