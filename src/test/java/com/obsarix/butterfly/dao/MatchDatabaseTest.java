/*
 * Saves rows through ManagerFactory's greenDAO managers and reads them back. FootResultDao's
 * queries must pick rows by an open-time window and by lottery serial. A ZcDataBean saved twice
 * under one id must leave a single updated row. Every test starts by clearing all DAOs, because
 * the session is shared.
 */
package com.obsarix.butterfly.dao;

import static org.junit.Assert.assertEquals;

import com.obsarix.butterfly.dao.entity.FootResultBean;
import com.obsarix.butterfly.dao.entity.ZcDataBean;
import com.obsarix.butterfly.database.manager.FootResultDao;
import com.obsarix.butterfly.db.manager.ManagerFactory;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rows written through the greenDAO classes come back from the platform SQLite. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MatchDatabaseTest {

    /** The session outlives a test in the same sandbox: start from empty tables. */
    @Before
    public void emptyTables() {
        // getAllDaos covers every table of the session, so no test sees rows left by another.
        for (AbstractDao<?, ?> dao : ManagerFactory.getInstance().getDaoSession().getAllDaos()) dao.deleteAll();
    }

    /**
     * Builds a result row whose bd_serial_num_first is the bd serial without its first two
     * characters: "10012" gives "012" and "10003" gives "003". An empty bd serial stays empty
     * rather than failing in substring.
     */
    private static FootResultBean foot(String openTime, String serial, String bdSerial) {
        FootResultBean bean = new FootResultBean();
        bean.setOpen_time(openTime);
        bean.setSerial_num(serial);
        bean.setBd_serial_num(bdSerial);
        bean.setBd_serial_num_first(bdSerial.isEmpty() ? "" : bdSerial.substring(2));
        bean.setHome_team("home " + openTime);
        return bean;
    }

    @Test
    public void footResultsAreFilteredByDayWindowAndLottery() {
        // Window from 2024-05-01 10:00 to 2024-05-02 10:00. The 09:59 row falls before it, and the
        // row at 10:00 on the second day falls at its end.
        ManagerFactory.getInstance().getFilterDao().saveAll(Arrays.asList(
                foot("2024-05-01 09:59", "001", ""),
                foot("2024-05-01 10:00", "002", "10012"),
                foot("2024-05-01 20:00", "", "10003"),
                foot("2024-05-02 09:30", "003", ""),
                foot("2024-05-02 10:00", "004", "10001")));

        assertEquals(5, FootResultDao.findAll().size());
        List<FootResultBean> jc = FootResultDao.findTenAm("2024-05-01 10:00", "2024-05-02 10:00");
        // Only "002" (10:00, the start is included) and "003" (09:30 next day) count. The 20:00
        // row has no serial, and the row at 10:00 on 05-02 is left out, so the end is excluded.
        assertEquals(2, jc.size());
        assertEquals("2024-05-01 10:00", jc.get(0).getOpen_time());
        assertEquals("002", jc.get(0).getSerial_num());
        assertEquals("003", jc.get(1).getSerial_num());
        // 北京单场 rows of the day, in serial order: "003" before "012"
        List<FootResultBean> bd = FootResultDao.findBdResults("2024-05-01 10:00", "2024-05-02 10:00");
        // Of the rows with a bd serial, the one at 10:00 on 05-02 is outside the window, leaving
        // the 20:00 and 10:00 rows of 05-01.
        assertEquals(2, bd.size());
        assertEquals("home 2024-05-01 20:00", bd.get(0).getHome_team());
        assertEquals("home 2024-05-01 10:00", bd.get(1).getHome_team());
    }

    @Test
    public void zcRowsAreReplacedById() {
        ManagerFactory.TableManager<ZcDataBean> zc = ManagerFactory.getInstance().getZcDataManager();
        ZcDataBean bean = new ZcDataBean();
        bean.setId(1L);
        bean.setZc_serial_num("24071-3");
        bean.setSclass_name("英超");
        zc.saveAll(Arrays.asList(bean));
        bean.setSclass_name("西甲");
        // The second save reuses id 1, so it replaces the row: one row remains, with the new
        // league name and the unchanged serial.
        zc.saveAll(Arrays.asList(bean));
        List<ZcDataBean> rows = zc.queryAll();
        assertEquals(1, rows.size());
        assertEquals("西甲", rows.get(0).getSclass_name());
        assertEquals("24071-3", rows.get(0).getZc_serial_num());
    }
}
