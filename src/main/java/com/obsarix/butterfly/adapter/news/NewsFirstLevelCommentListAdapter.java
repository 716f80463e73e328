/*
 * Binds each first-level news comment row: avatar, name, times, like state and a nested
 * RecyclerView of its replies. Every bind builds a fresh NewsSecondLevelCommentListAdapter for
 * that row's reply list. It wires that adapter's tap, long-press and like-button events to the one
 * CommendRecoverListener held here. Whether replies are folded is stored on the item itself in
 * isCollapsed. The unfold button flips that flag and requests a rebind of the row, which then
 * applies the label, arrow and toggleExpand from the new value. ll_first_level_zan is registered
 * as a child click for this adapter's own child-click listener.
 */
package com.obsarix.butterfly.adapter.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.news.NewsCommendListBean;
import com.obsarix.butterfly.utils.CircleTransform;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewsFirstLevelCommentListAdapter extends BaseQuickAdapter<NewsCommendListBean.DataBean, BaseViewHolder> {

    /**
     * Overwritten on every convert, so after binding it points at the last bound row's adapter.
     * The unfold click below uses the per-row final copy instead.
     */
    private NewsSecondLevelCommentListAdapter newsSecondLevelCommentListAdapter;

    public NewsFirstLevelCommentListAdapter(int layoutResId, @Nullable List<NewsCommendListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsCommendListBean.DataBean item) {
        //图片
        ImageView imageView = helper.getView(R.id.iv_first_level_head);
        //二级评论
        RecyclerView recyclerView = helper.getView(R.id.rv_news_comment_second);
        LinearLayout btn_unfold = helper.getView(R.id.btn_unfold);
        TextView tv_unfold_status = helper.getView(R.id.tv_unfold_status);

        TextView tv_first_level_zan_count = helper.getView(R.id.tv_first_level_zan_count);
        ImageView iv_unfold_status = helper.getView(R.id.iv_unfold_status);
        ImageView iv_first_level_zan = helper.getView(R.id.iv_first_level_zan);


        //填充数据
        //赋值用户头像
        displayCircleFromWeb(item.comment.user.avatar_url, imageView);
        //赋值文字
        helper.setText(R.id.tv_first_level_name, item.comment.user.user_name)
                .setText(R.id.tv_first_level_commend, item.comment.remark_count)
                .setText(R.id.tv_first_level_send_time, item.comment.send_time)
                .setText(R.id.tv_first_level_zan_count, item.comment.support_number)
                .addOnClickListener(R.id.ll_first_level_zan);

        //赋值点赞状态
        if (item.comment.is_support==1){
            iv_first_level_zan.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_zan2));
            tv_first_level_zan_count.setTextColor(mContext.getResources().getColor(R.color.colorDB2B23));
        }else {
            iv_first_level_zan.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_zan3));
            tv_first_level_zan_count.setTextColor(mContext.getResources().getColor(R.color.color7E879D));
        }
        //设置点赞数据，为零则隐藏
        if (item.comment.support_number.equals("0")){
            tv_first_level_zan_count.setVisibility(View.GONE);
        }else {
            tv_first_level_zan_count.setVisibility(View.VISIBLE);
        }

        //赋值二级评论
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        List<NewsCommendListBean.DataBean.RepliesBean> secondCommendList = item.replies;
        // A new adapter per bind means a recycled row view never keeps the previous comment's
        // replies.
        newsSecondLevelCommentListAdapter = new NewsSecondLevelCommentListAdapter(R.layout.adapter_item_news_second_level_conmment_list, secondCommendList);
        // A final local copy, so the unfold click acts on this row's adapter and not on whatever
        // the field holds when the click runs.
        final NewsSecondLevelCommentListAdapter rowAdapter = newsSecondLevelCommentListAdapter;
        recyclerView.setNestedScrollingEnabled(false); // NestedScrollView中设置软件滑动流畅
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(newsSecondLevelCommentListAdapter);


        //点击回复评论
        newsSecondLevelCommentListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (mListener!=null){
                    mListener.sendCommend(secondCommendList.get(position).id, secondCommendList.get(position).user.user_name);
                }
            }
        });
        // Returning true consumes the press, so the item click does not also fire on release.
        newsSecondLevelCommentListAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (mListener!=null){
                    mListener.reportComment();
                }
                return true;
            }
        });

        //点击点赞
        newsSecondLevelCommentListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(view.getId()==R.id.ll_second_level_zan){
                    if (mListener!=null){
                        mListener.commendLike(secondCommendList.get(position).id);
                    }
                }
            }
        });

        // isCollapsed chooses toggleExpand(true) or toggleExpand(false), along with the label and arrow.
        if (item.isCollapsed){
            newsSecondLevelCommentListAdapter.toggleExpand(true);
            tv_unfold_status.setText("收回全部");
            iv_unfold_status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_arrow_up3));
        }else {
            //直接展开
            tv_unfold_status.setText("展开全部");
            iv_unfold_status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_arrow_down3));
            newsSecondLevelCommentListAdapter.toggleExpand(false);

        }
        // Example: a row bound with isCollapsed false shows 展开全部 with the down arrow and
        // toggleExpand(false). A tap sets the flag to true, and notifyItemChanged rebinds the row.
        // The rebind shows 收回全部, the up arrow and toggleExpand(true). The label and arrow set
        // inside onClick are set again by that rebind from the new flag.
        btn_unfold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isCollapsed) {
                    tv_unfold_status.setText("收回全部");
                    iv_unfold_status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_arrow_up3));
                    rowAdapter.toggleExpand(false);
                    item.isCollapsed = false;
                    // getLayoutPosition gives the row's position at click time, which may differ
                    // from the one it had when bound.
                    notifyItemChanged(helper.getLayoutPosition());
                } else {
                    //直接展开
                    rowAdapter.toggleExpand(true);
                    tv_unfold_status.setText("展开全部");
                    iv_unfold_status.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_arrow_down3));
                    item.isCollapsed = true;
                    notifyItemChanged(helper.getLayoutPosition());
                }
            }
        });


    }


    /**
     * Null until setOnCommendRecoverListener is called. Every handler reads it at click time, so a
     * listener set after binding still receives events.
     */
    private CommendRecoverListener mListener;

    public interface CommendRecoverListener {
        void commendLike(String cid);
        void sendCommend(String cid,String nickName);
        void reportComment();
    }
    public void setOnCommendRecoverListener(CommendRecoverListener listener) {
        mListener = listener;
    }


    /**
     * Loads url into imageView through Glide, tied to the adapter's context, with CircleTransform
     * applied as the bitmap transformation.
     */
    public void displayCircleFromWeb(String url, ImageView imageView) {
        Glide.with(mContext)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleTransform()))
                .into(imageView);
    }
}
