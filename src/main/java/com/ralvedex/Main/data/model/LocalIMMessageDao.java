/*
 * greenDAO data access object that maps the LocalIMMessage entity to the im_message SQLite table
 * with a Long key. It creates and drops the table, binds entity fields into insert and update
 * statements, and rebuilds entities from cursor rows. Column position ties these methods together.
 * The Property ordinal, the CREATE TABLE column order, the cursor offset in readEntity and
 * readKey, and the one-based bind index (ordinal plus one) must all agree. Adding or reordering a
 * column means changing every one of them.
 */
package com.ralvedex.Main.data.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "im_message".*/
public class LocalIMMessageDao extends AbstractDao<LocalIMMessage, Long> {

    public static final String TABLENAME = "im_message";

    /**
     * Properties of entity LocalIMMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, entity field name, primary-key flag and
         * column name; the ordinal is the column's position used by readEntity and bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Content = new Property(1, String.class, "content", false, "content");
        public final static Property MsgType = new Property(2, int.class, "msgType", false, "msg_type");
        public final static Property SentFlag = new Property(3, int.class, "sentFlag", false, "sent_flag");
        public final static Property ContentType = new Property(4, int.class, "contentType", false, "content_type");
        public final static Property LinkId = new Property(5, String.class, "linkId", false, "link_id");
        public final static Property Type = new Property(6, int.class, "type", false, "type");
        public final static Property Utime = new Property(7, long.class, "utime", false, "utime");
        public final static Property UserId = new Property(8, String.class, "userId", false, "user_id");
    }


    public LocalIMMessageDao(DaoConfig config) {
        super(config);
    }
    
    public LocalIMMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns backed by Java primitives are NOT NULL, while content, link_id and user_id stay
        // nullable like their String fields. Because id is INTEGER PRIMARY KEY AUTOINCREMENT,
        // SQLite assigns it on insert when it is left NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"im_message\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"content\" TEXT," + // 1: content
                "\"msg_type\" INTEGER NOT NULL ," + // 2: msgType
                "\"sent_flag\" INTEGER NOT NULL ," + // 3: sentFlag
                "\"content_type\" INTEGER NOT NULL ," + // 4: contentType
                "\"link_id\" TEXT," + // 5: linkId
                "\"type\" INTEGER NOT NULL ," + // 6: type
                "\"utime\" INTEGER NOT NULL ," + // 7: utime
                "\"user_id\" TEXT);"); // 8: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"im_message\"";
        db.execSQL(sql);
    }

    @Override    
    public boolean hasKey(LocalIMMessage entity) {
        // An entity with a null id counts as not yet stored; it receives its id from the row id
        // after insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the first column of this entity's block, so offset must point at the id column; a
        // NULL there gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    @Override
    public LocalIMMessage readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus ordinal; for example, with offset 3, content comes
        // from cursor column 4 and userId from column 11. Nullable text columns go through isNull
        // so NULL becomes null, while NOT NULL columns are read directly.
        LocalIMMessage entity = new LocalIMMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
            cursor.getInt(offset + 2), // msgType
            cursor.getInt(offset + 3), // sentFlag
            cursor.getInt(offset + 4), // contentType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // linkId
            cursor.getInt(offset + 6), // type
            cursor.getLong(offset + 7), // utime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // userId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocalIMMessage entity, int offset) {
        // Fills an existing entity in place, using the same column order as the constructing
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMsgType(cursor.getInt(offset + 2));
        entity.setSentFlag(cursor.getInt(offset + 3));
        entity.setContentType(cursor.getInt(offset + 4));
        entity.setLinkId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.getInt(offset + 6));
        entity.setUtime(cursor.getLong(offset + 7));
        entity.setUserId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LocalIMMessage entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the id equals SQLite's row id, so copying rowId into
        // the entity gives it its stored key, and hasKey then returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LocalIMMessage entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalIMMessage entity) {
        // When a statement is reused, SQLite keeps earlier bindings. A null content, linkId or
        // userId is simply not bound, so without this reset the previous entity's value would stay
        // in that slot instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indices are one-based, one more than the Property ordinal. A null id leaves
            // slot 1 NULL, so SQLite assigns a new id.
            stmt.bindLong(1, id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        stmt.bindLong(3, entity.getMsgType());
        stmt.bindLong(4, entity.getSentFlag());
        stmt.bindLong(5, entity.getContentType());
 
        String linkId = entity.getLinkId();
        if (linkId != null) {
            stmt.bindString(6, linkId);
        }
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getUtime());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(9, userId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalIMMessage entity) {
        // Same bindings as the DatabaseStatement overload, but for the platform SQLiteStatement.
        // The two must stay identical, or the written row would depend on which statement type
        // greenDAO passes in.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        stmt.bindLong(3, entity.getMsgType());
        stmt.bindLong(4, entity.getSentFlag());
        stmt.bindLong(5, entity.getContentType());
 
        String linkId = entity.getLinkId();
        if (linkId != null) {
            stmt.bindString(6, linkId);
        }
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getUtime());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(9, userId);
        }
    }    

}
