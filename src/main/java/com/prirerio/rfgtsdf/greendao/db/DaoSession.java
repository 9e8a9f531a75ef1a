/*
 * Holds one UserDao and one HistoryBeanDao built from DaoMaster's registered configs. Each config
 * is cloned and given its own identity scope, so the session caches entities without touching the
 * shared map. The entity-to-DAO registration lets session-level calls find the right DAO from an
 * entity's class.
 */
package com.prirerio.rfgtsdf.greendao.db;

import com.prirerio.rfgtsdf.bean.HistoryBean;
import com.prirerio.rfgtsdf.bean.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/** Session holding the app's DAOs, in greenDAO's generated form. */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userDaoConfig;
    private final DaoConfig historyBeanDaoConfig;

    private final UserDao userDao;
    private final HistoryBeanDao historyBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must already contain UserDao.class, as DaoMaster's constructor ensures;
        // otherwise get returns null and clone throws.
        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        historyBeanDaoConfig = daoConfigMap.get(HistoryBeanDao.class).clone();
        historyBeanDaoConfig.initIdentityScope(type);

        userDao = new UserDao(userDaoConfig, this);
        historyBeanDao = new HistoryBeanDao(historyBeanDaoConfig, this);

        // Maps each entity class to its DAO so that generic session operations on a User or
        // HistoryBean reach the correct table.
        registerDao(User.class, userDao);
        registerDao(HistoryBean.class, historyBeanDao);
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public HistoryBeanDao getHistoryBeanDao() {
        return historyBeanDao;
    }
}
