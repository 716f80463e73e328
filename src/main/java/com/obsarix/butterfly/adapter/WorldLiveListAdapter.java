/*
 * Binds one world-live entry per row: its text, team_logo in the right image view, and match_img
 * in the left one. Each image goes through displayFromWeb, which skips the memory cache, turns off
 * the fade-in and center-crops.
 */
package com.obsarix.butterfly.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.WorldLiveListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WorldLiveListAdapter extends BaseQuickAdapter<WorldLiveListBean.DataBean, BaseViewHolder> {
    public WorldLiveListAdapter(int layoutResId, List<WorldLiveListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorldLiveListBean.DataBean item) {
        helper.setText(R.id.tv_world_live_content, item.data);

        // An image is loaded only when its URL is non-empty. Otherwise the view is cleared.
        if (!TextUtils.isEmpty(item.team_logo)) {
            ImageView iv_world_live_right = helper.getView(R.id.iv_world_live_right);
            displayFromWeb(item.team_logo, iv_world_live_right);
        } else {
            // Loading null still goes through Glide, so a recycled row drops the earlier item's
            // image instead of keeping it.
            displayFromWeb(null, (ImageView) helper.getView(R.id.iv_world_live_right));
        }

        if (!TextUtils.isEmpty(item.match_img)) {
            ImageView iv_world_live_left = helper.getView(R.id.iv_world_live_left);
            displayFromWeb(item.match_img, iv_world_live_left);
        } else {
            // Same as the right view: an empty match_img still clears the left view.
            displayFromWeb(null, (ImageView) helper.getView(R.id.iv_world_live_left));
        }
    }

    /**
     * Unlike the other live-list loaders, this one applies no corner or circle transform and sets
     * no error image.
     */
    public void displayFromWeb(String url, ImageView imageView) {
        //使用Glide框架加载图片
        Glide.with(mContext)
                .load(url)
                .skipMemoryCache(true)//跳过内存缓存
                .dontAnimate()//不显示动画效果
                .centerCrop()
                .into(imageView);
    }
}
