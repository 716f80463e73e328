package com.obsarix.butterfly.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.obsarix.butterfly.AppTestCase;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.Views;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the live area's tests: starting screens by their callers' Intents, finding text. */
abstract class LiveTestCase extends AppTestCase {

    /** Idles the main looper with the clock running (layout frames, delayed posts) until the condition holds. */
    @Override
    protected void idleUntil(BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) throw new AssertionError("timed out waiting");
            advance(20);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity the Intent names, as its caller would, and returns it created and resumed. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Sends a line from the room's chat box (shown by its button) and waits until the list holds it; returns the box. */
    protected EditText say(Activity room, String line) {
        RecyclerView messages = room.findViewById(R.id.rv_auto_scroll_view);
        int before = messages.getAdapter().getItemCount();
        Views.click(room.findViewById(R.id.ll_send_msg));
        EditText edit = room.findViewById(R.id.edit_send_msg);
        Views.assertShown(edit);
        edit.setText(line);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idleUntil(() -> messages.getAdapter().getItemCount() == before + 1);
        advance(100);
        return edit;
    }

    /** Lets the clock run (delayed posts, the 500 ms click guard). */
    protected void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The first view under root showing exactly text, or null. */
    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view under root whose text contains part, or null. */
    protected static TextView findTextContaining(View root, String part) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findTextContaining(((ViewGroup) root).getChildAt(i), part);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of a list that holds the given text (its direct child of the RecyclerView). */
    protected static View rowWith(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findTextContaining(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    /** The popup (XPopup) shown last over the activity. */
    protected static View popup(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView) return decor.getChildAt(i);
        }
        return null;
    }

    /** The first view of the last popup whose text contains part, or null (also with no popup). */
    protected static TextView popupText(Activity activity, String part) {
        View popup = popup(activity);
        return popup == null ? null : findTextContaining(popup, part);
    }

    protected static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
