/*
 * Binds each ExpertResponse row: a circular avatar, the nickname, badge blocks driven by isScheme,
 * isFlagData and flagData, a ratio figure chosen by the flag string, and a nested vertical list of
 * the expert's schemes. The nested list gets a new CommonSchemeListItemAdapter on each bind, and
 * item.isCollapsed decides whether that adapter is expanded. The unfold button flips isCollapsed
 * on the data item itself and calls notifyItemChanged, so the next bind redraws the row from the
 * stored flag. Tapping a scheme row opens SchemeDetailsActivity with that scheme's
 * recommendationId.
 */
package com.obsarix.butterfly.adapter.scheme

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obsarix.butterfly.R
import com.obsarix.butterfly.activity.scheme.SchemeDetailsActivity
import com.obsarix.butterfly.bean.scheme.ExpertResponse
import com.obsarix.butterfly.utils.CircleTransform
import com.obsarix.butterfly.utils.textview.TypeFaceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 专家数据展示/统一用于首页和专家详情
 */
class CommonSchemeListAdapter(layoutResId: Int, data: List<ExpertResponse>) : BaseQuickAdapter<ExpertResponse, BaseViewHolder>(layoutResId, data) {

    /**
     * Overwritten on every bind, so it only ever holds the manager of the most recently bound row.
     */
    private var linearLayoutManager: LinearLayoutManager? = null

    /**
     * Also replaced on every bind and shared across rows. Anything that must stay tied to one row,
     * such as the click handler, uses the local rowAdapter instead.
     */
    private var homeAllSchemeListAdapter: CommonSchemeListItemAdapter? = null
    /**
     * Each block below sets both the visible and the gone state, because a recycled holder still
     * shows whatever the previous row left behind.
     */
    override fun convert(helper: BaseViewHolder, item: ExpertResponse) {

        val headImg = helper.getView<ImageView>(R.id.head_img)

        val llFlagData = helper.getView<LinearLayout>(R.id.ll_flag_data)//上余红或者近12中10显示父布局
        /**连红*/
        val llMatchContinuousRed = helper.getView<LinearLayout>(R.id.ll_match_continuous_red)
        val tvMatchRedNumber1 = helper.getView<TextView>(R.id.tv_match_red_number1)
        val tvMatchRedNumber2 = helper.getView<TextView>(R.id.tv_match_red_number2)

        /**近12中10*/
        val llTenHit = helper.getView<LinearLayout>(R.id.ll_ten_hit)
        val tvTenHit1 = helper.getView<TextView>(R.id.tv_ten_hit1)
        val tvTenHit2 = helper.getView<TextView>(R.id.tv_ten_hit2)

        /**杀单连红*/
        val llContinuousRed = helper.getView<LinearLayout>(R.id.ll_continuous_red)
        val tvRedNumber1 = helper.getView<TextView>(R.id.tv_red_number1)
        val tvRedNumber2 = helper.getView<TextView>(R.id.tv_red_number2)


        val tvRednessRatio = helper.getView<TextView>(R.id.tv_redness_ratio)//上树几连或者命中率或者几连红
        TypeFaceUtils.setDinBoldItalic(mContext, tvRednessRatio)

        val tvTargetRate = helper.getView<TextView>(R.id.tv_target_rate)//上树
        TypeFaceUtils.setDinBoldItalic(mContext, tvTargetRate)
        val tvTargetTitle = helper.getView<TextView>(R.id.tv_target_title)
        val schemeRecyclerView: RecyclerView = helper.getView<RecyclerView>(R.id.rv_all_scheme_list)
        val btnUnfold: RelativeLayout = helper.getView<RelativeLayout>(R.id.btn_unfold)

        val tvUnfoldStatus: TextView = helper.getView<TextView>(R.id.tv_unfold_status)
        val avatar = item.expertAvatar
        // The avatar is cropped to a circle by CircleTransform through displayCircleFromWeb.
        displayCircleFromWeb(avatar, headImg)
        helper.setText(R.id.tv_expert_name, item.nickname)

        /** ================比赛连红===============*/
        if (item.isScheme == 1) {
            llMatchContinuousRed.visibility = View.VISIBLE
            tvMatchRedNumber1.text = "连"
            tvMatchRedNumber2.text = item.competitionName + "  " + item.competitionRedNumber + "连红"
        } else {
            llMatchContinuousRed.visibility = View.GONE
        }

        // Both flag blocks start hidden, and each is shown only when the data below supports it.
        llTenHit.visibility = View.GONE
        llContinuousRed.visibility = View.GONE

        val flagData = item.flagData
        // The flag-data container needs both isFlagData == 1 and a non-null flagData. If either is
        // missing, the whole container is hidden.
        if (item.isFlagData == 1 && flagData != null) {
            llFlagData.visibility = View.VISIBLE
            ///////////////杀单连红布局////////////////
            val isLeftRed = flagData.isLeftRed
            // A null isLeftRed counts the same as any value other than 1: the block stays hidden.
            if (isLeftRed == null || isLeftRed != 1) {
                llContinuousRed.visibility = View.GONE
            } else {
                llContinuousRed.visibility = View.VISIBLE
                tvRedNumber2.text = flagData.leftRedNumber.toString() + "连红"
            }
            ///////////////十二中十布局/////////////////////////
            if (TextUtils.isEmpty(flagData.jinNumber)
                    || TextUtils.isEmpty(flagData.hitNumber)
            ) {

            } else {
                // The block appears only when both parts are non-empty. jinNumber "12" and
                // hitNumber "10" give "近12中10".
                llTenHit.visibility = View.VISIBLE
                tvTenHit2.text = "近" + flagData.jinNumber + "中" + flagData.hitNumber
            }
        } else {
            llFlagData.visibility = View.GONE
        }

        // flag(分类标签)：连红类显示连红数值，命中率和回报率类直接显示 rate
        val flag = item.flag
        // The ratio and title are hidden whenever flag is empty or flagData is null, even if
        // isFlagData was 1.
        if (flag == null || TextUtils.isEmpty(flag) || flagData == null) {
            tvRednessRatio.visibility = View.GONE
            tvTargetRate.visibility = View.GONE
            tvTargetTitle.visibility = View.GONE
        } else {
            tvRednessRatio.visibility = View.VISIBLE
            tvTargetTitle.visibility = View.VISIBLE
            when (flag) {
                "redPriority", "redAnchorPriority" -> {//几连红方案
                    tvTargetRate.visibility = View.GONE//上树隐藏
                    // An empty rightRedNumber hides the figure and its title, rather than showing
                    // a title with no number.
                    if (!TextUtils.isEmpty(flagData.rightRedNumber)) {
                        tvTargetTitle.text = "连红"
                        tvRednessRatio.text = flagData.rightRedNumber
                    } else {
                        tvRednessRatio.visibility = View.GONE
                        tvTargetTitle.visibility = View.GONE
                    }
                }
                "hitRatePriority" -> {//命中率方案
                    tvTargetRate.visibility = View.VISIBLE
                    tvTargetTitle.text = "命中"
                    // The hit-rate and return-rate cases show flagData.rate as given and differ
                    // only in the title text.
                    tvRednessRatio.text = flagData.rate
                }
                "hbRatePriority" -> {//回报率方案
                    tvTargetRate.visibility = View.VISIBLE
                    tvTargetTitle.text = "回报"
                    tvRednessRatio.text = flagData.rate
                }
            }
        }
        // A new vertical manager is made per bind, so the nested list never shares a layout
        // manager with another row.
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        schemeRecyclerView.layoutManager = linearLayoutManager
        val scheme = item.scheme
        // The button shows only when there are at least two schemes. Null, empty or single-scheme
        // rows hide it.
        if (CollectionUtils.isNotEmpty(scheme)) {
            /** 方案多于一条时显示展开按钮*/
            if (scheme!!.size > 1) btnUnfold.visibility = View.VISIBLE else btnUnfold.visibility = View.GONE
        } else {
            btnUnfold.visibility = View.GONE
        }
        // A null or empty scheme list is still handed to the nested adapter, so the nested list is
        // reset even when there is nothing to show.
        homeAllSchemeListAdapter = CommonSchemeListItemAdapter(R.layout.adapter_item_home_all_scheme_list, scheme)
        // Captured locally so the click listener below controls this row's adapter even after
        // later binds replace the field.
        val rowAdapter = homeAllSchemeListAdapter!!
        // Nested scrolling is turned off so the inner list does not take scroll gestures from the
        // outer list.
        schemeRecyclerView.isNestedScrollingEnabled = false
        schemeRecyclerView.setHasFixedSize(true)
        schemeRecyclerView.adapter = homeAllSchemeListAdapter
        //判断用户是否选择收起
        if (item.isCollapsed) {
            /** 展开 */
            homeAllSchemeListAdapter!!.toggleExpand(true)
            // A true isCollapsed means the list is currently shown expanded, with the "收起方案" label
            // and an up arrow. False shows it folded, with "更多方案" and a down arrow.
            tvUnfoldStatus.text = "收起方案"
            tvUnfoldStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ic_arrow_up), null)
        } else {
            tvUnfoldStatus.text = "更多方案"
            tvUnfoldStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ic_arrow_down), null)
            homeAllSchemeListAdapter!!.toggleExpand(false)
        }
        // Each tap flips isCollapsed on the data item and updates the views at once.
        // notifyItemChanged then rebinds the row so the stored flag stays the single source of
        // state.
        btnUnfold.setOnClickListener({
            if (item.isCollapsed) {
                /** 收起 */
                tvUnfoldStatus.text = "更多方案"
                tvUnfoldStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ic_arrow_down), null)
                rowAdapter.toggleExpand(false)
                item.isCollapsed = false
                notifyItemChanged(helper.getLayoutPosition())
            } else {
                /** 展开 */
                rowAdapter.toggleExpand(true)
                tvUnfoldStatus.text = "收起方案"
                tvUnfoldStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ic_arrow_up), null)
                item.isCollapsed = true
                notifyItemChanged(helper.getLayoutPosition())
            }
        })

        homeAllSchemeListAdapter!!.setOnItemClickListener({ adapter, view, position ->
            val intent = Intent(mContext, SchemeDetailsActivity::class.java)
            // The clicked position is used as an index into item.scheme, the same list given to
            // the nested adapter, to get the recommendationId sent as "recommendation_id".
            mContext.startActivity(intent.putExtra("recommendation_id", item.scheme!![position].recommendationId))
        })
    }

    /**
     * RequestOptions.bitmapTransform applies CircleTransform to the loaded bitmap before it is set
     * on the view.
     */
    fun displayCircleFromWeb(uri: String?, imageView: ImageView) {
        Glide.with(mContext)
                .load(uri)
                .apply(RequestOptions.bitmapTransform(CircleTransform()))
                .into(imageView)
    }
}
