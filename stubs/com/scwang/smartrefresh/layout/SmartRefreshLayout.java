// Stand-in for SmartRefreshLayout 1.x (not served): com.scwang.smartrefresh.layout.SmartRefreshLayout.
// Hosts its content child; a pull down past 60dp (content at its top: no header of it or of the CoordinatorLayout
// it lies in scrolled away, the views under the finger at their start) calls OnRefreshListener, a pull up at the
// bottom calls OnLoadMoreListener, and with auto load-more a scroll that reaches the bottom of the content's
// vertical list does too. autoRefresh()/autoLoadMore() enter the state at once and call the listener on the next
// main-loop turn. finishRefresh()/finishLoadMore() end the state (after the delay, if one is given). No header or
// footer is drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;

/**
 * XML attributes the library reads, such as srlEnableRefresh or srlEnableLoadMore, have no effect
 * in this stub, because attrs only goes to FrameLayout. Only the setters below change these flags.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final float trigger;
    private boolean enableRefresh = true, enableLoadMore = false, manualLoadMore = false, enableAutoLoadMore = true, noMoreData = false;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float downX, downY;
    private int dragging; // 1 pulling down, -1 pulling up
    private View scrollable;

    public SmartRefreshLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = 60 * context.getResources().getDisplayMetrics().density;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) { enableRefresh = enabled; return this; }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) { enableAutoLoadMore = enabled; return this; }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) { refreshListener = listener; return this; }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    public SmartRefreshLayout finishRefresh() { return finishRefresh(0); }

    public SmartRefreshLayout finishRefresh(int delayed) {
        return finish(RefreshState.Refreshing, delayed, false);
    }

    public SmartRefreshLayout finishLoadMore() { return finishLoadMore(0); }

    public SmartRefreshLayout finishLoadMore(int delayed) { return finish(RefreshState.Loading, delayed, false); }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() { return finish(RefreshState.Loading, 0, true); }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) { this.noMoreData = noMoreData; return this; }

    private SmartRefreshLayout finish(RefreshState from, int delayed, boolean noMore) {
        Runnable end = () -> {
            if (state == from) state = RefreshState.None;
            if (noMore) noMoreData = true;
        };
        if (delayed > 0) handler.postDelayed(end, delayed); else end.run();
        return this;
    }

    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) return false;
        state = RefreshState.Refreshing;
        handler.post(() -> { if (refreshListener != null) refreshListener.onRefresh(this); });
        return true;
    }

    public boolean autoLoadMore() {
        if (state != RefreshState.None || !enableLoadMore || noMoreData) return false;
        state = RefreshState.Loading;
        handler.post(() -> { if (loadMoreListener != null) loadMoreListener.onLoadMore(this); });
        return true;
    }

    // ---- content and gestures ----
    private View content() {
        return getChildCount() == 0 ? null : getChildAt(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View found = findScrollable(content());
        if (found != scrollable) {
            scrollable = found;
            if (found instanceof RecyclerView) {
                ((RecyclerView) found).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0) onContentScrolled(recyclerView);
                    }
                });
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollChanged);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollChanged);
        super.onDetachedFromWindow();
    }

    private int lastScrollY;
    private final android.view.ViewTreeObserver.OnScrollChangedListener scrollChanged = () -> {
        View v = scrollable;
        if (v == null || v instanceof RecyclerView) return;
        int y = v.getScrollY();
        if (y > lastScrollY) onContentScrolled(v);
        lastScrollY = y;
    };

    private void onContentScrolled(View v) {
        if (v == scrollable && enableAutoLoadMore && !v.canScrollVertically(1) && loadMoreListener != null) autoLoadMore();
    }

    private static View findScrollable(View root) {
        ArrayDeque<View> queue = new ArrayDeque<>();
        if (root != null) queue.add(root);
        while (!queue.isEmpty()) {
            View v = queue.poll();
            RecyclerView.LayoutManager list = v instanceof RecyclerView ? ((RecyclerView) v).getLayoutManager() : null;
            if (v instanceof RecyclerView && (list == null || list.canScrollVertically()) || v instanceof AbsListView || v instanceof ScrollView
                    || v instanceof NestedScrollView || v instanceof WebView) return v;
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) queue.add(g.getChildAt(i));
            }
        }
        return root;
    }

    private boolean canScroll(int direction) {
        View v = scrollable != null ? scrollable : content();
        if (v == null) return false;
        View content = content();
        return v.canScrollVertically(direction) || (direction < 0 && headerAway())
                || scrollsAt(content, downX - content.getLeft(), downY - content.getTop(), direction);
    }

    /** True when a header of the content, or of a CoordinatorLayout this layout lies in, is scrolled (partly) away. */
    private boolean headerAway() {
        if (collapsedHeader(content())) return true;
        for (ViewParent p = getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof CoordinatorLayout && collapsedHeader((View) p)) return true;
        }
        return false;
    }

    /** True when an AppBarLayout under v has scrolled (part of) its header away. */
    private static boolean collapsedHeader(View v) {
        if (v instanceof AppBarLayout) return v.getTop() < 0;
        if (!(v instanceof ViewGroup)) return false;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) if (collapsedHeader(g.getChildAt(i))) return true;
        return false;
    }

    /** True when a view under the point (x, y of v) can still scroll that way. */
    private static boolean scrollsAt(View v, float x, float y, int direction) {
        if (v.getVisibility() != VISIBLE) return false;
        if (v.canScrollVertically(direction)) return true;
        if (!(v instanceof ViewGroup)) return false;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            float cx = x + v.getScrollX() - c.getLeft() - c.getTranslationX(), cy = y + v.getScrollY() - c.getTop() - c.getTranslationY();
            if (cx >= 0 && cy >= 0 && cx < c.getWidth() && cy < c.getHeight() && scrollsAt(c, cx, cy, direction)) return true;
        }
        return false;
    }

    private boolean startDrag(float dy) {
        if (dragging != 0 || state != RefreshState.None) return dragging != 0;
        if (dy > touchSlop && enableRefresh && !canScroll(-1)) dragging = 1;
        else if (dy < -touchSlop && enableLoadMore && !noMoreData && !canScroll(1)) dragging = -1;
        return dragging != 0;
    }

    /**
     * Pulls are seen here only by intercepting touch events. The library's layout also takes pulls
     * from a child's nested scrolling, which this stub does not handle.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragging = 0;
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) return startDrag(ev.getY() - downY);
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = 0;
                return enableRefresh || enableLoadMore;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(dy) && content != null) content.setTranslationY(dragging > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The content jumps back to its rest position at once, even when the pull starts a
                // refresh. The library animates it back, and while refreshing it keeps the header
                // open until finishRefresh.
                if (content != null) content.setTranslationY(0);
                boolean pulled = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy / 2) >= trigger;
                if (pulled && dragging > 0) autoRefresh();
                else if (pulled && dragging < 0) autoLoadMore();
                dragging = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
