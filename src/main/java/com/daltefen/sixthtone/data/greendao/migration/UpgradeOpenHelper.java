/*
 * Open helper that keeps stored rows when the schema version changes, instead of dropping them.
 */
package com.daltefen.sixthtone.data.greendao.migration;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.daltefen.sixthtone.data.greendao.entity.ContMarkDisapproveKeywordDao;
import com.daltefen.sixthtone.data.greendao.entity.ContMarkPraiseKeywordDao;
import com.daltefen.sixthtone.data.greendao.entity.ContMarkReadKeywordDao;
import com.daltefen.sixthtone.data.greendao.entity.DaoMaster;
import com.daltefen.sixthtone.data.greendao.entity.HomeHistoryKeywordDao;
import com.daltefen.sixthtone.data.greendao.entity.PoliticsHistoryKeywordDao;

import org.greenrobot.greendao.database.Database;

public class UpgradeOpenHelper extends DaoMaster.OpenHelper {
    public UpgradeOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * SQLiteOpenHelper calls this when the stored version is lower than the schema version that
     * DaoMaster.OpenHelper passes in.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // MigrationHelper copies each listed DAO's table into a temporary table, drops and
        // recreates the schema through the two callbacks, and then copies back the columns that
        // still exist. A table whose DAO is missing from this list is recreated empty, so a new
        // entity whose data must survive upgrades has to be added here too.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
                    @Override
                    public void onCreateAllTables(Database db, boolean ifNotExists) {
                        DaoMaster.createAllTables(db, ifNotExists);
                    }

                    @Override
                    public void onDropAllTables(Database db, boolean ifExists) {
                        DaoMaster.dropAllTables(db, ifExists);
                    }
                },
                HomeHistoryKeywordDao.class,
                PoliticsHistoryKeywordDao.class,
                ContMarkReadKeywordDao.class,
                ContMarkPraiseKeywordDao.class,
                ContMarkDisapproveKeywordDao.class
        );
    }
}
