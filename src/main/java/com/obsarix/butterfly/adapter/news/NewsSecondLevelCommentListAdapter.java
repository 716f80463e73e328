/*
 * Binds the second-level replies under one comment: avatar, name, send time, like state and count,
 * and reply text. The reply text becomes a coloured "回复<name> : <text>" when the reply targets
 * another user. getItemCount shows only limitCount rows until toggleExpand(true) sets the flag.
 * The caller must then notify the adapter for RecyclerView to pick up the new count. Taps on
 * ll_second_level_zan go to the child-click listener registered on this adapter.
 */
package com.obsarix.butterfly.adapter.news;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.news.NewsCommendListBean;
import com.obsarix.butterfly.utils.CircleTransform;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewsSecondLevelCommentListAdapter extends BaseQuickAdapter<NewsCommendListBean.DataBean.RepliesBean, BaseViewHolder> {

    /**
     * false means collapsed, showing only limitCount rows.
     */
    private boolean bToggle = false;
    /**
     * The number of rows shown while collapsed.
     */
    private int limitCount = 1;

    public NewsSecondLevelCommentListAdapter(int layoutResId, List<NewsCommendListBean.DataBean.RepliesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsCommendListBean.DataBean.RepliesBean item) {
        ImageView imgFirstLevel = helper.getView(R.id.iv_second_level_head);
        ImageView ivZan = helper.getView(R.id.iv_second_level_zan);//赞的按钮
        ImageView ivRight = helper.getView(R.id.iv_allow_right);//箭头
        TextView tvToName = helper.getView(R.id.tv_second_level_to_name);//回复人的名字
        TextView tvZanCount = helper.getView(R.id.tv_second_level_zan_count);//赞的点赞数

        // is_support 1 shows the liked icon and a red count; any other value shows the grey
        // variant.
        if (item.is_support == 1) {
            ivZan.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_zan2));
            tvZanCount.setTextColor(mContext.getResources().getColor(R.color.colorDB2B23));

        } else {
            ivZan.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_zan3));
            tvZanCount.setTextColor(mContext.getResources().getColor(R.color.color7E879D));
        }

        // A count of "0" is hidden. support_number must be non-null.
        if (item.support_number.equals("0")) {
            tvZanCount.setVisibility(View.GONE);
        } else {
            tvZanCount.setVisibility(View.VISIBLE);
        }

        //自己回复自己或没有回复对象时只显示内容
        if (item.user_id.equals(item.to_user.id) || TextUtils.isEmpty(item.to_user.id)) {
            ivRight.setVisibility(View.GONE);
            tvToName.setVisibility(View.GONE);

            helper.setText(R.id.tv_second_level_commend, item.remark_count);
        } else {

            ivRight.setVisibility(View.VISIBLE);
            tvToName.setVisibility(View.VISIBLE);

            // Three coloured spans are joined, e.g. user_name "Tom" and remark_count "hi" give
            // "回复Tom : hi". The name is in colorBCBDBF and the rest in color21242C.
            SpannableStringBuilder ssb = new SpannableStringBuilder();

            SpannableString ss1 = new SpannableString("回复");
            ss1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color21242C)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置文字的颜色
            SpannableString ss2 = new SpannableString(item.to_user.user_name);
            ss2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorBCBDBF)), 0, item.to_user.user_name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置文字的颜色

            String ss3 = " : " + item.remark_count;
            SpannableString ss4 = new SpannableString(ss3);
            ss4.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color21242C)), 0, ss3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置文字的颜色

            ssb.append(ss1);
            ssb.append(ss2);
            ssb.append(ss4);

            helper.setText(R.id.tv_second_level_commend, ssb);
        }


        displayCircleFromWeb(item.user.avatar_url, imgFirstLevel);//用户头像

        // The target name is set even when its view is hidden.
        helper.setText(R.id.tv_second_level_name, item.user.user_name)//用户的名字
                .setText(R.id.tv_second_level_send_time, item.send_time)//发布的时间
                .setText(R.id.tv_second_level_zan_count, item.support_number)//点赞个数
                .setText(R.id.tv_second_level_to_name, item.to_user.user_name)//回复人的名字
                .addOnClickListener(R.id.ll_second_level_zan);//赞的按钮

    }


    //图像加载方法
    public void displayCircleFromWeb(String url, ImageView img) {

        Glide.with(mContext).load(url).apply(RequestOptions.bitmapTransform(new CircleTransform())).into(img);

    }

    @Override
    public int getItemCount() {
        super.getItemCount();
        // Lists at or under the limit always show every row. Three replies show 1 row collapsed
        // and 3 when expanded.
        if (getData().size() <= limitCount) {
            return super.getItemCount();
        }
        if (bToggle) {
            return super.getItemCount();
        } else {
            return limitCount;
        }
    }

    public void toggleExpand(boolean isExpand) {
        // Only the flag changes here; the visible rows do not update until the adapter is
        // notified.
        bToggle = isExpand;
    }

}
