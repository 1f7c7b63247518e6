/*
 * Sets up the greenDAO database layer for three DAO classes: it creates and drops their tables,
 * registers them, and opens sessions over one Database. A helper opens the database, a DaoMaster
 * is built on it, and sessions come from newSession.
 */
package com.ralvedex.Main.data.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;


public class DaoMaster extends AbstractDaoMaster {
    /**
     * The constructor and OpenHelper pass the literal 1 as the version and must match this
     * constant, so a schema change has to update all of them together.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO creates its own table; ifNotExists decides whether an existing table is skipped
        // or causes an error.
        LocalIMMessageDao.createTable(db, ifNotExists);
        LocalLinkedQuestionDao.createTable(db, ifNotExists);
        ChartStandardDataDao.createTable(db,ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        LocalIMMessageDao.dropTable(db, ifExists);
        LocalLinkedQuestionDao.dropTable(db, ifExists);
        ChartStandardDataDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Opens or creates the named database through DevOpenHelper, which drops all data on a
        // version change. It then returns a session with the default Session identity scope.
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, 1);
        registerDaoClass(LocalIMMessageDao.class);
        registerDaoClass(LocalLinkedQuestionDao.class);
        registerDaoClass(ChartStandardDataDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches entities by key for the life of the returned session.
        return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(this.db, type, this.daoConfigMap);
    }

    public abstract static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, 1);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, 1);
        }

        @Override
        public void onCreate(Database db) {
            DaoMaster.createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends DaoMaster.OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String s = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            // Any version change drops all three tables and recreates them empty, so every row
            // they held is lost.
            DaoMaster.dropAllTables(db, true);
            this.onCreate(db);
        }
    }
}
