package com.obsarix.butterfly.ui.home.filter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.OtherBean
import com.obsarix.butterfly.entity.SelectBean
import com.obsarix.butterfly.ui.home.filter.activity.BasketMatchFilterAct
import com.obsarix.butterfly.widget.SideBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * One tab of a league filter screen: the leagues its screen stored (as JSON, see the filter
 * activities) with their picks. The first time a store is shown every league is picked, so the
 * lists hide nothing until a league is unpicked; from then on the lists keep to the store
 * ("<store>_isFirst"/"is_select" false). The screen's "all"/"reverse" buttons post events the tab
 * answers (events), and its count is redone after every pick (countEvent).
 */
abstract class LeagueFilterFragment : Fragment() {

    /** The store of the picks, the key of the leagues' JSON in its screen's store, the count event. */
    protected abstract val store: String
    protected abstract val listKey: String
    protected abstract val countEvent: String
    /** The screen's store of the leagues' JSON ("foot_select" or "basket_select"). */
    protected open val selectStore get() = if (isBasket) "basket_select" else "foot_select"
    /** The events of the screen's "all" and "reverse" buttons this tab answers (none: the screen does it). */
    protected open val allEvent = ""
    protected open val reverseEvent = ""
    protected open val hotEvent = ""

    protected val isBasket get() = activity is BasketMatchFilterAct || activity is com.obsarix.butterfly.ui.home.filter.activity.BasketScheduleMatchFilterAct
    protected val other get() = arguments?.getString("select_other") ?: "2"

    protected lateinit var recyclerView: RecyclerView
    protected lateinit var adapter: RecyclerView.Adapter<*>

    /** Every league id of the tab. */
    protected abstract fun ids(): List<String>

    /** The ids of the hot leagues (letter group "1"). */
    protected open fun hotIds(): List<String> = emptyList()

    protected abstract fun makeAdapter(): RecyclerView.Adapter<*>

    protected open fun positionOf(letter: String) = -1

    protected open val isGrouped = false

    protected fun selectBean(): SelectBean =
        Gson().fromJson(SPUtils.getInstance(selectStore).getString(listKey, ""), SelectBean::class.java) ?: SelectBean(ArrayList())

    protected fun otherBean(): OtherBean =
        Gson().fromJson(SPUtils.getInstance(selectStore).getString(listKey, ""), OtherBean::class.java) ?: OtherBean(ArrayList())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_league_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = if (isGrouped) LinearLayoutManager(context) else GridLayoutManager(context, 3)
        adapter = makeAdapter()
        recyclerView.adapter = adapter
        val sideBar = view.findViewById<SideBar>(R.id.sideBar)
        sideBar.visibility = if (isGrouped) View.VISIBLE else View.GONE
        sideBar.onLetterTouchListener = SideBar.OnLetterTouchListener { letter ->
            val position = positionOf(if (letter == "热") "1" else letter)
            if (position >= 0) (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        }
        val first = SPUtils.getInstance(store + "_isFirst")
        if (first.getBoolean("is_select", true)) {
            val sp = SPUtils.getInstance(store)
            ids().forEach { sp.put(it, it) }
            first.put("is_select", false)
            EventBus.getDefault().post(EventBean(countEvent))
        }
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe
    fun onEventMessage(event: EventBean) {
        val sp = SPUtils.getInstance(store)
        when (event.key) {
            "" -> return
            allEvent -> ids().forEach { sp.put(it, it) }
            reverseEvent -> ids().forEach { if (sp.getString(it) == it) sp.remove(it) else sp.put(it, it) }
            hotEvent -> {
                hotIds().forEach { sp.put(it, it) }
                EventBus.getDefault().post(EventBean(countEvent))
            }
            else -> return
        }
        adapter.notifyDataSetChanged()
    }
}
