/*
 * Binds online viewers to list rows with a circular avatar, the nickname and the watch time. The
 * mute button shows only when the adapter is in type 1 mode, and its taps go out as child clicks.
 * The row whose user_im_id matches anchor_id is hidden, so the anchor never appears in their own
 * viewer list.
 */
package com.obsarix.butterfly.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.LiveUserOnlineListBean;
import com.obsarix.butterfly.utils.CircleTransform;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiveOnlineUserListAdapter extends BaseQuickAdapter<LiveUserOnlineListBean.DataBean,BaseViewHolder> {

    /**
     * type    1主播
     * anchor_id  主播id
     * */
    private final String anchor_id;
    private final int type;

    public LiveOnlineUserListAdapter(int layoutResId, @Nullable List<LiveUserOnlineListBean.DataBean> data ,int type,String anchor_id) {
        super(layoutResId, data);
        this.type = type;
        this.anchor_id = anchor_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveUserOnlineListBean.DataBean item) {
        ImageView ivOnlineHead = helper.getView(R.id.iv_online_people_head);
        TextView btnMute = helper.getView(R.id.btn_mute);

        displayCircleFromWeb(item.avatar_url,ivOnlineHead);
        helper.setText(R.id.tv_nick_name,item.username)
                .setText(R.id.tv_watch_time,item.time)
                .addOnClickListener(R.id.btn_mute);


        if (type == 1){
            btnMute.setVisibility(View.VISIBLE);
        }else {
            btnMute.setVisibility(View.GONE);
        }

        // anchor_id must be non-null. The matching item stays in the data list; only its view is
        // hidden, and the else branch restores visibility for recycled rows.
        if (anchor_id.equals(item.user_im_id)){
            helper.itemView.setVisibility(View.GONE);
        }else {
            helper.itemView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Avatars are cropped to circles by CircleTransform, and a failed load shows the default head
     * image.
     */
    public void displayCircleFromWeb(String url, ImageView imageView) {
        Glide.with(mContext).load(url)
                .apply(RequestOptions.bitmapTransform(new CircleTransform()))
                .error(R.mipmap.ic_head_img)
                .into(imageView);

    }
}
