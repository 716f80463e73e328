/*
 * Binds each basketball match into a hot-match row that uses the same view ids as the football
 * row. A first switch on status_id sets the status label and the centre text. A second check then
 * sets the visibility and colour of the two team totals. For quarters in progress (statuses 2, 4,
 * 6 and 8), section_time is passed through TimeUtils and appended to the label.
 */
package com.obsarix.butterfly.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.MatchBBImmediatelyListBean;
import com.obsarix.butterfly.utils.CircleTransform;
import com.obsarix.butterfly.utils.TimeUtils;
import com.obsarix.butterfly.utils.textview.TypeFaceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotMatchBBAdapter extends BaseQuickAdapter<MatchBBImmediatelyListBean.DataBean, BaseViewHolder> {

    /**
     * Hands the row layout and the match list to BaseQuickAdapter, which calls convert for each
     * bound row.
     */
    public HotMatchBBAdapter(int layoutResId, List<MatchBBImmediatelyListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchBBImmediatelyListBean.DataBean item) {
        ImageView iv_home_team_logo = (ImageView) helper.getView(R.id.iv_home_team_logo);
        TextView tv_home_team_bf = helper.getView(R.id.tv_home_team_bf);//比分
        TypeFaceUtils.setDinBoldItalic(mContext, tv_home_team_bf);
        ImageView iv_away_team_logo = (ImageView) helper.getView(R.id.iv_away_team_logo);
        TextView tv_away_team_bf = helper.getView(R.id.tv_away_team_bf);//比分
        TypeFaceUtils.setDinBoldItalic(mContext, tv_away_team_bf);

        TextView tv_scheme_num = helper.getView(R.id.tv_match_scheme_num);
        TextView tv_state_time = helper.getView(R.id.tv_match_status);
        TextView tv_cg_bf = helper.getView(R.id.tv_cg_bf);//1-0 比分

        // Values outside 1 to 15 reach the empty default, so the status label and centre text keep
        // what the recycled holder showed before.
        switch (item.status_id){
            case 1://未
                tv_state_time.setText("未");
                tv_cg_bf.setText("VS");
                break;
            case 2://第一节
                // Only the in-progress quarter cases 2, 4, 6 and 8 add the converted section_time
                // after the quarter name. Breaks, overtime and the finished state show the label
                // alone.
                tv_state_time.setText("第一节"+ TimeUtils.convertSecondsToMinutesSeconds(Integer.valueOf(item.section_time)));
                // The centre score puts the away total first, the reverse of the football row. For
                // example, away 88 and home 92 give "88-92".
                tv_cg_bf.setText(item.away_team.total + "-" + item.home_team.total);
                break;
            case 3://第一节 完
                tv_state_time.setText("第一节 完");
                tv_cg_bf.setText(item.away_team.total + "-" +item.home_team.total);
                break;
            case 4://第二节
                tv_state_time.setText("第二节"+ TimeUtils.convertSecondsToMinutesSeconds(Integer.valueOf(item.section_time)));
                tv_cg_bf.setText(item.away_team.total + "-" + item.home_team.total);
                break;
            case 5://第二节 完
                tv_state_time.setText("第二节 完");
                tv_cg_bf.setText(item.away_team.total + "-" + item.home_team.total);
                break;
            case 6://第三节
                tv_state_time.setText("第三节"+ TimeUtils.convertSecondsToMinutesSeconds(Integer.valueOf(item.section_time)));
                tv_cg_bf.setText(item.away_team.total + "-" + item.home_team.total);
                break;
            case 7://第三节 完
                tv_state_time.setText("第三节 完");
                tv_cg_bf.setText(item.away_team.total + "-" + item.home_team.total);
                break;
            case 8://第四节
                tv_state_time.setText("第四节"+TimeUtils.convertSecondsToMinutesSeconds(Integer.valueOf(item.section_time)));
                tv_cg_bf.setText(item.away_team.total + "-" + item.home_team.total);
                break;
            case 9://加时
                tv_state_time.setText("加时");
                tv_cg_bf.setText(item.away_team.total + "-" + item.home_team.total);
                break;
            case 10://完场
                tv_state_time.setText("完场");
                tv_cg_bf.setText(item.away_team.total + "-" + item.home_team.total);
                break;
            case 11://中断
                tv_state_time.setText("中断");
                // Statuses 1 and 11 to 15 show "VS" in the centre instead of a score.
                tv_cg_bf.setText("VS");
                break;
            case 12://取消
                tv_state_time.setText("取消");
                tv_cg_bf.setText("VS");
                break;
            case 13://延期
                tv_state_time.setText("延期");
                tv_cg_bf.setText("VS");
                break;
            case 14://腰斩
                tv_state_time.setText("腰斩");
                tv_cg_bf.setText("VS");
                break;
            case 15://待定
                tv_state_time.setText("待定");
                tv_cg_bf.setText("VS");
                break;
            default:
                break;

        }

        // 根据比赛的状态设置对应的样式
        if (item.status_id == 2 || item.status_id == 3 ||item.status_id ==4 || item.status_id == 5 || item.status_id == 6 || item.status_id == 7 || item.status_id == 8 || item.status_id == 9){
            // Statuses 2 to 9 count as in progress here, so both totals are shown in colorDB2B23.
            // Status 10 (完场) falls to the else branch and is coloured by value.
            tv_home_team_bf.setVisibility(View.VISIBLE);
            tv_away_team_bf.setVisibility(View.VISIBLE);

            tv_home_team_bf.setText(item.home_team.total + "");//比分
            tv_away_team_bf.setText(item.away_team.total + "");//比分

            tv_home_team_bf.setTextColor(mContext.getResources().getColor(R.color.colorDB2B23));
            tv_away_team_bf.setTextColor(mContext.getResources().getColor(R.color.colorDB2B23));

        }else{
            // Status 1 hides the totals with INVISIBLE so the row keeps its width. Every other
            // status in this branch shows them.
            if (item.status_id ==1){
                tv_home_team_bf.setVisibility(View.INVISIBLE);
                tv_away_team_bf.setVisibility(View.INVISIBLE);
            }else {
                tv_home_team_bf.setVisibility(View.VISIBLE);
                tv_away_team_bf.setVisibility(View.VISIBLE);
            }

            tv_home_team_bf.setText(item.home_team.total + "");//比分
            tv_away_team_bf.setText(item.away_team.total + "");//比分
            // Each total goes through Integer.valueOf for the above-zero test, and this runs even
            // for status 1, where the text is hidden. A total above zero uses color21242C, and
            // zero uses color7E879D.
            if (Integer.valueOf(item.home_team.total) >0){
                tv_home_team_bf.setTextColor(mContext.getResources().getColor(R.color.color21242C));
            }else {
                tv_home_team_bf.setTextColor(mContext.getResources().getColor(R.color.color7E879D));
            }

            if (Integer.valueOf(item.away_team.total) >0){
                tv_away_team_bf.setTextColor(mContext.getResources().getColor(R.color.color21242C));
            }else {
                tv_away_team_bf.setTextColor(mContext.getResources().getColor(R.color.color7E879D));
            }

        }

        // INVISIBLE keeps the badge's space in the row when there is no scheme.
        if (item.is_scheme == 1) {
            tv_scheme_num.setVisibility(View.VISIBLE);
        } else {
            tv_scheme_num.setVisibility(View.INVISIBLE);
        }

        //主队图标
        displayCircleFromWeb(item.home_team.logo, iv_home_team_logo);
        //客队图标
        displayCircleFromWeb(item.away_team.logo, iv_away_team_logo);
        // Example: a scheme_number of 5 gives "方案5", without the brackets the football row uses.
        helper.setText(R.id.tv_match_scheme_num, "方案" + item.scheme_number)
                .setText(R.id.tv_home_team_name, item.home_team.name)
                .setText(R.id.tv_away_team_name, item.away_team.name);

    }

    /**
     * Performs the same circular Glide load as HotMatchAdapter.
     */
    public void displayCircleFromWeb(String imgUrl, ImageView imageView) {
        Glide.with(mContext)
                .load(imgUrl)
                .apply(RequestOptions.bitmapTransform(new CircleTransform()))
                .into(imageView);
    }

}
