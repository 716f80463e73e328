/*
 * Shows the matches of a news scheme, one row per match with its date, competition and both team
 * names, and takes its item count straight from the list it was built with.
 */
package com.obsarix.butterfly.adapter;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.news.NewsSchemeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 资讯方案详情的比赛列表
 */
public class INfoSchemeMatchTextListAdapter extends BaseQuickAdapter<NewsSchemeListBean.DataBean.MatchBean, BaseViewHolder> {

    /**
     * Holds the same list reference that was passed to the base adapter, and is read only by
     * getItemCount.
     */
    private final List<NewsSchemeListBean.DataBean.MatchBean> data;

    public INfoSchemeMatchTextListAdapter(int layoutResId, List<NewsSchemeListBean.DataBean.MatchBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewsSchemeListBean.DataBean.MatchBean item) {
        // match_date is shown in the view with id tv_event_type.
        helper.setText(R.id.tv_event_type,item.match_date)
                .setText(R.id.tv_event_name,item.competition_name)
                .setText(R.id.tv_home_team_name,item.home_name)
                .setText(R.id.tv_away_team_name,item.away_name);

    }

    @Override
    public int getItemCount() {
        super.getItemCount();
        if (data.size()==0){
            return 0;
        }else{
            return data.size();
        }
    }
}
