/*
 * Checks the score settings screens. Each picker marks the chosen row, saves the choice in the
 * foot_set or foot_set_voice preferences on save, and finishes. The FootSetAct summary then shows
 * the saved label, and the home scores list follows it. A later screen in a test reads what an
 * earlier one saved, so the keys asserted here are the ones the screens must write.
 */
package com.obsarix.butterfly.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.obsarix.butterfly.Views;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.ui.ScoresTestCase;
import com.obsarix.butterfly.ui.home.activity.FootSetAct;
import com.obsarix.butterfly.ui.home.activity.GuestVoiceSetAct;
import com.obsarix.butterfly.ui.home.activity.MatchSortAct;
import com.obsarix.butterfly.ui.home.activity.PromptRangeAct;
import com.obsarix.butterfly.ui.home.activity.VoiceSetAct;
import com.obsarix.butterfly.ui.home.adapter.FootAda;
import com.obsarix.butterfly.ui.home.adapter.FootSectionAda;
import com.obsarix.butterfly.ui.home.fragment.GoalPrompt;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** The score settings: a choice is stored, the settings screen shows it, the scores list follows it. */
public class ScoreSettingsTest extends ScoresTestCase {

    @Test
    public void sortingByLeagueGroupsTheScoresUnderLeagueHeaders() {
        MatchSortAct sort = start(MatchSortAct.class);
        Views.click(sort.findViewById(R.id.ll2)); // 按联赛
        // The tick moves to the row picked.
        assertTrue(sort.findViewById(R.id.sclass_img).isShown());
        // A picked row shows a background drawable on its tick image, and the unpicked row's tick
        // has none.
        assertNotNull(sort.findViewById(R.id.sclass_img).getBackground());
        assertNull(sort.findViewById(R.id.time_img).getBackground());
        Views.click(sort.findViewById(R.id.save_tv));
        assertTrue(sort.isFinishing());
        // 按联赛 is saved as is_sort true in foot_set.
        assertTrue(SPUtils.getInstance("foot_set").getBoolean("is_sort"));

        FootSetAct set = start(FootSetAct.class);
        // The summary reads the same flag, so opening FootSetAct after saving shows 按联赛名称排序.
        assertEquals("按联赛名称排序", ((TextView) set.findViewById(R.id.sort_tv)).getText().toString());

        Host host = home();
        RecyclerView list = host.findViewById(R.id.recyclerView);
        // With league sorting the home list uses FootAda instead of FootSectionAda, so the wait
        // checks the adapter class.
        idleUntil(() -> list.getAdapter() instanceof FootAda && list.getAdapter().getItemCount() > 0);
        // League headers come as 英超, 西甲, 中超, 日职 with one match each, so the team order follows the
        // headers, not the default time order 上海海港, 浦和红钻, 曼城, 皇马.
        assertEquals(Arrays.asList("英超", "西甲", "中超", "日职"), texts(list, R.id.name));
        assertEquals(Arrays.asList("曼城", "皇马", "上海海港", "浦和红钻"), texts(list, R.id.team1));
    }

    @Test
    public void theCardSwitchHidesTheCardsOfTheScores() {
        Host host = home();
        RecyclerView list = host.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter() instanceof FootSectionAda && list.getAdapter().getItemCount() > 0);
        // Before the switch exactly one row shows a home yellow card and one an away red card.
        assertEquals(Collections.singletonList("1"), texts(list, R.id.team1_yellow));
        assertEquals(Collections.singletonList("1"), texts(list, R.id.team2_red));

        FootSetAct set = start(FootSetAct.class);
        RecyclerView.Adapter<?> before = list.getAdapter();
        Views.click(set.findViewById(R.id.red_yellow));
        // The switch writes false to is_red_yellow_open, which is read with a default of true, so
        // an unset key means cards are shown.
        assertEquals(false, SPUtils.getInstance("foot_set_voice").getBoolean("is_red_yellow_open", true));
        // The open home list gets a new adapter after the switch without any load call here, so
        // the test waits for that new adapter.
        idleUntil(() -> list.getAdapter() != before);
        assertEquals(Collections.emptyList(), texts(list, R.id.team1_yellow));
        assertEquals(Collections.emptyList(), texts(list, R.id.team2_red));
    }

    @Test
    public void theGuestGoalSoundIsStoredAndShown() {
        GuestVoiceSetAct voice = start(GuestVoiceSetAct.class);
        Views.click(voice.findViewById(R.id.ll2)); // 欢呼
        assertTrue(voice.findViewById(R.id.voice_img2).isShown());
        assertNotNull(voice.findViewById(R.id.voice_img2).getBackground());
        Views.click(voice.findViewById(R.id.save));
        assertTrue(voice.isFinishing());
        // 欢呼 is saved as the string 2 under guest_voice, and the home sound still shows 默认.
        assertEquals("2", SPUtils.getInstance("foot_set_voice").getString("guest_voice"));

        FootSetAct set = start(FootSetAct.class);
        assertEquals("欢呼", ((TextView) set.findViewById(R.id.guest_voice)).getText().toString());
        assertEquals("默认", ((TextView) set.findViewById(R.id.home_voice)).getText().toString());
    }

    @Test
    public void theHomeGoalSoundPickedAndSavedIsPlayedAndShown() {
        FootSetAct set = start(FootSetAct.class);
        Views.click(set.findViewById(R.id.rl_home));
        // rl_home opens VoiceSetAct through an intent; starting it from that intent makes its
        // title read 主队进球声.
        VoiceSetAct voice = start(VoiceSetAct.class, shadowOf(set).getNextStartedActivity());
        assertEquals("主队进球声", ((TextView) voice.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("叮咚", ((TextView) voice.findViewById(R.id.luogu_tv)).getText().toString());
        Views.click(voice.findViewById(R.id.ll3));
        Views.click(voice.findViewById(R.id.save));
        assertTrue(voice.isFinishing());
        // After ll3 is picked and saved, GoalPrompt returns R.raw.default_voice for a home goal,
        // and the summary shows 叮咚.
        assertEquals(R.raw.default_voice, GoalPrompt.INSTANCE.footballSound(true));
        assertEquals("叮咚", ((TextView) start(FootSetAct.class).findViewById(R.id.home_voice)).getText().toString());
    }

    @Test
    public void promptsCanBeLimitedToFollowedMatches() {
        PromptRangeAct range = start(PromptRangeAct.class);
        Views.click(range.findViewById(R.id.ll2)); // 关注的比赛
        assertNotNull(range.findViewById(R.id.img2).getBackground());
        // Only the picked range row carries a tick background.
        assertNull(range.findViewById(R.id.img1).getBackground());
        Views.click(range.findViewById(R.id.save_tv));
        assertTrue(range.isFinishing());
        // 关注的比赛 is saved as is_attention true in foot_set, the same key ScoresHomeTest sets
        // directly to test the prompt.
        assertTrue(SPUtils.getInstance("foot_set").getBoolean("is_attention"));
        FootSetAct set = start(FootSetAct.class);
        assertEquals("关注的比赛", ((TextView) set.findViewById(R.id.prompt_tv)).getText().toString());
    }
}
