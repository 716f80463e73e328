/*
 * Shows how one football match's index values changed for one bookmaking company at a time, in
 * either the handicap view (type "1") or the total-goals view (type "3"). init reads the type, the
 * company list and the starting position from the intent, then requests that company's index
 * history and draws the company column. Tapping a company stores its index, redraws the column so
 * the highlight moves, and fetches again. Each successful response replaces all index rows, and a
 * failed one shows the network-error view, from which reconnect repeats the request for the
 * selected company.
 */
package com.obsarix.butterfly.ui.match.activity

import android.os.Message
import android.view.View
import android.widget.TextView
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.FootballApi
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.entity.FootballBean
import com.obsarix.butterfly.entity.MatchListBean
import com.obsarix.butterfly.ui.match.adapter.IndexColorHelper
import kotlinx.android.synthetic.main.activity_football_index_ball.*

class FootballIndexBallAct : BaseAct() {
    // positionLet and positionTotal are indexes of the selected company in listCompanyLet and
    // listCompanyTotal.
    private var positionLet = 0
    private var positionTotal = 0
    // init sets only the list that matches the intent's type, so code reading these lists has to
    // follow the same type check.
    private lateinit var listCompanyLet: ArrayList<FootballBean.DataBean.AsiaBean>
    private lateinit var listCompanyTotal: ArrayList<FootballBean.DataBean.BsBean>
    // Rebuilds the whole company column on every call rather than updating one row, so the
    // highlight always matches positionLet. Each row's listener keeps its own loop index.
    private fun addCompanyLet() {
        llAddCompany.removeAllViews()
        val size = listCompanyLet.size
        for (i in 0 until size) {
            val v = layoutInflater.inflate(R.layout.item_match_index_detail_company, svCompany, false)
            val t = v.findViewById<TextView>(R.id.tv_company)
            t.text = listCompanyLet[i].company_name
            // The selected row gets 0xFF6167F6 text on -0x1, which as an Int is 0xFFFFFFFF, opaque
            // white. Every other row gets 0xFF333333 text on 0xFFEFEFEF.
            t.setTextColor(if (i == positionLet) 0xFF6167F6.toInt() else 0xFF333333.toInt())
            t.setBackgroundColor(if (i == positionLet) -0x1 else 0xFFEFEFEF.toInt())
            t.setOnClickListener(LetCompanyClickListener(i))
            llAddCompany.addView(v)
        }
    }

    // Same as addCompanyLet, but it reads listCompanyTotal and highlights positionTotal.
    private fun addCompanyTotal() {
        llAddCompany.removeAllViews()
        for (i in listCompanyTotal.indices) {
            val v = layoutInflater.inflate(R.layout.item_match_index_detail_company, svCompany, false)
            val t = v.findViewById<TextView>(R.id.tv_company)
            t.text = listCompanyTotal[i].company_name
            t.setTextColor(if (i == positionTotal) 0xFF6167F6.toInt() else 0xFF333333.toInt())
            t.setBackgroundColor(if (i == positionTotal) -0x1 else 0xFFEFEFEF.toInt())
            t.setOnClickListener(TotalCompanyClickListener(i))
            llAddCompany.addView(v)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_football_index_ball
    }

    // If the intent carries no position, the first company (index 0) is selected. The detail
    // request starts before the column is drawn, and both use the same position.
    override fun init() {
        //判断是让球还是总进球
        if (intent.getStringExtra("type") == "1") {
            //让球
            tvTitle.text = "让球指数变化"
            llHeadTotal.visibility = View.GONE
            llHeadLet.visibility = View.VISIBLE
            positionLet = intent.getIntExtra("position", 0)
            listCompanyLet = intent.getSerializableExtra("list") as ArrayList<FootballBean.DataBean.AsiaBean>
            indexDetail(listCompanyLet[positionLet].company_id)
            addCompanyLet()
        }
        if (intent.getStringExtra("type") == "3") {
            //总进球
            tvTitle.text = "总进球指数变化"
            llHeadLet.visibility = View.GONE
            llHeadTotal.visibility = View.VISIBLE
            positionTotal = intent.getIntExtra("position", 0)
            listCompanyTotal =
                intent.getSerializableExtra("list") as ArrayList<FootballBean.DataBean.BsBean>
            indexDetail(listCompanyTotal[positionTotal].company_id)
            addCompanyTotal()
        }
    }

    // Assigning positionLet before calling addCompanyLet lets the redraw highlight the tapped row;
    // the request then uses the same index.
    inner class LetCompanyClickListener(private val position: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            positionLet = position
            addCompanyLet()
            indexDetail(listCompanyLet[positionLet].company_id)
        }

    }


    inner class TotalCompanyClickListener(private val position: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            positionTotal = position
            addCompanyTotal()
            indexDetail(listCompanyTotal[positionTotal].company_id)
        }
    }

    // A type of "1" uses the handicap list, and any other type falls to the total-goals list.
    override fun reconnect() {
        val companyId = if (intent.getStringExtra("type") == "1") {
            listCompanyLet[positionLet].company_id
        } else {
            listCompanyTotal[positionTotal].company_id
        }
        indexDetail(companyId)
    }

    // Success replaces the index rows. Errors show the error view. Messages are ignored.
    private inner class IndexDetailCallback : StringDialogCallback {
        override fun onSuccess(id: String, mList: List<MatchListBean.DataBean>, msg: String) {
            addIndex(mList)
        }

        override fun onError(id: String, exception: Exception, msg: String) {
            showErrorNet()
        }

        override fun receiveMessage(message: Message) {
        }
    }

    // Hides the error view first so a retry starts from a clean screen. The type and match_id come
    // from the intent on every request, and only the company id changes.
    private fun indexDetail(companyId: String) {
        hideErrorNet()
        setKey("error_football_index_detail")
        val api = FootballApi(context)
        api.indexDetail(true, intent.getStringExtra("type"), intent.getStringExtra("match_id"), companyId, IndexDetailCallback())
    }

    // Scrolls back to the top and clears the old rows before adding one row per entry. Each of
    // val_1, val_2 and val_3 is coloured by comparing it with the next entry through
    // IndexColorHelper. The last entry has no next one and keeps the layout's colour, so with
    // three entries only rows 0 and 1 are coloured.
    private fun addIndex(list: List<MatchListBean.DataBean>) {
        svIndex.scrollTo(0, 0)
        llAddIndex.removeAllViews()
        val size = list.size
        for (i in 0 until size) {
            val v = layoutInflater.inflate(R.layout.item_match_index_ball_detail, svIndex, false)
            val t3 = v.findViewById<TextView>(R.id.tv_three)
            t3.text = list[i].val_3
            if (i != list.size - 1) t3.setTextColor(IndexColorHelper.getIndexColor(list[i + 1].val_3, list[i].val_3))
            val t2 = v.findViewById<TextView>(R.id.tv_two)
            t2.text = list[i].val_2
            if (i != list.size - 1) t2.setTextColor(IndexColorHelper.getIndexColor(list[i + 1].val_2, list[i].val_2))
            val t1 = v.findViewById<TextView>(R.id.tv_one)
            t1.text = list[i].val_1
            if (i != list.size - 1) t1.setTextColor(IndexColorHelper.getIndexColor(list[i + 1].val_1, list[i].val_1))
            v.findViewById<TextView>(R.id.tv_time).text = list[i].times
            v.findViewById<TextView>(R.id.tv_two).text = list[i].val_2
            llAddIndex.addView(v)
        }
    }
}
