/*
 * Lists at most three matches of a recommended scheme, each with its competition, teams and match
 * date. When the list holds more than three, the third row also shows the tv_more_scheme view.
 * getItemCount does the capping, and convert applies the same list and size test to pick that row.
 */
package com.obsarix.butterfly.adapter;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.AnchorSchemeRecommendBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AnchorRecommedSchemeMatchTextListAdapter extends BaseQuickAdapter<AnchorSchemeRecommendBean.DataBean.MatchBean, BaseViewHolder> {

    private final List<AnchorSchemeRecommendBean.DataBean.MatchBean> data;

    public AnchorRecommedSchemeMatchTextListAdapter(int layoutResId, List<AnchorSchemeRecommendBean.DataBean.MatchBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorSchemeRecommendBean.DataBean.MatchBean item) {
        helper.setText(R.id.tv_event_name, item.competition_name)
                .setText(R.id.tv_home_team_name, item.home_team_name)
                .setText(R.id.tv_away_team_name, item.away_team_name);
        // Only the part of match_time before the first space is shown. An empty time clears the
        // recycled row's old text.
        if (!StringUtils.isEmpty(item.match_time)) {
            helper.setText(R.id.tv_event_type, item.match_time.split(" ")[0]);
        } else {
            helper.setText(R.id.tv_event_type, "");
        }
        View tv_more_scheme = helper.getView(R.id.tv_more_scheme);

        int position = helper.getAdapterPosition();
        // With 5 matches only positions 0 to 2 are shown, and position 2 shows the extra view.
        // With exactly 3 matches the view stays hidden.
        if (data != null && data.size() > 3 && position == 2) {
            tv_more_scheme.setVisibility(View.VISIBLE);
        } else {
            tv_more_scheme.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (data != null && data.size() > 3) {
            return 3;
        }
        return data != null ? data.size() : 0;
    }
}
