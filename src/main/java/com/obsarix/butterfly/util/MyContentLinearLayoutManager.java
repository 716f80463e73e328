/*
 * Behaves as a stock LinearLayoutManager except that a layout pass ending in
 * IndexOutOfBoundsException is logged instead of crashing.
 */
package com.obsarix.butterfly.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyContentLinearLayoutManager extends LinearLayoutManager {
    public MyContentLinearLayoutManager(Context context) {
        super(context);
    }

    public MyContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * RecyclerView calls the four-argument constructor when the layout manager is named in an XML
     * layout.
     */
    public MyContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Swallows index errors thrown when the adapter data changes during layout.
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The stack trace goes to standard error and the pass returns normally; other
            // exception types still propagate.
            e.printStackTrace();
        }
    }
}
