package com.obsarix.butterfly.callback;

import com.obsarix.butterfly.widget.ObservableScrollView;

/** Scroll position changes of an ObservableScrollView. */
public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
}
