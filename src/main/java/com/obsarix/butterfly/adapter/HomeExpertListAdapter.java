/*
 * Shows a home-page row for each expert with a circular avatar, the nickname and a badge chosen by
 * the expert's flag string. "redPriorit" gets a consecutive-win count, "hitRatePriority" gets a
 * recent hit record, and any other flag gets no badge.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeExpertListAdapter extends BaseQuickAdapter<Expert, BaseViewHolder> {
    public HomeExpertListAdapter(int layoutResId, @Nullable List<Expert> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Expert item) {

        ImageView ivExpertHead = helper.getView(R.id.iv_expert_head);
        LinearLayout llContinuousRed = helper.getView(R.id.ll_continuous_red);
        TextView tvRedNumber1 = helper.getView(R.id.tv_red_number1);
        TextView tvRedNumber2 = helper.getView(R.id.tv_red_number2);

        ExpertFlagInfo flagInfo = item.getFlagData();

        // getFlag must be non-null, since equals is called on it; an unmatched flag hides the
        // badge.
        if (item.getFlag().equals("redPriorit")) {
            llContinuousRed.setVisibility(View.VISIBLE);
            // A non-null red number of "3" shows "连" and "3连红"; a missing value hides the badge.
            if (flagInfo != null && flagInfo.getRedNumber() != null) {
                tvRedNumber2.setText(flagInfo.getRedNumber() + "连红");
                tvRedNumber1.setText("连");
            } else {
                llContinuousRed.setVisibility(View.INVISIBLE);
            }
        } else if (item.getFlag().equals("hitRatePriority")) {
            llContinuousRed.setVisibility(View.VISIBLE);
            // Needs a hit number and a jin number other than "0"; jin 10 and hit 6 show "近" and
            // "近10中6".
            if (flagInfo != null && flagInfo.getHitNumber() != null) {
                if (!flagInfo.getJinNumber().equals("0")) {
                    tvRedNumber2.setText("近" + flagInfo.getJinNumber() + "中" + flagInfo.getHitNumber());
                    tvRedNumber1.setText("近");
                } else {
                    llContinuousRed.setVisibility(View.INVISIBLE);
                }
            } else {
                llContinuousRed.setVisibility(View.INVISIBLE);
            }
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so names line up across rows.
            llContinuousRed.setVisibility(View.INVISIBLE);
        }

        displayFromWeb(item.getExpertAvatar(), ivExpertHead);

        helper
                .setText(R.id.tv_expert_name, item.getNickname());
    }

    /**
     * Loads the avatar as a circle, with no error placeholder.
     */
    public void displayFromWeb(String url, ImageView iv) {

        Glide.with(mContext)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleTransform()))
                .into(iv);
    }
}
