package com.obsarix.butterfly.dialog

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.obsarix.butterfly.api.Api
import com.obsarix.butterfly.callback.AcceptCallback
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.FootballSameIndexTabBean
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.request.ApiClient
import org.greenrobot.eventbus.EventBus

// The listeners and request callbacks the dialogs hand out.

/** A JSON array read as a list of clazz. */
fun <T> String.toList(clazz: Class<T>): List<T> =
    ApiClient.gson.fromJson(this, TypeToken.getParameterized(List::class.java, clazz).type) ?: emptyList()

/** A tap on the sheet's area closes it. */
class SelectClickListener(private val dialog: SelectBottomDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.onViewClick(v)
    }
}

/**
 * A row of the post sheet: for a post, collect (row 0) or report (row 1); for the complaint
 * reasons, the reason's id goes to the callback; otherwise the row's text does.
 */
class SelectItemClickListener(private val dialog: SelectBottomDialog, private val type: String) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            "circle_detail" -> if (position == 0) dialog.collectCircle() else dialog.reportCircle()
            "photo" -> {
                if (position == 0) dialog.photoCallback?.onPhoto() else dialog.photoCallback?.onVideo()
                dialog.onViewClick(view)
            }
            "circle_report" -> {
                dialog.callback.run(dialog.reportList[position].id)
                dialog.onViewClick(view)
            }
            else -> {
                dialog.callback.run(adapter.data[position].toString())
                dialog.onViewClick(view)
            }
        }
    }
}

/** The complaint reasons came: they are offered in a new sheet, whose pick sends the complaint. */
class ReportCircleCallback(private val dialog: SelectBottomDialog) : SResultJsonCallback<ArrayList<ListBean>>(dialog.activity) {
    override fun onSuccess(t: ArrayList<ListBean>?) {
        val act = dialog.activity ?: return
        val circleId = dialog.arguments?.getString("circle_id")
        val reasons = SelectBottomDialog()
        reasons.arguments = Bundle().apply {
            putString("type", "circle_report")
            putSerializable("list", t ?: ArrayList<ListBean>())
        }
        reasons.setCallback(AcceptCallback { reasonId ->
            ApiClient.post(act, Api.reportCircleSubmit, mapOf("community_id" to circleId, "report_id" to reasonId), true,
                object : ApiClient.Reply {
                    override fun success(data: JsonElement?, count: String) =
                        Toast.makeText(act, "已提交", Toast.LENGTH_SHORT).show()

                    override fun refused(status: Int, message: String) = ApiClient.refuse(act, message)
                })
        })
        reasons.show(act.supportFragmentManager, "circle_report")
        dialog.onViewClick(null)
    }
}

/** The post was collected or taken out: the detail screen hears it, and the sheet closes. */
class CollectCircleCallback(private val dialog: SelectBottomDialog) : SResultJsonCallback<Any>(dialog.activity) {
    override fun onSuccess(t: Any?) {
        val collected = dialog.arguments?.getBoolean("collect") == true
        EventBus.getDefault().post(EventBean(if (collected) "circle_detail_cancel_collect" else "circle_detail_collect"))
        dialog.onViewClick(null)
    }
}

/** A tap around the company list closes it. */
class DismissClickListener(private val dialog: FootballSameIndexCompanyDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.onViewClick(v)
    }
}

/** A company was picked: it becomes the selected one, its position goes to the callback, and the list closes. */
class CompanyItemClickListener(private val dialog: FootballSameIndexCompanyDialog) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.data.forEachIndexed { i, item ->
            (item as FootballSameIndexTabBean.DataBean.TabListBean.CompanyBean).isSelect = i == position
        }
        adapter.notifyDataSetChanged()
        dialog.callback.run(position)
        dialog.onViewClick(view)
    }
}
