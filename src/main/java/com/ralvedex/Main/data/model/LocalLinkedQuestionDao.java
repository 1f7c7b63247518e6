/*
 * greenDAO data access object that maps LocalLinkedQuestion to the linked_question table, with a
 * String primary key and the columns id, name and create_time. The Property ordinal, column order,
 * cursor offsets and one-based bind indices must agree, as in any greenDAO mapping. The key comes
 * from the entity itself rather than from the row id, so the caller must set id before inserting.
 */
package com.ralvedex.Main.data.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "linked_question".*/
public class LocalLinkedQuestionDao extends AbstractDao<LocalLinkedQuestion, String> {

    public static final String TABLENAME = "linked_question";

    /**
     * Properties of entity LocalLinkedQuestion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Ordinal 0 marks the String id as primary key; ordinals 1 and 2 are the row offsets of
         * name and create_time, and each bind slot is its ordinal plus one.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "id");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
        public final static Property CreateTime = new Property(2, long.class, "createTime", false, "create_time");
    }


    public LocalLinkedQuestionDao(DaoConfig config) {
        super(config);
    }
    
    public LocalLinkedQuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // id is TEXT PRIMARY KEY NOT NULL, so inserting an entity whose id is null breaks the NOT
        // NULL constraint. create_time is NOT NULL because it maps to a primitive long.
        db.execSQL("CREATE TABLE " + constraint + "\"linked_question\" (" + //
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"name\" TEXT," + // 1: name
                "\"create_time\" INTEGER NOT NULL );"); // 2: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"linked_question\"";
        db.execSQL(sql);
    }

    @Override    
    public boolean hasKey(LocalLinkedQuestion entity) {
        // Returns true for any entity with a non-null id, whether or not that id is already
        // stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns null for a NULL id column, although the schema forbids NULL ids in stored rows.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    
    
    @Override
    public LocalLinkedQuestion readEntity(Cursor cursor, int offset) {
        // With offset 0, for example, id comes from column 0, name from column 1 (null when NULL),
        // and createTime from column 2, read directly as a long.
        LocalLinkedQuestion entity = new LocalLinkedQuestion( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getLong(offset + 2) // createTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocalLinkedQuestion entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.getLong(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(LocalLinkedQuestion entity, long rowId) {
        // The row id SQLite assigns is ignored, because the key is the entity's own string id and
        // inserting does not change it.
        return entity.getId();
    }
    
    @Override
    public String getKey(LocalLinkedQuestion entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalLinkedQuestion entity) {
        // Clearing first keeps an earlier name out of slot 2 when this entity's name is null, so
        // the column is written as NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getCreateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalLinkedQuestion entity) {
        // Mirrors the DatabaseStatement overload for the platform SQLiteStatement; the two must
        // stay in step.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getCreateTime());
    }    

}
