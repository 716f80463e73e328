/*
 * Binds each live-stream entry of an expert profile list into a row. It picks which status widgets
 * to show from the entry's status string, then loads the cover and the streamer avatar with Glide.
 * convert runs for every bound row and calls the two image helpers, which both use the adapter's
 * mContext.
 */
package com.obsarix.butterfly.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.LiveWonderFulListBean;
import com.obsarix.butterfly.utils.CircleTransform;
import com.obsarix.butterfly.utils.GlideRoundTransform;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExpertInfoLiveListAdapter extends BaseQuickAdapter<LiveWonderFulListBean.DataBean, BaseViewHolder> {

    public ExpertInfoLiveListAdapter(int layoutResId, @Nullable List<LiveWonderFulListBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Each branch sets the visibility of every status view, because rows are recycled and would
     * otherwise keep the previous entry's state.
     */
    @Override
    protected void convert(BaseViewHolder helper, LiveWonderFulListBean.DataBean item) {
        TextView tvLiveStatus = helper.getView(R.id.tv_live_status);
        TextView tvLiveStartTime = helper.getView(R.id.tv_live_start_time);
        ImageView ivLiveCover = helper.getView(R.id.iv_live_cover);
        ImageView ivAnchorHead = helper.getView(R.id.iv_anchor_head);
        TextView btnSubscribe = helper.getView(R.id.btn_subscribe);
        RelativeLayout rlNoLive = helper.getView(R.id.rl_no_live);
        LinearLayout rlInLive = helper.getView(R.id.rl_in_live);
        TextView tvPlayBackTag = helper.getView(R.id.tv_play_back_tag);

        // status must be non-null, since a switch on a null String throws NullPointerException;
        // any value other than "0" or "1" falls to the replay layout.
        switch (item.status) {
            // 预约
            case "0":
                tvLiveStatus.setVisibility(View.GONE);
                tvLiveStartTime.setVisibility(View.VISIBLE);
                tvLiveStartTime.setText(item.live_times);
                btnSubscribe.setVisibility(View.VISIBLE);
                // is_reservation 1 shows the "预约" label in white on the red shape; every other
                // value shows "已预约" in grey with no background.
                if (item.is_reservation == 1) {
                    btnSubscribe.setText("预约");
                    btnSubscribe.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                    btnSubscribe.setBackground(mContext.getResources().getDrawable(R.drawable.shape_ea4e4f_2dp));
                } else {
                    btnSubscribe.setText("已预约");
                    btnSubscribe.setTextColor(mContext.getResources().getColor(R.color.color999999));
                    btnSubscribe.setBackground(null);
                }
                rlNoLive.setVisibility(View.VISIBLE);
                rlInLive.setVisibility(View.GONE);
                tvPlayBackTag.setVisibility(View.GONE);
                break;
            // 直播中
            case "1":
                tvLiveStatus.setVisibility(View.GONE);
                tvLiveStartTime.setVisibility(View.VISIBLE);
                tvLiveStartTime.setText(item.live_times);
                btnSubscribe.setVisibility(View.GONE);
                rlNoLive.setVisibility(View.GONE);
                rlInLive.setVisibility(View.VISIBLE);
                tvPlayBackTag.setVisibility(View.GONE);
                break;
            // 精彩回放
            default:
                tvLiveStatus.setVisibility(View.GONE);
                tvLiveStartTime.setVisibility(View.VISIBLE);
                tvLiveStartTime.setText(item.live_times);
                btnSubscribe.setVisibility(View.GONE);
                rlNoLive.setVisibility(View.VISIBLE);
                rlInLive.setVisibility(View.GONE);
                tvPlayBackTag.setVisibility(View.VISIBLE);
                break;
        }

        displayFromWeb(item.live_cover, ivLiveCover);
        displayCircleFromWeb(item.steamer_expert_avatar, ivAnchorHead);

        // Title and anchor name are set on each bind; taps on btn_subscribe are reported through
        // the adapter's child-click listener, not handled here.
        helper
                .setText(R.id.tv_live_title, item.live_title)
                .setText(R.id.tv_anchor_name, item.steamer_nickname)
        .addOnClickListener(R.id.btn_subscribe);
    }

    /**
     * Center-crops the cover and then applies GlideRoundTransform(8). skipMemoryCache(true) makes
     * each bind bypass Glide's memory cache, and dontAnimate drops the fade-in.
     */
    public void displayFromWeb(String url, ImageView iv) {

        Glide.with(mContext)
                .load(url)
                .skipMemoryCache(true)
                .dontAnimate()
                .centerCrop()
                .transform(new GlideRoundTransform(8))
                .into(iv);
    }

    /**
     * Loads the avatar as a circle and falls back to ic_head_img when the load fails.
     */
    public void displayCircleFromWeb(String url, ImageView iv) {

        Glide.with(mContext)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleTransform()))
                .error(R.mipmap.ic_head_img)
                .into(iv);
    }
}
