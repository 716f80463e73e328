/*
 * Fills a centred popup once, in onCreate, from the scheme bean given to the constructor. A tap on
 * the scheme card closes the popup and opens SchemeDetailsActivity with the scheme id and the
 * stored live schedule id. The close icon only dismisses.
 */
package com.obsarix.butterfly.widght.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.scheme.SchemeDetailsActivity;
import com.obsarix.butterfly.bean.AnchorSchemeRecommendBean;
import com.obsarix.butterfly.databinding.LayoutPopupAnchorSchemeRecommendedBinding;

/**
 * The scheme the anchor recommends, shown to a viewer entering the live room; a tap opens the
 * scheme from the live room.
 */
public class AnchorSchemeRecommendedPopupView extends CenterPopupView {
    private final AnchorSchemeRecommendBean.DataBean scheme;
    private final String live_schedule_id;

    public AnchorSchemeRecommendedPopupView(@NonNull Context context, AnchorSchemeRecommendBean.DataBean scheme, String live_schedule_id) {
        super(context);
        this.scheme = scheme;
        this.live_schedule_id = live_schedule_id;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popup_anchor_scheme_recommended;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LayoutPopupAnchorSchemeRecommendedBinding binding = LayoutPopupAnchorSchemeRecommendedBinding.bind(getPopupImplView());
        binding.tvSchemeTitle.setText(scheme.recommendation_title);
        // Only the first match is shown; with no matches, the match fields keep whatever the
        // layout holds.
        if (scheme.match != null && scheme.match.size() > 0) {
            AnchorSchemeRecommendBean.DataBean.MatchBean match = scheme.match.get(0);
            binding.tvEventName.setText(match.competition_name);
            binding.tvEventType.setText(match.match_time);
            binding.tvHomeTeamName.setText(match.home_team_name);
            binding.tvAwayTeamName.setText(match.away_team_name);
        }
        binding.tvPlayType.setText(scheme.game_type + "  |  " + scheme.play_type);
        binding.tvPublishPeople.setText(scheme.nickname);
        binding.tvPublishDate.setText(scheme.create_time);
        // Prefixes the view-count label to uv_base.
        binding.tvSchemeNumber.setText("浏览量" + scheme.uv_base);
        // The activity name shows only when is_discount is 1; any other value blanks it.
        binding.tvActiveName.setText(scheme.is_discount == 1 ? scheme.activity_name : "");
        // Set before the price branch, so the original price is struck through whenever it is
        // visible.
        binding.tvSchemeOriginalMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // dis_price "0" shows the price alone; otherwise price "58" and dis_price "38" show a
        // struck 58 beside 38. Only the exact string "0" counts, so "0.00" or null take the
        // discount branch.
        if ("0".equals(scheme.dis_price)) {
            binding.tvSchemeOriginalMoney.setVisibility(View.GONE);
            binding.tvSchemeMoney.setText(scheme.price);
        } else {
            binding.tvSchemeOriginalMoney.setVisibility(View.VISIBLE);
            binding.tvSchemeOriginalMoney.setText(scheme.price);
            binding.tvSchemeMoney.setText(scheme.dis_price);
        }
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.llSchemeItem.setOnClickListener(v -> {
            // Closes the popup before starting the activity, passing is_live as 1 together with
            // the schedule id.
            dismiss();
            getContext().startActivity(new Intent(getContext(), SchemeDetailsActivity.class)
                    .putExtra("recommendation_id", scheme.recommendation_id)
                    .putExtra("is_live", 1)
                    .putExtra("live_schedule_id", live_schedule_id));
        });
    }
}
