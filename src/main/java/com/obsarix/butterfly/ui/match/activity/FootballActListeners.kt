/*
 * Wires up the football match screen the same way as the basketball one, adding help, line-up,
 * recharge and login buttons. FootballInfoCallback draws the match and builds the intelligence,
 * live and odds pages. For a running match it also starts live reloads, the score manager and the
 * minute timer. InfoCallback keeps the channel load, while RefreshCallback, used by
 * LiveEventListener, skips it. Screens outside this package are opened by class name through
 * openByName, state is shared through FootballAct's fields, and hasBean guards reads made before
 * the first reply sets bean.
 */
package com.obsarix.butterfly.ui.match.activity

import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.appbar.AppBarLayout
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.FootballApi
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.FootballBean
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.ui.match.fragment.IndexFragment
import com.obsarix.butterfly.ui.match.fragment.LiveRefresher
import com.obsarix.butterfly.ui.other.activity.WapAdvertisementAct
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

// The listeners and request callbacks of the football match screen (FootballAct).

internal const val CIRCLE_POST = "com.obsarix.butterfly.ui.circle.activity.CirclePostAct"
/**
 * Both names are fully qualified class names handed to openByName, so these screens are started
 * without a compile-time reference to their classes.
 */
internal const val RECHARGE = "com.obsarix.butterfly.ui.user.activity.RechargeAct"

/** Writing a post (the circle's editor). */
object PostCircleClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // Only a view whose context is itself an Activity can open the editor, and any other
        // context makes the click do nothing.
        val act = v.context as? android.app.Activity ?: return
        // The editor opens only when loggedIn returns true.
        if (loggedIn(act)) openByName(act, CIRCLE_POST)
    }
}

/** 文字直播: the live page. */
class HelpLiveClickListener(private val act: FootballAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Index 1 is the 直播 page, because FootballInfoCallback builds the pages in the order 情报,
        // 直播, 指数.
        act.findViewById<ViewPager>(R.id.vpMatch).currentItem = 1
    }
}

/** 阵容: the two line-ups. */
class HelpSquadClickListener(private val act: FootballAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        // There is nothing to show before the first reply, so the click is ignored.
        if (!act.hasBean()) return
        // A missing line-up shows as empty text after the team name, so a null home line-up gives
        // just the home team and "：" followed by a blank line and the guest team's line.
        hint(act, "阵容", "${act.bean.home_team}：${act.bean.home_line_up ?: ""}\n\n${act.bean.guest_team}：${act.bean.guest_line_up ?: ""}")
    }
}

/** 帮助: what the match data means. */
class HelpClickListener(private val act: FootballAct) : View.OnClickListener {
    override fun onClick(v: View?) = hint(act, "帮助", "情报、直播、指数随比赛更新；关注比赛后可在比分页收到进球提示。")
}

/** 开通: the recharge screen (login first). */
class PayClickListener(private val act: FootballAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Recharge opens only when loggedIn returns true.
        if (loggedIn(act)) openByName(act, RECHARGE)
    }
}

class LoginClickListener(private val act: FootballAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only loggedIn's own effect matters here, and its result is dropped.
        loggedIn(act)
    }
}

/** 直播: the match's animation page, where it has one. */
class LiveClickListener(private val act: FootballAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any of three gaps shows the toast instead: no reply yet, is_cartoon not "1", or a null
        // or empty cartoon_url.
        if (!act.hasBean() || act.bean.is_cartoon != "1" || act.bean.cartoon_url.isNullOrEmpty()) {
            android.widget.Toast.makeText(act, "暂无直播", android.widget.Toast.LENGTH_SHORT).show()
            return
        }
        act.startActivity(Intent(act, WapAdvertisementAct::class.java).putExtra("url", act.bean.cartoon_url).putExtra("title", "直播"))
    }
}

class ShareClickListener(private val act: FootballAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This only posts an event, and the sharing is done by whatever subscribes to
        // "share_football_screen".
        EventBus.getDefault().post(EventBean("share_football_screen"))
    }
}

class FinishClickListener(private val act: FootballAct) : View.OnClickListener {
    override fun onClick(v: View?) = act.finish()
}

class AttentionClickListener(private val act: FootballAct) : View.OnClickListener {
    /**
     * Type "1" marks a football match, and the lambda stores the state that toggleAttention
     * reports back.
     */
    override fun onClick(v: View?) = toggleAttention(act, act.intent.getStringExtra("id"), "1", act.isAttention) { act.isAttention = it }
}

/** The header folds away as the pages scroll up. */
class AppBarOffsetListener(private val act: FootballAct) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The result is true only when scrolled the full range, for example a range of 300 and an
        // offset of -300, and a range of 0 never folds.
        act.isFold = appBarLayout.totalScrollRange > 0 && -verticalOffset >= appBarLayout.totalScrollRange
    }
}

/** The match: header, pages, follow state; a running match keeps reloading. */
open class FootballInfoCallback(private val act: FootballAct) : SResultJsonCallback<FootballBean.DataBean>(act) {
    override fun onSuccess(t: FootballBean.DataBean?) {
        // The spinner is hidden before the null check, so an empty reply ends loading but keeps
        // the screen as it was.
        act.hideLoading()
        val bean = t ?: return
        act.bean = bean
        act.findViewById<TextView>(R.id.tvLeague).text = bean.sclass_name
        act.findViewById<TextView>(R.id.tvHomeTeam).text = bean.home_team
        act.findViewById<TextView>(R.id.tvGuestTeam).text = bean.guest_team
        act.findViewById<TextView>(R.id.tvScore).text =
            if (bean.match_state == "1" || bean.home_common_score.isNullOrEmpty()) "VS" else "${bean.home_common_score} - ${bean.guest_common_score}"
        act.findViewById<TextView>(R.id.tvScoreT).text =
            if (bean.home_half_score.isNullOrEmpty()) bean.open_time else "半场 ${bean.home_half_score} - ${bean.guest_half_score}"
        // This passes false, and while the match runs TimerSubscriber later writes the minute into
        // this same view.
        act.findViewById<TextView>(R.id.tvState).text = act.getStatusText(false, bean.match_state)
        act.isAttention = bean.is_concern_match == "1"
        showAttention(act, act.isAttention)
        act.findViewById<View>(R.id.llLoginFoot).visibility =
            if (SPUtils.getInstance().getString("user_id").isEmpty()) View.VISIBLE else View.GONE
        // fragmentTips and fragmentLive are the activity's own instances, so they are fed directly
        // below, while the odds page is reached by index 2.
        setupPages(act, act.fragments, listOf("情报" to act.fragmentTips, "直播" to act.fragmentLive, "指数" to IndexFragment())) { act.PagerAdapter(it) }
        act.fragmentTips.showFootball(bean)
        act.fragmentLive.showFootball(bean)
        (act.fragments[2] as IndexFragment).showFootball(bean, act.intent.getStringExtra("id"))
        // Only states "2" and "4" count as running here.
        if (bean.match_state == "2" || bean.match_state == "4") {
            act.attachLiveListener()
            act.scoreManager.onMatchStart()
            act.startTimer(false)
        }
        loaded()
    }

    /**
     * This is a hook: the first load goes on to fetch the channel, and RefreshCallback replaces it
     * with nothing.
     */
    open fun loaded() = act.loadChannel()
}

/**
 * InfoCallback keeps the base behaviour unchanged, channel load included.
 */
class InfoCallback(act: FootballAct) : FootballInfoCallback(act)

/** The same after a login, a logout or a live reload: the channel stays as it is. */
class RefreshCallback(act: FootballAct) : FootballInfoCallback(act) {
    override fun loaded() {}
}

/** The match's channel: the circle's posts about it. */
class ChannelCallback(private val act: FootballAct) : SResultJsonCallback<ArrayList<ListBean>>(act) {
    override fun onSuccess(t: ArrayList<ListBean>?) {
        // A null list is shown as an empty channel.
        act.fragmentTips.showChannel(t ?: ArrayList())
    }
}

/** A running match is reloaded now and then. */
class LiveEventListener(private val act: FootballAct) : LiveRefresher.Listener {
    override fun onRefresh() {
        // A finishing screen sends nothing, and RefreshCallback redraws the match without fetching
        // the channel again.
        if (!act.isFinishing) FootballApi(act).getFootballInfo(act.intent.getStringExtra("id"), RefreshCallback(act))
    }
}

/** The minute of a running half goes on once a minute. */
class TimerSubscriber(private val act: FootballAct) : Observer<Long> {
    override fun onSubscribe(d: Disposable) {
        // The disposable is stored on the activity, where the ticks can later be disposed of.
        act.disposable = d
    }

    override fun onNext(t: Long) {
        // The count grows even before the match has arrived, so ticks are not lost while waiting.
        act.elapsedMinutes++
        if (!act.hasBean()) return
        // time_of_play is parsed as a decimal and truncated, so "35.7" gives 35, and null or
        // unparsable text gives 0.
        val start = act.bean.time_of_play?.toDoubleOrNull()?.toInt() ?: 0
        // With a start of 35 and 3 elapsed ticks, the status shows 38.
        act.findViewById<TextView>(R.id.tvState).text = "${start + act.elapsedMinutes}"
    }

    /**
     * Errors are dropped, and no further ticks arrive after one.
     */
    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}

/** The share picture (svShare) is laid out: it is shared. */
class ShareLayoutListener(private val act: FootballAct) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The listener passes itself to sharePicture along with the svShare view.
     */
    override fun onGlobalLayout() = sharePicture(act, act.findViewById(R.id.svShare), this)
}

/** Whether the match has come yet (bean is set by the first reply). */
internal fun FootballAct.hasBean() = try {
    // bean is read only for the exception an unassigned bean throws, and the value itself is
    // discarded.
    bean
    true
} catch (e: UninitializedPropertyAccessException) {
    false
}
