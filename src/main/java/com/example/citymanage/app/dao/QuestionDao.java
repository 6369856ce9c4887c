package com.example.citymanage.app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.citymanage.module.survey.Option;
import com.example.citymanage.module.survey.Question;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps the survey Question to the QUESTION table. The key is the text _id, which Question builds
 * as answerId + "&" + id, so one answer sheet holds each question once; the option list is stored
 * as JSON text.
 */
public class QuestionDao extends AbstractDao<Question, String> {

    /**
     * Must match the "QUESTION" name written out in createTable and dropTable.
     */
    public static final String TABLENAME = "QUESTION";

    /**
     * Turns the option list into JSON text for the OPTION_LIST column and back; one per DAO,
     * shared by every read and write.
     */
    private final OptionConverter optionListConverter = new OptionConverter();

    /**
     * The ordinal of each Property is its column index in the cursor and in readEntity; the bind
     * index in bindValues is the ordinal plus one.
     */
    public static class Properties {
        /**
         * Arguments: ordinal, Java type, field name, whether it is the key, column name. _id is
         * the only key.
         */
        public final static Property _id = new Property(0, String.class, "_id", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property AnswerId = new Property(2, String.class, "answerId", false, "ANSWER_ID");
        public final static Property QuestionId = new Property(3, String.class, "questionId", false, "QUESTION_ID");
        /**
         * STypeId is a primitive int, so its column is NOT NULL and it is always bound.
         */
        public final static Property STypeId = new Property(4, int.class, "sTypeId", false, "S_TYPE_ID");
        public final static Property SPreRemarks = new Property(5, String.class, "sPreRemarks", false, "S_PRE_REMARKS");
        public final static Property Num = new Property(6, String.class, "num", false, "NUM");
        public final static Property MaxOption = new Property(7, String.class, "maxOption", false, "MAX_OPTION");
        /**
         * Integer rather than int makes the column nullable: a null field stays NULL and reads
         * back as null.
         */
        public final static Property SShow = new Property(8, Integer.class, "sShow", false, "S_SHOW");
        public final static Property SArea = new Property(9, Integer.class, "sArea", false, "S_AREA");
        public final static Property SShowInfo = new Property(10, String.class, "sShowInfo", false, "S_SHOW_INFO");
        public final static Property XShowInfo = new Property(11, String.class, "xShowInfo", false, "X_SHOW_INFO");
        public final static Property Title = new Property(12, String.class, "title", false, "TITLE");
        public final static Property SRequired = new Property(13, Integer.class, "sRequired", false, "S_REQUIRED");
        /**
         * ORDER is an SQL keyword, so its column name is quoted in the SQL here.
         */
        public final static Property Order = new Property(14, Integer.class, "order", false, "ORDER");
        public final static Property FileName = new Property(15, String.class, "fileName", false, "FILE_NAME");
        public final static Property FileUrl = new Property(16, String.class, "fileUrl", false, "FILE_URL");
        public final static Property ShowSubIds = new Property(17, String.class, "showSubIds", false, "SHOW_SUB_IDS");
        /**
         * Declared as String because the column holds the converted JSON text, not the
         * List<Option> the entity carries.
         */
        public final static Property OptionList = new Property(18, String.class, "optionList", false, "OPTION_LIST");
    }

    public QuestionDao(DaoConfig config) {
        super(config);
    }

    /**
     * With the session, loaded entities go into the session's identity cache.
     */
    public QuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // _id is a text key that must be set: inserting a Question whose _id is null fails on NOT
        // NULL. S_TYPE_ID is NOT NULL to match the primitive int, and "ORDER" is quoted since
        // unquoted it would be a syntax error. With IF NOT EXISTS an existing table is kept as it
        // is, even if its columns differ from these.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must match the Property ordinals, bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"QUESTION\" (" +
                "\"_id\" TEXT PRIMARY KEY NOT NULL ," + // 0: _id
                "\"ID\" TEXT," + // 1: id
                "\"ANSWER_ID\" TEXT," + // 2: answerId
                "\"QUESTION_ID\" TEXT," + // 3: questionId
                "\"S_TYPE_ID\" INTEGER NOT NULL ," + // 4: sTypeId
                "\"S_PRE_REMARKS\" TEXT," + // 5: sPreRemarks
                "\"NUM\" TEXT," + // 6: num
                "\"MAX_OPTION\" TEXT," + // 7: maxOption
                "\"S_SHOW\" INTEGER," + // 8: sShow
                "\"S_AREA\" INTEGER," + // 9: sArea
                "\"S_SHOW_INFO\" TEXT," + // 10: sShowInfo
                "\"X_SHOW_INFO\" TEXT," + // 11: xShowInfo
                "\"TITLE\" TEXT," + // 12: title
                "\"S_REQUIRED\" INTEGER," + // 13: sRequired
                "\"ORDER\" INTEGER," + // 14: order
                "\"FILE_NAME\" TEXT," + // 15: fileName
                "\"FILE_URL\" TEXT," + // 16: fileUrl
                "\"SHOW_SUB_IDS\" TEXT," + // 17: showSubIds
                "\"OPTION_LIST\" TEXT);"); // 18: optionList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false a missing table makes this throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUESTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Question entity) {
        // Clearing first makes every null field that is skipped below stay NULL.
        stmt.clearBindings();

        String _id = entity.get_id();
        if (_id != null) {
            // Bind indexes start at 1: column ordinal 0 binds at 1, so every index here is ordinal
            // + 1.
            stmt.bindString(1, _id);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String answerId = entity.getAnswerId();
        if (answerId != null) {
            stmt.bindString(3, answerId);
        }

        String questionId = entity.getQuestionId();
        if (questionId != null) {
            stmt.bindString(4, questionId);
        }
        // Always bound, so a Question whose sTypeId was never set stores 0.
        stmt.bindLong(5, entity.getSTypeId());

        String sPreRemarks = entity.getSPreRemarks();
        if (sPreRemarks != null) {
            stmt.bindString(6, sPreRemarks);
        }

        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(7, num);
        }

        String maxOption = entity.getMaxOption();
        if (maxOption != null) {
            stmt.bindString(8, maxOption);
        }

        Integer sShow = entity.getSShow();
        if (sShow != null) {
            // Unboxed into bindLong; the nullable Integer columns bind only when set.
            stmt.bindLong(9, sShow);
        }

        Integer sArea = entity.getSArea();
        if (sArea != null) {
            stmt.bindLong(10, sArea);
        }

        String sShowInfo = entity.getSShowInfo();
        if (sShowInfo != null) {
            stmt.bindString(11, sShowInfo);
        }

        String xShowInfo = entity.getXShowInfo();
        if (xShowInfo != null) {
            stmt.bindString(12, xShowInfo);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(13, title);
        }

        Integer sRequired = entity.getSRequired();
        if (sRequired != null) {
            stmt.bindLong(14, sRequired);
        }

        Integer order = entity.getOrder();
        if (order != null) {
            stmt.bindLong(15, order);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(16, fileName);
        }

        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(17, fileUrl);
        }

        String showSubIds = entity.getShowSubIds();
        if (showSubIds != null) {
            stmt.bindString(18, showSubIds);
        }

        List<Option> optionList = entity.getOptionList();
        if (optionList != null) {
            // an empty list converts to null and is left unbound (NULL)
            String optionListValue = optionListConverter.convertToDatabaseValue(optionList);
            if (optionListValue != null) {
                // 19 is the last column, OPTION_LIST at ordinal 18.
                stmt.bindString(19, optionListValue);
            }
        }
    }

    /**
     * Same binding as the DatabaseStatement version, for the platform SQLiteStatement; the two
     * must be kept identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Question entity) {
        // Cleared first for the same reason: a skipped null field must stay NULL rather than keep
        // an earlier row's value.
        stmt.clearBindings();

        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String answerId = entity.getAnswerId();
        if (answerId != null) {
            stmt.bindString(3, answerId);
        }

        String questionId = entity.getQuestionId();
        if (questionId != null) {
            stmt.bindString(4, questionId);
        }
        stmt.bindLong(5, entity.getSTypeId());

        String sPreRemarks = entity.getSPreRemarks();
        if (sPreRemarks != null) {
            stmt.bindString(6, sPreRemarks);
        }

        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(7, num);
        }

        String maxOption = entity.getMaxOption();
        if (maxOption != null) {
            stmt.bindString(8, maxOption);
        }

        Integer sShow = entity.getSShow();
        if (sShow != null) {
            stmt.bindLong(9, sShow);
        }

        Integer sArea = entity.getSArea();
        if (sArea != null) {
            stmt.bindLong(10, sArea);
        }

        String sShowInfo = entity.getSShowInfo();
        if (sShowInfo != null) {
            stmt.bindString(11, sShowInfo);
        }

        String xShowInfo = entity.getXShowInfo();
        if (xShowInfo != null) {
            stmt.bindString(12, xShowInfo);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(13, title);
        }

        Integer sRequired = entity.getSRequired();
        if (sRequired != null) {
            stmt.bindLong(14, sRequired);
        }

        Integer order = entity.getOrder();
        if (order != null) {
            stmt.bindLong(15, order);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(16, fileName);
        }

        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(17, fileUrl);
        }

        String showSubIds = entity.getShowSubIds();
        if (showSubIds != null) {
            stmt.bindString(18, showSubIds);
        }

        List<Option> optionList = entity.getOptionList();
        if (optionList != null) {
            String optionListValue = optionListConverter.convertToDatabaseValue(optionList);
            if (optionListValue != null) {
                stmt.bindString(19, optionListValue);
            }
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor (0 for a plain query); the key
        // is its first column.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Question readEntity(Cursor cursor, int offset) {
        // Constructor argument order follows the column ordinals; nullable columns are checked for
        // NULL first, while sTypeId is read directly and so gives 0 if missing.
        Question entity = new Question( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // answerId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // questionId
                cursor.getInt(offset + 4), // sTypeId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sPreRemarks
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // num
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // maxOption
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // sShow
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // sArea
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sShowInfo
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // xShowInfo
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // title
                cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // sRequired
                cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // order
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // fileName
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // fileUrl
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // showSubIds
                cursor.isNull(offset + 18) ? null : optionListConverter.convertToEntityProperty(cursor.getString(offset + 18)) // optionList
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Question entity, int offset) {
        // Overwrites every field of the given entity, so a field that is NULL in the row becomes
        // null in the object.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAnswerId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuestionId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSTypeId(cursor.getInt(offset + 4));
        entity.setSPreRemarks(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNum(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMaxOption(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSShow(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setSArea(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setSShowInfo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setXShowInfo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTitle(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSRequired(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setOrder(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setFileName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFileUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setShowSubIds(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // A NULL column gives a null list, not an empty one; since an empty list is stored as
        // NULL, it comes back as null.
        entity.setOptionList(cursor.isNull(offset + 18) ? null : optionListConverter.convertToEntityProperty(cursor.getString(offset + 18)));
    }

    /**
     * The key is text, not the row id, so the entity's key is left as it is after an insert.
     */
    @Override
    protected final String updateKeyAfterInsert(Question entity, long rowId) {
        return entity.get_id();
    }

    @Override
    public String getKey(Question entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Question entity) {
        // entity must not be null here, unlike getKey; a null _id means the Question has no key
        // yet.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets the framework refresh a Question already in memory in place, through the
        // readEntity that fills an existing object.
        return true;
    }

}
