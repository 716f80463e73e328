/*
 * Shows a statistics screen of match results for one tool, identified by the "tools_id" intent
 * extra. getData asks MatchRequest for the figures of the period held in time, and DataCallback
 * hands them to setStatisticsData, which fills two pie charts, three bars each, progress rows and
 * the follow button. The previous-day and next-day buttons move currentTime by one day, and getTxt
 * resolves that to a server date. DateCallback then stores it in time and reloads. The horizontal
 * list shows every type but the last, and TypeClickListener reorders it so flagged types come
 * first.
 */
package com.obsarix.butterfly.ui.tool.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obsarix.butterfly.R
import com.obsarix.butterfly.request.AttentionRequest
import com.obsarix.butterfly.request.MatchRequest
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.MatchBodyBean
import com.obsarix.butterfly.entity.MatchStatisticsBean
import com.obsarix.butterfly.entity.MatchTypeBean
import com.obsarix.butterfly.ui.tool.adapter.HistoryTypeAda
import com.obsarix.butterfly.util.AppUtil
import com.obsarix.butterfly.widget.PieChartView
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.android.synthetic.main.act_history_statistics.*

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 历史性统计
 *
 */
class HistoryStatisticsAct : BaseAct() {
    /**
     * Adapter over listType, so an adapter position indexes listType, and the same index in mList
     * names the same type.
     */
    private var mAdapter: HistoryTypeAda? = null
    /**
     * Unix seconds of the shown day; the day buttons move it by 86400 and DateCallback overwrites
     * it with the server's timestamp.
     */
    private var currentTime = 0L
    /**
     * Timestamp of the last loaded data; getDate uses it for the title, and day navigation does
     * not change it.
     */
    private var timeLong = 0L
    /**
     * Set while a delayed scroll-to-top message is pending; exit() clears it when that message
     * arrives.
     */
    private var exit = false
    /**
     * "1" means followed; filled from each load and flipped by AttentionCallback.
     */
    private var isConcern = ""
    private var toolsId = ""
    /**
     * Period sent to getHistoryStatistics; it stays empty until DateCallback stores current_date.
     */
    private var time = ""
    /**
     * Only ever "1" in this class, so every load takes the branch that rebuilds the type lists.
     */
    private var type = "1"
    /**
     * Every type from year_type_list, each carrying a selection flag; after a reorder its last
     * entry is a nameless bean flagged true.
     */
    private var mList = ArrayList<MatchTypeBean.TypeNumBean>()
    private var listType = ArrayList<MatchTypeBean.TypeNumBean>()

    /**
     * Handles only message 0, which is posted by exit() and calls exit() again.
     */
    private val mHandler by lazy {
        object : Handler() {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    0 -> exit()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_history_statistics
    }

    /**
     * The first call sets the flag and schedules message 0 after 300 ms. When that message
     * arrives, the flag is set, so the second pass clears it and scrolls to the top, letting the
     * share tap scroll the page 300 ms later.
     */
    private fun exit() {
        if (!exit) {
            exit = true
            mHandler.sendEmptyMessageDelayed(0, 300)
        } else {
            exit = false
            //重置滚动条坐标
            scrollView.scrollTo(0, 0)
        }
    }

    private fun requestAttention() {
        // The requested state is the opposite of isConcern; any value but "1", including the empty
        // start value, requests "1". AttentionCallback flips isConcern on success to pick the button style.
        val newConcern = if (isConcern == "1") "2" else "1"
        toolsId.let {
            AttentionRequest(context).attention(it, "3", newConcern, true, AttentionCallback(this))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setAttentionBack() {
        // Followed style: the plus icon is hidden and the text turns white on the focused
        // background.
        attentionImg.visibility = View.GONE
        attentionTv.text = "已关注"
        attentionTv.setTextColor(Color.WHITE)
        attentionLL.setBackgroundResource(R.drawable.tool_attention_fouce)
    }

    @SuppressLint("SetTextI18n")
    private fun setUnAttentionBack() {
        attentionImg.visibility = View.VISIBLE
        attentionTv.setTextColor(0xFF7F84FE.toInt())
        attentionLL.setBackgroundResource(R.drawable.tool_attention_share)
        attentionTv.text = "关注"
    }

    /**
     * Handles three event keys: the share-screen key shows svShare before the screenshot, and the
     * login and follow-refresh keys reload the current data.
     */
    override fun onEventMessage(event: EventBean) {
        super.onEventMessage(event)
        if (event.key == "share_history_statistics_screen") {
            //这里是截屏前最后的layout处理
            svShare?.visibility = View.VISIBLE
            // A one-shot global layout listener: it removes itself on the first layout after
            // svShare becomes visible.
            svShare.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    svShare.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
        /**
         * 登录成功后刷新列表数据
         */
        if (event.key == "login_refresh" || event.key == "tool_trend_attention_refresh") {
            getData(type)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports a statistics event each time the screen comes to the front.
        AppUtil.reportEvent(arrayOf(25001, 2))
    }

    /**
     * 设置数据
     */
    @SuppressLint("SetTextI18n")
    override fun init() {
        attentionLL.visibility = View.VISIBLE
        // The intent must carry "tools_id": without it the !! throws.
        toolsId = intent.getStringExtra("tools_id")!!
        titleTv.text = intent.getStringExtra("title")
        lookTv.text = "查看明细"
        // Converts 119 points into pixels for this device, so both charts get the same radius.
        pieChartView.outerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 119f, resources.displayMetrics)
        r_pieChartView.outerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 119f, resources.displayMetrics)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The adapter must be attached before getData, because setStatisticsData calls
        // notifyDataSetChanged on it.
        mAdapter = HistoryTypeAda(listType)
        recyclerView.adapter = mAdapter
        getData(type)
        mAdapter?.setOnItemClickListener(TypeClickListener(this))
    }

    /**
     * 设置监听事件
     */
    override fun onClick() {
        backGroup.setOnClickListener {
            finish()
        }

        // Collapses or expands the spfRl section; the selected state records which of the two it
        // is in.
        titleBack.setOnClickListener {
            titleBack.isSelected = !titleBack.isSelected
            if (titleBack.isSelected) {
                spfRl.visibility = View.GONE
            } else {
                spfRl.visibility = View.VISIBLE
            }
        }

        // Hides or shows the day row and the type list together.
        numBack.setOnClickListener {
            numBack.isSelected = !numBack.isSelected
            if (numBack.isSelected) {
                beforeDayLL.visibility = View.GONE
                recyclerView.visibility = View.GONE
                afterDayLL.visibility = View.GONE
            } else {
                beforeDayLL.visibility = View.VISIBLE
                recyclerView.visibility = View.VISIBLE
                afterDayLL.visibility = View.VISIBLE
            }
        }

        spfRl.setOnClickListener {
            spfRl.isSelected = !spfRl.isSelected
        }
        afterDayLL.setOnClickListener {
            // 86400 seconds is one day; the date label changes only after DateCallback returns the
            // server's date.
            currentTime += 86400
            getTxt(currentTime.toString())
        }
        beforeDayLL.setOnClickListener {
            currentTime -= 86400
            getTxt(currentTime.toString())
        }
        questionBack.setOnClickListener {
            questionBack.isSelected = !questionBack.isSelected
            questionRl.visibility = if (questionBack.isSelected) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        scoreQuestionBack.setOnClickListener {
            scoreQuestionBack.isSelected = !scoreQuestionBack.isSelected
            scoreQuestionRl.visibility = if (scoreQuestionBack.isSelected) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        shareGroup.setOnClickListener {
            exit()
        }
        attentionLL.setOnClickListener {
            requestAttention()
        }
    }

    /**
     * 设置接口时间期数
     */
    private fun getTxt(date: String) {
        // DateCallback takes the result, sets currentTime, dateTv and time, then calls getData.
        MatchRequest(context).getMatchDate(date, false, DateCallback(this))
    }

    /**
     * 设置战绩统计数据
     */
    private fun getData(type: String) {
        // setKey("toast") is called before every statistics request.
        setKey("toast")
        MatchRequest(context).getHistoryStatistics(time, false, DataCallback(this, type))
    }

    /**
     * 设置标题
     */
    private fun getDate(time: Long): String {
        val text = ArrayList<String>()
        for (bean in mList) {
            if (bean.isFlag) {
                text.add("${bean.name}-${stampToDateNum(time)}")
            }
        }
        var str = ""
        for (s in text) {
            str += "$s,"
        }
        str = str.substring(0, str.length - 1)
        return str
    }

    /**
     * 获取数组里面的最大值
     */
    private fun getMax(a: Float, b: Float, c: Float): Float {
        return if (a > b) {
            if (a > c) {
                a
            } else c
        } else {
            if (b > c) {
                b
            } else c
        }
    }

    /**
     * 格式化时间戳
     */
    private fun stampToDateNum(time: Long): String {
        val sdf = SimpleDateFormat("MM-dd")
        val date = Date(time * 1000)
        return sdf.format(date)
    }

    /**
     * (中文)格式化时间戳
     */
    private fun stampToDate(time: Long): String {
        val sdf = SimpleDateFormat("MM月dd号")
        val date = Date(time * 1000)
        return sdf.format(date)
    }

    /**
     * 设置战绩统计数据
     */
    @SuppressLint("SetTextI18n")
    private fun setStatisticsData(type: String, item: MatchStatisticsBean.StatisticsBean) {
        if (item.is_concern == "1") {
            setAttentionBack()
        } else {
            setUnAttentionBack()
        }
        isConcern = item.is_concern
        // Only a type "1" load rebuilds the type lists and resets both the shown day and the title
        // timestamp.
        if (type == "1") {
            mList.clear()
            for (c in item.year_type_list) {
                mList.add(MatchTypeBean.TypeNumBean().apply {
                    name = c
                })
            }
            // listType is mList without its last entry. year_type_list must not be empty, or
            // removeAt(-1) throws. listType is cleared and refilled here.
            listType.clear()
            listType.addAll(mList)
            listType.removeAt(mList.size - 1)
            mAdapter?.notifyDataSetChanged()
            currentTime = item.timestamp.toLong()
            timeLong = item.timestamp.toLong()
            dateTv.text = stampToDate(currentTime)
        }
        matchNumTv.text = item.total_number
        val chartData = item.spf_field_num_percent.split(",")
        val pieData = ArrayList<PieChartView.PieData>()
        // Percents become fractions: "50,30,20" gives slices 0.5, 0.3 and 0.2.
        val pd1 = PieChartView.PieData("胜", chartData[0].toFloat() / 100, 0xFFDC5D5A.toInt())
        val pd2 = PieChartView.PieData("平", chartData[1].toFloat() / 100, 0xFF69D2B9.toInt())
        val pd3 = PieChartView.PieData("负", chartData[2].toFloat() / 100, 0xFF242441.toInt())
        // When all three percents are zero, the chart gets an empty list instead of three empty
        // slices.
        if (item.spf_field_num_percent != "0,0,0") {
            pieData.add(pd1)
            pieData.add(pd2)
            pieData.add(pd3)
        }
        pieChartView.pieDataList = pieData
        winPercentTv.text = "胜 ${chartData[0]}%"
        tiePercentTv.text = "平 ${chartData[1]}%"
        losePercentTv.text = "负 ${chartData[2]}%"
        val chartTypeData = item.spf_field_num_statistics.split(",")
        winTv.text = chartTypeData[0]
        tieTv.text = chartTypeData[1]
        loseTv.text = chartTypeData[2]
        // A zero count hides its bar but keeps its space, so the rows stay aligned.
        winView.visibility = if (chartTypeData[0] == "0") {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        tieView.visibility = if (chartTypeData[1] == "0") {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        loseView.visibility = if (chartTypeData[2] == "0") {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        // Bars are sized against the largest of the three counts; for counts 5, 3 and 2,
        // setBarLength gets 5 as the maximum for each.
        val maxType = getMax(chartTypeData[0].toFloat(), chartTypeData[1].toFloat(), chartTypeData[2].toFloat())
        AppUtil.setBarLength(context, winView, chartTypeData[0].toFloat(), maxType)
        AppUtil.setBarLength(context, tieView, chartTypeData[1].toFloat(), maxType)
        AppUtil.setBarLength(context, loseView, chartTypeData[2].toFloat(), maxType)

        // The same treatment as the first chart, applied to the handicap (让) win, draw and loss
        // figures.
        val chartData2 = item.r_spf_field_num_percent.split(",")
        val pieData2 = ArrayList<PieChartView.PieData>()
        val pd4 = PieChartView.PieData("让胜", chartData2[0].toFloat() / 100, 0xFFDC5D5A.toInt())
        val pd5 = PieChartView.PieData("让平", chartData2[1].toFloat() / 100, 0xFF69D2B9.toInt())
        val pd6 = PieChartView.PieData("让负", chartData2[2].toFloat() / 100, 0xFF242441.toInt())
        if (item.r_spf_field_num_percent != "0,0,0") {
            pieData2.add(pd4)
            pieData2.add(pd5)
            pieData2.add(pd6)
        }
        r_pieChartView.pieDataList = pieData2
        r_winPercentTv.text = "让胜 ${chartData2[0]}%"
        r_tiePercentTv.text = "让平 ${chartData2[1]}%"
        r_losePercentTv.text = "让负 ${chartData2[2]}%"
        val chartTypeData2 = item.r_spf_field_num_statistics.split(",")
        r_winTv.text = chartTypeData2[0]
        r_tieTv.text = chartTypeData2[1]
        r_loseTv.text = chartTypeData2[2]
        r_winView.visibility = if (chartTypeData2[0] == "0") {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        r_tieView.visibility = if (chartTypeData2[1] == "0") {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        r_loseView.visibility = if (chartTypeData2[2] == "0") {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        val maxType2 = getMax(chartTypeData2[0].toFloat(), chartTypeData2[1].toFloat(), chartTypeData2[2].toFloat())
        AppUtil.setBarLength(context, r_winView, chartTypeData2[0].toFloat(), maxType2)
        AppUtil.setBarLength(context, r_tieView, chartTypeData2[1].toFloat(), maxType2)
        AppUtil.setBarLength(context, r_loseView, chartTypeData2[2].toFloat(), maxType2)
        // Each progress bar shows the percent string as its label and the same value parsed as a
        // float as its progress.
        winAndLoseProgressBar.text = "${item.half_all_sf_percent}%"
        winAndLoseProgressBar.setProgress(item.half_all_sf_percent.toFloat())
        LoseAndWinProgressBar.text = "${item.half_all_fs_percent}%"
        LoseAndWinProgressBar.setProgress(item.half_all_fs_percent.toFloat())
        winAndLoseScoreProgressBar.text = "${item.seven_goal_percent}%"
        winAndLoseScoreProgressBar.setProgress(item.seven_goal_percent.toFloat())
        LoseAndWinScoreProgressBar.text = "${item.extreme_score_percent}%"
        LoseAndWinScoreProgressBar.setProgress(item.extreme_score_percent.toFloat())
        winAndLoseCountTv.text = "共${item.half_all_sf_num}次"
        loseAndWinCountTv.text = "共${item.half_all_fs_num}次"
        winAndLoseExtremeCountTv.text = "共${item.seven_goal_num}次"
        loseAndWinExtremeCountTv.text = "共${item.extreme_score_num}次"
    }

    /**
     * type is fixed when the request is made, so a reply is applied with the type it was requested
     * for.
     */
    internal class DataCallback(activity: HistoryStatisticsAct?, var type: String) : SResultJsonCallback<MatchStatisticsBean.StatisticsBean>(activity) {
        override fun onSuccess(t: MatchStatisticsBean.StatisticsBean?) {
            // A null body leaves the screen unchanged.
            val change = t ?: return
            (mActivity as HistoryStatisticsAct).setStatisticsData(type, change)
        }
    }

    internal class DateCallback(activity: HistoryStatisticsAct?) : SResultJsonCallback<MatchBodyBean>(activity) {
        override fun onSuccess(t: MatchBodyBean?) {
            val change = t ?: return
            val act = mActivity as HistoryStatisticsAct
            // Server values replace the locally stepped timestamp, so the label shows the date the
            // server resolved.
            act.currentTime = change.timestamp
            act.dateTv.text = act.stampToDate(act.currentTime)
            act.time = change.current_date
            // Reloads with the new period now that time is set.
            act.getData(act.type)
        }
    }

    internal class AttentionCallback(activity: HistoryStatisticsAct?) : SResultJsonCallback<Any>(activity) {
        /**
         * Success flips isConcern to the requested state and redraws the button to match
         * it.
         */
        override fun onSuccess(t: Any?) {
            val act = mActivity as HistoryStatisticsAct
            act.isConcern = if (act.isConcern == "1") "2" else "1"
            if (act.isConcern == "1") {
                act.setAttentionBack()
            } else {
                act.setUnAttentionBack()
            }
        }
    }

    /**
     * Holds the activity weakly, and a click after it is gone is ignored.
     */
    internal class TypeClickListener(activity: HistoryStatisticsAct?) : BaseQuickAdapter.OnItemClickListener {
        private var mActivity = WeakReference<HistoryStatisticsAct>(activity)
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            val act = mActivity.get() ?: return
            // Clicking a flagged type does nothing. Clicking an unflagged one flags it only when
            // more than one entry is already flagged, and then the title is rewritten.
            val check = if (act.mList[position].isFlag) {
                0
            } else {
                // The count includes the trailing flagged bean that the reorder appends, so that
                // bean counts toward the limit.
                val select = (0 until act.mList.size).count { act.mList[it].isFlag }
                if (select > 1) {
                    act.mList[position].isFlag = !act.mList[position].isFlag
                    act.mAdapter?.notifyItemChanged(position)
                    act.titleTv.text = act.getDate(act.timeLong)
                    1
                } else {
                    2
                }
            }
            if (check == 1) {
                var arrays = ""
                var arrays1 = ""
                for (bean in act.mList) {
                    if (bean.isFlag) {
                        arrays += "${bean.name},"
                    } else {
                        arrays1 += "${bean.name},"
                    }
                }
                // Flagged names come first, then unflagged ones, cut to listType's size. For
                // example, with A flagged, B not, C flagged and size 3, "A,C,B," splits to A, C, B
                // and an empty string, and the cut keeps A, C, B.
                val result = (arrays + arrays1).split(",").filterIndexed { index, _ ->
                    index < act.listType.size
                }
                // The rebuilt beans carry the name and the flag of the old entry with that name.
                act.listType.clear()
                for (s in result) {
                    val bean = MatchTypeBean.TypeNumBean()
                    bean.name = s
                    // The flag comes from mList, which must not be cleared until this loop has
                    // run.
                    bean.isFlag = act.mList.any { it.isFlag && it.name == s }
                    act.listType.add(bean)
                }
                act.mAdapter?.notifyDataSetChanged()
                // mList becomes listType plus one nameless flagged bean, so listType is again
                // mList without its last entry and positions still line up.
                act.mList.clear()
                act.mList.addAll(act.listType)
                act.mList.add(MatchTypeBean.TypeNumBean().apply {
                    isFlag = true
                })
                act.mAdapter?.notifyDataSetChanged()
            }
        }
    }

}
