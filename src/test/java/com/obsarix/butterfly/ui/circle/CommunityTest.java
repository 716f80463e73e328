/*
 * Drives the circle and reporter tabs and the screens they lead to, inside Robolectric. Each test
 * starts signed out, with the default store cleared, and loginB puts a token and user id there
 * when needed. Tabs are shown in Host, which reads the fragment supplier that tab sets just before
 * starting it. Screens come from start or from next, which follows the Intent the previous screen
 * fired. Every controller is kept in started so it can be torn down after the test. texts,
 * collect, row and anyContains read text from laid-out view trees, and the tests check both the
 * screens and what server.last and server.store recorded.
 */
package com.obsarix.butterfly.ui.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obsarix.butterfly.AppTestCase;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.ui.account.activity.LoginAct;
import com.obsarix.butterfly.ui.author.activity.AuthorListAct;
import com.obsarix.butterfly.ui.author.activity.AuthorSearchAct;
import com.obsarix.butterfly.ui.circle.activity.CircleDetailAct;
import com.obsarix.butterfly.ui.circle.activity.CirclePostAct;
import com.obsarix.butterfly.ui.circle.activity.CircleSearchAct;
import com.obsarix.butterfly.ui.circle.activity.CircleTopicAct;
import com.obsarix.butterfly.ui.circle.activity.CircleTopicDetailAct;
import com.obsarix.butterfly.ui.circle.activity.SelectTopicAct;
import com.obsarix.butterfly.ui.other.activity.SplashAct;
import com.obsarix.butterfly.ui.circle.fragment.CircleFragment;
import com.obsarix.butterfly.ui.reporter.activity.ContactMeAct;
import com.obsarix.butterfly.ui.reporter.activity.MessageDetailAct;
import com.obsarix.butterfly.ui.reporter.activity.ReporterMessageAct;
import com.obsarix.butterfly.ui.reporter.activity.ReporterListAct;
import com.obsarix.butterfly.ui.reporter.activity.ReporterOldAct;
import com.obsarix.butterfly.ui.reporter.fragment.ReporterFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import static com.obsarix.butterfly.Views.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The community of the second generation: the circle and reporter tabs (hosted as
 * MainBottomView hosts them), and the screens started as Android or the tabs
 * start them, with their callers' extras, against the stand-in server.
 */
@Config(application = android.app.Application.class)
public class CommunityTest extends AppTestCase {

    /**
     * Every controller made by start, kept so destroyScreens can take each one through its
     * lifecycle after the test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** A tab fragment in the frame MainBottomView adds it to. */
    public static class Host extends AppCompatActivity {
        /**
         * Static because Robolectric constructs Host itself and no argument can be passed in. tab
         * sets it before each start, and onCreate throws if it is still null.
         */
        static Supplier<Fragment> tab;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(R.id.frameLayout);
            setContentView(frame);
            // commitNow adds the fragment synchronously, so its views exist by the time start
            // returns.
            getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, tab.get()).commitNow();
        }
    }

    @Before
    public void signedOut() {
        // Clearing with commit set to true leaves no token from an earlier test, so screens see a
        // signed-out user until loginB runs.
        SPUtils.getInstance().clear(true);
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> c : started) {
            try {
                // Follows the lifecycle order pause, stop, destroy. A screen the test already
                // finished may throw here; that is ignored so the remaining controllers are still
                // torn down.
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass points the caller's Intent at the screen and keeps its extras. setup runs the
        // activity through create, start and resume to a visible state before it is returned.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen));
        started.add(c);
        return c.setup().get();
    }

    /** Starts the screen the activity last asked for, as Android would. */
    private <T extends Activity> T next(Activity from, Class<T> screen) {
        // Takes the next Intent off the shadow's queue, so each call consumes one. A screen that
        // started nothing gives null and fails the assert.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        // Checks that the expected screen was started before building it from that Intent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    private Host tab(Supplier<Fragment> fragment) {
        // Must be set before start, because Host.onCreate reads it.
        Host.tab = fragment;
        return start(Host.class, new Intent());
    }

    private void loginB(String phone) {
        // Signs in the same way the screens read it back: a token from the server's store and the
        // user's id, both in the default store.
        JsonObject user = server.store.user(phone);
        SPUtils.getInstance().put("token", server.store.login(user));
        SPUtils.getInstance().put("user_id", user.get("id").getAsString());
    }

    /** The visible texts of the views with this id under root, laid out now. */
    private static List<String> texts(View root, int id) {
        // An exact 1080 by 20000 measure and layout lets a list bind every row that fits that
        // height, so their text views exist to be read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View view, int id, List<String> out) {
        // An invisible view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only TextViews with this id count. The order follows the walk, each parent before its
        // children and children by index.
        if (view.getId() == id && view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), id, out);
        }
    }

    /**
     * A substring match on each text; an empty list gives false.
     */
    private static boolean anyContains(List<String> texts, String part) {
        for (String t : texts) if (t.contains(part)) return true;
        return false;
    }

    /** The first row of the list whose view id shows text containing part. */
    private static View row(RecyclerView list, int id, String part) {
        // This first call lays the list out so its children exist. Each child is then searched
        // with texts, which measures and lays that row out alone at the same size before reading
        // it.
        texts(list, id);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (anyContains(texts(child, id), part)) return child;
        }
        // No row containing part fails the test with an AssertionError.
        throw new AssertionError("no row with " + part);
    }

    /**
     * Gives null when no fragment has this tag; the tests use that to mean a dialog was never
     * shown or has been dismissed.
     */
    private static DialogFragment dialog(FragmentActivity act, String tag) {
        return (DialogFragment) act.getSupportFragmentManager().findFragmentByTag(tag);
    }

    // ---- a published post (with a photo) appears in its channel and its detail

    @Test
    public void aPublishedPostWithAPhotoAppearsInTheChannelAndItsDetail() throws Exception {
        // Signs in first; the two permission flags go into the default store before the editor
        // starts.
        loginB("13800000001");
        SPUtils.getInstance().put("permission_camera", true);
        SPUtils.getInstance().put("permission_storage", true);
        CirclePostAct post = start(CirclePostAct.class, new Intent().putExtra("is_circle_home", true));
        RecyclerView photos = post.findViewById(R.id.recyclerView);
        // Rows can only be read once the photo list has its adapter.
        idleUntil(() -> photos.getAdapter() != null);

        // the add tile opens the photo sheet, whose first row opens the album
        texts(photos, R.id.tv_progress);
        // texts above laid the list out, so child 0 exists to be clicked.
        click(photos.getChildAt(0).findViewById(R.id.rl_item));
        DialogFragment sheet = dialog(post, "dialog");
        RecyclerView choices = sheet.requireView().findViewById(R.id.recyclerView);
        click(row(choices, R.id.tv_name, "从相册选择"));
        // The album screen is not started. The test answers its Intent directly with receiveResult
        // below.
        Intent album = shadowOf(post).getNextStartedActivity();
        assertNotNull(album);
        // A small temporary file is enough, since only its path and bytes are sent.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), "jpeg".getBytes(StandardCharsets.UTF_8));
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // putIntentResult wraps the one-item media list as result data, and receiveResult delivers
        // it to the editor as the album's RESULT_OK answer.
        shadowOf(post).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Waits until the server has seen some request and exactly one key is recorded in
        // qiniu_keys, the upload of this photo.
        idleUntil(() -> server.last("") != null && server.store.table("qiniu_keys").size() == 1);
        // The tile's progress text leaving "0%" shows that the upload has moved on.
        idleUntil(() -> !texts(photos, R.id.tv_progress).contains("0%"));

        ((EditText) post.findViewById(R.id.etComment)).setText("今晚的比赛谁能赢？");
        // tvFunction publishes the post, and the editor finishes once that succeeds.
        click(post.findViewById(R.id.tvFunction));
        idleUntil(post::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The pic sent with the publish equals the key stored at upload, which ties the photo to
        // the post.
        String key = server.store.table("qiniu_keys").get(0).get("key").getAsString();
        assertEquals(key, server.last("circle/v1/publish").param("pic"));

        // the circle tab's first channel (最新) shows it first; its row opens the detail
        Host host = tab(CircleFragment::new);
        RecyclerView posts = host.findViewById(R.id.recyclerView);
        // The list has no content rows until its request is answered.
        idleUntil(() -> !texts(posts, R.id.tv_content).isEmpty());
        assertTrue(texts(posts, R.id.tv_content).get(0).contains("今晚的比赛谁能赢？"));
        // cl_item is the row's clickable view; next then follows the Intent that host fired.
        click(row(posts, R.id.tv_content, "今晚的比赛谁能赢？").findViewById(R.id.cl_item));
        CircleDetailAct detail = next(host, CircleDetailAct.class);
        idleUntil(() -> ((TextView) detail.findViewById(R.id.tvContent)).getText().toString().contains("今晚的比赛谁能赢？"));
        assertEquals("球迷小王", ((TextView) detail.findViewById(R.id.tvNickname)).getText().toString());
        // A visible rvCover shows that the photo reached the detail.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rvCover).getVisibility());
    }

    @Test
    public void anEmptyPostIsRefused() {
        // The post text set below is whitespace only, which the editor treats as empty.
        loginB("13800000001");
        CirclePostAct post = start(CirclePostAct.class, new Intent().putExtra("is_circle_home", true));
        ((EditText) post.findViewById(R.id.etComment)).setText("   ");
        click(post.findViewById(R.id.tvFunction));
        // Refused with a toast; the editor stays open, and server.last gives null because no
        // publish request was ever sent.
        assertEquals("亲，请输入内容。", ShadowToast.getTextOfLatestToast());
        assertFalse(post.isFinishing());
        assertNull(server.last("circle/v1/publish"));
    }

    @Test
    public void aTopicPickedInTheEditorGoesWithThePost() {
        loginB("13800000001");
        CirclePostAct post = start(CirclePostAct.class, new Intent().putExtra("is_circle_home", true));
        // vTopic starts SelectTopicAct, which finishes once a topic is picked and hands the choice
        // back to the editor.
        click(post.findViewById(R.id.vTopic));
        SelectTopicAct pick = next(post, SelectTopicAct.class);
        RecyclerView topics = pick.findViewById(R.id.recyclerView);
        idleUntil(() -> texts(topics, R.id.topicName).contains("#中超争冠#"));
        click(row(topics, R.id.topicName, "#中超争冠#"));
        idleUntil(pick::isFinishing);
        // The editor shows the topic's name without the surrounding # marks.
        assertEquals("中超争冠", ((TextView) post.findViewById(R.id.tvTopic)).getText().toString());

        ((EditText) post.findViewById(R.id.etComment)).setText("争冠形势分析");
        click(post.findViewById(R.id.tvFunction));
        idleUntil(post::isFinishing);
        // The picked topic goes out with the post as topic_id.
        assertEquals("302", server.last("circle/v1/publish").param("topic_id"));
    }

    @Test
    public void aChannelShowsItsOwnPosts() {
        // Signed out, so the tab's first channel loads four posts.
        Host host = tab(CircleFragment::new);
        RecyclerView posts = host.findViewById(R.id.recyclerView);
        idleUntil(() -> texts(posts, R.id.tv_content).size() == 4);
        click(((ViewGroup) host.findViewById(R.id.llChannel)).getChildAt(3)); // 篮球
        // Switching to the fourth channel sends a new list request with that channel's id and
        // shows only its one post.
        idleUntil(() -> texts(posts, R.id.tv_content).size() == 1);
        assertTrue(texts(posts, R.id.tv_content).get(0).contains("詹姆斯今晚能拿三双"));
        assertEquals("10004", server.last("circle/v1/list").param("channel_id"));
    }

    // ---- post detail, comments, likes

    @Test
    public void aCommentAppearsUnderThePost() {
        loginB("13800000001");
        // The detail takes the post to show from the circle_id extra.
        CircleDetailAct detail = start(CircleDetailAct.class, new Intent().putExtra("circle_id", "3"));
        RecyclerView comments = detail.findViewById(R.id.recyclerView);
        // Waits for an existing comment first, so the newest-first check below compares against
        // rows that were already there.
        idleUntil(() -> texts(comments, R.id.tv_content).contains("阿根廷有梅西"));

        // Signed in, so tvComment opens the dialog tagged "input" instead of the login screen.
        click(detail.findViewById(R.id.tvComment));
        DialogFragment input = dialog(detail, "input");
        ((EditText) input.requireView().findViewById(R.id.etInput)).setText("我也看好阿根廷");
        click(input.requireView().findViewById(R.id.tvInputSend));
        idleUntil(() -> texts(comments, R.id.tv_content).contains("我也看好阿根廷"));
        // newest first after a comment
        assertEquals("我也看好阿根廷", texts(comments, R.id.tv_content).get(0));
        // The comment goes out with the post's id, from the extra, as community_id.
        assertEquals("3", server.last("circle/v1/comment").param("community_id"));
    }

    @Test
    public void commentingNeedsLogin() {
        // No loginB here; signedOut left the store empty.
        CircleDetailAct detail = start(CircleDetailAct.class, new Intent().putExtra("circle_id", "1"));
        // Waits for the post to load so the click is handled by the loaded screen.
        idleUntil(() -> ((TextView) detail.findViewById(R.id.tvContent)).getText().length() > 0);
        click(detail.findViewById(R.id.tvComment));
        // Signed out, the comment button starts LoginAct, and no input dialog is added.
        assertEquals(LoginAct.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertNull(dialog(detail, "input"));
    }

    @Test
    public void aLikeCountsOnce() {
        // The second seed user, who has not liked this post.
        loginB("13800000002");
        CircleDetailAct detail = start(CircleDetailAct.class, new Intent().putExtra("circle_id", "2"));
        TextView praise = detail.findViewById(R.id.tvPraise);
        idleUntil(() -> ((TextView) detail.findViewById(R.id.tvContent)).getText().length() > 0);
        // A post with no likes shows an empty count, not "0".
        assertEquals("", praise.getText().toString());
        click(detail.findViewById(R.id.vPraise));
        idleUntil(() -> "1".equals(praise.getText().toString()));
        click(detail.findViewById(R.id.vPraise));
        // Runs all work posted to the main thread, so any answer to the second click has landed
        // before the count is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("1", praise.getText().toString());
        // The second click adds no praise row, so the store keeps exactly one.
        assertEquals(1, server.store.table("circle_praises").size());
    }

    @Test
    public void aPostIsCollectedAndReportedFromItsSheet() {
        loginB("13800000001");
        CircleDetailAct detail = start(CircleDetailAct.class, new Intent().putExtra("circle_id", "1"));
        idleUntil(() -> ((TextView) detail.findViewById(R.id.tvContent)).getText().length() > 0);
        // llFunction opens the sheet tagged "circle_detail".
        click(detail.findViewById(R.id.llFunction));
        RecyclerView sheet = dialog(detail, "circle_detail").requireView().findViewById(R.id.recyclerView);
        click(row(sheet, R.id.tv_name, "收藏"));
        // Collecting writes one row to circle_collects, and the sheet is dismissed afterwards.
        idleUntil(() -> server.store.table("circle_collects").size() == 1);
        idleUntil(() -> dialog(detail, "circle_detail") == null);

        // now the sheet offers to take it out, and reports with a reason
        click(detail.findViewById(R.id.llFunction));
        RecyclerView again = dialog(detail, "circle_detail").requireView().findViewById(R.id.recyclerView);
        // Reopened, the sheet offers "取消收藏" in place of "收藏", which shows it reads the collected
        // state.
        assertTrue(texts(again, R.id.tv_name).contains("取消收藏"));
        click(row(again, R.id.tv_name, "投诉"));
        // "投诉" opens a second sheet, tagged "circle_report", listing the reasons.
        idleUntil(() -> dialog(detail, "circle_report") != null);
        RecyclerView reasons = dialog(detail, "circle_report").requireView().findViewById(R.id.recyclerView);
        click(row(reasons, R.id.tv_name, "人身攻击"));
        idleUntil(() -> "已提交".equals(ShadowToast.getTextOfLatestToast()));
        // The chosen reason goes out as report_id, and the post's id as community_id.
        assertEquals("3", server.last("circle/v1/report").param("report_id"));
        assertEquals("1", server.last("circle/v1/report").param("community_id"));
    }

    // ---- search

    @Test
    public void searchFindsTeamsUsersAndTopics() {
        // Searching needs no sign-in.
        CircleSearchAct search = start(CircleSearchAct.class, new Intent());
        EditText box = search.findViewById(R.id.etSearch);
        box.setText("巴萨");
        // An Enter key-down on the box runs the search.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        View pager = search.findViewById(R.id.viewPager);
        // texts on the pager lays it out so the results on its pages exist to be read.
        idleUntil(() -> texts(pager, R.id.tv_team).contains("巴萨 VS 皇马"));
        assertEquals("巴萨", server.last("circle/v1/search").param("name"));

        // A second search, whose results are read from a different view id on the pager.
        box.setText("数据");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idleUntil(() -> texts(pager, R.id.nickname).contains("数据侠"));
        // the history keeps both, newest first
        assertEquals("数据,巴萨", SPUtils.getInstance().getString("circle_search"));
    }

    // ---- topics

    /** On a 1080x1920 window the list shows below the screen's bar (the status bar's height SplashAct stored). */
    private static void belowItsBar(Activity screen, int bar, View list) {
        // Lays the whole window out at 1080 by 1920 so the bar and the list have real positions
        // and sizes.
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        int barHeight = screen.findViewById(bar).getHeight();
        // Passes only if the bar has height, the list's top is at or below that height and inside
        // the window, and the list has height. For example, a 72-pixel bar with the list at 72
        // passes, and the list at 0 fails.
        assertTrue("bar " + barHeight + ", list at " + at[1], barHeight > 0 && at[1] >= barHeight && at[1] < 1920 && list.getHeight() > 0);
    }

    @Test
    public void aTopicShowsItsPostsAndTakesANewOneAfterLogin() {
        // SplashAct runs to its finish before the topic screens start, so what it stores is in
        // place when they lay out their bars.
        SplashAct splash = start(SplashAct.class, new Intent());
        idleUntil(splash::isFinishing);
        CircleTopicAct topics = start(CircleTopicAct.class, new Intent());
        RecyclerView list = topics.findViewById(R.id.recyclerView);
        idleUntil(() -> texts(list, R.id.topicName).contains("#世界杯#"));
        belowItsBar(topics, R.id.barView, list);
        // Following the topic row starts CircleTopicDetailAct, which next then builds.
        click(row(list, R.id.topicName, "#世界杯#"));
        CircleTopicDetailAct detail = next(topics, CircleTopicDetailAct.class);
        RecyclerView posts = detail.findViewById(R.id.recyclerView);
        idleUntil(() -> !texts(posts, R.id.tv_content).isEmpty());
        assertTrue(texts(posts, R.id.tv_content).get(0).contains("世界杯冠军预测"));
        belowItsBar(detail, R.id.vBar, posts);
        // tvAllNum counts the topic's posts: 1 here, and 2 once the new post is in.
        assertEquals("1", ((TextView) detail.findViewById(R.id.tvAllNum)).getText().toString());

        // Signed out, the button starts LoginAct. After loginB the same screen opens the input
        // dialog, so the sign-in is read at click time.
        click(detail.findViewById(R.id.tvComment));
        assertEquals(LoginAct.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        loginB("13800000001");
        click(detail.findViewById(R.id.tvComment));
        DialogFragment input = dialog(detail, "input");
        ((EditText) input.requireView().findViewById(R.id.etInput)).setText("梅西最后一届");
        click(input.requireView().findViewById(R.id.tvInputSend));
        idleUntil(() -> "2".equals(((TextView) detail.findViewById(R.id.tvAllNum)).getText().toString()));
        assertTrue(texts(posts, R.id.tv_content).get(0).contains("梅西最后一届"));
        // The new post goes out with the opened topic's id.
        assertEquals("301", server.last("circle/v1/publish").param("topic_id"));
    }

    // ---- reporters and messages

    @Test
    public void aMessageToAReporterAppearsInTheThread() {
        loginB("13800000001");
        // The reporter tab is shown signed in, so the message can be sent.
        Host host = tab(ReporterFragment::new);
        RecyclerView reporters = host.findViewById(R.id.recyclerView);
        idleUntil(() -> texts(reporters, R.id.tv_name).contains("周航"));
        // card_view is the row's clickable view; it starts ContactMeAct.
        click(row(reporters, R.id.tv_name, "周航").findViewById(R.id.card_view));
        ContactMeAct contact = next(host, ContactMeAct.class);

        click(contact.findViewById(R.id.tvSend));
        // An empty message is refused with a toast, and no request is sent.
        assertEquals("请输入留言内容", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("reporter/v1/sendMessage"));

        ((EditText) contact.findViewById(R.id.leave_content)).setText("想约您做个专访");
        click(contact.findViewById(R.id.tvSend));
        // Sending finishes the contact screen, which also starts the thread; next reads that
        // Intent even though contact is finishing.
        idleUntil(contact::isFinishing);
        MessageDetailAct thread = next(contact, MessageDetailAct.class);
        RecyclerView messages = thread.findViewById(R.id.recyclerView);
        idleUntil(() -> texts(messages, R.id.tv_mine).contains("想约您做个专访"));
        // The thread's title is the reporter's name.
        assertEquals("周航", ((TextView) thread.findViewById(R.id.tvTitle)).getText().toString());

        // and the user's messages list the thread
        ReporterMessageAct inbox = start(ReporterMessageAct.class, new Intent());
        RecyclerView threads = inbox.findViewById(R.id.recyclerView);
        // The inbox row shows the message text, so the thread is listed for this user.
        idleUntil(() -> texts(threads, R.id.tv_content).contains("想约您做个专访"));
    }

    @Test
    public void aFailedPullOfTheReportersEndsSoTheyCanBePulledAgain() {
        // The tab loads once while the server is online, before the failure is set up.
        Host host = tab(ReporterFragment::new);
        RecyclerView reporters = host.findViewById(R.id.recyclerView);
        idleUntil(() -> texts(reporters, R.id.tv_name).contains("周航"));
        SmartRefreshLayout refresh = host.findViewById(R.id.refreshLayout);
        server.offline = true;
        try {
            // autoRefresh returns true when a refresh starts; this one runs with server.offline
            // set.
            assertTrue(refresh.autoRefresh());
            idleUntil(refresh::autoRefresh); // the failed pull has ended, so a new one starts
        } finally {
            // Reset in finally so the flag does not stay set if an assertion throws.
            server.offline = false;
        }
    }

    @Test
    public void aReporterChannelListsItsOwnReporters() {
        Host host = tab(ReporterFragment::new);
        ViewGroup channels = host.findViewById(R.id.llChannel);
        // Waits until the tab has built its two channel views.
        idleUntil(() -> channels.getChildCount() == 2);
        click(channels.getChildAt(1)); // 篮球
        // A channel click starts ReporterListAct with that channel, and next builds it.
        ReporterListAct list = next(host, ReporterListAct.class);
        RecyclerView reporters = list.findViewById(R.id.recyclerView);
        idleUntil(() -> texts(reporters, R.id.tv_name).contains("陈雪"));
        assertFalse(texts(reporters, R.id.tv_name).contains("周航"));
        // The list request carries the channel's id, and only that channel's reporters are shown.
        assertEquals("2", server.last("reporter/v1/list").param("channel_id"));
    }

    @Test
    public void aUsersPageShowsTheirPostsTopicsAndComments() {
        // The page to show comes from the reporter_id extra.
        ReporterOldAct page = start(ReporterOldAct.class, new Intent().putExtra("reporter_id", "101"));
        View pager = page.findViewById(R.id.viewPager);
        idleUntil(() -> anyContains(texts(pager, R.id.tv_content), "国家德比"));
        ((androidx.viewpager.widget.ViewPager) pager).setCurrentItem(2, false);
        // setCurrentItem with smooth set to false jumps to the third page at once, which shows a
        // comment's text.
        idleUntil(() -> anyContains(texts(pager, R.id.tv_content), "阿根廷有梅西"));
    }

    // ---- authors

    @Test
    public void followingAnAuthorHidesTheButtonAndListsThemUnderFollowing() {
        loginB("13800000001");
        AuthorListAct authors = start(AuthorListAct.class, new Intent());
        // Tab "1" lists the author before the follow, and tab "3" does not.
        idleUntil(() -> texts(authorTab(authors, "1"), R.id.nickname).contains("数据侠"));
        assertFalse(texts(authorTab(authors, "3"), R.id.nickname).contains("数据侠"));
        View item = row(authorTab(authors, "1"), R.id.nickname, "数据侠");
        // The follow button shows only while the author is not followed.
        assertEquals(View.VISIBLE, item.findViewById(R.id.concern_btn).getVisibility());
        click(item.findViewById(R.id.concern_btn));
        idleUntil(() -> server.store.table("attentions").size() == 1);
        // The follow goes out with type "4" and writes one row to attentions.
        assertEquals("4", server.last("user/v1/attention").param("type"));
        // The list may be between its old rows and its new ones while it is asked.
        idleUntil(() -> texts(authorTab(authors, "1"), R.id.nickname).contains("数据侠")
                && row(authorTab(authors, "1"), R.id.nickname, "数据侠").findViewById(R.id.concern_btn).getVisibility() != View.VISIBLE);
        // 关注 lists whom the user follows
        idleUntil(() -> texts(authorTab(authors, "3"), R.id.nickname).contains("数据侠"));
    }

    /** The list of the author tab of this type. */
    private static RecyclerView authorTab(FragmentActivity act, String type) {
        // The first fragment whose arguments carry this type and whose view has been created wins.
        // Tabs without a view yet are skipped, and no match throws.
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && type.equals(f.getArguments().getString("type")) && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void authorSearchHighlightsTheName() {
        // The search screen is opened for type "1".
        AuthorSearchAct search = start(AuthorSearchAct.class, new Intent().putExtra("type", "1"));
        EditText box = search.findViewById(R.id.etSearch);
        box.setText("篮下");
        // This screen's search runs on an Enter key-up, not a key-down.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        RecyclerView list = search.findViewById(R.id.recyclerView);
        idleUntil(() -> texts(list, R.id.nickname).contains("篮下精灵"));
        CharSequence name = ((TextView) row(list, R.id.nickname, "篮下精灵").findViewById(R.id.nickname)).getText();
        assertTrue(name instanceof android.text.Spanned);
        // The nickname comes back as a Spanned with exactly one ForegroundColorSpan, the
        // highlighted match.
        assertEquals(1, ((android.text.Spanned) name).getSpans(0, name.length(), android.text.style.ForegroundColorSpan.class).length);
    }
}
