/*
 * Binds each football match into a hot-match row: team names and circular logos, a score for each
 * team, a centre score or "VS", a status label and two optional badges. status_id chooses the
 * layout. Values 2 to 7 show the live score in colorDB2B23, while any other value shows "VS" and
 * colours each team's score by whether it is above zero. Status 1 hides both team scores with
 * INVISIBLE, so their space stays in the row.
 */
package com.obsarix.butterfly.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.MatchFBImmediatelyListBean;
import com.obsarix.butterfly.utils.CircleTransform;
import com.obsarix.butterfly.utils.textview.TypeFaceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotMatchAdapter extends BaseQuickAdapter<MatchFBImmediatelyListBean.DataBean, BaseViewHolder> {

    /**
     * Hands the row layout and the match list to BaseQuickAdapter, which calls convert for each
     * bound row.
     */
    public HotMatchAdapter(int layoutResId, List<MatchFBImmediatelyListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchFBImmediatelyListBean.DataBean item) {
        // home_team and away_team are dereferenced on every path below, and cg_bf is used both as
        // text and in a numeric test.
        ImageView iv_home_team_logo = (ImageView) helper.getView(R.id.iv_home_team_logo);
        TextView tv_home_team_bf = helper.getView(R.id.tv_home_team_bf);//比分
        TypeFaceUtils.setDinBoldItalic(mContext, tv_home_team_bf);
        ImageView iv_away_team_logo = (ImageView) helper.getView(R.id.iv_away_team_logo);
        TextView tv_away_team_bf = helper.getView(R.id.tv_away_team_bf);//比分
        TypeFaceUtils.setDinBoldItalic(mContext, tv_away_team_bf);

        TextView tv_scheme_num = helper.getView(R.id.tv_match_scheme_num);
        TextView tv_hot_lineup = helper.getView(R.id.tv_match_hot_lineup);
        TextView tv_state_time = helper.getView(R.id.tv_match_status);
        TextView tv_cg_bf = helper.getView(R.id.tv_cg_bf);

        // 根据比赛的状态设置对应的样式
        if (item.status_id == 2 || item.status_id == 3 ||item.status_id ==4 || item.status_id == 5 || item.status_id == 6 || item.status_id == 7){
            // Example: a home cg_bf of 2 and an away cg_bf of 1 give "2-1", with the home score
            // first.
            tv_cg_bf.setText(item.home_team.cg_bf + "-" + item.away_team.cg_bf);//比分

            tv_home_team_bf.setVisibility(View.VISIBLE);
            tv_away_team_bf.setVisibility(View.VISIBLE);

            tv_home_team_bf.setText(item.home_team.cg_bf + "");//比分
            tv_away_team_bf.setText(item.away_team.cg_bf + "");//比分

            tv_home_team_bf.setTextColor(mContext.getResources().getColor(R.color.colorDB2B23));
            tv_away_team_bf.setTextColor(mContext.getResources().getColor(R.color.colorDB2B23));
            // Statuses 5 and 6 share the "加时赛" label.
            switch (item.status_id) {
                case 2://上半场
                    tv_state_time.setText("上半场");
                    break;
                case 3://中场
                    tv_state_time.setText("中");
                    break;
                case 4://下半场
                    tv_state_time.setText("下半场");
                    break;
                case 5:
                case 6://加时赛
                    tv_state_time.setText("加时赛");
                    break;
                case 7://点球决战
                    tv_state_time.setText("点球决战");
                    break;
                default:
                    break;
            }

        }else{
            tv_cg_bf.setText("  VS  ");
            // The grey status colour is set only in this branch. The live branch sets no status
            // colour, so there the status text keeps whatever colour this holder had before.
            tv_state_time.setTextColor(mContext.getResources().getColor(R.color.color999999));
            // Both scores are made visible first so that the status 1 case below can switch them
            // to INVISIBLE. Every other status in this branch keeps them shown.
            tv_home_team_bf.setVisibility(View.VISIBLE);//比分
            tv_away_team_bf.setVisibility(View.VISIBLE);

            tv_home_team_bf.setText(item.home_team.cg_bf + "");//比分
            tv_away_team_bf.setText(item.away_team.cg_bf + "");//比分

            // A score above zero uses color21242C, and zero or below uses color7E879D. For
            // example, 0 shows in color7E879D.
            if (item.home_team.cg_bf >0){
                tv_home_team_bf.setTextColor(mContext.getResources().getColor(R.color.color21242C));
            }else {
                tv_home_team_bf.setTextColor(mContext.getResources().getColor(R.color.color7E879D));
            }

            if (item.away_team.cg_bf >0){
                tv_away_team_bf.setTextColor(mContext.getResources().getColor(R.color.color21242C));
            }else {
                tv_away_team_bf.setTextColor(mContext.getResources().getColor(R.color.color7E879D));
            }

            // Any status not listed here, such as 0 or a value above 13, falls to default and
            // shows "比赛异常".
            switch (item.status_id) {
                case 8://完场
                    tv_state_time.setText("完");
                    break;
                case 1://未
                    tv_home_team_bf.setVisibility(View.INVISIBLE);
                    tv_away_team_bf.setVisibility(View.INVISIBLE);
                    tv_state_time.setText("未");
                    break;
                case 9://推迟
                    tv_state_time.setText("推迟");
                    break;
                case 10://中断
                    tv_state_time.setText("中断");
                    break;
                case 11://腰斩
                    tv_state_time.setText("腰斩");
                    break;
                case 12://取消

                    tv_state_time.setText("取消");
                    break;
                case 13://待定
                    tv_state_time.setText("待定");
                    break;
                default:
                    tv_state_time.setText("比赛异常");
                    break;
            }
        }

        // The scheme count is hidden with INVISIBLE and keeps its space, while the lineup badge
        // uses GONE and gives its space up.
        if (item.is_scheme == 1) {
            tv_scheme_num.setVisibility(View.VISIBLE);
        } else {
            tv_scheme_num.setVisibility(View.INVISIBLE);
        }
        if (item.lineup == 1) {
            tv_hot_lineup.setVisibility(View.VISIBLE);
        } else {
            tv_hot_lineup.setVisibility(View.GONE);
        }

        //主队图标
        displayCircleFromWeb(item.home_team.logo, iv_home_team_logo);
        //客队图标
        displayCircleFromWeb(item.away_team.logo, iv_away_team_logo);
        // Example: a scheme_number of 5 gives "方案(5)". This text is set even when the view is
        // hidden.
        helper.setText(R.id.tv_match_scheme_num, "方案(" + item.scheme_number + ")")
                .setText(R.id.tv_home_team_name, item.home_team.name)
                .setText(R.id.tv_away_team_name, item.away_team.name);

    }

    /**
     * Performs the same circular Glide load as HomeSchemeListAdapter: the URL is loaded,
     * transformed by CircleTransform and shown in the view.
     */
    public void displayCircleFromWeb(String imgUrl, ImageView imageView) {
        Glide.with(mContext)
                .load(imgUrl)
                .apply(RequestOptions.bitmapTransform(new CircleTransform()))
                .into(imageView);
    }

}
