/*
 * Drives a paged survey screen: it loads one answer sheet's questions from the local database,
 * moves forward and back through them while skipping questions whose display conditions are not
 * met, checks each page's answers by question type, and sends the finished sheet to the server.
 * Navigation state is the index mPosition, where -1 is an intro page shown with the first
 * question. findNextFragment validates the page, then checks jump and quota rules, then either
 * submits with a status code or advances. Image questions upload local files to Alibaba OSS with
 * credentials from getToken, and the upload callback calls findNextFragment again. Time spent and
 * recorded audio build up in a SurveyInfo row keyed by answer id, which saveSurvey reads for its
 * request.
 */
package com.example.citymanage.module.survey.di;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.example.citymanage.app.dao.DaoManager;
import com.example.citymanage.app.dao.QuestionDao;
import com.example.citymanage.app.dao.SurveyInfoDao;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.SurveyInfo;
import com.example.citymanage.app.utils.OssService;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.survey.Option;
import com.example.citymanage.module.survey.Question;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zlw.main.recorderlib.recorder.mp3.Mp3Utils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One presenter per activity-scoped component, so the page index, the question list and the OSS
 * credentials last as long as the survey screen.
 */
@ActivityScope
public class SurveyPresenter extends BasePresenter<SurveyContract.Model, SurveyContract.View> {

    /**
     * Passed to every subscriber, so network errors from getToken and saveSurvey go through the
     * shared RxErrorHandler before the overridden onError runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Gives the top activity, used as the Context for SharedPreferences reads (token, user id),
     * for the OSS client and for the progress subscriber.
     */
    @Inject
    AppManager mAppManager;

    /**
     * Set only in initQuestion, so showQuestion and uploadPic need initQuestion to have run first.
     */
    private QuestionDao mDao;
    /**
     * Questions of the current answer sheet, sorted by their Order property; a page index points
     * into this list.
     */
    private List<Question> questionList = new ArrayList<>();
    /**
     * Created lazily by whichever of initQuestion, saveDuring, saveAudio or saveSurvey runs first.
     */
    private SurveyInfoDao mInfoDao;
    /**
     * Timestamp from the last updateTime start call; the matching stop call subtracts it to get
     * the time spent.
     */
    private long startTime;
    /**
     * Holds -1 for the intro page, otherwise an index into questionList; it is also saved as the
     * last position so a later visit can resume.
     */
    private int mPosition;//当前页

    /**
     * Stays null until getToken succeeds; it doubles as the flag that stops getToken from fetching
     * again and makes uploadPic refuse to run.
     */
    private AliGatherOss aliGatherOss;
    /**
     * Built from the STS credentials in getToken; null before that, which is why cancelTask checks
     * it.
     */
    private OssService ossService;

    /**
     * The model and view are handed to BasePresenter, which exposes them to this class as mModel
     * and mRootView.
     */
    @Inject
    public SurveyPresenter(SurveyContract.Model model, SurveyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Call with isStart true when a page is entered and false when it is left. The stop call adds
     * time minus startTime to the stored duration, in whatever unit the caller's timestamps use;
     * saveSurvey passes seconds.
     */
    public void updateTime(String questionId, String answerId, long time, boolean isStart) {
        if (isStart) {
            startTime = time;
        } else {
            // Also saves the current mPosition through saveDuring, so each stop call records where
            // the respondent is.
            saveDuring(questionId,answerId,time - startTime);
        }
    }

    /**
     * Must run before any navigation, because it sets up the question DAO and fills questionList,
     * which every other method indexes into.
     */
    public void initQuestion(String answerId) {
        if (mDao == null) {
            mDao = DaoManager.getInstance().getDaoSession().getQuestionDao();
        }
        if (mInfoDao == null) {
            mInfoDao = DaoManager.getInstance().getDaoSession().getSurveyInfoDao();
        }
        questionList.clear();
        // Only questions whose AnswerId matches are loaded, in ascending Order, so list index and
        // on-screen order agree.
        questionList = mDao.queryBuilder().where(QuestionDao.Properties.AnswerId.eq(answerId))
                .orderAsc(QuestionDao.Properties.Order).list();
        // A stored record restores the last page. Without one, mPosition keeps its current value,
        // which is 0 on a new presenter and becomes -1 below.
        SurveyInfo item = mInfoDao.load(answerId);
        if (item!=null){
            mPosition=item.getLastPosition();
        }
        // A stored 0 is read the same as no record, so the survey opens on the intro page rather
        // than on the first question.
        if (mPosition==0){
            mPosition=-1;
        }
        // The intro page is drawn with the first question, and the page total counts the intro
        // too; 10 questions give 11 pages.
        mRootView.updateUI(questionList.get(mPosition==-1?0:mPosition), mPosition, questionList.size() + 1);
    }

    /**
     * True only on the final question; the intro page (-1) is never the last page unless the list
     * is empty.
     */
    public boolean isLastPage() {
        return mPosition == questionList.size() - 1;
    }

    /**
     * Steps back one page, passing over any question whose display condition fails, until it finds
     * a visible one or reaches the intro page.
     */
    public void findPreviousFragment() {
        if (mPosition == -1) {
            return;
        }
        mPosition--;
        // Stepping back from index 0 lands on the intro page, which has no display condition to
        // check.
        if (mPosition == -1) {
            mRootView.updateUI(questionList.get(0), mPosition, questionList.size() + 1);
            return;
        }
        Question question = questionList.get(mPosition);
        // A question is shown without any check when its sShow flag is 0 or it has no condition
        // text; only otherwise is showQuestion consulted.
        if (question.getSShow() == 0 || TextUtils.isEmpty(question.getSShowInfo())) {
            mRootView.updateUI(question, mPosition, questionList.size() + 1);
        } else {
            boolean b = showQuestion(question.getSShowInfo(), question.getXShowInfo(), question.getAnswerId());
            if (b) {
                mRootView.updateUI(question, mPosition, questionList.size() + 1);
            } else {
                // The hidden question is passed over by recursing, which decrements again; it ends
                // at the intro page at the latest.
                findPreviousFragment();
            }
        }
    }

    /**
     * Order of checks matters: answers must be valid before jump or quota rules are read, and a
     * jump beats a quota, which beats the normal last-page submit.
     */
    public void findNextFragment() {
        if (mPosition != -1) {
            // On a question page an invalid answer stops navigation here; checkOption has already
            // shown the reason, or for image questions started an upload that calls this method
            // again.
            if (!checkOption(questionList.get(mPosition))) {
                return;
            }
        }
        if (mPosition != -1) {
            // A nonzero jump result is used as the submit status (1 or 2), ending the survey early
            // instead of moving on.
            int i = checkJump(questionList.get(mPosition));
            if (i != 0) {
                mRootView.showMessage("触发跳题逻辑");
                saveSurvey(i);
                return;
            }
        }
        // A selected option marked with a quota ends the survey at once with status 4.
        if (mPosition != -1 && checkQuota(questionList.get(mPosition))) {
            mRootView.showMessage("选项配额，直接提交答卷");
            saveSurvey(4);
            return;
        }
        // On the final question the sheet is submitted with status 2; anywhere else the next
        // visible question is looked for.
        if (isLastPage()) {
            saveSurvey(2);
        } else {
            next(mPosition);
        }
    }

    /**
     * i is the page index before the search started, kept so the position can be restored if every
     * later question is hidden.
     */
    private void next(int i) {
        // Reached when the search passes the last question because every remaining one was hidden:
        // the save dialog is offered and mPosition goes back to the page the user was on.
        if (mPosition == questionList.size() - 1) {
            mRootView.showSaveDialog();
            mPosition = i;
        } else {
            mPosition++;
            Question question = questionList.get(mPosition);
            if (question.getSShow() == 0 || TextUtils.isEmpty(question.getSShowInfo())) {
                mRootView.updateUI(question, mPosition, questionList.size() + 1);
            } else {
                boolean b = showQuestion(question.getSShowInfo(), question.getXShowInfo(), question.getAnswerId());
                if (b) {
                    mRootView.updateUI(question, mPosition, questionList.size() + 1);
                } else {
                    // Recursion advances one more index each time, passing i through unchanged so
                    // the original page can be restored.
                    next(i);
                }
            }
        }

    }

    /**
     * Returns whether a question should be shown. sShowInfo holds one or more conditions, each
     * "questionNo,optionSpec"; xShowInfo gives the matrix column indices that go with each option
     * in the same layout. A condition that cannot be parsed or whose question is not found is
     * skipped.
     */
    private boolean showQuestion(String sShowInfo, String xShowInfo, String answerId) {
        // When both separators appear, the "(&&)" check comes first, so the text is split as an
        // all-must-hold list.
        boolean isAnd = sShowInfo.contains("(&&)");
        boolean isOr = sShowInfo.contains("(||)");

        // All-conditions mode: any failing condition returns false at once, and passing or skipped
        // conditions fall through to the final return true.
        if (isAnd) {
            String[] s1 = sShowInfo.split("\\(&&\\)");
            for (int j = 0; j < s1.length; j++) {
                String[] s2 = s1[j].split(",");
                // Each condition must split into exactly a question number and an option spec;
                // anything else is ignored.
                if (s2.length != 2) {
                    continue;
                }
                // Question keys combine the answer id and the question number with "&", so only
                // questions of the same answer sheet are looked up.
                Question question = mDao.load(answerId + "&" + s2[0]);
                if (question == null) {
                    continue;
                }
                // Type ids 8 and 9 are matrix questions: each option is a row whose answer is
                // "##"-separated column values, and xShowInfo says which columns must be "true".
                boolean isMatrix = (question.getSTypeId() == 8 || question.getSTypeId() == 9);
                String option = s2[1];
                // The option spec is either ids joined by "&&" (every listed option must pass),
                // ids joined by "||" (one is enough), or a single id.
                boolean isOptionAnd = option.contains("&&");
                boolean isOptionOr = option.contains("||");
                if (isOptionAnd) {
                    String[] s4 = option.split("&&");
                    for (Option option1 : question.getOptionList()) {
                        for (int index = 0; index < s4.length; index++) {
                            // Listed ids that match none of the question's options are never
                            // checked, so under "&&" an unknown id neither passes nor fails the
                            // condition.
                            if (option1.getId().toString().equals(s4[index])) {
                                if (isMatrix) {
                                    String[] s5 = xShowInfo.split("\\(&&\\)");
                                    // Column spec for this option: the j-th condition's part of
                                    // xShowInfo, then the piece at this option's place in the id
                                    // list. For "3,12&&15" with xShowInfo "0and2##1", option 12
                                    // uses "0and2" and option 15 uses "1".
                                    String s6 = s5[j].split("##")[index];
                                    boolean containsAnd = s6.contains("and");
                                    boolean containsOr = s6.contains("or");

                                    // "and" means every named column must be "true"; an empty
                                    // answer or one without "##" counts as failing. With spec
                                    // "0and2", the answer "true##false##true" passes.
                                    if (containsAnd) {
                                        String[] s7 = s6.split("and");
                                        boolean b = true;
                                        if (TextUtils.isEmpty(option1.getAnswer())) {
                                            b = false;
                                        } else {
                                            if (option1.getAnswer().contains("##")) {

                                                for (int i = 0; i < s7.length; i++) {

                                                    // Each piece of the column spec is parsed as an
                                                    // index into the row's "##"-split answer.
                                                    if (!option1.getAnswer().split("##")[Integer.parseInt(s7[i])].equals("true")) {
                                                        b = false;
                                                        break;
                                                    }
                                                }
                                            } else {
                                                b = false;
                                            }
                                        }
                                        if (b == false) {
                                            return false;
                                        }

                                    } else if (containsOr) {
                                        String[] s7 = s6.split("or");
                                        boolean b = false;
                                        if (!TextUtils.isEmpty(option1.getAnswer())) {
                                            if (option1.getAnswer().contains("##")) {
                                                for (int i = 0; i < s7.length; i++) {
                                                    if (option1.getAnswer().split("##")[Integer.parseInt(s7[i])].equals("true")) {
                                                        b = true;
                                                    }
                                                }
                                            }
                                        }
                                        if (b == false) {
                                            return false;
                                        }
                                    } else {
                                        // A bare column spec is one index; that column of the
                                        // row's answer must be "true".
                                        if (!option1.getAnswer().split("##")[Integer.parseInt(s6)].equals("true")) {
                                            return false;
                                        }
                                    }

                                } else {

                                    // For non-matrix questions an option counts as picked only
                                    // when its answer is exactly "true".
                                    if (!option1.getAnswer().equals("true")) {
                                        return false;
                                    }
                                }
                            }
                        }
                    }
                } else if (isOptionOr) {
                    // Any-of-options case: b turns true once one listed option passes its column
                    // or plain check, and the condition fails only if none did.
                    String[] s4 = option.split("\\|\\|");
                    boolean b = false;
                    for (Option option1 : question.getOptionList()) {
                        for (int index = 0; index < s4.length; index++) {
                            String a = option1.getId().toString();
                            if (a.equals(s4[index])) {
                                if (isMatrix) {
                                    String[] s5 = xShowInfo.split("\\(&&\\)");
                                    String s6 = s5[j].split("##")[index];
                                    boolean containsAnd = s6.contains("and");
                                    boolean containsOr = s6.contains("or");
                                    if (containsAnd) {
                                        String[] s7 = s6.split("and");
                                        boolean c = true;
                                        if (TextUtils.isEmpty(option1.getAnswer())) {
                                            c = false;
                                        } else {
                                            if (option1.getAnswer().contains("##")) {

                                                for (int i = 0; i < s7.length; i++) {
                                                    if (!option1.getAnswer().split("##")[Integer.parseInt(s7[i])].equals("true")) {
                                                        c = false;
                                                    }
                                                }
                                            } else {
                                                c = false;
                                            }
                                        }
                                        // Under "and" here c must stay true through all named
                                        // columns for this option to satisfy the any-of test.
                                        if (c == true) {
                                            b = true;
                                        }
                                    } else if (containsOr) {
                                        String[] s7 = s6.split("or");
                                        if (!TextUtils.isEmpty(option1.getAnswer())) {
                                            if (option1.getAnswer().contains("##")) {
                                                for (int i = 0; i < s7.length; i++) {
                                                    if (option1.getAnswer().split("##")[Integer.parseInt(s7[i])].equals("true")) {
                                                        b = true;
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        if (option1.getAnswer().split("##")[Integer.parseInt(s6)].equals("true")) {
                                            b = true;
                                        }
                                    }
                                } else {
                                    if (option1.getAnswer().equals("true")) {
                                        b = true;
                                    }
                                }
                            }
                        }
                    }
                    // No listed option passed, so this condition and with it the whole
                    // all-conditions expression fail.
                    if (!b) {
                        return false;
                    }
                } else {
                    // Single-id case: only the option with that id is tested; if no option has the
                    // id, the condition passes by default.
                    for (Option option1 : question.getOptionList()) {
                        if (option1.getId().toString().equals(option)) {
                            if (isMatrix) {
                                // With a single id the whole j-th part of xShowInfo is taken as
                                // one column index, with no "##" split.
                                String[] s5 = xShowInfo.split("\\(&&\\)");
                                String s6 = s5[j];
                                if (!option1.getAnswer().split("##")[Integer.parseInt(s6)].equals("true")) {
                                    return false;
                                }
                            } else {
                                if (!option1.getAnswer().equals("true")) {
                                    return false;
                                }
                            }
                        }
                    }

                }
            }
        } else if (isOr) {
            // Any-condition mode: the first condition that holds returns true, and the method
            // returns false after the loop if none did.
            String[] s1 = sShowInfo.split("\\(\\|\\|\\)");
            for (int j = 0; j < s1.length; j++) {
                String[] s2 = s1[j].split(",");
                if (s2.length != 2) {
                    continue;
                }
                Question question = mDao.load(answerId + "&" + s2[0]);
                if (question == null) {
                    continue;
                }
                boolean isMatrix = (question.getSTypeId() == 8 || question.getSTypeId() == 9);
                String option = s2[1];
                boolean isOptionAnd = option.contains("&&");
                boolean isOptionOr = option.contains("||");
                // In this mode b records a failure: it turns true when any listed option fails its
                // check, and the condition holds only when b stays false.
                if (isOptionAnd) {
                    String[] s4 = option.split("&&");
                    // Example with plain options, condition "5,3&&4": answers "true" and "true"
                    // leave b false, so the question is shown; if option 4 is "false", b becomes
                    // true and the next condition is tried.
                    boolean b = false;
                    for (Option option1 : question.getOptionList()) {
                        for (int index = 0; index < s4.length; index++) {
                            if (option1.getId().toString().equals(s4[index])) {
                                if (isMatrix) {
                                    String[] s5 = xShowInfo.split("\\(\\|\\|\\)");
                                    String s6 = s5[j].split("##")[index];
                                    boolean containsAnd = s6.contains("and");
                                    boolean containsOr = s6.contains("or");
                                    if (containsAnd) {
                                        String[] s7 = s6.split("and");
                                        if (!TextUtils.isEmpty(option1.getAnswer())) {
                                            if (option1.getAnswer().contains("##")) {
                                                for (int i = 0; i < s7.length; i++) {
                                                    if (!option1.getAnswer().split("##")[Integer.parseInt(s7[i])].equals("true")) {
                                                        // Matrix "and": any named column that is not "true",
                                                        // an empty answer or one without "##" marks this
                                                        // option as failing.
                                                        b = true;
                                                    }
                                                }
                                            } else {
                                                b = true;
                                            }
                                        } else {
                                            b = true;
                                        }
                                    } else if (containsOr) {
                                        String[] s7 = s6.split("or");
                                        // Matrix "or": c stays true only when none of the named
                                        // columns is "true", and then the option counts as
                                        // failing.
                                        boolean c = true;
                                        if (!TextUtils.isEmpty(option1.getAnswer())) {
                                            if (option1.getAnswer().contains("##")) {
                                                for (int i = 0; i < s7.length; i++) {
                                                    if (option1.getAnswer().split("##")[Integer.parseInt(s7[i])].equals("true")) {
                                                        c = false;
                                                    }
                                                }
                                            }
                                        }
                                        // Every named column was false or the answer was empty, so
                                        // this option fails the all-of test.
                                        if (c == true) {
                                            b = true;
                                        }

                                    } else {
                                        if (!option1.getAnswer().split("##")[Integer.parseInt(s6)].equals("true")) {
                                            b = true;
                                        }
                                    }
                                } else {
                                    if (!option1.getAnswer().equals("true")) {
                                        b = true;
                                    }
                                }
                            }
                        }

                    }
                    // No listed option failed, so this condition holds and the question is
                    // visible.
                    if (b == false) {
                        return true;
                    }
                } else if (isOptionOr) {
                    // Any-of-options in any-condition mode: the first listed option that passes
                    // returns true for the whole method.
                    String[] s4 = option.split("\\|\\|");
                    for (Option option1 : question.getOptionList()) {
                        for (int index = 0; index < s4.length; index++) {
                            if (option1.getId().toString().equals(s4[index])) {
                                if (isMatrix) {
                                    String[] s5 = xShowInfo.split("\\(\\|\\|\\)");
                                    String s6 = s5[j].split("##")[index];
                                    boolean containsAnd = s6.contains("and");
                                    boolean containsOr = s6.contains("or");
                                    if (containsAnd) {
                                        String[] s7 = s6.split("and");
                                        if (!TextUtils.isEmpty(option1.getAnswer())) {
                                            if (option1.getAnswer().contains("##")) {
                                                boolean ok = true;
                                                for (int i = 0; i < s7.length; i++) {
                                                    if (!option1.getAnswer().split("##")[Integer.parseInt(s7[i])].equals("true")) {
                                                        ok = false;
                                                    }
                                                }
                                                if (ok == true) {
                                                    // Every named column of this row was "true", so the
                                                    // "and" column test passes and the question is
                                                    // shown.
                                                    return true;
                                                }
                                            }
                                        }
                                    } else if (containsOr) {
                                        String[] s7 = s6.split("or");
                                        if (!TextUtils.isEmpty(option1.getAnswer())) {
                                            if (option1.getAnswer().contains("##")) {
                                                for (int i = 0; i < s7.length; i++) {
                                                    if (option1.getAnswer().split("##")[Integer.parseInt(s7[i])].equals("true")) {
                                                        // One named column is "true", which is enough for
                                                        // "or".
                                                        return true;
                                                    }
                                                }
                                            }
                                        }

                                    } else {
                                        if (option1.getAnswer().split("##")[Integer.parseInt(s6)].equals("true")) {
                                            return true;
                                        }
                                    }
                                } else {
                                    if (option1.getAnswer().equals("true")) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Single option: if it is picked (in the given column for matrix rows) the
                    // question is shown; otherwise the next condition is tried.
                    for (Option option1 : question.getOptionList()) {
                        if (option1.getId().toString().equals(option)) {
                            if (isMatrix) {
                                String[] s5 = xShowInfo.split("\\(\\|\\|\\)");
                                String s6 = s5[j];
                                if (option1.getAnswer().split("##")[Integer.parseInt(s6)].equals("true")) {
                                    return true;
                                }
                            } else {
                                if (option1.getAnswer().equals("true")) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            // No condition held, including the case where every condition was skipped as malformed
            // or unknown.
            return false;
        } else {
            // Single-condition mode: the text has no "(&&)" or "(||)", so there is just one
            // "questionNo,optionSpec" pair.
            String[] s1 = sShowInfo.split(",");
            if (s1.length != 2) {
                // A condition that does not parse, or (below) one whose question is not found,
                // leaves the question visible.
                return true;
            }

            Question question = mDao.load(answerId + "&" + s1[0]);
            if (question == null) {
                return true;
            }
            boolean isMatrix = (question.getSTypeId() == 8 || question.getSTypeId() == 9);
            String option = s1[1];
            boolean isOptionAnd = option.contains("&&");
            boolean isOptionOr = option.contains("||");
            if (isOptionAnd) {
                String[] s4 = option.split("&&");
                for (Option option1 : question.getOptionList()) {
                    for (int index = 0; index < s4.length; index++) {
                        if (option1.getId().toString().equals(s4[index])) {
                            if (isMatrix) {
                                // With only one condition, xShowInfo is split straight on "##",
                                // one column spec per listed option id, with no per-condition part
                                // to pick first.
                                String[] s5 = xShowInfo.split("##");
                                String s6 = s5[index];
                                boolean containsAnd = s6.contains("and");
                                boolean containsOr = s6.contains("or");

                                if (containsAnd) {
                                    String[] s7 = s6.split("and");
                                    boolean b = true;
                                    if (TextUtils.isEmpty(option1.getAnswer())) {
                                        b = false;
                                    } else {
                                        if (option1.getAnswer().contains("##")) {

                                            for (int i = 0; i < s7.length; i++) {

                                                if (!option1.getAnswer().split("##")[Integer.parseInt(s7[i])].equals("true")) {
                                                    b = false;
                                                    break;
                                                }
                                            }
                                        } else {
                                            b = false;
                                        }
                                    }
                                    if (b == false) {
                                        return false;
                                    }

                                } else if (containsOr) {
                                    String[] s7 = s6.split("or");
                                    boolean b = false;
                                    if (!TextUtils.isEmpty(option1.getAnswer())) {
                                        if (option1.getAnswer().contains("##")) {
                                            for (int i = 0; i < s7.length; i++) {
                                                if (option1.getAnswer().split("##")[Integer.parseInt(s7[i])].equals("true")) {
                                                    b = true;
                                                }
                                            }
                                        }
                                    }
                                    if (b == false) {
                                        return false;
                                    }
                                } else {
                                    if (!option1.getAnswer().split("##")[Integer.parseInt(s6)].equals("true")) {
                                        return false;
                                    }
                                }

                            } else {

                                if (!option1.getAnswer().equals("true")) {
                                    return false;
                                }
                            }
                        }
                    }
                }
            } else if (isOptionOr) {
                String[] s4 = option.split("\\|\\|");
                boolean b = false;
                for (Option option1 : question.getOptionList()) {
                    for (int index = 0; index < s4.length; index++) {
                        String a = option1.getId().toString();
                        if (a.equals(s4[index])) {
                            if (isMatrix) {
                                String[] s5 = xShowInfo.split("##");
                                String s6 = s5[index];
                                boolean containsAnd = s6.contains("and");
                                boolean containsOr = s6.contains("or");
                                if (containsAnd) {
                                    String[] s7 = s6.split("and");
                                    boolean c = true;
                                    if (TextUtils.isEmpty(option1.getAnswer())) {
                                        c = false;
                                    } else {
                                        if (option1.getAnswer().contains("##")) {

                                            for (int i = 0; i < s7.length; i++) {
                                                if (!option1.getAnswer().split("##")[Integer.parseInt(s7[i])].equals("true")) {
                                                    c = false;
                                                }
                                            }
                                        } else {
                                            c = false;
                                        }
                                    }
                                    if (c == true) {
                                        b = true;
                                    }
                                } else if (containsOr) {
                                    String[] s7 = s6.split("or");
                                    if (!TextUtils.isEmpty(option1.getAnswer())) {
                                        if (option1.getAnswer().contains("##")) {
                                            for (int i = 0; i < s7.length; i++) {
                                                if (option1.getAnswer().split("##")[Integer.parseInt(s7[i])].equals("true")) {
                                                    b = true;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    if (option1.getAnswer().split("##")[Integer.parseInt(s6)].equals("true")) {
                                        b = true;
                                    }
                                }
                            } else {
                                if (option1.getAnswer().equals("true")) {
                                    b = true;
                                }
                            }
                        }
                    }
                }
                if (!b) {
                    return false;
                }
            } else {

                for (Option option1 : question.getOptionList()) {

                    if (option1.getId().toString().equals(option)) {
                        if (isMatrix) {
                            // For one option in one condition, xShowInfo as a whole is the column
                            // index.
                            String s6 = xShowInfo;
                            if (!option1.getAnswer().split("##")[Integer.parseInt(s6)].equals("true")) {
                                return false;
                            }
                        } else {
                            if (!option1.getAnswer().equals("true")) {
                                return false;
                            }
                        }
                    }
                }

            }
        }
        // Reached when no check failed: by the all-conditions loop, or by the single condition's
        // "&&" or single-id path.
        return true;
    }

    /**
     * Checks that the current page's answers are complete and allowed for its question type,
     * showing a message when not. Any type id not handled below falls through to return false with
     * no message.
     */
    private boolean checkOption(Question question) {
        switch (question.getSTypeId()) {
            case 1:
                int num = 0;
                for (Option option : question.getOptionList()) {
                    // Selected options are those whose answer starts with "true"; an option with
                    // type 1 also needs text after "##" (as in "true##text") before it counts.
                    if (option.getAnswer().startsWith("true")) {
                        if (option.getType() == 1) {
                            // A selected fill-in option with no "##" part has had no text entered,
                            // so the option's content is named in the message.
                            if (!option.getAnswer().contains("##")) {
                                mRootView.showMessage(option.getContent() + "尚未填写");
                                return false;
                            }
                        }
                        num++;
                    }
                }
                // Single choice: exactly one selection passes; none passes only when the question
                // is not required (sRequired 0); more than one is rejected.
                if (num == 1) {
                    return true;
                } else if (num == 0) {
                    if (question.getSRequired() == 0) {
                        return true;
                    } else {
                        mRootView.showMessage("尚未选择");
                    }
                } else if (num > 1) {
                    mRootView.showMessage("该题为单选,请重新选择");
                }
                break;

            // Multiple choice: counted the same way as single choice; at least one is needed when
            // required, and the count may not exceed maxOption when that is set.
            case 2:
                int num2 = 0;
                for (Option option : question.getOptionList()) {
                    if (option.getAnswer().startsWith("true")) {
                        if (option.getType() == 1) {
                            if (!option.getAnswer().contains("##")) {
                                mRootView.showMessage(option.getContent() + "尚未填写");
                                return false;
                            }
                        }
                        num2 += 1;
                    }
                }
                if (num2 == 0) {
                    if (question.getSRequired() == 0) {
                        return true;
                    } else {
                        mRootView.showMessage("尚未选择");
                    }
                } else {
                    // maxOption is a number stored as text; with "3", three picks pass and four
                    // give the limit message.
                    if (!TextUtils.isEmpty(question.getMaxOption())) {
                        if (num2 <= Integer.parseInt(question.getMaxOption())) {
                            return true;
                        } else {
                            mRootView.showMessage("最多选择" + question.getMaxOption() + "项");
                        }
                    } else {
                        return true;
                    }
                }
                break;
            // Passes once any option has a non-empty answer; there is no sRequired check, so an
            // empty answer always blocks.
            case 3:
                for (Option option : question.getOptionList()) {
                    if (!TextUtils.isEmpty(option.getAnswer())) {
                        return true;
                    }
                }

                mRootView.showMessage("尚未选择");
                break;
            // Image question: fileUrl holds one path or several joined with "##"; entries starting
            // with "http" count as already uploaded.
            case 4:
                if (TextUtils.isEmpty(question.getFileUrl())) {
                    if (question.getSRequired() == 0) {
                        return true;
                    } else {
                        mRootView.showMessage("尚未添加图片");
                    }
                } else {
                    // With several entries, any entry that does not start with "http" sets b,
                    // meaning an upload is still needed.
                    boolean isContains = question.getFileUrl().contains("##");
                    if (isContains) {
                        String[] s = question.getFileUrl().split("##");
                        boolean b = false;
                        for (String s1 : s) {
                            if (!s1.startsWith("http")) {
                                b = true;
                                break;
                            }

                        }
                        // Every entry is already uploaded, so the page passes without contacting
                        // OSS.
                        if (!b) {
                            return true;
                        }
                    } else if (question.getFileUrl().startsWith("http")) {
                        return true;
                    }

                    // All entries are uploaded again, including ones that already start with
                    // "http", keeping their order so the callback can rebuild fileUrl.
                    List<String> listUrl = new ArrayList<>();
                    if (isContains) {
                        listUrl.addAll(Arrays.asList(question.getFileUrl().split("##")));
                    } else {
                        listUrl.add(question.getFileUrl());
                    }
                    // The upload runs in the background; this check returns false so navigation
                    // waits, and the upload callback calls findNextFragment after saving the new
                    // URLs.
                    uploadPic(question, listUrl);


                }

                break;
            // Single text entry: when required, the first option's answer must be non-empty.
            case 5:
                if (question.getSRequired() == 0) {
                    return true;
                }

                Option option5 = question.getOptionList().get(0);
                if (TextUtils.isEmpty(option5.getAnswer())) {
                    mRootView.showMessage("尚未填写");
                } else {
                    return true;
                }

                break;
            // Several text fields: when required, every option needs a non-empty answer, and the
            // first empty one is named.
            case 6:
                if (question.getSRequired() == 0) {
                    return true;
                }

                for (Option option : question.getOptionList()) {
                    if (TextUtils.isEmpty(option.getAnswer())) {
                        mRootView.showMessage(option.getContent() + "尚未填写");
                        return false;
                    }
                }
                return true;

            // Types 7 and 10 store each option's answer as "##"-joined parts; when required, every
            // option must have such an answer and no empty part.
            case 7:
            case 10:
                if (question.getSRequired()==0){
                    return true;
                }

                for (Option option : question.getOptionList()) {
                    String s = option.getAnswer();
                    if (TextUtils.isEmpty(s) || !s.contains("##")) {
                        mRootView.showMessage("尚未填写或选择完整");
                        return false;
                    } else {
                        String[] s1 = s.split("##");
                        for (String s2 : s1) {
                            if (TextUtils.isEmpty(s2)) {
                                mRootView.showMessage("尚未填写或选择完整");
                                return false;
                            }
                        }
                    }
                }
                return true;

            // Matrix rows need answers containing "##". When required, the first incomplete row is
            // named; when not, the page passes if all rows are done or none are started, and fails
            // if only some are done.
            case 8:
            case 9:
                boolean requireOk = true;
                boolean optionOk = false;
                for (Option option : question.getOptionList()) {
                    String s = option.getAnswer();
                    if (TextUtils.isEmpty(s) || !s.contains("##")) {
                        if (question.getSRequired()==1){
                            mRootView.showMessage(option.getContent() + "行尚未选择完");
                            return false;
                        }else {
                            requireOk=false;
                        }

                    } else {
                        optionOk = true;
                    }
                }
                // No row was left incomplete, so the page passes.
                if (requireOk) {
                    return true;
                } else {
                    if (optionOk) {
                        mRootView.showMessage("尚未选择完");
                        return false;
                    } else {
                        return true;
                    }
                }


            // Same rule as type 5: when required, the first option must have an answer.
            case 11:
                if (question.getSRequired() == 0) {
                    return true;
                }

                Option option11 = question.getOptionList().get(0);
                if (TextUtils.isEmpty(option11.getAnswer())) {
                    mRootView.showMessage("尚未选择");
                } else {
                    return true;
                }

                break;

            // Ranking: each option with a non-empty answer counts as ranked; the page passes when
            // every option is ranked, or when nothing is ranked and the question is not required.
            case 12:
                int orderNum = 0;
                for (Option option : question.getOptionList()) {
                    if (!TextUtils.isEmpty(option.getAnswer())) {
                        orderNum++;
                    }
                }
                if (question.getSRequired() == 0 && orderNum == 0) {
                    return true;
                } else if (orderNum == question.getOptionList().size()) {
                    return true;
                } else {
                    mRootView.showMessage("请先完成排序");
                }

                break;

            // Weights: answers are whole numbers that must add up to exactly 100, for example 30,
            // 30 and 40; an all-empty page passes only when not required.
            case 13:
                int standardValue = 0;
                for (Option option : question.getOptionList()) {
                    // An empty answer counts as 0; any other value is parsed as an int.
                    int i = TextUtils.isEmpty(option.getAnswer()) ? 0 : Integer.parseInt(option.getAnswer());
                    standardValue += i;
                }
                if (question.getSRequired() == 0 && standardValue == 0) {
                    return true;
                } else if (standardValue == 100) {
                    return true;
                } else {
                    mRootView.showMessage("比重相加需等于100");
                }
                break;


        }
        // Reached by every failing case that breaks out of the switch, and by unhandled types.
        return false;
    }


    /**
     * Jump rules apply only to single and multiple choice. The first option whose answer is
     * exactly "true" and whose jump is nonzero decides: jump 1 gives 2 and any other nonzero jump
     * gives 1; 0 means no jump.
     */
    private int checkJump(Question question) {
        switch (question.getSTypeId()) {
            case 1:
            case 2:
                for (Option option : question.getOptionList()) {
                    if (option.getAnswer().equals("true")) {
                        if (option.getJump() != 0) {
                            // The result is a submit status: 2 leads to dialog 0 in saveSurvey, 1
                            // leads to dialog 2.
                            return option.getJump() == 1 ? 2 : 1;
                        }
                    }
                }
        }
        return 0;
    }

    /**
     * True when single or multiple choice has an option answered exactly "true" with quota 1;
     * findNextFragment then submits with status 4.
     */
    private boolean checkQuota(Question question) {
        switch (question.getSTypeId()) {
            case 1:
            case 2:
                for (Option option : question.getOptionList()) {
                    // An exact match is required, so an answer with text after it, such as
                    // "true##text", does not trigger a quota.
                    if (option.getAnswer().equals("true")) {
                        if (option.getQuota() == 1) {
                            return true;
                        }
                    }
                }
        }
        return false;
    }

    /**
     * Fetches OSS upload credentials for this answer sheet once per presenter; uploadPic cannot
     * run until this has succeeded.
     */
    public void getToken(String answerId) {
        // A stored result means credentials are already held, so no second request is made.
        if (aliGatherOss != null) {
            return;
        }
        // The login token saved under "SP_Token" goes with the answer id; the request is tied to
        // the view's lifecycle so it ends with the screen.
        mModel.getUploadToken(DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token"), answerId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AliGatherOss>(mErrorHandler) {
                    @Override
                    public void onNext(AliGatherOss aliGatherOss) {

                        // Saves the response first so later calls to getToken return early, then
                        // builds the OSS client from the key id, secret and STS token.
                        SurveyPresenter.this.aliGatherOss = aliGatherOss;
                        ossService = new OssService(mAppManager.getTopActivity(), new OSSStsTokenCredentialProvider(aliGatherOss
                                .getOssToken().getKeyId(), aliGatherOss.getOssToken().getKeySecret(), aliGatherOss.getOssToken().getToken()));

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The failure is only printed; aliGatherOss stays null, so a later image
                        // upload reports that the token could not be fetched.
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Uploads the given local paths, then replaces them with remote URLs in the question's fileUrl
     * and fileName, saves the question and runs navigation again.
     */
    private void uploadPic(Question question, List<String> list) {
        if (aliGatherOss == null) {
            mRootView.showMessage("获取阿里token失败");
            return;
        }
        mRootView.showLoading();
        // Files go to the bucket and path from getToken; the callback gets a map from uploaded key
        // to file MD5 and a collection, here named fileMd5s, whose being empty is taken as
        // success.
        ossService.uploadData(list, aliGatherOss.getOssToken().getBucket(), aliGatherOss.getZipPath(), (map, fileMd5s) -> {
            // The screen may have closed while the upload ran; with no view there is nothing to
            // update.
            if (mRootView == null) {
                return;
            }
            mRootView.hideLoading();
            // An empty fileMd5s means every file went up; otherwise an error message is shown and
            // the question is left unchanged.
            if (fileMd5s.size() == 0) {
                for (Map.Entry<String, String> m : map.entrySet()) {
                    System.out.println("key = " + m.getKey() + ", value = " + m.getValue());
                    String id = "http://uploads.example/" + m.getKey();
                    String md5 = m.getValue();
                    for (int i = 0; i < list.size(); i++) {
                        // A local path is matched to its uploaded key by ending with that MD5
                        // value, and its entry becomes the key appended to the fixed URL prefix.
                        if (list.get(i).endsWith(md5)) {
                            list.set(i, id);
                        }
                    }
                }
                StringBuilder sb = new StringBuilder();
                StringBuilder sb2 = new StringBuilder();
                for (String s : list) {
                    sb.append(s).append("##");
                    sb2.append(s.substring(s.lastIndexOf("/")+1)).append("##");
                }
                String s1 = sb.toString();
                // Each entry was followed by "##", so the final two characters are cut off; for
                // two entries ending in "p1" and "p2" the names become "p1##p2".
                String url = s1.contains("##") ? s1.substring(0, s1.length() - 2) : s1;
                String s2 = sb2.toString();
                String fileName = s2.contains("##") ? s2.substring(0, s2.length() - 2) : s2;
                question.setFileUrl(url);
                question.setFileName(fileName);

                // The question is saved with the new URLs so that the type 4 check in checkOption
                // now finds them all starting with "http".
                mDao.update(question);

                // Runs findNextFragment on the main thread, because it updates the view and the
                // upload callback may come from another thread.
                Completable.fromAction(this::findNextFragment)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe();

            } else {
                // Nothing is saved, so the next tap on the next button uploads the same files
                // again.
                mRootView.showMessage("出现上传错误，请重试");

            }
        });

    }

    /**
     * Stops running OSS uploads; does nothing when getToken never succeeded.
     */
    public void cancelTask() {
        if (ossService!=null){
            ossService.cancleTasks();
        }
    }

    /**
     * Loads the SurveyInfo row for this answer sheet or creates one with ids and the user id from
     * "SP_Id", then stores the current position and adds the elapsed time.
     */
    private void saveDuring(String questionId, String answerId, long during) {
        if (mInfoDao == null) {
            mInfoDao = DaoManager.getInstance().getDaoSession().getSurveyInfoDao();
        }
        SurveyInfo item = mInfoDao.load(answerId);
        if (item == null) {
            item = new SurveyInfo();
            item.setId(answerId);
            item.setQuestionId(questionId);
            item.setAppUserId(DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Id"));
        }
        item.setLastPosition(mPosition);//保存上次退出的位置
        // Time builds up across visits: 120 already stored plus 30 now gives 150.
        long aLong = item.getAccessDuration() + during;
        item.setAccessDuration(aLong);
        // insertOrReplace covers both the newly created row and an existing one.
        mInfoDao.insertOrReplace(item);
    }


    /**
     * Adds one recorded audio file to the answer sheet's SurveyInfo row, creating the row as
     * saveDuring does if needed.
     */
    public void saveAudio(String questionId, String answerId, String mAudioFileAbsPath) {
        if (mInfoDao == null) {
            mInfoDao = DaoManager.getInstance().getDaoSession().getSurveyInfoDao();
        }
        SurveyInfo item = mInfoDao.load(answerId);
        if (item == null) {
            item = new SurveyInfo();
            item.setId(answerId);
            item.setQuestionId(questionId);
            item.setAppUserId(DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Id"));
        }
        List<String> audioList = item.getAudioList();
        if (audioList == null) {
            audioList = new ArrayList<>();
        }
        audioList.add(mAudioFileAbsPath);
        item.setAudioList(audioList);
        // A thousandth of the getDuration value is added to the running audio duration.
        item.setDuration(item.getDuration() + Mp3Utils.getDuration(mAudioFileAbsPath) / 1000);
        mInfoDao.insertOrReplace(item);
    }

    /**
     * Submits the whole answer sheet with a status: 1 or 2 from a jump, 2 at the normal end, 4 on
     * a quota. Needs a non-empty questionList, as it reads the first question for the ids.
     */
    public void saveSurvey(int status) {
        // Closes the timing first, using seconds, so the saved duration and position include this
        // visit before the row is read back.
        updateTime(questionList.get(0).getQuestionId(), questionList.get(0).getAnswerId(), System.currentTimeMillis() / 1000, false);
        if (mInfoDao == null) {
            mInfoDao = DaoManager.getInstance().getDaoSession().getSurveyInfoDao();
        }
        // saveDuring has just written this row, so it is normally found; without it there are no
        // ids to send and nothing is submitted.
        SurveyInfo item = mInfoDao.load(questionList.get(0).getAnswerId());
        if (item == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("id", item.getId());
        map.put("questionId", item.getQuestionId());
        map.put("appUserId", item.getAppUserId());
        map.put("accessDuration", item.getAccessDuration());
        map.put("status", status);
        // The full question list goes up with every answer held on its options and the image
        // fileUrl values.
        map.put("subjectList", questionList);
        map.put("token", DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token"));

        mModel.save(map)
                .subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        super.onNext(isSuccess);
                        // Success maps status 4 to dialog 3, status 1 to dialog 2 and any other
                        // status to dialog 0.
                        mRootView.showCustomDialog(status==4?3:status==1?2:0);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Any failure shows dialog 1 after the ProgressSubscriber's own error
                        // handling.
                        mRootView.showCustomDialog(1);
                    }
                });
    }

    /**
     * Drops the injected error handler and app manager after the base cleanup, so the presenter no
     * longer holds them once the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;

    }
}
