// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): com.chad.library.adapter.base.loadmore.SimpleLoadMoreView,
// the default load-more footer, built in code (the library's layout is not there): "加载中..." / "加载失败，点我重试" / "没有更多数据".
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class SimpleLoadMoreView extends LoadMoreView {
    private static final int LOADING = View.generateViewId(), FAIL = View.generateViewId(), END = View.generateViewId();

    @Override
    public View createView(ViewGroup parent) {
        FrameLayout root = new FrameLayout(parent.getContext());
        int height = (int) (40 * parent.getResources().getDisplayMetrics().density);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        String[] texts = {"加载中...", "加载失败，点我重试", "没有更多数据"};
        int[] ids = {LOADING, FAIL, END};
        for (int i = 0; i < 3; i++) {
            TextView text = new TextView(parent.getContext());
            text.setId(ids[i]);
            text.setText(texts[i]);
            text.setGravity(Gravity.CENTER);
            text.setVisibility(View.GONE);
            root.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return root;
    }

    /**
     * Zero here, unlike the library's layout id, so this footer comes only from createView;
     * inflating getLayoutId() would throw Resources.NotFoundException.
     */
    @Override
    public int getLayoutId() { return 0; }

    @Override
    protected int getLoadingViewId() { return LOADING; }

    @Override
    protected int getLoadFailViewId() { return FAIL; }

    @Override
    protected int getLoadEndViewId() { return END; }
}
