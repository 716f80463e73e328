package com.obsarix.butterfly.ui.match.activity

import android.view.View
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.MatchListBean

// The company strip and the odds history of the European odds screens.

/** Another company: it is marked and its history loads. */
class CompanyClickListener(private val act: FootballIndexCompensateAct, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        act.position = index
        act.addCompany()
        act.indexDetail(act.list[index].company_id)
    }
}

class CompanyClickListener2(private val act: BasketballIndexCompensateAct, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        act.position = index
        act.addCompany()
        act.indexDetail(act.list[index].company_id)
    }
}

/** A company's odds history (newest first) fills the rows. */
class IndexDetailCallback(private val act: FootballIndexCompensateAct) : SResultJsonCallback<ArrayList<MatchListBean.DataBean>>(act) {
    override fun onSuccess(t: ArrayList<MatchListBean.DataBean>?) {
        if (!act.isFinishing) act.addIndex(t ?: ArrayList())
    }
}

class IndexDetailCallback3(private val act: BasketballIndexCompensateAct) : SResultJsonCallback<ArrayList<MatchListBean.DataBean>>(act) {
    override fun onSuccess(t: ArrayList<MatchListBean.DataBean>?) {
        if (!act.isFinishing) act.addIndex(t ?: ArrayList())
    }
}
