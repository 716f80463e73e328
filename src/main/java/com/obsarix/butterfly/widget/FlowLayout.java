/*
 * Wraps TextView children into rows left to right and can cut the list off after a set number of
 * rows, turning one child into a "更多" link. onMeasure measures every child, then compute walks the
 * children in order, stores each child's rectangle as its view tag and counts how many will be
 * shown in showViewNum. onLayout then places children only from those tags, so each measure pass
 * must finish before layout. Every child must be a TextView with margin layout params. The label
 * list from setList is matched to children by index for click events, and the search text is
 * highlighted in matching labels.
 */
package com.obsarix.butterfly.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsarix.butterfly.entity.EventBean;
import com.obsarix.butterfly.entity.ListBean;
import com.obsarix.butterfly.ui.author.adapter.KeywordHighlighter;
import com.obsarix.butterfly.ui.reporter.activity.ReporterOldAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FlowLayout extends ViewGroup {
    /**
     * Number of line wraps after which the list is cut off; it is only used when showMore is true.
     */
    private int rowLimit;
    private int showViewNum = 0;
    private boolean showMore;
    /**
     * Free room, 80pt converted to pixels, that the rest of a row must have for the current child
     * to become the "更多" link.
     */
    private int widthMore;
    private String search = "";
    /**
     * Labels in the same order as the children; a child's click posts the label id at its own
     * index.
     */
    private ArrayList<ListBean.LabelListBean> list = new ArrayList<>();
    private String reporterId;

    public FlowLayout(Context context) {
        super(context);
        widthMore = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 80, getContext().getResources().getDisplayMetrics()); // 80pt 转换成 px
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        widthMore = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 80, getContext().getResources().getDisplayMetrics());
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        widthMore = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 80, getContext().getResources().getDisplayMetrics());
    }

    /**
     * 计算子元素的坐标、所有子元素所占的宽高
     *
     * @param parentWidth 父元素宽度
     * @return map包含子元素所占的宽高
     */
    private Map<String, Integer> compute(int parentWidth) {
        // Goes through the children in order. Each one is placed after the previous one on the
        // current row, or moved to a new row when it would pass parentWidth. It returns the
        // content width and height under the keys read by onMeasure, and as side effects sets each
        // placed child's tag, click listener and highlighted text.
        int allChildWidth;
        int allChildHeight;
        // 记下子元素所占行的高度
        int maxHeight = 0;
        // 起始坐标
        int left = getPaddingLeft();
        int top = getPaddingTop();
        // 已换行的次数
        int row = 0;

        // 是否只有一行
        boolean oneLine = true;
        // 累加元素
        showViewNum = 0;
        int i;
        for (i = 0; i < getChildCount(); i++) {
            TextView child = (TextView) getChildAt(i);
            String str = child.getText().toString();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();

            ViewGroup.MarginLayoutParams childLp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            // 计算子元素在竖直和水平方向的margin，方便计算子元素坐标
            int childHorizontalMargin = childLp.leftMargin + childLp.rightMargin;
            int childVerticalMargin = childLp.topMargin + childLp.bottomMargin;

            // 子元素实际所占的宽高
            int realChildWidth = w + childHorizontalMargin;
            int realChildHeight = h + childVerticalMargin;

            maxHeight = Math.max(maxHeight, realChildHeight);

            // 判断子元素如果超出容器宽度则换行
            // 不超出则累加
            if (i + 1 <= getChildCount()) {
                if (row > 1 && row < rowLimit) {
                    TextView child1 = (TextView) getChildAt(i + 1);
                    String str1 = child.getText().toString();
                    int w1 = child.getMeasuredWidth();
                    int h1 = child.getMeasuredHeight();
                    ViewGroup.MarginLayoutParams childLp1 = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                    int h_m_1 = childLp1.leftMargin;
                    int h_m_2 = childLp1.rightMargin;
                    int v_m_1 = childLp1.topMargin;
                    int v_m_2 = childLp1.bottomMargin;
                    maxHeight = Math.max(maxHeight, h + childVerticalMargin);
                }
            }
            // parentWidth is already the right content edge, so with parentWidth 500, left 420 and
            // a child 100 wide, 520 > 500 and the child starts a new row.
            if (left + realChildWidth > parentWidth) {
                // row counts wraps, so with rowLimit 2 the cut-off happens when a child would
                // start the third row.
                row++;
                // 到达行数上限时，把当前或前一个子元素改为“更多”
                if (showMore && row == rowLimit) {
                    setShowMore(left + widthMore <= parentWidth, (TextView) getChildAt(left + widthMore <= parentWidth ? i : i - 1));
                }
                // The finished row's tallest child sets how far down the next row starts, and the
                // child that wrapped starts the new row's height.
                top += maxHeight;
                left = getPaddingLeft();  // 设置换行后坐标位置
                oneLine = false;
                maxHeight = h + childVerticalMargin;
            }
            // 更新子元素坐标
            left += realChildWidth;
            Rect rect = new Rect(left - realChildWidth + childLp.leftMargin,
                    top + childLp.topMargin,
                    left - childLp.rightMargin,
                    top + realChildHeight - childLp.bottomMargin);
            child.setTag(rect);
            // After the row limit is reached, the loop stops once this child's Rect is set. This
            // child is counted in showViewNum only if it became the "更多" link, and later children
            // get no tag.
            if (showMore && row == rowLimit) {
                if ("更多".equals(child.getText().toString())) {
                    showViewNum += 1;
                }
                break;
            }
            // 高亮搜索关键字
            if (!search.isEmpty() && str.contains(search)) {
                // Only the displayed text gets the highlight spans; str keeps the plain text for
                // the later checks.
                child.setText(KeywordHighlighter.highlight(Color.parseColor("#feaf7f"), str, search));
            }
            if (search.isEmpty() && !str.equals("更多")) {
                // The index is copied because the lambda cannot capture the changing loop
                // variable. The listener is set again on every measure pass, and only while no
                // search text is set.
                int p = i;
                child.setOnClickListener(v -> {
                    EventBus.getDefault().post(new EventBean("reporter_list_select", list.get(p).getLabel_id()));
                });
            }
            showViewNum += 1;
        }
        Map<String, Integer> map = new HashMap<>();
        // 如果只有一行，则宽度为所有子元素宽度之和
        if (oneLine) {
            allChildWidth = left;
        } else {
            allChildWidth = parentWidth;
        }
        // The last row's height is not added inside the loop, so it is added here together with
        // the bottom padding.
        allChildHeight = top + maxHeight + getPaddingBottom();
        map.put("allChildWidth", allChildWidth);
        map.put("allChildHeight", allChildHeight);
        return map;
    }

    /**
     * Turns the given child into the "更多" link that opens ReporterOldAct with the current
     * reporterId. With longWidth false the child keeps its measured width so the link fits in that
     * child's place. The height is always 50pt.
     */
    private void setShowMore(boolean longWidth, TextView more) {
        more.setText("更多");
        more.setTextColor(0xff868686);
        more.setBackgroundColor(Color.TRANSPARENT);
        more.setGravity(Gravity.CENTER_VERTICAL);
        more.setTextSize(TypedValue.COMPLEX_UNIT_PT, 25);
        more.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ReporterOldAct.class);
            intent.putExtra("reporter_id", reporterId);
            getContext().startActivity(intent);
        });
        more.setLayoutParams(new LinearLayout.LayoutParams(longWidth ? LayoutParams.WRAP_CONTENT : more.getMeasuredWidth(), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 50, getContext().getResources().getDisplayMetrics())));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // When cut off, only the first showViewNum children are placed, and the rest are skipped.
        // Without a cut-off every child is placed, and each one must already have a Rect tag from
        // compute.
        int count;
        if (showMore) {
            count = showViewNum;
        } else {
            count = getChildCount();
        }
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            Rect rect = (Rect) getChildAt(i).getTag();
            view.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first because compute reads their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = 0;
        int height = 0;

        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Passing the width minus the right padding makes the wrap test in compute stop at the
        // right content edge.
        Map<String, Integer> map = compute(sizeWidth - getPaddingRight());
        switch (modeWidth) {
            case MeasureSpec.AT_MOST:
                // AT_MOST, as with wrap_content, takes the width the children actually used.
                width = map.get("allChildWidth");  // 这里是所有子视图的总宽度
                break;
            // With UNSPECIFIED, the width stays 0.
            case MeasureSpec.UNSPECIFIED:
                break;
            case MeasureSpec.EXACTLY:
                width = sizeWidth;
        }

        switch (modeHeight) {
            case MeasureSpec.AT_MOST:
                // AT_MOST and UNSPECIFIED both take the total height of all rows from compute.
                height = map.get("allChildHeight");
                break;
            case MeasureSpec.UNSPECIFIED:
                height = map.get("allChildHeight");
                break;
            case MeasureSpec.EXACTLY:
                height = sizeHeight;
                break;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Takes effect on the next measure pass. With showMore true and a limit of 0, row equals the
     * limit from the start, so compute stops after the first child.
     */
    public void setLimit(int limit, boolean showMore) {
        this.rowLimit = limit;
        this.showMore = showMore;
    }

    /**
     * The contents are copied into the view's own list. Its order must match the children, because
     * click events read the label at the child's index.
     */
    public void setList(ArrayList<ListBean.LabelListBean> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    /** ReporterAda sets reporterId and search as Kotlin properties (fl_mark.reporterId = ...), which need the getters. */
    public String getReporterId() {
        return reporterId;
    }

    public void setReporterId(String reporterId) {
        this.reporterId = reporterId;
    }

    public String getSearch() {
        return search;
    }

    /**
     * Must not be null, since compute calls isEmpty on it. A non-empty value highlights matching
     * labels on the next measure pass and stops new click listeners from being set.
     */
    public void setSearch(String search) {
        this.search = search;
    }
}
