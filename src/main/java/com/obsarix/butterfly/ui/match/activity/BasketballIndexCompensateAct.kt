/*
 * Shows how one company's odds changed for a basketball match, with a row of company tabs above
 * the list of changes. init reads the company list and the selected index from the intent extras,
 * starts the detail request for that company and builds the tabs. The request goes through
 * FootballApi with type "2" and the match id, and IndexDetailCallback3 gets the response. addIndex
 * rebuilds the change list from the rows it is given. reconnect repeats the request for the same
 * company.
 */
package com.obsarix.butterfly.ui.match.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.FootballApi
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.entity.BasketballBean
import com.obsarix.butterfly.entity.MatchListBean
import com.obsarix.butterfly.ui.match.adapter.IndexColorHelper
import com.obsarix.butterfly.widget.NormalTextView
import org.jetbrains.anko.find

/**
 * 篮球指数--欧赔指数变化
 */
class BasketballIndexCompensateAct : BaseAct() {
    /**
     * Index of the selected company in list; it picks which tab is highlighted and which
     * company_id is requested.
     */
    internal var position: Int = 0
    internal lateinit var list: ArrayList<BasketballBean.DataBean.EuBean>

    internal fun addCompany() {
        // The container is cleared first, so calling this again rebuilds the tabs instead of
        // adding a second set.
        find<LinearLayout>(R.id.llAddCompany).removeAllViews()
        list.forEachIndexed { index, eu ->
            val inflater = layoutInflater.inflate(R.layout.item_match_index_detail_company, find(R.id.svCompany), false).apply {
                val tvTitle = find<TextView>(R.id.tv_company).apply {
                    text = eu.company_name
                    // the selected company is highlighted
                    setTextColor((if (index == position) 0xFF6167F6 else 0xFF333333).toInt())
                    setBackgroundColor((if (index == position) 0xFFFFFFFF else 0xFFEFEFEF).toInt())
                    setOnClickListener(CompanyClickListener2(this@BasketballIndexCompensateAct, index))
                }
            }
            find<LinearLayout>(R.id.llAddCompany).addView(inflater)
        }
    }

    internal fun indexDetail(companyId: String) {
        // An error key is set before each detail request.
        setKey("error_basketball_index_detail")
        FootballApi(context).getIndexDetail(true, "2", intent.getStringExtra("match_id"), companyId, IndexDetailCallback3(this))
    }

    override fun init() {
        find<NormalTextView>(R.id.tvTitle).text = "欧赔指数变化"
        // The list from the intent must have an entry at this index, which defaults to 0, or the
        // next line fails.
        position = intent.getIntExtra("position", 0)
        @Suppress("UNCHECKED_CAST")
        list = intent.getSerializableExtra("list") as ArrayList<BasketballBean.DataBean.EuBean>
        indexDetail(list[position].company_id)
        addCompany()
    }

    override fun reconnect() {
        indexDetail(list[position].company_id)
    }

    internal fun addIndex(list: List<MatchListBean.DataBean>) {
        hideErrorNet()
        // The list scrolls back to the top because the new data replaces the old.
        find<NestedScrollView>(R.id.svIndex).scrollTo(0, 0)
        find<LinearLayout>(R.id.llAddIndex).removeAllViews()
        list.forEachIndexed { index, data ->
            val inflater = layoutInflater.inflate(R.layout.item_basketball_index_compensate_detail, find(R.id.svIndex), false).apply {
                // The last row has no older row, so it keeps the layout's default colour. With 3
                // rows, row 0 is compared with row 1 and row 1 with row 2.
                find<TextView>(R.id.tv_two).let {
                    it.text = data.val_2
                    // colour by comparison with the next (older) row
                    if (index != list.size - 1) it.setTextColor(IndexColorHelper.getColor(list[index + 1].val_2, list[index].val_2))
                }
                find<TextView>(R.id.tv_one).let {
                    it.text = data.val_1
                    if (index != list.size - 1) it.setTextColor(IndexColorHelper.getColor(list[index + 1].val_1, list[index].val_1))
                }
                // The third value and the time are never coloured.
                find<TextView>(R.id.tv_three).text = data.val_3
                find<TextView>(R.id.tv_time).text = data.times
            }
            find<LinearLayout>(R.id.llAddIndex).addView(inflater)
        }
    }

    override fun getLayoutId() = R.layout.activity_basketball_index_compensate
}
