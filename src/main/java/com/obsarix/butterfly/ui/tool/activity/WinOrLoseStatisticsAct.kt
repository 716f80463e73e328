/*
 * Shows win, draw and loss statistics for a chosen match type and lets the user follow or unfollow
 * it. init builds a horizontal type list and loads the types. When the adapter reports a
 * selection, the selected id is kept in matchTypeId and the statistics for it are requested, and
 * setStatisticsData then fills the pie chart, bar views and donut progress views. concernState is
 * shared by the statistics load, loadAttentionState and toggleAttention, and it decides which
 * follow look is applied. Event-bus messages either reload the follow state or briefly lay out the
 * share scroll view, and share taps alternate between posting a delayed handler message and
 * scrolling back to the top.
 */
package com.obsarix.butterfly.ui.tool.activity

import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obsarix.butterfly.R
import com.obsarix.butterfly.request.AbstractKsnetModelClient
import com.obsarix.butterfly.request.AttentionRequest
import com.obsarix.butterfly.request.MatchRequest
import com.obsarix.butterfly.request.Store
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.entity.AttentionBean
import com.obsarix.butterfly.entity.AttentionSwitchBean
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.MatchStatisticsBean
import com.obsarix.butterfly.entity.MatchTypeBean
import com.obsarix.butterfly.ui.tool.adapter.ToolsMatchTypeAda
import com.obsarix.butterfly.util.AppUtil
import com.obsarix.butterfly.widget.NormalTextView
import com.obsarix.butterfly.widget.PieChartView
import com.github.lzyzsd.circleprogress.DonutProgress

import java.util.Collections

/**
 * 类描述：综合统计数据
 **/
class WinOrLoseStatisticsAct : BaseAct() {

    /**
     * Built only on first access, which in this class is the first onShareClick, and bound to this
     * activity.
     */
    private val mHandler by lazy { DelayHandler(this) }

    /**
     * Follow state as a string. "1" selects the followed look everywhere it is checked, and any
     * other value, including the initial empty string, selects the unfollowed look.
     */
    private var concernState = ""
    /**
     * Filled in init from the "tools_id" extra and sent by toggleAttention as the id whose follow
     * state changes.
     */
    private var toolsId = ""
    /**
     * Stays empty until the adapter reports a selection, so a loadAttentionState triggered before
     * then sends an empty id.
     */
    private var matchTypeId = ""
    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation.
        AppUtil.setTaskId(arrayOf(25001, 1))
    }

    override fun getLayoutId(): Int {
        return R.layout.act_match_statistics
    }

    /**
     * Created in init. It stays null before that, which is why every use goes through a safe call.
     */
    private var mAdapter: ToolsMatchTypeAda? = null
    /**
     * The same list instance is handed to the adapter, and loadMatchTypes changes it in place
     * rather than replacing it, so the adapter keeps reading this object.
     */
    private var mListType = arrayListOf<MatchTypeBean.TypeNumBean>()

    /**
     * Tracks whether the last share tap took the delayed-message path. onShareClick and the
     * backGroup listener both reset it.
     */
    private var shareTapped = false

    override fun onEventMessage(event: EventBean) {
        super.onEventMessage(event)
        // The share view is made visible so it gets laid out. A one-shot global layout callback
        // then hides it again after the first layout pass.
        if (event.key == "share_match_statistics_screen") {
            findViewById<ScrollView>(R.id.svShare)?.visibility = View.VISIBLE
            findViewById<ScrollView>(R.id.svShare).viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        findViewById<ScrollView>(R.id.svShare).visibility = View.GONE
                        // Removing the listener from inside the callback keeps later layout passes
                        // from hiding the view again.
                        findViewById<ScrollView>(R.id.svShare).viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                    }
                })

        }
        // Both events reload the follow state for the current matchTypeId.
        if (event.key == "login_refresh" || event.key == "tool_trend_attention_refresh"
        ) {
            loadAttentionState()
        }
    }

    override fun init() {
        findViewById<LinearLayout>(R.id.attentionLL).visibility = View.VISIBLE
        // The double-bang throws if the activity was started without a "tools_id" extra.
        toolsId = intent.getStringExtra("tools_id")!!
        findViewById<NormalTextView>(R.id.titleTv).text =
            intent.getStringExtra("title")
        findViewById<NormalTextView>(R.id.lookTv).text =
            "查看走势图"
        // The outer radius is 119 points converted to pixels. Points are 1/72 inch and use the
        // screen's horizontal dpi, so at 320 xdpi this gives 119 × 320 / 72 ≈ 528.9 px.
        findViewById<PieChartView>(R.id.pieChartView).outerRadius =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PT,
                119f,
                resources.displayMetrics
            )
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            // Horizontal and not reversed, so the list's first entry sits at the left.
            layoutManager =
                LinearLayoutManager(this@WinOrLoseStatisticsAct.getContext(), RecyclerView.HORIZONTAL, false)
            mAdapter =
                ToolsMatchTypeAda(
                    mListType
                )
            adapter = mAdapter
        }

        loadMatchTypes()
        mAdapter?.setCallback(object :
            ToolsMatchTypeAda.TypeSelectListener {
            override fun onTypeSelect(item: MatchTypeBean.TypeNumBean, position: Int) {
                // The selected type id is stored in matchTypeId so that loadAttentionState later
                // queries the same type.
                matchTypeId = item.match_type_id.toString()

                loadStatistics(matchTypeId)
            }

        })
    }

    override fun onClick() {
        findViewById<LinearLayout>(R.id.backGroup).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                shareTapped = false
                findViewById<ScrollView>(R.id.svShare)?.visibility = View.GONE
            }

        })
        findViewById<View>(R.id.titleBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
            }

        })
        findViewById<View>(R.id.questionBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
            }

        })
        findViewById<View>(R.id.scoreQuestionBack).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
            }

        })
        // Tapping this row reloads the type list from the server, which rebuilds mListType and
        // resets the selection to index 0.
        findViewById<RelativeLayout>(R.id.spfRl).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                loadMatchTypes()
            }

        })
        findViewById<LinearLayout>(R.id.shareGroup).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                onShareClick()
            }

        })
        findViewById<LinearLayout>(R.id.attentionLL).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                toggleAttention()
            }

        })
    }

    private fun loadStatistics(matchTypeId: String) {
        // Asks for statistics of the given type with false as the second argument. Only a
        // successful result with non-null jdata updates the screen, and otherwise the views keep
        // whatever they showed before.
        MatchRequest(getContext()).getStatistics(matchTypeId, false, object :
            AbstractKsnetModelClient<MatchStatisticsBean>() {
            override fun onResultSuccess(httpResult: Store<MatchStatisticsBean>) {
                if (httpResult.jdata != null) {
                    setStatisticsData(httpResult.jdata.statistics_data)
                }
            }

        })
    }


    /**
     * 获取赛事类型列表
     */
    private fun loadMatchTypes() {
        // On success the list is cleared and rebuilt. A synthetic "全部赛事" entry with id "0" is put
        // first, but only when the server list is non-empty. For example, 3 server types give 4
        // entries with the synthetic one at index 0, while an empty server list leaves mListType
        // empty. The selection is reset to index 0 in both cases.
        MatchRequest(getContext()).getMatchTypeList(true, object :
            AbstractKsnetModelClient<MatchTypeBean>() {
            override fun onResultSuccess(httpResult: Store<MatchTypeBean>) {
                if (httpResult.jdata != null) {
                    val list = httpResult.jdata.match_data
                    mListType.clear()
                    if (list.isNotEmpty()) {
                        val title = MatchTypeBean.TypeNumBean()
                        title.match_type_name = "全部赛事"
                        title.match_type_id = "0"
                        mListType.add(title)
                        mListType.addAll(list)
                    }
                    mAdapter?.currentSelect = 0
                }
            }


        })

    }

    private fun loadAttentionState() {
        setKey("toast")
        // Queries the follow state for the current matchTypeId. On success, is_concern is turned
        // into a string and stored. When it is "1", the followed look is applied and the returned
        // content is shown as a toast. Any other value applies the unfollowed look without a
        // toast.
        MatchRequest(getContext()).getMatchData(
            matchTypeId,
            false,
            object : AbstractKsnetModelClient<AttentionBean>() {
                override fun onResultSuccess(
                    httpResult: Store<AttentionBean>
                ) {
                    if (httpResult.jdata != null) {
                        concernState = httpResult.jdata.is_concern.toString()
                        if (concernState == "1") {
                            setToast(httpResult.jdata.content)

                            setAttentionBack()
                        } else {
                            setUnAttentionBack()
                        }
                    }

                }

            })
    }

    private fun setAttentionBack() {
        findViewById<ImageView>(R.id.attentionImg).visibility = View.GONE
        findViewById<NormalTextView>(R.id.attentionTv).text = "已关注"
        // The colour literals exceed Int.MAX_VALUE and are therefore Long, so toInt() reinterprets
        // the ARGB bits as the Int colour that setTextColor expects.
        findViewById<NormalTextView>(R.id.attentionTv).setTextColor((0xFFFFFFFF).toInt())
        findViewById<LinearLayout>(R.id.attentionLL).setBackgroundResource(R.drawable.tool_attention_fouce)
    }

    private fun setUnAttentionBack() {
        // The unfollowed look shows the icon again and restores the "关注" label, undoing every
        // change setAttentionBack makes.
        findViewById<ImageView>(R.id.attentionImg).visibility = View.VISIBLE
        findViewById<NormalTextView>(R.id.attentionTv).setTextColor((0xFF7F84FE).toInt())
        findViewById<LinearLayout>(R.id.attentionLL).setBackgroundResource(R.drawable.tool_attention_share)
        findViewById<NormalTextView>(R.id.attentionTv).text = "关注"
    }

    private fun toggleAttention() {
        // The new state is computed before the request and stored in concernState only when the
        // request succeeds. Any value other than "1", including the initial empty string, becomes
        // "1".
        val newState = if (concernState == "1") {
            "2"
        } else {
            "1"
        }
        // Sends toolsId, not matchTypeId, together with the computed newState. If the call fails
        // or returns null jdata, both concernState and the button keep their previous state.
        AttentionRequest(getContext()).setAttention(
            toolsId,
            "3",
            newState,
            true,
            object : AbstractKsnetModelClient<AttentionSwitchBean>() {
                override fun onResultSuccess(
                    httpResult: Store<AttentionSwitchBean>
                ) {
                    if (httpResult.jdata != null) {
                        concernState = newState

                        setToast(httpResult.jdata.content)
                        if (concernState == "1") {
                            setAttentionBack()
                        } else {
                            setUnAttentionBack()
                        }
                    }
                }

            })
    }

    /** 第一次点击延迟发送消息，再次点击滚动回顶部 */
    internal fun onShareClick() {
        // The first tap sets shareTapped and posts message 0 to mHandler after 300 ms. The next tap
        // clears the flag and scrolls back to the top instead. backGroup also clears the flag, so
        // a tap after it takes the delayed-message path again.
        if (!shareTapped) {
            shareTapped = true
            mHandler.sendEmptyMessageDelayed(0, 300)

        } else {
            shareTapped = false
            // This scrolls the main scrollView, which is a different view from the svShare view
            // that the share event and backGroup toggle.
            findViewById<ScrollView>(R.id.scrollView).scrollTo(0, 0)
        }
    }


    /**
     * Every statistics field split below is expected to be a comma-separated triple in win, draw,
     * loss order. A triple with fewer than three parts throws IndexOutOfBoundsException, and a
     * non-numeric part throws NumberFormatException when converted with toFloat.
     */
    private fun setStatisticsData(statisticsData: MatchStatisticsBean.StatisticsBean) {
        if (statisticsData.is_concern == "1") {
            setAttentionBack()
        } else {
            setUnAttentionBack()
        }
        // Because the stored state comes from the server's value for this type, a following
        // toggleAttention flips that value rather than an older one.
        concernState = statisticsData.is_concern
        // 胜平负
        val spf_field_num_percent = statisticsData.spf_field_num_percent
        // Percentages are divided by 100 to get pie fractions, so "50,30,20" gives 0.5, 0.3 and
        // 0.2.
        val numbers = spf_field_num_percent.split(",")

        val dataList = ArrayList<PieChartView.PieData>()
        val data1 = PieChartView.PieData(
            "胜",
            numbers[0].toFloat() / 100,
            (0xFFDC5D5A).toInt()
        )
        val data2 = PieChartView.PieData(
            "平",
            numbers[1].toFloat() / 100,
            (0xFF69D2B9).toInt()
        )
        val data3 = PieChartView.PieData(
            "负",
            numbers[2].toFloat() / 100,
            (0xFF242441).toInt()
        )
        // The slices are added only when the field is exactly "0,0,0" as text. Any other spelling
        // of zeros, such as "0.0,0,0", still adds three empty slices. With no slices the pie
        // receives an empty list, while the labels below still read "胜 0%" and so on.
        if (statisticsData.spf_field_num_percent != "0,0,0") {
            dataList.add(data1)
            dataList.add(data2)
            dataList.add(data3)
        }

        findViewById<PieChartView>(R.id.pieChartView).setPieDataList(dataList)
        // The labels show the raw percentage strings, not the divided fractions.
        findViewById<NormalTextView>(R.id.winPercentTv).text = "胜 " + numbers[0] + "%"
        findViewById<NormalTextView>(R.id.tiePercentTv).text = "平 " + numbers[1] + "%"
        findViewById<NormalTextView>(R.id.losePercentTv).text = "负 " + numbers[2] + "%"
        val spf_field_num_statistics = statisticsData.spf_field_num_statistics
        val arrayFraction = spf_field_num_statistics.split(",")


        findViewById<NormalTextView>(R.id.winTv).text = arrayFraction[0]
        findViewById<NormalTextView>(R.id.tieTv).text = arrayFraction[1]
        findViewById<NormalTextView>(R.id.loseTv).text = arrayFraction[2]
        // A bar whose count is exactly "0" becomes INVISIBLE rather than GONE, so it still keeps
        // its space in the layout.
        findViewById<View>(R.id.winView).visibility =
            if (arrayFraction[0] == "0") View.INVISIBLE else View.VISIBLE
        findViewById<View>(R.id.tieView).visibility =
            if (arrayFraction[1] == "0") View.INVISIBLE else View.VISIBLE
        findViewById<View>(R.id.loseView).visibility =
            if (arrayFraction[2] == "0") View.INVISIBLE else View.VISIBLE
        // The largest of the three counts is passed along with each bar's own count to
        // AppUtil.setBgDrawable. For "6,3,1" the maximum is 6. When all three counts are zero, the
        // maximum passed is 0.
        val maxSf = Collections.max(
            listOf(
                arrayFraction[0].toFloat(),
                arrayFraction[1].toFloat(),
                arrayFraction[2].toFloat()
            )
        )
        AppUtil.setBgDrawable(
            getContext(), findViewById<View>(R.id.winView),
            arrayFraction[0].toFloat(), maxSf
        )
        AppUtil.setBgDrawable(
            getContext(), findViewById<View>(R.id.tieView),
            arrayFraction[1].toFloat(), maxSf
        )
        AppUtil.setBgDrawable(
            getContext(), findViewById<View>(R.id.loseView),
            arrayFraction[2].toFloat(), maxSf
        )
        val maximum_continuous = statisticsData.maximum_continuous
        // Three more triples, one each for maximum streak, maximum omission and average omission,
        // feed the three bar rows below.
        val maximumContinuous = maximum_continuous.split(",")
        val maximum_omit = statisticsData.maximum_omit
        val maximumOmit = maximum_omit.split(",")
        val average_omit = statisticsData.average_omit
        val averageOmit = average_omit.split(",")
        findViewById<NormalTextView>(R.id.winLinkTv).text = maximumContinuous[0]
        findViewById<NormalTextView>(R.id.tieLinkTv).text = maximumContinuous[1]
        findViewById<NormalTextView>(R.id.loseLinkTv).text = maximumContinuous[2]
        findViewById<NormalTextView>(R.id.winLeakTv).text = maximumOmit[0]
        findViewById<NormalTextView>(R.id.tieLeakTv).text = maximumOmit[1]
        findViewById<NormalTextView>(R.id.loseLeakTv).text = maximumOmit[2]
        findViewById<NormalTextView>(R.id.winAppraiseTv).text = averageOmit[0]
        findViewById<NormalTextView>(R.id.tieAppraiseTv).text = averageOmit[1]
        findViewById<NormalTextView>(R.id.loseAppraiseTv).text = averageOmit[2]

        // The same exact-"0" rule as the count bars applies to all nine bars, so a value such as
        // "0.0" stays visible.
        findViewById<View>(R.id.winLinkView).visibility =
            if (maximumContinuous[0] == "0") View.INVISIBLE else View.VISIBLE
        findViewById<View>(R.id.tieLinkView).visibility =
            if (maximumContinuous[1] == "0") View.INVISIBLE else View.VISIBLE
        findViewById<View>(R.id.loseLinkView).visibility =
            if (maximumContinuous[2] == "0") View.INVISIBLE else View.VISIBLE
        findViewById<View>(R.id.winLeakView).visibility =
            if (maximumOmit[0] == "0") View.INVISIBLE else View.VISIBLE
        findViewById<View>(R.id.tieLeakView).visibility =
            if (maximumOmit[1] == "0") View.INVISIBLE else View.VISIBLE
        findViewById<View>(R.id.loseLeakView).visibility =
            if (maximumOmit[2] == "0") View.INVISIBLE else View.VISIBLE
        findViewById<View>(R.id.winAppraiseView).visibility =
            if (averageOmit[0] == "0") View.INVISIBLE else View.VISIBLE
        findViewById<View>(R.id.tieAppraiseView).visibility =
            if (averageOmit[1] == "0") View.INVISIBLE else View.VISIBLE
        findViewById<View>(R.id.loseAppraiseView).visibility =
            if (averageOmit[2] == "0") View.INVISIBLE else View.VISIBLE
        // A single maximum is taken over all nine values, so the three rows share one scale,
        // unlike maxSf, which covers only the counts. For streaks "3,2,4", maximum omissions
        // "8,10,6" and average omissions "2.5,3,1.5", maxGoals is 10.
        val maxGoals = Collections.max(
            listOf(
                maximumContinuous[0].toFloat(),
                maximumContinuous[1].toFloat(),
                maximumContinuous[2].toFloat(),
                maximumOmit[0].toFloat(),
                maximumOmit[1].toFloat(),
                maximumOmit[2].toFloat(),
                averageOmit[0].toFloat(),
                averageOmit[1].toFloat(),
                averageOmit[2].toFloat()
            )
        )

        AppUtil.setBgDrawable(
            getContext(), findViewById<View>(R.id.winLinkView),
            maximumContinuous[0].toFloat(), maxGoals
        )
        AppUtil.setBgDrawable(
            getContext(), findViewById<View>(R.id.tieLinkView),
            maximumContinuous[1].toFloat(), maxGoals
        )
        AppUtil.setBgDrawable(
            getContext(), findViewById<View>(R.id.loseLinkView),
            maximumContinuous[2].toFloat(), maxGoals
        )
        AppUtil.setBgDrawable(
            getContext(), findViewById<View>(R.id.winLeakView),
            maximumOmit[0].toFloat(), maxGoals
        )
        AppUtil.setBgDrawable(
            getContext(), findViewById<View>(R.id.tieLeakView),
            maximumOmit[1].toFloat(), maxGoals
        )
        AppUtil.setBgDrawable(
            getContext(), findViewById<View>(R.id.loseLeakView),
            maximumOmit[2].toFloat(), maxGoals
        )
        AppUtil.setBgDrawable(
            getContext(), findViewById<View>(R.id.winAppraiseView),
            averageOmit[0].toFloat(), maxGoals
        )
        AppUtil.setBgDrawable(
            getContext(), findViewById<View>(R.id.tieAppraiseView),
            averageOmit[1].toFloat(), maxGoals
        )
        AppUtil.setBgDrawable(
            getContext(), findViewById<View>(R.id.loseAppraiseView),
            averageOmit[2].toFloat(), maxGoals
        )


        // Each donut takes its text from the value followed by "%" and its progress from the same
        // value converted to Float. For example, a half_all_sf_percent of 40 shows "40%" with
        // progress 40.
        findViewById<DonutProgress>(R.id.winAndLoseProgressBar).text =
            statisticsData.half_all_sf_percent
                .toString() + "%"
        findViewById<DonutProgress>(R.id.winAndLoseProgressBar).progress =
            statisticsData.half_all_sf_percent.toFloat()
        findViewById<DonutProgress>(R.id.LoseAndWinProgressBar).text =
            statisticsData.half_all_fs_percent
                .toString() + "%"
        findViewById<DonutProgress>(R.id.LoseAndWinProgressBar).progress =
            statisticsData.half_all_fs_percent.toFloat()
        findViewById<DonutProgress>(R.id.winAndLoseScoreProgressBar).text =
            statisticsData.seven_goal_percent.toString() + "%"
        findViewById<DonutProgress>(R.id.winAndLoseScoreProgressBar).progress =
            statisticsData.seven_goal_percent.toFloat()
        findViewById<DonutProgress>(R.id.LoseAndWinScoreProgressBar).text =
            statisticsData.extreme_score_percent
                .toString() + "%"
        findViewById<DonutProgress>(R.id.LoseAndWinScoreProgressBar).progress =
            statisticsData.extreme_score_percent.toFloat()
        // The four counts are wrapped as "共N次", for example "共12次" for a count of 12.
        findViewById<NormalTextView>(R.id.winAndLoseCountTv).text = "共" + statisticsData.half_all_sf_num + "次"
        findViewById<NormalTextView>(R.id.loseAndWinCountTv).text = "共" + statisticsData.half_all_fs_num + "次"
        findViewById<NormalTextView>(R.id.winAndLoseExtremeCountTv).text = "共" + statisticsData.seven_goal_num + "次"
        findViewById<NormalTextView>(R.id.loseAndWinExtremeCountTv).text = "共" + statisticsData.extreme_score_num + "次"
    }

}
