/*
 * Maps PointListBean objects to rows of the POINT_LIST_BEAN table through greenDAO's AbstractDao,
 * with no primary key (key type Void). createTable and dropTable manage the table, bindValues
 * writes an entity's seven values into a statement, and the two readEntity methods read the same
 * seven columns back in the same order. Column order, Property ordinal, cursor offset and bind
 * index must all agree: ordinal n is read at offset + n and bound at index n + 1.
 */
package com.obsarix.butterfly.dao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class PointListBeanDao extends AbstractDao<PointListBean, Void> {

    public static final String TABLENAME = "POINT_LIST_BEAN";

    /**
     * Properties of entity PointListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 give each column's position in the row. Adding or reordering a property
         * means changing createTable, both bindValues methods and both readEntity methods to
         * match.
         */
        public final static Property Id = new Property(0, int.class, "id", false, "ID");
        public final static Property P1 = new Property(1, int.class, "p1", false, "P1");
        public final static Property P2 = new Property(2, int.class, "p2", false, "P2");
        public final static Property P3 = new Property(3, int.class, "p3", false, "P3");
        public final static Property P4 = new Property(4, int.class, "p4", false, "P4");
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
        public final static Property Uid = new Property(6, String.class, "uid", false, "UID");
    }


    public PointListBeanDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public PointListBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"POINT_LIST_BEAN\" (" + //
                "\"ID\" INTEGER NOT NULL ," + // 0: id
                "\"P1\" INTEGER NOT NULL ," + // 1: p1
                "\"P2\" INTEGER NOT NULL ," + // 2: p2
                "\"P3\" INTEGER NOT NULL ," + // 3: p3
                "\"P4\" INTEGER NOT NULL ," + // 4: p4
                "\"TIME\" INTEGER NOT NULL ," + // 5: time
                "\"UID\" TEXT);"); // 6: uid
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POINT_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PointListBean entity) {
        // Old bindings are cleared first because a statement can be reused. This is also what
        // leaves UID as NULL when uid is null, since index 7 is then simply not bound.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getP1());
        stmt.bindLong(3, entity.getP2());
        stmt.bindLong(4, entity.getP3());
        stmt.bindLong(5, entity.getP4());
        stmt.bindLong(6, entity.getTime());
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(7, uid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PointListBean entity) {
        // Binds exactly as the DatabaseStatement version does, but for a raw Android
        // SQLiteStatement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getP1());
        stmt.bindLong(3, entity.getP2());
        stmt.bindLong(4, entity.getP3());
        stmt.bindLong(5, entity.getP4());
        stmt.bindLong(6, entity.getTime());
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(7, uid);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read.
        return null;
    }    

    @Override
    public PointListBean readEntity(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the cursor row; with offset 3, id is read
        // from column 3 and uid from column 9.
        PointListBean entity = new PointListBean( //
            cursor.getInt(offset + 0), // id
            cursor.getInt(offset + 1), // p1
            cursor.getInt(offset + 2), // p2
            cursor.getInt(offset + 3), // p3
            cursor.getInt(offset + 4), // p4
            cursor.getLong(offset + 5), // time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // uid
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PointListBean entity, int offset) {
        entity.setId(cursor.getInt(offset + 0));
        entity.setP1(cursor.getInt(offset + 1));
        entity.setP2(cursor.getInt(offset + 2));
        entity.setP3(cursor.getInt(offset + 3));
        entity.setP4(cursor.getInt(offset + 4));
        entity.setTime(cursor.getLong(offset + 5));
        // isNull is checked first so that a NULL UID becomes a Java null instead of relying on
        // what getString returns for NULL.
        entity.setUid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /**
     * The generated row id is dropped because the entity has no field to receive it.
     */
    @Override
    protected final Void updateKeyAfterInsert(PointListBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(PointListBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(PointListBean entity) {
        // Returning false reports every entity as having no key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
