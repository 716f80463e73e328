/*
 * Shows a list of live sessions whose row controls depend on each item's status string, and can
 * limit the list to its first four rows until it is expanded. convert picks a status branch, loads
 * the cover and avatar through the two Glide helpers, and registers btn_subscribe as a child click
 * target. getItemCount and toggleExpand share the bToggle flag, which decides whether rows past
 * limitCount are counted. The caller sets the flag through toggleExpand and must then refresh the
 * adapter for the list to redraw.
 */
package com.obsarix.butterfly.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.LiveWonderFulListBean;
import com.obsarix.butterfly.utils.CircleTransform;
import com.obsarix.butterfly.utils.GlideRoundTransform;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecentLiveListAdapter extends BaseQuickAdapter<LiveWonderFulListBean.DataBean, BaseViewHolder> {
    /**
     * Starts false, so a list longer than limitCount opens collapsed until toggleExpand(true) is
     * called.
     */
    private boolean bToggle = false;
    /**
     * Row cap while collapsed. Lists of this size or smaller always show every item.
     */
    private int limitCount = 4;

    public RecentLiveListAdapter(int layoutResId, List<LiveWonderFulListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveWonderFulListBean.DataBean item) {
        TextView tv_live_status = helper.getView(R.id.tv_live_status);
        TextView tv_live_start_time = helper.getView(R.id.tv_live_start_time);
        ImageView iv_live_cover = helper.getView(R.id.iv_live_cover);
        ImageView iv_anchor_head = helper.getView(R.id.iv_anchor_head);
        TextView btn_subscribe = helper.getView(R.id.btn_subscribe);
        LinearLayout ll_in_live = helper.getView(R.id.rl_in_live);

        // Rows are recycled, so every branch sets the visibility of the status label, start time,
        // in-live layout and button itself. A branch that skipped one would keep the previous
        // row's state. A null status throws NullPointerException, because a switch on a String
        // calls hashCode on it.
        switch (item.status) {
            case "0":
                tv_live_status.setVisibility(View.GONE);
                tv_live_start_time.setVisibility(View.VISIBLE);
                tv_live_start_time.setText(item.live_time);

                btn_subscribe.setVisibility(View.VISIBLE);
                btn_subscribe.setEnabled(true);

                // An is_reservation of 1 gives the red button labelled 预约 with white text. Any
                // other value gives the grey 已预约 style with grey text.
                if (item.is_reservation == 1) {
                    btn_subscribe.setBackground(mContext.getResources().getDrawable(R.drawable.shape_db2b23_12dp));
                    btn_subscribe.setText("预约");
                    btn_subscribe.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                } else {
                    btn_subscribe.setBackground(mContext.getResources().getDrawable(R.drawable.shape_f2f2f3_12dp));
                    btn_subscribe.setText("已预约");
                    btn_subscribe.setTextColor(mContext.getResources().getColor(R.color.colorBCBDBF));
                }

                ll_in_live.setVisibility(View.GONE);
                break;
            case "1":
                tv_live_status.setVisibility(View.GONE);
                tv_live_start_time.setVisibility(View.VISIBLE);
                tv_live_start_time.setText(item.live_time);
                ll_in_live.setVisibility(View.VISIBLE);
                btn_subscribe.setVisibility(View.GONE);
                break;
            case "2":
                tv_live_status.setVisibility(View.GONE);
                tv_live_start_time.setVisibility(View.VISIBLE);
                tv_live_start_time.setText(item.live_time);
                ll_in_live.setVisibility(View.GONE);

                btn_subscribe.setVisibility(View.VISIBLE);
                // Only this branch disables the button. Case "0" enables it again; the other
                // branches hide it.
                btn_subscribe.setEnabled(false);//设置不可点击

                btn_subscribe.setBackground(mContext.getResources().getDrawable(R.drawable.shape_db2b23_12dp));
                btn_subscribe.setText("回放");
                btn_subscribe.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                break;
            default:
                tv_live_status.setVisibility(View.GONE);
                tv_live_start_time.setVisibility(View.VISIBLE);
                tv_live_start_time.setText(item.live_time);

                ll_in_live.setVisibility(View.GONE);
                btn_subscribe.setVisibility(View.GONE);
                break;
        }

        displayFromWeb(item.live_cover, iv_live_cover);
        displayCircleFromWeb(item.steamer_expert_avatar, iv_anchor_head);

        // addOnClickListener routes taps on btn_subscribe to the adapter's child-click listener.
        // In status "2" the button is disabled, so it sends no taps there.
        helper.setText(R.id.tv_live_title, item.live_title)
                .setText(R.id.tv_anchor_name, item.steamer_nickname)
                .addOnClickListener(R.id.btn_subscribe);
    }

    /**
     * Circle crop with ic_head_img as the fallback when the avatar fails to load.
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
     * Covers skip the memory cache and the fade-in and are center-cropped with rounded corners. No
     * error drawable is set.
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

    /**
     * Example with 7 items: while collapsed this returns 4, so rows 5 to 7 are not drawn. After
     * toggleExpand(true) it returns the base count. With 3 items the base count is returned
     * whatever bToggle holds.
     */
    @Override
    public int getItemCount() {
        super.getItemCount();

        if (getData().size() <= limitCount) {
            return super.getItemCount();
        } else {
            if (bToggle) {
                return super.getItemCount();
            } else {
                return limitCount;
            }
        }
    }

    /**
     * Only stores the flag. Nothing is redrawn until the caller notifies the adapter, for example
     * with notifyDataSetChanged.
     */
    public void toggleExpand(boolean bToggle) {
        this.bToggle = bToggle;
    }
}
