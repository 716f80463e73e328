/*
 * Runs a search screen that keeps up to 10 recent keywords as one comma-separated string under
 * "search_history" in the "search_prefs" preferences, and shows results in three tabbed fragment
 * pages. A search starts from the button, the keyboard action or a history tag. Each of these sets
 * searchContent, hides the history panel and rebuilds the pager through searchResult. Typed
 * searches also move the keyword to the front of the history. A delete flag, toggled from the menu
 * buttons, shows delete icons on the tags and makes a tag tap remove that keyword instead of
 * searching. History views are always rebuilt from storage after a change.
 */
package com.obsarix.butterfly.activity.scheme.search;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.adapter.FragmentPageAdapter;
import com.obsarix.butterfly.app.Application;
import com.obsarix.butterfly.base.BaseActivity;
import com.obsarix.butterfly.fragment.scheme.search.SearchBBMatchFragment;
import com.obsarix.butterfly.fragment.scheme.search.SearchExpertFragment;
import com.obsarix.butterfly.fragment.scheme.search.SearchFBMatchFragment;
import com.obsarix.butterfly.widght.CommonDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.btn_search)
    TextView btn_search;
    @BindView(R.id.rl_column_top)
    LinearLayout rl_column_top;
    @BindView(R.id.history_flow_layout)
    TagFlowLayout history_flow_layout;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.ll_delete_menu)
    LinearLayout ll_delete_menu;
    @BindView(R.id.rl_recent_search)
    LinearLayout rl_recent_search;
    @BindView(R.id.btn_all_delete)
    TextView btn_all_delete;
    @BindView(R.id.btn_confirm)
    TextView btn_confirm;
    @BindView(R.id.search_type_tab)
    SlidingTabLayout search_type_tab;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.ll_search_result)
    LinearLayout ll_search_result;

    private SearchTagAdapter searchTagAdapter;
    /**
     * When true, tags show their delete icon and a tag tap deletes that keyword.
     * SearchTagAdapter.getView reads it while building views, so every change is followed by
     * notifyDataChanged.
     */
    private boolean delete = false;
    private FragmentPageAdapter mFragmentAdapteradapter;
    /**
     * Keyword the result pages are built for; it is set before each call to searchResult.
     */
    private String searchContent;
    private List<String> historySet;
    /**
     * Keyword of the pages last built. searchResult skips rebuilding when it matches, and clearing
     * all history resets it to empty so the same keyword builds again.
     */
    private String previousSearchContent = "";

    @Override
    protected void initView() {
        // Binding must come first, because initListener below uses the bound history_flow_layout.
        ButterKnife.bind(this);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        initListener();
    }

    private void initListener() {

        history_flow_layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes this freshly read list, which lines up with the adapter's list
                // as long as storage has not changed since updateHistoryViews last ran.
                List<String> searchHistory = getSearchHistory();
                if (delete){
                    deleteSearchHistory(searchHistory.get(position));
                    updateHistoryViews();
                    // Re-read after the delete, so removing the last tag hides the recent-search
                    // panel.
                    if (getSearchHistory().size()>0){
                        rl_recent_search.setVisibility(View.VISIBLE);
                    }else {
                        rl_recent_search.setVisibility(View.GONE);
                    }
                }else{
                    rl_recent_search.setVisibility(View.GONE);
                    ll_search_result.setVisibility(View.VISIBLE);
                    // Unlike searchConfirm, a history tap runs the search without saving or
                    // reordering the keyword.
                    searchContent = searchHistory.get(position);
                    edit_search.setText(searchContent);
                    searchResult();
                }


                return true;
            }
        });
    }

    @Override
    protected void initData() {
        historySet = getSearchHistory();
        if (historySet.size() > 0) {
            rl_recent_search.setVisibility(View.VISIBLE);
        } else {
            rl_recent_search.setVisibility(View.GONE);
        }
        updateHistoryViews();
        // Any editor action, whatever its actionId, runs the search and is reported as handled.
        edit_search.setOnEditorActionListener((v, actionId, event) -> {
            searchConfirm();
            return true;
        });
        // Results stay hidden until the first search.
        ll_search_result.setVisibility(View.GONE);

    }

    /**
     * 搜索结果
     */
    private void searchResult() {
        // Same keyword as the pages already built, so the current pager and its fragments are
        // kept.
        if (searchContent.equals(previousSearchContent)){
            return;
        }
        // Titles line up by index with the three fragments added below: expert first, then
        // football matches, then basketball matches.
        String[] mTitles = {"专家", "足球赛事", "篮球赛事"};

        List<Fragment> mFragment = new ArrayList<>();
        mFragment.add(SearchExpertFragment.newInstance(searchContent,""));
        mFragment.add(SearchFBMatchFragment.newInstance(searchContent));
        mFragment.add(SearchBBMatchFragment.newInstance(searchContent));
        // A new keyword gets a new adapter and new fragment instances. The tab strip is then
        // re-attached to the pager and reset to the first tab.
        mFragmentAdapteradapter = new FragmentPageAdapter(getSupportFragmentManager(), mFragment, mTitles);
        view_pager.setAdapter(mFragmentAdapteradapter);
        // A limit of 5 is above the 3 pages, so every page stays alive while switching tabs.
        view_pager.setOffscreenPageLimit(5);
        search_type_tab.setViewPager(view_pager);
        search_type_tab.setCurrentTab(0);
        search_type_tab.notifyDataSetChanged();
        previousSearchContent = searchContent;
    }

    /**
     * 搜索
     */
    private void searchConfirm() {
        // Only empty text is skipped; a keyword made only of spaces is searched and stored as
        // typed.
        String content = edit_search.getText().toString();
        if (!content.isEmpty()) {
            rl_recent_search.setVisibility(View.GONE);
            ll_search_result.setVisibility(View.VISIBLE);
            searchContent = edit_search.getText().toString();
            // Pages are built before the keyword is saved, then the tags are rebuilt so the
            // keyword shows first.
            searchResult();
            saveSearchHistory(content);
            historySet = getSearchHistory();
            updateHistoryViews();
        }
    }

    private void updateHistoryViews() {
        List<String> searchHistory = getSearchHistory();
        // A new adapter is made each time because getSearchHistory returns a new list object on
        // every read.
        searchTagAdapter = new SearchTagAdapter(searchHistory);
        history_flow_layout.setAdapter(searchTagAdapter);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_search;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 812;
    }

    @OnClick({R.id.rl_back, R.id.btn_search, R.id.iv_delete, R.id.btn_all_delete, R.id.btn_confirm})
    void onBindClick(View v) {
        switch (v.getId()) {

            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_search:
                searchConfirm();
                break;
            case R.id.iv_delete:
                // Enters delete mode: the delete icon is swapped for the menu and the tags are
                // redrawn with their delete icons.
                iv_delete.setVisibility(View.GONE);
                ll_delete_menu.setVisibility(View.VISIBLE);
                delete = true;
                searchTagAdapter.notifyDataChanged();
                break;

            case R.id.btn_all_delete:
                CommonDialog commonDialog = new CommonDialog(this);
                commonDialog.setTitle("提示")
                        .setMessage("历史记录清除后无法恢复，是否清除 全部记录")
                        .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                // The clear is applied to memory at once, so updateHistoryViews
                                // right after already sees an empty history.
                                clearSearchHistory();
                                updateHistoryViews();
                                rl_recent_search.setVisibility(View.GONE);
                                commonDialog.dismiss();
                                // The current pages stay on screen, but the next search rebuilds
                                // them even for the same keyword.
                                previousSearchContent="";
                            }

                            @Override
                            public void onNegtiveClick() {
                                commonDialog.dismiss();
                            }
                        }).show();
                break;
            case R.id.btn_confirm:
                // Leaves delete mode, undoing each step of the iv_delete case.
                iv_delete.setVisibility(View.VISIBLE);
                ll_delete_menu.setVisibility(View.GONE);
                delete = false;
                searchTagAdapter.notifyDataChanged();
                break;
        }
    }

    public void clearSearchHistory() {
        // Opens the same preference file that the static methods reach through the Application
        // instance.
        SharedPreferences.Editor editor = getSharedPreferences("search_prefs", MODE_PRIVATE).edit();
        editor.remove("search_history");
        editor.apply();
    }

    /**
     * Moves an existing copy of keyword to the front, or inserts it there, then caps the list at
     * 10 and writes each entry followed by a comma. Example: stored "a,b,c," and keyword "b" give
     * [b, a, c], written as "b,a,c,". With nothing stored, split yields one empty entry, so "x" is
     * written as "x,," and reads back as just [x].
     */
    public static void saveSearchHistory(String keyword) {
        SharedPreferences prefs = Application.getInstance().getSharedPreferences("search_prefs", MODE_PRIVATE);
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        String historyString = prefs.getString("search_history", "");
        String[] history = historyString.split(",");
        List<String> cachedSearchHistoryList = new ArrayList<>(Arrays.asList(history));
        SharedPreferences.Editor editor = prefs.edit();
        if (cachedSearchHistoryList.size() > 0) {
            for (int i = 0; i < cachedSearchHistoryList.size(); i++) {
                // Only the first equal entry is removed before the keyword is re-added at index 0.
                if (keyword.equals(cachedSearchHistoryList.get(i))) {
                    cachedSearchHistoryList.remove(i);
                    break;
                }
            }
            cachedSearchHistoryList.add(0, keyword);
            // A keyword containing commas reads back as several entries, so more than one may be
            // over the cap; the last, oldest ones are removed until 10 remain.
            while (cachedSearchHistoryList.size() > 10) {
                cachedSearchHistoryList.remove(cachedSearchHistoryList.size() - 1);
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < cachedSearchHistoryList.size(); i++) {
                sb.append(cachedSearchHistoryList.get(i)).append(",");
            }
            editor.putString("search_history", sb.toString());
            editor.commit();
        } else {
            editor.putString("search_history", keyword + ",");
            editor.commit();
        }
    }


    /**
     * split drops trailing empty strings, so "a,b," from saveSearchHistory and "a,b" from
     * deleteSearchHistory both give [a, b]. A missing or empty value splits to one empty string,
     * which is cleared to give an empty list. Each call returns a new mutable list.
     */
    public static List<String> getSearchHistory() {
        SharedPreferences prefs = Application.getInstance().getSharedPreferences("search_prefs", MODE_PRIVATE);
        String historyString = prefs.getString("search_history", "");
        String[] history = historyString.split(",");
        List<String> searchHistoryList = new ArrayList<>(Arrays.asList(history));

        if (searchHistoryList.size() == 1 && searchHistoryList.get(0).equals("")) {
            searchHistoryList.clear();
        }
        return searchHistoryList;
    }

    /**
     * Removes only the first entry equal to keywordToDelete, drops empty entries and stores the
     * rest without a trailing comma. A keyword that is not found just rewrites the list unchanged.
     */
    public static void deleteSearchHistory(String keywordToDelete) {
        // 获取SharedPreferences实例
        SharedPreferences prefs = Application.getInstance().getSharedPreferences("search_prefs", MODE_PRIVATE);

        // 从SharedPreferences中获取历史记录字符串
        String historyString = prefs.getString("search_history", "");

        // 将历史记录字符串按逗号分割成字符串数组
        String[] history = historyString.split(",");

        // 将字符串数组转换为List<String>
        List<String> searchHistoryList = new ArrayList<>(Arrays.asList(history));

        // 删除指定的keyword
        searchHistoryList.remove(keywordToDelete);

        // 更新历史记录字符串
        StringBuilder sb = new StringBuilder();
        for (String keyword : searchHistoryList) {
            // 只添加非空字符串到StringBuilder中
            if (!keyword.isEmpty()) {
                sb.append(keyword).append(",");
            }
        }

        // 去掉最后一个逗号
        if (sb.length() > 0) {
            sb.setLength(sb.length() - 1);
        }

        // 保存更新后的字符串回SharedPreferences
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("search_history", sb.toString());
        editor.apply();
    }

    /**
     * Inflates one tag view per keyword. The delete icon follows the activity's delete flag at the
     * moment each view is built.
     */
    public class SearchTagAdapter extends TagAdapter<String> {

        public SearchTagAdapter(List<String> searchHistoryList) {
            super(searchHistoryList);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_search_history, parent, false);
            TextView textView = itemView.findViewById(R.id.tv_search_history);
            textView.setText(s);
            ImageView del = itemView.findViewById(R.id.iv_delete);
            if (delete) {
                del.setVisibility(View.VISIBLE);
            } else {
                del.setVisibility(View.GONE);
            }
            return itemView;
        }
    }
}
