/*
 * Binds one purchased scheme row with a title built from optional game and play types, a stamp
 * chosen from buy_status, and a nested list of its matches. Each bind creates a fresh
 * MySchemeMatchTextListAdapter for the inner RecyclerView. A tap on any inner match opens
 * SchemeDetailsActivity for the outer scheme's id.
 */
package com.obsarix.butterfly.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.scheme.SchemeDetailsActivity;
import com.obsarix.butterfly.bean.MySchemeListBean;
import com.obsarix.butterfly.widght.StampView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MySchemeListAdapter extends BaseQuickAdapter<MySchemeListBean.DataBean, BaseViewHolder> {
    public MySchemeListAdapter(int layoutResId, List<MySchemeListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySchemeListBean.DataBean item) {
        StampView stampView = helper.getView(R.id.stampView);
        // Title prefix rules: both types empty give no prefix, one empty gives "【present one】",
        // and both present give "【game | play】". For example, game "A", play "B" and title "T"
        // give "【A | B】T".
        helper.setText(
                R.id.tv_scheme_title,
                ((StringUtils.isEmpty(item.game_type) && StringUtils.isEmpty(item.play_type))
                        ? ""
                        : (StringUtils.isEmpty(item.game_type)
                        ? "【" + item.play_type + "】"
                        : (StringUtils.isEmpty(item.play_type)
                        ? "【" + item.game_type + "】"
                        : "【" + item.game_type + " | " + item.play_type + "】"))) +
                        item.recommendation_title
        );
        // A switch on a String calls hashCode, so buy_status must be non-null. "sale" and "stop"
        // hide the stamp, and an unlisted value is shown as raw text in the same colour as "red".
        switch (item.buy_status){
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
            case "expired":
                stampView.setVisibility(View.VISIBLE);
                stampView.setStampText("失效");
                stampView.setColor("#BCBDBF");
                break;
            case "sale":
                stampView.setVisibility(View.GONE);
                break;
            case "stop":
                stampView.setVisibility(View.GONE);
                break;
            default:
                stampView.setVisibility(View.VISIBLE);
                stampView.setStampText(item.buy_status);
                stampView.setColor("#F03C3A");
                break;
        }
        RecyclerView rv_recommendation_games = helper.getView(R.id.rv_scheme_match_list);
        // A new layout manager and adapter are set on every bind, so a recycled row never shows
        // the previous scheme's matches.
        rv_recommendation_games.setLayoutManager(new LinearLayoutManager(mContext));
        MySchemeMatchTextListAdapter mySchemeMatchTextListAdapter = new MySchemeMatchTextListAdapter(R.layout.adapter_item_home_scheme_text, item.match);
        rv_recommendation_games.setAdapter(mySchemeMatchTextListAdapter);
        // The click ignores which inner match was tapped: every one opens the details with the
        // outer item's id and intentType 1.
        mySchemeMatchTextListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mContext.startActivity(new Intent(mContext, SchemeDetailsActivity.class)
                        .putExtra("recommendation_id", item.id)
                        .putExtra("intentType", 1));
            }
        });
    }
}
