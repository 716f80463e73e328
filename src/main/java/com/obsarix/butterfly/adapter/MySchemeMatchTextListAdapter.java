/*
 * Lists the matches of one scheme as text rows showing match date, competition and both team
 * names.
 */
package com.obsarix.butterfly.adapter;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.MySchemeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MySchemeMatchTextListAdapter extends BaseQuickAdapter<MySchemeListBean.DataBean.MatchBean, BaseViewHolder> {
    /**
     * Keeps the list given to the constructor so the item count can be read straight from it.
     */
    private final List<MySchemeListBean.DataBean.MatchBean> data;

    public MySchemeMatchTextListAdapter(int layoutResId, List<MySchemeListBean.DataBean.MatchBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MySchemeListBean.DataBean.MatchBean item) {
        helper.setText(R.id.tv_event_type, item.match_date)
                .setText(R.id.tv_event_name, item.competition_name)
                .setText(R.id.tv_home_team_name, item.home_name)
                .setText(R.id.tv_away_team_name, item.away_name);
    }

    /**
     * The count is data.size(), so the list must be non-null. Rows added to or removed from it
     * show only after a notify call.
     */
    @Override
    public int getItemCount() {
        super.getItemCount();
        return data.size();
    }
}
