/*
 * Binds one entry of a live event timeline: team logo, level and time, score, and event text. The
 * divider under each row is hidden for the last row of the list held at construction.
 */
package com.obsarix.butterfly.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.MatchBBWorldLiveBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PeriodLiveAdapter extends BaseQuickAdapter<MatchBBWorldLiveBean.DataBean, BaseViewHolder> {
    /**
     * The same list is passed to super, and its size decides which row counts as last.
     */
    private final List<MatchBBWorldLiveBean.DataBean> data;

    public PeriodLiveAdapter(int layoutResId, List<MatchBBWorldLiveBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchBBWorldLiveBean.DataBean item) {
        View viewLine = helper.getView(R.id.vw_line);
        // The last row is position size-1, so with 5 events only position 4 hides its line.
        // INVISIBLE keeps the line's space.
        if (helper.getLayoutPosition() == (data.size() - 1)) {
            viewLine.setVisibility(View.INVISIBLE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
        // A null or empty logo clears the image view instead of loading an image.
        if (!TextUtils.isEmpty(item.logo)) {
            displayFromWeb(item.logo, helper.getView(R.id.iv_team_logo));
        } else {
            ImageView ivLogo = helper.getView(R.id.iv_team_logo);
            Glide.with(mContext).load((String) null).into(ivLogo);
        }
        // level_data and time are joined by one space.
        helper.setText(R.id.tv_level_data, item.level_data + " " + item.time)
                .setText(R.id.tv_event_score, item.score)
                .setText(R.id.tv_event_data, item.data);
    }

    /**
     * Loads a url center-cropped, with no animation and skipping the memory cache, so each bind
     * reads from Glide's disk cache or the network.
     */
    public void displayFromWeb(String url, ImageView imageView) {
        Glide.with(mContext)
                .load(url)
                .skipMemoryCache(true)
                .dontAnimate()
                .centerCrop()
                .into(imageView);
    }
}
