/*
 * Maps PoliticsHistoryKeyword entities to the POLITICS_HISTORY_KEYWORD table for greenDAO, with
 * the same layout as the home history table. The base DAO calls bindValues to fill insert and
 * update statements, positions 1 to 3 for _id, KEYWORD and DATE, and calls readKey or readEntity
 * to build or refresh an entity from cursor columns starting at offset. Each field may be null and
 * round-trips as SQL NULL. Inserting without an id lets SQLite choose the row id, which
 * updateKeyAfterInsert copies onto the entity.
 */
package com.daltefen.sixthtone.data.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps PoliticsHistoryKeyword rows to the "POLITICS_HISTORY_KEYWORD" table, keyed by the Long id.
 */
public class PoliticsHistoryKeywordDao extends AbstractDao<PoliticsHistoryKeyword, Long> {
    /**
     * The SQL strings below do not use this constant, so a rename must change them too.
     */
    public static final String TABLENAME = "POLITICS_HISTORY_KEYWORD";

    public PoliticsHistoryKeywordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // There are no constraints beyond the primary key, so the same keyword can be stored many
        // times, each time under its own id.
        db.execSQL("CREATE TABLE " + constraint + "\"POLITICS_HISTORY_KEYWORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"KEYWORD\" TEXT," + // 1: keyword
                "\"DATE\" INTEGER);"); // 2: date
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POLITICS_HISTORY_KEYWORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PoliticsHistoryKeyword entity) {
        // The statement is cached and reused. Clearing it first makes any field skipped for being
        // null go in as NULL, not as the previous row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
        java.util.Date date = entity.getDate();
        if (date != null) {
            // The Date becomes its millisecond count; for example, 2000 ms is stored as 2000.
            stmt.bindLong(3, date.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PoliticsHistoryKeyword entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(3, date.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the entity's columns start part of the way into the row; the key is the
        // first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PoliticsHistoryKeyword readEntity(Cursor cursor, int offset) {
        // The argument order follows the column order 0, 1, 2, which Properties and bindValues
        // also use.
        PoliticsHistoryKeyword entity = new PoliticsHistoryKeyword(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // keyword
                cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)) // date
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PoliticsHistoryKeyword entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeyword(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
    }

    @Override
    protected final Long updateKeyAfterInsert(PoliticsHistoryKeyword entity, long rowId) {
        // The row id SQLite assigned is the _id value, so it becomes the entity's key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PoliticsHistoryKeyword entity) {
        if (entity != null) {
            // A null entity gives a null key here, while hasKey needs a non-null entity.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PoliticsHistoryKeyword entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    public static class Properties {
        /**
         * Each ordinal is the column's index in the table and the cursor, and the last argument is
         * the SQL column name used by queries.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property keyword = new Property(1, String.class, "keyword", false, "KEYWORD");
        public final static Property date = new Property(2, java.util.Date.class, "date", false, "DATE");
    }

}
