package com.obsarix.butterfly.db.manager

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.obsarix.butterfly.dao.entity.DaoMaster
import com.obsarix.butterfly.dao.entity.DaoSession
import com.obsarix.butterfly.dao.entity.DataBean
import com.obsarix.butterfly.dao.entity.FootResultBean
import com.obsarix.butterfly.dao.entity.ZcDataBean
import org.greenrobot.greendao.AbstractDao

/**
 * The app's match database: one DaoSession over the platform SQLite, and a manager per table.
 */
class ManagerFactory private constructor(context: Context) {

    val daoSession: DaoSession = DaoMaster(DaoMaster.DevOpenHelper(context, DB_NAME).writableDb).newSession()

    /** Football match rows (DATA_BEAN). */
    fun getDataManager() = TableManager(daoSession.dataBeanDao)

    /** 足彩 match rows (ZC_DATA_BEAN). */
    fun getZcDataManager() = TableManager(daoSession.zcDataBeanDao)

    /** Football result rows the schedule filters (FOOT_RESULT_BEAN). */
    fun getFilterDao() = TableManager(daoSession.footResultBeanDao)

    class TableManager<T>(val dao: AbstractDao<T, Long>) {

        fun queryAll(): List<T> = dao.loadAll()

        fun loadAll(): List<T> = dao.loadAll()

        /** Inserts the rows, replacing those with the same id. */
        fun saveAll(list: List<T>) = dao.insertOrReplaceInTx(list)

        fun deleteAll() = dao.deleteAll()
    }

    companion object {
        const val DB_NAME = "butterfly.db"

        @Volatile
        private var instance: ManagerFactory? = null

        @JvmStatic
        fun getInstance(): ManagerFactory = instance ?: synchronized(this) {
            instance ?: ManagerFactory(Utils.getApp()).also { instance = it }
        }
    }
}
