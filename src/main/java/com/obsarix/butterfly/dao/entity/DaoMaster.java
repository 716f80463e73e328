/*
 * Sets up the greenDAO database for six entity tables. Static helpers create or drop every table,
 * the constructor registers each DAO class under SCHEMA_VERSION, and newSession builds a
 * DaoSession from the registered configurations. OpenHelper creates all tables when the database
 * file is first made. DevOpenHelper handles any version change by dropping and recreating every
 * table, which discards stored rows.
 */
package com.obsarix.butterfly.dao.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 87): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helpers; raising it sends an existing database through onUpgrade, which
     * with DevOpenHelper wipes all tables.
     */
    public static final int SCHEMA_VERSION = 87;

    /** Creates underlying database table using DAOs. */
    /*创建数据库*/
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating a table that already exists is an SQLite error, so pass
        // true when the tables may already be present.
        BasketResultBeanDao.createTable(db, ifNotExists);
        DataBeanDao.createTable(db, ifNotExists);
        FootResultBeanDao.createTable(db, ifNotExists);
        HomeBasketBeanDao.createTable(db, ifNotExists);
        PointListBeanDao.createTable(db, ifNotExists);
        ZcDataBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    /*删除数据库*/
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true this also runs on a database where some of the tables are missing.
        BasketResultBeanDao.dropTable(db, ifExists);
        DataBeanDao.dropTable(db, ifExists);
        FootResultBeanDao.dropTable(db, ifExists);
        HomeBasketBeanDao.dropTable(db, ifExists);
        PointListBeanDao.dropTable(db, ifExists);
        ZcDataBeanDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    /* 一个helper，简单的创建与升级数据库*/
    public static DaoSession newDevSession(Context context, String name) {
        // Getting the writable database runs onCreate or onUpgrade first, so the tables exist
        // before the session is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps a raw Android SQLiteDatabase so that the Database constructor below does all the
        // registration.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registered class gets a DaoConfig in daoConfigMap; DaoSession looks all six up by
        // class, so a DAO left out here would fail there.
        registerDaoClass(BasketResultBeanDao.class);
        registerDaoClass(DataBeanDao.class);
        registerDaoClass(FootResultBeanDao.class);
        registerDaoClass(HomeBasketBeanDao.class);
        registerDaoClass(PointListBeanDao.class);
        registerDaoClass(ZcDataBeanDao.class);
    }

    public DaoSession newSession() {
        // Session scope caches loaded entities per session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */

    /*创建数据库*/
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs only for a new database file, where no table
            // exists yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */

    /*在线的数据库版本已更新，全部删除*/
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Runs whatever oldVersion and newVersion are, so every upgrade loses all stored data;
            // onCreate then rebuilds empty tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
