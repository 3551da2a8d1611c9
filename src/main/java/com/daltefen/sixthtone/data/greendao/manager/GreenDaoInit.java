/*
 * Base class for the app's greenDAO helpers. A static DaoSession, shared by every subclass, is
 * rebuilt before each operation: writes use a writable database from UpgradeOpenHelper, and
 * queries use a readable database from DaoMaster.DevOpenHelper. Subclasses only supply getDao,
 * which reads from that shared session, so it works only after one of the init methods has set the
 * session. init must run first, because it is the only place that opens the DevOpenHelper that
 * queryBuilder relies on; release closes both helpers and drops the session.
 */
package com.daltefen.sixthtone.data.greendao.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.data.greendao.entity.DaoMaster;
import com.daltefen.sixthtone.data.greendao.entity.DaoSession;
import com.daltefen.sixthtone.data.greendao.migration.UpgradeOpenHelper;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public abstract class GreenDaoInit<T, K> {
    protected static DaoSession session;
    private static DaoMaster.DevOpenHelper helper;
    private static UpgradeOpenHelper upgradeOpenHelper;

    public static void init() {
        helper = openHelper(PaperApp.appContext, "thepaper.db");
        initWriteSession();
    }

    /**
     * 基于只读数据库创建会话
     */
    protected static void initReadSession() throws SQLiteException {
        session = new DaoMaster(getReadableDb()).newSession();
    }

    /**
     * 基于 UpgradeOpenHelper 的可写数据库创建会话
     */
    protected static void initWriteSession() throws SQLiteException {
        if (upgradeOpenHelper == null) {
            upgradeOpenHelper = new UpgradeOpenHelper(PaperApp.appContext, "thepaper.db", null);
        }
        // Each call builds a new session on the shared helper and replaces the shared session,
        // discarding whatever the previous session had cached.
        session = new DaoMaster(upgradeOpenHelper.getWritableDatabase()).newSession();
    }

    private static SQLiteDatabase getReadableDb() {
        return helper.getReadableDatabase();
    }

    private static DaoMaster.DevOpenHelper openHelper(Context context, String dbName) {
        // Because any existing helpers and session are closed first, calling init twice does not
        // leave the earlier connections open.
        release();
        return new DaoMaster.DevOpenHelper(context.getApplicationContext(), dbName, null);
    }

    public static void release() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        if (upgradeOpenHelper != null) {
            upgradeOpenHelper.close();
            upgradeOpenHelper = null;
        }
        if (session != null) {
            // clear empties the session's identity scope, so entities it has cached are not
            // returned by later loads.
            session.clear();
            session = null;
        }
    }

    abstract AbstractDao<T, K> getDao();

    public boolean insert(T entity) {
        try {
            // A write session is made before every write, because queryBuilder may have left a
            // read-only session in place.
            initWriteSession();
            // insert fails for an entity whose id already exists. The constraint error is a
            // SQLiteException, so the method returns false instead of throwing.
            getDao().insert(entity);
        } catch (SQLiteException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean update(T entity) {
        try {
            initWriteSession();
            // insertOrReplace writes the row whether or not the id already exists, so update also
            // stores entities that were never inserted.
            getDao().insertOrReplace(entity);
        } catch (SQLiteException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean deleteKeyword(T entity) {
        try {
            initWriteSession();
            getDao().delete(entity);
        } catch (SQLiteException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean deleteInTx(Iterable<T> entities) {
        try {
            initWriteSession();
            getDao().deleteInTx(entities);
        } catch (SQLiteException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean clearAll() {
        try {
            initWriteSession();
            getDao().deleteAll();
        } catch (SQLiteException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public QueryBuilder<T> queryBuilder() {
        initReadSession();
        return getDao().queryBuilder();
    }
}
