/*
 * Exercises the 比赛 tab through MatchTestCase's helpers. Fragments are found by class and argument,
 * rows are awaited until bound, and clicks go on visible titles. The tests cover following an
 * in-play match, a live minute that advances with the main looper's clock, the login redirect from
 * 关注, and the schedule and results date pickers for football and basketball. Each date test checks
 * both the rows shown and the date or type parameter the server last received. Dates come from
 * day(), relative to the current day, so the labels clicked match those the pickers draw.
 */
package com.obsarix.butterfly.fragment.match;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.Views;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.fragment.MatchFragment;
import com.obsarix.butterfly.fragment.match.basketball.MatchBBAmidithionFragment;
import com.obsarix.butterfly.fragment.match.basketball.MatchBBCategoryFragment;
import com.obsarix.butterfly.fragment.match.basketball.MatchBBImmediatelyFragment;
import com.obsarix.butterfly.fragment.match.basketball.MatchBBScheduleFragment;
import com.obsarix.butterfly.fragment.match.football.MatchFBAmidithionFragment;
import com.obsarix.butterfly.fragment.match.football.MatchFBCategoryFragment;
import com.obsarix.butterfly.fragment.match.football.MatchFBFollowFragment;
import com.obsarix.butterfly.fragment.match.football.MatchFBImmediatelyFragment;
import com.obsarix.butterfly.fragment.match.football.MatchFBScheduleFragment;
import com.obsarix.butterfly.fragment.match.football.MatchScheduleCategoryFragment;
import com.obsarix.butterfly.fragment.match.football.MatchAmidithionCategoryFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 比赛 tab: hosted as MainActivity hosts MatchFragment (its page 1) until
 * MainActivity compiles.
 */
public class MatchFragmentTest extends MatchTestCase {

    /**
     * Formats today plus offset days; Locale.CHINA keeps weekday names in the "MM-dd EEE" labels
     * independent of the JVM's default locale.
     */
    private static String day(int offset, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }

    @Test
    public void aMatchFollowedFromInPlayShowsUnderFollowed() {
        login("13800000001");
        AppCompatActivity activity = matchTab();
        MatchFBImmediatelyFragment inPlay = fragment(activity, MatchFBImmediatelyFragment.class, null, null);
        // The three in-play rows are searched by home team, since their order is not fixed here.
        List<View> rows = rows(inPlay, R.id.rv_immediately_list, 3);
        View mancity = null;
        for (View row : rows) if (textOf(row, R.id.tv_home_team_name).equals("曼城")) mancity = row;
        assertEquals("1-0", textOf(mancity, R.id.tv_current_score));
        View follow = mancity.findViewById(R.id.btn_match_follow);
        click(follow);
        // A successful follow hides the row's follow button.
        idleUntil(() -> follow.getVisibility() == View.GONE);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // The server received the follow for match 3001.
        assertEquals("3001", server.last("events/v2/matchFocus").param("match_id"));

        MatchFBCategoryFragment football = fragment(activity, MatchFBCategoryFragment.class, null, null);
        click(text(football.getView(), "关注"));
        // After switching to 关注, the followed list shows the single match just followed.
        MatchFBFollowFragment followed = fragment(activity, MatchFBFollowFragment.class, null, null);
        View row = rows(followed, R.id.rv_immediately_list, 1).get(0);
        assertEquals("曼城", textOf(row, R.id.tv_home_team_name));
        assertEquals("阿森纳", textOf(row, R.id.tv_guest_team_name));
    }

    @Test
    public void aLiveMinuteTicksOnlyWhileTheScreenIsOpen() {
        MatchFBImmediatelyFragment inPlay = fragment(matchTab(), MatchFBImmediatelyFragment.class, null, null);
        TextView minute = null;
        for (View row : rows(inPlay, R.id.rv_immediately_list, 3)) {
            if (textOf(row, R.id.tv_home_team_name).equals("曼城")) minute = row.findViewById(R.id.tv_match_status);
        }
        assertEquals("32", minute.getText().toString());
        // idleFor moves the looper's clock on a minute and runs the delayed posts due in it, so
        // the minute goes from 32 to 33.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals("33", minute.getText().toString());
        start.close();
        // Once the screen is closed, a further minute leaves the text at 33.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals("33", minute.getText().toString());
    }

    @Test
    public void followedTabAsksALoggedOutUserToLogIn() {
        AppCompatActivity activity = matchTab();
        MatchFBCategoryFragment football = fragment(activity, MatchFBCategoryFragment.class, null, null);
        click(text(football.getView(), "关注"));
        // Logged out, 关注 starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The football pager stays on page 1 rather than showing 关注.
        assertEquals(1, ((ViewPager) football.getView().findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void scheduleAndResultsFollowTheChosenDate() {
        AppCompatActivity activity = matchTab();
        MatchFBCategoryFragment football = fragment(activity, MatchFBCategoryFragment.class, null, null);
        click(text(football.getView(), "赛程"));
        String today = day(0, "yyyy-MM-dd"), tomorrow = day(1, "yyyy-MM-dd"), yesterday = day(-1, "yyyy-MM-dd");
        // The schedule fragment is matched by its date argument, so today's page is told apart
        // from other days.
        MatchFBScheduleFragment todays = fragment(activity, MatchFBScheduleFragment.class, "date", today);
        List<View> rows = rows(todays, R.id.rv_immediately_list, 2);
        assertEquals("曼城", textOf(rows.get(0), R.id.tv_home_team_name));
        assertEquals("拜仁", textOf(rows.get(1), R.id.tv_home_team_name));

        // With the football schedule picker found by type "1", clicking tomorrow's label loads
        // tomorrow's page.
        MatchScheduleCategoryFragment schedule = fragment(activity, MatchScheduleCategoryFragment.class, "type", "1");
        click(text(schedule.getView(), day(1, "MM-dd EEE")));
        rows = rows(fragment(activity, MatchFBScheduleFragment.class, "date", tomorrow), R.id.rv_immediately_list, 2);
        assertEquals("巴黎", textOf(rows.get(0), R.id.tv_home_team_name));
        assertEquals("热刺", textOf(rows.get(1), R.id.tv_home_team_name));
        // The last schedule request carried tomorrow's date.
        assertEquals(tomorrow, server.last("events/v1/fb/schedule").param("date"));

        click(text(football.getView(), "赛果"));
        // Results open on today, with one finished match and its score.
        rows = rows(fragment(activity, MatchFBAmidithionFragment.class, "date", today), R.id.rv_immediately_list, 1);
        assertEquals("上海海港", textOf(rows.get(0), R.id.tv_home_team_name));
        assertEquals("2-0", textOf(rows.get(0), R.id.tv_current_score));
        MatchAmidithionCategoryFragment results = fragment(activity, MatchAmidithionCategoryFragment.class, "type", "2");
        click(text(results.getView(), day(-1, "MM-dd EEE")));
        rows = rows(fragment(activity, MatchFBAmidithionFragment.class, "date", yesterday), R.id.rv_immediately_list, 2);
        assertEquals("国米", textOf(rows.get(0), R.id.tv_home_team_name));
        assertEquals("皇马", textOf(rows.get(1), R.id.tv_home_team_name));
        assertEquals("3-2", textOf(rows.get(1), R.id.tv_current_score));
        // The last results request carried yesterday's date.
        assertEquals(yesterday, server.last("events/v1/fb/results").param("date"));
    }

    @Test
    public void basketballInPlayScheduleAndResults() throws InterruptedException {
        AppCompatActivity activity = matchTab();
        MatchFragment match = fragment(activity, MatchFragment.class, null, null);
        click(text(match.getView(), "篮球"));
        MatchBBImmediatelyFragment inPlay = fragment(activity, MatchBBImmediatelyFragment.class, null, null);
        List<View> rows = rows(inPlay, R.id.rv_immediately_list, 2);
        assertEquals("热火", textOf(rows.get(0), R.id.tv_guest_team_name));
        assertEquals("50-56", textOf(rows.get(0), R.id.tv_current_score));
        // The status joins the quarter and the remaining clock.
        assertEquals("第二节05:12", textOf(rows.get(0), R.id.tv_match_status));
        assertEquals("湖人", textOf(rows.get(1), R.id.tv_home_team_name));

        // The filter folds away 2 s after a choice; its icon brings it back for the next one.
        View page = inPlay.getView();
        click(text(page, "热门"));
        // The 热门 choice is confirmed by the type sent with the server's last in-play request.
        idleUntil(() -> "hot".equals(server.last("events/v1/bb/imRace").param("type")));
        awaitCalls(); // the refresh ends with the answer; a choice during it is not asked
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The menu icon brings the folded filter back before the next choice.
        click(page.findViewById(R.id.btn_open_menu));
        TextView hot = text(page, "热门"), jc = text(page, "竞彩");
        click(jc);
        // Choosing 竞彩 sends type "jc" on the next in-play request.
        idleUntil(() -> "jc".equals(server.last("events/v1/bb/imRace").param("type")));
        assertNotEquals(hot.getCurrentTextColor(), Views.pixel(hot, 1, 1));
        assertNotEquals(jc.getCurrentTextColor(), Views.pixel(jc, jc.getWidth() / 2, 2));

        MatchBBCategoryFragment basketball = fragment(activity, MatchBBCategoryFragment.class, null, null);
        click(text(basketball.getView(), "赛程"));
        // The basketball pickers take type "bb", unlike football's "1" and "2".
        MatchScheduleCategoryFragment schedule = fragment(activity, MatchScheduleCategoryFragment.class, "type", "bb");
        click(text(schedule.getView(), day(1, "MM-dd EEE")));
        rows = rows(fragment(activity, MatchBBScheduleFragment.class, "date", day(1, "yyyy-MM-dd")), R.id.rv_immediately_list, 2);
        assertEquals("勇士", textOf(rows.get(0), R.id.tv_home_team_name));
        assertEquals("辽宁", textOf(rows.get(1), R.id.tv_home_team_name));

        click(text(basketball.getView(), "赛果"));
        MatchAmidithionCategoryFragment results = fragment(activity, MatchAmidithionCategoryFragment.class, "type", "bb");
        click(text(results.getView(), day(-1, "MM-dd EEE")));
        rows = rows(fragment(activity, MatchBBAmidithionFragment.class, "date", day(-1, "yyyy-MM-dd")), R.id.rv_immediately_list, 2);
        assertEquals("108-112", textOf(rows.get(0), R.id.tv_current_score));
        // A finished game shows its final score and the status 完场.
        assertEquals("完场", textOf(rows.get(0), R.id.tv_match_status));
    }
}
