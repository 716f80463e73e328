/*
 * Reaches the live home the way the app does, through the main screen's home tab, and tests the
 * football page there. liveHome() must run first: it sets the host and football fields that
 * next(), pull() and experts() read. It walks from the home fragment to its 直播 tab and waits until
 * the tab has built the page tagged "fb" and its featured lives have loaded. One test opens
 * featured lives by status and books one after signing in. The other scrolls the app bar by its
 * offset and sends pulls through the window to switch to anchor schemes and to refresh.
 */
package com.obsarix.butterfly.live;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.Start;
import com.obsarix.butterfly.Views;
import com.obsarix.butterfly.activity.live.LiveCalendarActivity;
import com.obsarix.butterfly.activity.live.playback.PlayBackVideoActivity;
import com.obsarix.butterfly.activity.live.pull.PullStreamLiveActivity;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.fragment.HomeFragment;
import com.obsarix.butterfly.fragment.home.HomeTabFragment;
import com.obsarix.butterfly.fragment.home.LiveContentFragment;
import com.obsarix.butterfly.fragment.home.SchemeListFragment;
import com.obsarix.butterfly.bean.scheme.ExpertResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live home, from the program's start: MainActivity's 首页 → 直播 → the football LiveContentFragment HomeTabFragment makes.
 */
public class LiveHomeTest extends LiveTestCase {

    /**
     * The main activity started by liveHome(). next() and pull() read it.
     */
    private AppCompatActivity host;

    /**
     * The football LiveContentFragment found by liveHome(). experts() and the scheme test read it.
     */
    private Fragment football;

    private RecyclerView liveHome() {
        host = (AppCompatActivity) new Start().mainAt(R.id.rb_scheme);
        Fragment home = Start.tab(host, HomeFragment.class);
        Views.click(findText(home.getView(), "直播"));
        Fragment liveTab = child(home, HomeTabFragment.class, "Live");
        // The tab builds its pages once the game types arrive.
        idleUntil(() -> child(liveTab, LiveContentFragment.class, "fb") != null);
        football = child(liveTab, LiveContentFragment.class, "fb");
        RecyclerView lives = football.getView().findViewById(R.id.rv_wonderful_live_list);
        idleUntil(() -> rowWith(lives, "英超焦点") != null);
        // Runs layout frames on the whole window, so later calls that read on-screen positions get
        // laid-out values.
        Views.frames(host.getWindow().getDecorView());
        return lives;
    }

    /**
     * Returns the first child fragment of the given class whose "type" argument equals arg, or
     * null. A matching fragment with no arguments would throw here.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type, String arg) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && arg.equals(f.getArguments().getString("type"))) return type.cast(f);
        }
        return null;
    }

    /**
     * Consumes the next Intent the host started and returns its class name, or null. Each call
     * takes one Intent, so successive calls see successive starts.
     */
    private String next() {
        Intent intent = shadowOf(host).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void featuredLivesOpenByStatusAndAreReservedAfterSignIn() {
        RecyclerView lives = liveHome();
        // Four featured football lives: on air, two booked, the latest replay; no basketball.
        assertEquals(4, lives.getAdapter().getItemCount());
        assertNull(rowWith(lives, "凯尔特人"));
        Views.click(rowWith(lives, "英超焦点"));
        assertEquals(PullStreamLiveActivity.class.getName(), next());
        Views.click(rowWith(lives, "意甲复盘"));
        assertEquals(PlayBackVideoActivity.class.getName(), next());
        Views.click(host.findViewById(R.id.tv_more_live));
        assertEquals(LiveCalendarActivity.class.getName(), next());
        // Reserving needs a sign-in first.
        Views.click(rowWith(lives, "德甲前瞻").findViewById(R.id.btn_subscribe));
        assertEquals(LoginActivity.class.getName(), next());

        login("13800000001");
        // Lets the 500 ms click guard pass after the first tap on this button.
        advance(600);
        Views.click(rowWith(lives, "德甲前瞻").findViewById(R.id.btn_subscribe));
        idleUntil(() -> "已预约".contentEquals(((TextView) rowWith(lives, "德甲前瞻").findViewById(R.id.btn_subscribe)).getText()));
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        // Only the tapped row changes; another booked row still offers 预约.
        assertEquals("预约", ((TextView) rowWith(lives, "法甲之夜").findViewById(R.id.btn_subscribe)).getText().toString());
    }

    @Test
    public void anchorSchemesListOnlyAnchorsSchemes() {
        liveHome();
        // The default scheme page lists 20 experts before the switch is tapped.
        idleUntil(() -> experts().size() == 20);
        // A swipe up scrolls the header away (its scroll flag) until the switch shows.
        View anchor = football.getView().findViewById(R.id.rb_anchor_scheme);
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        AppBarLayout bar = Views.find(football.getView(), AppBarLayout.class);
        ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior()).setTopAndBottomOffset(960 - at[1]);
        Views.click(anchor);
        idleUntil(() -> experts().equals(List.of("主播老李")));
        assertEquals("anchor", server.last("scheme/v2/scheme/getSchemeListV4").param("usage_scenarios"));

        // A pull down on the list brings the header back first; once it shows whole, a pull on it refreshes.
        View list = child(football, SchemeListFragment.class, "0").getView().findViewById(R.id.rv_scheme_list);
        // The request count before the pulls shows whether a pull caused a refresh.
        int calls = server.calls().size();
        // The first pull only brings the header back: its top returns to 0 and no request is sent.
        pull(list, 1200);
        assertEquals(0, bar.getTop());
        assertEquals(calls, server.calls().size());
        // With the header fully shown, a pull on it sends a refresh request.
        pull(bar, 600);
        idleUntil(() -> server.calls().size() > calls);
    }

    /** A finger's drag down from the top of the view, through the window. */
    private void pull(View from, int distance) {
        View root = host.getWindow().getDecorView();
        int[] at = new int[2];
        from.getLocationInWindow(at);
        // The finger starts at the view's horizontal centre, 20 px below its top, in window
        // coordinates.
        float x = at[0] + from.getWidth() / 2f, y = at[1] + 20;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty moves, 16 ms apart, each a twentieth of the distance further down. For distance
        // 1200 that is a 60 px step, and the up event comes at t + 336 ms.
        for (int i = 1; i <= 20; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + distance * i / 20f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 21 * 16, MotionEvent.ACTION_UP, x, y + distance, 0));
        Views.frames(root);
    }

    /** The experts the scheme list of the pager's first page (默认) holds. */
    private List<String> experts() {
        List<String> out = new ArrayList<>();
        SchemeListFragment page = child(football, SchemeListFragment.class, "0");
        // Returns an empty list while the page, its view or its adapter does not exist yet, so
        // idleUntil can poll before the page is built.
        RecyclerView list = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rv_scheme_list);
        if (list == null || list.getAdapter() == null) return out;
        for (Object e : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) out.add(((ExpertResponse) e).getNickname());
        return out;
    }
}
