/*
 * Stores HomeHistoryKeyword entities in the HOME_HISTORY_KEYWORD table through greenDAO.
 * createTable and dropTable manage the schema, bindValues writes the id, keyword and date into
 * statement positions 1 to 3, and readKey and readEntity rebuild fields from cursor columns
 * starting at offset. A new entity without an id gets SQLite's row id, which updateKeyAfterInsert
 * stores back on it. All three columns are nullable, and a null field is written as NULL and read
 * back as null.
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
 * Maps HomeHistoryKeyword rows to the "HOME_HISTORY_KEYWORD" table, keyed by the Long id.
 */
public class HomeHistoryKeywordDao extends AbstractDao<HomeHistoryKeyword, Long> {
    /**
     * createTable and dropTable repeat this name literally, so a rename must change all three
     * places.
     */
    public static final String TABLENAME = "HOME_HISTORY_KEYWORD";

    public HomeHistoryKeywordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Unlike mark_read, this table has no NOT NULL constraint and no unique index, so repeated
        // keywords and null keywords or dates are stored as given.
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_HISTORY_KEYWORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"KEYWORD\" TEXT," + // 1: keyword
                "\"DATE\" INTEGER);"); // 2: date
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_HISTORY_KEYWORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeHistoryKeyword entity) {
        // The statement is reused for every entity. Clearing its bindings turns each position
        // skipped below into NULL instead of leaving the last entity's value there.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String keyword = entity.getKeyword();
        // A null keyword is not bound, so it is stored as NULL and readEntity returns it as null.
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
        java.util.Date date = entity.getDate();
        if (date != null) {
            // The date is stored as epoch milliseconds: a Date of 1500 ms becomes 1500, and
            // readEntity rebuilds it as new Date(1500).
            stmt.bindLong(3, date.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeHistoryKeyword entity) {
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
        // The offset is where this entity's columns begin in the cursor row, and column offset+0
        // is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HomeHistoryKeyword readEntity(Cursor cursor, int offset) {
        HomeHistoryKeyword entity = new HomeHistoryKeyword(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // keyword
                cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)) // date
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HomeHistoryKeyword entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeyword(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
    }

    @Override
    protected final Long updateKeyAfterInsert(HomeHistoryKeyword entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, SQLite's row id is the key itself, so this gives a
        // newly inserted entity its id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HomeHistoryKeyword entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HomeHistoryKeyword entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property keyword = new Property(1, String.class, "keyword", false, "KEYWORD");
        public final static Property date = new Property(2, java.util.Date.class, "date", false, "DATE");
    }

}
