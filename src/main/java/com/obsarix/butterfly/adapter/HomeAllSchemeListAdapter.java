/*
 * Binds paid scheme summaries: price, optional discount and activity name, a bracketed type prefix
 * on the title, and a nested list of the scheme's matches. The list can be collapsed, because
 * getItemCount reports at most limitCount rows until toggleExpand(true) sets bToggle. Tapping any
 * match inside a scheme opens SchemeDetailsActivity for that scheme's recommendation_id.
 */
package com.obsarix.butterfly.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.scheme.SchemeDetailsActivity;
import com.obsarix.butterfly.bean.SchemeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

@Deprecated
public class HomeAllSchemeListAdapter extends BaseQuickAdapter<SchemeListBean.DataBean.SchemeBean, BaseViewHolder> {

    private final List<SchemeListBean.DataBean.SchemeBean> data;

    private boolean bToggle = false;//控制展开和收起的变量
    private int limitCount = 1;//默认显示的数量

    public HomeAllSchemeListAdapter(int layoutResId, @Nullable List<SchemeListBean.DataBean.SchemeBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SchemeListBean.DataBean.SchemeBean item) {

        LinearLayout llSchemeItem = helper.getView(R.id.ll_scheme_item);
        TextView tvSchemeOriginalMoney = helper.getView(R.id.tv_scheme_original_money);
        TextView tvSchemeMoney = helper.getView(R.id.tv_scheme_money);
        TextView tvActiveName = helper.getView(R.id.tv_active_name);

        // The strike-through flag is set on every bind, so a recycled view always carries it.
        tvSchemeOriginalMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // A dis_price of "0" means no discount, so only price is shown. Otherwise dis_price is
        // shown as the current price and price appears struck through, for example 58 shown with
        // 88 crossed out.
        if (item.dis_price.equals("0")) {
            tvSchemeOriginalMoney.setVisibility(View.GONE);
            tvSchemeMoney.setText(item.price);
        } else {
            tvSchemeOriginalMoney.setVisibility(View.VISIBLE);
            tvSchemeMoney.setText(item.dis_price);
            tvSchemeOriginalMoney.setText(item.price);
        }

        // The activity name appears only when is_discount is 1 and is cleared otherwise, so
        // recycled rows don't keep it.
        if (item.is_discount == 1) {
            tvActiveName.setText(item.activity_name);
        } else {
            tvActiveName.setText("");
        }

        // The prefix uses whichever of game_type and play_type are non-empty: "A" and "B" give "【A
        // | B】", only "B" gives "【B】", and neither gives no prefix.
        String schemeTitle = "";
        if (!StringUtils.isEmpty(item.game_type) || !StringUtils.isEmpty(item.play_type)) {
            if (StringUtils.isEmpty(item.game_type)) {
                schemeTitle = "【" + item.play_type + "】";
            } else {
                if (StringUtils.isEmpty(item.play_type)) {
                    schemeTitle = "【" + item.game_type + "】";
                } else {
                    schemeTitle = "【" + item.game_type + " | " + item.play_type + "】";
                }
            }
        }

        // tv_play_type joins the raw fields directly, unlike the checked title prefix above.
        helper
                .setText(R.id.tv_play_type, item.game_type + "  |  " + item.play_type)
                .setText(R.id.tv_scheme_title, schemeTitle + item.recommendation_title)
                .setText(R.id.tv_publish_date, item.create_time)
                .setText(R.id.tv_scheme_number, "浏览量" + item.uv_base);

        RecyclerView rvSchemeMatchList = helper.getView(R.id.rv_scheme_match_list);
        rvSchemeMatchList.setLayoutManager(new LinearLayoutManager(mContext));// 垂直滚动规则
        // A new layout manager and inner adapter are created on every bind, fed with the scheme's
        // match list.
        SchemeMatchTextListAdapter schemeMatchTextListAdapter = new SchemeMatchTextListAdapter(R.layout.adapter_item_home_scheme_text, item.match);
        rvSchemeMatchList.setAdapter(schemeMatchTextListAdapter);
        schemeMatchTextListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mContext.startActivity(new Intent(mContext, SchemeDetailsActivity.class).putExtra("recommendation_id", item.recommendation_id));
            }
        });

    }

    /**
     * With 3 schemes and limitCount 1, collapsed returns 1 and expanded returns 3; with 0 or 1
     * schemes the full count is returned either way.
     */
    @Override
    public int getItemCount() {
        super.getItemCount();
        if (getData().size() <= limitCount) {
            return super.getItemCount();
        } else {
            if (bToggle) {
                return super.getItemCount();
            } else {
                return limitCount;
            }
        }
    }

    /**
     * 设置展开状态
     *
     * @param bToggle 是否收缩和展开
     */
    public void toggleExpand(boolean bToggle) {
        // Only stores the flag; the row count changes once the caller refreshes the adapter, for
        // example with notifyDataSetChanged.
        this.bToggle = bToggle;
    }
}
