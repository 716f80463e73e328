/*
 * Binds the away team's upcoming schedule rows. Rows alternate between white and grey backgrounds.
 * The match equal to the one being viewed is drawn red and labelled as the current match, while
 * the others show a day count. Started matches show the full-time score, and the rest show "VS".
 */
package com.obsarix.butterfly.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.MatchDataFutureScheduleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MatchDataAwayFutureScheduleAdapter extends BaseQuickAdapter<MatchDataFutureScheduleBean.DataBean.AwayTeamAnoBean,BaseViewHolder> {


    /**
     * match_id  判断是否点击了当前赛事
     * */
    private final String match_id;

    public MatchDataAwayFutureScheduleAdapter(int layoutResId, @Nullable List<MatchDataFutureScheduleBean.DataBean.AwayTeamAnoBean> data, String match_id) {
        super(layoutResId, data);
        this.match_id = match_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchDataFutureScheduleBean.DataBean.AwayTeamAnoBean item) {
        LinearLayout llFutureScheduleLayout = helper.getView(R.id.ll_future_schedule_item);

        TextView time = helper.getView(R.id.tv_future_schedule_time);
        TextView eventName = helper.getView(R.id.tv_future_schedule_event_name);
        TextView homeTeamName = helper.getView(R.id.tv_future_schedule_home_name);
        TextView homeTeamCBScore = helper.getView(R.id.tv_future_schedule_cg_bf);
        TextView awayTeamName = helper.getView(R.id.tv_future_schedule_away_name);
        TextView xgDateNum = helper.getView(R.id.tv_future_schedule_xd_days);

        // Collects every text view in the row so one loop can recolour them all for the current or
        // the normal state.
        List<TextView> mTextViewList = new ArrayList<>();
        mTextViewList.add(time);
        mTextViewList.add(eventName);
        mTextViewList.add(homeTeamName);
        mTextViewList.add(homeTeamCBScore);
        mTextViewList.add(awayTeamName);
        mTextViewList.add(xgDateNum);

        // For other matches the last column reads xg_date_number plus "天"; for example, 5 gives
        // "5天".
        if (match_id.equals(item.match_id)) {
            for (TextView textView :
                    mTextViewList) {
                textView.setTextColor(mContext.getResources().getColor(R.color.colorEA4E4F));
            }
            xgDateNum.setText("本场");
        }else {
            for (TextView textView :
                    mTextViewList) {
                textView.setTextColor(mContext.getResources().getColor(R.color.color333333));
            }
            xgDateNum.setText(item.xg_date_number+"天");
        }

        // Stripes use the layout position, so even rows such as 0 and 2 are white and odd rows are
        // grey.
        if (helper.getLayoutPosition() % 2 == 0) {
            //设置偶数色值
            llFutureScheduleLayout.setBackground(mContext.getResources().getDrawable(R.color.colorWhite));
        } else {
            //设置奇数色值
            llFutureScheduleLayout.setBackground(mContext.getResources().getDrawable(R.color.colorF3F3F3));
        }

        // match_is_start 1 shows the home and away cg_bf joined by a dash, for example 2 and 1
        // giving "2-1"; any other value shows "VS".
        if (item.match_is_start == 1){
            homeTeamCBScore.setText(item.home_team.cg_bf+"-"+item.away_team.cg_bf);
        }else {
            homeTeamCBScore.setText("VS");
        }


        helper.setText(R.id.tv_future_schedule_time, item.match_time_info)
                .setText(R.id.tv_future_schedule_event_name, item.fb_com.short_name_zh)
                .setText(R.id.tv_future_schedule_home_name, item.home_team.name)
                .setText(R.id.tv_future_schedule_away_name,item.away_team.name);


    }
}
