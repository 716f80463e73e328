/*
 * Runs the main screen and the user centre screens under a plain Application against the seeded
 * test server. Every test starts signed out because the @Before method clears both SPUtils files,
 * and every screen opened through start is recorded and torn down after the test in reverse order.
 * Navigation is followed rather than rebuilt: next takes the intent the current screen just
 * started and starts that class with it, while shownTab finds the visible MainAct tab among the
 * five tab classes. Server-side effects are checked through the store and through the last request
 * the server saw for a path.
 */
package com.obsarix.butterfly.ui.user;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsarix.butterfly.entity.QuestionListBean;
import com.obsarix.butterfly.entity.UserDebunkBean;
import com.obsarix.butterfly.bean.AccountInfoListBean;
import com.obsarix.butterfly.ui.user.fragment.TransactionListFragment;
import com.google.gson.JsonObject;
import com.obsarix.butterfly.AppTestCase;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.mine.UserInformationActivity;
import com.obsarix.butterfly.Views;
import com.obsarix.butterfly.entity.PushBean;
import com.obsarix.butterfly.entity.ListBean;
import com.obsarix.butterfly.ui.circle.activity.CircleDetailAct;
import com.obsarix.butterfly.ui.circle.activity.CirclePostAct;
import com.obsarix.butterfly.ui.account.activity.LoginAct;
import com.obsarix.butterfly.ui.circle.fragment.CircleFragment;
import com.obsarix.butterfly.ui.home.fragment.HomeFragment;
import com.obsarix.butterfly.ui.other.activity.ArticleAct;
import com.obsarix.butterfly.ui.other.activity.MainAct;
import com.obsarix.butterfly.ui.other.activity.PhotoAct;
import com.obsarix.butterfly.ui.other.activity.SplashAct;
import com.obsarix.butterfly.ui.other.activity.WapAdvertisementAct;
import com.obsarix.butterfly.ui.other.activity.WapRechargeAct;
import com.obsarix.butterfly.ui.reporter.fragment.ReporterFragment;
import com.obsarix.butterfly.ui.tool.fragment.ToolFragment;
import com.obsarix.butterfly.ui.user.activity.MatchSetAct;
import com.obsarix.butterfly.ui.user.activity.PushAct;
import com.obsarix.butterfly.ui.user.activity.QuestionAct;
import com.obsarix.butterfly.ui.user.activity.RechargeAct;
import com.obsarix.butterfly.ui.user.activity.SetNameAct;
import com.obsarix.butterfly.ui.user.activity.TransactionDetailsAct;
import com.obsarix.butterfly.ui.user.activity.UserAboutAct;
import com.obsarix.butterfly.ui.user.activity.UserCollectAct;
import com.obsarix.butterfly.ui.user.activity.UserCommentAct;
import com.obsarix.butterfly.ui.user.activity.UserDebunkAct;
import com.obsarix.butterfly.ui.user.activity.UserDocumentAct;
import com.obsarix.butterfly.ui.user.activity.UserPraiseAct;
import com.obsarix.butterfly.ui.user.activity.UserSettingAct;
import com.obsarix.butterfly.ui.user.fragment.UserFragment;
import com.obsarix.butterfly.util.AppUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The second generation's main screen and user centre: MainAct started as Android starts
 * it, its five tabs, push routing and back press; the user centre (UserFragment) and the screens its
 * rows open; the nickname change; recharge, which stays unpaid; records, photos and web pages.
 */
@Config(application = android.app.Application.class)
public class UserCentreTest extends AppTestCase {
    /**
     * signIn logs in the user with this phone, and store lookups use it to read nickname, avatar
     * and coins.
     */
    private static final String PHONE = "13800000001";

    /**
     * shownTab considers only fragments of these five classes, so any other fragment MainAct
     * holds, such as a dialog, is ignored.
     */
    private static final List<Class<?>> TABS = List.of(ReporterFragment.class, CircleFragment.class, HomeFragment.class,
            ToolFragment.class, UserFragment.class);

    /** utilcode's SPUtils keeps its preferences across tests: each test starts signed out. */
    @Before
    public void signedOut() {
        // clear(true) commits at once instead of in the background, so the next screen already
        // sees empty preferences; the "splash" file is cleared too, so start-up prompts behave as
        // on a first run.
        SPUtils.getInstance().clear(true);
        SPUtils.getInstance("splash").clear(true);
    }

    /**
     * Controllers in start order; destroyScreens walks it backwards.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Starts the screen as Android does; it is destroyed after the test (its EventBus subscribers with it). */
    private <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume as a launch would; the
        // controller is recorded before it is returned, so even a screen the test drops is
        // destroyed.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller;
    }

    /**
     * The intent names the class explicitly with the application as context, and the activity
     * itself is returned.
     */
    private <T extends Activity> T open(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type)).get();
    }

    /** The screen the activity started last, started as Android would with the app's Intent. */
    @SuppressWarnings("unchecked")
    private Activity next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity consumes the intent, so each call follows the next screen once;
        // if nothing was started the intent is null and this fails. The class is loaded by its
        // component name and the intent reused as is, so the new screen gets the app's own extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return start((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).get();
    }

    @After
    public void destroyScreens() {
        // Newest first, so a screen opened from another goes before its opener; a failure is
        // swallowed so one refusing screen neither stops the others nor fails the test.
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that finished itself may refuse a lifecycle step
            }
        }
    }

    /** The rows a list screen's adapter holds. */
    private static List<?> rows(Activity a) {
        // Casts the list's adapter to BaseQuickAdapter and returns its data list, which is read
        // again on each poll of a wait.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    /** The texts of the empty view a list screen's adapter shows (none before it is set). */
    private static List<String> emptyTexts(Activity a) {
        View empty = ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter()).getEmptyView();
        // An empty view not yet set gives an empty list rather than null, so waits on contains
        // simply keep polling.
        return empty == null ? List.of() : Views.texts(empty);
    }

    /** Waits as Views.waitUntil does; a timeout names the calls the app made. */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        try {
            Views.waitUntil(condition);
        } catch (AssertionError e) {
            List<String> paths = new ArrayList<>();
            for (server.Call c : server.calls()) paths.add(c.path);
            throw new AssertionError("timed out; calls " + paths + ", toast " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    private void signIn() {
        // Same token and user id writes as ToolsTest's signIn; afterwards the app sees PHONE's
        // user as signed in.
        JsonObject user = server.store.user(PHONE);
        SPUtils.getInstance().put("token", server.store.login(user));
        SPUtils.getInstance().put("user_id", user.get("id").getAsString());
    }

    /** The tab fragment MainAct shows. */
    private static Fragment shownTab(FragmentActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // A tab counts only when added and not hidden; a second such tab fails the assertion,
            // and none gives null, which the waits treat as not yet shown.
            if (TABS.contains(f.getClass()) && f.isAdded() && !f.isHidden()) {
                assertNull("one tab at a time", shown);
                shown = f;
            }
        }
        return shown;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(Fragment f, int id) {
        // requireView throws when the fragment has no view yet, rather than giving a null lookup.
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    private MainAct openMain() {
        MainAct main = open(MainAct.class);
        // Returns only once some tab is shown; at first that is HomeFragment, as
        // mainActSwitchesItsFiveTabsAndInterceptsBack checks.
        Views.waitUntil(() -> shownTab(main) != null);
        return main;
    }

    /** The second generation's start as Android runs it: SplashAct stores the server's configuration and opens MainAct. */
    private MainAct openFromSplash() throws Exception {
        SplashAct splash = open(SplashAct.class);
        // SplashAct starts MainAct after its server work, so the wait peeks without consuming;
        // next then takes the intent, and the cast fails if the splash opened anything else.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(splash.isFinishing());
        MainAct main = (MainAct) next(splash);
        Views.waitUntil(() -> shownTab(main) != null);
        return main;
    }

    private static androidx.fragment.app.DialogFragment dialog(MainAct main, String tag) {
        // No waiting here: a missing tag gives null, which the start-up test uses to assert that a
        // prompt is absent.
        return (androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private UserFragment openUserCentre(MainAct main) {
        // The tab is read straight after the click, without a wait; the cast fails if another tab
        // is shown.
        Views.click(main.findViewById(R.id.llMine));
        return (UserFragment) shownTab(main);
    }

    @Test
    public void mainActSwitchesItsFiveTabsAndInterceptsBack() throws Exception {
        // The controller is kept, unlike in open, so newIntent can deliver a push to the running
        // screen later.
        ActivityController<MainAct> controller = start(MainAct.class, new Intent(RuntimeEnvironment.getApplication(), MainAct.class));
        MainAct main = controller.get();
        Views.waitUntil(() -> shownTab(main) != null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottomView).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.radio_group).getVisibility());
        assertTrue(shownTab(main) instanceof HomeFragment);

        Views.click(main.findViewById(R.id.llReporter));
        assertTrue(shownTab(main) instanceof ReporterFragment);
        Views.click(main.findViewById(R.id.llTool));
        assertTrue(shownTab(main) instanceof ToolFragment);
        Views.click(main.findViewById(R.id.llMine));
        assertTrue(shownTab(main) instanceof UserFragment);
        assertEquals(0xFF7F84FE, ((TextView) main.findViewById(R.id.tvMine)).getCurrentTextColor());
        // The circle tab has no button: a push naming it selects it.
        controller.newIntent(new Intent(main, MainAct.class).putExtra("push_main", "circle"));
        // newIntent hands the push to the same MainAct rather than starting another, and the wait
        // lets the tab switch happen after delivery.
        Views.waitUntil(() -> shownTab(main) instanceof CircleFragment);
        Views.click(main.findViewById(R.id.llMatch));
        assertTrue(shownTab(main) instanceof HomeFragment);

        // Only one back press is sent: it shows the exit prompt toast and the screen keeps
        // running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void pushesOpenTheArticleAndTheWebPage() throws Exception {
        // A push of type "4" with param1 "1" opens ArticleAct; the loaded URL carries article_id=1
        // and its page is fetched to check the article heading.
        PushBean article = new PushBean();
        article.setType("4");
        article.setParam1("1");
        MainAct main = start(MainAct.class, new Intent(RuntimeEnvironment.getApplication(), MainAct.class).putExtra("push_vice", article)).get();
        ArticleAct page = (ArticleAct) next(main);
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url() + "weixin/article/article_detail?article_id=1&"));
        assertTrue(get(url).contains("<h1>英超第1轮前瞻：争冠形势分析</h1>"));

        // A push of type "5" opens WapAdvertisementAct with param1 as the page URL and param2 as
        // the title.
        PushBean web = new PushBean();
        web.setType("5");
        web.setParam1(server.url() + "xieyi/user.html");
        web.setParam2("活动");
        start(MainAct.class, new Intent(main, MainAct.class)).get();
        MainAct again = start(MainAct.class, new Intent(main, MainAct.class).putExtra("push_vice", web)).get();
        WapAdvertisementAct ad = (WapAdvertisementAct) next(again);
        assertEquals("活动", text(ad, R.id.titleTv));
    }

    @Test
    public void loginBySmsCodeFromTheUserCentre() throws Exception {
        MainAct main = openMain();
        UserFragment user = openUserCentre(main);
        Views.click(user.requireView().findViewById(R.id.llUser));
        // Signed out, the user row opens LoginAct, and from it the agreement row opens a web page
        // whose loaded URL is fetched.
        LoginAct login = (LoginAct) next(main);
        Views.click(login.findViewById(R.id.llAgreement));
        WapAdvertisementAct agreement = (WapAdvertisementAct) next(login);
        String page = shadowOf(Views.find(agreement.getWindow().getDecorView(), android.webkit.WebView.class)).getLastLoadedUrl();
        assertTrue(get(page).contains("<h1>用户协议与隐私政策</h1>"));

        // WeChat (and Sina) sign-in needs the platform's app: not available here, nobody is signed in.
        Views.click(login.findViewById(R.id.imgWx));
        Views.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("没有安装应用"));
        // getString gives the empty string when no token was stored, so the failed third-party
        // sign-in stored none.
        assertEquals("", SPUtils.getInstance().getString("token"));

        ((EditText) login.findViewById(R.id.etPhone)).setText(PHONE);
        Views.click(login.findViewById(R.id.tvCode));
        // The code is read from the store once it exists there and typed back, as a user would
        // copy it from the SMS.
        waitFor(() -> server.store.smsCode(PHONE) != null);
        ((EditText) login.findViewById(R.id.etMsg)).setText(server.store.smsCode(PHONE));
        Views.click(login.findViewById(R.id.tvLogin));
        waitFor(login::isFinishing);
        // PHONE's user has id "1", which record and the post lookup below also assume.
        assertEquals("1", SPUtils.getInstance().getString("user_id"));
        // The user fragment obtained before login updates in place once the login screen finishes.
        waitFor(() -> "球迷小王".equals(text(user, R.id.tvNickname)));
    }

    @Test
    public void theStartStoresTheServersPromptsForTheMainScreen() throws Exception {
        MainAct first = openFromSplash();
        // A uuid is stored on the first start; the last assertion shows later starts keep it.
        String uuid = SPUtils.getInstance().getString("uuid");
        assertFalse(uuid.isEmpty());
        // Refusing the agreement finishes MainAct; agreeing on the next start keeps it running,
        // and from then on neither the agreement nor the update prompt appears.
        Views.click(dialog(first, "agree").requireView().findViewById(R.id.tvAgreementRefuse));
        assertTrue(first.isFinishing());

        MainAct second = openFromSplash();
        Views.click(dialog(second, "agree").requireView().findViewById(R.id.tvAgreementAgree));
        assertFalse(second.isFinishing());
        MainAct third = openFromSplash();
        assertNull(dialog(third, "agree"));
        assertNull(dialog(third, "update"));
        assertEquals(uuid, SPUtils.getInstance().getString("uuid"));

        // A newer version on the server: an optional update prompts once in three days; a forced one every time, and cannot be closed.
        JsonObject version = new JsonObject();
        version.addProperty("version_code", 2);
        version.addProperty("version_name", "1.1.0");
        version.addProperty("up_txt", "修复比分刷新");
        server.store.insert("app_versions", version);
        // Each openFromSplash is a new start: the first after the insert sees version_code 2 and
        // shows a cancelable prompt with the server's text, the next shows none, and once force_up
        // is set a start shows one that cannot be cancelled.
        androidx.fragment.app.DialogFragment update = dialog(openFromSplash(), "update");
        assertEquals("修复比分刷新", ((TextView) update.requireView().findViewById(R.id.tvUpdateContent)).getText().toString());
        assertTrue(update.isCancelable());
        assertNull(dialog(openFromSplash(), "update"));
        version.addProperty("force_up", 1);
        assertFalse(dialog(openFromSplash(), "update").isCancelable());
    }

    @Test
    public void aNameSetInSetNameActShowsInTheUserCentre() throws Exception {
        signIn();
        MainAct main = openMain();
        UserFragment user = openUserCentre(main);
        // The nickname arrives after the info request, so it is waited for; no coins were
        // credited, hence the 0 balance.
        Views.waitUntil(() -> "球迷小王".equals(text(user, R.id.tvNickname)));
        assertEquals("金币：0", text(user, R.id.tvBalance));

        Views.click(user.requireView().findViewById(R.id.llUser));
        UserDocumentAct document = (UserDocumentAct) next(main);
        Views.waitUntil(() -> "球迷小王".equals(text(document, R.id.tvName)));
        Views.click(document.findViewById(R.id.update_name));
        SetNameAct setName = (SetNameAct) next(document);
        ((EditText) setName.findViewById(R.id.name)).setText("小王改名了");
        Views.click(setName.findViewById(R.id.save_tv));
        Views.waitUntil(setName::isFinishing);

        // The name is checked in the store first, then in both screens still open, which refresh
        // without being reopened.
        assertEquals("小王改名了", server.store.user(PHONE).get("nickname").getAsString());
        Views.waitUntil(() -> "小王改名了".equals(text(user, R.id.tvNickname)));
        Views.waitUntil(() -> "小王改名了".equals(text(document, R.id.tvName)));
    }

    @Test
    public void aNewAvatarIsUploadedAndLoadsFromItsUrl() throws Exception {
        signIn();
        // Both permission flags are stored before the screens start; the avatar click is then
        // expected to start the album at once.
        SPUtils.getInstance().put("permission_camera", true);
        SPUtils.getInstance().put("permission_storage", true);
        MainAct main = openMain();
        UserFragment user = openUserCentre(main);
        Views.click(user.requireView().findViewById(R.id.llUser));
        UserDocumentAct document = (UserDocumentAct) next(main);
        Views.click(document.findViewById(R.id.rlAvatar));
        // The album intent is captured and answered through receiveResult with an 8 by 8 red PNG
        // written to a temp file, wrapped by PictureSelector.putIntentResult as the picker's
        // result.
        Intent album = shadowOf(document).getNextStartedActivity();
        File photo = File.createTempFile("avatar", ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFE53935);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        shadowOf(document).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));

        waitFor(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String url = server.store.user(PHONE).get("avatar").getAsString();
        // The first upload is stored as uploads/1.png under the server URL, and the user record
        // then points at it.
        assertEquals(server.url() + "uploads/1.png", url);
        // The user centre reloads and loads the new avatar from the server.
        waitFor(() -> server.last("uploads/1.png") != null);
    }

    @Test
    public void aRechargeEndsUnpaid() throws Exception {
        signIn();
        MainAct main = openMain();
        UserFragment user = openUserCentre(main);
        Views.click(user.requireView().findViewById(R.id.tvRecharge));
        RechargeAct recharge = (RechargeAct) next(main);
        RecyclerView prices = recharge.findViewById(R.id.rvPrice);
        // Six price options and two payment methods are listed; paying with the defaults sends
        // price "6" and type "1".
        Views.waitUntil(() -> prices.getAdapter().getItemCount() == 6);
        assertEquals(2, ((RecyclerView) recharge.findViewById(R.id.rvPay)).getAdapter().getItemCount());

        Views.click(recharge.findViewById(R.id.tvPay));
        Views.waitUntil(() -> "支付未完成：支付服务不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("6", server.last("user/v1/recharge").param("price"));
        assertEquals("1", server.last("user/v1/recharge").param("type"));
        // The failed payment starts nothing and credits nothing, so the store and the centre's
        // label both still show 0 coins.
        assertNull(shadowOf(recharge).getNextStartedActivity());
        assertEquals(0, server.store.coins(server.store.user(PHONE)));
        assertEquals("金币：0", text(user, R.id.tvBalance));
    }

    @Test
    public void eachUserCentreScreenOpens() throws Exception {
        signIn();
        MainAct main = openFromSplash();
        // The agreement prompt is accepted first; each row below is clicked on the same centre
        // view and followed with next(main).
        Views.click(dialog(main, "agree").requireView().findViewById(R.id.tvAgreementAgree));
        UserFragment user = openUserCentre(main);
        View rows = user.requireView();

        Views.click(rows.findViewById(R.id.tvTransaction));
        TransactionDetailsAct records = (TransactionDetailsAct) next(main);
        assertEquals("交易明细", text(records, R.id.titleTv));
        // The records screen is checked only by its title and its two tab labels.
        assertTrue(Views.texts(records).containsAll(List.of("充值明细", "消费明细")));

        Views.click(rows.findViewById(R.id.tvCollect));
        UserCollectAct collect = (UserCollectAct) next(main);
        // A new user has no collections, comments or praise, so these three screens show their
        // empty views, while the complaint and question lists come from stored rows.
        waitFor(() -> emptyTexts(collect).contains("您还没有收藏哦～"));
        Views.click(rows.findViewById(R.id.tvComment));
        UserCommentAct comments = (UserCommentAct) next(main);
        waitFor(() -> emptyTexts(comments).contains("暂无评论与回复"));
        Views.click(rows.findViewById(R.id.tvPraise));
        UserPraiseAct praise = (UserPraiseAct) next(main);
        waitFor(() -> emptyTexts(praise).contains("还没有收到赞哦～"));
        Views.click(rows.findViewById(R.id.tvDebunk));
        UserDebunkAct debunk = (UserDebunkAct) next(main);
        waitFor(() -> rows(debunk).size() == 1);
        UserDebunkBean.UserDebunk complaint = (UserDebunkBean.UserDebunk) rows(debunk).get(0);
        assertEquals("比分页偶尔不刷新", complaint.getProblem());
        assertEquals("已修复，感谢反馈", complaint.getReply());

        Views.click(rows.findViewById(R.id.tvMatchSet));
        assertTrue(next(main) instanceof MatchSetAct);
        Views.click(rows.findViewById(R.id.tvPush));
        assertTrue(next(main) instanceof PushAct);
        Views.click(rows.findViewById(R.id.tvQuestion));
        QuestionAct questions = (QuestionAct) next(main);
        waitFor(() -> rows(questions).size() == 2);
        assertEquals("如何关注比赛？", ((QuestionListBean) rows(questions).get(0)).getTitle());
        Views.click(rows.findViewById(R.id.tvAbout));
        UserAboutAct about = (UserAboutAct) next(main);
        assertEquals("客服QQ: 800000001", text(about, R.id.QQ));
        // The copy button puts only the number, without the label prefix, on the system clipboard.
        Views.click(about.findViewById(R.id.copy));
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("800000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Views.click(rows.findViewById(R.id.tvSetting));
        UserSettingAct settings = (UserSettingAct) next(main);
        assertEquals("设置", text(settings, R.id.tvTitle));
        // 个人资料 opens the profile with the user's info that 我的 handed on.
        Views.click(settings.findViewById(R.id.ll_user));
        // next(settings) follows the intent the settings screen started, not MainAct's.
        UserInformationActivity profile = (UserInformationActivity) next(settings);
        assertEquals("球迷小王", text(profile, R.id.tv_user_name));
    }

    @Test
    public void aCollectedPostAndTheLikesAndCommentsOnMyPostFillTheirLists() throws Exception {
        signIn();
        CirclePostAct post = open(CirclePostAct.class);
        ((EditText) post.findViewById(R.id.etComment)).setText("我的第一条动态");
        // The first post is written as PHONE's user, and the screen finishes once it is sent.
        Views.click(post.findViewById(R.id.tvFunction));
        waitFor(post::isFinishing);
        CircleDetailAct seedPost = start(CircleDetailAct.class, new Intent(post, CircleDetailAct.class).putExtra("circle_id", "1")).get();
        waitFor(() -> text(seedPost, R.id.tvContent).length() > 0);
        Views.click(seedPost.findViewById(R.id.llFunction));
        // The function sheet opens as a dialog tagged "circle_detail"; its list is measured at
        // most 1920 high and laid out at that measured height so its rows exist, and the view
        // clicked is the parent of the text, the row itself.
        RecyclerView sheet = ((androidx.fragment.app.DialogFragment) seedPost.getSupportFragmentManager().findFragmentByTag("circle_detail"))
                .requireView().findViewById(R.id.recyclerView);
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        sheet.layout(0, 0, 1080, sheet.getMeasuredHeight());
        Views.click((View) Views.withText(sheet, "收藏").getParent());
        waitFor(() -> seedPost.getSupportFragmentManager().findFragmentByTag("circle_detail") == null);

        // Another user likes and comments on the new post.
        JsonObject other = server.store.user("13800000002");
        // Switching users is just overwriting the stored token and user id with the second user's.
        SPUtils.getInstance().put("token", server.store.login(other));
        SPUtils.getInstance().put("user_id", other.get("id").getAsString());
        // The post just written is taken as the store's first circle_posts row for user "1".
        String mine = server.store.where("circle_posts", "user_id", "1").get(0).get("id").getAsString();
        CircleDetailAct detail = start(CircleDetailAct.class, new Intent(post, CircleDetailAct.class).putExtra("circle_id", mine)).get();
        waitFor(() -> text(detail, R.id.tvContent).contains("我的第一条动态"));
        Views.click(detail.findViewById(R.id.vPraise));
        waitFor(() -> "1".equals(text(detail, R.id.tvPraise)));
        Views.click(detail.findViewById(R.id.tvComment));
        // The comment input is a fragment tagged "input" whose view is used straight after the
        // click.
        View input = detail.getSupportFragmentManager().findFragmentByTag("input").requireView();
        ((EditText) input.findViewById(R.id.etInput)).setText("写得好");
        Views.click(input.findViewById(R.id.tvInputSend));
        waitFor(() -> server.last("circle/v1/comment") != null);

        signIn();
        MainAct main = openMain();
        View rows = openUserCentre(main).requireView();
        server.offline = true; // the network down: the error view, until 重新加载 loads the list
        Views.click(rows.findViewById(R.id.tvCollect));
        UserCollectAct collect = (UserCollectAct) next(main);
        // The error view shows while offline; clearing the flag and tapping tvNet reloads the
        // list, and the error view hides.
        waitFor(() -> collect.findViewById(R.id.llError).isShown());
        server.offline = false;
        Views.click(collect.findViewById(R.id.tvNet));
        waitFor(() -> rows(collect).size() == 1);
        assertFalse(collect.findViewById(R.id.llError).isShown());
        assertEquals("国家德比，巴萨主场能赢吗？", ((ListBean) rows(collect).get(0)).getContents());
        Views.click(rows.findViewById(R.id.tvPraise));
        UserPraiseAct praise = (UserPraiseAct) next(main);
        waitFor(() -> rows(praise).size() == 1);
        // The praise and comment lists each hold one row from the second user's actions on the
        // first post.
        assertTrue(Views.texts(praise).containsAll(List.of("主播老李", "赞了你的动态", "我的第一条动态")));
        Views.click(rows.findViewById(R.id.tvComment));
        UserCommentAct comments = (UserCommentAct) next(main);
        waitFor(() -> rows(comments).size() == 1);
        assertTrue(Views.texts(comments).containsAll(List.of("主播老李", "写得好", "原帖：我的第一条动态")));
    }

    @Test
    public void photosAndTheRechargePageOpen() throws Exception {
        MainAct main = openMain();
        ArrayList<String> photos = new ArrayList<>(List.of(server.url() + "a.png", server.url() + "b.png"));
        // Index 0 opens the viewer on the first of two photos, counted as 1/2; moving the pager to
        // item 1 shows 2/2.
        AppUtil.setMVIPicture(main, photos, 0);
        PhotoAct viewer = (PhotoAct) next(main);
        assertEquals("1/2", text(viewer, R.id.tvNum));
        ((ViewPager) viewer.findViewById(R.id.viewPager)).setCurrentItem(1);
        assertEquals("2/2", text(viewer, R.id.tvNum));

        // type "2" gives the page the title checked below; the url extra points at a page on the
        // test server.
        WapRechargeAct page = start(WapRechargeAct.class, new Intent(main, WapRechargeAct.class)
                .putExtra("type", "2").putExtra("url", server.url() + "pay.html")).get();
        assertEquals("支付宝充值", text(page, R.id.tvTitle));
    }

    // ---- rules and error paths ----

    @Test
    public void signedOutTheUserCentreSendsItsOwnRowsToLogin() throws Exception {
        MainAct main = openMain();
        UserFragment user = openUserCentre(main);
        assertEquals("登录/注册", text(user, R.id.tvNickname));
        // Each of these eight rows, tapped while signed out, starts LoginAct; each intent is
        // consumed before the next click, so each check sees the latest one.
        for (int row : new int[]{R.id.llUser, R.id.tvRecharge, R.id.tvTransaction, R.id.tvCollect, R.id.tvComment,
                R.id.tvPraise, R.id.tvDebunk, R.id.tvSetting}) {
            Views.click(user.requireView().findViewById(row));
            assertEquals(LoginAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The question row needs no login and opens QuestionAct directly; no user info request is
        // made at all while signed out.
        Views.click(user.requireView().findViewById(R.id.tvQuestion));
        assertEquals(QuestionAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(server.last("user/v1/info"));
    }

    @Test
    public void rechargeNeedsLoginAndAnAmount() throws Exception {
        // Opened signed out: the price list filling and the login toast are waited for together
        // before the first pay click.
        RechargeAct recharge = open(RechargeAct.class);
        // The balance asked for on opening is refused (no one logged in) before the amount rules are tried.
        Views.waitUntil(() -> ((RecyclerView) recharge.findViewById(R.id.rvPrice)).getAdapter().getItemCount() == 6
                && "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        Views.click(recharge.findViewById(R.id.tvPay));
        assertEquals(LoginAct.class.getName(), shadowOf(recharge).getNextStartedActivity().getComponent().getClassName());

        // Signing in while the screen stays open: the next pay click reads the stored login.
        signIn();
        EditText money = recharge.findViewById(R.id.etMoney);
        // The amount field gets focus before typing; "0" is refused with a toast and no request,
        // while "50" is sent as the price.
        money.requestFocus();
        money.setText("0");
        Views.click(recharge.findViewById(R.id.tvPay));
        assertEquals("请选择或输入充值金额", ShadowToast.getTextOfLatestToast());
        money.setText("50");
        Views.click(recharge.findViewById(R.id.tvPay));
        Views.waitUntil(() -> server.last("user/v1/recharge") != null);
        assertEquals("50", server.last("user/v1/recharge").param("price"));
        Views.waitUntil(() -> "支付未完成：支付服务不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.store.coins(server.store.user(PHONE)));
    }

    @Test
    public void aNameMustBeGivenAndShort() throws Exception {
        signIn();
        SetNameAct setName = open(SetNameAct.class);
        Views.click(setName.findViewById(R.id.save_tv));
        // An empty name is refused before any request: no setName call reaches the server.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("user/v1/setName"));

        ((EditText) setName.findViewById(R.id.name)).setText("一二三四五六七八九十一二三四五六七");
        // 17 characters, one over the 16 in the toast; the screen stays open and the stored
        // nickname is unchanged.
        Views.click(setName.findViewById(R.id.save_tv));
        Views.waitUntil(() -> "昵称不能超过16个字".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(setName.isFinishing());
        assertEquals("球迷小王", server.store.user(PHONE).get("nickname").getAsString());
    }

    @Test
    public void aToolBoughtShowsAmongTheSpendingRecords() throws Exception {
        signIn();
        server.store.creditCoins(PHONE, 100);
        // One recharge record of type "1" is stored first; buying the tool adds a type "2" record,
        // as the final wait shows.
        server.store.insert("purse_records", record("1", "充值60金币", "60"));
        MainAct main = openMain();
        Views.click(main.findViewById(R.id.llTool));
        RecyclerView tools = shownTab(main).requireView().findViewById(R.id.recyclerView);
        waitFor(() -> tools.getAdapter() != null && tools.getAdapter().getItemCount() > 3);
        // scrollToPosition makes row 3 get a view holder, which is waited for before the click.
        tools.scrollToPosition(3);
        waitFor(() -> tools.findViewHolderForAdapterPosition(3) != null);
        Views.click(tools.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.cl_item));
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("tool_pay") != null);
        Views.click(((androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("tool_pay")).requireView().findViewById(R.id.tvPay));
        // 100 - 28 = 72 coins once the tool is bought.
        waitFor(() -> server.store.coins(server.store.user(PHONE)) == 72);

        UserFragment user = openUserCentre(main);
        Views.click(user.requireView().findViewById(R.id.tvTransaction));
        TransactionDetailsAct records = (TransactionDetailsAct) next(main);
        // Each records tab is matched by its type argument: "1" holds the stored recharge and "2"
        // the tool purchase.
        waitFor(() -> descriptions(records, "1").equals(List.of("充值60金币")));
        waitFor(() -> descriptions(records, "2").equals(List.of("购买工具：同指数")));
    }

    /** The page the server answers at url (a 404 throws). */
    private static String get(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The records the tab of the type holds. */
    private static List<String> descriptions(FragmentActivity records, String type) {
        // Only TransactionListFragment instances whose "type" argument matches and whose view
        // exists are read; with none the list is empty, so waits keep polling. Each adapter row is
        // cast to AccountInfoBean for its consume_desc.
        List<String> out = new ArrayList<>();
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof TransactionListFragment) || !type.equals(f.requireArguments().getString("type")) || f.getView() == null) continue;
            RecyclerView list = f.requireView().findViewById(R.id.recyclerView);
            for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                out.add(((AccountInfoListBean.DataBean.AccountInfoBean) row).consume_desc);
            }
        }
        return out;
    }

    /**
     * Builds a purse_records row for user "1", PHONE's user; consume_key is "K" plus the type, so
     * type "1" gives "K1".
     */
    private static JsonObject record(String type, String desc, String gold) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", "1");
        row.addProperty("consume_key", "K" + type);
        row.addProperty("consume_time", "2026-12-01 10:00");
        row.addProperty("consume_desc", desc);
        row.addProperty("consume_type", type);
        row.addProperty("gold", gold);
        return row;
    }
}
