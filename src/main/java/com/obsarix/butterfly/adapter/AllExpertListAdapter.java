/*
 * Fills one row per Expert with the avatar, a streak or hit-rate badge, the follow button and the
 * name, fan, scheme-count and introduction texts. convert stores the row's live-marker views in
 * vw_circle_live and rl_is_live. displayCircleFromWeb, called from convert, resizes the avatar and
 * toggles those views, so it must run after convert has set them for the same row. Taps on the
 * follow button and the avatar are registered as child clicks for whatever listens on the adapter.
 */
package com.obsarix.butterfly.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.expert.Expert;
import com.obsarix.butterfly.utils.CircleTransform;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AllExpertListAdapter extends BaseQuickAdapter<Expert, BaseViewHolder> {

    /**
     * This is the same list passed to the base adapter; only its size is read, to find the last
     * row.
     */
    private final List<Expert> mList;
    /**
     * These hold the views of the row most recently bound, and displayCircleFromWeb reads them.
     */
    private View vw_circle_live;
    private RelativeLayout rl_is_live;

    public AllExpertListAdapter(int layoutResId, List<Expert> list) {
        super(layoutResId, list);
        this.mList = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, Expert expert) {
        ImageView imgHead = helper.getView(R.id.head_img);
        TextView btnFollow = helper.getView(R.id.btn_follow);
        LinearLayout ll_continuous_red = helper.getView(R.id.ll_continuous_red);
        TextView tv_red_number1 = helper.getView(R.id.tv_red_number1);
        TextView tv_red_number2 = helper.getView(R.id.tv_red_number2);
        View vw_line = helper.getView(R.id.vw_line);
        vw_circle_live = helper.getView(R.id.vw_circle_live);
        rl_is_live = helper.getView(R.id.rl_is_live);

        // The divider is hidden only under the last item; with 5 experts, the row at position 4
        // loses its line.
        if (helper.getLayoutPosition() == mList.size() - 1) {
            vw_line.setVisibility(View.GONE);
        } else {
            vw_line.setVisibility(View.VISIBLE);
        }
        // "redPriorit" shows the streak badge, so a redNumber of 5 gives "5连红". Without flag data
        // or a red number the badge turns INVISIBLE, which keeps its space in the row.
        if (expert.getFlag().equals("redPriorit")) {
            ll_continuous_red.setVisibility(View.VISIBLE);
            if (expert.getFlagData() != null && expert.getFlagData().getRedNumber() != null) {
                tv_red_number2.setText(expert.getFlagData().getRedNumber() + "连红");
                tv_red_number1.setText("连");
            } else {
                ll_continuous_red.setVisibility(View.INVISIBLE);
            }
        } else if (expert.getFlag().equals("hitRatePriority")) {
            ll_continuous_red.setVisibility(View.VISIBLE);
            if (expert.getFlagData() != null && expert.getFlagData().getHitNumber() != null) {
                if (!expert.getFlagData().getHitNumber().equals("0")) {
                    tv_red_number2.setText("近" + expert.getFlagData().getJinNumber() + "中" + expert.getFlagData().getHitNumber());
                    tv_red_number1.setText("近");
                } else {
                    ll_continuous_red.setVisibility(View.INVISIBLE);
                }
            } else {
                ll_continuous_red.setVisibility(View.INVISIBLE);
            }
        } else {
            ll_continuous_red.setVisibility(View.INVISIBLE);
        }

        displayCircleFromWeb(expert.getExpertAvatar(), imgHead, expert.isLive());

        // Only an isFocus() value of 1 counts as followed, with a grey outline and "已关注"; every
        // other value shows the red "关注" button.
        if (expert.isFocus() == 1) {
            btnFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_12dp_border_bcbdbf));
            btnFollow.setTextColor(mContext.getResources().getColor(R.color.colorBCBDBF));
            btnFollow.setText("已关注");
        } else {
            btnFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_12dp_border_db2b23));
            btnFollow.setTextColor(mContext.getResources().getColor(R.color.colorDB2B23));
            btnFollow.setText("关注");
        }

        helper.setText(R.id.tv_expert_name, expert.getNickname())
                .setText(R.id.tv_expert_fans, expert.getFocusTotal() + "  粉丝")
                .setText(R.id.tv_scheme_num, expert.getSchemeTotal() + "  方案")
                .setText(R.id.tv_scheme_title, expert.getExpertIntroduce())
                .addOnClickListener(R.id.btn_follow)
                .addOnClickListener(R.id.head_img);
    }

    /**
     * 加载头像
     */
    public void displayCircleFromWeb(String url, ImageView imageView, int isLive) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // An isLive value of 1 shrinks the avatar to 42 dp and shows the live markers; otherwise
        // the avatar is 46 dp and the markers are gone. The int cast truncates, so 42 dp at a
        // density of 2.625 gives 110 px rather than 110.25.
        if (isLive == 1) {
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42, this.mContext.getResources().getDisplayMetrics());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42, this.mContext.getResources().getDisplayMetrics());
            params.width = width;
            params.height = height;
            vw_circle_live.setVisibility(View.VISIBLE);
            rl_is_live.setVisibility(View.VISIBLE);
        } else {
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, this.mContext.getResources().getDisplayMetrics());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, this.mContext.getResources().getDisplayMetrics());
            params.width = width;
            params.height = height;
            vw_circle_live.setVisibility(View.GONE);
            rl_is_live.setVisibility(View.GONE);
        }
        imageView.setLayoutParams(params);
        // The url is loaded through a circle crop, and a failed load falls back to ic_head_img.
        Glide.with(this.mContext).load(url).apply(RequestOptions.bitmapTransform(new CircleTransform())).error(R.mipmap.ic_head_img).into(imageView);
    }

}
