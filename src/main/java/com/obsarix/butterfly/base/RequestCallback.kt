package com.obsarix.butterfly.base

import android.content.Context
import com.google.gson.Gson
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.obsarix.butterfly.entity.BaseArrBean
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.request.ApiClient
import org.greenrobot.eventbus.EventBus

/**
 * One page of a BaseListAct list, in the BaseArrBean envelope: page 1 replaces the list, later pages
 * add to it; load-more stays on while a page comes back full (getPageCount rows).
 */
class RequestCallback(private val act: BaseListAct, private val context: Context) : StringCallback() {

    private val errorKey = act.getKey()

    override fun onSuccess(response: Response<String>) {
        val bean = try {
            Gson().fromJson(response.body(), BaseArrBean::class.java)
        } catch (e: Exception) {
            null
        }
        if (bean == null) {
            fail()
            return
        }
        finishRefresh()
        if (bean.status != ApiClient.STATUS_OK) {
            ApiClient.toast(context, bean.message)
            // A refusal is not a failed connection: load-more is restored, but no error event.
            restoreLoadMore()
            return
        }
        if (act.page == 1) act.list.clear()
        act.list.addAll(bean.data)
        act.adapter.notifyDataSetChanged()
        val more = act.getEnableLoadMore() && bean.data.size >= act.getPageCount()
        act.refreshLayout.setEnableLoadMore(more)
        if (act.getEnableAdapterLoad()) {
            if (more) act.adapter.loadMoreComplete() else act.adapter.loadMoreEnd()
        }
        if (act.list.isEmpty() && act.getShowEmptyView()) act.adapter.setEmptyView(act.getEmptyView())
    }

    override fun onError(response: Response<String>) {
        fail()
    }

    private fun fail() {
        finishRefresh()
        restoreLoadMore()
        if (errorKey.isNotEmpty()) EventBus.getDefault().post(EventBean(errorKey))
    }

    private fun restoreLoadMore() {
        act.refreshLayout.setEnableLoadMore(act.getEnableLoadMore())
        if (act.getEnableAdapterLoad()) act.adapter.loadMoreFail()
    }

    private fun finishRefresh() {
        act.refreshLayout.finishRefresh()
        act.refreshLayout.finishLoadMore()
    }
}
