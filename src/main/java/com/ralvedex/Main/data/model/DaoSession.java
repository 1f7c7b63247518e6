/*
 * Sets up a greenDAO session for three entity tables. Each DAO gets its own copy of the shared
 * DaoConfig, with an identity scope of the requested type. The DAO is then built on that copy and
 * registered under its entity class, so the base session's generic entity methods can find it. The
 * three getters hand out the same DAO instances for the whole life of the session, and clear()
 * empties the identity caches of all three configs.
 */
package com.ralvedex.Main.data.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig localIMMessageDaoConfig;
    private final DaoConfig localLinkedQuestionDaoConfig;
    private final DaoConfig chartStandardDataDaoConfig;

    private final LocalIMMessageDao localIMMessageDao;
    private final LocalLinkedQuestionDao localLinkedQuestionDao;
    private final ChartStandardDataDao chartStandardDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions built from the
        // same map. The map must hold an entry for each of the three DAO classes; otherwise get
        // returns null and the clone call throws.
        localIMMessageDaoConfig = daoConfigMap.get(LocalIMMessageDao.class).clone();
        localIMMessageDaoConfig.initIdentityScope(type);

        localLinkedQuestionDaoConfig = daoConfigMap.get(LocalLinkedQuestionDao.class).clone();
        localLinkedQuestionDaoConfig.initIdentityScope(type);

        chartStandardDataDaoConfig = daoConfigMap.get(ChartStandardDataDao.class).clone();
        chartStandardDataDaoConfig.initIdentityScope(type);

        localIMMessageDao = new LocalIMMessageDao(localIMMessageDaoConfig, this);
        localLinkedQuestionDao = new LocalLinkedQuestionDao(localLinkedQuestionDaoConfig, this);
        chartStandardDataDao = new ChartStandardDataDao(chartStandardDataDaoConfig, this);

        registerDao(LocalIMMessage.class, localIMMessageDao);
        registerDao(LocalLinkedQuestion.class, localLinkedQuestionDao);
        registerDao(ChartStandardData.class, chartStandardDataDao);
    }

    public void clear() {
        localIMMessageDaoConfig.clearIdentityScope();
        localLinkedQuestionDaoConfig.clearIdentityScope();
        chartStandardDataDaoConfig.clearIdentityScope();
    }

    public ChartStandardDataDao getChartStandardDataDao() {
        return chartStandardDataDao;
    }

    public LocalIMMessageDao getLocalIMMessageDao() {
        return localIMMessageDao;
    }

    public LocalLinkedQuestionDao getLocalLinkedQuestionDao() {
        return localLinkedQuestionDao;
    }

}
