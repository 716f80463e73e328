package com.obsarix.butterfly.database.manager

import com.obsarix.butterfly.dao.entity.FootResultBean
import com.obsarix.butterfly.dao.entity.FootResultBeanDao.Properties
import com.obsarix.butterfly.db.manager.ManagerFactory

/**
 * Queries of the football result table for the schedule screen. Times are "yyyy-MM-dd HH:mm"
 * text, so the window [start, end) compares as text.
 */
object FootResultDao {

    private val dao get() = ManagerFactory.getInstance().daoSession.footResultBeanDao

    @JvmStatic
    fun findAll(): List<FootResultBean> = dao.loadAll()

    /** 竞彩 matches of the day that starts at 10:00. */
    @JvmStatic
    fun findTenAm(start: String, end: String) = inWindow(start, end, Properties.Serial_num, Properties.Open_time)

    /** 竞彩 matches of the day that starts at 12:00. */
    @JvmStatic
    fun findTwelvePm(start: String, end: String) = inWindow(start, end, Properties.Serial_num, Properties.Open_time)

    /** 北京单场 matches of the day, in serial number order. */
    @JvmStatic
    fun findBdResults(start: String, end: String) = inWindow(start, end, Properties.Bd_serial_num, Properties.Bd_serial_num_first)

    /** 足彩 matches of the day, in serial number order. */
    @JvmStatic
    fun findZcResults(start: String, end: String) = inWindow(start, end, Properties.Zc_serial_num, Properties.Zc_serial_num_second)

    private fun inWindow(start: String, end: String, serial: org.greenrobot.greendao.Property, order: org.greenrobot.greendao.Property): List<FootResultBean> =
        dao.queryBuilder()
            .where(Properties.Open_time.ge(start), Properties.Open_time.lt(end), serial.isNotNull, serial.notEq(""))
            .orderAsc(order)
            .list()
}
