/*
 * Holds the pages of a match screen, which receive their data through show methods that may be
 * called before the page's view exists. MatchPageFragment keeps the latest binding block and runs
 * it at once when a view is there, and again in onViewCreated. That way a view made later, or made
 * again, gets the last data. LiveFragmentHolder fills the event and live lists, while
 * TipsFragmentHolder merges intelligence text and channel posts, each arriving by its own call,
 * into one binding.
 */
package com.obsarix.butterfly.ui.tool.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.BasketballBean
import com.obsarix.butterfly.entity.FootballBean
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.ui.match.adapter.BasketballLiveAda
import com.obsarix.butterfly.ui.match.adapter.FootballEventAda
import com.obsarix.butterfly.ui.match.adapter.FootballLiveAda

/** A page of a match screen: the data may come before its views, so it is bound once both are there. */
abstract class MatchPageFragment : Fragment() {
    /**
     * Only the last block is kept: a new bind replaces it, and it stays after running so a
     * recreated view binds again.
     */
    private var pending: (View.() -> Unit)? = null

    abstract val layoutId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pending?.let { view.it() }
    }

    /** Binds now when the view is there, else once it is. */
    protected fun bind(block: View.() -> Unit) {
        pending = block
        view?.block()
    }

    protected fun RecyclerView.show(adapter: RecyclerView.Adapter<*>) {
        layoutManager = LinearLayoutManager(context)
        isNestedScrollingEnabled = false
        this.adapter = adapter
    }
}

/** 直播: a football match's key events and text live, or a basketball match's text live. */
class LiveFragmentHolder : MatchPageFragment() {
    override val layoutId = R.layout.fragment_match_live

    fun showFootball(bean: FootballBean.DataBean) = bind {
        findViewById<RecyclerView>(R.id.rvEvent).show(FootballEventAda(bean.importX ?: emptyList()))
        findViewById<RecyclerView>(R.id.rvLive).show(FootballLiveAda(bean.tlive ?: emptyList()))
        // The empty text shows only when both lists are null or empty.
        findViewById<TextView>(R.id.tvEmpty).visibility =
            if (bean.importX.isNullOrEmpty() && bean.tlive.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    fun showBasketball(bean: BasketballBean.DataBean) = bind {
        // Basketball has no event list, so that list is hidden.
        findViewById<RecyclerView>(R.id.rvEvent).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rvLive).show(BasketballLiveAda(bean.tlive))
        findViewById<TextView>(R.id.tvEmpty).visibility = if (bean.tlive.isEmpty()) View.VISIBLE else View.GONE
    }
}

/** 情报: a football match's intelligence (home, neutral, guest), and the match's channel (circle posts). */
class TipsFragmentHolder : MatchPageFragment() {
    override val layoutId = R.layout.fragment_match_tips
    private var tips: CharSequence = ""
    private var posts: List<ListBean> = emptyList()

    fun showFootball(bean: FootballBean.DataBean) {
        val text = StringBuilder()
        // Each intelligence item becomes one line tagged with its side: two home items for home
        // team A give 【A】first and 【A】second, each followed by a newline, and trim drops the last
        // one.
        bean.home_inteligence?.forEach { text.append("【${bean.home_team}】").append(it.txt).append('\n') }
        bean.middle_inteligence?.forEach { text.append("【中立】").append(it.txt).append('\n') }
        bean.guest_inteligence?.forEach { text.append("【${bean.guest_team}】").append(it.txt).append('\n') }
        tips = text.toString().trim()
        // The fields are read when the binding runs, so whichever of showFootball and showChannel
        // comes second shows both.
        show()
    }

    fun showChannel(list: List<ListBean>) {
        posts = list
        show()
    }

    private fun show() = bind {
        findViewById<TextView>(R.id.tvTips).apply {
            text = tips
            visibility = if (tips.isEmpty()) View.GONE else View.VISIBLE
        }
        findViewById<RecyclerView>(R.id.rvChannel).show(ChannelAda(posts))
        // The empty text shows only when there are neither tips nor posts.
        findViewById<TextView>(R.id.tvEmpty).visibility = if (tips.isEmpty() && posts.isEmpty()) View.VISIBLE else View.GONE
    }

    /** A post of the channel: its author and text. */
    class ChannelAda(data: List<ListBean>) : BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.item_match_channel, data) {
        override fun convert(helper: BaseViewHolder, item: ListBean) {
            // Null fields show as empty text rather than leaving the recycled row's old text.
            helper.setText(R.id.tv_name, item.nickname ?: "").setText(R.id.tv_content, item.contents ?: "").setText(R.id.tv_time, item.time ?: "")
        }
    }
}
