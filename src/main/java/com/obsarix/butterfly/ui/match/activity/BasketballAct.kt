/*
 * Shows the detail screen of one basketball match, identified by the "id" intent extra. init
 * requests match info, and network callback classes handle the results. setKey records which
 * request ran last, so reconnect retries that same request. A shared RxJava interval is started by
 * startTimer and cleared by stopTimer, and finish also clears it. Its ticks go to TimerSubscriber2
 * on the main thread. getStatusText turns a state code into label text and also changes views and
 * the timer to match that state.
 */
package com.obsarix.butterfly.ui.match.activity

import android.annotation.SuppressLint
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.FootballApi
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.ui.match.fragment.EventDispatcher
import com.obsarix.butterfly.entity.BasketballBean
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.util.AppUtil
import com.umeng.socialize.UMShareAPI
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_basketball.*
import java.util.concurrent.TimeUnit

/**
 * 篮球-比赛详情
 */
class BasketballAct : BaseAct() {

    /**
     * Seconds, as clockText divides by 60; init seeds it, and timeLast, from the "time" intent
     * extra.
     */
    internal var time: Int = 0 // 时间
    private var timeLast: Int = 0

    internal var isAttention: Boolean = false // 是否点击关注
    internal var isFold: Boolean = false // 底部tab是否显示
    private var isMatchStart = false // 是否比赛已开始
    internal var isShowLive: Boolean = false

    /**
     * Null means no interval is held, which startTimer checks before subscribing.
     */
    internal var disposable: Disposable? = null
    internal lateinit var bean: BasketballBean.DataBean
    private var matchState: String = "" // 比赛状态
    internal val fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int = R.layout.activity_basketball

    /**
     * Pages come from the shared fragments list by position, and a page view belongs to a fragment
     * only when it is that fragment's own view.
     */
    internal inner class PagerAdapter(fm: FragmentManager) : androidx.fragment.app.FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment = fragments[position]
        override fun getCount(): Int = fragments.size
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == (obj as Fragment).view
    }

    internal val dispatcher: EventDispatcher = EventDispatcher()

    internal fun attachLiveListener() {
        dispatcher.setListener(BasketballDataListener(this))
    }

    internal fun stopTimer() {
        // Disposes only a live subscription, then nulls the field so that a later startTimer call
        // can subscribe again.
        disposable?.let { if (!it.isDisposed) it.dispose();disposable = null }
    }

    internal fun loadChannel() {
        // This key makes reconnect retry the channel request, not the info request.
        setKey("error_basketball_channel")
        FootballApi(context).basketballChannel(intent.getStringExtra("id"), BasketballInfoCallback(this))
    }

    /**
     * Pads minutes and seconds to two digits, for example 125 gives " 02:05"; under one minute it
     * gives raw seconds, so 45 gives " 45.00".
     */
    internal fun clockText(): String {
        val tm = time / 60
        val tc = time % 60
        val t1 = if (tm in 0..9) "0$tm" else "$tm"
        val t2 = if (tc in 0..9) "0$tc" else "$tc"
        return  if (tm == 0) " $time.00" else " $t1:$t2"
    }

    /**
     * After the activity finishes, this releases the share API and the dispatcher and disposes the
     * timer.
     */
    override fun finish() {
        super.finish()
        UMShareAPI.get(this).release()
        dispatcher.release()
        stopTimer()
    }

    override fun onEventMessage(event: EventBean) {
        super.onEventMessage(event)
        when (event.key) {
            "login_refresh", "logout_refresh" -> FootballApi(context).basketballInfo(intent.getStringExtra("id"), LoginRefreshCallback(this))
            "share_basketball_screen" -> {
                // The newly shown view is laid out on a later pass, so ShareLayoutListener2 is
                // attached to react once that layout happens.
                svShare?.visibility = View.VISIBLE
                svShare.viewTreeObserver.addOnGlobalLayoutListener(ShareLayoutListener2(this))
            }
        }
    }

    override fun initRecyclerView() {
        tvPostCircle.setOnClickListener(PostCircleClickListener2.INSTANCE)
        llLive.setOnClickListener(LiveClickListener2(this))
        llShare.setOnClickListener(ShareClickListener2(this))
        llAttention.setOnClickListener(AttentionClickListener2(this))
        llFinish.setOnClickListener(FinishClickListener2(this))
    }

    override fun reconnect() {
        // Depends on the key set by loadChannel or loadInfo.
        if (key == "error_basketball_channel") loadChannel() else loadInfo(true)
    }

    override fun init() {
        loadInfo(true)
        AppUtil.loadAvatar(context, imgAvatar, imgApprove)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // A non-numeric "time" extra makes toInt throw NumberFormatException.
        if (!intent.getStringExtra("time").isNullOrEmpty()) {
            time = intent.getStringExtra("time").toInt()
            timeLast = intent.getStringExtra("time").toInt()
        }
        appBar.addOnOffsetChangedListener(AppBarOffsetListener2(this))
    }

    @SuppressLint("SetTextI18n", "SetJavaScriptEnabled")
    internal fun loadInfo(isShow: Boolean) {
        if (isShow) showLoading()
        setKey("error_basketball_info")
        // The loading dialog is shown only when isShow is true, and reconnect passes true.
        FootballApi(context).basketballInfo(intent.getStringExtra("id"), BasketballRefreshCallback(this))
    }

    internal fun startTimer(showLive: Boolean) {
        isShowLive = showLive
        if (disposable == null) {
            // Ticks every second when live is shown, otherwise every minute, and are observed on
            // the main thread.
            io.reactivex.Observable.interval(1, if (isShowLive) TimeUnit.SECONDS else TimeUnit.MINUTES)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(TimerSubscriber2(this))
        }
    }

    /**
     * withClock decides whether the running clock is appended to in-play states. status is the
     * state code, stored in matchState.
     */
    internal fun getStatusText(withClock: Boolean, status: String): String {
        // Codes 1 to 8 show the attention button and keep the timer; any other code hides the
        // button and stops the timer.
        llAttention.visibility = if (listOf("1", "2", "3", "4", "5", "6", "7", "8").contains(status)) View.VISIBLE else View.GONE
        if (!listOf("1", "2", "3", "4", "5", "6", "7", "8").contains(status)) stopTimer()
        matchState = status
        // For example, status "4" with withClock true and time 600 gives "第二节 10:00"; an unknown
        // code gives "".
        return when (status) { // 0 异常, 1 未 2 第一节 3 第一节 完 4 第二节 5 第二节 完 6 第三节 7 第三节 完 8 第四节 9 加时 10 完 11 中断 12 取消 13 延期 14 腰斩 15 待定
            "0" -> "比赛异常"
            "1" -> "未"
            "2" -> "第一节" + if (withClock) clockText() else ""
            "3" -> if (bean.section_num == "2") {
                // Copies the current score text, in parentheses, into tvScoreHalf and shows it,
                // only when section_num matches.
                tvScoreHalf.visibility = View.VISIBLE
                tvScoreHalf.text = "(${tvScore.text})"
                "第一节 完"
            } else "第一节 完"
            "4" -> "第二节" + if (withClock) clockText() else ""
            "5" -> if (bean.section_num == "4") {
                tvScoreHalf.visibility = View.VISIBLE
                tvScoreHalf.text = "(${tvScore.text})"
                "第二节 完"
            } else "第二节 完"
            "6" -> "第三节" + if (withClock) clockText() else ""
            "7" -> "第三节 完"
            "8" -> "第四节" + if (withClock) clockText() else ""
            "9" -> "加时" + if (withClock) clockText() else ""
            "10" -> "完"
            "11" -> "中断"
            "12" -> "取消"
            "13" -> "延期"
            "14" -> "腰斩"
            "15" -> "待定"
            else -> ""
        }
    }
}
