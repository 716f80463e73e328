/*
 * Binds one substitute player per row: the player's logo as a circle, the name and position as
 * text, and the first of the player's match incidents as an icon with its minute. convert reads
 * item.player_info and item.player_match_incidents directly, so both must be non-null. An empty
 * incident list hides the icon and the minute.
 */
package com.obsarix.butterfly.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.MatchLineupReserveSquadBean;
import com.obsarix.butterfly.utils.CircleTransform;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Description: 填充主队替补列表
 */
public class ReserveSquadHomeTeamAdapter extends BaseQuickAdapter<MatchLineupReserveSquadBean.DataBean.PlayerInfoBean, BaseViewHolder> {
    public ReserveSquadHomeTeamAdapter(int layoutResId, List<MatchLineupReserveSquadBean.DataBean.PlayerInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchLineupReserveSquadBean.DataBean.PlayerInfoBean item) {
        ImageView iv_player_head = helper.getView(R.id.iv_player_head);
        ImageView iv_type_img = helper.getView(R.id.iv_type_img);
        TextView tv_type_time = helper.getView(R.id.tv_type_time);

        displayFromWeb(item.player_info.logo, iv_player_head);

        List<MatchLineupReserveSquadBean.DataBean.PlayerInfoBean.PlayerMatchIncidentsBean> player_match_incidents = item.player_match_incidents;

        // Only the first incident is shown, and any others are ignored. The else branch hides both
        // views again because a recycled row may still show an earlier player's incident.
        if (player_match_incidents.size() > 0) {
            iv_type_img.setVisibility(View.VISIBLE);
            tv_type_time.setVisibility(View.VISIBLE);

            displayFromWeb(player_match_incidents.get(0).type_img_url, iv_type_img);
            // Appends a minute mark, so a time of 67 shows as 67'.
            tv_type_time.setText(player_match_incidents.get(0).time + "'");
        } else {
            iv_type_img.setVisibility(View.GONE);
            tv_type_time.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_player_name, item.player_info.name_zh)
                .setText(R.id.tv_player_position, item.position);
    }

    /**
     * Circle crop with no error image. It is used for both the player logo and the incident icon.
     */
    public void displayFromWeb(String url, ImageView imageView) {
        //使用Glide框架加载图片
        Glide.with(mContext)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleTransform()))
                .into(imageView);
    }
}
