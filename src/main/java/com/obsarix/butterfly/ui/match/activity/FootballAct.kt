/*
 * Shows one football match screen, identified by the "id" intent extra. init requests match info
 * through FootballApi, reconnect retries whichever request last set key, and the InfoCallback and
 * ChannelCallback handlers report back to this activity. getStatusText turns a numeric status code
 * into the minute or state label and toggles the attention button and the minute tick. A
 * one-minute interval, held in disposable, counts elapsed minutes while a half is in play.
 * stopTimer and finish tear it down along with the score manager and the share API.
 */
package com.obsarix.butterfly.ui.match.activity

import android.annotation.SuppressLint
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.FootballApi
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.ui.match.fragment.LiveScoreManager
import com.obsarix.butterfly.ui.tool.fragment.LiveFragmentHolder
import com.obsarix.butterfly.ui.tool.fragment.TipsFragmentHolder
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.FootballBean
import com.obsarix.butterfly.ui.home.adapter.ViewStyler
import com.obsarix.butterfly.util.AppUtil
import com.umeng.socialize.UMShareAPI
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_football.*
import java.util.concurrent.TimeUnit

/**
 * 足球
 */
class FootballAct : BaseAct() {
    /**
     * Minutes counted by the interval timer; shown as the label once a half starts live.
     */
    internal var elapsedMinutes = 0
    private var isShowLive = false
    private var isShowSingle = false
    private var isSingleTab = false
    private var isShowTips = false
    internal var isFold = false
    internal var isAttention = false
    private var isMatchStart = false
    internal var disposable: Disposable? = null
    internal lateinit var bean: FootballBean.DataBean
    /**
     * Last status code passed to getStatusText.
     */
    private var matchState = ""
    internal val fragmentLive = LiveFragmentHolder()
    internal val scoreManager = LiveScoreManager()
    internal val fragmentTips = TipsFragmentHolder()
    //选项卡
    internal val fragments = ArrayList<Fragment>()

    /**
     * Each listener gets this activity so its click can reach the shared fields and loaders.
     */
    override fun initRecyclerView() {
        tvPostCircle.setOnClickListener(PostCircleClickListener)//帖子
        llHelpLive.setOnClickListener(HelpLiveClickListener((this)))
        llHelpSquad.setOnClickListener(HelpSquadClickListener((this)))
        tvHelp.setOnClickListener(HelpClickListener((this)))
        tvPayFoot.setOnClickListener(PayClickListener(this))
        tvLoginFoot.setOnClickListener(LoginClickListener((this))) //登录
        llLive.setOnClickListener(LiveClickListener((this))) //直播
        llShare.setOnClickListener(ShareClickListener((this)))//分享
        llFinish.setOnClickListener(FinishClickListener((this))) //结束
        llAttention.setOnClickListener(AttentionClickListener((this))) //关注
    }

    override fun reconnect() {
        // key is set by loadChannel or loadInfo just before its request, so a retry repeats
        // whichever request was issued last.
        if (key == "error_football_channel") {
            loadChannel()
        } else {
            loadInfo(true)
        }
    }

    override fun init() {
        ViewStyler.applyStyle(tvMinute)
        loadInfo(true)
        llShare.tag = true
        AppUtil.loadAvatar(context, imgAvatar, imgApprove)
        //键盘弹出时平移窗口
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The listener is given this activity so it can react to the collapsing header's offset.
        appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))
    }


    /**
     * 加载数据
     */
    @SuppressLint("SetTextI18n", "SetJavaScriptEnabled")
    internal fun loadInfo(isShow: Boolean) {
        // A caller passing false refreshes without the loading overlay.
        if (isShow) {
            showLoading()
        }
        // Set before the request so that a failure routes reconnect back here.
        key = "error_football_info"
        FootballApi(context).getFootballInfo(intent.getStringExtra("id"), InfoCallback(this))
    }

    /**
     * 开始计时
     */
    internal fun startTimer(isStart: Boolean) {
        isMatchStart = isStart
        // Only one interval runs at a time: a new one starts only while disposable is null, and
        // stopTimer sets it back to null.
        if (disposable == null) {
            // Ticks every minute, with the ticks handled on the main thread by TimerSubscriber.
            Observable.interval(1, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(TimerSubscriber(this))
        }
    }

    /**
     * 设置文字
     */
    internal fun getStatusText(isStart: Boolean, status: String): String {
        // The attention button is shown only for statuses "1" to "7"; finished, postponed and
        // cancelled matches hide it.
        llAttention.visibility = if (listOf(*arrayOf("1", "2", "3", "4", "5", "6", "7")).contains(status)) View.VISIBLE else View.GONE
        // Only the two halves ("2" and "4") show the minute tick. Any other status stops the timer
        // on the next line.
        tvMinute.text = if (listOf(*arrayOf("2", "4")).contains(status)) "'" else ""
        if (!listOf(*arrayOf("2", "4")).contains(status)) {
            stopTimer()
        }
        matchState = status
        return when (status) {
            "0" -> "比赛异常" //比赛异常
            "1" -> "未"      //未开始
            "2" -> {
                //上半场
                if (isStart) {
                    // On a live kick-off both score views are reset to 0 - 0 before counting
                    // starts.
                    tvScore.text = "0 - 0"
                    tvScoreT.text = "0 - 0"
                    scoreManager.onMatchStart()
                    startTimer(true)
                    "$elapsedMinutes"
                } else {
                    // When the bean is not in injury time, time_of_play is parsed as a decimal and
                    // truncated, e.g. "37.6" gives "37". With is_injured "1" the label becomes
                    // "45+" instead.
                    if (bean.is_injured == "1") {
                        "45+"
                    } else {
                        bean.time_of_play.toDouble().toInt().toString()
                    }
                }
            }
            "3" -> "中"      //中场休息
            "4" -> {
                //下半场
                if (isStart) {
                    startTimer(true)
                    "$elapsedMinutes"
                } else {
                    // Same rule as the first half, but injury time reads "90+".
                    if (bean.is_injured == "1") {
                        "90+"
                    } else {
                        "${bean.time_of_play.toDouble().toInt()}"
                    }
                }
            }
            "5" -> "加时"    //加时
            "6" -> "加时赛(弃用)"   //加时赛(弃用)
            "7" -> "点球"    //点球
            "8" -> "完"    //完
            "9" -> "推迟"   //推迟
            "10" -> "中断"    //中断
            "11" -> "腰斩"   //腰斩
            "12" -> "取消"   //取消
            "13" -> "待定" //待定
            else -> ""
        }
    }

    /**
     * 获取频道
     */
    internal fun loadChannel() {
        // Makes a failed channel request retry through loadChannel.
        key = "error_football_channel"
        FootballApi(context).getFootballChannel(intent.getStringExtra("id"), ChannelCallback(this))
    }


    /**
     * 设置数据回调
     */
    @SuppressLint("SetTextI18n")
    internal fun attachLiveListener() {
        // Attaches a listener that hands the score manager's data events to this activity.
        scoreManager.setDataListener(LiveEventListener(this))
    }

    /**
     * 取消自动更新
     */
    internal fun stopTimer() {
        if (disposable != null) {
            if (!disposable!!.isDisposed) {
                // Disposal is skipped when the subscription is already disposed; either way the
                // reference is cleared so startTimer can run again.
                disposable?.dispose()
            }
            disposable = null
        }
    }

    override fun onEventMessage(event: EventBean) {
        super.onEventMessage(event)
        when (event.key) {
            "login_refresh", "logout_refresh" -> {
                // A login or logout refetches match info through RefreshCallback, without the
                // loading overlay and without changing key.
                FootballApi(context).getFootballInfo(intent.getStringExtra("id"), RefreshCallback(this))
            }
            "share_football_screen" -> {
                // The share view is made visible first; the layout listener then waits until it
                // has been laid out before it runs.
                svShare?.visibility = View.VISIBLE
                svShare.viewTreeObserver.addOnGlobalLayoutListener(ShareLayoutListener(this))
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_football

    /**
     * Releases the share API and the score manager and stops the timer, so nothing keeps ticking
     * after the screen closes.
     */
    override fun finish() {
        super.finish()
        UMShareAPI.get(this).release()
        scoreManager.release()
        stopTimer()
    }

    /**
     * 页面适配器
     */
    inner class PagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(i: Int) = fragments[i]
        override fun getCount() = fragments.size
        /**
         * A page view belongs to a fragment only when it is that fragment's own root view.
         */
        override fun isViewFromObject(view: View, obj: Any) = view == (obj as Fragment).view
    }
}
