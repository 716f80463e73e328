/*
 * Shows a list of company entries passed in the "company" argument and lets the user pick one.
 * init finds the content container and the recycler view. It hands the container to
 * initContentView and puts DismissClickListener on it. It then builds FootballSameIndexCompanyAda
 * over the list and sends item clicks to CompanyItemClickListener, which is given this dialog.
 * Callers must set callback through setCallback, because callback is lateinit and reading it unset
 * throws.
 */
package com.obsarix.butterfly.dialog

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseDialogFra
import com.obsarix.butterfly.callback.AcceptCallback
import com.obsarix.butterfly.entity.FootballSameIndexTabBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FootballSameIndexCompanyDialog : BaseDialogFra() {

    internal lateinit var callback: AcceptCallback<Int>
    private lateinit var adapter: FootballSameIndexCompanyAda

    override fun init() {
        val llSelect = requireView().findViewById<LinearLayout>(R.id.llContent)
        initContentView(llSelect)
        requireView().findViewById<LinearLayout>(R.id.llContent).setOnClickListener(
            DismissClickListener(this)
        )
        val rvSelect = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // arguments!! throws when the dialog has no Bundle, and the cast only checks for a List,
        // so a wrong element type fails later, when a row is bound.
        val list =
            arguments!!.getSerializable("company") as List<FootballSameIndexTabBean.DataBean.TabListBean.CompanyBean>
        adapter = FootballSameIndexCompanyAda(list)
        adapter.setOnItemClickListener(CompanyItemClickListener(this))
        rvSelect.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rvSelect.adapter = adapter
        rvSelect.setHasFixedSize(true)
    }

    fun setCallback(callback: AcceptCallback<Int>) {
        this.callback = callback
    }

    class FootballSameIndexCompanyAda(data: List<FootballSameIndexTabBean.DataBean.TabListBean.CompanyBean>) :
        BaseQuickAdapter<FootballSameIndexTabBean.DataBean.TabListBean.CompanyBean, BaseViewHolder>(
            R.layout.item_football_same_index_company, data
        ) {

        override fun convert(
            helper: BaseViewHolder,
            item: FootballSameIndexTabBean.DataBean.TabListBean.CompanyBean
        ) {
            // The check icon is visible and the name tinted only for selected companies, and the
            // divider is hidden on the last row alone.
            helper.setText(R.id.tv_company, item.name)
                .setGone(R.id.iv_select, item.isSelect)
                .setGone(R.id.v_line, mData.size - 1 != helper.layoutPosition)
                .setTextColor(
                    R.id.tv_company,
                    if (item.isSelect) 0xff626aee.toInt() else 0xff333333.toInt()
                )
        }

    }

    override fun getLayoutId() = R.layout.dialog_football_same_index_company

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
