/*
 * Runs the app from its launcher entry through Robolectric. It accepts the agreement, moves the
 * guide to its last page and taps 立即体验, then visits the four main tabs and prints each one's
 * visible texts. It saves a PNG of the main screen, then opens SplashAct directly and prints the
 * screen that follows. Each step goes through Start, which opens the Intent the previous screen
 * started, and settle advances the looper so server answers arrive.
 */
package com.obsarix.butterfly;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: the program from the launcher on a fresh install, on the stand-in
 * server. Prints what each screen shows and writes the main screen to target/screenshots/main.png.
 * Its name matches none of surefire's patterns: it runs only when named (-Dtest=StartProgram).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram extends AppTestCase {
    /**
     * Start records every controller it opens; close destroys them after the test so no screen
     * stays registered for events.
     */
    private final Start start = new Start();

    @After
    public void close() {
        start.close();
    }

    private static void print(Activity screen) {
        System.out.println("[screen] " + screen.getClass().getSimpleName() + ": " + Views.texts(screen));
    }

    @Test
    public void start() throws Exception {
        Activity splash = start.open(Start.launcher());
        // The agree button shows up only some time after the splash opens, so the clock runs until
        // it exists.
        Views.waitUntil(() -> splash.findViewById(R.id.btn_agree) != null);
        print(splash);
        Start.click(splash, R.id.btn_agree);
        Activity guide = start.next(splash);
        print(guide);
        ViewPager pager = guide.findViewById(R.id.view_pager);
        // false skips the animation so the last page is current at once. The idle that follows
        // lets the pager lay it out before the button is clicked.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        Views.click(Views.withText(pager, "立即体验"));
        Activity main = start.next(guide);
        assertEquals("MainActivity", main.getClass().getSimpleName());
        int[] tabs = {R.id.rb_scheme, R.id.rb_match, R.id.rb_message, R.id.rb_mine};
        for (int tab : tabs) {
            Start.click(main, tab);
            settle();
            ViewPager tabPager = main.findViewById(R.id.view_pager);
            // The page comes from the adapter's fragment at the pager's current index, so only
            // that tab's texts are printed.
            View page = ((FragmentPagerAdapter) tabPager.getAdapter()).getItem(tabPager.getCurrentItem()).getView();
            System.out.println("[screen] MainActivity/" + ((TextView) main.findViewById(tab)).getText() + ": " + Views.texts(page));
        }
        // Returns to the first tab so the screenshot shows it.
        Start.click(main, R.id.rb_scheme);
        screenshot(main, new File("target/screenshots/main.png"));

        // The second generation, which Android starts at SplashAct (no launcher entry): it opens MainAct.
        Activity mainB = start.next(start.open(new Intent().setClassName(main, "com.obsarix.butterfly.ui.other.activity.SplashAct")));
        settle();
        print(mainB);
    }

    /** Two seconds of the app's clock, the server answering meanwhile. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            // Twenty steps of 100 ms make two seconds of app time. Each real sleep gives server
            // threads time to post answers to the looper between steps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Keeping each size at least 1 stops createBitmap from rejecting a zero size when the
        // decor view has not been laid out.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[screenshot] " + file.getPath() + " " + w + "x" + h);
    }
}
