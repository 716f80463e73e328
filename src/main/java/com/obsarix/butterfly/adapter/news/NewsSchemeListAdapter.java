/*
 * Binds each news-page scheme item into one row: a round expert avatar, badges chosen by the
 * item's flag string, a price pair with the original price struck through, and a nested
 * RecyclerView listing the scheme's matches. ll_flag_data is set by is_flag_data, set again in
 * both branches of the is_scheme check, and hidden once more when flag is empty, so the last rule
 * that applies decides it. The data list is kept only to find the last row and hide its divider.
 * Tapping any match in the nested list opens SchemeDetailsActivity for the item's
 * recommendation_id. Taps on head_img go to the child-click listener registered on this adapter.
 */
package com.obsarix.butterfly.adapter.news;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.scheme.SchemeDetailsActivity;
import com.obsarix.butterfly.adapter.INfoSchemeMatchTextListAdapter;
import com.obsarix.butterfly.bean.news.NewsSchemeListBean;
import com.obsarix.butterfly.utils.CircleTransform;
import com.obsarix.butterfly.utils.textview.TypeFaceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 新闻页面资讯适配器
 */
public class NewsSchemeListAdapter extends BaseQuickAdapter<NewsSchemeListBean.DataBean, BaseViewHolder> {

    /**
     * The same list handed to the base adapter, read here only to find the last position.
     */
    private final List<NewsSchemeListBean.DataBean> data;

    public NewsSchemeListAdapter(int layoutResId, List<NewsSchemeListBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsSchemeListBean.DataBean item) {
        ImageView imgHead = helper.getView(R.id.head_img);//专家头像
        LinearLayout llFlagData = helper.getView(R.id.ll_flag_data);//专家的比赛信息的布局
        LinearLayout llContinuousRed = helper.getView(R.id.ll_match_continuous_red);//连红
        TextView tvRedNumber1 = helper.getView(R.id.tv_match_red_number1);
        TextView tvRedNumber2 = helper.getView(R.id.tv_match_red_number2);
        LinearLayout llTenHit = helper.getView(R.id.ll_ten_hit);//近期命中
        TextView tvTenHit1 = helper.getView(R.id.tv_ten_hit1);
        TextView tvTenHit2 = helper.getView(R.id.tv_ten_hit2);
        LinearLayout llContinuous = helper.getView(R.id.ll_continuous_red);//连续多少红
        TextView tvRedNumber3 = helper.getView(R.id.tv_red_number1);
        TextView tvRedNumber4 = helper.getView(R.id.tv_red_number2);

        TextView tvRate = helper.getView(R.id.tv_redness_ratio);//专家红乑率
        TextView tvTargetRate = helper.getView(R.id.tv_target_rate);//专家让球命中率
        // The DIN bold italic face is applied on every bind, to the two rate numbers only.
        TypeFaceUtils.setDinBoldItalic(mContext, tvRate);
        TypeFaceUtils.setDinBoldItalic(mContext, tvTargetRate);
        TextView tvTargetTitle = helper.getView(R.id.tv_target_title);
        View vwLine = helper.getView(R.id.vw_line);
        TextView tvSchemeOriginMoney = helper.getView(R.id.tv_scheme_original_money);//原价
        TextView tvSchemeMoney = helper.getView(R.id.tv_scheme_money);//价钱
        TextView tvSchemeActive = helper.getView(R.id.tv_active_name);//活动 打折啊  什么的
        //删除线
        tvSchemeOriginMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // item.expert must be non-null here; the avatar is cropped to a circle by
        // displayCircleFromWeb.
        displayCircleFromWeb(item.expert.expert_avatar, imgHead);
        helper.setText(R.id.tv_expert_name, item.expert.nickname);//专家名字

        if (item.is_flag_data == 1) {
            llFlagData.setVisibility(View.VISIBLE);
        } else {
            llFlagData.setVisibility(View.GONE);
        }

        // With is_scheme 1 the streak row is built from the competition, e.g. competition_name "X"
        // and competition_red_number 5 give "X  5连红".
        if (item.is_scheme == 1) {
            //是否有  连红 0 没有 1 有
            llContinuousRed.setVisibility(View.VISIBLE);

            llFlagData.setVisibility(View.VISIBLE);
            tvRedNumber1.setText("连");
            tvRedNumber2.setText(item.competition_name + "  " + item.competition_red_number + "连红");
        } else {
            llContinuousRed.setVisibility(View.GONE);
            llFlagData.setVisibility(View.GONE);
        }


        /****   flag  有值   flag_data数据  要显示 返回的标签没有值》不用显示 *****/


        if (item.flag != null && !TextUtils.isEmpty(item.flag)) {
            // A non-empty flag shows the rate and its title, and four values choose which fields
            // fill them. Any other non-empty value makes both visible but sets no text, so a
            // recycled holder keeps what an earlier bind left there.
            tvRate.setVisibility(View.VISIBLE);
            tvTargetTitle.setVisibility(View.VISIBLE);
            // The big number is the expert's red_number and the streak row is hidden. The
            // recent-hit row shows only when flag_data and hit_games exist, e.g. number_games "10"
            // and hit_games "7" give "近10中7".
            if (item.flag.equals("redAnchorPriority")) {  //1.连红数据 连红/经验值
                tvRate.setText(item.expert.extra.red_number);
                tvTargetRate.setVisibility(View.GONE);
                tvTargetTitle.setText("连红");
                llContinuous.setVisibility(View.GONE);
                if (item.flag_data != null && item.flag_data.hit_games != null) {
                    llTenHit.setVisibility(View.VISIBLE);
                    tvTenHit2.setText("近" + item.flag_data.number_games + "中" + item.flag_data.hit_games);
                    tvTenHit1.setText("近");
                } else {
                    llTenHit.setVisibility(View.GONE);
                }

            } else if (item.flag.equals("redPriority")) { //2.连红数据 经验值/经验值
                // This binds exactly as the redAnchorPriority branch does.
                tvRate.setText(item.expert.extra.red_number);
                tvTargetRate.setVisibility(View.GONE);
                tvTargetTitle.setText("连红");
                llContinuous.setVisibility(View.GONE);
                if (item.flag_data != null && item.flag_data.hit_games != null) {
                    llTenHit.setVisibility(View.VISIBLE);
                    tvTenHit2.setText("近" + item.flag_data.number_games + "中" + item.flag_data.hit_games);
                    tvTenHit1.setText("近");
                } else {
                    llTenHit.setVisibility(View.GONE);
                }
            } else if (item.flag.equals("hitRatePriority")) { //3.连红数据  3连红/十场命中率 //红乑率显示的是 十场命中率的数据
                // The big number is ten_hit_rate and the title comes from ten_games, e.g. "10"
                // gives "近10命中". The recent-hit row is hidden and the streak row depends on
                // flag_data.red_number.
                tvRate.setText(item.expert.extra.ten_hit_rate);
                tvTargetRate.setVisibility(View.VISIBLE);
                llTenHit.setVisibility(View.GONE);
                tvTargetTitle.setText("近" + item.expert.extra.ten_games + "命中");

                if (item.flag_data != null && item.flag_data.red_number != null) {
                    llContinuous.setVisibility(View.VISIBLE);
                    tvRedNumber4.setText(item.flag_data.red_number + "连红");
                    tvRedNumber3.setText("连");
                } else {
                    llContinuous.setVisibility(View.GONE);
                }
            } else if (item.flag.equals("hbRatePriority")) { //4.投注价值    红乑率 是 hb_ratio   近x 是hb_number
                // The big number is hb_ratio and the title comes from hb_number, e.g. "5" gives
                // "近5回报".
                tvRate.setText(item.expert.extra.hb_ratio);
                tvTargetRate.setVisibility(View.VISIBLE);
                tvTargetTitle.setText("近" + item.expert.extra.hb_number + "回报");


                if (item.flag_data != null && item.flag_data.hit_games != null) {

                    llTenHit.setVisibility(View.VISIBLE);
                    // A number_games of "0" hides the hit row even when hit_games is present.
                    // number_games must be non-null whenever hit_games is, or equals throws.
                    if (!item.flag_data.number_games.equals("0")) {
                        tvTenHit2.setText("近" + item.flag_data.number_games + "中" + item.flag_data.hit_games);
                        tvTenHit1.setText("近");
                    } else {
                        llTenHit.setVisibility(View.GONE);
                    }

                } else {
                    llTenHit.setVisibility(View.GONE);//近期命中 不显示
                }

                // The same streak rule as the hitRatePriority branch: red_number "3" gives "3连红".
                if (item.flag_data != null && item.flag_data.red_number != null) {
                    //连红数据
                    llContinuous.setVisibility(View.VISIBLE);
                    tvRedNumber4.setText(item.flag_data.red_number + "连红");
                    tvRedNumber3.setText("连");
                } else {
                    llContinuous.setVisibility(View.GONE);
                }
            }
        } else {
            //隐藏项目
            tvRate.setVisibility(View.GONE);
            // With no flag the flag-data layout is hidden too, overriding what is_scheme chose
            // above.
            tvTargetRate.setVisibility(View.GONE);
            tvTargetTitle.setVisibility(View.GONE);
            llFlagData.setVisibility(View.GONE);//专家的比赛信息的布局

        }

        //原价 优惠
        if (item.dis_price.equals("0")) {
            // dis_price "0" means no discount, so only price is shown. dis_price must be non-null.
            // Otherwise dis_price is the current price and price is shown struck through, e.g.
            // price "38" with dis_price "28".
            tvSchemeOriginMoney.setVisibility(View.GONE);
            tvSchemeMoney.setText(item.price);
        } else {
            tvSchemeOriginMoney.setVisibility(View.VISIBLE);
            tvSchemeMoney.setText(item.dis_price);
            tvSchemeOriginMoney.setText(item.price);
        }
        //活动名称
        if (item.is_discount == 1) {
            tvSchemeActive.setText(item.activity_name);
        } else {
            // The text is cleared so a recycled row does not keep another item's activity name.
            tvSchemeActive.setText("");
        }


        // The last row hides its divider with INVISIBLE, so the divider's space is still kept.
        if (helper.getLayoutPosition() == data.size() - 1) {
            vwLine.setVisibility(View.INVISIBLE);
        } else {
            vwLine.setVisibility(View.VISIBLE);

        }

        //玩法
        String type = "";
        // The play label joins whichever parts are present, e.g. game_type "A" and play_type "B"
        // give "A | B". When both are empty it stays "", and the title becomes "【】" followed by
        // recommendation_title.
        if (!StringUtils.isEmpty(item.game_type) || !StringUtils.isEmpty(item.play_type)) {
            if (StringUtils.isEmpty(item.game_type)) {
                type = item.play_type;
            } else if (StringUtils.isEmpty(item.play_type)) {
                type = item.game_type;
            } else {
                type = item.game_type + " | " + item.play_type;
            }
        }

        helper.setText(R.id.tv_play_type, type)//玩法
                .setText(R.id.tv_scheme_title, "【" + type + "】" + item.recommendation_title)//推荐标题
                .setText(R.id.tv_publish_date, item.create_time)//发布时间
                .setText(R.id.tv_scheme_number, "浏览量" + item.uv_base).addOnClickListener(R.id.head_img);//浏览量

        RecyclerView rvSchemeList = helper.getView(R.id.rv_scheme_match_list);//方案比赛列表

        // A new layout manager and adapter are built on every bind, so the nested list is always
        // rebuilt from item.match.
        rvSchemeList.setLayoutManager(new LinearLayoutManager(mContext));
        INfoSchemeMatchTextListAdapter matchTextListAdapter = new INfoSchemeMatchTextListAdapter(R.layout.adapter_item_home_scheme_text, item.match);
        rvSchemeList.setAdapter(matchTextListAdapter);

        //跳转到方案详情
        matchTextListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position is ignored, so every match row opens the same
                // recommendation captured from this bind.
                mContext.startActivity(new Intent(mContext, SchemeDetailsActivity.class).putExtra("recommendation_id", item.recommendation_id));


            }
        });


    }


    //图像加载方法
    public void displayCircleFromWeb(String url, ImageView img) {

        // The request is tied to mContext's lifecycle through Glide.with, and CircleTransform
        // shapes the bitmap before it is shown.
        Glide.with(mContext).load(url).apply(RequestOptions.bitmapTransform(new CircleTransform())).into(img);

    }
}
