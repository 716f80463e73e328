package com.obsarix.butterfly;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.obsarix.butterfly.utils.BaseSPUtil;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start as Android runs it: the launcher entry of the manifest, then each screen the
 * last one starts. Screens are named by class name, as the manifest names them.
 */
public final class Start {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The class of a screen (a test that needs one not built fails). */
    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> screen(String name) {
        try {
            return (Class<? extends Activity>) Class.forName("com.obsarix.butterfly." + name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(name + " is not in the build", e);
        }
    }

    /** The launcher Intent as the home screen builds it, aimed at the enabled alias's target. */
    public static Intent launcher() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        assertEquals("one enabled launcher entry", 1, found.size());
        ActivityInfo info = found.get(0).activityInfo;
        String target = info.targetActivity != null ? info.targetActivity : info.name;
        return main.setClassName(app, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
            opened.add(c);
            shadowOf(Looper.getMainLooper()).idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits (the clock running) until the screen starts another, then opens that one. */
    public Activity next(Activity from) {
        Views.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return open(intent);
    }

    /** Clicks a view after the screens' double-click guard (500 ms) has passed. */
    public static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        Views.click(view);
    }

    /**
     * From the launcher on a fresh install: accepts the agreement, passes the guide to its last page
     * and 立即体验, and answers the MainActivity it reaches.
     */
    public Activity freshInstallToMain() {
        Activity splash = open(launcher());
        Views.waitUntil(() -> splash.findViewById(R.id.btn_agree) != null);
        click(splash, R.id.btn_agree);
        Activity guide = next(splash);
        ViewPager pager = guide.findViewById(R.id.view_pager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        Views.click(Views.withText(pager, "立即体验"));
        return next(guide);
    }

    /** A second start (agreement and guide done) to MainActivity, on the tab of that radio button. */
    public FragmentActivity mainAt(int tab) {
        BaseSPUtil.getInstance().saveData("first", 1);
        BaseSPUtil.getInstance().saveData("guideFirst", 1);
        Activity main = next(open(launcher()));
        click(main, tab);
        return (FragmentActivity) main;
    }

    /** The tab fragment of that class that MainActivity holds. */
    public static <T extends Fragment> T tab(FragmentActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Closes every screen opened, and takes the tab fragments (which never unregister) off EventBus. */
    public void close() {
        for (ActivityController<?> c : opened) {
            Activity a = c.get();
            if (a instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                    if (EventBus.getDefault().isRegistered(f)) EventBus.getDefault().unregister(f);
                }
            }
            if (!a.isDestroyed()) c.pause().stop().destroy();
        }
        opened.clear();
    }
}
