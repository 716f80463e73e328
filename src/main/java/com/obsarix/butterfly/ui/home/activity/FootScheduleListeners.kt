package com.obsarix.butterfly.ui.home.activity

import android.app.AlertDialog
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.dao.entity.FootResultBean
import com.obsarix.butterfly.db.manager.ManagerFactory
import com.obsarix.butterfly.entity.DateData
import com.obsarix.butterfly.entity.EventBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus

// The listeners and request callbacks of the football-lottery schedule (FootScheduleAct).

class BackClickListener2(private val act: FootScheduleAct) : View.OnClickListener {
    override fun onClick(v: View?) = act.finish()
}

/**
 * Picks the lottery whose matches the day shows ("home_foot_result"/"tab": 1 竞彩足球, 2 竞彩足彩,
 * 3 北京单场, 4 足彩14场); the list is rebuilt from the database for it.
 */
class FilterClickListener(private val act: FootScheduleAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        AlertDialog.Builder(act)
            .setItems(LOTTERIES) { dialog, which ->
                SPUtils.getInstance("home_foot_result").put("tab", which + 1)
                dialog.dismiss()
                EventBus.getDefault().post(EventBean("home_foot_result", "select_refresh"))
            }
            .show()
    }

    companion object {
        val LOTTERIES = arrayOf("竞彩足球", "竞彩足彩", "北京单场", "足彩14场")
    }
}

/** The calendar came: its days fill the date row, and today (else the last day) is opened. */
class CalendarCallback(private val act: FootScheduleAct) : SResultJsonCallback<ArrayList<DateData>>(act) {
    override fun onSuccess(t: ArrayList<DateData>?) {
        val days = t ?: return
        act.dateList.clear()
        act.dateList.addAll(days)
        act.dateAda?.notifyDataSetChanged()
        if (days.isEmpty()) return
        val today = days.indexOfFirst { it.isToday() == 1 }
        EventBus.getDefault().post(EventBean("foot_refresh", if (today >= 0) today else days.size - 1))
    }
}

/**
 * The day's matches came: they replace the stored results (FOOT_RESULT_BEAN), from which the list
 * of the chosen lottery is then built.
 */
class FootResultCallback(private val act: FootScheduleAct) : SResultJsonCallback<ArrayList<FootResultBean>>(act) {
    override fun onSuccess(t: ArrayList<FootResultBean>?) {
        act.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        val dao = ManagerFactory.getInstance().getFilterDao()
        dao.deleteAll()
        dao.saveAll(t ?: emptyList())
        EventBus.getDefault().post(EventBean("home_foot_result", "select_refresh"))
    }

    override fun onError(status: Int, message: String) {
        act.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        super.onError(status, message)
    }
}
