/*
 * Maps ContMarkDisapproveKeyword entities to the mark_disapprove SQLite table for greenDAO.
 * createTable and dropTable manage the schema, bindValues writes an entity into a prepared
 * statement, and readKey and readEntity rebuild keys and entities from cursor rows. The three
 * methods rely on one column order: id, contKey and date, which appear as bind indexes 1 to 3, as
 * cursor columns offset + 0 to offset + 2 and as the Properties ordinals 0 to 2, so adding or
 * moving a column means changing every one of these together. The key is the nullable Long id,
 * which is filled from SQLite's row id after an insert.
 */
package com.daltefen.sixthtone.data.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ContMarkDisapproveKeywordDao extends AbstractDao<ContMarkDisapproveKeyword, Long> {
    public static final String TABLENAME = "mark_disapprove";

    public ContMarkDisapproveKeywordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"mark_disapprove\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CONT_KEY\" TEXT NOT NULL ," + // 1: contKey
                "\"DATE\" INTEGER);"); // 2: date
        // The same ifNotExists prefix also guards the index. SQLite treats NULLs as distinct in a
        // unique index, so a second row with contKey "a" and date 1000 is rejected, but any number
        // of rows with contKey "a" and a null date are allowed.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_mark_disapprove_CONT_KEY_DATE_DESC" +
                " ON \"mark_disapprove\"" +
                " (\"CONT_KEY\" ASC,\"DATE\" DESC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"mark_disapprove\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContMarkDisapproveKeyword entity) {
        // Clearing first matters because greenDAO reuses statements: a null id or date leaves its
        // slot unbound, and an unbound slot reads as NULL instead of the previous entity's value.
        // A null id lets SQLite assign the row id itself.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getContKey());

        java.util.Date date = entity.getDate();
        if (date != null) {
            // Dates are stored as epoch milliseconds: new Date(1000) binds 1000, and readEntity
            // turns it back into new Date(1000).
            stmt.bindLong(3, date.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ContMarkDisapproveKeyword entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // SQLiteStatement.bindString throws IllegalArgumentException on null, so contKey must be
        // set before the entity is written, which matches the NOT NULL column.
        stmt.bindString(2, entity.getContKey());

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(3, date.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ContMarkDisapproveKeyword readEntity(Cursor cursor, int offset) {
        ContMarkDisapproveKeyword entity = new ContMarkDisapproveKeyword(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // contKey
                cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)) // date
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ContMarkDisapproveKeyword entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContKey(cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
    }

    @Override
    protected final Long updateKeyAfterInsert(ContMarkDisapproveKeyword entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ContMarkDisapproveKeyword entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ContMarkDisapproveKeyword entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property contKey = new Property(1, String.class, "contKey", false, "CONT_KEY");
        public final static Property date = new Property(2, java.util.Date.class, "date", false, "DATE");
    }

}
