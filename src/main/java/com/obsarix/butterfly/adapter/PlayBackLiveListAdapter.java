/*
 * Binds each playback entry of a live list into one row. The cover is loaded with rounded corners
 * and the streamer's avatar as a circle. The title, streamer name and back_number are written as
 * text. BaseQuickAdapter calls convert once for each bound row, and convert hands that row's two
 * image views to the two Glide loaders below.
 */
package com.obsarix.butterfly.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.LivePlayBackListBean;
import com.obsarix.butterfly.utils.CircleTransform;
import com.obsarix.butterfly.utils.GlideRoundTransform;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PlayBackLiveListAdapter extends BaseQuickAdapter<LivePlayBackListBean.DataBean, BaseViewHolder> {
    private final String live_schedule_id;

    /**
     * layoutResId is the row layout that BaseQuickAdapter inflates for each item, and data is the
     * list the rows are drawn from.
     */
    public PlayBackLiveListAdapter(int layoutResId, List<LivePlayBackListBean.DataBean> data, String live_schedule_id) {
        super(layoutResId, data);
        this.live_schedule_id = live_schedule_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, LivePlayBackListBean.DataBean item) {
        ImageView iv_live_cover = helper.getView(R.id.iv_live_cover);
        ImageView iv_anchor_head = helper.getView(R.id.iv_anchor_head);

        displayFromWeb(item.live_cover, iv_live_cover);
        displayCircleFromWeb(item.steamer_expert_avatar, iv_anchor_head);

        helper.setText(R.id.tv_live_title, item.live_title)
                .setText(R.id.tv_anchor_name, item.steamer_nickname)
                .setText(R.id.tv_back_number, item.back_number);
    }

    /**
     * Crops the image to a circle. If the load fails, Glide shows the ic_head_img placeholder, so
     * a missing avatar still fills the view.
     */
    public void displayCircleFromWeb(String url, ImageView imageView) {
        //使用Glide框架加载图片
        Glide.with(mContext)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleTransform()))
                .error(R.mipmap.ic_head_img)
                .into(imageView);
    }

    /**
     * Loads covers without the memory cache and without the fade-in, center-cropped and passed
     * through GlideRoundTransform with 8 as its corner value. Unlike the avatar loader, it sets no
     * error drawable.
     */
    public void displayFromWeb(String url, ImageView imageView) {
        //使用Glide框架加载图片
        Glide.with(mContext)
                .load(url)
                .skipMemoryCache(true)//跳过内存缓存
                .dontAnimate()//不显示动画效果
                .centerCrop()
                .transform(new GlideRoundTransform(8))//圆角弧度
                .into(imageView);
    }
}
