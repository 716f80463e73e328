/*
 * Holds one DAO per entity for a single session. The constructor clones each configuration from
 * the map DaoMaster built, gives the clone its own identity scope, builds the DAO on it and
 * registers it by entity class. clear empties those per-session caches without touching the
 * database. The getters hand out the same DAO instances for the whole life of the session.
 */
package com.obsarix.butterfly.dao.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/*在此数据库的管理类*/
public class DaoSession extends AbstractDaoSession {

    /**
     * One cloned config per table, whose identity scope belongs to this session alone.
     */
    private final DaoConfig basketResultBeanDaoConfig;
    private final DaoConfig dataBeanDaoConfig;
    private final DaoConfig footResultBeanDaoConfig;
    private final DaoConfig homeBasketBeanDaoConfig;
    private final DaoConfig pointListBeanDaoConfig;
    private final DaoConfig zcDataBeanDaoConfig;

    private final BasketResultBeanDao basketResultBeanDao;
    private final DataBeanDao dataBeanDao;
    private final FootResultBeanDao footResultBeanDao;
    private final HomeBasketBeanDao homeBasketBeanDao;
    private final PointListBeanDao pointListBeanDao;
    private final ZcDataBeanDao zcDataBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up below from being shared with other sessions
        // built from the same map. If the map lacks the key, get returns null and clone throws
        // NullPointerException.
        basketResultBeanDaoConfig = daoConfigMap.get(BasketResultBeanDao.class).clone();
        basketResultBeanDaoConfig.initIdentityScope(type);

        dataBeanDaoConfig = daoConfigMap.get(DataBeanDao.class).clone();
        dataBeanDaoConfig.initIdentityScope(type);

        footResultBeanDaoConfig = daoConfigMap.get(FootResultBeanDao.class).clone();
        footResultBeanDaoConfig.initIdentityScope(type);

        homeBasketBeanDaoConfig = daoConfigMap.get(HomeBasketBeanDao.class).clone();
        homeBasketBeanDaoConfig.initIdentityScope(type);

        pointListBeanDaoConfig = daoConfigMap.get(PointListBeanDao.class).clone();
        pointListBeanDaoConfig.initIdentityScope(type);

        zcDataBeanDaoConfig = daoConfigMap.get(ZcDataBeanDao.class).clone();
        zcDataBeanDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, since each DAO takes its config
        // and this session.
        basketResultBeanDao = new BasketResultBeanDao(basketResultBeanDaoConfig, this);
        dataBeanDao = new DataBeanDao(dataBeanDaoConfig, this);
        footResultBeanDao = new FootResultBeanDao(footResultBeanDaoConfig, this);
        homeBasketBeanDao = new HomeBasketBeanDao(homeBasketBeanDaoConfig, this);
        pointListBeanDao = new PointListBeanDao(pointListBeanDaoConfig, this);
        zcDataBeanDao = new ZcDataBeanDao(zcDataBeanDaoConfig, this);

        // Registering by entity class lets the inherited generic session methods find the right
        // DAO for a given object.
        registerDao(BasketResultBean.class, basketResultBeanDao);
        registerDao(DataBean.class, dataBeanDao);
        registerDao(FootResultBean.class, footResultBeanDao);
        registerDao(HomeBasketBean.class, homeBasketBeanDao);
        registerDao(PointListBean.class, pointListBeanDao);
        registerDao(ZcDataBean.class, zcDataBeanDao);
    }
    
    /**
     * Drops cached entity instances so that later loads read from the database again; stored rows
     * are unchanged.
     */
    public void clear() {
        basketResultBeanDaoConfig.clearIdentityScope();
        dataBeanDaoConfig.clearIdentityScope();
        footResultBeanDaoConfig.clearIdentityScope();
        homeBasketBeanDaoConfig.clearIdentityScope();
        pointListBeanDaoConfig.clearIdentityScope();
        zcDataBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same instance on every call for this session.
     */
    public BasketResultBeanDao getBasketResultBeanDao() {
        return basketResultBeanDao;
    }

    public DataBeanDao getDataBeanDao() {
        return dataBeanDao;
    }

    public FootResultBeanDao getFootResultBeanDao() {
        return footResultBeanDao;
    }

    public HomeBasketBeanDao getHomeBasketBeanDao() {
        return homeBasketBeanDao;
    }

    public PointListBeanDao getPointListBeanDao() {
        return pointListBeanDao;
    }

    public ZcDataBeanDao getZcDataBeanDao() {
        return zcDataBeanDao;
    }

}
