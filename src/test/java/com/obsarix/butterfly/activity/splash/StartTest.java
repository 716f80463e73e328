/*
 * Walks the app's launch under Robolectric: agreement on the splash screen, guide, ad page,
 * MainActivity, deep links and the requests MainActivity sends. The Start helper opens launcher
 * intents and follows each screen to the next, and tests steer the path by seeding the saved
 * "first" and "guideFirst" flags and by editing server.store rows before launching. Screens are
 * compared by the classes Start.screen() returns.
 */
package com.obsarix.butterfly.activity.splash;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.obsarix.butterfly.AppTestCase;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.Start;
import com.obsarix.butterfly.Views;
import com.obsarix.butterfly.utils.BaseSPUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The program's start from the launcher: agreement, guide, ad page, MainActivity and what it asks the server. */
public class StartTest extends AppTestCase {
    /**
     * One Start helper per test, released by close() after every test whatever its outcome.
     */
    private final Start start = new Start();

    @After
    public void close() {
        start.close();
    }

    /**
     * Writes the two flags a completed first run leaves behind (the fresh-install test asserts
     * both become 1), so later launches behave as a returning user.
     */
    private static void startedBefore() {
        BaseSPUtil.getInstance().saveData("first", 1);
        BaseSPUtil.getInstance().saveData("guideFirst", 1);
    }

    /**
     * The first ad row in the store; tests set is_scheme, is_ads and its detail before launching
     * to change what the launch reads.
     */
    private static JsonObject openAds() {
        return server.store.table("app_open_ads").get(0);
    }

    @Test
    public void aFreshInstallAcceptsTheAgreementPassesTheGuideAndReachesMain() {
        Class<? extends Activity> main = Start.screen("activity.MainActivity");
        Activity reached = start.freshInstallToMain();
        assertEquals(main, reached.getClass());
        // Accepting the agreement and finishing the guide both store 1, which is what a second
        // start skips on.
        assertEquals(1, BaseSPUtil.getInstance().getInt("first", 0));
        assertEquals(1, BaseSPUtil.getInstance().getInt("guideFirst", 0));
        List<String> texts = Views.texts(reached);
        assertTrue(texts.toString(), texts.containsAll(List.of("首页", "比赛", "资讯", "我的")));
        assertEquals(0, ((ViewPager) reached.findViewById(R.id.view_pager)).getCurrentItem());
        assertNotNull(server.last("ads/v1/ads_listen/user_active_data"));
        assertNotNull(server.last("scheme/v1/active/get_pop_active"));
    }

    @Test
    public void refusingTheAgreementClosesTheAppAndAsksAgainNextTime() {
        Start.screen("activity.splash.SplashActivity");
        Activity splash = start.open(Start.launcher());
        Views.waitUntil(() -> splash.findViewById(R.id.btn_un_agree) != null);
        Start.click(splash, R.id.btn_un_agree);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // "first" stays 0, so the next launch shows the agreement again.
        assertEquals(0, BaseSPUtil.getInstance().getInt("first", 0));
    }

    @Test
    public void aSecondStartGoesStraightToMain() {
        Class<? extends Activity> main = Start.screen("activity.MainActivity");
        startedBefore();
        Activity splash = start.open(Start.launcher());
        Activity next = start.next(splash);
        assertEquals(main, next.getClass());
        // No agree button exists on the splash screen once both flags are set.
        assertNull(splash.findViewById(R.id.btn_agree));
    }

    @Test
    public void isSchemeOneHidesTheSchemeTabAndOpensMatches() {
        Start.screen("activity.MainActivity");
        startedBefore();
        // With is_scheme 1 the scheme tab is hidden and the pager opens on page 1 instead of 0.
        openAds().addProperty("is_scheme", 1);
        Activity main = start.next(start.open(Start.launcher()));
        assertEquals(View.GONE, main.findViewById(R.id.rb_scheme).getVisibility());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void theUpdatePromptShowsWhenTheServerSaysSo() {
        Start.screen("activity.MainActivity");
        startedBefore();
        JsonObject version = new JsonObject();
        // No int versionCode can be higher, so the installed build always counts as outdated.
        version.addProperty("version_code", Integer.MAX_VALUE);
        version.addProperty("version_name", "9.9.9");
        server.store.insert("app_versions", version);
        Activity main = start.next(start.open(Start.launcher()));
        Views.waitUntil(() -> Views.withText(main.getWindow().getDecorView(), "发现新版本") != null);
    }

    @Test
    public void noUpdatePromptForTheCurrentVersion() {
        Start.screen("activity.MainActivity");
        startedBefore();
        Activity main = start.next(start.open(Start.launcher()));
        Views.waitUntil(() -> server.last("set/v1/manyUpdates") != null);
        // Idling after the update request lets its answer be handled, so the missing prompt is not
        // just one that had not appeared yet.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(Views.withText(main.getWindow().getDecorView(), "发现新版本"));
    }

    @Test
    public void theAdPageTapOnASchemeOpensIt() {
        Start.screen("activity.splash.ActivePageActivity");
        startedBefore();
        openAds().addProperty("is_ads", 1);
        JsonObject detail = openAds().getAsJsonObject("detail");
        // A SCHEME target makes a tap on the ad image open scheme details with activity_id as
        // recommendation_id.
        detail.addProperty("target_type", "SCHEME");
        detail.addProperty("activity_id", "3001");
        Activity ad = start.next(start.open(Start.launcher()));
        assertEquals(Start.screen("activity.splash.ActivePageActivity"), ad.getClass());
        TextView skip = ad.findViewById(R.id.tv_active_skip);
        // The countdown text is written once the ad has loaded, so the tap below lands on a shown
        // ad.
        Views.waitUntil(() -> skip.getText().toString().endsWith("s  跳过"));
        Start.click(ad, R.id.iv_active_page);
        Intent scheme = shadowOf(ad).getNextStartedActivity();
        assertEquals("com.obsarix.butterfly.activity.scheme.SchemeDetailsActivity", scheme.getComponent().getClassName());
        assertEquals("3001", scheme.getStringExtra("recommendation_id"));
    }

    @Test
    public void aTapOnTheAdPageWithoutItsAdDoesNothing() {
        Start.screen("activity.splash.ActivePageActivity");
        startedBefore();
        openAds().addProperty("is_ads", 1);
        Activity splash = start.open(Start.launcher());
        // peek leaves the recorded intent in place so it can be taken and opened below.
        Views.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // The ad page's own request for its ad then gets an answer it cannot read.
        openAds().addProperty("is_ads", "none");
        Activity ad = start.open(shadowOf(splash).getNextStartedActivity());
        Views.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        View image = ad.findViewById(R.id.iv_active_page);
        assertTrue(image.isShown());
        long t = SystemClock.uptimeMillis();
        // A real down and up at the image's centre, 50 ms apart, goes through the touch path
        // rather than calling the listener directly.
        ad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, image.getWidth() / 2f, image.getHeight() / 2f, 0));
        ad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, image.getWidth() / 2f, image.getHeight() / 2f, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(ad).getNextStartedActivity());
    }

    @Test
    public void aSchemeLinkOpensMainAndTheSchemesDetails() {
        startedBefore();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("butterfly://scheme?id=5001")).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving the browsable link finds the activity that declares it; setting that class
        // makes the launch intent explicit.
        ActivityInfo found = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
        Activity main = start.open(link.setClassName(found.packageName, found.name));
        assertEquals(Start.screen("activity.MainActivity"), main.getClass());
        Activity details = start.next(main);
        TextView title = details.findViewById(R.id.tv_scheme_title);
        Views.waitUntil(() -> "拜仁vs多特，冷门预警".contentEquals(title.getText()));
    }

    @Test
    public void skippingTheAdPageOnAFirstRunOpensTheGuide() {
        Start.screen("activity.splash.ActivePageActivity");
        // Only "first" is set, so skipping the ad leads to the guide, which "guideFirst" would
        // otherwise skip.
        BaseSPUtil.getInstance().saveData("first", 1);
        openAds().addProperty("is_ads", 1);
        Activity ad = start.next(start.open(Start.launcher()));
        Start.click(ad, R.id.tv_active_skip);
        assertEquals(Start.screen("activity.splash.GuidePageActivity"), start.next(ad).getClass());
    }

    @Test
    public void theAgreementOpensInTheInAppWebPageWithItsTitle() {
        Activity splash = start.open(Start.launcher());
        Views.waitUntil(() -> splash.findViewById(R.id.tv_user_agreement) != null);
        Start.click(splash, R.id.tv_user_agreement);
        Activity web = start.next(splash);
        assertEquals("WebViewActivity", web.getClass().getSimpleName());
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tv_column_title)).getText().toString());
        WebView page = Views.find(web.findViewById(R.id.web_view), WebView.class);
        // The agreement URL is built on the test server's base URL.
        assertEquals(server.url() + "xieyi/user.html", shadowOf(page).getLastLoadedUrl());
    }
}
