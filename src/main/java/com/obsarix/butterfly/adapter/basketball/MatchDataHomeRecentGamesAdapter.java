/*
 * Binds the home team's list of upcoming games to schedule rows. Each row gathers its six text
 * views so one loop can colour them together. A day offset of "0" turns them all EA4E4F and labels
 * the day cell "今天"; any other offset turns them 333333 and shows the offset followed by "天". Rows
 * alternate white and F3F3F3 backgrounds by layout position, and the score cell always reads "VS".
 * Time, event and both team names come straight from the item.
 */
package com.obsarix.butterfly.adapter.basketball;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.MatchDataBBFutureScheduleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MatchDataHomeRecentGamesAdapter extends BaseQuickAdapter<MatchDataBBFutureScheduleBean.DataBean.HomeTeamAnoBean,
        BaseViewHolder> {


    private final String match_id;

    public MatchDataHomeRecentGamesAdapter(int layoutResId, @Nullable List<MatchDataBBFutureScheduleBean.DataBean.HomeTeamAnoBean> data,String match_id) {
        super(layoutResId, data);
        this.match_id =match_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchDataBBFutureScheduleBean.DataBean.HomeTeamAnoBean item) {

        LinearLayout item_ll = helper.getView(R.id.ll_future_schedule_item);
        TextView match_time_info = helper.getView(R.id.tv_future_schedule_time);
        TextView fb_com_name = helper.getView(R.id.tv_future_schedule_event_name);
        TextView home_name = helper.getView(R.id.tv_future_schedule_home_name);
        TextView tv_future_schedule_cg_bf = helper.getView(R.id.tv_future_schedule_cg_bf);
        TextView away_name = helper.getView(R.id.tv_future_schedule_away_name);
        TextView tv_date_number = helper.getView(R.id.tv_future_schedule_xd_days);
        // The views are grouped so the colour loops reach every text cell, including the score and
        // day cells that helper.setText below does not touch.
        List<TextView> list = new ArrayList<>();
        list.add(match_time_info);
        list.add(fb_com_name);
        list.add(home_name);
        list.add(tv_future_schedule_cg_bf);
        list.add(away_name);
        list.add(tv_date_number);
        // Every branch sets both colour and day text, because a recycled row would otherwise keep
        // the previous game's highlight. For example, an offset of "5" yields "5天" in 333333,
        // while "0" yields "今天" in EA4E4F.
        if (item.xg_date_number.equals("0")){
            for (TextView textView : list) {
                textView.setTextColor(mContext.getResources().getColor(R.color.colorEA4E4F));
            }
            tv_date_number.setText("今天");
        }else{
            for (TextView textView : list) {
                textView.setTextColor(mContext.getResources().getColor(R.color.color333333));
            }
            tv_date_number.setText(item.xg_date_number+"天");
        }
        // Even layout positions get white and odd ones get F3F3F3. The colour resources are read
        // as drawables here.
        if (helper.getLayoutPosition() % 2 == 0) {
            item_ll.setBackground(mContext.getResources().getDrawable(R.color.colorWhite));
        } else {
            item_ll.setBackground(mContext.getResources().getDrawable(R.color.colorF3F3F3));
        }
        // The score cell gets fixed text rather than a value from the item.
        tv_future_schedule_cg_bf.setText("VS");
        helper.setText(R.id.tv_future_schedule_time, item.match_time_info)
                .setText(R.id.tv_future_schedule_event_name, item.fb_com_name)
                .setText(R.id.tv_future_schedule_home_name, item.home_name)
                .setText(R.id.tv_future_schedule_away_name,item.away_name)
        ;
    }
}
