/*
 * Turns the locally stored answers of one evaluation into upload records and drives the remote
 * calls around them. solutionGJSubmit requires every question to be finished, uploads all of them,
 * fetches the mission detail, and then starts a one-shot location fix through getLocation; a valid
 * fix goes to statusEdit, which reports the position, deletes the local questions for that
 * evaluation and closes the view. solutionGJSync uploads only questions flagged as updated, then
 * reloads the question list from the server into the local database and the view. The AMap
 * location client is the only mutable state and is released in onDestroy.
 */
package com.example.citymanage.module.gjevaluation.di;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.citymanage.app.dao.DaoManager;
import com.example.citymanage.app.dao.GJQuestionDao;
import com.example.citymanage.app.data.entity.GJAnswer;
import com.example.citymanage.app.data.entity.GJQuestion;
import com.example.citymanage.app.data.entity.QuestionEntity;
import com.example.citymanage.app.data.entity.QuestionForSubEntity;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 题目考核
 */
@ActivityScope
public class EvaluationContentPresenter extends BasePresenter<EvaluationContentContract.Model, EvaluationContentContract.View> {
    /**
     * Field-injected after construction, so it is still null inside the constructor; cleared again
     * in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Supplies the top activity for progress subscribers and the current activity for location
     * checks; also cleared in onDestroy.
     */
    @Inject
    AppManager mAppManager;
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;

    @Inject
    public EvaluationContentPresenter(EvaluationContentContract.Model model, EvaluationContentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 提交本地答案到服务器
     * 提交后获取task detail
     * 判断定位是否开启
     *
     * @param mToken  令牌
     * @param mEvalId 考核id
     */
    public void solutionGJSubmit(String mToken, long mEvalId) {
        List<QuestionForSubEntity> requestData = new ArrayList<>();
        GJQuestionDao questionDao = DaoManager.getInstance().getDaoSession().getGJQuestionDao();
        // Both the submit and the sync paths query the same rows: all questions of this
        // evaluation, ordered by the Sort column, so the first unfinished one found is the
        // earliest in that order.
        List<GJQuestion> questionList = questionDao.queryBuilder()
                .where(GJQuestionDao.Properties.EvalId.eq(mEvalId))
                .orderAsc(GJQuestionDao.Properties.Sort)
                .build().list();
        // An empty result stops here without any network call.
        if (questionList == null || questionList.size() == 0) {
            mRootView.showMessage("没有获取到题目列表");
            return;
        }
        for (GJQuestion question : questionList) {
            // One unfinished question aborts the whole submit, so nothing is uploaded until all
            // are answered; the view scrolls to the first such question in Sort order.
            if (!question.isFinish()) {
                mRootView.showMessage("有题目未答");
                mRootView.scrollTo(question.getQuestionId());
                return;
            }
            // 判断是否为单选
            if (question.getQuestionType() == 0) {
                // Type 0 yields exactly one record per question, carrying the first answer whose
                // solution is the string "true"; with no such answer the record is still added,
                // with its answer fields left unset.
                QuestionForSubEntity data = new QuestionForSubEntity();
                data.setToken(mToken);
                data.setEvalId(mEvalId);
                data.setQuestionId(question.getQuestionId());
                data.setRemark(question.getRemark());
                data.setQuestionType(question.getQuestionType());
                List<GJAnswer> answerList = question.getAnswerList();
                for (GJAnswer answer : answerList) {
                    if (answer.getSolution().equals("true")) {
                        data.setAnswerId(answer.getAnswerId());
                        data.setSolution("true");
                        break;
                    }
                }
                requestData.add(data);
            } else {
                // Every other type yields one record per answer, selected or not, each carrying
                // that answer's stored solution; a question with three answers adds three records.
                for (GJAnswer answer : question.getAnswerList()) {
                    QuestionForSubEntity data = new QuestionForSubEntity();
                    data.setToken(mToken);
                    data.setEvalId(mEvalId);
                    data.setAnswerId(answer.getAnswerId());
                    data.setSolution(answer.getSolution());
                    data.setRemark(question.getRemark());
                    data.setQuestionType(question.getQuestionType());
                    data.setQuestionId(question.getQuestionId());
                    requestData.add(data);
                }

            }
        }
        // The submit reply string is shown as a message and then chained into the mission-detail
        // request; the long evalId is narrowed to int because getMissionDetail takes an int.
        mModel.solutionGJSubmit(requestData)
                .flatMap(integer -> {
                    mRootView.showMessage(integer);
                    return mModel.getMissionDetail(mToken, (int) mEvalId);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<TaskEntity>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(TaskEntity t) {
                        super.onNext(t);
                        // 判断定位服务是否开启
                        if (CommonUtils.isLocServiceEnable(mAppManager.getCurrentActivity())) {
                            getLocation(questionDao, mToken, mEvalId);
                        } else {
                            mRootView.showMessage("请打开手机定位");
                        }
                    }
                });
    }

    /**
     * 数据同步
     *
     * @param mToken  令牌
     * @param mEvalId 考核id
     */
    public void solutionGJSync(String mToken, long mEvalId, boolean submit) {
        List<QuestionForSubEntity> requestData = new ArrayList<>();
        GJQuestionDao questionDao = DaoManager.getInstance().getDaoSession().getGJQuestionDao();
        List<GJQuestion> questionList = questionDao.queryBuilder()
                .where(GJQuestionDao.Properties.EvalId.eq(mEvalId))
                .orderAsc(GJQuestionDao.Properties.Sort)
                .build().list();
        if (questionList == null || questionList.size() == 0) {
            mRootView.showMessage("没有获取到题目列表");
            return;
        }
        for (GJQuestion question : questionList) {
            // Only questions flagged as updated are uploaded; if none are, an empty list is still
            // sent and the reload below still runs.
            if (!question.isUpdate()) {
                continue;
            }
            // 判断是否为单选
            if (question.getQuestionType() == 0) {
                QuestionForSubEntity data = new QuestionForSubEntity();
                data.setToken(mToken);
                data.setEvalId(mEvalId);
                data.setQuestionId(question.getQuestionId());
                data.setRemark(question.getRemark());
                data.setQuestionType(question.getQuestionType());
                List<GJAnswer> answerList = question.getAnswerList();
                for (GJAnswer answer : answerList) {
                    if (answer.getSolution().equals("true")) {
                        data.setAnswerId(answer.getAnswerId());
                        // Unlike submit, the single-choice solution here holds the chosen answer's
                        // id as text, e.g. answer id 15 is sent as "15".
                        data.setSolution(answer.getAnswerId() + "");
                        break;
                    }
                }
                requestData.add(data);
            } else {
                for (GJAnswer answer : question.getAnswerList()) {
                    QuestionForSubEntity data = new QuestionForSubEntity();
                    data.setToken(mToken);
                    data.setEvalId(mEvalId);
                    data.setAnswerId(answer.getAnswerId());
                    data.setSolution(answer.getSolution());
                    data.setRemark(question.getRemark());
                    data.setQuestionType(question.getQuestionType());
                    data.setQuestionId(question.getQuestionId());
                    requestData.add(data);
                }

            }
        }
        // The sync reply is ignored; success only triggers reloading the full question list from
        // the server.
        mModel.solutionGJSync(requestData)
                .flatMap(string -> mModel.getQuestionList(mToken, mEvalId))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<List<QuestionEntity>>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(List<QuestionEntity> questionEntities) {
                        super.onNext(questionEntities);
                        GJQuestionDao questionDao = DaoManager.getInstance().getDaoSession().getGJQuestionDao();
                        for (QuestionEntity questionEntity : questionEntities) {
                            // insertOrReplace overwrites local rows that share a key with the
                            // server copy, so server data replaces local edits for those
                            // questions.
                            for (GJQuestion question : questionEntity.getQuestionList()) {
                                questionDao.insertOrReplace(question);
                            }
                        }
                        // The submit flag is passed to the view unchanged; the success message is
                        // shown only for a plain sync.
                        mRootView.updateData(questionEntities, submit);
                        if (!submit)
                            mRootView.showMessage("同步成功");
                    }
                });
    }

    /**
     * 获取定位
     */
    public void getLocation(GJQuestionDao dao, String mToken, long mEvalId) {
        // location listener
        AMapLocationListener aMapLocationListener = aMapLocation -> {
            // A null location shows nothing but still reaches the stop call below.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    double mLatitude = aMapLocation.getLatitude();
                    double mLongitude = aMapLocation.getLongitude();
                    // Both coordinates must be strictly positive, so a fix at longitude -0.1 or at
                    // exactly 0 is rejected with a retry message instead of being reported.
                    if (mLatitude > 0 && mLongitude > 0)
                        statusEdit(dao, mToken, mEvalId, String.valueOf(mLatitude), String.valueOf(mLongitude));
                    else {
                        mRootView.showMessage("位置信息获取失败，请稍后重试");
                    }
                } else {
                    mRootView.showMessage("位置信息获取失败，请稍后重试");
                }
            }
            // Stopping after the first callback, success or failure, makes this a single fix even
            // though an interval is set.
            mLocationClient.stopLocation();
        };
        //初始化定位
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(mAppManager.getCurrentActivity());
        //设置定位回调监听
        mLocationClient.setLocationListener(aMapLocationListener);
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        option.setInterval(10 * 1000);
        //不允许模拟位置
        option.setMockEnable(false);
        //设置网络请求超时时间
        option.setHttpTimeOut(10 * 1000);
        // Options are applied before startLocation so the first fix already uses high-accuracy
        // mode with mock locations disallowed.
        mLocationClient.setLocationOption(option);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 题目提交、处理状态
     */
    public void statusEdit(GJQuestionDao dao, String token, long evalId, String mLatitude, String mLongitude) {
        // Coordinates arrive as strings from getLocation and are sent as such; status is the fixed
        // value 2.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("evalId", evalId);
        map.put("status", 2);
        map.put("addrLat", mLatitude);
        map.put("addrLon", mLongitude);
        mModel.statusEdit(map)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<String>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(String t) {
                        super.onNext(t);
                        // Only after the server accepts the status are this evaluation's local
                        // questions deleted, in one bulk delete that leaves entities already
                        // loaded in the session attached; then the view closes itself.
                        dao.queryBuilder()
                                .where(GJQuestionDao.Properties.EvalId.eq(evalId))
                                .buildDelete().executeDeleteWithoutDetachingEntities();
                        mRootView.killMyself();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Releases the location client before the base cleanup; the field is nulled so a later
        // getLocation would create a fresh client.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
