/*
 * Checks the match detail screens against the seeded test server: a football match's header, tips
 * and channel posts, goal events and text commentary; following a match, which sends a signed-out
 * user to login and then persists on the server; and a basketball list screen handing over to the
 * basketball detail. Each screen is started with its id extra and read only after its home-team
 * label is filled, since that label is the sign the detail response has arrived.
 */
package com.obsarix.butterfly.ui.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obsarix.butterfly.Views;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.ui.ScoresTestCase;
import com.obsarix.butterfly.ui.account.activity.LoginAct;
import com.obsarix.butterfly.ui.home.activity.MatchBasketAct;
import com.obsarix.butterfly.ui.match.activity.BasketballAct;
import com.obsarix.butterfly.ui.match.activity.FootballAct;
import com.obsarix.butterfly.ui.tool.fragment.LiveFragmentHolder;
import com.obsarix.butterfly.ui.tool.fragment.TipsFragmentHolder;

import org.junit.Test;

import java.util.List;

/** A match's screen: the server's information, live events, channel; following it. */
public class MatchDetailsTest extends ScoresTestCase {

    /**
     * Casts the view to TextView, so an id naming any other kind of view fails with a
     * ClassCastException rather than a false assertion.
     */
    private static String text(android.app.Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /**
     * The id goes in as a String extra; layout is called only after the header wait, so it works
     * on the loaded content rather than an empty screen.
     */
    private FootballAct football(String id) {
        FootballAct act = start(FootballAct.class, new Intent().putExtra("id", id));
        idleUntil(() -> !text(act, R.id.tvHomeTeam).isEmpty());
        layout(act);
        return act;
    }

    @Test
    public void aFootballMatchShowsItsInformationLiveEventsAndChannel() {
        FootballAct act = football("1001");
        assertEquals("英超", text(act, R.id.tvLeague));
        assertEquals("曼城", text(act, R.id.tvHomeTeam));
        assertEquals("阿森纳", text(act, R.id.tvGuestTeam));
        assertEquals("1 - 0", text(act, R.id.tvScore));
        assertEquals("30", text(act, R.id.tvState));

        View tips = fragment(act, TipsFragmentHolder.class).getView();
        assertTrue(((TextView) tips.findViewById(R.id.tvTips)).getText().toString().contains("【曼城】曼城主场近10场不败"));
        RecyclerView channel = tips.findViewById(R.id.rvChannel);
        // The channel adapter arrives after the screen is up, so the wait checks both that it is
        // set and that it holds exactly two posts before texts reads them.
        idleUntil(() -> channel.getAdapter() != null && channel.getAdapter().getItemCount() == 2);
        List<String> posts = texts(channel, R.id.tv_content);
        assertEquals("下半场看萨卡的", posts.get(0));

        View live = fragment(act, LiveFragmentHolder.class).getView();
        RecyclerView events = live.findViewById(R.id.rvEvent);
        // Unlike the channel, the event and commentary lists are read without a wait, so they must
        // already be filled by the time the header was.
        assertEquals(2, events.getAdapter().getItemCount());
        assertTrue(texts(events, R.id.tv_goalH).contains("哈兰德(1-0)"));
        RecyclerView text = live.findViewById(R.id.rvLive);
        assertTrue(texts(text, R.id.tv_content).contains("27' 哈兰德头球破门，曼城1-0领先"));
    }

    @Test
    public void followingAMatchNeedsALoginAndIsKept() {
        FootballAct act = football("1002");
        Views.click(act.findViewById(R.id.llAttention));
        // Signed out, the click only starts LoginAct; getNextStartedActivity consumes that intent.
        assertEquals(LoginAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());

        JsonObject user = loginB("13800000001");
        // A fresh screen is started after loginB so it sees the signed-in state from creation.
        act = football("1002");
        // The label is the first child of the follow container; the same reference is polled after
        // the click, so the text must change in place.
        TextView label = (TextView) ((LinearLayout) act.findViewById(R.id.llAttention)).getChildAt(0);
        assertEquals("关注", label.getText().toString());
        Views.click(act.findViewById(R.id.llAttention));
        idleUntil(() -> "已关注".equals(label.getText().toString()));
        // The store count shows the follow reached the server for this user, not only the label.
        assertEquals(1, server.store.where("attentions", "user_id", user.get("id").getAsString()).size());

        // A third opening must read the followed state back from the server.
        act = football("1002");
        assertEquals("已关注", ((TextView) ((LinearLayout) act.findViewById(R.id.llAttention)).getChildAt(0)).getText().toString());
    }

    @Test
    public void aBasketballRowOpensTheMatchWithItsTextLive() {
        MatchBasketAct row = start(MatchBasketAct.class, new Intent().putExtra("mid", 2001L).putExtra("state", "4"));
        // The intent the list screen itself started is reused below, so BasketballAct receives
        // exactly the extras MatchBasketAct put on it.
        Intent opened = shadowOf(row).getNextStartedActivity();
        assertEquals(BasketballAct.class.getName(), opened.getComponent().getClassName());

        BasketballAct act = start(BasketballAct.class, opened);
        idleUntil(() -> !text(act, R.id.tvHomeTeam).isEmpty());
        layout(act);
        assertEquals("湖人", text(act, R.id.tvHomeTeam));
        assertEquals("52 - 48", text(act, R.id.tvScore));
        RecyclerView live = fragment(act, LiveFragmentHolder.class).getView().findViewById(R.id.rvLive);
        assertEquals(java.util.Arrays.asList("比赛开始", "詹姆斯三分命中"), texts(live, R.id.tv_content));
    }
}
