/*
 * Turns each Scheme into a list row and can collapse the list so that only its first limitCount
 * rows show. getItemCount reads the shared bToggle flag, and toggleExpand sets that flag and calls
 * notifyDataSetChanged so the RecyclerView asks for the count again. convert fills the price, the
 * activity name, the title with a bracketed type prefix, the view count and either a nested match
 * list or the issue block. Clicking any nested match row opens SchemeDetailsActivity for the
 * parent scheme.
 */
package com.obsarix.butterfly.adapter.scheme

import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.activity.scheme.SchemeDetailsActivity
import com.obsarix.butterfly.bean.scheme.Match
import com.obsarix.butterfly.bean.scheme.Scheme
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CommonSchemeListItemAdapter(layoutResId: Int, private val data: List<Scheme>?) :
    BaseQuickAdapter<Scheme, BaseViewHolder>(layoutResId, data) {

    private val limitCount: Int = 1  // 设定初始显示的数据项数量

    /**
     * True means the list is expanded; only toggleExpand changes it, and it starts collapsed.
     */
    private var bToggle = false

    /**
     * With limitCount 1, a list of 4 schemes reports 1 row while collapsed and the base count
     * while expanded; a list of 0 or 1 schemes reports the base count either way.
     */
    override fun getItemCount(): Int {
        super.getItemCount()
        return when {
            getData().size <= limitCount -> super.getItemCount()
            bToggle -> super.getItemCount()
            else -> limitCount
        }
    }

    override fun convert(helper: BaseViewHolder, item: Scheme) {
        val layoutSchemeItem: LinearLayout = helper.getView<LinearLayout>(R.id.ll_scheme_item)
        val llFcInfo: RelativeLayout = helper.getView<RelativeLayout>(R.id.ll_fc_info)
        val tvFcType: TextView = helper.getView<TextView>(R.id.tv_fc_type)
        val tvNo: TextView = helper.getView<TextView>(R.id.tv_no)
        val tvTime: TextView = helper.getView<TextView>(R.id.tv_time)
        // 中划线
        val tvOriginalMoney: TextView = helper.getView(R.id.tv_scheme_original_money)
        val tvSchemeMoney: TextView = helper.getView(R.id.tv_scheme_money)
        val tvActiveName: TextView = helper.getView(R.id.tv_active_name)

        val paint = tvOriginalMoney.paint
        // Strike-through is added to the existing paint flags, keeping the others.
        paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        // A disPrice of "0" shows only the plain price; any other value shows disPrice, with price
        // struck through beside it. Both branches set visibility because row views are recycled.
        if (item.disPrice == "0") {
            tvOriginalMoney.visibility = View.GONE
            tvSchemeMoney.text = item.price
        } else {
            tvOriginalMoney.visibility = View.VISIBLE
            tvSchemeMoney.text = item.disPrice
            tvOriginalMoney.text = item.price
        }

        // && binds tighter than ||, so either isDiscount == 1 or isActivity == true is enough to
        // show activityName. The else branch clears the text so a recycled row keeps no earlier
        // name.
        if (item.isDiscount != null && item.isDiscount == 1 || item.isActivity != null && item.isActivity == true) {
            tvActiveName.text = item.activityName
        } else {
            tvActiveName.text = ""
        }

        // Example: gameType "A" with an empty playType gives "【A】"; both set gives "【A | B】"; both
        // empty gives "", so the title stands alone.
        val tmp = if (StringUtils.isEmpty(item.gameType) && StringUtils.isEmpty(item.playType)) {
            ""
        } else if(StringUtils.isEmpty(item.gameType)){
            "【" + item.playType + "】"
        }else if (StringUtils.isEmpty(item.playType)){
            "【" + item.gameType + "】"
        } else {
            "【" + item.gameType + " | " + item.playType + "】"
        }

        // Each setText returns the helper, which lets the calls chain; the prefix from tmp is
        // joined to recommendationTitle.
        helper.setText(R.id.tv_play_type, item.gameType + "  |  " + item.playType)
            .setText(R.id.tv_scheme_title, tmp+item.recommendationTitle)
            .setText(R.id.tv_publish_date, item.createTime)
            .setText(R.id.tv_scheme_number, "浏览量${item.uvBase}")

        /**
         * 判断集合中是否包含赛事数据
         */
        val match: List<Match>? = item.match
        if (match != null && match.isNotEmpty()) {
            // This hide is not final, because the issue check below runs after it and can show the
            // block again.
            llFcInfo.visibility = View.GONE
            // 初始化赛事列表
            val rv: RecyclerView = helper.getView(R.id.rv_scheme_match_list)
            // A new layout manager and adapter are built on every bind, so the nested list always
            // matches this item's matches.
            rv.layoutManager = LinearLayoutManager(mContext)
            val adapter = CommonSchemeMatchTextListAdapter(R.layout.adapter_item_home_scheme_text, match)
            rv.adapter = adapter
            // Every match row opens the same details screen, keyed by the parent scheme's
            // recommendationId and not by the match.
            adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, _: Int ->
                mContext.startActivity(
                    Intent(mContext, SchemeDetailsActivity::class.java).putExtra(
                        "recommendation_id", item.recommendationId
                    )
                )
            }
        } else {
            // The adapter is cleared so a recycled row does not show the previous scheme's
            // matches.
            helper.getView<RecyclerView>(R.id.rv_scheme_match_list).adapter = null
        }

        /**
         * 有期号时显示fc信息
         */

        if (item.issue != null && item.issue != "") {
            // A non-empty issue overrides any earlier hide and fills the block with type, issue
            // and open date.
            llFcInfo.visibility = View.VISIBLE
            tvFcType.text = item.gameType
            tvNo.text = item.issue
            tvTime.text = item.openDate
        } else {
            llFcInfo.visibility = View.GONE
        }
    }

    /**
     * 点击展开与关闭的标识
     */
    fun toggleExpand(toggle: Boolean) {
        // Changing the flag alone would not change the row count; notifyDataSetChanged makes
        // getItemCount run again.
        bToggle = toggle
        notifyDataSetChanged()
    }

}
