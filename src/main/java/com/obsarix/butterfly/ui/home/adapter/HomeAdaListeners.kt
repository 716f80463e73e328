package com.obsarix.butterfly.ui.home.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obsarix.butterfly.R
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.dao.entity.DataBean
import com.obsarix.butterfly.dao.entity.FootResultBean
import com.obsarix.butterfly.dao.entity.HomeBasketGoBean
import com.obsarix.butterfly.dao.entity.ZcDataBean
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.request.AttentionRequest
import com.obsarix.butterfly.ui.account.activity.LoginAct
import com.obsarix.butterfly.ui.match.activity.BasketballAct
import com.obsarix.butterfly.ui.match.activity.FootballAct
import com.obsarix.butterfly.ui.other.activity.WapAdvertisementAct
import org.greenrobot.eventbus.EventBus

// The listeners the score lists' adapters hand to their rows: a row opens its match, an ad opens
// its page, the follow mark follows or unfollows (login needed), a running match's minute mark blinks.

/** Opens the match screen of a football (FootballAct) or basketball (BasketballAct) match by its id. */
internal fun openMatch(context: Context, scheduleId: String?, basketball: Boolean) {
    val intent = Intent(context, if (basketball) BasketballAct::class.java else FootballAct::class.java)
    intent.putExtra("id", scheduleId)
    context.startActivity(intent)
}

/** Opens an ad row's page. */
internal fun openAd(context: Context, url: String?, title: String?) {
    if (url.isNullOrEmpty()) return
    context.startActivity(Intent(context, WapAdvertisementAct::class.java).putExtra("url", url).putExtra("title", title ?: ""))
}

/** The minute mark of a running match blinks while its row is on screen. */
open class BlinkAttachListener(private val holder: BaseViewHolder) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        val mark = holder.itemView.findViewById<TextView>(R.id.time_view) ?: return
        if (mark.text.toString() == "'") {
            mark.startAnimation(AlphaAnimation(0.0f, 1.0f).apply {
                duration = 1000L
                repeatCount = Animation.INFINITE
            })
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        holder.itemView.findViewById<TextView>(R.id.time_view)?.clearAnimation()
    }
}

class AttachStateListener(holder: BaseViewHolder) : BlinkAttachListener(holder)
class AttachStateListener2(holder: BaseViewHolder) : BlinkAttachListener(holder)
class HolderAttachListener(holder: BaseViewHolder) : BlinkAttachListener(holder)
class ItemAttachListener(holder: BaseViewHolder) : BlinkAttachListener(holder)

/** A football row (DataBean, ZcDataBean, FootResultBean) or basketball row (HomeBasketGoBean) opens its match. */
open class MatchRowListener(private val item: Any, private val adapter: BaseQuickAdapter<*, *>) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = v?.context ?: return
        when (item) {
            is DataBean -> openMatch(context, item.schedule_id, false)
            is ZcDataBean -> openMatch(context, item.schedule_id, false)
            is FootResultBean -> openMatch(context, item.schedule_id, false)
            is HomeBasketGoBean -> openMatch(context, item.schedule_id, true)
        }
    }
}

/** An ad shown in a football row opens its page. */
open class AdRowListener(private val item: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = v?.context ?: return
        when (item) {
            is DataBean -> openAd(context, item.url, item.title)
            is ZcDataBean -> openAd(context, item.url, item.title)
        }
    }
}

class ItemClickListener(item: Any, adapter: BaseQuickAdapter<*, *>, holder: BaseViewHolder) : MatchRowListener(item, adapter)
class ItemClickListener2(item: ZcDataBean, adapter: FootZcAda, holder: BaseViewHolder) : MatchRowListener(item, adapter)
class ItemClickListener3(item: ZcDataBean, adapter: HomeFootZcAda, holder: BaseViewHolder) : MatchRowListener(item, adapter)
class ItemClickListener5(item: DataBean, adapter: FootAda, holder: BaseViewHolder) : MatchRowListener(item, adapter)
class MatchItemClickListener(item: FootResultBean, adapter: FootResultAda, holder: BaseViewHolder) : MatchRowListener(item, adapter)
class DetailClickListener(item: DataBean, adapter: FootSectionAda, holder: BaseViewHolder) : MatchRowListener(item, adapter)
class ExtraClickListener(item: ZcDataBean, adapter: FootZcAda, holder: BaseViewHolder) : MatchRowListener(item, adapter)
class ActionClickListener(item: ZcDataBean, adapter: HomeFootZcAda, holder: BaseViewHolder) : MatchRowListener(item, adapter)
class CartoonClickListener(item: DataBean, adapter: FootAda, holder: BaseViewHolder) : MatchRowListener(item, adapter)

class AdClickListener(item: DataBean, adapter: FootSectionAda, holder: BaseViewHolder) : AdRowListener(item)
class AdClickListener2(item: ZcDataBean, adapter: FootZcAda, holder: BaseViewHolder) : AdRowListener(item)
class AdClickListener3(item: ZcDataBean, adapter: HomeFootZcAda, holder: BaseViewHolder) : AdRowListener(item)
class AdClickListener5(item: DataBean, adapter: FootAda, holder: BaseViewHolder) : AdRowListener(item)

/**
 * The follow mark of a football result (FootResultBean) or basketball (HomeBasketGoBean) row:
 * follows ("1") or unfollows ("2") the match (type "1" football, "2" basketball), then the row
 * shows the new state and the lists reload their follows. Without a login it opens the login.
 */
class AttentionClickListener(private val item: Any, private val adapter: BaseQuickAdapter<*, *>, private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = v?.context ?: return
        if (SPUtils.getInstance().getString("user_id").isEmpty()) {
            context.startActivity(Intent(context, LoginAct::class.java))
            return
        }
        val basketball = item is HomeBasketGoBean
        val id = if (item is HomeBasketGoBean) item.schedule_id else (item as FootResultBean).schedule_id
        val concerned = (if (item is HomeBasketGoBean) item.is_concern_match else (item as FootResultBean).is_concern_match) == "1"
        AttentionRequest(context).attention(id, if (basketball) "2" else "1", if (concerned) "2" else "1", false,
            object : SResultJsonCallback<Any>(context as? android.app.Activity) {
                override fun onSuccess(t: Any?) {
                    val now = if (concerned) "0" else "1"
                    if (item is HomeBasketGoBean) item.is_concern_match = now else (item as FootResultBean).is_concern_match = now
                    val position = holder.layoutPosition
                    if (position >= 0) adapter.notifyItemChanged(position)
                    EventBus.getDefault().post(EventBean(if (basketball) "basket_attention_refresh" else "foot_attention_refresh"))
                }
            })
    }
}

/** A date of the schedule calendar: it becomes the marked day and its matches load. */
class DateClickListener(private val adapter: DateAda, private val helper: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.isFirst = false
        adapter.pos = helper.layoutPosition
        adapter.notifyDataSetChanged()
        EventBus.getDefault().post(EventBean("foot_refresh", helper.layoutPosition))
    }
}

/** The hot leagues' button of a league filter: every hot league is picked. */
class BasketSelectClickListener private constructor(private val result: Boolean) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBus.getDefault().post(EventBean(if (result) "basket_all_hot_result" else "basket_all_hot"))
    }

    companion object {
        @JvmField
        val instance = BasketSelectClickListener(false)

        internal val result = BasketSelectClickListener(true)
    }
}

class BasketSelectResultClickListener private constructor() : View.OnClickListener {
    override fun onClick(v: View?) = BasketSelectClickListener.result.onClick(v)

    companion object {
        @JvmField
        val instance = BasketSelectResultClickListener()
    }
}
