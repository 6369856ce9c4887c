package com.example.citymanage.app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.citymanage.app.data.entity.SurveyInfo;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps SurveyInfo to the SURVEY_INFO table, keyed by the answer sheet id; the audio file list is
 * stored as JSON text.
 */
public class SurveyInfoDao extends AbstractDao<SurveyInfo, String> {

    public static final String TABLENAME = "SURVEY_INFO";

    /**
     * One converter per DAO instance, shared by both bindValues versions and both readEntity
     * versions.
     */
    private final AudioConverter audioListConverter = new AudioConverter();

    /**
     * The ordinal of each Property is its column index in the cursor and in readEntity; the bind
     * index in bindValues is the ordinal plus one.
     */
    public static class Properties {
        /**
         * The text id is the primary key (the true flag), which is why the DAO is typed
         * AbstractDao<SurveyInfo, String>.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property QuestionId = new Property(1, String.class, "questionId", false, "QUESTION_ID");
        public final static Property AppUserId = new Property(2, String.class, "appUserId", false, "APP_USER_ID");
        /**
         * The primitive properties map to NOT NULL columns and are read without an isNull check.
         */
        public final static Property AccessDuration = new Property(3, long.class, "accessDuration", false, "ACCESS_DURATION");
        public final static Property Duration = new Property(4, long.class, "duration", false, "DURATION");
        public final static Property LastPosition = new Property(5, int.class, "lastPosition", false, "LAST_POSITION");
        public final static Property AudioList = new Property(6, String.class, "audioList", false, "AUDIO_LIST");
    }

    public SurveyInfoDao(DaoConfig config) {
        super(config);
    }

    public SurveyInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, createTable can run on every open without failing on an existing
        // table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must match the Property ordinals, bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"SURVEY_INFO\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"QUESTION_ID\" TEXT," + // 1: questionId
                "\"APP_USER_ID\" TEXT," + // 2: appUserId
                "\"ACCESS_DURATION\" INTEGER NOT NULL ," + // 3: accessDuration
                "\"DURATION\" INTEGER NOT NULL ," + // 4: duration
                "\"LAST_POSITION\" INTEGER NOT NULL ," + // 5: lastPosition
                "\"AUDIO_LIST\" TEXT);"); // 6: audioList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SURVEY_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SurveyInfo entity) {
        // Clearing first makes every null field that is skipped below stay NULL.
        stmt.clearBindings();

        // ID is PRIMARY KEY NOT NULL, so an entity whose id is null leaves parameter 1 NULL and
        // SQLite rejects the insert.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String questionId = entity.getQuestionId();
        if (questionId != null) {
            stmt.bindString(2, questionId);
        }

        String appUserId = entity.getAppUserId();
        if (appUserId != null) {
            stmt.bindString(3, appUserId);
        }
        // The primitive fields are always bound; an unset duration or position is stored as 0, not
        // NULL.
        stmt.bindLong(4, entity.getAccessDuration());
        stmt.bindLong(5, entity.getDuration());
        stmt.bindLong(6, entity.getLastPosition());

        List<String> audioList = entity.getAudioList();
        if (audioList != null) {
            // an empty list converts to null and is left unbound (NULL)
            String audioListValue = audioListConverter.convertToDatabaseValue(audioList);
            if (audioListValue != null) {
                stmt.bindString(7, audioListValue);
            }
        }
    }

    /**
     * Same binding as the DatabaseStatement version, for the platform SQLiteStatement; the two
     * must be kept identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SurveyInfo entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String questionId = entity.getQuestionId();
        if (questionId != null) {
            stmt.bindString(2, questionId);
        }

        String appUserId = entity.getAppUserId();
        if (appUserId != null) {
            stmt.bindString(3, appUserId);
        }
        stmt.bindLong(4, entity.getAccessDuration());
        stmt.bindLong(5, entity.getDuration());
        stmt.bindLong(6, entity.getLastPosition());

        List<String> audioList = entity.getAudioList();
        if (audioList != null) {
            String audioListValue = audioListConverter.convertToDatabaseValue(audioList);
            if (audioListValue != null) {
                stmt.bindString(7, audioListValue);
            }
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the cursor, so it is read at
        // offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public SurveyInfo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. Each index is offset plus the
        // Property ordinal, e.g. lastPosition at offset 2 is column 7.
        SurveyInfo entity = new SurveyInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // questionId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // appUserId
                cursor.getLong(offset + 3), // accessDuration
                cursor.getLong(offset + 4), // duration
                cursor.getInt(offset + 5), // lastPosition
                cursor.isNull(offset + 6) ? null : audioListConverter.convertToEntityProperty(cursor.getString(offset + 6)) // audioList
        );
        return entity;
    }

    /**
     * This version refills an existing entity in place, overwriting every field including the id.
     */
    @Override
    public void readEntity(Cursor cursor, SurveyInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setQuestionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAppUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAccessDuration(cursor.getLong(offset + 3));
        entity.setDuration(cursor.getLong(offset + 4));
        entity.setLastPosition(cursor.getInt(offset + 5));
        entity.setAudioList(cursor.isNull(offset + 6) ? null : audioListConverter.convertToEntityProperty(cursor.getString(offset + 6)));
    }

    /**
     * The key is the text id, not the row id, so the entity's key is left as it is after an
     * insert.
     */
    @Override
    protected final String updateKeyAfterInsert(SurveyInfo entity, long rowId) {
        return entity.getId();
    }

    @Override
    public String getKey(SurveyInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SurveyInfo entity) {
        // The entity must be non-null here; only getKey accepts null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
