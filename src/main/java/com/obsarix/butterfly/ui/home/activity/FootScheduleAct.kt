/*
 * Shows the football schedule for one day picked from a seven-column date grid, and lets the list
 * be narrowed by lottery type. init resets the saved filter state, sets up both lists and requests
 * the calendar. A foot_refresh event then picks a day, installs a fresh adapter over listSecond
 * and requests that day's matches. A select_refresh event rebuilds list from FootResultDao for the
 * tab saved in preferences, groups it by date_txt into header and match rows in listSecond, and
 * refreshes the header decoration and adapter. setKey records which request ran last so reconnect
 * can repeat it.
 */
package com.obsarix.butterfly.ui.home.activity

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.db.manager.ManagerFactory
import com.obsarix.butterfly.database.manager.FootResultDao
import com.obsarix.butterfly.request.FootRequest
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.dao.entity.FootResultBean
import com.obsarix.butterfly.entity.DateData
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.FootSection
import com.obsarix.butterfly.entity.FootSectionListBean
import com.obsarix.butterfly.ui.home.adapter.DateAda
import com.obsarix.butterfly.ui.home.adapter.FootResultAda
import com.obsarix.butterfly.util.DateHeadDecoration
import com.obsarix.butterfly.util.MyContentLinearLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 足彩赛程
 */
class FootScheduleAct : BaseAct(), OnRefreshListener {
    internal var dateAda: DateAda? = null
    private var adapter: FootResultAda? = null
    /**
     * Created in initRecyclerView, which init calls; setItemDecoration must not run before that or
     * the lateinit access throws.
     */
    private lateinit var itemHeaderDecoration: DateHeadDecoration
    /**
     * Days shown in the date grid; the value of a foot_refresh event is an index into this list.
     */
    internal var dateList = ArrayList<DateData>()//日历
    /**
     * Matches for the chosen day after filtering; filterRefreshData only appends, so callers clear
     * it first.
     */
    private var list = ArrayList<FootResultBean>()//列表
    private var listNum = ArrayList<String>()
    private var listSerial = ArrayList<String>()//前面字母序号
    /**
     * Flattened header-and-match rows shared by reference with the current FootResultAda and the
     * header decoration, so it is cleared and refilled in place rather than replaced.
     */
    private var listSecond = ArrayList<FootSection>()//第二层
    /**
     * Copied from the chosen DateData and handed to the adapter and decoration; it is 1 until a
     * day is chosen.
     */
    private var isToday = 1
    private var dateNum = ""//时间标题
    /**
     * Chosen day as yyyy-MM-dd; it stays empty until a foot_refresh event sets it, and the date
     * arithmetic in filterRefreshData needs it filled.
     */
    private var date = ""

    /**
     * 按所选彩种筛选当天的比赛
     */
    private fun filterRefreshData() {
        val matchStates = ArrayList<Any>()
        listNum.clear()
        listSerial.clear()
            val select = SPUtils.getInstance("home_foot_result")
            // The tab defaults to 1 when nothing is saved; a value outside 1 to 4 adds nothing to
            // list.
            when (select.getInt("tab", 1)) {
                1 -> {//竞彩足球
                    //原来的时间加一天变成最新的时间
                    val starttime = "$date 10:00"
                    val a = getStringToDate(date)+86400000L
                    val lastdate = getDateToString(a)
                    val endtime = "$lastdate 10:00"
                    list.addAll(FootResultDao.findTenAm(starttime, endtime))
                }
                2 -> {//竞彩足彩
                    // Same one-day window, but it starts and ends at 12:00 instead of 10:00.
                    val starttime = "$date 12:00"
                    val a = getStringToDate(date)+86400000L
                    val lastdate = getDateToString(a)
                    val endtime = "$lastdate 12:00"
                    list.addAll(FootResultDao.findTwelvePm(starttime, endtime))
                }
                3 -> {//北京单场
                    // Every stored result is scanned. Only those with a non-empty bd_serial_num
                    // get a derived serial, and they are saved through the filter DAO before the
                    // window query runs.
                    val filterList = FootResultDao.findAll()
                    val openTimeList = java.util.ArrayList<Any>()
                    val beanList = java.util.ArrayList<FootResultBean>()
                    for (bean in filterList) {
                        if (bean.bd_serial_num != "") {
                            matchStates.add(bean.filtrate_match_state)
                            openTimeList.add(bean.open_time)
                            // The serial is first taken from the third character on. If that
                            // leaves one or two characters, it is rebuilt from the second
                            // character on with two or one zero in front. When the first check
                            // fires the result has four characters, so the second check does not
                            // pad it again.
                            bean.bd_serial_num_first = bean.bd_serial_num.substring(2)
                            if (bean.bd_serial_num_first.length == 1) {
                                val number = 2
                                val des = StringBuilder()
                                for (i in 0 until number) {
                                    des.append(0)
                                }
                                bean.bd_serial_num_first =
                                    des.append(bean.bd_serial_num.substring(1)).toString()
                            }
                            if (bean.bd_serial_num_first.length == 2) {
                                val number = 1
                                val des = StringBuilder()
                                for (i in 0 until number) {
                                    des.append(0)
                                }
                                bean.bd_serial_num_first =
                                    des.append(bean.bd_serial_num.substring(1)).toString()
                            }
                            listSerial.add(bean.bd_serial_num_second)
                            listNum.add(bean.bd_serial_num_first)
                            beanList.add(bean)
                        }
                    }
                    // Persists the beans carrying the derived serials; list itself is then filled
                    // from FootResultDao, not from beanList.
                    ManagerFactory.getInstance().getFilterDao().saveAll(beanList)
                    val starttime = "$date 10:00"
                    val a = getStringToDate(date)+86400000L
                    val lastdate = getDateToString(a)
                    val endtime = "$lastdate 10:00"
                    list.addAll(FootResultDao.findBdResults(starttime, endtime))
                }
                4 -> {//足彩14场
                    // Same scan as above, but only results with a non-empty zc_serial_num are
                    // kept.
                    val filterList = FootResultDao.findAll()
                    val openTimeList = java.util.ArrayList<Any>()
                    val beanList = java.util.ArrayList<FootResultBean>()
                    for (bean in filterList) {
                        if (bean.zc_serial_num != "") {
                            matchStates.add(bean.filtrate_match_state)
                            openTimeList.add(bean.open_time)
                            // zc_serial_num must contain a dash; without one, split yields a
                            // single element and split[1] throws IndexOutOfBoundsException.
                            val split: List<String> = bean.zc_serial_num.split("-")
                            bean.zc_serial_num_first = split[0]
                            bean.zc_serial_num_second = split[1]
                            // The three checks left-pad the part after the dash to four
                            // characters, and each later check sees the padded value, so at most
                            // one fires. For example, "5-7" gives first "5" and second "0007", and
                            // "5-123" gives "0123"; four or more characters are left as they are.
                            if (bean.zc_serial_num_second.length == 1) {
                                val number = 3
                                val des = StringBuilder()
                                for (i in 0 until number) {
                                    des.append(0)
                                }
                                bean.zc_serial_num_second =
                                    des.append(bean.zc_serial_num_second).toString()
                            }
                            if (bean.zc_serial_num_second.length == 2) {
                                val number = 2
                                val des = StringBuilder()
                                for (i in 0 until number) {
                                    des.append(0)
                                }
                                bean.zc_serial_num_second =
                                    des.append(bean.zc_serial_num_second).toString()
                            }
                            if (bean.zc_serial_num_second.length == 3) {
                                val number = 1
                                val des = StringBuilder()
                                for (i in 0 until number) {
                                    des.append(0)
                                }
                                bean.zc_serial_num_second =
                                    des.append(bean.zc_serial_num_second).toString()
                            }
                            listSerial.add(bean.zc_serial_num_first)
                            listNum.add(bean.zc_serial_num_second)
                            beanList.add(bean)
                        }
                    }
                    val starttime = "$date 10:00"
                    val a = getStringToDate(date)+86400000L
                    val lastdate = getDateToString(a)
                    val endtime = "$lastdate 10:00"
                    ManagerFactory.getInstance().getFilterDao().saveAll(beanList)
                    list.addAll(FootResultDao.findZcResults(starttime, endtime))
                }
            }

    }

    /**
     * 初始化数据源
     */
    private fun initList(): List<FootSection> {
        val footSectionList = ArrayList<FootSection>()
        val sectionList = initData()
        for (list in sectionList) {
            // A header row built with FootSection(true, title, is_today) precedes each group's
            // match rows, and a group with no data adds no header either.
            if (list.data.size != 0) {
                footSectionList.add(FootSection(true, list.date_title, list.is_today))
                list.data.forEach { itemBean ->
                    footSectionList.add(FootSection(itemBean))
                }
            }
        }
        return footSectionList
    }

    /**
     * 重置筛选记录
     */
    private fun initStatus() {
        // Marks each of the four filter kinds as first use again and erases their stored
        // selections.
        SPUtils.getInstance("select_all_result_isFirst").put("is_select", true)
        SPUtils.getInstance("select_jc_result_isFirst").put("is_select", true)
        SPUtils.getInstance("select_bd_result_isFirst").put("is_select", true)
        SPUtils.getInstance("select_zc_result_isFirst").put("is_select", true)
        SPUtils.getInstance("select_all_result").clear()
        SPUtils.getInstance("select_jc_result").clear()
        SPUtils.getInstance("select_bd_result").clear()
        SPUtils.getInstance("select_zc_result").clear()
    }

    /**
     * 获取日历
     */
    private fun scheduleCalendar() {
        // The key lets reconnect tell a failed calendar request from a failed list request;
        // CalendarCallback handles the response.
        setKey("error_home_calendar")
        FootRequest(context).requestCalendar("", "1", false, CalendarCallback(this))
    }

    /**
     * 重新设置日期头部装饰
     */
    private fun setItemDecoration() {
        // The decoration is removed before any add, so repeated calls never stack it twice. It is
        // added back only when there are rows, so an empty list has no header.
        findViewById<RecyclerView>(R.id.recyclerView)?.removeItemDecoration(itemHeaderDecoration)
        if (listSecond.size != 0) {
            itemHeaderDecoration.update(dateNum, isToday, listSecond)
            findViewById<RecyclerView>(R.id.recyclerView)?.addItemDecoration(itemHeaderDecoration)
        }
    }

    /**
     * 分组添加
     */
    private fun initData(): List<FootSectionListBean> {
        // Groups list by date_txt in order of first appearance: matches dated A, B, A give group A
        // with two matches, then group B.
        val footSectionListBean = ArrayList<FootSectionListBean>()
        val dateList = ArrayList<String>()
        var footResultList = ArrayList<FootResultBean>()
        for (data in list) {
            if (!dateList.contains(data.date_txt)) {
                dateList.add(data.date_txt)
            }
        }
        var isTodayString = ""
        dateList.forEach { date ->
            for (data in list) {
                if (date == data.date_txt) {
                    footResultList.add(data)
                    // is_today for a group comes from the last match with that date.
                    isTodayString = data.is_today
                }
            }
            if (footResultList.size != 0) {
                val bean = FootSectionListBean()
                bean.data = footResultList
                bean.date_title = date
                bean.is_today = isTodayString
                // A new list is started for the next group because bean now holds the current one.
                footResultList = ArrayList()
                footSectionListBean.add(bean)
            }
        }
        return footSectionListBean
    }

    /**
     * eventbus接收
     * key   最外层区分
     * value 属性
     */
    override fun onEventMessage(event: EventBean) {
        super.onEventMessage(event)
        //刷新类型
        if (event.key == "foot_refresh") {
            initStatus()
            val position = event.value.toInt()
            // Builds a title such as 5月3号 from mouth 5 and date1 3.
            dateNum = "${dateList[position].mouth}月${dateList[position].date1}号"
            isToday = dateList[position].isToday
            date = dateList[position].date
            listSecond.clear()
            // A new adapter over the emptied listSecond replaces the old one so that the new
            // isToday and dateNum take effect; getLists then requests the rows.
            adapter = FootResultAda(listSecond, isToday, dateNum)
            findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            getLists(true)
        }
        // Rebuilds from the local database with no network request. The order is clear, filter,
        // group, redecorate, then notify, so the decoration and adapter both see the new rows.
        if (event.key == "home_foot_result" && event.value == "select_refresh") {
            list.clear()
            listSecond.clear()
            filterRefreshData()
            listSecond.addAll(initList())
            setItemDecoration()
            adapter?.notifyDataSetChanged()
            // The empty view is set only when no match passes the filter.
            if (list.size == 0) {
                val emptyView = View.inflate(context, R.layout.include_empty, null)
                emptyView.visibility = View.VISIBLE
                adapter?.setEmptyView(emptyView)
            }
        }

        // Attention and login changes reload the current day without the loading indicator.
        if (event.key == "foot_attention_refresh") {
            getLists(false)
        }
        if (event.key == "login_refresh") {
            getLists(false)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_foot
    }

    override fun init() {
        initStatus()
        initRecyclerView()
        // Seven columns per row in the date grid.
        findViewById<RecyclerView>(R.id.date_recyclerView).layoutManager =
            GridLayoutManager(this, 7)
        dateAda = DateAda(dateList)
        findViewById<RecyclerView>(R.id.date_recyclerView).adapter = dateAda
        // The calendar is requested only after dateAda is attached to its list.
        scheduleCalendar()
    }

    override fun initRecyclerView() {
        itemHeaderDecoration = DateHeadDecoration(context)
        // Only pull-to-refresh is enabled; onRefresh reloads the day without the loading
        // indicator.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            MyContentLinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
    }

    override fun onClick() {
        findViewById<LinearLayout>(R.id.back_img).setOnClickListener(BackClickListener2(this))
        findViewById<LinearLayout>(R.id.filter_tv).setOnClickListener(FilterClickListener(this))
    }

    override fun reconnect() {
        // Repeats the calendar request if that was the last key set; any other key falls back to
        // reloading the list with loading shown.
        if (getKey() == "error_home_calendar") {
            scheduleCalendar()
        } else {

            getLists(true)
        }
    }

    /**
     * 足彩列表
     */
    private fun getLists(isShowLoading: Boolean) {
        // Requests the matches for date; FootResultCallback handles the result.
        setKey("error_home_foot_result")
        FootRequest(context).requestFootResult(
            "",
            date,
            isShowLoading,
            FootResultCallback(this)
        )
    }


    /**
     * 将字符串转为时间戳
     */
    private fun getStringToDate(dateString: String): Long {
        // Parses in the default time zone and returns that day's midnight in milliseconds. parse
        // throws ParseException if dateString is not yyyy-MM-dd, such as the empty date held
        // before any day is chosen.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date = sdf.parse(dateString)
        return date.time
    }

    /**
     * 将时间戳转为字符串
     */
    private fun getDateToString(milSecond: Long): String {
        // Formats with the same pattern and default time zone, so a midnight plus 86400000 ms
        // comes back as the following day's string.
        val d = Date(milSecond)
        val sf = SimpleDateFormat("yyyy-MM-dd")
        return sf.format(d)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getLists(false)
    }
}
