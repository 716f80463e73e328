/*
 * Shows a five-column grid of selectable tools in a dialog and reports the user's pick over
 * EventBus. init reads "tools_id" and "isLeagueList" from the arguments, connects LeagueAda to the
 * shared list, then requests the tool list, which ToolListCallback loads into that list. A tap
 * highlights the tapped entry and posts a selection event, and 300 ms later LeagueItemCallback
 * posts "refresh_play" and dismisses the dialog. A back-key press posts "play_img_refresh" without
 * consuming the key.
 */
package com.obsarix.butterfly.dialog

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obsarix.butterfly.R
import com.obsarix.butterfly.request.MatchRequest
import com.obsarix.butterfly.base.BaseDialogFra
import com.obsarix.butterfly.callback.AcceptCallback
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.ToolPlayBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import org.greenrobot.eventbus.EventBus

class ToolLeagueDialog : BaseDialogFra(), DialogInterface.OnKeyListener {

    private var adapter:LeagueAda? = null
    private var toolsId:String = ""
    /**
     * The same instance is handed to LeagueAda in init, so ToolListCallback updates it in place
     * rather than replacing it.
     */
    private var list:ArrayList<ToolPlayBean> = arrayListOf()
    private var isLeagueList:Boolean = false

    override fun init() {
        bindRootView(requireView().findViewById<ConstraintLayout>(R.id.cDialog))
        dialog!!.setOnKeyListener(this)
        // Both reads use !!, so the dialog must be created with arguments holding a non-null
        // "tools_id"; "isLeagueList" defaults to false.
        toolsId = arguments!!.getString("tools_id")!!
        isLeagueList = arguments!!.getBoolean("isLeagueList", false)
        // Five columns, so for example 12 tools lay out as rows of 5, 5 and 2.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(requireActivity(), 5)
        adapter = LeagueAda(list, toolsId, isLeagueList)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter?.setCallback(LeagueItemCallback(this))
        // Runs last, so the adapter and its item callback already exist when the response is
        // handled.
        MatchRequest(requireActivity()).getToolList(ToolListCallback(this))
    }

    /**
     * Clears and refills the dialog's list in reverse of parsed order (parsed A, B, C shows as C,
     * B, A), then redraws the grid.
     */
    class ToolListCallback(private val dialog: ToolLeagueDialog) : AcceptCallback<String> {
        override fun run(t: String) {
            dialog.list.clear()
            val listBean :List<ToolPlayBean> = (t.toList<ToolPlayBean>(ToolPlayBean::class.java)).reversed()
            dialog.list.addAll(listBean)
            dialog.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Posts a generic refresh and closes the dialog; the chosen id was already announced by
     * LeagueTeamClickListener.
     */
    class LeagueItemCallback(private val dialog: ToolLeagueDialog) : AcceptCallback<String> {
        override fun run(t: String) {
            EventBus.getDefault().post(EventBean("refresh_play"))
            dialog.dialog?.dismiss()
        }
    }

    /**
     * toolsId is mutable and marks the highlighted entry; clicks overwrite it, so every entry
     * whose tools_id equals it draws as selected.
     */
    class LeagueAda(
            data: List<ToolPlayBean>,
            var toolsId: String,
            var isLeagueList: Boolean) : BaseQuickAdapter<ToolPlayBean, BaseViewHolder>(R.layout.item_league, data) {

        private var callback: AcceptCallback<String>? = null

        fun setCallback(callback: AcceptCallback<String>) {
            this.callback = callback
        }

        /**
         * Null beans are skipped; a matching tools_id selects the accent color and focus
         * background. A new click listener is attached on every bind, so it captures the current
         * bean and holder.
         */
        override fun convert(helper: BaseViewHolder, bean: ToolPlayBean?) {
            if (bean == null) return
            helper.setText(R.id.teamName, bean.tools_name)
                    .setTextColor(
                            R.id.teamName,
                            if (toolsId == bean.tools_id) {
                                // Hex ARGB literals above Int range are Long in Kotlin, hence
                                // .toInt() on whichever branch is chosen.
                                0xFF6167F6
                            } else {
                                0xFF666666
                            }.toInt()
                    )
                    .setBackgroundRes(
                            R.id.teamName,
                            if (toolsId == bean.tools_id) {
                                R.drawable.tool_league_focus_share
                            } else {
                                R.drawable.tool_league_normal_share
                            }
                    )
            helper.getView<TextView>(R.id.teamName).setOnClickListener(LeagueTeamClickListener(bean, this, helper))
        }

        class LeagueTeamClickListener(
                private val bean: ToolPlayBean,
                private val leagueAdapter: LeagueAda,
                private val helper: BaseViewHolder
        ) : View.OnClickListener {

            override fun onClick(v: View?) {
                leagueAdapter.toolsId = bean.tools_id
                leagueAdapter.notifyDataSetChanged()
                // isLeagueList picks the event name: "play_league" when true, "bonus_league"
                // otherwise, both carrying the tapped id.
                if (!leagueAdapter.isLeagueList) {
                    EventBus.getDefault().post(EventBean("bonus_league", bean.tools_id))
                } else {
                    EventBus.getDefault().post(EventBean("play_league", bean.tools_id))
                }
                // The delay lets the redrawn highlight show before the dialog closes; callback!!
                // relies on init having called setCallback.
                helper.itemView.postDelayed({
                    leagueAdapter.callback!!.run(bean.tools_id)
                }, 300)
            }
        }
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only ACTION_DOWN counts, so one press sends one event rather than one each for down and
        // up; returning false leaves the key to normal dialog handling.
        if (keyCode==KeyEvent.KEYCODE_BACK&&event!=null&&event.action == KeyEvent.ACTION_DOWN) {
            EventBus.getDefault().post(EventBean("play_img_refresh"))
        }
        return false
    }

    class LeagueCloseListener(private val dialog: ToolLeagueDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.onViewClick(dialog.requireView().findViewById(R.id.tvCancel))
        }
    }

    class LeagueLinearCloseListener(private val dialog: ToolLeagueDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.onViewClick(dialog.requireView().findViewById(R.id.llClose))
        }
    }

    override fun onClick() {
        requireView().findViewById<View>(R.id.vClose).setOnClickListener(LeagueCloseListener(this))
        requireView().findViewById<LinearLayout>(R.id.llClose).setOnClickListener(LeagueLinearCloseListener(this))
    }

    override fun getLayoutId(): Int = R.layout.dialog_league

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
