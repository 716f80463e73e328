/*
 * Shows one lottery game's tab: the latest draw with its numbers, sales and prize pool, hot and
 * cold numbers, and a pageable list of expert schemes. initData reads the game type from the
 * fragment arguments and sends up to three POST requests through the presenter. viewSuccess
 * dispatches each reply by its request path to a binder that fills the matching views.
 * Pull-to-refresh resets the page to 1 and repeats initData, while load-more raises the shared
 * page counter and refetches only the scheme list. The "kl8" type skips the hot/cold request and
 * instead gets a selectable grid of prize groups above the sales list.
 */
package com.obsarix.butterfly.fragment.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.expert.ExpertHomeActivity;
import com.obsarix.butterfly.activity.fcAwards.FcAwardsHistoryActivity;
import com.obsarix.butterfly.adapter.fc.AwardsAdapter;
import com.obsarix.butterfly.adapter.fc.RedOrBlueNumbersAdapter;
import com.obsarix.butterfly.adapter.fc.SelectAdapter;
import com.obsarix.butterfly.adapter.fc.WinningNumbersAdapter;
import com.obsarix.butterfly.adapter.scheme.CommonSchemeListAdapter;
import com.obsarix.butterfly.base.BaseMVPLazyFragment;
import com.obsarix.butterfly.bean.FC.Ball;
import com.obsarix.butterfly.bean.FC.LotteryNumbers;
import com.obsarix.butterfly.bean.FC.LotteryResult;
import com.obsarix.butterfly.bean.FC.PrizeInfo;
import com.obsarix.butterfly.bean.FC.RedOrBlue;
import com.obsarix.butterfly.bean.base.BaseBeanK;
import com.obsarix.butterfly.bean.scheme.ExpertResponse;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.GlideRoundTransform;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Acts as both the lazy-loading fragment and the presenter's view callback, so every request sent
 * through mPresenter comes back to viewSuccess or viewFaild on this object.
 */
public class SchemeFCContentFragment extends BaseMVPLazyFragment<Contract.View,Presenter> implements Contract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.ll_td_top_content)
    LinearLayout ll_td_top_content;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_week)
    TextView tv_week;
    @BindView(R.id.rv_winning_numbers)
    RecyclerView rv_winning_numbers;
    @BindView(R.id.ll_sales_info)
    LinearLayout ll_sales_info;
    @BindView(R.id.rv_sales_top)
    RecyclerView rv_sales_top;
    @BindView(R.id.rv_scheme)
    RecyclerView rv_scheme;
    @BindView(R.id.rv_sales_info)
    RecyclerView rv_sales_info;
    @BindView(R.id.tv_history)
    TextView tv_history;
    @BindView(R.id.ll_hot_cold_content)
    LinearLayout ll_hot_cold_content;
    @BindView(R.id.rv_hot_numbers)
    RecyclerView rv_hot_num;
    @BindView(R.id.rv_cold_numbers)
    RecyclerView rv_cold_num;
    @BindView(R.id.v_divider)
    View v_divider;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.ll_money_info)
    LinearLayout ll_money_info;
    @BindView(R.id.vv_divider)
    View vv_divider;
    @BindView(R.id.ll_hot_numbers)
    LinearLayout ll_hot_numbers;
    @BindView(R.id.ll_cold_numbers)
    LinearLayout ll_cold_numbers;
    @BindView(R.id.ll_3d_hot_cold_content)
    LinearLayout ll_3d_hot_cold_content;
    @BindView(R.id.ll_ssq_hot_cold_content)
    LinearLayout ll_ssq_hot_cold_content;
    @BindView(R.id.rv_ssq_hot_numbers)
    RecyclerView rv_ssq_hot_numbers;
    @BindView(R.id.rv_ssq_cold_numbers)
    RecyclerView rv_ssq_cold_numbers;
    @BindView(R.id.tv_fixed1)
    TextView tv_fixed1;
    @BindView(R.id.tv_fixed2)
    TextView tv_fixed2;
    @BindView(R.id.tv_money_unit)
    TextView tv_money_unit;
    @BindView(R.id.tv_sales)
    TextView tv_sales;
    @BindView(R.id.tv_sales_unit)
    TextView tv_sales_unit;

    /**
     * Adapter for the sales/prize rows; it is rebuilt by bingTopData and read by the kl8 selector
     * callback to swap in the chosen group's rows.
     */
    private AwardsAdapter f3DSalesAdapter;
    private CommonSchemeListAdapter commonSchemeListAdapter;
    /**
     * 1-based scheme-list page. It is incremented before a load-more request and decremented when
     * that page comes back empty or fails, so it tracks the last page actually shown.
     */
    private int page = 1;
    /**
     * Page size sent to the server; a first page with fewer items than this turns load-more off.
     */
    private int limit = 20;
    /**
     * Recomputed on every scheme-list reply as "this is not page 1", which decides between
     * appending and replacing the list.
     */
    private boolean HAS_MORE = false;
    /**
     * Keeps "fc3d" until initData reads the argument; it picks the request scenario, the layout
     * branch and the game passed to the history screen.
     */
    private String gameType = "fc3d";

    /**
     * The type is stored under "type", the key initData reads back; a fragment built without it
     * falls back to "fc3d".
     */
    public static SchemeFCContentFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type",type);
        SchemeFCContentFragment fragment = new SchemeFCContentFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected void initView(View view) {
        // Views must be bound before initListener, because the refresh listener is attached to a
        // bound view.
        ButterKnife.bind(this,view);
        initListener();
    }

    private void initListener() {
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes initSchemeList replace the list instead of appending
                // to it.
                page = 1;
                initData();
            }
        });

    }

    @Override
    protected void initData() {
        // The dialog is dismissed by viewSuccess or viewFaild as soon as the first of the parallel
        // replies arrives.
        loadDialog();
        // Arguments are read again on every call, including each pull-to-refresh.
        Bundle arguments = getArguments();
        if (arguments != null) {
            gameType = arguments.getString("type","fc3d");
        }
        requestTopInfo();
        // For kl8 no hot/cold request is sent, so bingHotColdData never runs and never shows its
        // container for that type.
        if (!gameType.equals("kl8")) requestHotNumbers();
        requestSchemeList();
    }

    private void requestSchemeList() {
        // TreeMap iterates its keys in sorted order, so the presenter receives the parameters
        // sorted by name.
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("type","hit");
        paramsMap.put("usage_scenarios","scheme");
        paramsMap.put("page",page);
        paramsMap.put("limit",limit);
        paramsMap.put("match_id","");
        paramsMap.put("play_type",gameType);
        // The TypeToken tells the presenter the generic response type to parse; viewSuccess then
        // casts the result for this path to List<ExpertResponse>.
        mPresenter.postPresenter("scheme/v2/scheme/getSchemeListV4",paramsMap,new TypeToken<BaseBeanK<List<ExpertResponse>>>(){}.getType());
    }

    private void requestHotNumbers() {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("usage_scenarios",gameType);
        // viewSuccess casts the reply for this path to LotteryNumbers.
        mPresenter.postPresenter("scheme/v2/welfare/get_hot_cold_code",paramsMap,new TypeToken<BaseBeanK<LotteryNumbers>>(){}.getType());
    }

    private void requestTopInfo() {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("usage_scenarios",gameType);
        // viewSuccess casts the reply for this path to LotteryResult.
        mPresenter.postPresenter("scheme/v2/welfare/get_current_period",paramsMap,new TypeToken<BaseBeanK<LotteryResult>>(){}.getType());
    }

    /**
     * Tapping the draw card opens the history screen for the same game, passed in the "gameType"
     * extra.
     */
    @OnClick({R.id.ll_td_top_content})
    void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.ll_td_top_content:
                startActivity(new Intent(getActivity(), FcAwardsHistoryActivity.class).putExtra("gameType",gameType));
                break;
        }
    }

    @Override
    public void viewSuccess(Object bean, String path) {
        // Every reply dismisses the dialog and ends the refresh animation, whichever of the three
        // requests it answers.
        progressDialog.dismiss();
        smart_refresh_layout.finishRefresh();
        // The cases must match the path strings given to postPresenter exactly; a reply for any
        // other path is ignored.
        switch (path) {
            case "scheme/v2/welfare/get_current_period":
                System.out.println(bean.toString());
                bingTopData((LotteryResult) bean);
                break;
            case "scheme/v2/welfare/get_hot_cold_code":
                System.out.println("30期热冷码----" + bean.toString());
                bingHotColdData((LotteryNumbers) bean);
                break;
            case "scheme/v2/scheme/getSchemeListV4":
                System.out.println("方案列表----" + bean.toString());
                List<ExpertResponse> expertResponseList = (List<ExpertResponse>) bean;
                initSchemeList(expertResponseList);
                break;
        }
    }

    private void initSchemeList(List<ExpertResponse> expertResponseList) {
        // For example, after a refresh page is 1, so the list is replaced; after one load-more
        // page is 2, so the new items are appended.
        HAS_MORE = page != 1;
        if (page == 1) {
            // Decided only on the first page: with limit 20, a reply of 12 items disables
            // load-more and a reply of 20 enables it. Later pages leave the setting as it is.
            if (expertResponseList.size() < limit) {
                smart_refresh_layout.setEnableLoadMore(false);
            } else {
                smart_refresh_layout.setEnableLoadMore(true);
            }
        }

        // Registered again on every reply, which replaces the earlier listener, so only one
        // load-more handler is active.
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page ++;
                requestSchemeList();
            }
        });

        if (HAS_MORE) {
            if (CollectionUtils.isNotEmpty(expertResponseList)) {
                commonSchemeListAdapter.addData(expertResponseList);
                commonSchemeListAdapter.notifyDataSetChanged();
                commonSchemeListAdapter.loadMoreComplete();
            }
            else {
                // An empty later page undoes the increment, so page again names the last page
                // shown, and the adapter is told that loading has ended.
                page--;
                commonSchemeListAdapter.loadMoreEnd(true);
            }
            smart_refresh_layout.finishLoadMore();
        } else {
            // Once the adapter exists, a first-page reply reuses it and swaps in the new data.
            if (commonSchemeListAdapter != null) {
                commonSchemeListAdapter.setNewData(expertResponseList);
                smart_refresh_layout.finishRefresh();
                commonSchemeListAdapter.notifyDataSetChanged();
            } else {
                // The first reply creates the adapter and attaches an empty view whose text "暂无方案"
                // appears when the list is empty.
                commonSchemeListAdapter = new CommonSchemeListAdapter(R.layout.adapter_item_home_scheme_list,expertResponseList);
                rv_scheme.setNestedScrollingEnabled(true);
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
                TextView mTextView = (TextView) emptyView.findViewById(R.id.tv_content);
                mTextView.setText("暂无方案");
                commonSchemeListAdapter.setEmptyView(emptyView);
                rv_scheme.setAdapter(commonSchemeListAdapter);
                smart_refresh_layout.finishRefresh();
                commonSchemeListAdapter.notifyDataSetChanged();
            }
        }


        // The click handler is replaced on every response. It reads the position from the
        // adapter's current data.
        commonSchemeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is looked up in adapter.getData(), which includes every appended
                // page.
                startActivity(new Intent(getActivity(), ExpertHomeActivity.class).putExtra("expert_user_id",((ExpertResponse) adapter.getData().get(position)).getExpertUserId()));

            }
        });
    }

    /**
     * fc3d, pl3 and pl5 show separate hot and cold rows built from the red balls only; ssq and dlt
     * show merged red-then-blue hot and cold grids. For any other type only the outer container is
     * made visible.
     */
    private void bingHotColdData(LotteryNumbers bean) {
        ll_hot_cold_content.setVisibility(View.VISIBLE);
        System.out.println("30期热冷码:" + bean.toString());
        if (gameType.equals("fc3d") || gameType.equals("pl3") || gameType.equals("pl5")) {
            ll_ssq_hot_cold_content.setVisibility(View.GONE);
            ll_3d_hot_cold_content.setVisibility(View.VISIBLE);
            vv_divider.setVisibility(View.VISIBLE);

            Ball red = bean.getRed();
            bean.getBlue();

            List<String> hotRed = red.getHot();
            List<String> coldRed = red.getCold();

            if (hotRed != null && hotRed.size() > 0) {
                ll_hot_numbers.setVisibility(View.VISIBLE);
                // Here the second RedOrBlue argument marks hot (0) against cold (1). For example,
                // hot ["1","5"] becomes two entries tagged 0.
                List<RedOrBlue> hotNumbers = hotRed.stream().map(number -> new RedOrBlue(number, 0)).collect(Collectors.toList());
                RedOrBlueNumbersAdapter redOrBlueNumbersAdapter = new RedOrBlueNumbersAdapter(hotNumbers);
                rv_hot_num.setAdapter(redOrBlueNumbersAdapter);
            }
            else {
                // The divider is hidden if either row is empty, and it is shown again only at the
                // start of this branch on the next reply.
                vv_divider.setVisibility(View.GONE);
                ll_hot_numbers.setVisibility(View.GONE);
            }

            if (coldRed != null && coldRed.size() > 0) {
                ll_cold_numbers.setVisibility(View.VISIBLE);
                List<RedOrBlue> coldNumbers = coldRed.stream().map(number -> new RedOrBlue(number, 1)).collect(Collectors.toList());
                RedOrBlueNumbersAdapter redOrBlueNumbersAdapter = new RedOrBlueNumbersAdapter(coldNumbers);
                rv_cold_num.setAdapter(redOrBlueNumbersAdapter);
            }
            else {
                vv_divider.setVisibility(View.GONE);
                ll_cold_numbers.setVisibility(View.GONE);
            }
        }
        else if (gameType.equals("ssq") || gameType.equals("dlt")) {
            ll_ssq_hot_cold_content.setVisibility(View.VISIBLE);
            ll_3d_hot_cold_content.setVisibility(View.GONE);

            Ball red = bean.getRed();
            Ball blue = bean.getBlue();

            List<String> hotRed = red.getHot();
            List<String> coldRed = red.getCold();
            List<String> hotBlue = blue.getHot();
            List<String> coldBlue = blue.getCold();

            // In this branch the second argument marks red (0) against blue (1), not hot against
            // cold as in the three-digit branch.
            List<RedOrBlue> hotRedList = hotRed.stream().map(number -> new RedOrBlue(number, 0)).collect(Collectors.toList());
            List<RedOrBlue> coldRedList = coldRed.stream().map(number -> new RedOrBlue(number, 0)).collect(Collectors.toList());

            List<RedOrBlue> hotBlueList = hotBlue.stream().map(number -> new RedOrBlue(number, 1)).collect(Collectors.toList());
            List<RedOrBlue> coldBlueList = coldBlue.stream().map(number -> new RedOrBlue(number, 1)).collect(Collectors.toList());

            // Reds come before blues: hot red ["3","7"] and hot blue ["12"] give 3, 7, 12 tagged
            // 0, 0, 1.
            List<RedOrBlue> allRedOrBlues = new ArrayList<>();
            allRedOrBlues.addAll(hotRedList);
            allRedOrBlues.addAll(hotBlueList);

            List<RedOrBlue> allRedOrBlues1 = new ArrayList<>();
            allRedOrBlues1.addAll(coldRedList);
            allRedOrBlues1.addAll(coldBlueList);

            RedOrBlueNumbersAdapter  ssqHotNumAdapter = new RedOrBlueNumbersAdapter(allRedOrBlues);
            rv_ssq_hot_numbers.setAdapter(ssqHotNumAdapter);
            RedOrBlueNumbersAdapter  ssqColdNumAdapter = new RedOrBlueNumbersAdapter(allRedOrBlues1);
            rv_ssq_cold_numbers.setAdapter(ssqColdNumAdapter);
        }

    }

    private void bingTopData(LotteryResult bean) {
        // Passed to WinningNumbersAdapter as the style: 0 for the three-digit games drawn on the
        // background image, 1 for all other types.
        int showType = 0;
        if (gameType.equals("fc3d") || gameType.equals("pl3") || gameType.equals("pl5")) {
            ll_td_top_content.setBackgroundResource(R.mipmap.bg_3d);
            tv_date.setTextColor(Color.parseColor("#FFFFFF"));
            tv_week.setTextColor(Color.parseColor("#FFFFFF"));
            tv_history.setTextColor(Color.parseColor("#FFFFFF"));
            showType = 0;
        }
        else  {
            ll_td_top_content.setBackground(null);
            tv_date.setTextColor(Color.parseColor("#333333"));
            tv_week.setTextColor(Color.parseColor("#333333"));
            tv_history.setTextColor(Color.parseColor("#0076F6"));
            showType = 1;
        }

        tv_fixed1.setText(bean.getFixed1());
        tv_fixed2.setText(bean.getFixed2());


        // The date view shows the issue number from getLastissueno, and the week view shows
        // getTime_infor.
        tv_date.setText(bean.getLastissueno());
        tv_week.setText(bean.getTime_infor());
        List<String> red_number = bean.getRed_number();
        List<String> blue_number = bean.getBlue_number();
        List<RedOrBlue> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(red_number)) {
            // Blank entries are dropped, and reds tagged 0 are placed ahead of blues tagged 1 in
            // one list.
            List<RedOrBlue> redOrBlues = red_number.stream().filter(number -> !TextUtils.isEmpty(number)).map(number -> new RedOrBlue(number, 0)).collect(Collectors.toList());
            list.addAll(redOrBlues);
        }
        if (CollectionUtils.isNotEmpty(blue_number)) {
            List<RedOrBlue> redOrBlues = blue_number.stream().filter(number -> !TextUtils.isEmpty(number)).map(number -> new RedOrBlue(number, 1)).collect(Collectors.toList());
            list.addAll(redOrBlues);
        }

        WinningNumbersAdapter winningNumbersAdapter = new WinningNumbersAdapter(list,showType,0);
        rv_winning_numbers.setAdapter(winningNumbersAdapter);

        //销售额
        tv_sales.setText(bean.getSales_period());
        String sales_period = bean.getSales_period();
        // A 万 or 亿 unit is replaced by a space in the amount and shown in its own view; for
        // example, "1234.5万" becomes "1234.5 " plus "万". The unit view is only ever made visible
        // here.
        if (sales_period.contains("万")) {
            tv_sales.setText(sales_period.replace("万"," "));
            tv_sales_unit.setText("万");
            tv_sales_unit.setVisibility(View.VISIBLE);
        }
        if (sales_period.contains("亿")) {
            tv_sales.setText(sales_period.replace("亿"," "));
            tv_sales_unit.setText("亿");
            tv_sales_unit.setVisibility(View.VISIBLE);
        }

        String total_money = bean.getTotal_money();
        // Empty, "0", "0.0", "0.00" and "0元" all count as no prize pool and hide that block
        // together with its divider.
        if (TextUtils.isEmpty(total_money) || total_money.equals("0") || total_money.equals("0.0") || total_money.equals("0.00") || total_money.equals("0元")) {
            ll_money_info.setVisibility(View.GONE);
            v_divider.setVisibility(View.GONE);
        } else {
            tv_money.setText(total_money);
            if (total_money.contains("万")) {
                tv_money.setText(total_money.replace("万"," "));
                tv_money_unit.setText("万");
                tv_money_unit.setVisibility(View.VISIBLE);
            }
            if (total_money.contains("亿")) {
                tv_money.setText(total_money.replace("亿"," "));
                tv_money_unit.setText("亿");
                tv_money_unit.setVisibility(View.VISIBLE);
            }
        }

        // For kl8 the prize groups are laid out five per row in a grid above the sales list.
        if (gameType.equals("kl8")) {
            rv_sales_top.setVisibility(View.VISIBLE);
            GridLayoutManager gl = new GridLayoutManager(getActivity(), 5);
            rv_sales_top.setLayoutManager(gl);
            List<PrizeInfo> sales_date = bean.getSales_date() != null ? bean.getSales_date() : new ArrayList<>();
            //设置默认选中第一个
            IntStream.range(0,sales_date.size()).forEach(index -> sales_date.get(index).setSelect(index == 0));
            // The callback receives the tapped index and loads that group's nested rows into the
            // shared sales adapter. A Kotlin Function1 called from Java has to return a Unit
            // value; null is returned here.
            SelectAdapter selectAdapter = new SelectAdapter(sales_date, new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer integer) {
                    if (f3DSalesAdapter != null) {
                        f3DSalesAdapter.setDatas(sales_date.get(integer).getSales_date());
                    }
                    return null;
                }
            });
            rv_sales_top.setAdapter(selectAdapter);
        }
        else rv_sales_top.setVisibility(View.GONE);
        //init销售数据并加载
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv_sales_info.setLayoutManager(layoutManager);
        // kl8 starts with the first group's nested rows in mode 1, which matches the default
        // selection above. Other types list the top-level rows in mode 0.
        List<PrizeInfo> sales_date = bean.getSales_date();
        if (CollectionUtils.isNotEmpty(sales_date)) {
            if (gameType.equals("kl8")) {
                List<PrizeInfo> salesDate = sales_date.get(0).getSales_date();
                if (CollectionUtils.isNotEmpty(salesDate)) {
                    f3DSalesAdapter = new AwardsAdapter(salesDate, 1);
                }
            }
            else
                f3DSalesAdapter = new AwardsAdapter(sales_date,0);

            // If kl8's first group has no rows, f3DSalesAdapter keeps whatever value it had before
            // this call.
            rv_sales_info.setAdapter(f3DSalesAdapter);
        }

    }

    /**
     * Only a failed scheme-list request for a page after the first changes the paging state.
     */
    @Override
    public void viewFaild(Object bean, String path) {
        progressDialog.dismiss();
        smart_refresh_layout.finishRefresh();
        // For example, if load-more from page 2 to page 3 fails, page returns to 2 and the
        // load-more spinner stops, so the next attempt asks for page 3 again.
        if ("scheme/v2/scheme/getSchemeListV4".equals(path) && page > 1) {
            page--;
            smart_refresh_layout.finishLoadMore();
        }

    }

    /**
     * Loads the image centre-cropped with GlideRoundTransform applied, no fade animation and the
     * memory cache skipped, so each call loads again from the disk cache or the network.
     */
    public void displayFromWeb(String url, ImageView imageView) {
        Glide.with(this)
                .load(url)
                .skipMemoryCache(true)
                .dontAnimate()
                .centerCrop()
                .transform(new GlideRoundTransform(8))
                .into(imageView);
    }

    @Override
    protected int initLayout() {
        // Layout resource whose views the @BindView fields refer to.
        return R.layout.fragment_scheme_content_fc;
    }
}
