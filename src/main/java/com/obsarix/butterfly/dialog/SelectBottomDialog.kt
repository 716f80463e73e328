/*
 * Bottom sheet whose rows depend on the "type" argument. For "circle_report" the rows are ListBean
 * names, "circle_detail", "photo" and "circle_post" each get two fixed rows, and any other type
 * gets none. init reads the type and, for "circle_report", copies the "list" argument. It then
 * lets initAdapter build a new SelectBottomAda whose clicks go to SelectItemClickListener with the
 * same type. reportCircle and collectCircle call CirclePostApi with callbacks that receive this
 * dialog. Results reach callers through callback or photoCallback, set by the two setCallback
 * overloads.
 */
package com.obsarix.butterfly.dialog

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.CirclePostApi
import com.obsarix.butterfly.base.BaseDialogFra
import com.obsarix.butterfly.callback.AcceptCallback
import com.obsarix.butterfly.entity.ListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SelectBottomDialog : BaseDialogFra() {

    internal var reportList = ArrayList<ListBean>()
    private var items = ArrayList<String>()
    private lateinit var adapter: SelectBottomAda
    internal lateinit var callback: AcceptCallback<String>

    override fun init() {
        val llSelect = requireView().findViewById<LinearLayout>(R.id.llSelect)
        initContentView(llSelect)
        // Only "circle_report" reads "list", so every other type leaves reportList empty.
        if (arguments!!.getString("type") == "circle_report") {
            reportList.addAll(arguments!!.getSerializable("list") as ArrayList<ListBean>)
        }
        val rvSelect = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        rvSelect.setHasFixedSize(false)
        rvSelect.adapter = initAdapter(arguments!!.getString("type"))
        rvSelect.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    override fun onClick() {
        requireView().findViewById<LinearLayout>(R.id.llSelect)
            .setOnClickListener(SelectClickListener(this))
    }

    internal fun reportCircle() {
        // activity!! throws if the dialog is no longer attached to an activity.
        CirclePostApi(activity!!).reportCircle(ReportCircleCallback(this))
    }

    /**
     * With the "collect" argument true the request carries "0", otherwise "1". A missing "collect"
     * reads as false and also sends "1".
     */
    internal fun collectCircle() {
        CirclePostApi(activity!!).collectCircle(
            arguments!!.getString("circle_id"),
            if (arguments!!.getBoolean("collect")) "0" else "1", CollectCircleCallback(this)
        )
    }

    /**
     * Each branch clears the shared items list, refills it and replaces the adapter field with a
     * new SelectBottomAda. The click listener gets the same type as the adapter, and an unknown
     * type yields an empty sheet.
     */
    private fun initAdapter(type: String) =
        when (type) {
            "circle_report" -> {
                items.clear()
                // Row i shows reportList[i].name, so row positions line up with reportList
                // indexes.
                for (reportBean in reportList) {
                    items.add(reportBean.name)
                }
                adapter = SelectBottomAda(type, items)
                adapter.setOnItemClickListener(
                    SelectItemClickListener(
                        this,
                        type
                    )
                )
                adapter
            }

            "circle_detail" -> {
                items.clear()
                items.addAll(
                    listOf(
                        if (arguments!!.getBoolean("collect")) "\u53d6\u6d88\u6536\u85cf" else "\u6536\u85cf",
                        "\u6295\u8bc9"
                    ).filterNotNull()
                )
                adapter = SelectBottomAda(type, items)
                adapter.setOnItemClickListener(
                    SelectItemClickListener(
                        this,
                        type
                    )
                )
                adapter
            }

            "photo" -> {
                items.clear()
                items.addAll(listOf("\u4ece\u76f8\u518c\u9009\u62e9", "\u62cd\u7167"))
                adapter = SelectBottomAda(type, items)
                adapter.setOnItemClickListener(SelectItemClickListener(this, type))
                adapter
            }

            "circle_post" -> {
                items.clear()
                items.addAll(listOf("\u91cd\u65b0\u9009\u62e9", "\u5220\u9664"))
                adapter = SelectBottomAda(type, items)
                adapter.setOnItemClickListener(
                    SelectItemClickListener(
                        this,
                        type
                    )
                )
                adapter
            }

            else -> {
                items.clear()
                adapter = SelectBottomAda(type, items)
                adapter.setOnItemClickListener(
                    SelectItemClickListener(
                        this,
                        type
                    )
                )
                adapter
            }
        }

    /**
     * callback is lateinit, so reading it before this setter runs throws.
     */
    fun setCallback(callback: AcceptCallback<String>) {
        this.callback = callback
    }

    /** The photo source sheet (相册 / 拍照) of the post editor. */
    interface Callback {
        fun onPhoto()
        fun onVideo()
    }

    internal var photoCallback: Callback? = null

    /** Makes this the photo source sheet: its rows call onPhoto (album) or onVideo (camera). */
    fun setCallback(callback: Callback) {
        photoCallback = callback
        // The new Bundle replaces every earlier key, so "list", "collect" and "circle_id" are
        // lost. It must be set before init runs, because init reads "type" from it.
        arguments = Bundle().apply { putString("type", "photo") }
    }

    class SelectBottomAda(val type: String, data: List<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_bottom, data) {

        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.tv_name, item)
                .setGone(R.id.v_line, helper.layoutPosition != mData.size - 1)
            // Only the row at position 1 of a "circle_detail" sheet gets the red colour.
            if (type == "circle_detail" && helper.layoutPosition == 1)
               helper.getView<TextView>(R.id.tv_name).setTextColor(0xffed4e4e.toInt())
        }

    }

    /**
     * init expects this layout to contain llSelect and recyclerView.
     */
    override fun getLayoutId() = R.layout.dialog_select_bottom

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
