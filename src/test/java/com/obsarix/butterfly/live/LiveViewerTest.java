/*
 * Tests what a viewer sees of live, each screen started with the Intent its caller would build. No
 * test is signed in unless it logs in itself, and the chat tests call initIm() first, as the app
 * does at start. The tests cover an upcoming live's page and booking, a live room's chat and
 * sign-in gates, the calendar's day filter and the replay screen. They check views against the
 * fake server's request log and its lives table, including ones recomputed from start_at and
 * status.
 */
package com.obsarix.butterfly.live;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.im.AliVCIMEngine;
import com.aliyun.im.interaction.ImSdkConfig;
import com.google.gson.JsonObject;
import com.obsarix.butterfly.Views;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.live.InactiveLivePageActivity;
import com.obsarix.butterfly.activity.live.LiveCalendarActivity;
import com.obsarix.butterfly.activity.live.playback.PlayBackVideoActivity;
import com.obsarix.butterfly.activity.live.pull.PullStreamLiveActivity;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.widght.video.CustomVideoView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import xyz.doikki.videoplayer.player.VideoView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Live for viewers: screens started with the Intents their callers build (the live
 * home's rows, the calendar link), on the seed lives.
 */
@Config(application = android.app.Application.class)
public class LiveViewerTest extends LiveTestCase {

    /**
     * Opens the page for one upcoming live by its schedule id, as its callers do.
     */
    private InactiveLivePageActivity upcoming(String id) {
        return start(intent(InactiveLivePageActivity.class).putExtra("live_schedule_id", id));
    }

    @Test
    public void reservedLiveShowsReservedAfterReopening() {
        login("13800000001");
        InactiveLivePageActivity page = upcoming("2");
        TextView subscribe = page.findViewById(R.id.btn_subscribe);
        // The live's details have arrived (the button says 预约 before them too).
        TextView loaded = page.findViewById(R.id.tv_live_title);
        // The button already reads 预约 before the details arrive, so the wait also requires the
        // loaded title.
        idleUntil(() -> "德甲前瞻：拜仁vs多特".contentEquals(loaded.getText()) && "预约".contentEquals(subscribe.getText()));
        Views.click(subscribe);
        idleUntil(() -> "已预约".contentEquals(subscribe.getText()) && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        // Closing and reopening the page shows that the booked state comes back from the server,
        // not from the old page.
        page.finish();

        InactiveLivePageActivity again = upcoming("2");
        TextView title = again.findViewById(R.id.tv_live_title);
        idleUntil(() -> "德甲前瞻：拜仁vs多特".contentEquals(title.getText()));
        assertEquals("已预约", ((TextView) again.findViewById(R.id.btn_subscribe)).getText().toString());
    }

    @Test
    public void upcomingLiveCountsDownAndOffersTheOtherLives() {
        InactiveLivePageActivity page = upcoming("2");
        TextView anchor = page.findViewById(R.id.tv_anchor_name);
        idleUntil(() -> "主播老李".contentEquals(anchor.getText()));
        RecyclerView others = page.findViewById(R.id.rv_wonderful_live_list);
        idleUntil(() -> others.getAdapter() != null && others.getAdapter().getItemCount() > 0);
        // Two hours ahead: 0 days, 1 hour and some minutes left.
        idleUntil(() -> "1".contentEquals(((TextView) page.findViewById(R.id.tv_hours_ones)).getText()));
        assertEquals("0", ((TextView) page.findViewById(R.id.tv_days_ones)).getText().toString());
        advance(100);
        // The page's own live is left out of the other lives it offers.
        assertNull(rowWith(others, "德甲前瞻"));
        assertNotNull(rowWith(others, "法甲之夜"));
        // Booking without a sign-in is refused by the server and changes nothing.
        Views.click(page.findViewById(R.id.btn_subscribe));
        // With no session, the booking request still goes out but is refused. After it returns,
        // the button must still read 预约.
        idleUntil(() -> server.last("live/v1/info/subscribe_schedule") != null);
        advance(100);
        assertEquals("预约", ((TextView) page.findViewById(R.id.btn_subscribe)).getText().toString());
    }

    /** What the app's start does once the user agreed (Application.initAliVideo). */
    private static void initIm() {
        ImSdkConfig config = new ImSdkConfig();
        config.appId = "YOUR_ALIVC_IM_APP_ID";
        AliVCIMEngine.instance().init(RuntimeEnvironment.getApplication(), config);
    }

    @Test
    public void chatMessageSentInTheRoomAppearsInTheList() {
        // The IM engine must be set up before the room starts, or the chat has no engine to join.
        initIm();
        login("13800000001");
        PullStreamLiveActivity room = start(intent(PullStreamLiveActivity.class).putExtra("live_schedule_id", "1"));
        TextView nickname = room.findViewById(R.id.tv_nick_name);
        idleUntil(() -> "主播老李".contentEquals(nickname.getText()));
        RecyclerView messages = room.findViewById(R.id.rv_auto_scroll_view);
        // The join is greeted by a system line.
        idleUntil(() -> messages.getAdapter().getItemCount() == 1);

        EditText edit = say(room, "曼城今天必胜");
        assertEquals(2, messages.getAdapter().getItemCount());
        assertNotNull(findText(messages, "球迷小王：曼城今天必胜"));
        // say() returns the chat box, which is emptied once the line is sent.
        assertEquals("", edit.getText().toString());
    }

    @Test
    public void chatWorksRightAfterSigningInInsideTheRoom() {
        initIm();
        PullStreamLiveActivity room = start(intent(PullStreamLiveActivity.class).putExtra("live_schedule_id", "1"));
        idleUntil(() -> "主播老李".contentEquals(((TextView) room.findViewById(R.id.tv_nick_name)).getText()));
        // Without a session, the chat button starts the login screen.
        Views.click(room.findViewById(R.id.ll_send_msg));
        LoginActivity login = start(shadowOf(room).getNextStartedActivity());
        Views.click(login.findViewById(R.id.btn_change_login));
        ((EditText) login.findViewById(R.id.edit_login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.edit_login_password)).setText("abc12345");
        // Each advance lets the 500 ms click guard pass between taps on the login screen.
        advance(600);
        Views.click(login.findViewById(R.id.ll_login_select));
        advance(600);
        Views.click(login.findViewById(R.id.btn_login));
        idleUntil(login::isFinishing);

        RecyclerView messages = room.findViewById(R.id.rv_auto_scroll_view);
        // After the login finishes, the same room joins the chat and shows its greeting line
        // without being restarted.
        idleUntil(() -> messages.getAdapter().getItemCount() == 1);
        say(room, "登录后马上聊");
        assertEquals(2, messages.getAdapter().getItemCount());
        assertNotNull(findText(messages, "球迷小王：登录后马上聊"));
    }

    @Test
    public void roomOfAnUpcomingLiveHandsOverToItsPage() {
        // Live 3 is booked, not on air, so the room finishes itself and hands over to the upcoming
        // page.
        PullStreamLiveActivity room = start(intent(PullStreamLiveActivity.class).putExtra("live_schedule_id", "3"));
        idleUntil(room::isFinishing);
        assertEquals(InactiveLivePageActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void followInTheRoomNeedsASignIn() {
        PullStreamLiveActivity room = start(intent(PullStreamLiveActivity.class).putExtra("live_schedule_id", "1"));
        idleUntil(() -> "主播老李".contentEquals(((TextView) room.findViewById(R.id.tv_nick_name)).getText()));
        Views.click(room.findViewById(R.id.btn_follow));
        assertEquals(LoginActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
        // Chatting too: without a sign-in the keyboard row stays closed.
        Views.click(room.findViewById(R.id.ll_send_msg));
        // The keyboard row must stay hidden when no one is signed in.
        assertFalse(room.findViewById(R.id.ll_jianpan).isShown());
    }

    @Test
    public void calendarListsTheLivesOfTheChosenDay() {
        LiveCalendarActivity calendar = start(intent(LiveCalendarActivity.class));
        RecyclerView list = calendar.findViewById(R.id.rv_wonderful_live_list);
        RadioGroup days = calendar.findViewById(R.id.rg_live_date);
        // Tomorrow: the seed's live 3 starts 24 hours from now.
        RadioButton tomorrow = (RadioButton) days.getChildAt(4);
        Views.click(tomorrow);
        idleUntil(() -> rowWith(list, "法甲之夜") != null);
        // Tomorrow's date is now plus 86,400,000 ms (24 hours), in the same format and default
        // locale used for each live below.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis() + 86400000L));
        for (JsonObject live : server.store.table("lives")) {
            // start_at is in seconds, so it is multiplied by 1000 before being formatted.
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(live.get("start_at").getAsLong() * 1000));
            // A live must be listed only if it starts on that day and its status is neither 9 nor
            // 10. The title is the assertion message, so a failure names the live.
            boolean shown = date.equals(day) && !live.get("status").getAsString().matches("9|10");
            assertEquals(live.get("live_title").getAsString(), shown, rowWith(list, live.get("live_title").getAsString()) != null);
        }
        // A row opens by its status: an upcoming one its page.
        Views.click(rowWith(list, "法甲之夜"));
        assertEquals(InactiveLivePageActivity.class.getName(), shadowOf(calendar).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void replayPlaysTheChosenReplayOfTheAnchor() throws Exception {
        // The device's player knows the replay's video (a minute long).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + "vod/live6.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        PlayBackVideoActivity replay = start(intent(PlayBackVideoActivity.class)
                .putExtra("live_schedule_id", "6").putExtra("expert_user_id", "2"));
        TextView name = replay.findViewById(R.id.tv_expert_name);
        idleUntil(() -> "主播老李".contentEquals(name.getText()));
        assertEquals("6", server.last("live/v1/info/getPersonalBackList").param("live_schedule_id"));
        CustomVideoView video = replay.findViewById(R.id.video_view);
        idleUntil(() -> video.getCurrentPlayState() == VideoView.STATE_PLAYING);
        // The fake server must serve the replay file as video/mp4.
        assertEquals("video/mp4", new java.net.URL(server.url() + "vod/live6.mp4").openConnection().getContentType());
        assertEquals("关注", ((TextView) replay.findViewById(R.id.btn_follow)).getText().toString());
        Views.click(replay.findViewById(R.id.btn_follow));
        // Following the anchor from the replay needs a sign-in, just as it does in a room.
        assertEquals(LoginActivity.class.getName(), shadowOf(replay).getNextStartedActivity().getComponent().getClassName());

        // Below, the other replays; a tap opens one in place of this one.
        RecyclerView list = replay.findViewById(R.id.rv_playback_live_list);
        idleUntil(() -> rowWith(list, "西甲复盘") != null);
        assertNotNull(rowWith(list, "NBA 湖人vs勇士"));
        // This title must not appear among the other replays.
        assertNull(rowWith(list, "意甲复盘"));
        Views.click(rowWith(list, "西甲复盘"));
        // Tapping another replay starts the screen again for that replay's id, 7.
        assertEquals("7", shadowOf(replay).getNextStartedActivity().getStringExtra("live_schedule_id"));
    }
}
