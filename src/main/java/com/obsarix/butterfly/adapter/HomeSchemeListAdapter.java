/*
 * Binds each expert entry of a home-page scheme list into one row: a circular avatar, the
 * nickname, optional streak and hit badges, a headline metric chosen by the item's flag string,
 * and a nested vertical list of that expert's schemes. convert looks up every view, sets
 * visibility and text branch by branch, and builds a new HomeAllSchemeListAdapter for the nested
 * list on each bind. The row's expand state is stored in the item's isCollapsed field, so a click
 * flips that field and calls notifyItemChanged, and the rebind rebuilds the nested list in the new
 * state. Tapping a nested scheme opens SchemeDetailsActivity with that scheme's recommendation_id.
 */
package com.obsarix.butterfly.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.scheme.SchemeDetailsActivity;
import com.obsarix.butterfly.bean.SchemeListBean;
import com.obsarix.butterfly.utils.CircleTransform;
import com.obsarix.butterfly.utils.textview.TypeFaceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 首页综合方案列表界面
 */
@Deprecated
public class HomeSchemeListAdapter extends BaseQuickAdapter<SchemeListBean.DataBean, BaseViewHolder> {

    /**
     * A new manager is assigned here on every bind, so this field only ever refers to the manager
     * of the most recently bound row.
     */
    private LinearLayoutManager linearLayoutManager;

    /**
     * Hands the row layout and the backing list of experts to BaseQuickAdapter, which calls
     * convert for each row it binds.
     */
    public HomeSchemeListAdapter(int layoutResId, List<SchemeListBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Also replaced on every bind, so code that runs later, such as the unfold click handler, must
     * use a per-row local copy rather than this field.
     */
    private HomeAllSchemeListAdapter homeAllSchemeListAdapter;

    /**
     * Holders are recycled between items, so any view that a branch below does not touch keeps the
     * state left by the item this holder showed before.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final SchemeListBean.DataBean item) {
        ImageView iv_head = (ImageView) helper.getView(R.id.head_img);
        LinearLayout ll_flag_data=helper.getView(R.id.ll_flag_data);

        LinearLayout ll_match_continuous_red = helper.getView(R.id.ll_match_continuous_red);
        TextView tv_match_red_number1 = helper.getView(R.id.tv_match_red_number1);
        TextView tv_match_red_number2 = helper.getView(R.id.tv_match_red_number2);

        LinearLayout ll_ten_hit =helper.getView(R.id.ll_ten_hit);
        TextView tv_ten_hit1 =helper.getView(R.id.tv_ten_hit1);
        TextView tv_ten_hit2 =helper.getView(R.id.tv_ten_hit2);
        LinearLayout ll_continuous_red =helper.getView(R.id.ll_continuous_red);
        TextView tv_red_number1=helper.getView(R.id.tv_red_number1);
        TextView tv_red_number2=helper.getView(R.id.tv_red_number2);

        TextView tv_redness_ratio=helper.getView(R.id.tv_redness_ratio);//中红率
        // The font is applied on every bind, not only when the holder is first created.
        TypeFaceUtils.setDinBoldItalic(mContext,tv_redness_ratio);
        TextView tv_target_rate= helper.getView(R.id.tv_target_rate);
        TypeFaceUtils.setDinBoldItalic(mContext,tv_target_rate);
        TextView tv_target_title= helper.getView(R.id.tv_target_title);//中红率 或者 回报
        RecyclerView rv_all_scheme_list = helper.getView(R.id.rv_all_scheme_list);
        RelativeLayout btn_unfold = helper.getView(R.id.btn_unfold);
        final TextView tv_unfold_status = helper.getView(R.id.tv_unfold_status);

        //专家头像
        displayCircleFromWeb(item.expert_avatar,iv_head);
        helper.setText(R.id.tv_expert_name, item.nickname);

        // Only the exact value 1 shows the flag-data block, and the empty-flag branch below hides
        // it again whatever this value is.
        if (item.is_flag_data ==1){
            ll_flag_data.setVisibility(View.VISIBLE);
        }else {
            ll_flag_data.setVisibility(View.GONE);
        }

        if (item.is_scheme==1){
            ll_match_continuous_red.setVisibility(View.VISIBLE);
            tv_match_red_number1.setText("连");
            // Example: competition_name "Cup" and competition_red_number 3 give "Cup  3连红", with
            // two spaces between the parts.
            tv_match_red_number2.setText(item.competition_name+"  "+item.competition_red_number+"连红");
        }else {
            ll_match_continuous_red.setVisibility(View.GONE);
        }

        //1、近10场命中
        //2、专家连红场次
        //3、回报率
        if (item.flag ==null || TextUtils.isEmpty(item.flag)){
            // TextUtils.isEmpty is true for both null and "", so both take this path. The headline
            // views and the flag-data block are hidden, while the streak and hit badges keep
            // whatever visibility they had before.
            tv_redness_ratio.setVisibility(View.GONE);
            tv_target_rate.setVisibility(View.GONE);
            tv_target_title.setVisibility(View.GONE);
            ll_flag_data.setVisibility(View.GONE);

        }else {
            tv_redness_ratio.setVisibility(View.VISIBLE);
            tv_target_title.setVisibility(View.VISIBLE);
            // Flags are matched exactly. Any other non-empty flag changes no other metric views
            // in this call.
            if (item.flag.equals("redAnchorPriority")){
                // This branch and the "redPriority" branch set exactly the same views: the streak
                // badge is hidden, red_number becomes the headline under the "连红" title, and the
                // hit badge is shown only when flag_data.hit_games is non-null.
                ll_continuous_red.setVisibility(View.GONE);
                if (item.extra !=null){
                    if (item.extra.red_number !=null){
                        tv_redness_ratio.setText(item.extra.red_number);
                    }
                }
                tv_target_rate.setVisibility(View.GONE);
                tv_target_title.setText("连红");

                if (item.flag_data !=null){
                    if (item.flag_data.hit_games !=null){
                        ll_ten_hit.setVisibility(View.VISIBLE);
                        // Example: number_games "10" and hit_games "7" give "近10中7". Unlike the
                        // two rate branches, this branch does not check number_games for "0".
                        tv_ten_hit2.setText("近"+item.flag_data.number_games+"中"+item.flag_data.hit_games );
                        tv_ten_hit1.setText("近");
                    }else {
                        ll_ten_hit.setVisibility(View.GONE);
                    }
                }else {
                    ll_ten_hit.setVisibility(View.GONE);
                }

            }else if (item.flag.equals("redPriority")){
                ll_continuous_red.setVisibility(View.GONE);
                if (item.extra !=null){
                    if (item.extra.red_number !=null){
                        tv_redness_ratio.setText(item.extra.red_number);
                    }
                }
                tv_target_rate.setVisibility(View.GONE);
                tv_target_title.setText("连红");

                if (item.flag_data !=null){
                    if (item.flag_data.hit_games !=null){
                        ll_ten_hit.setVisibility(View.VISIBLE);
                        tv_ten_hit2.setText("近"+item.flag_data.number_games+"中"+item.flag_data.hit_games );
                        tv_ten_hit1.setText("近");
                    }else {
                        ll_ten_hit.setVisibility(View.GONE);
                    }
                }else {
                    ll_ten_hit.setVisibility(View.GONE);
                }

            }else if (item.flag.equals("hitRatePriority")){
                // Rate and title are read from extra separately. If ten_hit_rate is null, the
                // headline text and the visibility of tv_target_rate stay as the recycled holder
                // left them.
                if (item.extra !=null){
                    if (item.extra.ten_hit_rate !=null){
                        tv_redness_ratio.setText(item.extra.ten_hit_rate);
                        tv_target_rate.setVisibility(View.VISIBLE);
                    }
                }
                if (item.extra !=null){
                    // A ten_games of 0 leaves the title text unchanged, and 10 gives "近10命中".
                    if (item.extra.ten_games !=0){
                        tv_target_title.setText("近"+item.extra.ten_games+"命中");
                    }
                }

                if (item.flag_data !=null){
                    if (item.flag_data.red_number !=null){
                        ll_continuous_red.setVisibility(View.VISIBLE);
                        tv_red_number2.setText(item.flag_data.red_number+"连红");
                        tv_red_number1.setText("连");
                    }else {
                        ll_continuous_red.setVisibility(View.GONE);
                    }

                }else {
                    ll_continuous_red.setVisibility(View.GONE);
                }

                if (item.flag_data !=null){
                    if (item.flag_data.hit_games !=null){
                        ll_ten_hit.setVisibility(View.VISIBLE);
                        // number_games is compared with the string "0", so a zero match count
                        // hides the hit badge even when hit_games is present. equals is called on
                        // number_games itself, so it must be non-null whenever hit_games is.
                        if (!item.flag_data.number_games.equals("0")){
                            tv_ten_hit2.setText("近"+item.flag_data.number_games+"中"+item.flag_data.hit_games );
                            tv_ten_hit1.setText("近");
                        }else {
                            ll_ten_hit.setVisibility(View.GONE);
                        }
                    }else {
                        ll_ten_hit.setVisibility(View.GONE);
                    }
                }else {
                    ll_ten_hit.setVisibility(View.GONE);
                }

            }else if (item.flag.equals("hbRatePriority")){
                //回报
                if (item.extra !=null){
                    // Example: an hb_number of "20" gives the title "近20回报" under the hb_ratio
                    // headline. hb_number is only checked for null, not for zero.
                    if (item.extra.hb_ratio !=null){
                        tv_redness_ratio.setText(item.extra.hb_ratio);
                        tv_target_rate.setVisibility(View.VISIBLE);
                    }
                }

                if (item.extra !=null){
                    if (item.extra.hb_number !=null){
                        tv_target_title.setText("近"+item.extra.hb_number+"回报");
                    }
                }

                // Uses the same hit-badge rule as the hit-rate branch, including hiding the badge
                // when number_games is "0". Here the streak check comes after the hit check, the
                // reverse of the hit-rate branch, and the result is the same either way.
                if (item.flag_data !=null){
                    if (item.flag_data.hit_games !=null){
                        ll_ten_hit.setVisibility(View.VISIBLE);
                        if (!item.flag_data.number_games.equals("0")){
                            tv_ten_hit2.setText("近"+item.flag_data.number_games+"中"+item.flag_data.hit_games );
                            tv_ten_hit1.setText("近");
                        }else {
                            ll_ten_hit.setVisibility(View.GONE);
                        }

                    }else {
                        ll_ten_hit.setVisibility(View.GONE);
                    }
                }else {
                    ll_ten_hit.setVisibility(View.GONE);
                }

                if (item.flag_data !=null){
                    if (item.flag_data.red_number !=null){
                        ll_continuous_red.setVisibility(View.VISIBLE);
                        tv_red_number2.setText(item.flag_data.red_number+"连红");
                        tv_red_number1.setText("连");
                    }else {
                        ll_continuous_red.setVisibility(View.GONE);
                    }
                }else {
                    ll_continuous_red.setVisibility(View.GONE);
                }

            }
        }

        //方案
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // A new manager is created and attached on every bind.
        rv_all_scheme_list.setLayoutManager(linearLayoutManager);
        // The nested adapter gets this same list, so the positions seen by the item click handler
        // below index straight into item.scheme.
        final List<SchemeListBean.DataBean.SchemeBean> scheme = item.scheme;

        // The unfold button appears only when there are two or more schemes.
        if (scheme.size()>1){
                btn_unfold.setVisibility(View.VISIBLE);
            }else {
                btn_unfold.setVisibility(View.GONE);
            }
        homeAllSchemeListAdapter = new HomeAllSchemeListAdapter(R.layout.adapter_item_home_all_scheme_list, scheme);
        // Captured locally because the field is replaced on the next bind, and the click handler
        // must act on this row's own adapter.
        final HomeAllSchemeListAdapter rowAdapter = homeAllSchemeListAdapter;
        // Nested scrolling is switched off so the inner list does not join nested scrolling with
        // the outer list.
        rv_all_scheme_list.setNestedScrollingEnabled(false);
        rv_all_scheme_list.setHasFixedSize(true);
        rv_all_scheme_list.setAdapter(homeAllSchemeListAdapter);

        // The nested state is read from the item on every bind, so a recycled holder shows this
        // item's state and not the previous item's. A true isCollapsed goes with
        // toggleExpand(true), the "收起方案" label and the up arrow. A false value goes with
        // toggleExpand(false), "更多方案" and the down arrow.
        if (item.isCollapsed){
            homeAllSchemeListAdapter.toggleExpand(true);
            tv_unfold_status.setText("收起方案");
            tv_unfold_status.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.mipmap.ic_arrow_up),null);
        }else {
            tv_unfold_status.setText("更多方案");
            tv_unfold_status.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.mipmap.ic_arrow_down),null);
            homeAllSchemeListAdapter.toggleExpand(false);
        }

        btn_unfold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The views are updated at once and isCollapsed is flipped before
                // notifyItemChanged, so the rebind that follows reads the new flag and rebuilds
                // the nested adapter to match.
                if (item.isCollapsed){
                    tv_unfold_status.setText("更多方案");
                    tv_unfold_status.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.mipmap.ic_arrow_down),null);
                    rowAdapter.toggleExpand(false);
                    item.isCollapsed=false;
                    // getLayoutPosition gives the row's position at the moment of the click, not
                    // the position it had when the listener was attached.
                    notifyItemChanged(helper.getLayoutPosition());
                }else {
                    rowAdapter.toggleExpand(true);
                    tv_unfold_status.setText("收起方案");
                    tv_unfold_status.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.mipmap.ic_arrow_up),null);
                    item.isCollapsed=true;
                    notifyItemChanged(helper.getLayoutPosition());
                }
            }
        });

        homeAllSchemeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // item is the element bound when this listener was set, and position indexes its
                // scheme list, so the extra carries the tapped scheme's recommendation_id.
                mContext.startActivity(new Intent(mContext, SchemeDetailsActivity.class)
                        .putExtra("recommendation_id",item.scheme.get(position).recommendation_id));
            }
        });

    }

    /**
     * Loads the URL with Glide, applies CircleTransform as a bitmap transformation, and puts the
     * result into the given view.
     */
    public void displayCircleFromWeb(String imgUrl, ImageView imageView) {
        Glide.with(mContext)
                .load(imgUrl)
                .apply(RequestOptions.bitmapTransform(new CircleTransform()))
                .into(imageView);
    }
}
