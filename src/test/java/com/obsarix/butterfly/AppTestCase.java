package com.obsarix.butterfly;

import android.app.Application;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.obsarix.butterfly.utils.BaseSPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import server.Server;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stand-in server of this sandbox runs (started before the app's
 * classes read "butterfly.server"), and every test starts on fresh seed data with no one logged in.
 * Tests change the data through {@code server.store} (e.g. {@code server.store.creditCoins(phone, n)}),
 * never over HTTP, and read the calls the app made through {@code server.last(path)}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    public static final String PREFS = "HU_DIE_TI_YU_BSP_NAME_2.2.4";
    protected static Server server = Server.start();

    @BeforeClass
    public static void startServer() {
        server = Server.start();
    }

    @Before
    public void freshServer() {
        server = Server.start();
        server.reset();
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        BaseSPUtil.init(app, PREFS);
    }

    /** ButterKnife's click guard is static and reopens in a posted task that a test may leave unrun. */
    @Before
    public void openClickGuard() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Lets the calls a test left running end with it: their answers go with its main looper. */
    @After
    public void awaitCalls() throws InterruptedException {
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        okhttp3.Dispatcher presenterCalls = com.obsarix.butterfly.api.RetrofitManager.getOkHttpClient().dispatcher();
        for (int i = 0; i < 500 && calls.runningCallsCount() + presenterCalls.runningCallsCount() > 0; i++) Thread.sleep(10);
        // A presenter's answer is handed to the main thread just after its call ends: let it be queued
        // before the looper is cleared for the next test.
        Thread.sleep(50);
    }

    /** Logs a seed user in as the app does after a login: its token stored in BaseSPUtil. */
    protected String login(String phone) {
        String token = server.store.login(server.store.user(phone));
        BaseSPUtil.getInstance().saveData("token", token);
        return token;
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    protected void idleUntil(BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
