/*
 * Shows the frequently asked questions as a vertical list of titles with descriptions. init hides
 * the share group, sets the title, attaches an adapter built over this activity's own list and
 * then starts the ConfigRequest load, handing a ConfigCallback that holds this activity. reconnect
 * starts the same load again. Rows show whatever the list holds when the adapter binds them.
 */
package com.obsarix.butterfly.ui.user.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.butterfly.R
import com.obsarix.butterfly.request.ConfigRequest
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.entity.QuestionListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import kotlinx.android.synthetic.main.act_question.*

class QuestionAct : BaseAct() {
    // The adapter reads this same object, so the items in it are the rows that get shown.
    internal val list = ArrayList<QuestionListBean>()
    private var adapter: QuestionAda? = null

    override fun getLayoutId() = R.layout.act_question

    override fun init() {
        shareGroup.visibility = View.INVISIBLE
        titleTv.text = "常见问题"
        adapter = QuestionAda(list)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The RecyclerView's own size is treated as fixed, independent of how many items the
        // adapter holds.
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        getData()
    }

    override fun reconnect() {
        getData()
    }

    override fun onClick() {
        backGroup.setOnClickListener { finish() }
    }

    private fun getData() {
        ConfigRequest().load(ConfigCallback(this))
    }

    // Items that are null are skipped and leave the row's views unchanged.
    private class QuestionAda(data: List<QuestionListBean>) : BaseQuickAdapter<QuestionListBean, BaseViewHolder>(R.layout.item_question, data) {
        override fun convert(helper: BaseViewHolder, item: QuestionListBean?) {
            item?.let {
                helper.setText(R.id.title, it.title).setText(R.id.content, it.description)
            }
        }
    }
}
