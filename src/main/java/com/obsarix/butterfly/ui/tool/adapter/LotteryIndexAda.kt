/*
 * Binds a sectioned list of lottery index rows: each FootSectionBean is drawn either as a head
 * through convertHead or as a match row through convert, which reads the wrapped
 * ToolLotteryBean.LotteryIndexBean. convert writes the texts and colours, passes the same bean to
 * setPieView for the chart, and attaches a new LotteryIndexClickListener. The date given to
 * setDate is the only state kept between binds, and it decides which section heads are hidden.
 */
package com.obsarix.butterfly.ui.tool.adapter

import android.graphics.Color
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.FootSectionBean
import com.obsarix.butterfly.entity.ToolLotteryBean
import com.obsarix.butterfly.widget.FootPieChartView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LotteryIndexAda(data: List<FootSectionBean>) :
    BaseSectionQuickAdapter<FootSectionBean, BaseViewHolder>(
        R.layout.lottery_index_item,
        R.layout.foot_index_head_view,
        data
    ) {
    /**
     * Holds the date from setDate. The head whose header equals it is hidden. Because it starts
     * empty, only a head with an empty header is hidden before setDate is called.
     */
    private var date = ""

    override fun convert(holder: BaseViewHolder, item: FootSectionBean) {
        val bean = item.t

        // The cast assumes the layout's pieChartView is a FootPieChartView; any other view type
        // throws ClassCastException.
        val pieChartView = holder.getView<View>(R.id.pieChartView) as FootPieChartView

        //饼图
        setPieView(pieChartView, item.t)

        // A non-empty sclass_color must parse with Color.parseColor or binding throws; an empty
        // one falls back to dark grey. open_time keeps only the characters from index 11 on, so a
        // shorter value throws. States 2 to 5 and 7 are red, others grey, and an unlisted state
        // gets the fallback label. statisticalLL is visible only when identical_index_match_num
        // parses to 5 or more; a non-numeric value throws. Empty percentages and odds show as 0.
        holder.setText(R.id.match_name, bean.sclass_name)
            .setTextColor(
                R.id.match_name,
                if (bean.sclass_color != "") Color.parseColor(bean.sclass_color) else 0xFF333333.toInt()
            )
            .setText(R.id.open_time, bean.open_time.substring(11, bean.open_time.length))
            .setText(R.id.team1, bean.home_team)
            .setText(R.id.team2, bean.guest_team)
            .setText(R.id.serial_tv, bean.serial_num)
            .setTextColor(
                R.id.match_state_tv,
                if (bean.match_state == "2" || bean.match_state == "4" || bean.match_state == "3" || bean.match_state == "5" || bean.match_state == "7")
                    Color.parseColor("#DB5B54")
                else Color.parseColor("#a5a5a5")
            )
            .setText(
                R.id.match_state_tv,
                when (bean.match_state) {
                    "1" -> "未"
                    "2", "3", "4", "5" -> "进行中"
                    "6" -> ""
                    "7" -> "点球"
                    "8" -> "完"
                    "9" -> "推迟"
                    "10" -> "中断"
                    "11" -> "腰斩"
                    "12" -> "取消"
                    "13" -> "待定"
                    else -> "比赛异常"
                }
            )
            .setGone(
                R.id.statisticalLL,
                if (bean.identical_index_match_num != "") bean.identical_index_match_num.toInt() >= 5 else false
            )
            .setText(
                R.id.lateNum,
                Html.fromHtml("近<font color='#626AEE'> ${bean.identical_index_match_num} </font>场")
            )
            .setText(
                R.id.winNum,
                if (bean.identical_index_win_num != "") "胜 " + bean.identical_index_win_num + "%" else "胜 0%"
            )
            .setText(
                R.id.flatNum,
                if (bean.identical_index_flat_num != "") "平 " + bean.identical_index_flat_num + "%" else "平 0%"
            )
            .setText(
                R.id.loseNum,
                if (bean.identical_index_lose_num != "") "负 " + bean.identical_index_lose_num + "%" else "负 0%"
            )
            .setText(R.id.winOdds, if (bean.win_index == "") "胜 0" else "胜 " + bean.win_index)
            .setText(
                R.id.flatOdds,
                if (bean.flat_index == "") "平 0" else "平 " + bean.flat_index
            )
            .setText(
                R.id.loseOdds,
                if (bean.lose_index == "") "负 0" else "负 " + bean.lose_index
            )

        // The listener is rebuilt on every bind with the row bean, this adapter, the holder and
        // the section item.
        holder.getView<LinearLayout>(R.id.ll_item).setOnClickListener(
            LotteryIndexClickListener(
                bean,
                this,
                holder,
                item
            )
        )
    }

    override fun convertHead(helper: BaseViewHolder, item: FootSectionBean) {
        helper.setGone(R.id.headView, date != item.header)
    }

    /**
     * Only stores the value; heads change when convertHead next runs for them.
     */
    fun setDate(date: String) {
        this.date = date
    }

    /**
     * Fills the chart only under the same rule that shows statisticalLL (a count of at least 5).
     * Otherwise the chart's radius and data are left as they were.
     */
    private fun setPieView(
        pieChartView: FootPieChartView,
        bean: ToolLotteryBean.LotteryIndexBean
    ) {
        val pieDataList: ArrayList<FootPieChartView.PieData> = java.util.ArrayList()
        if (bean.identical_index_match_num != "") {
            if (bean.identical_index_match_num.toInt() >= 5) {
                // The outer radius is 52 points converted to pixels for the current display.
                pieChartView.outerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PT,
                    52f,
                    this.mContext.resources.displayMetrics
                )

                // Percent strings become fractions, so "60" gives 0.6; an empty string gives 0 and
                // a non-numeric one throws. Slices are added as win, draw, loss.
                pieDataList.add(
                    FootPieChartView.PieData(
                        "胜",
                        if (bean.identical_index_win_num == "") {
                            0f
                        } else {
                            bean.identical_index_win_num.toFloat() / 100
                        },
                        0xFFDC5D5A.toInt()
                    )
                )

                pieDataList.add(
                    FootPieChartView.PieData(
                        "平",
                        if (bean.identical_index_flat_num == "") {
                            0f
                        } else {
                            bean.identical_index_flat_num.toFloat() / 100
                        },
                        0xFF69D2B9.toInt()
                    )
                )

                pieDataList.add(
                    FootPieChartView.PieData(
                        "负",
                        if (bean.identical_index_lose_num == "") {
                            0f
                        } else {
                            bean.identical_index_lose_num.toFloat() / 100
                        },
                        0xFF242441.toInt()
                    )
                )

                pieChartView.pieDataList = pieDataList
            }
        }
    }
}
