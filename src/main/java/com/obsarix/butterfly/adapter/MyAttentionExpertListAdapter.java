/*
 * Shows each followed expert as a row with a circular avatar, nickname, fan count and
 * introduction. The avatar is loaded through Glide.
 */
package com.obsarix.butterfly.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.MyAttentionExpertListBean;
import com.obsarix.butterfly.utils.CircleTransform;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyAttentionExpertListAdapter extends BaseQuickAdapter<MyAttentionExpertListBean.DataBean, BaseViewHolder> {
    public MyAttentionExpertListAdapter(int layoutResId, List<MyAttentionExpertListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAttentionExpertListBean.DataBean item) {
        ImageView headImg = helper.getView(R.id.head_img);
        displayCircleFromWeb(item.expert_avatar, headImg);
        // Two spaces separate the count from the label, so a focus_total of 12 shows "12  粉丝".
        helper.setText(R.id.tv_expert_name, item.nickname)
                .setText(R.id.tv_expert_fans, item.focus_total + "  粉丝")
                .setText(R.id.tv_scheme_title, item.expert_introduce);
    }

    /**
     * Loads url into imageView cropped to a circle by CircleTransform. A failed load shows
     * ic_head_img instead.
     */
    public void displayCircleFromWeb(String url, ImageView imageView) {
        Glide.with(mContext)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleTransform()))
                .error(R.mipmap.ic_head_img)
                .into(imageView);
    }
}
