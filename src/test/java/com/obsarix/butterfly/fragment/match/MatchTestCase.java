package com.obsarix.butterfly.fragment.match;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsarix.butterfly.AppTestCase;
import com.obsarix.butterfly.Views;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.Start;

import org.junit.After;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Finding the screens' fragments, titles and list rows for the match and search tests. */
public abstract class MatchTestCase extends AppTestCase {

    protected final Start start = new Start();

    /** 比赛: from the program's start, MainActivity's 比赛 tab. */
    protected AppCompatActivity matchTab() {
        return (AppCompatActivity) start.mainAt(R.id.rb_match);
    }

    /** The fragment of that class (with its view) among the activity's fragments and their children. */
    protected <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type, String argKey, String argValue) {
        Object[] found = new Object[1];
        try {
            idleUntil(() -> (found[0] = find(activity.getSupportFragmentManager(), type, argKey, argValue)) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no " + type.getSimpleName() + " among " + tree(activity.getSupportFragmentManager()));
        }
        return type.cast(found[0]);
    }

    private static String tree(FragmentManager fm) {
        StringBuilder out = new StringBuilder("[");
        for (Fragment f : fm.getFragments()) {
            out.append(f.getClass().getSimpleName()).append(f.getArguments()).append(f.getView() == null ? " no view" : "")
                    .append(tree(f.getChildFragmentManager())).append(' ');
        }
        return out.append(']').toString();
    }

    private static Fragment find(FragmentManager fm, Class<?> type, String argKey, String argValue) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null
                    && (argKey == null || argValue.equals(f.getArguments().getString(argKey)))) return f;
            Fragment inner = find(f.getChildFragmentManager(), type, argKey, argValue);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The first TextView under root showing exactly text. */
    protected TextView text(View root, String text) {
        TextView[] found = new TextView[1];
        idleUntil(() -> (found[0] = findText(root, text)) != null);
        return found[0];
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) view).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Runs what the last click posted: ButterKnife's static click gate reopens before the next test. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        start.close();
    }

    /** Clicks once the main looper is idle (ButterKnife drops a click that follows another before it), then runs the frames it starts. */
    protected void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        Views.click(view);
        Views.frames(view.getRootView());
    }

    /** Picks a tab of a SlidingTabLayout (the title's parent takes the click). */
    protected void tab(View tabLayout, String title) {
        click((View) text(tabLayout, title).getParent());
    }

    /** Waits for the list of the fragment's view to hold count rows, then answers their views. */
    protected List<View> rows(Fragment fragment, int listId, int count) {
        RecyclerView list = fragment.getView().findViewById(listId);
        try {
            idleUntil(() -> list.getAdapter() instanceof BaseQuickAdapter
                    && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count
                    && (count == 0 || list.findViewHolderForAdapterPosition(count - 1) != null));
        } catch (AssertionError e) {
            RecyclerView.Adapter<?> adapter = list.getAdapter();
            throw new AssertionError("wanted " + count + " rows, the list has " + (adapter instanceof BaseQuickAdapter
                    ? ((BaseQuickAdapter<?, ?>) adapter).getData().size() + " (" + list.getChildCount() + " laid out)" : adapter));
        }
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        return rows;
    }

    protected static String textOf(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
