package com.obsarix.butterfly.ui.home.adapter

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obsarix.butterfly.R
import com.obsarix.butterfly.config.AppConfig
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.OtherSclassBean
import com.obsarix.butterfly.entity.TypeBean
import org.greenrobot.eventbus.EventBus

// The league picks of the filter screens. A league is picked when its store holds its id under
// its id; a tap flips that at once (the screen's count reads the store) and notes the change in the
// screen's pending lists (AppConfig), which the screen writes again when it closes.

/** Flips id in store, noting it in the added or removed list; then posts event. */
internal fun toggleLeague(store: String, id: String, added: MutableCollection<String>, removed: MutableCollection<String>, event: String) {
    val sp = SPUtils.getInstance(store)
    if (sp.getString(id) == id) {
        sp.remove(id)
        added.remove(id)
        if (!removed.contains(id)) removed.add(id)
    } else {
        sp.put(id, id)
        removed.remove(id)
        if (!added.contains(id)) added.add(id)
    }
    EventBus.getDefault().post(EventBean(event))
}

/** The leagues of one letter group, three a row; picked ones show ic_select. */
abstract class LeagueAda(list: List<TypeBean.SclassBean>, private val store: String) :
    BaseQuickAdapter<TypeBean.SclassBean, BaseViewHolder>(R.layout.item_filter_league, list) {

    override fun convert(helper: BaseViewHolder, item: TypeBean.SclassBean) {
        helper.setText(R.id.league_tv, item.name)
            .setBackgroundRes(R.id.league_tv, if (SPUtils.getInstance(store).getString(item.id) == item.id) R.drawable.ic_select else R.drawable.ic_unselect)
        helper.itemView.setOnClickListener {
            pick(item.id)
            notifyItemChanged(helper.layoutPosition)
        }
    }

    abstract fun pick(id: String)
}

/** Football, all leagues ("select_all"). */
class ChildAda(list: List<TypeBean.SclassBean>) : LeagueAda(list, "select_all") {
    override fun pick(id: String) = toggleLeague("select_all", id, AppConfig.allAddList, AppConfig.allRemoveList, "all_select")
}

/** Football results, all leagues ("select_all_result"). */
class ChildResultAda(list: List<TypeBean.SclassBean>) : LeagueAda(list, "select_all_result") {
    override fun pick(id: String) {
        toggleLeague("select_all_result", id, ArrayList(), ArrayList(), "home_foot_result_select")
        BasePopupWindow.refreshResults()
    }
}

/** Basketball, all leagues ("basket_select_all"). */
class BasketChildAda(list: List<TypeBean.SclassBean>) : LeagueAda(list, "basket_select_all") {
    override fun pick(id: String) = toggleLeague("basket_select_all", id,
        AppConfig.selectCache.allSelected(), AppConfig.selectCache.allCancelled(), "basket_all_select")
}

/** Basketball schedule and results, all leagues ("basket_select_all_result"). */
class BasketChildResultAda(list: List<TypeBean.SclassBean>) : LeagueAda(list, "basket_select_all_result") {
    override fun pick(id: String) = toggleLeague("basket_select_all_result", id,
        AppConfig.allPutTags, AppConfig.allRemoveTags, "basket_all_select_result")
}

/** A football lottery's league (OtherAda): type "2" 竞彩, "3" 北单, else 足彩. */
class SelectClickListener(private val adapter: OtherAda, private val item: OtherSclassBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (adapter.type) {
            "2" -> toggleLeague("select_jc", item.id, AppConfig.jcAddList, AppConfig.jcRemoveList, "jc_select")
            "3" -> toggleLeague("select_bd", item.id, AppConfig.bdAddList, AppConfig.bdRemoveList, "bd_select")
            else -> toggleLeague("select_zc", item.id, AppConfig.zcAddList, AppConfig.zcRemoveList, "zc_select")
        }
        adapter.notifyDataSetChanged()
    }
}

/** A basketball league of the NBA (type "2") or 竞彩 tab. */
class BasketOtherClickListener(private val adapter: BasketOtherAda, private val item: OtherSclassBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        val cache = AppConfig.selectCache
        if (adapter.type == "2") {
            toggleLeague("basket_select_nba", item.id, cache.nbaSelected(), cache.nbaCancelled(), "basket_nba_select")
        } else {
            toggleLeague("basket_select_jc", item.id, cache.jcSelected(), cache.jcCancelled(), "basket_jc_select")
        }
        adapter.notifyDataSetChanged()
    }
}

/** The same for the basketball schedule and results. */
class BasketOtherResultClickListener(private val adapter: BasketOtherResultAda, private val item: OtherSclassBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (adapter.type == "2") {
            toggleLeague("basket_select_nba_result", item.id, AppConfig.nbaPutTags, AppConfig.nbaRemoveTags, "basket_nba_select_result")
        } else {
            toggleLeague("basket_select_jc_result", item.id, AppConfig.jcPutTags, AppConfig.jcRemoveTags, "basket_jc_select_result")
        }
        adapter.notifyDataSetChanged()
    }
}

/** After a league pick of the football results (足彩, 竞彩, 北单): the row and the day's list redraw. */
object BasePopupWindow {
    @JvmStatic
    fun upBallSCZCUI(view: View) = refresh(view)

    @JvmStatic
    fun upBallSCJCUI(view: View) = refresh(view)

    @JvmStatic
    fun upBallSCBDUI(view: View) = refresh(view)

    private fun refresh(view: View) {
        view.invalidate()
        refreshResults()
    }

    internal fun refreshResults() {
        EventBus.getDefault().post(EventBean("home_foot_result", "select_refresh"))
    }
}
