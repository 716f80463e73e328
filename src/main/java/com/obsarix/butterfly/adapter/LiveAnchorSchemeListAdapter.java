/*
 * Binds each sale-scheme item to a list row. The row shows the price or the discounted price, an
 * activity name, a bracketed title prefix built from the game and play types, and a nested match
 * list with its own adapter. The recommend button and divider appear only when the adapter was
 * built with type 1. Taps on that button go out through the base adapter's child-click listener.
 * When a live schedule id was given, tapping a nested match opens SchemeDetailsActivity for this
 * scheme.
 */
package com.obsarix.butterfly.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.scheme.SchemeDetailsActivity;
import com.obsarix.butterfly.bean.AnchorSaleSchemeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiveAnchorSchemeListAdapter extends BaseQuickAdapter<AnchorSaleSchemeListBean.DataBean, BaseViewHolder> {

    /**
     * Row mode: 1 shows the divider and the recommend button; any other value hides both.
     */
    private final int type;
    /**
     * When null, nested match rows get no click listener, so they open nothing.
     */
    private String live_schedule_id;

    public LiveAnchorSchemeListAdapter(int layoutResId, @Nullable List<AnchorSaleSchemeListBean.DataBean> data, int type, String live_schedule_id) {
        super(layoutResId, data);
        this.type = type;
        this.live_schedule_id = live_schedule_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorSaleSchemeListBean.DataBean item) {

        View line = helper.getView(R.id.view_line1);
        RelativeLayout btnRecommend = helper.getView(R.id.btn_recommended);
        TextView tvOriginalMoney = helper.getView(R.id.tv_scheme_original_money);
        TextView schemeMoney = helper.getView(R.id.tv_scheme_money);
        TextView tvActiveName = helper.getView(R.id.tv_active_name);
        // The strike-through flag is set on every bind because this view is recycled across rows.
        tvOriginalMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // A dis_price of exactly "0" means no discount, and dis_price must be non-null here.
        // Example: price "88" with dis_price "68" shows 68 as the main price and 88 struck
        // through; with dis_price "0" only 88 shows.
        if (item.dis_price.equals("0")) {
            tvOriginalMoney.setVisibility(View.GONE);
            schemeMoney.setText(item.price);
        } else {
            tvOriginalMoney.setVisibility(View.VISIBLE);
            schemeMoney.setText(item.dis_price);
            tvOriginalMoney.setText(item.price);
        }

        if (item.is_discount == 1) {
            tvActiveName.setText(item.activity_name);
        } else {
            // The text is cleared explicitly so a recycled row does not keep another item's
            // activity name.
            tvActiveName.setText("");
        }

        // Both views are set in each branch so a recycled row never keeps the previous mode's
        // visibility.
        if (type == 1) {
            line.setVisibility(View.VISIBLE);
            btnRecommend.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
            btnRecommend.setVisibility(View.GONE);
        }

        // StringUtils.isEmpty counts null as empty. With game type "A" and play type "B" the
        // prefix is 【A | B】, with only "B" it is 【B】, and with neither there is no prefix.
        String recommendation_title = "";
        if (!StringUtils.isEmpty(item.game_type) || !StringUtils.isEmpty(item.play_type)) {
            if (StringUtils.isEmpty(item.game_type)) {
                recommendation_title = "【" + item.play_type + "】";
            } else if (StringUtils.isEmpty(item.play_type)) {
                recommendation_title = "【" + item.game_type + "】";
            } else {
                recommendation_title = "【" + item.game_type + " | " + item.play_type + "】";
            }
        }


        // This line always joins both types with a bar, even when one is empty, unlike the
        // bracketed prefix above.
        helper.setText(R.id.tv_play_type, item.game_type + "  |  " + item.play_type)
                .setText(R.id.tv_scheme_title, recommendation_title + item.recommendation_title)
                .setText(R.id.tv_publish_date, item.create_time)
                .setText(R.id.tv_scheme_number, "浏览量" + item.uv_base)
                .addOnClickListener(R.id.btn_recommended);

        // A fresh layout manager and nested adapter are built on every bind, so no state carries
        // over between recycled rows.
        RecyclerView recyclerView = helper.getView(R.id.rv_scheme_match_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        AnchorSchemeMatchTextListAdapter adapter = new AnchorSchemeMatchTextListAdapter(R.layout.adapter_item_home_scheme_text, item.match);
        recyclerView.setAdapter(adapter);

        // The intent carries is_live = 1 and the schedule id so the details screen knows it was
        // opened from a live session.
        if (live_schedule_id != null) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mContext.startActivity(new Intent(mContext, SchemeDetailsActivity.class)
                            .putExtra("recommendation_id", item.recommendation_id)
                            .putExtra("is_live", 1)
                            .putExtra("live_schedule_id", live_schedule_id)
                    );
                }
            });
        }


    }
}
