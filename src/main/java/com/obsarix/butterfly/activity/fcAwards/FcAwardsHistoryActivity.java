/*
 * Shows a paged list of past draw results for the game type passed in the intent, with
 * pull-to-refresh and load-more. initData posts a request for the current page. viewSuccess then
 * either appends the results or replaces or creates the adapter, and viewFaild rolls back the page
 * counter. page is shared state: refresh resets it to 1, load-more increments it, and an empty or
 * failed load-more decrements it.
 */
package com.obsarix.butterfly.activity.fcAwards;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.adapter.fc.FcAwardsHistoryAdapter;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.FC.LotteryResult;
import com.obsarix.butterfly.bean.base.BaseBeanK;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.reflect.Type;
import java.util.List;
import java.util.TreeMap;

public class FcAwardsHistoryActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {
    /**
     * Page to request next, starting at 1; limit is the page size sent with every request.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * True when the latest successful response was for a page past the first, which selects
     * appending over replacing.
     */
    private boolean isLoadMore= false;
    @BindView(R.id.tv_column_title) TextView tvColumnTitle;
    @BindView(R.id.rv_awards_history_list)RecyclerView recyclerViewHistoryList;
    @BindView(R.id.smart_refresh_layout)SmartRefreshLayout smartRefreshLayout;
    FcAwardsHistoryAdapter fcAwardsHistoryAdapter;
    /**
     * Given to the adapter when it is first created: 1 for the kl8 game type, otherwise 0.
     */
    private int type = 0;
    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        tvColumnTitle.setText("开奖历史");

    }

    @Override
    protected void initData() {
        // Read again on every refresh and load-more, since both call back into initData.
        String gameType = getIntent().getStringExtra("gameType");
        if (gameType.equals("kl8")) {
            type = 1;
        }
        // TreeMap keeps the request parameters sorted by key.
        TreeMap<String,Object> params = new TreeMap<>();
        params.put("usage_scenarios", gameType);
        params.put("page", page);
        params.put("limit", limit);
        // Describes the expected response shape as a BaseBeanK wrapping a list of LotteryResult;
        // viewSuccess casts the delivered data to that list.
        Type resultType = new TypeToken<BaseBeanK<List<LotteryResult>>>() {}.getType();
        mPresenter.postPresenter("scheme/v2/welfare/get_history_open",params,resultType);
    }


    @Override
    public float getSizeInDp() {
        return 812;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_awards_history;
    }

    @OnClick({R.id.rl_back})
    void onBindClick(View view){
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void viewSuccess(Object data, String url) {
        progressDialog.dismiss();
        switch (url){
            case "scheme/v2/welfare/get_history_open": {
                List<LotteryResult> lotteryResultList = (List<LotteryResult>) data;
                // For example, after two load-mores page is 3, so the rows are appended. After a
                // refresh page is 1, so the list is replaced.
                isLoadMore = page != 1;
                // Installed on every successful response, so the pull gestures are active only
                // after a first load has succeeded.
                smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        page++;
                        initData();
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        page = 1;
                        initData();
                    }
                });
                if (isLoadMore) {
                    if (CollectionUtils.isNotEmpty(lotteryResultList)){
                        fcAwardsHistoryAdapter.addData(lotteryResultList);
                    }else{
                        // An empty page means no more data. Undoing the increment makes the next
                        // load-more ask for the same page again: page 3 returns nothing, page
                        // drops back to 2, and the next load-more requests 3 again.
                        page--;
                    }
                    smartRefreshLayout.finishLoadMore();
                } else {
                    // The adapter is built only on the first page-1 response; later refreshes
                    // reuse it, so type is read just once.
                    if (fcAwardsHistoryAdapter != null) {
                        fcAwardsHistoryAdapter.setNewData(lotteryResultList);
                        smartRefreshLayout.finishRefresh();
                    } else {
                        fcAwardsHistoryAdapter = new FcAwardsHistoryAdapter(lotteryResultList,type);
                        recyclerViewHistoryList.setAdapter(fcAwardsHistoryAdapter);
                        smartRefreshLayout.finishRefresh();
                    }
                }

            }
        }
    }

    @Override
    public void viewFaild(Object data, String url) {
        progressDialog.dismiss();
        // A failed load-more undoes its increment and stops the load-more spinner. A failed first
        // page or refresh only stops the refresh spinner.
        if (page > 1) {
            page--;
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishRefresh();
        }
    }
}
