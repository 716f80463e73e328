/*
 * Binds live-broadcast entries to list rows. The status code decides the status label, which of
 * the online, in-live and finished views is visible, and whether the count reads as reservations
 * or as viewers. The start time, title and a rounded cover image are set for every row. Taps on
 * the cancel and start buttons go out as child clicks for the host to handle.
 */
package com.obsarix.butterfly.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.LiveWonderFulListBean;
import com.obsarix.butterfly.utils.GlideRoundTransform;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiveCenterListAdapter extends BaseQuickAdapter<LiveWonderFulListBean.DataBean, BaseViewHolder> {

    public LiveCenterListAdapter(int layoutResId, @Nullable List<LiveWonderFulListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveWonderFulListBean.DataBean item) {
        TextView tvLiveStatus = helper.getView(R.id.tv_live_status);
        LinearLayout llLiveOnline = helper.getView(R.id.ll_live_online);
        LinearLayout rlInLive = helper.getView(R.id.rl_in_live);
        TextView tvLiveFinish = helper.getView(R.id.tv_live_finish);
        TextView tvLiveStartTime = helper.getView(R.id.tv_live_start_time);
        ImageView ivLiveCover = helper.getView(R.id.iv_live_cover);
        TextView tvLiveOnlineCount = helper.getView(R.id.tv_live_subscribe_count);

        // status must be a non-null string, since switching on null throws. The codes are "0" not
        // started, "1" live, "2" ended, "9" cancelled and "10" expired. Each case sets every view
        // it covers because rows are recycled; any other code leaves the views as the previous
        // item left them. Only "2" labels the count as watched: subscribe_count 35 gives "35人已观看",
        // while the other codes show it as "35人已预约".
        switch (item.status) {
            case "0":
                tvLiveStatus.setText("未开始");
                tvLiveStartTime.setVisibility(View.VISIBLE);
                llLiveOnline.setVisibility(View.VISIBLE);
                rlInLive.setVisibility(View.GONE);
                tvLiveFinish.setVisibility(View.GONE);
                tvLiveOnlineCount.setText(item.subscribe_count + "人已预约");
                break;
            case "1":
                tvLiveStatus.setText("直播中");
                tvLiveStartTime.setVisibility(View.VISIBLE);
                llLiveOnline.setVisibility(View.GONE);
                rlInLive.setVisibility(View.VISIBLE);
                tvLiveFinish.setVisibility(View.GONE);
                tvLiveOnlineCount.setText(item.subscribe_count + "人已预约");
                break;
            case "2":
                tvLiveStatus.setText("已结束");
                tvLiveStartTime.setVisibility(View.VISIBLE);
                llLiveOnline.setVisibility(View.GONE);
                rlInLive.setVisibility(View.GONE);
                // The finish view doubles as the reason label, so cases "2", "9" and "10" each set
                // its text before showing it.
                tvLiveFinish.setText("直播结束");
                tvLiveFinish.setVisibility(View.VISIBLE);
                tvLiveOnlineCount.setText(item.subscribe_count + "人已观看");
                break;
            case "9":
                tvLiveStatus.setText("已取消");
                tvLiveStartTime.setVisibility(View.VISIBLE);
                llLiveOnline.setVisibility(View.GONE);
                rlInLive.setVisibility(View.GONE);
                tvLiveFinish.setText("已取消");
                tvLiveFinish.setVisibility(View.VISIBLE);
                tvLiveOnlineCount.setText(item.subscribe_count + "人已预约");
                break;
            case "10":
                tvLiveStatus.setText("已失效");
                tvLiveStartTime.setVisibility(View.VISIBLE);
                llLiveOnline.setVisibility(View.GONE);
                rlInLive.setVisibility(View.GONE);
                tvLiveFinish.setText("已失效");
                tvLiveFinish.setVisibility(View.VISIBLE);
                tvLiveOnlineCount.setText(item.subscribe_count + "人已预约");
                break;
        }
        // The start time is set outside the switch, so it shows for every status.
        tvLiveStartTime.setText("开播时间：" + item.live_time);
        displayFromWeb(item.live_cover, ivLiveCover);
        helper.setText(R.id.tv_live_title, item.live_title)
                .addOnClickListener(R.id.btn_cancel_live)
                .addOnClickListener(R.id.btn_start_live);

    }

    /**
     * Loads a cover skipping the memory cache, so each bind fetches through the disk cache or the
     * network. The request asks for centre cropping and a GlideRoundTransform with value 8, and no
     * fade animation.
     */
    public void displayFromWeb(String url, ImageView imageView) {
        Glide.with(mContext).load(url)
                .skipMemoryCache(true)
                .dontAnimate()
                .centerCrop()
                .transform(new GlideRoundTransform(8))
                .into(imageView);
    }

}
