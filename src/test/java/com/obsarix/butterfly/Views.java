package com.obsarix.butterfly;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;

import org.robolectric.Robolectric;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** What a screen shows: the texts of its visible TextViews, in layout order (popups over the decor view included). */
public final class Views {
    private Views() {
    }

    /**
     * Clicks the view (shown and enabled, as a finger's tap needs) and runs the main looper: ButterKnife's @OnClick listeners ignore clicks until
     * a runnable they post has run, so a click without the idle would swallow every later one.
     */
    public static void click(View v) {
        assertShown(v);
        if (!v.isEnabled()) throw new AssertionError(v + " is not enabled");
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails unless a user can see the view: shown, with a size, and its rect on screen meeting the
     * 1080x1920 window.
     */
    public static void assertShown(View v) {
        String name = v.toString();
        if (!v.isShown()) throw new AssertionError(name + " is not shown");
        if (v.getWidth() <= 0 || v.getHeight() <= 0) throw new AssertionError(name + " has no size");
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        if (!new Rect(0, 0, 1080, 1920).intersect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight())) {
            throw new AssertionError(name + " lies outside the window, at " + at[0] + "," + at[1]);
        }
    }

    /** Runs and draws the screen's frames for 0.7 s, so that a pager's smooth scroll (at most 0.6 s) reaches its page. */
    public static void frames(View root) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            root.draw(canvas);
        }
    }

    /** The colour the window shows at (x, y) of the view, as drawn on screen. */
    public static int pixel(View v, int x, int y) {
        View root = v.getRootView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return shot.getPixel(at[0] + x, at[1] + y);
    }

    /** Scrolls the lists and scroll views that hold the view until it shows, as a user's swipe does. */
    public static void scrollTo(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper on, its clock advancing, until the condition holds (screens that move on
     * after a delay; the server answering on other threads).
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The screen the activity started last, created, started and resumed as Android would, with the
     * Intent the app built; null when it started none.
     */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) return null;
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The first view of the class under root, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The first visible view under root showing exactly this text, or null. */
    public static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
