/*
 * Shows how one basketball match's index values changed for a single company, either the spread
 * index (intent type "1") or the total-score index (type "3"). init reads the type, the starting
 * position and the company list from the intent, requests that company's history and builds a row
 * of company tabs. Tapping a tab stores its position, requests that company's data and rebuilds
 * the tabs so the highlight moves. IndexDetailCallback puts the response in reversed order and
 * hands it to addIndex, which rebuilds the value rows. Only the list that matches the type is ever
 * assigned.
 */
package com.obsarix.butterfly.ui.match.activity

import android.view.View
import android.widget.TextView

import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.FootballApi
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.entity.BasketballBean
import com.obsarix.butterfly.entity.MatchListBean
import com.obsarix.butterfly.ui.match.adapter.IndexColorHelper
import kotlinx.android.synthetic.main.activity_basketball_index_ball.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 *  篮球指数变化
 * */
class BasketballIndexBallAct : BaseAct() {

    /**
     * Assigned only in the type "1" branch of init; reading it in any other mode throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listCompanyLet: ArrayList<BasketballBean.DataBean.AsiaBean> //让分联赛公司集合
    private lateinit var listCompanyTotal:
        ArrayList<BasketballBean.DataBean.BsBean> //大小总分联赛公司集合

    override fun getLayoutId(): Int {
        return R.layout.activity_basketball_index_ball
    }

    override fun init() {
        // Any type other than "1" or "3" assigns no list, sends no request and leaves both headers
        // as the layout set them.
        if (intent.getStringExtra("type") == "1") {
            tvTitle.text = "让分指数变化"
            llHeadTotal.visibility = View.GONE
            llHeadLet.visibility = View.VISIBLE
            positionLet = intent.getIntExtra("position", 0)
            // The position extra must be a valid index into this list, otherwise the next line
            // throws IndexOutOfBoundsException.
            listCompanyLet = intent.getSerializableExtra("list") as ArrayList<BasketballBean.DataBean.AsiaBean>
            indexDetail(listCompanyLet[positionLet].company_id)
            addCompanyLet()
        }
        if (intent.getStringExtra("type") == "3") {
            tvTitle.text = "总分指数变化"
            llHeadLet.visibility = View.GONE
            llHeadTotal.visibility = View.VISIBLE
            positionTotal = intent.getIntExtra("position", 0)
            listCompanyTotal = intent.getSerializableExtra("list") as ArrayList<BasketballBean.DataBean.BsBean>
            indexDetail(listCompanyTotal[positionTotal].company_id)
            addCompanyTotal()

        }

    }

    /**
     * Any type other than "1" reads the total-score list, so this relies on init having assigned
     * the list for the current type.
     */
    override fun reconnect() {
        indexDetail(
            if (intent.getStringExtra("type") == "1") {
                listCompanyLet[positionLet].company_id
            } else {
                listCompanyTotal[positionTotal].company_id
            }
        )
    }

    /**
     * These initializers run during construction, before init, even though they are declared below
     * it; each holds the index of the highlighted company tab.
     */
    private var positionLet = 0 //让分公司游标
    private var positionTotal = 0 //总分公司游标

    /**
     * Clears the tab container and inflates one tab per company, so every call redraws all tabs
     * from positionLet.
     */
    private fun addCompanyLet() {
        llAddCompany.removeAllViews()
        for (i in listCompanyLet.indices) {
            var companyInflate =
                layoutInflater.inflate(
                    R.layout.item_match_index_detail_company,
                    svCompany,
                    false
                )
            val tv = companyInflate.findViewById<TextView>(R.id.tv_company)
            tv.text = listCompanyLet[i].company_name
            // Literals such as 0xff6167f6 exceed Int.MAX_VALUE, so Kotlin types them as Long;
            // toInt keeps the low 32 bits as the ARGB color Int. The selected tab gets colored
            // text on white, the others dark text on light grey.
            tv.setTextColor((if (i == positionLet) 0xff6167f6 else 0xff333333).toInt())
            tv.setBackgroundColor((if (i == positionLet) 0xffffffff else 0xffefefef).toInt())
            // Each listener captures its own loop index, so a tap selects exactly that company.
            tv.setOnClickListener(LetCompanyClickListener(this, i))
            llAddCompany.addView(companyInflate)
        }
    }

    /**
     * Same tab building as addCompanyLet, but reads listCompanyTotal and highlights positionTotal.
     */
    private fun addCompanyTotal() {
        llAddCompany.removeAllViews()
        for (i in listCompanyTotal.indices) {
            var companyInflate =
                layoutInflater.inflate(
                    R.layout.item_match_index_detail_company,
                    svCompany,
                    false
                )
            val tv = companyInflate.findViewById<TextView>(R.id.tv_company)
            tv.text = listCompanyTotal[i].company_name
            tv.setTextColor((if (i == positionTotal) 0xff6167f6 else 0xff333333).toInt())
            tv.setBackgroundColor((if (i == positionTotal) 0xffffffff else 0xffefefef).toInt())
            tv.setOnClickListener(TotalCompanyClickListener(this, i))
            llAddCompany.addView(companyInflate)
        }
    }


    /**
     * 获取变化资料
     * */
    private fun indexDetail(companyId: String) {
        setKey("error_basketball_index_detail")
        // The type and match_id come straight from the intent, so every company query stays on the
        // same match and index kind.
        FootballApi(context).indexDetail(
            true,
            intent.getStringExtra("type"),
            intent.getStringExtra("match_id"),
            companyId, IndexDetailCallback(this)
        )
    }

    /**
     * 添加数据
     * */
    private fun addIndex(list: List<MatchListBean.DataBean>) {
        // Clears any error view and old rows first, so an empty list leaves an empty table.
        hideErrorNet()
        llAddIndex.removeAllViews()
        // Scrolls back to the top so a newly selected company's history starts at its first row.
        svIndex.scrollTo(0, 0)
        for (i in list.indices) {
            var companyInflate =
                layoutInflater.inflate(
                    R.layout.item_match_index_ball_detail,
                    svIndex,
                    false
                )
            val tvThree = companyInflate.findViewById<TextView>(R.id.tv_three)
            tvThree.text = list[i].val_3
            // Each value is colored by comparing it with the row below it. With 3 rows, rows 0 and
            // 1 are colored and row 2 keeps the layout's default color.
            if (i != list.size - 1) {
                tvThree.setTextColor(
                    IndexColorHelper.getChangeColor(
                        list[i + 1].val_3,
                        list[i].val_3
                    )
                )
            }

            val tvTwo = companyInflate.findViewById<TextView>(R.id.tv_two)
            tvTwo.text = list[i].val_2
            if (i != list.size - 1) {
                tvTwo.setTextColor(
                    IndexColorHelper.getChangeColor(
                        list[i + 1].val_2,
                        list[i].val_2
                    )
                )
            }

            val tvOne = companyInflate.findViewById<TextView>(R.id.tv_one)
            tvOne.text = list[i].val_1
            if (i != list.size - 1) {
                tvOne.setTextColor(
                    IndexColorHelper.getChangeColor(
                        list[i + 1].val_1,
                        list[i].val_1
                    )
                )
            }
            companyInflate.findViewById<TextView>(R.id.tv_time).text =
                list[i].times

            companyInflate.findViewById<TextView>(R.id.tv_two).text =
                list[i].val_2
            llAddIndex.addView(companyInflate)
        }

    }

    private class IndexDetailCallback(private val act: BasketballIndexBallAct) :
        Callback<MatchListBean> {

        override fun onFailure(call: Call<MatchListBean>, t: Throwable) {

            // The activity may already be finishing when the async result arrives; in that case
            // nothing is shown.
            if (!act.isFinishing) {
                act.showErrorNet(act.orgContentView)
            }

        }

        override fun onResponse(call: Call<MatchListBean>, response: Response<MatchListBean>) {
            if (!act.isFinishing) {
                // Non-200 codes and any error body both show the network error view instead of
                // rows.
                if (response.code() != 200 || response.errorBody() != null) {
                    act.showErrorNet(act.orgContentView)
                    return
                }
                // Null or empty data still calls addIndex, so the previous company's rows are
                // removed.
                if (response.body()?.data == null || response.body()!!.data.isEmpty()) {
                    act.addIndex(ArrayList<MatchListBean.DataBean>())
                    return
                }
                // Reversing the server order means that row i+1 in addIndex is the entry that came
                // before row i in the server's list.
                act.addIndex(response.body()!!.data.reversed().toMutableList())
            }

        }

    }

    /**
     * 让分公司列表 OnClick
     * */
    private class LetCompanyClickListener(
        private val act: BasketballIndexBallAct,
        private val index: Int
    ) :
        View.OnClickListener {
        /**
         * The position is set before addCompanyLet runs, so the rebuilt tabs highlight the tapped
         * company.
         */
        override fun onClick(v: View) {
            act.positionLet = index
            act.listCompanyLet[index].let {
                act.indexDetail(it.company_id)
            }
            act.addCompanyLet()
        }

    }

    /**
     * 大小总分公司列表 OnClick
     * */
    private class TotalCompanyClickListener(
        private val act: BasketballIndexBallAct,
        private val index: Int
    ) :
        View.OnClickListener {
        override fun onClick(v: View) {
            act.positionTotal = index
            act.listCompanyTotal[index].let {
                act.indexDetail(it.company_id)
            }
            act.addCompanyTotal()
        }

    }

}
