/*
 * Renders ranked expert rows whose badge depends on mType: 0 shows a consecutive-win count, 1 a
 * recent hit record and 2 a rate percentage. convert derives the rank number and the divider from
 * the row's layout position and mList. It styles the follow button from isFocus and then loads the
 * avatar.
 */
package com.obsarix.butterfly.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.expert.Expert;
import com.obsarix.butterfly.bean.scheme.ExpertFlagInfo;
import com.obsarix.butterfly.utils.CircleTransform;
import com.obsarix.butterfly.utils.textview.TypeFaceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExpertRankingListAdapter extends BaseQuickAdapter<Expert, BaseViewHolder> {

    /**
     * Selects the badge branch in convert; values outside 0 to 2 match no case and leave the badge
     * text as it was.
     */
    private final int mType;
    /**
     * Same list reference that is passed to super; used only to detect the last row.
     */
    private final List<Expert> mList;

    public ExpertRankingListAdapter(int layoutResId, @Nullable List<Expert> data, int type) {
        super(layoutResId, data);
        mList = data;
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Expert item) {

        LinearLayout llSchemeItem = helper.getView(R.id.ll_scheme_item);
        ImageView headImg = helper.getView(R.id.head_img);
        LinearLayout llHit = helper.getView(R.id.ll_hit);
        TextView tvHitTitle = helper.getView(R.id.tv_hit_title);
        ImageView ivHitTitle = helper.getView(R.id.iv_hit_title);
        TextView tvHitContent = helper.getView(R.id.tv_hit_content);
        TextView btnFollow = helper.getView(R.id.btn_follow);
        View vwLine = helper.getView(R.id.vw_line);
        TextView tvExpertRankNumber = helper.getView(R.id.tv_expert_rank_number);
        TypeFaceUtils.setDinBoldItalic(mContext, tvExpertRankNumber);
        // Rank is one-based: layout position 0 shows "1" and position 4 shows "5".
        tvExpertRankNumber.setText((helper.getLayoutPosition() + 1) + "");

        // Positions 0 to 2, the top three, hide ll_scheme_item; from the fourth row on it is
        // shown.
        if (helper.getLayoutPosition() > 2) {
            llSchemeItem.setVisibility(View.VISIBLE);
        } else {
            llSchemeItem.setVisibility(View.GONE);
        }

        // Only the last row hides its divider; with 10 experts, position 9 gets no line.
        if (helper.getLayoutPosition() == mList.size() - 1) {
            vwLine.setVisibility(View.GONE);
        } else {
            vwLine.setVisibility(View.VISIBLE);
        }

        // isFocus 1 means already followed and gets a grey border with "已关注"; any other value gets
        // the red "关注" style.
        if (item.isFocus() == 1) {
            btnFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_transparent_12dp_border_bcbdbf));
            btnFollow.setTextColor(mContext.getResources().getColor(R.color.colorBCBDBF));
            btnFollow.setText("已关注");
        } else {
            btnFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_transparent_12dp_border_db2b23));
            btnFollow.setTextColor(mContext.getResources().getColor(R.color.colorDB2B23));
            btnFollow.setText("关注");
        }

        ExpertFlagInfo flagInfo = item.getFlagData();

        // 复用的条目可能之前被隐藏
        llHit.setVisibility(View.VISIBLE);

        // llHit was reset to visible just above, so each branch only needs to hide it; INVISIBLE
        // keeps the badge's space so rows stay aligned.
        switch (mType) {
            // 连红战绩榜单
            case 0:
                tvHitTitle.setText("连");
                ivHitTitle.setVisibility(View.GONE);
                // A red count of "0" hides the badge; a count of "5" shows "5连红".
                if (flagInfo != null && !flagInfo.getRedNumber().equals("0")) {
                    tvHitContent.setText(flagInfo.getRedNumber() + "连红");
                } else {
                    llHit.setVisibility(View.INVISIBLE);
                }
                break;
            // 命中率战绩榜单
            case 1:
                tvHitTitle.setText("近");
                ivHitTitle.setVisibility(View.VISIBLE);
                // Hides the badge when the hit count is "0"; jin 10 and hit 7 give "近10中7".
                if (flagInfo != null && !flagInfo.getHitNumber().equals("0")) {
                    tvHitContent.setText("近" + flagInfo.getJinNumber() + "中" + flagInfo.getHitNumber());
                } else {
                    llHit.setVisibility(View.INVISIBLE);
                }
                break;
            // 专家排行
            case 2:
                tvHitTitle.setVisibility(View.GONE);
                ivHitTitle.setVisibility(View.GONE);
                // A null or "0" rate hides the badge; a rate of "85" shows "85%".
                if (flagInfo != null && flagInfo.getRate() != null) {
                    if (!flagInfo.getRate().equals("0")) {
                        tvHitContent.setText(flagInfo.getRate() + "%");
                    } else {
                        llHit.setVisibility(View.INVISIBLE);
                    }
                } else {
                    llHit.setVisibility(View.INVISIBLE);
                }
                break;
        }

        displayCircleFromWeb(item.getExpertAvatar(), headImg);

        // The follow tap goes to the adapter's child-click listener; the fan count follows the
        // label and two spaces, so 120 shows "粉丝  120".
        helper
                .setText(R.id.tv_expert_name, item.getNickname())
                .setText(R.id.tv_scheme_title, item.getExpertIntroduce())
                .addOnClickListener(R.id.btn_follow)
                .setText(R.id.tv_expert_fans, "粉丝  " + item.getFocusTotal());
    }

    /**
     * Loads a circle-cropped avatar with no error placeholder, unlike the live list's helper.
     */
    public void displayCircleFromWeb(String url, ImageView iv) {

        Glide.with(mContext)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleTransform()))
                .into(iv);
    }
}
