/*
 * Defines schema version 3 of a greenDAO database holding five keyword tables and hands out
 * sessions over it. The constructor registers each DAO class, which fills the config map that
 * newSession passes to DaoSession. createAllTables and dropAllTables run the static table helpers
 * of the same five DAOs. OpenHelper creates the tables when a database file is first made, and
 * DevOpenHelper answers a version change by dropping and recreating every table, so stored rows
 * are lost.
 */
package com.daltefen.sixthtone.data.greendao.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the master and to both open helpers; when it exceeds the version stored in an
     * existing database, the helper's onUpgrade runs.
     */
    public static final int SCHEMA_VERSION = 3;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Adding an entity means adding it here, in dropAllTables, in the constructor and in
        // DaoSession; otherwise its table or its DAO will be missing.
        ContMarkDisapproveKeywordDao.createTable(db, ifNotExists);
        ContMarkPraiseKeywordDao.createTable(db, ifNotExists);
        ContMarkReadKeywordDao.createTable(db, ifNotExists);
        HomeHistoryKeywordDao.createTable(db, ifNotExists);
        PoliticsHistoryKeywordDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ContMarkDisapproveKeywordDao.dropTable(db, ifExists);
        ContMarkPraiseKeywordDao.dropTable(db, ifExists);
        ContMarkReadKeywordDao.dropTable(db, ifExists);
        HomeHistoryKeywordDao.dropTable(db, ifExists);
        PoliticsHistoryKeywordDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Getting the writable database runs onCreate or onUpgrade first, so a version mismatch
        // wipes the tables before the session exists.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database interface and delegates to the other
        // constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ContMarkDisapproveKeywordDao.class);
        registerDaoClass(ContMarkPraiseKeywordDao.class);
        registerDaoClass(ContMarkReadKeywordDao.class);
        registerDaoClass(HomeHistoryKeywordDao.class);
        registerDaoClass(PoliticsHistoryKeywordDao.class);
    }

    public DaoSession newSession() {
        // With the Session scope, loading the same row twice within one session yields the same
        // cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passes false because a freshly created database has none of these tables, so no IF
            // NOT EXISTS guard is requested.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            new StringBuilder().append("Upgrading schema from version ").append(oldVersion).append(" to ").append(newVersion)
                    .append(" by dropping all tables");
            // ifExists true lets the drop succeed even if a table was never created in the old
            // schema; onCreate then rebuilds all five tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
