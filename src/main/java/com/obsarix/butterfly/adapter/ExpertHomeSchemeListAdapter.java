/*
 * Binds an expert's schemes, each row holding a title, a status stamp, and either the match list
 * or the issue details. When type is 1, a row also shows the price, sale status, publish date and
 * view count. convert builds the title text into msg_data and keeps the row's title view in
 * tv_scheme_title, then schemeTitleRetract writes that text with a first-line indent chosen from
 * the sale status. Both fields must therefore be set for the current row before schemeTitleRetract
 * runs. The nested match list gets its own adapter, and tapping it opens SchemeDetailsActivity for
 * the scheme.
 */
package com.obsarix.butterfly.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.scheme.SchemeDetailsActivity;
import com.obsarix.butterfly.bean.ExpertInfoBean;
import com.obsarix.butterfly.widght.StampView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class ExpertHomeSchemeListAdapter extends BaseQuickAdapter<ExpertInfoBean.DataBean.SchemeBean, BaseViewHolder> {


    public ExpertHomeSchemeListAdapter(int layoutResId, List<ExpertInfoBean.DataBean.SchemeBean> list, int type) {
        super(layoutResId, list);
        // type is assigned only here, so every row shows or hides the price area the same way.
        this.type = type;
    }

    /**
     * These two fields are shared between convert and schemeTitleRetract for the row being bound.
     */
    private TextView tv_scheme_title;
    private String msg_data;//标题文字
    //type=1 时显示价格与售卖状态
    private int type;

    @Override
    protected void convert(BaseViewHolder helper, ExpertInfoBean.DataBean.SchemeBean item) {
        TextView tv_scheme_status = helper.getView(R.id.tv_scheme_status);
        tv_scheme_title = helper.getView(R.id.tv_scheme_title);
        TextView tv_scheme_original_money = helper.getView(R.id.tv_scheme_original_money);
        TextView tv_scheme_money = helper.getView(R.id.tv_scheme_money);
        TextView tv_active_name = helper.getView(R.id.tv_active_name);
        tv_scheme_original_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//横线
        RelativeLayout ll_fc_info = helper.getView(R.id.ll_fc_info);
        TextView tv_fc_type = helper.getView(R.id.tv_fc_type);
        TextView tv_no = helper.getView(R.id.tv_no);
        TextView tv_time = helper.getView(R.id.tv_time);
        RelativeLayout rl_scheme_bottom_info = helper.getView(R.id.rl_scheme_bottom_info);


        if (type == 1) {
            rl_scheme_bottom_info.setVisibility(View.VISIBLE);
            // A dis_price of "0" means no discount, so only price shows. Otherwise dis_price is
            // shown as the current price and price as the struck-through original; for example, a
            // price of "88" and a dis_price of "58" show 58 beside a crossed-out 88.
            if (item.dis_price.equals("0")) { //原价
                tv_scheme_original_money.setVisibility(View.GONE);
                tv_scheme_money.setText(item.price);
            } else {
                tv_scheme_original_money.setVisibility(View.VISIBLE);
                //显示优惠价
                tv_scheme_money.setText(item.dis_price);
                tv_scheme_original_money.setText(item.price);
            }
            // The activity name is set only when is_discount is 1 and is cleared otherwise, so a
            // recycled row keeps no old name.
            if (item.is_discount == 1) {
                tv_active_name.setText(item.activity_name);
            } else {
                tv_active_name.setText("");
            }
        } else {
            rl_scheme_bottom_info.setVisibility(View.GONE);
        }

        msg_data = "";//标题文字
        // This builds the title prefix: game_type "A" with play_type "B" gives "【A | B】", either
        // one alone gives "【A】" or "【B】", and neither gives no prefix. The recommendation title
        // then follows the prefix.
        if (!StringUtils.isEmpty(item.game_type) || !StringUtils.isEmpty(item.play_type)) {
            if (StringUtils.isEmpty(item.game_type)) {
                msg_data = "【" + item.play_type + "】";
            } else if (StringUtils.isEmpty(item.play_type)) {
                msg_data = "【" + item.game_type + "】";
            } else {
                msg_data = "【" + item.game_type + " | " + item.play_type + "】";
            }
        }
        msg_data += item.recommendation_title;
        StampView stampView = helper.getView(R.id.stampView);

        if (type == 1) {
            // Only "stop" and "sale" show the status label and indent the title's first line by 35
            // dp, and only "sale" also shows the price. Every other status hides both and leaves
            // the title unindented.
            switch (item.buy_status) {
                case "red":
                    tv_scheme_status.setText("★红★");
                    tv_scheme_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_ea4e4f_2dp));
                    tv_scheme_status.setVisibility(View.GONE);
                    tv_scheme_money.setVisibility(View.GONE);
                    schemeTitleRetract(0);
                    break;
                case "black":
                    tv_scheme_status.setText("★黑★");
                    tv_scheme_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_e2e2e2_2dp));
                    tv_scheme_status.setVisibility(View.GONE);
                    tv_scheme_money.setVisibility(View.GONE);
                    schemeTitleRetract(0);
                    break;
                case "stop":
                    tv_scheme_status.setText("停售");
                    tv_scheme_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_e2e2e2_2dp));
                    tv_scheme_status.setVisibility(View.VISIBLE);
                    tv_scheme_money.setVisibility(View.GONE);
                    schemeTitleRetract(35);
                    break;
                case "sale":
                    tv_scheme_status.setText("在售");
                    tv_scheme_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_ea4e4f_2dp));
                    tv_scheme_status.setVisibility(View.VISIBLE);
                    tv_scheme_money.setVisibility(View.VISIBLE);
                    schemeTitleRetract(35);
                    break;
                case "expired":
                    tv_scheme_status.setText("失效");
                    tv_scheme_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_e2e2e2_2dp));
                    tv_scheme_status.setVisibility(View.GONE);
                    tv_scheme_money.setVisibility(View.GONE);
                    schemeTitleRetract(0);
                    break;
                default: {
                    tv_scheme_status.setText(item.buy_status);
                    tv_scheme_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_e2e2e2_2dp));
                    tv_scheme_status.setVisibility(View.GONE);
                    tv_scheme_money.setVisibility(View.GONE);
                    schemeTitleRetract(0);
                    break;
                }
            }
        } else {
            // When type is not 1, the title is never indented and the status label keeps whatever
            // visibility the layout gives it.
            schemeTitleRetract(0);
        }
        // The stamp is set for every type. Red, black and expired show a coloured stamp, stop and
        // sale hide it, and any other status is stamped with its own text in red.
        switch (item.buy_status) {
            case "red":
                stampView.setVisibility(View.VISIBLE);
                stampView.setStampText("★红★");
                stampView.setColor("#F03C3A");
                break;
            case "black":
                stampView.setVisibility(View.VISIBLE);
                stampView.setStampText("★黑★");
                stampView.setColor("#3E3F46");
                break;
            case "stop":
                stampView.setVisibility(View.GONE);
                break;
            case "sale":
                stampView.setVisibility(View.GONE);
                break;
            case "expired":
                stampView.setVisibility(View.VISIBLE);
                stampView.setStampText("失效");
                stampView.setColor("#BCBDBF");

                break;
            default: {
                stampView.setVisibility(View.VISIBLE);
                stampView.setStampText(item.buy_status);
                stampView.setColor("#F03C3A");
                break;
            }

        }

        // Both parts are joined as they are, and a missing one prints as empty.
        helper.setText(R.id.tv_play_type, StringUtils.null2Length0(item.game_type) + "  |  " + StringUtils.null2Length0(item.play_type));
        // Publish date and view count are written only when type is 1; for example, a uv_base of
        // 120 shows "浏览量120".
        if (type == 1) {
            helper.setText(R.id.tv_publish_date, item.create_time).setText(R.id.tv_scheme_number, "浏览量" + item.uv_base);
        }
        List<ExpertInfoBean.DataBean.SchemeBean.MatchBean> list = item.match;
        // A new nested adapter is built on every bind. Tapping any match opens this scheme's
        // details, not the match's. An empty list clears the nested list and shows ll_fc_info.
        if (CollectionUtils.isNotEmpty(list)) {
            ll_fc_info.setVisibility(View.GONE);
            RecyclerView rv_scheme_match_list = helper.getView(R.id.rv_scheme_match_list);
            rv_scheme_match_list.setLayoutManager(new LinearLayoutManager(mContext));
            ExportSchemeMatchTextListAdapter matchTextListAdapter = new ExportSchemeMatchTextListAdapter(R.layout.adapter_item_home_scheme_text, list);
            rv_scheme_match_list.setAdapter(matchTextListAdapter);
            matchTextListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mContext.startActivity(new Intent(mContext, SchemeDetailsActivity.class)
                            .putExtra("recommendation_id", item.recommendation_id));
                }
            });
        } else {
            ll_fc_info.setVisibility(View.VISIBLE);
            RecyclerView rv_scheme_match_list = helper.getView(R.id.rv_scheme_match_list);
            rv_scheme_match_list.setAdapter(null);
        }
        // Without an issue, tv_fc_type and tv_no are cleared.
        if (!StringUtils.isEmpty(item.issue)) {
            helper.setText(R.id.tv_fc_type, item.game_type);
            helper.setText(R.id.tv_no, item.issue);
        } else {
            helper.setText(R.id.tv_fc_type, "");
            helper.setText(R.id.tv_no, "");
        }
        // open_date is used when present; otherwise official_open_date is shown, whatever it
        // holds.
        if (!StringUtils.isEmpty(item.open_date)){
            helper.setText(R.id.tv_time, item.open_date);
        } else {
            helper.setText(R.id.tv_time, item.official_open_date);
        }
    }

    /**
     * Sets msg_data on tv_scheme_title with the first line indented by indent dp and later lines
     * flush, the span covering the whole text. For example, an indent of 35 on a density-3 screen
     * pushes the first line about 105 px to the right.
     */
    private void schemeTitleRetract(int indent) {
        SpannableString spannableString = new SpannableString(msg_data);
        LeadingMarginSpan.Standard leadingMarginSpan = new LeadingMarginSpan.Standard(UIUtil.dip2px(mContext, indent), 0);
        spannableString.setSpan(leadingMarginSpan, 0, msg_data.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_scheme_title.setText(spannableString);
    }

}
