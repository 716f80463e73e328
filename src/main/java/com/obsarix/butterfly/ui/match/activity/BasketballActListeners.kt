/*
 * Wires up the basketball match screen: click listeners for posting, the animation page, sharing,
 * following and closing, a header-fold listener, and the request callbacks that fill the screen.
 * BasketballRefreshCallback draws the match into the activity and builds the three pages. For a
 * running match it also hooks up BasketballDataListener and the timer. Each live reload goes
 * through LoginRefreshCallback, which repeats the drawing but skips the channel load. The
 * activity's bean, isAttention, isFold, time and disposable fields are the shared state, and
 * beanOrNull guards the listener reads that can happen before the first reply sets bean.
 */
package com.obsarix.butterfly.ui.match.activity

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.FootballApi
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.BasketballBean
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.ui.match.fragment.IndexFragment
import com.obsarix.butterfly.ui.match.fragment.LiveRefresher
import com.obsarix.butterfly.ui.other.activity.WapAdvertisementAct
import com.obsarix.butterfly.ui.tool.fragment.LiveFragmentHolder
import com.obsarix.butterfly.ui.tool.fragment.TipsFragmentHolder
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

// The listeners and request callbacks of the basketball match screen (BasketballAct).

/** Writing a post (the circle's editor). */
class PostCircleClickListener2 private constructor() : View.OnClickListener {
    /**
     * Delegates to the football screen's PostCircleClickListener object, so both screens share one
     * login check and one way of opening the editor.
     */
    override fun onClick(v: View) = PostCircleClickListener.onClick(v)

    companion object {
        // @JvmField exposes INSTANCE to Java callers as a plain static field, and the private
        // constructor leaves it the only instance.
        @JvmField
        val INSTANCE = PostCircleClickListener2()
    }
}

/** 直播: the match's animation page, where it has one. */
class LiveClickListener2(private val act: BasketballAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        val bean = act.beanOrNull()
        // Any of three gaps shows the toast instead: no reply yet, is_cartoon not "1", or an empty
        // cartoon_url.
        if (bean == null || bean.is_cartoon != "1" || bean.cartoon_url.isEmpty()) {
            android.widget.Toast.makeText(act, "暂无直播", android.widget.Toast.LENGTH_SHORT).show()
            return
        }
        act.startActivity(android.content.Intent(act, WapAdvertisementAct::class.java).putExtra("url", bean.cartoon_url).putExtra("title", "直播"))
    }
}

class ShareClickListener2(private val act: BasketballAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This only posts an event, and whatever subscribes to "share_basketball_screen" does the
        // sharing.
        EventBus.getDefault().post(EventBean("share_basketball_screen"))
    }
}

class AttentionClickListener2(private val act: BasketballAct) : View.OnClickListener {
    /**
     * Type "2" marks a basketball match, where the football listener passes "1", and the lambda
     * stores the new state that toggleAttention reports back.
     */
    override fun onClick(v: View?) = toggleAttention(act, act.intent.getStringExtra("id"), "2", act.isAttention) { act.isAttention = it }
}

class FinishClickListener2(private val act: BasketballAct) : View.OnClickListener {
    override fun onClick(v: View?) = act.finish()
}

class AppBarOffsetListener2(private val act: BasketballAct) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset is 0 when fully open and falls to -totalScrollRange when folded. With a
        // range of 300, an offset of -300 gives true and -299 gives false, and a range of 0 never
        // folds.
        act.isFold = appBarLayout.totalScrollRange > 0 && -verticalOffset >= appBarLayout.totalScrollRange
    }
}

/** The match: header, pages (text live, odds, channel), follow state; a running match keeps reloading. */
open class BasketballRefreshCallback(private val act: BasketballAct) : SResultJsonCallback<BasketballBean.DataBean>(act) {
    override fun onSuccess(t: BasketballBean.DataBean?) {
        // The spinner is hidden before the null check, so an empty reply still ends loading but
        // leaves the screen as it was.
        act.hideLoading()
        val bean = t ?: return
        act.bean = bean
        act.findViewById<TextView>(R.id.tvLeague).text = bean.sclass_name
        act.findViewById<TextView>(R.id.tvHomeTeam).text = bean.home_team
        act.findViewById<TextView>(R.id.tvGuestTeam).text = bean.guest_team
        act.findViewById<TextView>(R.id.tvScore).text =
            if (bean.match_state == "1" || bean.home_total.isEmpty()) "VS" else "${bean.home_total} - ${bean.guest_total}"
        // These states count as running, and they decide both the status text and whether
        // reloading and the clock start.
        val running = bean.match_state in listOf("2", "4", "6", "8", "9")
        act.findViewById<TextView>(R.id.tvState).text = act.getStatusText(running, bean.match_state)
        act.isAttention = bean.is_concern_match == "1"
        showAttention(act, act.isAttention)
        // The casts below assume setupPages fills act.fragments in this list's order: live at 0,
        // odds at 1 and channel at 2.
        setupPages(act, act.fragments, listOf("直播" to LiveFragmentHolder(), "指数" to IndexFragment(), "频道" to TipsFragmentHolder())) { act.PagerAdapter(it) }
        (act.fragments[0] as LiveFragmentHolder).showBasketball(bean)
        (act.fragments[1] as IndexFragment).showBasketball(bean, act.intent.getStringExtra("id"))
        // This runs on every reply, reloads included, so a running match reaches
        // attachLiveListener and startTimer again each time.
        if (running) {
            act.attachLiveListener()
            act.startTimer(false)
        }
        loaded()
    }

    /**
     * This is a hook for subclasses: the first load goes on to fetch the channel, and
     * LoginRefreshCallback overrides it to do nothing.
     */
    open fun loaded() = act.loadChannel()
}

/** The same after a login or logout: the channel stays as it is. */
class LoginRefreshCallback(act: BasketballAct) : BasketballRefreshCallback(act) {
    override fun loaded() {}
}

/** The match's channel: the circle's posts about it. */
class BasketballInfoCallback(private val act: BasketballAct) : SResultJsonCallback<ArrayList<ListBean>>(act) {
    /**
     * getOrNull and the safe cast make this do nothing while the pages are not built yet, and a
     * null list shows as empty.
     */
    override fun onSuccess(t: ArrayList<ListBean>?) {
        (act.fragments.getOrNull(2) as? TipsFragmentHolder)?.showChannel(t ?: ArrayList())
    }
}

/** A running match is reloaded now and then. */
class BasketballDataListener(private val act: BasketballAct) : LiveRefresher.Listener {
    override fun onRefresh() {
        // A finishing screen sends no request, and the reply goes to LoginRefreshCallback so the
        // channel is not fetched again.
        if (!act.isFinishing) FootballApi(act).basketballInfo(act.intent.getStringExtra("id"), LoginRefreshCallback(act))
    }
}

/** The clock of a running quarter goes on (a second or a minute a tick). */
class TimerSubscriber2(private val act: BasketballAct) : Observer<Long> {
    override fun onSubscribe(d: Disposable) {
        // The disposable is stored on the activity, where the ticks can later be disposed of.
        act.disposable = d
    }

    override fun onNext(t: Long) {
        // Each tick adds 1 in the live view and 60 otherwise, so 600 becomes 601 or 660, and time
        // advances even before the match has arrived.
        act.time += if (act.isShowLive) 1 else 60
        val bean = act.beanOrNull() ?: return
        // Only the status line is redrawn, and it is always drawn as running.
        act.findViewById<TextView>(R.id.tvState).text = act.getStatusText(true, bean.match_state)
    }

    /**
     * Errors are dropped, and no further ticks arrive after one.
     */
    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}

class ShareLayoutListener2(private val act: BasketballAct) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The listener passes itself to sharePicture along with the svShare view.
     */
    override fun onGlobalLayout() = sharePicture(act, act.findViewById(R.id.svShare), this)
}

/** The match once it has come (bean is set by the first reply). */
internal fun BasketballAct.beanOrNull() = try {
    // Reading bean before the first reply assigns it throws UninitializedPropertyAccessException,
    // which becomes null here.
    bean
} catch (e: UninitializedPropertyAccessException) {
    null
}
