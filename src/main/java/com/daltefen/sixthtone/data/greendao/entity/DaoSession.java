/*
 * Builds one set of the five keyword DAOs for a single greenDAO session. It clones each DaoConfig
 * from the master's shared map and gives each clone its own identity scope of the requested type,
 * so sessions do not share cached entities. The DAOs are built on those clones and registered by
 * entity class for the session's generic entity methods. clear empties every per-session cache
 * without touching the database.
 */
package com.daltefen.sixthtone.data.greendao.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs, kept as fields so that clear can reach their identity
     * scopes.
     */
    private final DaoConfig contMarkDisapproveKeywordDaoConfig;
    private final DaoConfig contMarkPraiseKeywordDaoConfig;
    private final DaoConfig contMarkReadKeywordDaoConfig;
    private final DaoConfig homeHistoryKeywordDaoConfig;
    private final DaoConfig politicsHistoryKeywordDaoConfig;

    private final ContMarkDisapproveKeywordDao contMarkDisapproveKeywordDao;
    private final ContMarkPraiseKeywordDao contMarkPraiseKeywordDao;
    private final ContMarkReadKeywordDao contMarkReadKeywordDao;
    private final HomeHistoryKeywordDao homeHistoryKeywordDao;
    private final PoliticsHistoryKeywordDao politicsHistoryKeywordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // A DAO class not registered in DaoMaster has no entry here, so get yields null and clone
        // throws a NullPointerException. Cloning leaves the master's config untouched for other
        // sessions.
        contMarkDisapproveKeywordDaoConfig = daoConfigMap.get(ContMarkDisapproveKeywordDao.class).clone();
        contMarkDisapproveKeywordDaoConfig.initIdentityScope(type);

        contMarkPraiseKeywordDaoConfig = daoConfigMap.get(ContMarkPraiseKeywordDao.class).clone();
        contMarkPraiseKeywordDaoConfig.initIdentityScope(type);

        contMarkReadKeywordDaoConfig = daoConfigMap.get(ContMarkReadKeywordDao.class).clone();
        contMarkReadKeywordDaoConfig.initIdentityScope(type);

        homeHistoryKeywordDaoConfig = daoConfigMap.get(HomeHistoryKeywordDao.class).clone();
        homeHistoryKeywordDaoConfig.initIdentityScope(type);

        politicsHistoryKeywordDaoConfig = daoConfigMap.get(PoliticsHistoryKeywordDao.class).clone();
        politicsHistoryKeywordDaoConfig.initIdentityScope(type);

        // The configs must already carry their identity scopes at this point, because each DAO is
        // built on its config.
        contMarkDisapproveKeywordDao = new ContMarkDisapproveKeywordDao(contMarkDisapproveKeywordDaoConfig, this);
        contMarkPraiseKeywordDao = new ContMarkPraiseKeywordDao(contMarkPraiseKeywordDaoConfig, this);
        contMarkReadKeywordDao = new ContMarkReadKeywordDao(contMarkReadKeywordDaoConfig, this);
        homeHistoryKeywordDao = new HomeHistoryKeywordDao(homeHistoryKeywordDaoConfig, this);
        politicsHistoryKeywordDao = new PoliticsHistoryKeywordDao(politicsHistoryKeywordDaoConfig, this);

        // Maps each entity class to its DAO so that inherited methods such as insert or load,
        // which take an entity or a class, reach the right table.
        registerDao(ContMarkDisapproveKeyword.class, contMarkDisapproveKeywordDao);
        registerDao(ContMarkPraiseKeyword.class, contMarkPraiseKeywordDao);
        registerDao(ContMarkReadKeyword.class, contMarkReadKeywordDao);
        registerDao(HomeHistoryKeyword.class, homeHistoryKeywordDao);
        registerDao(PoliticsHistoryKeyword.class, politicsHistoryKeywordDao);
    }

    /**
     * Discards cached entities only; later queries read rows from the database again, and objects
     * that callers already hold stay as they are.
     */
    public void clear() {
        contMarkDisapproveKeywordDaoConfig.clearIdentityScope();
        contMarkPraiseKeywordDaoConfig.clearIdentityScope();
        contMarkReadKeywordDaoConfig.clearIdentityScope();
        homeHistoryKeywordDaoConfig.clearIdentityScope();
        politicsHistoryKeywordDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the same DAO instance for the whole session.
     */
    public ContMarkDisapproveKeywordDao getContMarkDisapproveKeywordDao() {
        return contMarkDisapproveKeywordDao;
    }

    public ContMarkPraiseKeywordDao getContMarkPraiseKeywordDao() {
        return contMarkPraiseKeywordDao;
    }

    public ContMarkReadKeywordDao getContMarkReadKeywordDao() {
        return contMarkReadKeywordDao;
    }

    public HomeHistoryKeywordDao getHomeHistoryKeywordDao() {
        return homeHistoryKeywordDao;
    }

    public PoliticsHistoryKeywordDao getPoliticsHistoryKeywordDao() {
        return politicsHistoryKeywordDao;
    }

}
