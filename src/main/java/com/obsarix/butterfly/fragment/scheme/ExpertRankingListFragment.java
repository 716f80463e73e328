/*
 * Shows an expert leaderboard with three highlighted top slots above a scrolling list of every
 * returned expert, and lets the user follow experts. The ranking kind passed to newInstance picks
 * the request method, the header labels and the adapter mode. Rank and sport tabs change the
 * rankType and gameType fields and send the same request again. Replies come back through
 * viewSuccess: ranking replies go to setData, which fills the top slots and the adapter, and
 * follow replies either reload the ranking or flip one top slot's button. The followType and index
 * fields carry which follow button was pressed from the click to the reply.
 */
package com.obsarix.butterfly.fragment.scheme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.expert.ExpertHomeActivity;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.adapter.ExpertRankingListAdapter;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPLazyFragment;
import com.obsarix.butterfly.bean.base.BaseBeanK;
import com.obsarix.butterfly.bean.expert.Expert;
import com.obsarix.butterfly.bean.scheme.ExpertFlagInfo;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.CircleTransform;
import com.obsarix.butterfly.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Built through newInstance so the ranking kind survives in the arguments bundle. The presenter
 * posts each request and reports back through viewSuccess or viewFaild with the endpoint string.
 */
public class ExpertRankingListFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {

    @BindView(R.id.ll_match_menu)
    LinearLayout ll_match_menu;

    @BindView(R.id.btn_change_type1)
    TextView btn_change_type1;

    @BindView(R.id.btn_change_type2)
    TextView btn_change_type2;

    @BindView(R.id.rv_expert_ranking)
    RecyclerView rv_expert_ranking;

    @BindView(R.id.iv_rank_head1)
    ImageView iv_rank_head1;

    @BindView(R.id.iv_rank_head2)
    ImageView iv_rank_head2;

    @BindView(R.id.iv_rank_head3)
    ImageView iv_rank_head3;

    @BindView(R.id.tv_rank_name1)
    TextView tv_rank_name1;

    @BindView(R.id.tv_rank_name2)
    TextView tv_rank_name2;

    @BindView(R.id.tv_rank_name3)
    TextView tv_rank_name3;

    @BindView(R.id.tv_follow_total1)
    TextView tv_follow_total1;

    @BindView(R.id.tv_follow_total2)
    TextView tv_follow_total2;

    @BindView(R.id.tv_follow_total3)
    TextView tv_follow_total3;

    @BindView(R.id.tv_hit_title1)
    TextView tv_hit_title1;

    @BindView(R.id.tv_hit_title2)
    TextView tv_hit_title2;

    @BindView(R.id.tv_hit_title3)
    TextView tv_hit_title3;


    @BindView(R.id.tv_hit_content1)
    TextView tv_hit_content1;

    @BindView(R.id.tv_hit_content2)
    TextView tv_hit_content2;

    @BindView(R.id.tv_hit_content3)
    TextView tv_hit_content3;

    @BindView(R.id.btn_follow1)
    TextView btn_follow1;

    @BindView(R.id.btn_follow2)
    TextView btn_follow2;

    @BindView(R.id.btn_follow3)
    TextView btn_follow3;

    @BindView(R.id.btn_football)
    TextView btn_football;

    @BindView(R.id.btn_basketball)
    TextView btn_basketball;

    @BindView(R.id.iv_hit_title1)
    ImageView iv_hit_title1;

    @BindView(R.id.iv_hit_title2)
    ImageView iv_hit_title2;

    @BindView(R.id.iv_hit_title3)
    ImageView iv_hit_title3;

    @BindView(R.id.ll_hit1)
    LinearLayout ll_hit1;

    @BindView(R.id.ll_hit2)
    LinearLayout ll_hit2;

    @BindView(R.id.ll_hit3)
    LinearLayout ll_hit3;

    private ExpertRankingListAdapter expertRankingListAdapter;

    /**
     * Ranking kind read from the arguments in initData, stays 0 when no arguments are set. The
     * switch in initData, onBindClick, viewSuccess and setData chooses the endpoint and the labels
     * from it.
     */
    private int type;
    //1为当前，2为历史
    private int rankType = 1;
    //1是前三位专家的关注按钮，2是列表上的关注按钮
    private int followType;
    //fb 足球，bb 篮球
    private String gameType = "fb";
    //列表显示的专家合集（1.连红 2.近期命中 3.盈利）
    private List<Expert> redList;
    //前三位专家
    private List<Expert> topThreeList;

    /**
     * Each slot list holds three views in slot order, so index i in every list refers to the same
     * top-three slot. They are filled once in initData, and setData and viewSuccess index them
     * with the same i.
     */
    private List<ImageView> topThreeImgList;
    private List<TextView> topThreeNameList;
    private List<TextView> topThreeFansList;
    private List<TextView> topThreeHitContentList;
    private List<ImageView> topThreeImgHitTitleList;
    private List<LinearLayout> topThreeHitLlHit;
    private List<TextView> topThreeBtnFollowList;
    /**
     * Slot of the most recent top-three follow click. viewSuccess flips the button at this slot
     * when the follow reply arrives, so a second click before the first reply moves it.
     */
    private int index;
    private int mPosition;

    /**
     * Stores the kind under the "type" key, which initData reads back with a default of 0.
     */
    public static ExpertRankingListFragment newInstance(int type) {
        ExpertRankingListFragment fragment = new ExpertRankingListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_expert_ranking_list;
    }

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    /**
     * The views bound here go into the slot lists in initData, so binding must come first.
     */
    @Override
    protected void initView(View rootView) {
        ButterKnife.bind(this, rootView);
        //修改透明度
        setTranslucentStatus();
        //设置状态栏黑色字体
        setStatusBarFontDark(true);

        // Vertical, not reversed, so the adapter's first expert is drawn at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_expert_ranking.setLayoutManager(linearLayoutManager);
    }

    /**
     * Runs the request for the chosen kind and sets the header labels to match it. The list is
     * filled later, when the reply reaches setData.
     */
    @Override
    protected void initData() {
        if (getArguments() != null) {
            //类型 0 连红 1 命中 2 获利
            type = getArguments().getInt("type", 0);
        }

        //前三位专家
        topThreeImgList = new ArrayList<>();
        topThreeImgList.add(iv_rank_head1);
        topThreeImgList.add(iv_rank_head2);
        topThreeImgList.add(iv_rank_head3);

        topThreeNameList = new ArrayList<>();
        topThreeNameList.add(tv_rank_name1);
        topThreeNameList.add(tv_rank_name2);
        topThreeNameList.add(tv_rank_name3);

        topThreeFansList = new ArrayList<>();
        topThreeFansList.add(tv_follow_total1);
        topThreeFansList.add(tv_follow_total2);
        topThreeFansList.add(tv_follow_total3);

        List<TextView> topThreeTitle = new ArrayList<>();
        topThreeTitle.add(tv_hit_title1);
        topThreeTitle.add(tv_hit_title2);
        topThreeTitle.add(tv_hit_title3);

        topThreeImgHitTitleList = new ArrayList<>();
        topThreeImgHitTitleList.add(iv_hit_title1);
        topThreeImgHitTitleList.add(iv_hit_title2);
        topThreeImgHitTitleList.add(iv_hit_title3);

        topThreeHitLlHit = new ArrayList<>();
        topThreeHitLlHit.add(ll_hit1);
        topThreeHitLlHit.add(ll_hit2);
        topThreeHitLlHit.add(ll_hit3);

        topThreeHitContentList = new ArrayList<>();
        topThreeHitContentList.add(tv_hit_content1);
        topThreeHitContentList.add(tv_hit_content2);
        topThreeHitContentList.add(tv_hit_content3);

        topThreeBtnFollowList = new ArrayList<>();
        topThreeBtnFollowList.add(btn_follow1);
        topThreeBtnFollowList.add(btn_follow2);
        topThreeBtnFollowList.add(btn_follow3);

        // The slot lists must be built before any reply reaches setData, which indexes them by
        // slot.
        initListOnClick();

        // A kind other than 0, 1 or 2 matches no case, so no request is sent and the labels keep
        // their layout defaults.
        switch (type) {
            case 0:
                requestRedPlacard();
                tv_hit_title1.setText("连");
                tv_hit_title2.setText("连");
                tv_hit_title3.setText("连");
                iv_hit_title1.setVisibility(View.GONE);
                iv_hit_title2.setVisibility(View.GONE);
                iv_hit_title3.setVisibility(View.GONE);

                btn_change_type1.setText("当前连红");
                btn_change_type2.setText("历史连红");
                break;
            case 1:
                requestHitPlacard();
                tv_hit_title1.setText("近");
                tv_hit_title2.setText("近");
                tv_hit_title3.setText("近");
                iv_hit_title1.setVisibility(View.VISIBLE);
                iv_hit_title2.setVisibility(View.VISIBLE);
                iv_hit_title3.setVisibility(View.VISIBLE);

                btn_change_type1.setText("近10场");
                btn_change_type2.setText("近20场");
                break;
            case 2:
                requestHBPlacard();
                tv_hit_title1.setVisibility(View.GONE);
                tv_hit_title2.setVisibility(View.GONE);
                tv_hit_title3.setVisibility(View.GONE);
                iv_hit_title1.setVisibility(View.GONE);
                iv_hit_title2.setVisibility(View.GONE);
                iv_hit_title3.setVisibility(View.GONE);

                btn_change_type1.setText("近10场");
                btn_change_type2.setText("近20场");
                break;
        }
    }

    private void initListOnClick() {

    }

    //榜单请求--盈利
    private void requestHBPlacard() {
        // TreeMap keeps the keys sorted, so the parameters reach the presenter in key order. Only
        // page 1 with up to 50 experts is asked for. The "type" key carries rankType, not the
        // ranking kind, and "play_type" carries gameType.
        TreeMap<String, Object> objectTreeMap = new TreeMap<>();
        objectTreeMap.put("type", rankType);
        objectTreeMap.put("page", 1);
        objectTreeMap.put("limit", 50);
        objectTreeMap.put("play_type", gameType);
        // The TypeToken records the generic reply type, which a plain class literal would lose.
        // The presenter gets a wrapper of a list of Expert.
        Type type = new TypeToken<BaseBeanK<List<Expert>>>() {
        }.getType();
        // The endpoint string is also the api key that viewSuccess switches on, so both must stay
        // identical.
        mPresenter.postPresenter("scheme/v2/placard/getHbListV4", objectTreeMap, type);
    }

    //榜单请求--近期命中
    private void requestHitPlacard() {
        TreeMap<String, Object> objectTreeMap = new TreeMap<>();
        objectTreeMap.put("type", rankType);
        objectTreeMap.put("page", 1);
        objectTreeMap.put("limit", 50);
        objectTreeMap.put("play_type", gameType);
        Type type = new TypeToken<BaseBeanK<List<Expert>>>() {
        }.getType();
        // Same parameters as the other two ranking requests. Only the endpoint differs, and it
        // must match its case in viewSuccess.
        mPresenter.postPresenter("scheme/v2/placard/getHitListV4", objectTreeMap, type);
    }

    //榜单请求--连红
    private void requestRedPlacard() {
        TreeMap<String, Object> objectTreeMap = new TreeMap<>();
        objectTreeMap.put("type", rankType);
        objectTreeMap.put("page", 1);
        objectTreeMap.put("limit", 50);
        objectTreeMap.put("play_type", gameType);
        Type type = new TypeToken<BaseBeanK<List<Expert>>>() {
        }.getType();
        // Sent at start for kind 0 and again after every tab change or list follow while the kind
        // is 0.
        mPresenter.postPresenter("scheme/v2/placard/getRedListV4", objectTreeMap, type);
    }

    /**
     * The two rank tabs and the two sport tabs share this handler. Each tab changes one filter
     * field and sends the current kind's request again, so the other filter keeps its last value.
     */
    @OnClick({R.id.btn_change_type1,
            R.id.btn_change_type2,
            R.id.btn_football,
            R.id.btn_basketball})
    void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.btn_change_type1:
                // clearStatus resets both rank tabs first, so only the pressed one stays
                // highlighted.
                clearStatus();
                btn_change_type1.setBackground(getResources().getDrawable(R.drawable.shape_4c21242c_14dp));
                btn_change_type1.setTextColor(getResources().getColor(R.color.colorWhite));
                // Must be set before the request, because the request methods read rankType when
                // they build their parameters.
                rankType = 1;
                switch (type) {
                    case 0:
                        requestRedPlacard();
                        break;
                    case 1:
                        requestHitPlacard();
                        break;
                    case 2:
                        requestHBPlacard();
                        break;
                }
                break;
            case R.id.btn_change_type2:
                clearStatus();
                btn_change_type2.setBackground(getResources().getDrawable(R.drawable.shape_4c21242c_14dp));
                btn_change_type2.setTextColor(getResources().getColor(R.color.colorWhite));
                rankType = 2;
                switch (type) {
                    case 0:
                        requestRedPlacard();
                        break;
                    case 1:
                        requestHitPlacard();
                        break;
                    case 2:
                        requestHBPlacard();
                        break;
                }
                break;
            case R.id.btn_football:
                // Both sport buttons lose their icon, background and white text before the pressed
                // one is styled.
                clearStatusGamePlay();
                btn_football.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_football1), null, null, null);
                btn_football.setBackground(getResources().getDrawable(R.drawable.shape_ea4e4f_15dp));
                btn_football.setTextColor(getResources().getColor(R.color.colorWhite));
                // Set before the request so "play_type" carries the new sport. rankType is not
                // reset, so a history tab stays in force across sports.
                gameType = "fb";
                // Repeats initData's per-kind label setup alongside the new request.
                switch (type) {
                    case 0:
                        requestRedPlacard();
                        tv_hit_title1.setText("连");
                        tv_hit_title2.setText("连");
                        tv_hit_title3.setText("连");
                        iv_hit_title1.setVisibility(View.GONE);
                        iv_hit_title2.setVisibility(View.GONE);
                        iv_hit_title3.setVisibility(View.GONE);

                        btn_change_type1.setText("当前连红");
                        btn_change_type2.setText("历史连红");
                        break;
                    case 1:
                        requestHitPlacard();
                        tv_hit_title1.setText("近");
                        tv_hit_title2.setText("近");
                        tv_hit_title3.setText("近");
                        iv_hit_title1.setVisibility(View.VISIBLE);
                        iv_hit_title2.setVisibility(View.VISIBLE);
                        iv_hit_title3.setVisibility(View.VISIBLE);

                        btn_change_type1.setText("近10场");
                        btn_change_type2.setText("近20场");
                        break;
                    case 2:
                        requestHBPlacard();
                        tv_hit_title1.setVisibility(View.GONE);
                        tv_hit_title2.setVisibility(View.GONE);
                        tv_hit_title3.setVisibility(View.GONE);
                        iv_hit_title1.setVisibility(View.GONE);
                        iv_hit_title2.setVisibility(View.GONE);
                        iv_hit_title3.setVisibility(View.GONE);

                        btn_change_type1.setText("近10场");
                        btn_change_type2.setText("近20场");
                        break;
                }
                break;
            case R.id.btn_basketball:
                clearStatusGamePlay();
                btn_basketball.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_basketball2), null, null, null);
                btn_basketball.setBackground(getResources().getDrawable(R.drawable.shape_ea4e4f_15dp));
                btn_basketball.setTextColor(getResources().getColor(R.color.colorWhite));
                // Same flow as the football case, with "bb" as the sport sent to the server.
                gameType = "bb";
                switch (type) {
                    case 0:
                        requestRedPlacard();

                        tv_hit_title1.setText("连");
                        tv_hit_title2.setText("连");
                        tv_hit_title3.setText("连");
                        iv_hit_title1.setVisibility(View.GONE);
                        iv_hit_title2.setVisibility(View.GONE);
                        iv_hit_title3.setVisibility(View.GONE);

                        btn_change_type1.setText("当前连红");
                        btn_change_type2.setText("历史连红");
                        break;
                    case 1:
                        requestHitPlacard();
                        tv_hit_title1.setText("近");
                        tv_hit_title2.setText("近");
                        tv_hit_title3.setText("近");
                        iv_hit_title1.setVisibility(View.VISIBLE);
                        iv_hit_title2.setVisibility(View.VISIBLE);
                        iv_hit_title3.setVisibility(View.VISIBLE);

                        btn_change_type1.setText("近10场");
                        btn_change_type2.setText("近20场");
                        break;
                    case 2:
                        requestHBPlacard();
                        tv_hit_title1.setVisibility(View.GONE);
                        tv_hit_title2.setVisibility(View.GONE);
                        tv_hit_title3.setVisibility(View.GONE);
                        iv_hit_title1.setVisibility(View.GONE);
                        iv_hit_title2.setVisibility(View.GONE);
                        iv_hit_title3.setVisibility(View.GONE);

                        btn_change_type1.setText("近10场");
                        btn_change_type2.setText("近20场");
                        break;
                }
                break;
        }
    }

    //关注专家请求
    private void requestFocusExpert(String expertUserId) {
        TreeMap<String, Object> objectTreeMap = new TreeMap<>();
        objectTreeMap.put("expert_user_id", expertUserId);
        mPresenter.postPresenter("scheme/v1/scheme/focus_expert", objectTreeMap, BaseBean.class);
    }

    /**
     * Both rank tabs go back to no background and the dimmer text color. The caller then styles
     * the selected one.
     */
    private void clearStatus() {
        btn_change_type1.setBackground(null);
        btn_change_type2.setBackground(null);
        btn_change_type1.setTextColor(getResources().getColor(R.color.color99FFFFFF));
        btn_change_type2.setTextColor(getResources().getColor(R.color.color99FFFFFF));
    }

    /**
     * Both sport buttons lose icon and background. The caller restores them on the pressed one
     * only.
     */
    private void clearStatusGamePlay() {
        btn_football.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        btn_basketball.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        btn_football.setBackground(null);
        btn_basketball.setBackground(null);
        btn_football.setTextColor(getResources().getColor(R.color.colorEA4E4F));
        btn_basketball.setTextColor(getResources().getColor(R.color.colorEA4E4F));
    }

    /**
     * Ranking replies arrive as a list, which is cast to List of Expert and passed to setData. A
     * BaseBean reply is shown as a toast, and then followType decides what happens next.
     */
    @Override
    public void viewSuccess(Object data, String api) {
        // Only the three ranking endpoints are listed, so any other api string falls through to
        // the instanceof check below.
        switch (api) {
            case "scheme/v2/placard/getRedListV4":
            case "scheme/v2/placard/getHitListV4":
            case "scheme/v2/placard/getHbListV4":
                List<Expert> expertList = (List<Expert>) data;
                setData(expertList);
                break;
        }

        if (data instanceof BaseBean) {
            ToastUtil.showShort(((BaseBean) data).msg);
            //更新关注数据
            if (followType == 2) {
                switch (type) {
                    case 0:
                        requestRedPlacard();
                        break;
                    case 1:
                        requestHitPlacard();
                        break;
                    case 2:
                        requestHBPlacard();
                        break;
                }
            } else {
                //已经关注
                if (topThreeList.get(index).isFocus() == 1) {
                    topThreeList.get(index).setFocus(2);

                    topThreeBtnFollowList.get(index).setBackground(getResources().getDrawable(R.drawable.shape_transparent_12dp_border_db2b23));
                    topThreeBtnFollowList.get(index).setTextColor(getResources().getColor(R.color.colorDB2B23));
                    topThreeBtnFollowList.get(index).setText("关注");
                } else {
                    topThreeList.get(index).setFocus(1);

                    topThreeBtnFollowList.get(index).setBackground(getResources().getDrawable(R.drawable.shape_transparent_12dp_border_bcbdbf));
                    topThreeBtnFollowList.get(index).setTextColor(getResources().getColor(R.color.colorBCBDBF));
                    topThreeBtnFollowList.get(index).setText("已关注");
                }
            }
        }
    }

    /**
     * redList keeps the whole reply for the adapter and its click listeners. topThreeList is a
     * copy of at most the first three entries. For example, a reply of 5 experts fills all three
     * slots and lists all 5 below; a reply of 2 fills slots 0 and 1 and clears slot 2.
     */
    private void setData(List<Expert> expertList) {
        this.redList = expertList;
        topThreeList = getLimitedList(expertList, 3);
        // The loop runs only as far as the reply goes. With fewer than three experts, the
        // remaining slots are cleared after the loop.
        for (int i = 0; i < topThreeList.size(); i++) {
            Expert expert = topThreeList.get(i);
            ExpertFlagInfo flagData = expert.getFlagData();
            // The row is made visible first, because an earlier setData may have hidden it. The
            // flag check below can hide it again for this expert.
            topThreeHitLlHit.get(i).setVisibility(View.VISIBLE);
            displayCircleFromWeb(expert.getExpertAvatar(), topThreeImgList.get(i));
            topThreeNameList.get(i).setText(expert.getNickname());
            // A focus value of 1 draws the followed style and anything else draws the follow
            // style. viewSuccess flips between the same two styles.
            if (expert.isFocus() == 1) {
                topThreeBtnFollowList.get(i).setBackground(getResources().getDrawable(R.drawable.shape_transparent_12dp_border_bcbdbf));
                topThreeBtnFollowList.get(i).setTextColor(getResources().getColor(R.color.colorBCBDBF));
                topThreeBtnFollowList.get(i).setText("已关注");
            } else {
                topThreeBtnFollowList.get(i).setBackground(getResources().getDrawable(R.drawable.shape_transparent_12dp_border_db2b23));
                topThreeBtnFollowList.get(i).setTextColor(getResources().getColor(R.color.colorDB2B23));
                topThreeBtnFollowList.get(i).setText("关注");
            }

            // The listeners need a final copy of the loop counter. They read topThreeList when
            // clicked, so they see the latest reply's expert in that slot.
            int finalI = i;
            topThreeBtnFollowList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isLoginStatus() decides the path: when it is false the login screen opens
                    // and no request is sent, so index and followType keep their old values.
                    if (!isLoginStatus()) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        // followType and index must be set before the request, because viewSuccess
                        // reads them when the reply arrives.
                        followType = 1;
                        index = finalI;
                        requestFocusExpert(topThreeList.get(finalI).getExpertUserId());
                    }
                }
            });

            topThreeImgList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), ExpertHomeActivity.class).putExtra("expert_user_id", topThreeList.get(finalI).getExpertUserId()));
                }
            });

            // The header labels for all three slots are set again on each pass, matching
            // initData's setup for the same kind. Only the content of slot i depends on this
            // expert's flag data.
            switch (type) {
                case 0:
                    tv_hit_title1.setText("连");
                    tv_hit_title2.setText("连");
                    tv_hit_title3.setText("连");
                    iv_hit_title1.setVisibility(View.GONE);
                    iv_hit_title2.setVisibility(View.GONE);
                    iv_hit_title3.setVisibility(View.GONE);

                    // Shown only when a streak count exists and is not "0"; for example, "5"
                    // becomes "5连红". INVISIBLE hides the row but keeps its space, so the slots
                    // stay aligned.
                    if (flagData != null && flagData.getRedNumber() != null && !flagData.getRedNumber().equals("0")) {
                        topThreeHitContentList.get(i).setText(flagData.getRedNumber() + "连红");
                    } else {
                        topThreeHitLlHit.get(i).setVisibility(View.INVISIBLE);
                    }

                    break;
                case 1:
                    tv_hit_title1.setText("近");
                    tv_hit_title2.setText("近");
                    tv_hit_title3.setText("近");
                    iv_hit_title1.setVisibility(View.VISIBLE);
                    iv_hit_title2.setVisibility(View.VISIBLE);
                    iv_hit_title3.setVisibility(View.VISIBLE);

                    // Both counts must be present and the hit count must not be "0"; for example,
                    // "10" and "7" become "近10中7". The first count alone is not checked against
                    // "0".
                    if (flagData != null && flagData.getJinNumber() != null && flagData.getHitNumber() != null && !flagData.getHitNumber().equals("0")) {
                        topThreeHitContentList.get(i).setText("近" + flagData.getJinNumber() + "中" + flagData.getHitNumber());
                    } else {
                        topThreeHitLlHit.get(i).setVisibility(View.INVISIBLE);
                    }
                    break;
                case 2:
                    tv_hit_title1.setVisibility(View.GONE);
                    tv_hit_title2.setVisibility(View.GONE);
                    tv_hit_title3.setVisibility(View.GONE);
                    iv_hit_title1.setVisibility(View.GONE);
                    iv_hit_title2.setVisibility(View.GONE);
                    iv_hit_title3.setVisibility(View.GONE);


                    // The rate string gets a percent sign; for example, "80" becomes "80%". A
                    // missing rate or "0" hides the row.
                    if (flagData != null && flagData.getRate() != null && !flagData.getRate().equals("0")) {
                        topThreeHitContentList.get(i).setText(flagData.getRate() + "%");
                    } else {
                        topThreeHitLlHit.get(i).setVisibility(View.INVISIBLE);
                    }
                    break;
            }

        }

        // Starts right after the last filled slot and runs to 3. For example, one expert clears
        // slots 1 and 2. Glide's clear cancels any pending avatar load, so an image from an
        // earlier reply cannot land on the reset placeholder.
        for (int i = topThreeList.size(); i < topThreeImgList.size(); i++) {
            topThreeBtnFollowList.get(i).setOnClickListener(null);
            topThreeImgList.get(i).setOnClickListener(null);
            Glide.with(getActivity()).clear(topThreeImgList.get(i));
            topThreeImgList.get(i).setImageResource(R.mipmap.ic_head_img);
            topThreeNameList.get(i).setText("");
            // Only the name and hit row are cleared here; the fans count text and follow button
            // text are left as they were.
            topThreeHitLlHit.get(i).setVisibility(View.INVISIBLE);
        }

        // The adapter is created once with the ranking kind and is reused after that. Later
        // replies only swap its data, so its kind stays as first set.
        if (expertRankingListAdapter != null) {
            expertRankingListAdapter.setNewData(redList);
        } else {
            expertRankingListAdapter = new ExpertRankingListAdapter(R.layout.adapter_item_expert_ranking_list, redList, type);
            rv_expert_ranking.setAdapter(expertRankingListAdapter);
        }

        // Listeners are set again on every reply, replacing the earlier ones. They read redList at
        // click time, so positions match the data the adapter holds.
        expertRankingListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                switch (view.getId()) {
                    case R.id.btn_follow:
                        // Marks this follow as coming from the list, so viewSuccess reloads the
                        // ranking instead of flipping a top slot.
                        followType = 2;
                        requestFocusExpert(redList.get(position).getExpertUserId());
                        break;
                }
            }
        });

        expertRankingListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the expert's home screen with the same "expert_user_id" extra that the
                // top-slot avatar clicks use.
                startActivity(new Intent(getActivity(), ExpertHomeActivity.class).putExtra("expert_user_id", redList.get(position).getExpertUserId()));
            }
        });
    }

    /**
     * Only a BaseBean failure shows its message; any other failure object is ignored, and the
     * views keep their last state.
     */
    @Override
    public void viewFaild(Object data, String api) {
        if (data instanceof BaseBean) {
            ToastUtil.showShort(((BaseBean) data).msg);
        }
    }


    /**
     * Always returns a new list, so later changes to the source do not reach the copy. A list of
     * limit or fewer entries is copied whole; a longer one is cut to its first limit entries. For
     * example, 50 experts with a limit of 3 give entries 0 to 2.
     */
    private static List<Expert> getLimitedList(List<Expert> originalList, int limit) {
        if (originalList.size() <= limit) {
            return new ArrayList<>(originalList); // 返回原始List的副本
        }

        return new ArrayList<>(originalList.subList(0, limit)); // 返回原始List的前limit个元素
    }


    /**
     * Loads the url into the view through Glide, with CircleTransform applied as a bitmap
     * transformation. The load is tied to the host activity.
     */
    public void displayCircleFromWeb(String url, ImageView view) {
        Glide.with(getActivity()).load(url).apply(RequestOptions.bitmapTransform(new CircleTransform())).into(view);
    }
}
