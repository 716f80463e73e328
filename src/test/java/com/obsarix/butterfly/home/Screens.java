package com.obsarix.butterfly.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obsarix.butterfly.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Reading and tapping the screens of the home and expert tests. */
final class Screens {
    private Screens() {
    }

    /** The child fragment of that class whose "type" argument is arg (any when null). */
    static <T extends Fragment> T child(Fragment parent, Class<T> type, String arg) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && (arg == null || arg.equals(f.getArguments().getString("type")))) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " " + arg);
    }

    static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    /** Rows of a list, -1 before it has an adapter. */
    static int rows(View root, int id) {
        RecyclerView.Adapter<?> a = list(root, id).getAdapter();
        return a == null ? -1 : a.getItemCount();
    }

    /** The rows' data of a list (its row count also counts an empty view). */
    static java.util.List<?> data(View root, int id) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list(root, id).getAdapter()).getData();
    }

    /** Lays the window out at a phone's size, so lists bind their rows. */
    static void layout(Activity a) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
    }

    /** The view childId of row position (the row itself when childId is 0), laid out. */
    static View row(Activity a, View root, int listId, int position, int childId) {
        layout(a);
        RecyclerView rv = list(root, listId);
        rv.scrollToPosition(position);
        layout(a);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not bound", h);
        return childId == 0 ? h.itemView : h.itemView.findViewById(childId);
    }

    /** Taps a view and lets the main loop run what the tap posted (ButterKnife re-enables clicks there). */
    static void click(View v) {
        Views.click(v);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The activity the screen started last, which must be of that class. */
    static Intent started(Activity from, Class<?> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", i);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }
}
