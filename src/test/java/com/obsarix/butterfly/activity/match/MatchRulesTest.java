/*
 * Checks the follow rules on football match details, plus the refusal of an unknown match. Logged
 * out, a follow tap opens login and sends nothing. Logged in, each tap toggles one row in the
 * server's match_follows table. A token the server rejects is cleared from storage. A match id the
 * server lacks leaves the pager without an adapter. Details screens are built straight from an
 * intent carrying match_id instead of through the list.
 */
package com.obsarix.butterfly.activity.match;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.fragment.match.MatchTestCase;
import com.obsarix.butterfly.fragment.match.football.MatchFBImmediatelyFragment;
import com.obsarix.butterfly.utils.BaseSPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Following a match needs a valid login; the server toggles a follow; an unknown match is refused. */
public class MatchRulesTest extends MatchTestCase {

    /** Opened as a 比赛 row opens it. */
    private MatchFBDetailsActivity details(String matchId) {
        // Only match_id is set; setup() runs the screen through its lifecycle so it starts
        // loading.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchFBDetailsActivity.class).putExtra("match_id", matchId);
        return Robolectric.buildActivity(MatchFBDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void aLoggedOutFollowOpensLoginAndSendsNothing() {
        AppCompatActivity activity = matchTab();
        // The follow button of a list row, tapped while logged out.
        View row = rows(fragment(activity, MatchFBImmediatelyFragment.class, null, null), R.id.rv_immediately_list, 3).get(0);
        click(row.findViewById(R.id.btn_match_follow));
        // The tap starts LoginActivity, and no matchFocus request is recorded.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(server.last("events/v2/matchFocus"));
    }

    @Test
    public void aSecondFollowUnfollows() {
        login("13800000001");
        MatchFBDetailsActivity details = details("3001");
        TextView follow = details.findViewById(R.id.tv_column_right);
        // Waits for the loaded 关注 label before clicking, so the click acts on the real state.
        idleUntil(() -> follow.getText().toString().equals("关注"));
        click(follow);
        idleUntil(() -> follow.getText().toString().equals("已关注"));
        // One follow stores exactly one row; the second tap removes it and shows the unfollow
        // toast.
        assertEquals(1, server.store.table("match_follows").size());
        click(follow);
        idleUntil(() -> follow.getText().toString().equals("关注"));
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.table("match_follows").isEmpty());
    }

    @Test
    public void anExpiredLoginIsDroppedAndFollowsNothing() {
        // A token the server does not accept is saved directly, as after a lapsed login.
        BaseSPUtil.getInstance().saveData("token", "expired");
        MatchFBDetailsActivity details = details("3001");
        TextView follow = details.findViewById(R.id.tv_column_right);
        idleUntil(() -> follow.getText().toString().equals("关注"));
        click(follow);
        // Following with that token makes the app clear the saved token, and nothing is stored.
        idleUntil(() -> BaseSPUtil.getInstance().getString("token", "").isEmpty());
        assertTrue(server.store.table("match_follows").isEmpty());
        click(follow);
        // With the token gone, the next tap takes the logged-out path and opens login.
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnknownMatchIsRefused() {
        MatchFBDetailsActivity details = details("9999");
        // 9999 is not in the server's data; the refusal toast follows the failed details request.
        idleUntil(() -> "赛事不存在".equals(ShadowToast.getTextOfLatestToast()));
        // No adapter means the tabs were never set up.
        assertNull(((ViewPager) details.findViewById(R.id.view_pager)).getAdapter());
    }
}
