/*
 * Drives the anchor side of live under Robolectric, signed in as the anchor before each test, and
 * checks both the screens and the fake server's request log and store. The helpers build on each
 * other: centre() opens the live centre and waits for its figures, setUp() goes from the centre to
 * the set-up screen, and pickMatch() runs the match search and hands its result back. The tests
 * then book, cancel, go on air and end lives. They read each live's status in the lives table,
 * where a booked live holds 0, a live on air 1, an ended live 2 and a cancelled one 9.
 */
package com.obsarix.butterfly.live;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.im.AliVCIMEngine;
import com.aliyun.im.interaction.ImSdkConfig;
import com.google.gson.JsonObject;
import com.obsarix.butterfly.Views;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.live.LiveCenterActivity;
import com.obsarix.butterfly.activity.live.LiveCenterSelectTypeActivity;
import com.obsarix.butterfly.activity.live.LiveSearchSelectMatchActivity;
import com.obsarix.butterfly.activity.live.pull.PullStreamLiveActivity;
import com.obsarix.butterfly.activity.live.push.PushStreamLiveActivity;
import com.obsarix.butterfly.bean.RealityLiveBean;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.obsarix.butterfly.utils.SignatureUtil;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Live for anchors, signed in as the seed anchor 13800000002: the live centre (started
 * as 我的 → 直播中心 starts it), setting up a live from it, booking, cancelling, going on air.
 */
@Config(application = android.app.Application.class)
public class LiveAnchorTest extends LiveTestCase {

    /**
     * Runs before every test. The login comes first, so the IM engine and every screen started
     * later see the anchor's session.
     */
    @Before
    public void anchor() {
        login("13800000002");
        // What the app's start does once the user agreed (Application.initAliVideo).
        ImSdkConfig config = new ImSdkConfig();
        config.appId = "YOUR_ALIVC_IM_APP_ID";
        AliVCIMEngine.instance().init(RuntimeEnvironment.getApplication(), config);
        // Granting the storage, media, camera, phone-state and audio permissions up front lets the
        // screens' permission checks pass without a system prompt, which a test run has no way to
        // answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Starts the live centre and waits until its GMV figure reads 1280, the seed's value. That way
     * the anchor's statistics have arrived before any caller asserts on the centre.
     */
    private LiveCenterActivity centre() {
        LiveCenterActivity centre = start(intent(LiveCenterActivity.class));
        // contentEquals compares the characters of whatever CharSequence the view holds, so it
        // still matches when the text is a Spannable rather than a String.
        idleUntil(() -> "1280".contentEquals(((TextView) centre.findViewById(R.id.tv_gmv_count)).getText()));
        return centre;
    }

    /**
     * The centre's list of the anchor's own lives. Its rows load apart from the figures, so
     * callers wait on rowWith before using them.
     */
    private static RecyclerView schedule(LiveCenterActivity centre) {
        return centre.findViewById(R.id.rv_live_center_list);
    }

    /** 准备开播 → the kind of live → the set-up screen, as the live centre starts it. */
    private LiveCenterSelectTypeActivity setUp(LiveCenterActivity centre, int kind) {
        Views.click(centre.findViewById(R.id.btn_ready));
        // The popup appears asynchronously, so the test waits for it before looking inside it.
        idleUntil(() -> popup(centre) != null);
        Views.click(popup(centre).findViewById(kind));
        // Robolectric only records the Intent the centre started. The test consumes it here and
        // builds the set-up screen from it with start().
        Intent next = shadowOf(centre).getNextStartedActivity();
        LiveCenterSelectTypeActivity setUp = start(next);
        // Waits until the set-up screen has asked for its IM token. It then runs the clock 600 ms,
        // past the 500 ms click guard, so the caller's next tap is not swallowed.
        idleUntil(() -> server.last("personal/v1/anchor/getImToken") != null);
        advance(600);
        return setUp;
    }

    /** 选择赛事 → the match search → the first match, handed back as the search screen does. */
    private void pickMatch(LiveCenterSelectTypeActivity setUp, String home) {
        Views.click(setUp.findViewById(R.id.rl_select_match));
        // The search is started for a result; keeping its Intent lets receiveResult route the
        // answer back to the same request.
        Intent next = shadowOf(setUp).getNextStartedActivityForResult().intent;
        LiveSearchSelectMatchActivity search = start(next);
        RecyclerView matches = search.findViewById(R.id.recyclerView);
        idleUntil(() -> rowWith(matches, home) != null);
        Views.click(rowWith(matches, home));
        // A tap on a match row must finish the search with a result set. Otherwise the result code
        // and Intent passed on below would be empty.
        assertTrue(search.isFinishing());
        shadowOf(setUp).receiveResult(next, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        advance(600);
    }

    /**
     * Taps the button with exactly this text in the most recently shown dialog. This fails if no
     * dialog has been shown.
     */
    private static void confirm(String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Views.click(findText(dialog.getWindow().getDecorView(), button));
    }

    @Test
    public void centreShowsTheFiguresAndTheAnchorsLives() {
        LiveCenterActivity centre = centre();
        // Three ended lives of 95, 80 and 70 minutes.
        assertEquals("3", ((TextView) centre.findViewById(R.id.tv_live_session)).getText().toString());
        // Worked from the seed: (95 + 80 + 70) / 3 = 245 / 3 ≈ 81.67. The screen shows 81, so the
        // average is cut off, not rounded.
        assertEquals("81", ((TextView) centre.findViewById(R.id.tv_duration_average)).getText().toString());
        assertTrue(centre.findViewById(R.id.btn_ready).isEnabled());
        assertFalse(centre.findViewById(R.id.ll_live_ban_content).isShown());
        RecyclerView list = schedule(centre);
        // The schedule loads after the figures, so the test waits for a row before checking the
        // others.
        idleUntil(() -> rowWith(list, "法甲之夜") != null);
        assertNotNull(rowWith(list, "英超焦点"));
        assertNotNull(rowWith(list, "意甲复盘"));
        // This title must not appear in the anchor's schedule.
        assertNull(rowWith(list, "热刺vs纽卡斯尔"));
        // Only a booked live offers 开始直播 / 取消直播; a title keeps to two lines in its column.
        assertTrue(rowWith(list, "法甲之夜").findViewById(R.id.btn_start_live).isShown());
        assertTrue(rowWith(list, "法甲之夜").findViewById(R.id.btn_cancel_live).isShown());
        assertFalse(rowWith(list, "英超焦点").findViewById(R.id.btn_start_live).isShown());
        assertFalse(rowWith(list, "意甲复盘").findViewById(R.id.btn_cancel_live).isShown());
        assertTrue(((TextView) rowWith(list, "法甲之夜").findViewById(R.id.tv_live_title)).getLineCount() <= 2);
    }

    @Test
    public void bookedLiveAppearsInTheScheduleAndGoesWhenCancelled() {
        LiveCenterActivity centre = centre();
        // The second argument picks which kind of live the popup starts.
        LiveCenterSelectTypeActivity setUp = setUp(centre, R.id.btn_live_people);
        ((EditText) setUp.findViewById(R.id.edit_live_title)).setText("周末英超竞猜");
        pickMatch(setUp, "曼城");
        assertEquals("曼城  VS  阿森纳", ((TextView) setUp.findViewById(R.id.tv_event_name)).getText().toString());
        // 预约: the picker opens at the earliest time allowed, ten minutes on.
        Views.click(setUp.findViewById(R.id.btn_select_live_subscribe));
        // Accepting the picker as it opens books the earliest time it offers.
        confirm("确认");
        assertTrue(setUp.findViewById(R.id.tv_select_live_subscribe_time).isShown());
        // Lets the click guard pass before the next tap on the same screen.
        advance(600);
        Views.click(setUp.findViewById(R.id.btn_open_live));
        idleUntil(setUp::isFinishing);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        // The row is read again after the cancel without a new find, so that last check relies on
        // the store changing this same object.
        JsonObject booked = server.store.find("lives", "live_title", "周末英超竞猜");
        assertEquals("0", booked.get("status").getAsString());
        // 3001 is the seed match the 曼城 row stands for.
        assertEquals("3001", booked.get("match_id").getAsString());

        RecyclerView list = schedule(centre);
        idleUntil(() -> rowWith(list, "周末英超竞猜") != null);
        // Scrolls the button into view before tapping it, since the new row may sit below the
        // visible part of the list.
        Views.scrollTo(rowWith(list, "周末英超竞猜").findViewById(R.id.btn_cancel_live));
        Views.click(rowWith(list, "周末英超竞猜").findViewById(R.id.btn_cancel_live));
        confirm("确定");
        // The schedule reloads after the cancel, and the row has to disappear from it.
        idleUntil(() -> rowWith(list, "周末英超竞猜") == null);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("9", booked.get("status").getAsString());
    }

    @Test
    public void bannedAnchorCannotGoLive() {
        // The ban goes on the anchor's row before the centre opens, so the centre's first fetch
        // already reports it.
        JsonObject row = server.store.find("anchors", "user_id", "2");
        row.addProperty("is_ban", true);
        JsonObject ban = new JsonObject();
        ban.addProperty("ban_time", "7天");
        ban.addProperty("ban_begin", "2024-05-18 20:00");
        ban.addProperty("ban_content", "直播内容违规");
        ban.addProperty("ban_title", "老李聊球");
        row.add("ban", ban);

        LiveCenterActivity centre = centre();
        assertFalse(centre.findViewById(R.id.btn_ready).isEnabled());
        assertTrue(centre.findViewById(R.id.ll_live_ban_content).isShown());
        assertEquals("封禁原因：直播内容违规", ((TextView) centre.findViewById(R.id.tv_ban_reason)).getText().toString());
        // A booked live cannot go on air either: the server refuses it.
        RecyclerView list = schedule(centre);
        idleUntil(() -> rowWith(list, "法甲之夜") != null);
        Views.click(rowWith(list, "法甲之夜").findViewById(R.id.btn_start_live));
        idleUntil(() -> server.last("personal/v2/anchor/live") != null);
        // The server's refusal comes back asynchronously; one second more lets the error toast be
        // posted.
        advance(1000);
        idleUntil(() -> "直播间已被封禁，暂不能开播".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(centre).getNextStartedActivity());
        // The refused start must leave the live booked, status 0.
        assertEquals("0", server.store.find("lives", "live_title", "法甲之夜：巴黎vs马赛").get("status").getAsString());
    }

    @Test
    public void bookedLiveGoesOnAirFromTheCentre() {
        LiveCenterActivity centre = centre();
        RecyclerView list = schedule(centre);
        idleUntil(() -> rowWith(list, "法甲之夜") != null);
        Views.click(rowWith(list, "法甲之夜").findViewById(R.id.btn_start_live));
        // Permissions, one second, the IM sign-in, then personal/v2/anchor/live.
        idleUntil(() -> shadowOf(centre).peekNextStartedActivity() != null);
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(PushStreamLiveActivity.class.getName(), next.getComponent().getClassName());
        // 3 is the schedule id of the 法甲之夜 live in the seed.
        assertEquals("3", server.last("personal/v2/anchor/live").param("live_schedule_id"));
        assertEquals("1", server.store.find("lives", "live_title", "法甲之夜：巴黎vs马赛").get("status").getAsString());
    }

    @Test
    public void emptyTitleOrNoMatchIsRefused() {
        LiveCenterSelectTypeActivity setUp = setUp(centre(), R.id.btn_live_people);
        Views.click(setUp.findViewById(R.id.btn_open_live));
        // The toast is checked straight after the click, with no idling, so the title is checked
        // before any request goes out.
        assertEquals("请输入直播标题", ShadowToast.getTextOfLatestToast());
        // Lets the click guard pass before the second tap.
        advance(600);
        ((EditText) setUp.findViewById(R.id.edit_live_title)).setText("周末英超竞猜");
        Views.click(setUp.findViewById(R.id.btn_open_live));
        assertEquals("请选择赛事", ShadowToast.getTextOfLatestToast());
        advance(600);
        // Neither refused tap may reach either the go-live endpoint or the booking endpoint.
        assertNull(server.last("personal/v2/anchor/realityLive"));
        assertNull(server.last("personal/v2/anchor/scheduleLive"));
    }

    @Test
    public void goLiveChatAndEndTheLive() {
        LiveCenterSelectTypeActivity setUp = setUp(centre(), R.id.btn_live_people);
        ((EditText) setUp.findViewById(R.id.edit_live_title)).setText("今晚直播看球");
        // Basketball: the game type popup, then its first play type is taken.
        Views.click(setUp.findViewById(R.id.btn_select_game_type));
        // Gives the game-type popup time to appear.
        advance(100);
        // Taps the row that holds the 篮球 label.
        Views.click(((View) findText(popup(setUp), "篮球").getParent()));
        assertEquals("篮球", ((TextView) setUp.findViewById(R.id.btn_select_game_type)).getText().toString());
        assertEquals("胜负", ((TextView) setUp.findViewById(R.id.btn_select_play_type)).getText().toString());
        pickMatch(setUp, "湖人");
        Views.click(setUp.findViewById(R.id.btn_open_live));
        idleUntil(setUp::isFinishing);
        Intent next = shadowOf(setUp).getNextStartedActivity();
        assertEquals(PushStreamLiveActivity.class.getName(), next.getComponent().getClassName());
        JsonObject live = server.store.find("lives", "live_title", "今晚直播看球");
        assertEquals("1", live.get("status").getAsString());
        // BB and 201 are the codes stored for basketball and its first play type, 胜负.
        assertEquals("BB", live.get("game_type").getAsString());
        assertEquals("201", live.get("play_type").getAsString());

        PushStreamLiveActivity onAir = start(next);
        RecyclerView messages = onAir.findViewById(R.id.rv_auto_scroll_view);
        // The push screen's chat starts with one system line after joining.
        idleUntil(() -> messages.getAdapter().getItemCount() == 1);
        assertEquals("主播老李", ((TextView) onAir.findViewById(R.id.tv_nick_name)).getText().toString());
        say(onAir, "欢迎大家");
        // say() waits for exactly one more row, so the list now holds the system line and the
        // anchor's line.
        assertEquals(2, messages.getAdapter().getItemCount());
        assertNotNull(findText(messages, "主播老李：欢迎大家"));

        Views.click(onAir.findViewById(R.id.iv_finish));
        confirm("确定");
        idleUntil(onAir::isFinishing);
        // Ending from the push screen moves the live to status 2.
        assertEquals("2", live.get("status").getAsString());
    }

    @Test
    public void coverIsUploadedSignedAndBecomesTheLiveCover() throws Exception {
        LiveCenterSelectTypeActivity setUp = setUp(centre(), R.id.btn_live_people);
        // The cover tap starts the picker for a result, which is delivered by hand below.
        Views.click(setUp.findViewById(R.id.iv_live_cover));
        // The picker hands back one cropped and compressed image.
        File image = File.createTempFile("cover", ".jpg");
        // Writes a few bytes so the path the picker result points at names a file that exists.
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        // The media is marked compressed and given the temp file as its compress path, as the
        // picker hands it back.
        media.setCompressed(true);
        media.setCompressPath(image.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        Intent result = new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked);
        // Delivers the selection to the picker request with RESULT_OK, which starts the upload.
        shadowOf(setUp).receiveResult(shadowOf(setUp).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        idleUntil(() -> server.last("personal/v1/anchor/updateLiveCover") != null);
        idleUntil(() -> setUp.findViewById(R.id.btn_editor_cover).isShown());
        String url = server.last("personal/v1/anchor/updateLiveCover").param("image_url");
        // The cover URL must lie under the fake server's uploads/ path.
        assertTrue(url.startsWith(server.url() + "uploads/"));
        // The URL sent to updateLiveCover must be the one stored as the anchor's cover.
        assertEquals(url, server.store.find("anchors", "user_id", "2").get("live_cover").getAsString());
        // The upload carries signtoken: SignatureUtil over {"timestamp":"<seconds>"} of the moment it was sent.
        String sign = server.last("set/v1/uploadImage").header("signtoken");
        long now = System.currentTimeMillis() / 1000;
        boolean signed = false;
        // The exact send second is unknown, so every second from 60 before now up to now is tried.
        // With now = 1000, that is the 61 values 940 to 1000, and the check passes if any of them
        // produces the header's signature.
        for (long s = now - 60; s <= now; s++) {
            signed |= SignatureUtil.signatureData("{\"timestamp\":\"" + s + "\"}").equals(sign);
        }
        assertTrue(signed);
    }

    @Test
    public void anchorRecommendsASchemeThatViewersSee() {
        // On air with live 1, as the set-up screen starts the push screen.
        RealityLiveBean.DataBean live = new RealityLiveBean.DataBean();
        // Fills in only the schedule id and push URL of the bean the push screen takes.
        live.live_schedule_id = "1";
        live.push_url = "rtmp://127.0.0.1/live/1";
        PushStreamLiveActivity onAir = start(intent(PushStreamLiveActivity.class)
                .putExtra("mAlivcLivePushConfig", new AlivcLivePushConfig()).putExtra("realityLiveBean", live));
        // Opens the anchor's scheme popup, which lists the schemes the anchor can recommend.
        Views.click(onAir.findViewById(R.id.iv_sale_scheme));
        idleUntil(() -> popupText(onAir, "拜仁vs多特") != null);
        View row = (View) popupText(onAir, "拜仁vs多特").getParent();
        Views.click(row.findViewById(R.id.btn_recommended));
        idleUntil(() -> "推荐成功".equals(ShadowToast.getTextOfLatestToast()));

        // Switches to a viewer's session, so the room below is opened as a viewer.
        login("13800000001");
        PullStreamLiveActivity room = start(intent(PullStreamLiveActivity.class).putExtra("live_schedule_id", "1"));
        // The viewer's room shows the recommended scheme in a popup once it loads.
        idleUntil(() -> popupText(room, "拜仁vs多特，冷门预警") != null);
        assertEquals("主播老李", ((TextView) popup(room).findViewById(R.id.tv_publish_people)).getText().toString());
        Views.click(popup(room).findViewById(R.id.ll_scheme_item));
        Intent scheme = shadowOf(room).getNextStartedActivity();
        // 5001 is the seed id of the recommended scheme; the room passes it on together with its
        // own schedule id.
        assertEquals("5001", scheme.getStringExtra("recommendation_id"));
        assertEquals("1", scheme.getStringExtra("live_schedule_id"));
    }
}
