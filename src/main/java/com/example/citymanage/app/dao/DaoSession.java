/*
 * Builds one DAO for each of three entity types from a shared map of configs and holds them for
 * one database. Each config is cloned and given its own identity scope before its DAO is made from
 * it. Each DAO is then registered under its entity class, so the session can route generic calls
 * by class. clear empties all three scopes.
 */
package com.example.citymanage.app.dao;

import com.example.citymanage.app.data.entity.GJQuestion;
import com.example.citymanage.app.data.entity.SurveyInfo;
import com.example.citymanage.module.survey.Question;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig gJQuestionDaoConfig;
    private final DaoConfig surveyInfoDaoConfig;
    private final DaoConfig questionDaoConfig;

    private final GJQuestionDao gJQuestionDao;
    private final SurveyInfoDao surveyInfoDao;
    private final QuestionDao questionDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps this session's identity scope apart from other sessions built from the
        // same map; a missing map entry fails here with a NullPointerException.
        gJQuestionDaoConfig = daoConfigMap.get(GJQuestionDao.class).clone();
        gJQuestionDaoConfig.initIdentityScope(type);

        surveyInfoDaoConfig = daoConfigMap.get(SurveyInfoDao.class).clone();
        surveyInfoDaoConfig.initIdentityScope(type);

        questionDaoConfig = daoConfigMap.get(QuestionDao.class).clone();
        questionDaoConfig.initIdentityScope(type);

        gJQuestionDao = new GJQuestionDao(gJQuestionDaoConfig, this);
        surveyInfoDao = new SurveyInfoDao(surveyInfoDaoConfig, this);
        questionDao = new QuestionDao(questionDaoConfig, this);

        registerDao(GJQuestion.class, gJQuestionDao);
        registerDao(SurveyInfo.class, surveyInfoDao);
        registerDao(Question.class, questionDao);
    }

    /**
     * After this, loads read from the database again instead of returning objects cached in the
     * identity scopes.
     */
    public void clear() {
        gJQuestionDaoConfig.clearIdentityScope();
        surveyInfoDaoConfig.clearIdentityScope();
        questionDaoConfig.clearIdentityScope();
    }

    public GJQuestionDao getGJQuestionDao() {
        return gJQuestionDao;
    }

    public SurveyInfoDao getSurveyInfoDao() {
        return surveyInfoDao;
    }

    public QuestionDao getQuestionDao() {
        return questionDao;
    }

}
