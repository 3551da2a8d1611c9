/*
 * Stores ContMarkReadKeyword entities in the mark_read table through greenDAO. createTable and
 * dropTable manage the schema, and bindValues copies an entity's id, contKey and date into
 * statement positions 1 to 3. The readKey and readEntity methods turn cursor columns, starting at
 * offset, back into fields. The id is the SQLite row id: an entity inserted without one gets an id
 * from SQLite, which updateKeyAfterInsert writes back. Dates are kept as epoch milliseconds, and a
 * unique index allows each contKey and date pair only once.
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
 * Maps ContMarkReadKeyword rows to the "mark_read" table, keyed by the Long id.
 */
public class ContMarkReadKeywordDao extends AbstractDao<ContMarkReadKeyword, Long> {
    /**
     * The SQL in createTable and dropTable spells this name out instead of using the constant, so
     * a rename must change all three places.
     */
    public static final String TABLENAME = "mark_read";

    public ContMarkReadKeywordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"mark_read\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CONT_KEY\" TEXT NOT NULL ," + // 1: contKey
                "\"DATE\" INTEGER);"); // 2: date
        // The index is unique over contKey and date together. Inserting key "a" with date 1000
        // twice fails the second insert, while "a" at 1000 and "a" at 2000 can both exist. SQLite
        // counts NULLs as distinct in a unique index, so rows with a null date never clash. The
        // same IF NOT EXISTS prefix keeps a repeated create from failing on an index that already
        // exists.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_mark_read_CONT_KEY_DATE_DESC" +
                " ON \"mark_read\"" +
                " (\"CONT_KEY\" ASC,\"DATE\" DESC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"mark_read\"";
        db.execSQL(sql);
    }

    protected final void bindValues(DatabaseStatement stmt, ContMarkReadKeyword entity) {
        // The statement is reused across entities. Clearing it first makes every position left
        // unbound below go in as NULL rather than the previous entity's value, so a null id lets
        // SQLite assign the row id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // There is no null check here: contKey must be set before an insert, which matches the NOT
        // NULL column.
        stmt.bindString(2, entity.getContKey());

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(3, date.getTime());
        }
    }

    /**
     * The binding is the same as in the DatabaseStatement overload, and the two must stay
     * identical.
     */
    protected final void bindValues(SQLiteStatement stmt, ContMarkReadKeyword entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getContKey());

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(3, date.getTime());
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public ContMarkReadKeyword readEntity(Cursor cursor, int offset) {
        ContMarkReadKeyword entity = new ContMarkReadKeyword(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // contKey
                cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)) // date
        );
        return entity;
    }

    public void readEntity(Cursor cursor, ContMarkReadKeyword entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContKey(cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
    }

    protected final Long updateKeyAfterInsert(ContMarkReadKeyword entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    public Long getKey(ContMarkReadKeyword entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    public boolean hasKey(ContMarkReadKeyword entity) {
        return entity.getId() != null;
    }

    protected final boolean isEntityUpdateable() {
        return true;
    }

    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property contKey = new Property(1, String.class, "contKey", false, "CONT_KEY");
        public final static Property date = new Property(2, java.util.Date.class, "date", false, "DATE");
    }

}
