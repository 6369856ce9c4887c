/*
 * Maps GJQuestion entities to rows of the GJQUESTION table for greenDAO. It creates and drops the
 * table, binds each entity's fields to statement parameters for writes, and rebuilds entities from
 * cursor rows for reads. Property ordinals, cursor offsets and bind indices all follow one column
 * order, with bind indices one higher because statement parameters start at 1. Primitive fields
 * map to NOT NULL integer columns, with booleans stored as 1 or 0. Strings and the two lists may
 * be NULL; the lists are stored as JSON text through the converter fields.
 */
package com.example.citymanage.app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.citymanage.app.data.entity.GJAnswer;
import com.example.citymanage.app.data.entity.GJQuestion;
import com.example.citymanage.app.data.entity.Remark;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class GJQuestionDao extends AbstractDao<GJQuestion, Long> {

    /**
     * The table name is also written out literally in createTable and dropTable, so a rename must
     * change all three.
     */
    public static final String TABLENAME = "GJQUESTION";

    /**
     * One converter instance per DAO, reused for every row read and written.
     */
    private final AnswerConverter answerListConverter = new AnswerConverter();
    private final RemarkConverter remarkListConverter = new RemarkConverter();

    /**
     * Each Property gives the column position, Java type, field name, primary-key flag and column
     * name. The position is the offset the cursor reads use, so a new column must be appended and
     * numbered the same way in every method below.
     */
    public static class Properties {
        /**
         * The only key column; readKey and getKey return its value as the DAO key.
         */
        public final static Property _id = new Property(0, long.class, "_id", true, "_id");
        /**
         * questionId is a column separate from the _id key with no unique constraint, so several
         * rows may share one questionId.
         */
        public final static Property QuestionId = new Property(1, long.class, "questionId", false, "QUESTION_ID");
        public final static Property Standard = new Property(2, String.class, "standard", false, "STANDARD");
        public final static Property EvalId = new Property(3, int.class, "evalId", false, "EVAL_ID");
        public final static Property FileNum = new Property(4, int.class, "fileNum", false, "FILE_NUM");
        public final static Property PointId = new Property(5, int.class, "pointId", false, "POINT_ID");
        public final static Property ContentId = new Property(6, int.class, "contentId", false, "CONTENT_ID");
        public final static Property CanSub = new Property(7, boolean.class, "canSub", false, "CAN_SUB");
        public final static Property TypeId = new Property(8, int.class, "typeId", false, "TYPE_ID");
        public final static Property QuestionType = new Property(9, int.class, "questionType", false, "QUESTION_TYPE");
        public final static Property Finish = new Property(10, boolean.class, "finish", false, "FINISH");
        public final static Property Content = new Property(11, String.class, "content", false, "CONTENT");
        public final static Property FirstContent = new Property(12, String.class, "firstContent", false, "FIRST_CONTENT");
        public final static Property Remarks = new Property(13, String.class, "remarks", false, "REMARKS");
        public final static Property Sort = new Property(14, int.class, "sort", false, "SORT");
        /**
         * ANSWER_LIST holds the JSON text from AnswerConverter, so the property type is String
         * even though the entity field is a list.
         */
        public final static Property AnswerList = new Property(15, String.class, "answerList", false, "ANSWER_LIST");
        public final static Property RemarkList = new Property(16, String.class, "remarkList", false, "REMARK_LIST");
        public final static Property Remark = new Property(17, String.class, "remark", false, "REMARK");
        public final static Property Opinion = new Property(18, String.class, "opinion", false, "OPINION");
        public final static Property Update = new Property(19, boolean.class, "update", false, "UPDATE");
    }

    /**
     * Constructor without a session; DaoSession uses the two-argument form.
     */
    public GJQuestionDao(DaoConfig config) {
        super(config);
    }

    public GJQuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every name is double-quoted because UPDATE, the last column, is an SQL keyword and would
        // not parse bare. Primitive fields get NOT NULL because they always have a value to bind.
        db.execSQL("CREATE TABLE " + constraint + "\"GJQUESTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: _id
                "\"QUESTION_ID\" INTEGER NOT NULL ," + // 1: questionId
                "\"STANDARD\" TEXT," + // 2: standard
                "\"EVAL_ID\" INTEGER NOT NULL ," + // 3: evalId
                "\"FILE_NUM\" INTEGER NOT NULL ," + // 4: fileNum
                "\"POINT_ID\" INTEGER NOT NULL ," + // 5: pointId
                "\"CONTENT_ID\" INTEGER NOT NULL ," + // 6: contentId
                "\"CAN_SUB\" INTEGER NOT NULL ," + // 7: canSub
                "\"TYPE_ID\" INTEGER NOT NULL ," + // 8: typeId
                "\"QUESTION_TYPE\" INTEGER NOT NULL ," + // 9: questionType
                "\"FINISH\" INTEGER NOT NULL ," + // 10: finish
                "\"CONTENT\" TEXT," + // 11: content
                "\"FIRST_CONTENT\" TEXT," + // 12: firstContent
                "\"REMARKS\" TEXT," + // 13: remarks
                "\"SORT\" INTEGER NOT NULL ," + // 14: sort
                "\"ANSWER_LIST\" TEXT," + // 15: answerList
                "\"REMARK_LIST\" TEXT," + // 16: remarkList
                "\"REMARK\" TEXT," + // 17: remark
                "\"OPINION\" TEXT," + // 18: opinion
                "\"UPDATE\" INTEGER NOT NULL );"); // 19: update
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GJQUESTION\"";
        db.execSQL(sql);
    }

    /**
     * Writes each field into the insert or update statement. The SQLiteStatement overload below
     * binds the same values, so any change must be made in both.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GJQuestion entity) {
        // Clearing first matters on a reused statement: a null field that is skipped must stay
        // NULL and not keep the previous entity's binding.
        stmt.clearBindings();
        // The primitive id is always bound, so an insert uses the entity's own _id as the primary
        // key rather than letting SQLite choose one.
        stmt.bindLong(1, entity.get_id());
        stmt.bindLong(2, entity.getQuestionId());

        // Nullable text fields are bound only when present; left unbound, they are stored as NULL.
        String standard = entity.getStandard();
        if (standard != null) {
            stmt.bindString(3, standard);
        }
        stmt.bindLong(4, entity.getEvalId());
        stmt.bindLong(5, entity.getFileNum());
        stmt.bindLong(6, entity.getPointId());
        stmt.bindLong(7, entity.getContentId());
        // Booleans become 1 or 0; readEntity turns them back with a nonzero test.
        stmt.bindLong(8, entity.getCanSub() ? 1L : 0L);
        stmt.bindLong(9, entity.getTypeId());
        stmt.bindLong(10, entity.getQuestionType());
        stmt.bindLong(11, entity.getFinish() ? 1L : 0L);

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(12, content);
        }

        String firstContent = entity.getFirstContent();
        if (firstContent != null) {
            stmt.bindString(13, firstContent);
        }

        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(14, remarks);
        }
        // sort is a primitive int, so it is always bound and its column is never NULL.
        stmt.bindLong(15, entity.getSort());

        List<GJAnswer> answerList = entity.getAnswerList();
        if (answerList != null) {
            // an empty list converts to null and is left unbound (NULL)
            String answerListValue = answerListConverter.convertToDatabaseValue(answerList);
            if (answerListValue != null) {
                stmt.bindString(16, answerListValue);
            }
        }

        List<Remark> remarkList = entity.getRemarkList();
        if (remarkList != null) {
            stmt.bindString(17, remarkListConverter.convertToDatabaseValue(remarkList));
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(18, remark);
        }

        String opinion = entity.getOpinion();
        if (opinion != null) {
            stmt.bindString(19, opinion);
        }
        // The last parameter, 20, matches property ordinal 19 and the twentieth column in
        // createTable.
        stmt.bindLong(20, entity.getUpdate() ? 1L : 0L);
    }

    /**
     * Same binding as the DatabaseStatement version, for the plain Android statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GJQuestion entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.get_id());
        stmt.bindLong(2, entity.getQuestionId());

        String standard = entity.getStandard();
        if (standard != null) {
            stmt.bindString(3, standard);
        }
        stmt.bindLong(4, entity.getEvalId());
        stmt.bindLong(5, entity.getFileNum());
        stmt.bindLong(6, entity.getPointId());
        stmt.bindLong(7, entity.getContentId());
        stmt.bindLong(8, entity.getCanSub() ? 1L : 0L);
        stmt.bindLong(9, entity.getTypeId());
        stmt.bindLong(10, entity.getQuestionType());
        stmt.bindLong(11, entity.getFinish() ? 1L : 0L);

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(12, content);
        }

        String firstContent = entity.getFirstContent();
        if (firstContent != null) {
            stmt.bindString(13, firstContent);
        }

        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(14, remarks);
        }
        stmt.bindLong(15, entity.getSort());

        List<GJAnswer> answerList = entity.getAnswerList();
        if (answerList != null) {
            // an empty list converts to null and is left unbound (NULL)
            String answerListValue = answerListConverter.convertToDatabaseValue(answerList);
            if (answerListValue != null) {
                stmt.bindString(16, answerListValue);
            }
        }

        List<Remark> remarkList = entity.getRemarkList();
        if (remarkList != null) {
            stmt.bindString(17, remarkListConverter.convertToDatabaseValue(remarkList));
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(18, remark);
        }

        String opinion = entity.getOpinion();
        if (opinion != null) {
            stmt.bindString(19, opinion);
        }
        stmt.bindLong(20, entity.getUpdate() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row segment that starts at offset, which is _id.
        return cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public GJQuestion readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row, with arguments in column order, so offset plus n reads
        // column n; for example, offset plus 15 is ANSWER_LIST. Nullable columns are tested with
        // isNull first, so SQL NULL becomes Java null without calling the converters.
        GJQuestion entity = new GJQuestion( //
                cursor.getLong(offset + 0), // _id
                cursor.getLong(offset + 1), // questionId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // standard
                cursor.getInt(offset + 3), // evalId
                cursor.getInt(offset + 4), // fileNum
                cursor.getInt(offset + 5), // pointId
                cursor.getInt(offset + 6), // contentId
                cursor.getShort(offset + 7) != 0, // canSub
                cursor.getInt(offset + 8), // typeId
                cursor.getInt(offset + 9), // questionType
                cursor.getShort(offset + 10) != 0, // finish
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // content
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // firstContent
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // remarks
                cursor.getInt(offset + 14), // sort
                cursor.isNull(offset + 15) ? null : answerListConverter.convertToEntityProperty(cursor.getString(offset + 15)), // answerList
                cursor.isNull(offset + 16) ? null : remarkListConverter.convertToEntityProperty(cursor.getString(offset + 16)), // remarkList
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // remark
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // opinion
                cursor.getShort(offset + 19) != 0 // update
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row, reading the same columns as the
     * constructor form; keep the two in step when columns change.
     */
    @Override
    public void readEntity(Cursor cursor, GJQuestion entity, int offset) {
        entity.set_id(cursor.getLong(offset + 0));
        entity.setQuestionId(cursor.getLong(offset + 1));
        entity.setStandard(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEvalId(cursor.getInt(offset + 3));
        entity.setFileNum(cursor.getInt(offset + 4));
        entity.setPointId(cursor.getInt(offset + 5));
        entity.setContentId(cursor.getInt(offset + 6));
        entity.setCanSub(cursor.getShort(offset + 7) != 0);
        entity.setTypeId(cursor.getInt(offset + 8));
        entity.setQuestionType(cursor.getInt(offset + 9));
        entity.setFinish(cursor.getShort(offset + 10) != 0);
        entity.setContent(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFirstContent(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRemarks(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSort(cursor.getInt(offset + 14));
        // A NULL column sets the list to null, which is also what an empty list reads back as
        // after a save.
        entity.setAnswerList(cursor.isNull(offset + 15) ? null : answerListConverter.convertToEntityProperty(cursor.getString(offset + 15)));
        entity.setRemarkList(cursor.isNull(offset + 16) ? null : remarkListConverter.convertToEntityProperty(cursor.getString(offset + 16)));
        entity.setRemark(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setOpinion(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // Any nonzero stored value counts as true, matching the 1 that bindValues writes.
        entity.setUpdate(cursor.getShort(offset + 19) != 0);
    }

    /**
     * After an insert, the new row id is written into the entity, so the object and its row share
     * the same key.
     */
    @Override
    protected final Long updateKeyAfterInsert(GJQuestion entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GJQuestion entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GJQuestion entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
