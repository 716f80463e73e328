/*
 * Shows the tools from MatchRequest.getTools and opens one when tapped, going through a chain of
 * callbacks when it must be paid for. open starts free tools at once; for the others,
 * ToolPayStateCallback checks whether the tool is bought and ToolPayInfoCallback fetches prices
 * and balance for ToolPayDialog. The dialog's choice comes back as the play_pay event, and
 * ToolPaidCallback opens the tool after paying. start maps tools_id to a screen, and the callbacks
 * hold the fragment or activity, reaching the list and adapter through it.
 */
package com.obsarix.butterfly.ui.tool.fragment

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.butterfly.R
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.dialog.ToolPayDialog
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.entity.ToolPayInfoBean
import com.obsarix.butterfly.entity.ToolPayStateBean
import com.obsarix.butterfly.request.MatchRequest
import com.obsarix.butterfly.ui.account.activity.LoginAct
import com.obsarix.butterfly.ui.tool.activity.HistoryStatisticsAct
import com.obsarix.butterfly.ui.tool.activity.LotteryIndexAct
import com.obsarix.butterfly.ui.tool.activity.ToolDanTrendAct
import com.obsarix.butterfly.ui.tool.activity.ToolTrendAct
import com.obsarix.butterfly.ui.tool.activity.WinOrLoseStatisticsAct
import com.obsarix.butterfly.ui.tool.adapter.ToolAda
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 工具: the tools tab of MainBottomView. A tap on a tool opens its screen when the tool is free
 * (group_id "1") or bought; any other first asks ToolPayDialog, whose "play_pay" buys it from the
 * balance here and then opens it.
 */
class ToolFragment : Fragment() {

    internal val list = arrayListOf<ListBean>()
    private var adapter: ToolAda? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tool, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ToolAda(list)
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ToolFragment.adapter
        }
        // Registered with the view and unregistered in onDestroyView, so play_pay and
        // login_refresh are only handled while the view exists.
        EventBus.getDefault().register(this)
        getList()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    internal fun getList() {
        // The callback keeps this fragment, so the result lands in its list and adapter.
        MatchRequest(activity).getTools(ToolListCallback(this))
    }

    @Subscribe
    fun onEventMessage(event: EventBean) {
        when (event.key) {
            // The price option chosen in ToolPayDialog, as "[id, type]" (type: the tool's tools_id).
            "play_pay" -> {
                // For the value [7, 3] this gives the option 7 and the tool 3, which
                // ToolPaidCallback uses to find the tool to open.
                val value = event.value.removeSurrounding("[", "]").split(", ")
                MatchRequest(activity).payTool(value[0], value[1], ToolPaidCallback(this, value[1]))
            }
            "login_refresh" -> getList()
        }
    }

    /** The tools. */
    class ToolListCallback(private val fragment: ToolFragment) : SResultJsonCallback<List<ListBean>>(fragment.activity) {
        override fun onSuccess(t: List<ListBean>?) {
            fragment.list.clear()
            // The list is replaced in place; the adapter holds this same instance.
            fragment.list.addAll(t ?: emptyList())
            fragment.adapter?.notifyDataSetChanged()
        }
    }

    /** The tool was bought: it opens. */
    class ToolPaidCallback(private val fragment: ToolFragment, private val toolsId: String) : SResultJsonCallback<ToolPayStateBean.DataBean>(fragment.activity) {
        override fun onSuccess(t: ToolPayStateBean.DataBean?) {
            val context = fragment.context ?: return
            // The tool is looked up in the current list by id; if no row matches, or the fragment
            // has no context, nothing opens.
            fragment.list.firstOrNull { it.tools_id == toolsId }?.let { start(context, it) }
        }
    }

    /** Free or bought: the tool opens; else its price options are asked for. Signed out: the login screen. */
    class ToolPayStateCallback(activity: Activity, private val bean: ListBean) : SResultJsonCallback<ToolPayStateBean.DataBean>(activity) {
        override fun onSuccess(t: ToolPayStateBean.DataBean?) {
            val act = mActivity ?: return
            // Only is_pay "1" counts as bought; any other value, or no data, asks for the price
            // options.
            if (t?.is_pay == "1") start(act, bean) else MatchRequest(act).getToolPayInfo(bean.tools_id, ToolPayInfoCallback(act, bean))
        }

        override fun onError(status: Int, message: String) {
            // 401 opens the login screen instead of the base error handling; other statuses go to
            // the base.
            if (status == 401) mActivity?.startActivity(Intent(mActivity, LoginAct::class.java)) else super.onError(status, message)
        }
    }

    /** The price options and the balance: ToolPayDialog asks which to pay. */
    class ToolPayInfoCallback(activity: Activity, private val bean: ListBean) : SResultJsonCallback<ToolPayInfoBean>(activity) {
        override fun onSuccess(t: ToolPayInfoBean?) {
            val act = mActivity as? FragmentActivity ?: return
            val info = t ?: return
            val dialog = ToolPayDialog()
            dialog.arguments = Bundle().apply {
                putString("type", bean.tools_id)
                // An empty balance is sent as "0"; the options are copied into an ArrayList, a
                // type putSerializable accepts.
                putString("balance", info.balance.ifEmpty { "0" })
                putSerializable("list", ArrayList(info.data ?: emptyList()))
            }
            dialog.show(act.supportFragmentManager, "tool_pay")
        }

        override fun onError(status: Int, message: String) {
            if (status == 401) mActivity?.startActivity(Intent(mActivity, LoginAct::class.java)) else super.onError(status, message)
        }
    }

    companion object {
        /** Opens the tool, or asks for its payment first when it is not free. */
        fun open(context: Context, bean: ListBean) {
            // group_id "1" is free and skips the payment checks.
            if (bean.group_id == "1") {
                start(context, bean)
            } else {
                var act = context
                // Unwraps context wrappers until an Activity is found, as the callbacks need one;
                // the context must be or wrap an Activity, else the cast below throws.
                while (act !is Activity && act is ContextWrapper) act = act.baseContext
                MatchRequest(act).getToolPayState(bean.tools_id, ToolPayStateCallback(act as Activity, bean))
            }
        }

        /** The screen of the tool (by tools_id) with its id, title and chart type. */
        fun start(context: Context, bean: ListBean) {
            // Tools 1 to 5 each have a screen; any other tools_id opens nothing.
            val screen = when (bean.tools_id) {
                "1" -> WinOrLoseStatisticsAct::class.java
                "2" -> HistoryStatisticsAct::class.java
                "3" -> ToolDanTrendAct::class.java
                "4" -> LotteryIndexAct::class.java
                "5" -> ToolTrendAct::class.java
                else -> return
            }
            // type carries the tool's type_id, not its tools_id.
            context.startActivity(Intent(context, screen)
                .putExtra("tools_id", bean.tools_id)
                .putExtra("title", bean.title)
                .putExtra("type", bean.type_id))
        }
    }
}
