/*
 * Maps ChartStandardData objects to rows of the chart_standard_data SQLite table through
 * greenDAO's AbstractDao, keyed by the Long id column. createTable and dropTable manage the
 * schema. The two bindValues overloads copy an entity's twelve fields into statement parameters
 * for writes, and readKey and both readEntity methods copy cursor columns back. Column order is
 * the shared contract: Properties ordinals, the CREATE TABLE list, bind indexes and cursor offsets
 * all follow one sequence, so adding or moving a column means changing every one of them together.
 */
package com.ralvedex.Main.data.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "chart_standard_data".
*/
public class ChartStandardDataDao extends AbstractDao<ChartStandardData, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable, which spell it out instead of
     * using this constant.
     */
    public static final String TABLENAME = "chart_standard_data";

    /**
     * Properties of entity ChartStandardData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position, used as the cursor offset in readEntity and,
         * plus one, as the bind index in bindValues; true marks id as primary key, and the last
         * argument is the SQL column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property GrowthStandard = new Property(1, String.class, "growthStandard", false, "growth_standard");
        public final static Property GrowthDataTypeEnum = new Property(2, String.class, "growthDataTypeEnum", false, "growth_data_type_enum");
        public final static Property PerAge = new Property(3, Integer.class, "perAge", false, "per_age");
        public final static Property Gender = new Property(4, String.class, "gender", false, "gender");
        public final static Property P3 = new Property(5, Double.class, "p3", false, "p3");
        public final static Property P10 = new Property(6, Double.class, "p10", false, "p10");
        public final static Property P25 = new Property(7, Double.class, "p25", false, "p25");
        public final static Property P50 = new Property(8, Double.class, "p50", false, "p50");
        public final static Property P75 = new Property(9, Double.class, "p75", false, "p75");
        public final static Property P90 = new Property(10, Double.class, "p90", false, "p90");
        public final static Property P97 = new Property(11, Double.class, "p97", false, "p97");
    }


    public ChartStandardDataDao(DaoConfig config) {
        super(config);
    }
    
    public ChartStandardDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY AUTOINCREMENT makes SQLite assign a fresh, never-reused id when a
        // row is inserted with a NULL id. No other column has a NOT NULL constraint, matching the
        // nullable entity fields.
        db.execSQL("CREATE TABLE " + constraint + "\"chart_standard_data\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"growth_standard\" TEXT," + // 1: growthStandard
                "\"growth_data_type_enum\" TEXT," + // 2: growthDataTypeEnum
                "\"per_age\" INTEGER," + // 3: perAge
                "\"gender\" TEXT," + // 4: gender
                "\"p3\" REAL," + // 5: p3
                "\"p10\" REAL," + // 6: p10
                "\"p25\" REAL," + // 7: p25
                "\"p50\" REAL," + // 8: p50
                "\"p75\" REAL," + // 9: p75
                "\"p90\" REAL," + // 10: p90
                "\"p97\" REAL);"); // 11: p97
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true avoids an error when the table is already gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"chart_standard_data\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ChartStandardData entity) {
        // A statement can be reused for several entities, and null fields below are skipped rather
        // than bound, so clearing first is what leaves them NULL instead of carrying the previous
        // entity's value.
        stmt.clearBindings();
 
        // Bind indexes are 1-based and equal the Properties ordinal plus one; a null id stays
        // unbound, so SQLite assigns the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String growthStandard = entity.getGrowthStandard();
        if (growthStandard != null) {
            stmt.bindString(2, growthStandard);
        }
 
        String growthDataTypeEnum = entity.getGrowthDataTypeEnum();
        if (growthDataTypeEnum != null) {
            stmt.bindString(3, growthDataTypeEnum);
        }
 
        // The Integer age is widened to long because SQLite statements bind integers only as long.
        Integer perAge = entity.getPerAge();
        if (perAge != null) {
            stmt.bindLong(4, perAge);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(5, gender);
        }
 
        Double p3 = entity.getP3();
        if (p3 != null) {
            stmt.bindDouble(6, p3);
        }
 
        Double p10 = entity.getP10();
        if (p10 != null) {
            stmt.bindDouble(7, p10);
        }
 
        Double p25 = entity.getP25();
        if (p25 != null) {
            stmt.bindDouble(8, p25);
        }
 
        // Example of the index rule: p50 has ordinal 8, so it binds at index 9 here and is read
        // back at offset + 8.
        Double p50 = entity.getP50();
        if (p50 != null) {
            stmt.bindDouble(9, p50);
        }
 
        Double p75 = entity.getP75();
        if (p75 != null) {
            stmt.bindDouble(10, p75);
        }
 
        Double p90 = entity.getP90();
        if (p90 != null) {
            stmt.bindDouble(11, p90);
        }
 
        Double p97 = entity.getP97();
        if (p97 != null) {
            stmt.bindDouble(12, p97);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; the two
     * must stay identical or rows written through the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChartStandardData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String growthStandard = entity.getGrowthStandard();
        if (growthStandard != null) {
            stmt.bindString(2, growthStandard);
        }
 
        String growthDataTypeEnum = entity.getGrowthDataTypeEnum();
        if (growthDataTypeEnum != null) {
            stmt.bindString(3, growthDataTypeEnum);
        }
 
        Integer perAge = entity.getPerAge();
        if (perAge != null) {
            stmt.bindLong(4, perAge);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(5, gender);
        }
 
        Double p3 = entity.getP3();
        if (p3 != null) {
            stmt.bindDouble(6, p3);
        }
 
        Double p10 = entity.getP10();
        if (p10 != null) {
            stmt.bindDouble(7, p10);
        }
 
        Double p25 = entity.getP25();
        if (p25 != null) {
            stmt.bindDouble(8, p25);
        }
 
        Double p50 = entity.getP50();
        if (p50 != null) {
            stmt.bindDouble(9, p50);
        }
 
        Double p75 = entity.getP75();
        if (p75 != null) {
            stmt.bindDouble(10, p75);
        }
 
        Double p90 = entity.getP90();
        if (p90 != null) {
            stmt.bindDouble(11, p90);
        }
 
        Double p97 = entity.getP97();
        if (p97 != null) {
            stmt.bindDouble(12, p97);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor position of this entity's first column, which is nonzero when a
        // query returns other columns first; checking isNull keeps a NULL id as null rather than a
        // number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChartStandardData readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull because a numeric Cursor getter on a NULL column does
        // not return null; values go positionally into the full constructor, so their order must
        // match its parameters.
        ChartStandardData entity = new ChartStandardData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // growthStandard
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // growthDataTypeEnum
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // perAge
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // gender
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // p3
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // p10
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // p25
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // p50
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // p75
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // p90
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11) // p97
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChartStandardData entity, int offset) {
        // Overwrites every field of an existing instance, setting null where a column is NULL, so
        // no value from an earlier load survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGrowthStandard(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGrowthDataTypeEnum(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPerAge(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setGender(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setP3(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setP10(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setP25(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setP50(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setP75(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setP90(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setP97(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ChartStandardData entity, long rowId) {
        // rowId is the id SQLite assigned on insert, and writing it into the entity lets later
        // key-based calls find the row; the first insert into an empty table, for example, returns
        // 1 and sets id to 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChartStandardData entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    } 

    @Override
    public boolean hasKey(ChartStandardData entity) {
        // Unlike getKey this reads the id directly, so the entity must not be null; true means the
        // id was set by a caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that existing instances may be changed in place, as the
        // readEntity overload taking an entity does.
        return true;
    }
    
}
