/*
 * Binds one player row of a basketball team statistics name column. Rows alternate white and
 * F3F3F3 backgrounds by layout position, the jersey background follows the substitute code, a ball
 * icon is shown or hidden by the on-stage code, and the name and shirt number are set as text.
 */
package com.obsarix.butterfly.adapter.basketball;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.MatchBBCountListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MatchBBTeamTechnicalStatisticsNameAdapter extends BaseQuickAdapter<MatchBBCountListBean.DataBean.HomeBean,
        BaseViewHolder> {
    public MatchBBTeamTechnicalStatisticsNameAdapter(int layoutResId, @Nullable List<MatchBBCountListBean.DataBean.HomeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchBBCountListBean.DataBean.HomeBean item) {
        RelativeLayout layout = helper.getView(R.id.ll_item);
        RelativeLayout RLJersey = helper.getView(R.id.rl_ic_jersey);
        ImageView iv_basketball = helper.getView(R.id.iv_basketball);
        // Both branches set a colour because rows are recycled. Positions 0, 2 and 4 get white,
        // and 1, 3 and 5 get F3F3F3.
        if (helper.getLayoutPosition() % 2 == 0) {
            layout.setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
        } else {
            layout.setBackgroundColor(mContext.getResources().getColor(R.color.colorF3F3F3));
        }
        // Only the exact string "0" selects ic_jersey2; any other value, including an empty
        // string, selects ic_jersey3.
        if (item.substitute.equals("0")) {
            RLJersey.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_jersey2));
        } else {
            RLJersey.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_jersey3));
        }
        // The icon shows only when on_stage is "0". Otherwise it is GONE, so it takes no space in
        // the row.
        if (item.on_stage.equals("0")) {
            iv_basketball.setVisibility(View.VISIBLE);
        } else {
            iv_basketball.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_game_player_name, item.name_zh)
                .setText(R.id.tv_shirt_number, item.shirt_number)
        ;

    }
}
