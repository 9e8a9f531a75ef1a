/*
 * Maps HistoryBean to the HISTORY_BEAN table. createTable and dropTable hold the DDL, Properties
 * names the columns for queries, bindValues writes an entity into a statement, and readEntity
 * reads one back from a cursor. Column order must agree across Properties ordinals, the CREATE
 * TABLE text, bindValues and readEntity; changing one without the others misplaces values.
 */
package com.prirerio.rfgtsdf.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prirerio.rfgtsdf.bean.HistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "HISTORY_BEAN", in greenDAO's generated form. */
public class HistoryBeanDao extends AbstractDao<HistoryBean, Long> {

    public static final String TABLENAME = "HISTORY_BEAN";

    /** Properties of entity HistoryBean. Can be used for QueryBuilder and for referencing column names. */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name; the
         * ordinal is the cursor offset readEntity uses.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Money = new Property(1, String.class, "money", false, "MONEY");
        public final static Property Time = new Property(2, String.class, "time", false, "TIME");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property Refund = new Property(4, String.class, "refund", false, "REFUND");
        public final static Property Interest = new Property(5, String.class, "interest", false, "INTEREST");
    }

    public HistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The id column is named _id, the Android cursor convention. AUTOINCREMENT keeps SQLite
        // from reusing ids of deleted rows, and the other five columns are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MONEY\" TEXT," + // 1: money
                "\"TIME\" TEXT," + // 2: time
                "\"DATE\" TEXT," + // 3: date
                "\"REFUND\" TEXT," + // 4: refund
                "\"INTEREST\" TEXT);"); // 5: interest
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The IF EXISTS form lets DevOpenHelper drop a table that may not exist yet.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryBean entity) {
        // Statements are reused between rows, so clearing first makes a null field bind as SQL
        // NULL instead of keeping the previous row's value.
        stmt.clearBindings();
        String[] values = {entity.getMoney(), entity.getTime(), entity.getDate(), entity.getRefund(), entity.getInterest()};
        Long id = entity.getId();
        if (id != null) {
            // Parameter 1 is the id; left unbound when null, it stays NULL and SQLite assigns the
            // next key.
            stmt.bindLong(1, id);
        }
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                // Strings start at parameter 2: money binds to 2 and interest to 6. For an entity
                // with a null id and money "5000", parameter 1 stays NULL and parameter 2 gets
                // "5000".
                stmt.bindString(i + 2, values[i]);
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryBean entity) {
        // Wrapping the raw SQLiteStatement routes both overloads through the single binding
        // routine above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, which starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryBean readEntity(Cursor cursor, int offset) {
        HistoryBean entity = new HistoryBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryBean entity, int offset) {
        // offset lets this read an entity whose columns start later in a joined cursor; isNull
        // checks keep SQL NULL as null rather than "" or 0.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMoney(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRefund(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInterest(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(HistoryBean entity, long rowId) {
        // The row id SQLite assigned becomes the entity's id, so an entity inserted into a fresh
        // table gets id 1 and later updates target that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryBean entity) {
        // Tolerates a null entity, unlike hasKey, which requires one.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(HistoryBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update and insert-or-replace for this entity.
        return true;
    }
}
