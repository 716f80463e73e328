/*
 * Shows the history of one match index for a chosen company next to a column of selectable
 * companies. init reads the company list and selected position from the intent, requests that
 * company's rows and builds the column, and reconnect repeats the request. addIndex rebuilds the
 * rows from a returned list.
 */
package com.obsarix.butterfly.ui.match.activity

import android.widget.TextView
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.FootballApi
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.entity.FootballBean
import com.obsarix.butterfly.entity.MatchListBean
import com.obsarix.butterfly.ui.match.adapter.IndexColorHelper
import kotlinx.android.synthetic.main.activity_football_index_compensate.*

class FootballIndexCompensateAct : BaseAct() {

    // Companies from the intent extra "list"; set in init before any other use, and it must hold
    // an entry at position.
    internal lateinit var list: ArrayList<FootballBean.DataBean.EuBean>

    // Index into list of the shown company: it picks the company_id sent by indexDetail and the
    // highlighted entry in addCompany.
    internal var position = 0

    override fun init() {
        tvTitle.text = "欧赔指数变化"
        // Both extras are read first because indexDetail and addCompany index list with position.
        position = intent.getIntExtra("position", 0)
        list = intent.getSerializableExtra("list") as ArrayList<FootballBean.DataBean.EuBean>
        indexDetail(list[position].company_id)
        addCompany()
    }

    override fun reconnect() {
        indexDetail(list[position].company_id)
    }

    internal fun indexDetail(companyId: String) {
        setKey("error_football_index_detail")
        FootballApi(context).getIndexDetail(
            true, "2",
            intent.getStringExtra("match_id"),
            companyId,
            IndexDetailCallback(this)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_football_index_compensate
    }

    internal fun addCompany() {
        // Cleared first so a rebuild replaces the column instead of appending a second copy.
        llAddCompany.removeAllViews()
        for (i in 0 until list.size) {
            val viewItem = layoutInflater.inflate(
                R.layout.item_match_index_detail_company, svCompany, false
            )
            val textCompany = viewItem.findViewById<TextView>(R.id.tv_company)
            textCompany.text = list[i].company_name
            // The Long color literals become the ARGB Int that setTextColor takes; only the entry
            // at position gets the highlight colors.
            textCompany.setTextColor((if (i == position) 0xff6167f6 else 0xff333333).toInt())
            textCompany.setBackgroundColor((if (i == position) 0xffffffff else 0xffefefef).toInt())
            textCompany.setOnClickListener(CompanyClickListener(this, i))
            llAddCompany.addView(viewItem)
        }
    }

    fun addIndex(list: List<MatchListBean.DataBean>) {
        hideErrorNet()
        // Scrolls to the top and clears old rows so a new company's history starts fresh; an empty
        // list leaves the area blank.
        svIndex.scrollTo(0, 0)
        llAddIndex.removeAllViews()
        for (i in 0 until list.size) {
            val inflate = layoutInflater.inflate(
                R.layout.item_football_index_compensate_detail,
                svIndex, false
            )
            inflate.findViewById<TextView>(R.id.tv_three).apply {
                text = list[i].val_3
                // The last row has no following row to compare with, so it keeps the layout's
                // default color; otherwise the following row's value is passed first and the
                // current one second.
                if (i == list.size - 1) return@apply
                setTextColor(
                    IndexColorHelper.getTrendColor(
                        list[i + 1].val_3, list[i].val_3
                    )
                )
            }
            inflate.findViewById<TextView>(R.id.tv_two).apply {
                text = list[i].val_2
                if (i == list.size - 1) return@apply
                setTextColor(
                    IndexColorHelper.getTrendColor(
                        list[i + 1].val_2, list[i].val_2
                    )
                )
            }
            inflate.findViewById<TextView>(R.id.tv_one).apply {
                text = list[i].val_1
                if (i == list.size - 1) return@apply
                setTextColor(
                    IndexColorHelper.getTrendColor(
                        list[i + 1].val_1, list[i].val_1
                    )
                )
            }
            inflate.findViewById<TextView>(R.id.tv_four).text = list[i].val_4
            inflate.findViewById<TextView>(R.id.tv_time).text = list[i].times
            llAddIndex.addView(inflate)
        }
    }
}
