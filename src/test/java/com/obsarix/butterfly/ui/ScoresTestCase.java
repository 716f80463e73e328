package com.obsarix.butterfly.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.obsarix.butterfly.AppTestCase;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.ui.home.fragment.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The second generation's score screens, started as Android starts them (their callers' extras),
 * against the stand-in server. The settings and filter stores and the match tables start empty; every
 * screen started is destroyed after the test (they listen on EventBus).
 */
@Config(application = android.app.Application.class)
public abstract class ScoresTestCase extends AppTestCase {

    /** The stores the score screens keep their settings and league picks in. */
    private static final String[] STORES = {"", "foot_set", "foot_set_voice", "basket_set_voice", "basket_set_shake",
            "home_foot", "home_basket", "home_basket_result", "home_foot_result", "home_ad", "foot_select", "basket_select",
            "select_all", "select_jc", "select_bd", "select_zc", "select_all_isFirst", "select_jc_isFirst", "select_bd_isFirst",
            "select_zc_isFirst", "basket_select_all", "basket_select_nba", "basket_select_jc", "basket_select_all_isFirst",
            "basket_select_nba_isFirst", "basket_select_jc_isFirst"};

    private final List<ActivityController<?>> started = new ArrayList<>();

    /** The scores tab, in the frame MainBottomView adds it to. */
    public static class Host extends AppCompatActivity {
        public HomeFragment home;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(R.id.frameLayout);
            setContentView(frame);
            home = new HomeFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, home).commitNow();
        }
    }

    @Before
    public void emptyStores() {
        for (String store : STORES) {
            if (store.isEmpty()) SPUtils.getInstance().clear(true);
            else SPUtils.getInstance(store).clear(true);
        }
    }

    /** The match database outlives a test (one session per sandbox): its score tables start and end empty. */
    @Before
    @After
    public void emptyMatchTables() {
        com.obsarix.butterfly.dao.entity.DaoSession session = com.obsarix.butterfly.db.manager.ManagerFactory.getInstance().getDaoSession();
        session.getDataBeanDao().deleteAll();
        session.getZcDataBeanDao().deleteAll();
        session.getFootResultBeanDao().deleteAll();
        session.getHomeBasketBeanDao().deleteAll();
        session.getBasketResultBeanDao().deleteAll();
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
    }

    /** Starts a screen with the Intent its caller builds. */
    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), screen));
        started.add(c);
        return c.setup().get();
    }

    protected <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    protected Host home() {
        return start(Host.class);
    }

    /** Signs a seed user in as the second generation does (token and user id in the default store). */
    protected JsonObject loginB(String phone) {
        JsonObject user = server.store.user(phone);
        SPUtils.getInstance().put("token", server.store.login(user));
        SPUtils.getInstance().put("user_id", user.get("id").getAsString());
        return user;
    }

    /** The texts of a list's rows as laid out now. */
    protected static List<String> texts(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        collect(list, id, out);
        return out;
    }

    private static void collect(View view, int id, List<String> out) {
        if (view.getId() == id && view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), id, out);
        }
    }

    /** Lays a screen out as its window would (pagers make their pages, lists their rows). */
    protected static void layout(Activity act) {
        View root = act.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The visible view of id whose text is text, under root (laid out first when it is a list). */
    protected static View withText(View root, int id, String text) {
        if (root instanceof RecyclerView) texts((RecyclerView) root, id);
        List<View> found = new ArrayList<>();
        find(root, id, text, found);
        if (found.isEmpty()) throw new AssertionError("no view reads " + text);
        return found.get(0);
    }

    private static void find(View view, int id, String text, List<View> out) {
        if (view.getId() == id && view instanceof TextView && text.equals(((TextView) view).getText().toString())) out.add(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), id, text, out);
        }
    }

    /** The texts of id in each child row of a plain layout. */
    protected static List<String> rows(android.view.ViewGroup parent, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) out.add(((TextView) parent.getChildAt(i).findViewById(id)).getText().toString());
        return out;
    }

    /** The fragment of a type that a screen shows. */
    protected static <F extends androidx.fragment.app.Fragment> F fragment(androidx.fragment.app.FragmentActivity act, Class<F> type) {
        for (androidx.fragment.app.Fragment f : act.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A seed match row of the server, to change for a test. */
    protected JsonObject match(String table, String scheduleId) {
        return server.store.find(table, "schedule_id", scheduleId);
    }
}
