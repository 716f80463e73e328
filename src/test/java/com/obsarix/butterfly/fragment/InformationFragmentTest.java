/*
 * Opens MainActivity's 资讯 tab through Start and waits for the pager to hold three type pages. For
 * each news type it finds the NewsListFragment by its news_type_id argument and polls with
 * idleUntil until the list is filled from the server's reply. It checks the pinned mark, the
 * picture request, and the type sent when the second page opens. It then triggers load more on the
 * surrounding SmartRefreshLayout and expects a page-2 request that grows the list to 13 items.
 */
package com.obsarix.butterfly.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obsarix.butterfly.AppTestCase;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.Start;
import com.obsarix.butterfly.fragment.news.NewsListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/**
 * 资讯 tab: one tab per news type, each listing that type's news, a second page on load
 * more. From the program's start, MainActivity's 资讯 tab.
 */
public class InformationFragmentTest extends AppTestCase {

    @Test
    public void eachTypeShowsItsNewsAndLoadsASecondPage() {
        Start start = new Start();
        InformationFragment information = Start.tab(start.mainAt(R.id.rb_message), InformationFragment.class);
        ViewPager pager = information.getView().findViewById(R.id.view_pager);
        // The pager is filled after the types arrive from the server, so the count is polled
        // rather than read at once.
        idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);

        RecyclerView football = newsList(information, "1");
        // The first page holds 10 items.
        idleUntil(() -> football.getAdapter() != null && football.getAdapter().getItemCount() == 10);
        // The pinned item comes first, marked 置顶.
        assertEquals("英超第5轮前瞻：争冠形势分析", rowText(football, 0, R.id.tv_news_content));
        // Only the pinned first row shows the top mark; the second row has it gone.
        assertEquals(View.VISIBLE, row(football, 0).findViewById(R.id.tv_news_top).getVisibility());
        assertEquals(View.GONE, row(football, 1).findViewById(R.id.tv_news_top).getVisibility());
        // The rows with a picture load it from the server.
        idleUntil(() -> server.last("news/1.png") != null);

        // Selecting page 1 lets the pager create the basketball fragment's view, which newsList
        // then waits for.
        pager.setCurrentItem(1);
        RecyclerView basketball = newsList(information, "2");
        idleUntil(() -> basketball.getAdapter() != null && basketball.getAdapter().getItemCount() == 10);
        assertNotEquals(rowText(football, 0, R.id.tv_news_content), rowText(basketball, 0, R.id.tv_news_content));
        // The last news request asked for type 2, showing that the second tab fetched its own
        // list.
        assertEquals("2", server.last("news/v1/getNews").param("news_type_id"));

        // Load more: the 13 football items, the last three on page 2.
        pager.setCurrentItem(0);
        // The list's direct parent is the SmartRefreshLayout that drives load more.
        SmartRefreshLayout refresh = (SmartRefreshLayout) football.getParent();
        refresh.autoLoadMore();
        // 10 items from page 1 plus the last 3 from page 2 gives 13.
        idleUntil(() -> football.getAdapter().getItemCount() == 13);
        assertEquals("2", server.last("news/v1/getNews").param("page"));
    }

    /**
     * Polls the child fragments until a NewsListFragment with this type argument has a view, then
     * returns its list. If none appears, idleUntil's failure ends the test. If several match, the
     * last one found is kept.
     */
    private RecyclerView newsList(InformationFragment information, String type) {
        final RecyclerView[] found = new RecyclerView[1];
        idleUntil(() -> {
            for (Fragment f : information.getChildFragmentManager().getFragments()) {
                if (f instanceof NewsListFragment && type.equals(f.getArguments().getString("news_type_id")) && f.getView() != null) {
                    found[0] = f.getView().findViewById(R.id.rv_news_list);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private View row(RecyclerView list, int position) {
        // A holder exists only for a row that has been laid out, so the wait covers rows bound
        // after the adapter fills.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
