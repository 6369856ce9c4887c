/*
 * Drives a long survey screen from answers stored in the local database. initQuestion loads one
 * answer sheet's questions in order, pushes each to the view with a visibility flag from
 * showQuestion, and scrolls to the first visible question that is not yet complete. onClick checks
 * every question with checkOption and submits only when all pass; a photo question with local
 * files starts an upload whose callback saves the new URLs and calls onClick again. SurveyEvent
 * messages can trigger an early submit or refresh the visibility of dependent questions, while
 * saveDuring and saveAudio add time and recordings to the SurveyInfo row. initQuestion must run
 * before onClick, event or showQuestion because it sets mDao and questionList, and getToken must
 * succeed before any upload can start.
 */
package com.example.citymanage.module.survey.di;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.example.citymanage.app.dao.DaoManager;
import com.example.citymanage.app.dao.QuestionDao;
import com.example.citymanage.app.dao.SurveyInfoDao;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.SurveyInfo;
import com.example.citymanage.app.event.SurveyEvent;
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

import org.simple.eventbus.Subscriber;

/**
 * Also serves as the submit button's click listener, so a tap and an upload callback reach the
 * same validate-then-submit path in onClick.
 */
@ActivityScope
public class SurveyLongPresenter extends BasePresenter<SurveyLongContract.Model, SurveyLongContract.View> implements View.OnClickListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    /**
     * Filled by initQuestion in ascending Order; question i of this list is shown at view position
     * i + 1, and the same objects are changed by uploads and sent in the submit payload.
     */
    private List<Question> questionList = new ArrayList<>();

    /**
     * Set lazily in initQuestion; showQuestion and uploadPic use it without a null check, so they
     * depend on initQuestion having run.
     */
    private QuestionDao mDao;
    private SurveyInfoDao mInfoDao;

    /**
     * Built together with aliGatherOss in getToken; uploadPic reads both, so a null aliGatherOss
     * also means no usable service.
     */
    private OssService ossService;
    private AliGatherOss aliGatherOss;

    /**
     * Start stamp from updateTime; saveSurvey closes the interval with a seconds value, so the
     * caller's start stamp must use the same unit.
     */
    private long startTime;


    @Inject
    public SurveyLongPresenter(SurveyLongContract.Model model, SurveyLongContract.View rootView) {
        super(model, rootView);
    }


    /**
     * A call with start true only records the stamp; a call with start false adds the gap to the
     * stored duration, e.g. start 100 and end 160 add 60 to accessDuration.
     */
    public void updateTime(String id, String answerId, long time,boolean start) {
        if (start) {
            startTime =  time;
        }else {
            saveDuring(id,answerId,time-startTime);
        }

    }

    /*初始化答卷数据 */
    public void initQuestion(String answerId) {
        // The DAOs come from the shared DaoManager session and are created once, on the first
        // call.
        if (mDao == null) {
            mDao = DaoManager.getInstance().getDaoSession().getQuestionDao();
        }

        if (mInfoDao == null) {
            mInfoDao = DaoManager.getInstance().getDaoSession().getSurveyInfoDao();
        }


        // Empties the previous list object before the field is replaced by the new query result.
        questionList.clear();
        questionList = mDao.queryBuilder().where(QuestionDao.Properties.AnswerId.eq(answerId)).
                orderAsc(QuestionDao.Properties.Order).build().list();

        // Runs size + 1 times: positions 0 and 1 both receive the first question, and each later
        // position i receives question i - 1. A question counts as visible when sShow is 0, when
        // it has no rule text, or when its rule passes in showQuestion.
        for (int i = 0; i < questionList.size() + 1; i++) {
            Question question;
            if (i == 0) {
                question = questionList.get(0);
            } else {
                question = questionList.get(i - 1);
            }
            mRootView.updateUI(question, i, question.getSTypeId(),
                    question.getSShow()==0 || TextUtils.isEmpty(question.getSShowInfo()) || showQuestion(question.getSShowInfo(), question.getAnswerId()));
        }


        // Second pass: finds the first incomplete question and scrolls the view to it, returning
        // at once so later questions are not checked.
        for (int i = 0; i < questionList.size() ; i++) {
            Question item = questionList.get(i);
            // A photo question counts as answered as soon as fileUrl has any text; this jump does
            // not look at visibility rules.
            if (item.getSTypeId()==4) {
               if (TextUtils.isEmpty(item.getFileUrl())) {
                   mRootView.jumpPosition(i+1,true);
                   return;
               }
            }else {
                boolean b =false;

                // For these types every option needs an answer; one empty answer marks the whole
                // question incomplete, and an empty option list counts as complete.
                if (item.getSTypeId()==7||item.getSTypeId()==8
                        ||item.getSTypeId()==9||item.getSTypeId()==10) {
                        b=true;
                        for (Option option:item.getOptionList()){
                            //有一个未填就代表整个题未填完
                            if (TextUtils.isEmpty(option.getAnswer())) {
                                b=false;
                                break;
                            }
                        }
                }else if (item.getSTypeId()==1||item.getSTypeId()==2){
                    for (Option option:item.getOptionList()){
                        if (!TextUtils.isEmpty(option.getAnswer())) {
                            //单选添空时只看填空的数据
                            if (option.getType()==1&&!option.getAnswer().contains("##")) {
                                b=false;
                                break;
                            }
                            //只要有一个选择就代表已填
                            b=true;
                        }
                    }
                }else {
                    // Any remaining type counts as answered as soon as one option has non-empty
                    // text.
                    for (Option option:item.getOptionList()){
                        if (!TextUtils.isEmpty(option.getAnswer())) {
                            //只要有一个选择就代表已填
                            b=true;
                            break;
                        }
                    }
                }


                // Incomplete questions without a rule always get the jump; those with a rule get
                // it only when the rule shows them, so hidden incomplete questions are passed
                // over.
                if (!b) {
                    if (item.getSShow()==0 || TextUtils.isEmpty(item.getSShowInfo())) {
                        // The first question maps to position 0 instead of 1; for example i = 0
                        // jumps to 0 and i = 3 jumps to 4.
                        mRootView.jumpPosition(i==0?0:(i+1),true);
                        return;
                    }
                    if (showQuestion(item.getSShowInfo(), item.getAnswerId())) {
                        mRootView.jumpPosition(i+1,true);
                        return;
                    }

                }
            }
        }

    }

    /* 检测选项填写是否正确 */
    private boolean checkOption(int position, Question question) {
        // Returns true when the question passes for its type. On failure it scrolls to position +
        // 1, shows a message and returns false. A photo question holding local files starts an
        // upload and also returns false, and any type not handled here falls through to false,
        // which blocks submission.
        switch (question.getSTypeId()) {
            //单选
            case 1:
                // Counts options whose answer starts with "true", so a fill-in answer that carries
                // text after the flag still counts as selected.
                int flag = 0;
                for (Option option : question.getOptionList()) {
                    if (option.getAnswer().startsWith("true")) {
                        // A selected fill-in option must carry "##" in its answer; without it the
                        // typed text is treated as missing and the question fails at once.
                        if (option.getType() == 1 && !option.getAnswer().contains("##")) {
                            mRootView.jumpPosition(position + 1, false);
                            mRootView.showMessage(question.getNum()+option.getContent()+ "尚未填写");
                            return false;
                        }
                        flag++;
                    }

                }
                // Exactly one selection passes; none passes only when sRequired is 0; two or more
                // fail with the single-choice message.
                if (flag == 1) {
                    return true;
                }
                if (flag == 0) {
                    if (question.getSRequired() == 0) {
                        return true;
                    }
                    mRootView.jumpPosition(position + 1, false);
                    mRootView.showMessage(question.getNum() + "题为必答题");
                } else if (flag > 1) {
                    mRootView.jumpPosition(position + 1, false);
                    mRootView.showMessage(question.getNum() + "该题为单选,请重新选择");
                }
                break;
            //多选
            case 2:
                // Same selection counting as single choice, but any number of selections is
                // allowed up to maxOption.
                int count = 0;
                for (Option option : question.getOptionList()) {
                    if (option.getAnswer().startsWith("true")) {
                        if (option.getType() == 1 && !option.getAnswer().contains("##")) {
                            mRootView.jumpPosition(position + 1, false);
                            mRootView.showMessage(question.getNum() + option.getContent() + "尚未填写");
                            return false;
                        }
                        count++;
                    }

                }
                if (count == 0) {
                    if (question.getSRequired() == 0) {
                        return true;
                    }
                    mRootView.jumpPosition(position + 1, false);
                    mRootView.showMessage(question.getNum() + "题为必答题");
                } else {
                    // An empty maxOption means no limit; otherwise it is parsed as an int, so
                    // non-numeric text throws NumberFormatException. For example 3 selections with
                    // maxOption "2" fail.
                    if (TextUtils.isEmpty(question.getMaxOption())) {
                        return true;
                    }
                    if (count > Integer.parseInt(question.getMaxOption())) {
                        mRootView.jumpPosition(position + 1, false);
                        mRootView.showMessage(question.getNum() + "最多选择" + question.getMaxOption() + "项");
                    } else {
                        return true;
                    }
                }
                break;
            //矩阵单选
            case 3:
                // Any one answered row passes; sRequired is not consulted for this type.
                for (Option option : question.getOptionList()) {
                    if (!TextUtils.isEmpty(option.getAnswer())) {
                        return true;
                    }
                }
                mRootView.jumpPosition(position + 1, false);
                mRootView.showMessage(question.getNum() + "尚未选择");
                break;
            //照片
            case 4:
                // An empty fileUrl passes only when the question is optional.
                if (TextUtils.isEmpty(question.getFileUrl())) {
                    if (question.getSRequired() == 0) {
                        return true;
                    }
                    mRootView.jumpPosition(position + 1, false);
                    mRootView.showMessage(question.getNum() + "题为必答题");

                } else {
                    //是否还有未上传的本地图片
                    boolean b = false;
                    if (question.getFileUrl().contains("##")) {
                        for (String url : question.getFileUrl().split("##")) {
                            if (!url.startsWith("http")) {
                                b = true;
                                break;
                            }
                        }
                        if (!b) {
                            return true;
                        }
                    } else {
                        if (question.getFileUrl().startsWith("http")) {
                            return true;
                        }
                    }
                    // The upload list keeps every entry, including ones already uploaded, so the
                    // callback can rebuild fileUrl in the same order.
                    List<String> list = new ArrayList<>();
                    if (question.getFileUrl().contains("##")) {
                        list.addAll(Arrays.asList(question.getFileUrl().split("##")));
                    } else {
                        list.add(question.getFileUrl());
                    }
                    // The upload runs asynchronously and this method still returns false; the
                    // callback in uploadPic calls onClick again once the URLs are stored.
                    uploadPic(question, list);

                }
                break;
            //填空题
            case 5:
                // Only the first option's answer is checked, and an optional question always
                // passes.
                if (question.getSRequired() == 0) {
                    return true;
                }
                if (!TextUtils.isEmpty(question.getOptionList().get(0).getAnswer())) {
                    return true;
                }
                mRootView.jumpPosition(position + 1, false);
                mRootView.showMessage(question.getNum() + "题为必答题");
                break;
            //多选多填空
            case 6:
                // A required question needs every option answered; the first empty one fails.
                if (question.getSRequired() == 0) {
                    return true;
                }

                for (Option option : question.getOptionList()) {
                    //有一个未填就提示必答
                    if (TextUtils.isEmpty(option.getAnswer())) {
                        mRootView.jumpPosition(position + 1, false);
                        mRootView.showMessage(question.getNum() + "题为必答题");
                        return false;
                    }
                }
                return true;
            //矩阵滑动比重
            case 8:
                //是否全部填完
                boolean all8 = true;
                //是否填写过至少有一个就行
                boolean all8f = false;
                // A row counts as filled when its answer contains "##". A required question fails
                // on the first unfilled row. An optional one passes when all rows or no rows are
                // filled, and fails when only some are: 3 rows with 1 filled fails.
                for (Option option : question.getOptionList()) {
                   if (!TextUtils.isEmpty(option.getAnswer())&&option.getAnswer().contains("##")) {
                       all8f=true;
                   }else {
                       if (question.getSRequired()==1) {
                           mRootView.jumpPosition(position + 1, false);
                           mRootView.showMessage(question.getNum() + option.getContent() + "行尚未选择完");
                           return false;
                       }else {
                           all8=false;
                       }
                   }
                }
                if (all8) {
                    return true;
                }
                if (all8f) {
                    mRootView.jumpPosition(position + 1, false);
                    mRootView.showMessage(question.getNum() + "尚未选择完");
                    return false;
                }else {
                    return true;
                }
            //优先矩阵
            case 9:
                //是否全部填完
                boolean all9 = true;
                //是否填写过至少有一个就行
                boolean all9f = false;
                // Applies exactly the same row rules as type 8.
                for (Option option : question.getOptionList()) {
                    if (!TextUtils.isEmpty(option.getAnswer())&&option.getAnswer().contains("##")) {
                        all9f=true;
                    }else {
                        if (question.getSRequired()==1) {
                            mRootView.jumpPosition(position + 1, false);
                            mRootView.showMessage(question.getNum() + option.getContent() + "行尚未选择完");
                            return false;
                        }else {
                            all9=false;
                        }
                    }
                }
                if (all9) {
                    return true;
                }
                if (all9f) {
                    mRootView.jumpPosition(position + 1, false);
                    mRootView.showMessage(question.getNum() + "尚未选择完");
                    return false;
                }else {
                    return true;
                }
            //滑动比重
            case 7:
            //优先排序
            case 10:
                // Optional questions always pass. A required one needs every option answered with
                // a "##"-separated value and no empty segment before the last, so "##5" fails on
                // its empty first segment.
                if (question.getSRequired() == 0) {
                    return true;
                }

                for (Option option : question.getOptionList()) {
                    String answer = option.getAnswer();
                    //必填且没有填写
                    if (!TextUtils.isEmpty(answer)) {
                       if (!answer.contains("##")) {
                            mRootView.jumpPosition(position + 1, false);
                            mRootView.showMessage(question.getNum() + "尚未填写或选择完整");
                            return false;
                        }else {
                           for (String str :answer.split("##")) {
                               if (TextUtils.isEmpty(str)) {
                                   mRootView.jumpPosition(position + 1, false);
                                   mRootView.showMessage(question.getNum() + "尚未填写或选择完整");
                                   return false;
                               }
                           }
                       }
                    }else {
                        mRootView.jumpPosition(position + 1, false);
                        mRootView.showMessage(question.getNum() + "尚未填写或选择完整");
                        return false;
                    }
                }
                return true;
                //排序
            case 11:
                // Checks the first option's answer only, like the fill-in type.
                if (question.getSRequired() == 0) {
                    return true;
                }
                if (!TextUtils.isEmpty(question.getOptionList().get(0).getAnswer())) {
                    return true;
                }
                mRootView.jumpPosition(position + 1, false);
                mRootView.showMessage(question.getNum() + "尚未选择");
                break;
                //比重排序
            case 12:
                //已填写的选项数
                int count12 = 0;
                for (Option option : question.getOptionList()) {
                    if (!TextUtils.isEmpty(option.getAnswer())) {
                        count12++;
                    }
                }
                if (question.getSRequired() == 0&&count12==0) {
                    return true;
                }

                if (count12==question.getOptionList().size()) {
                    return true;
                }
                mRootView.jumpPosition(position + 1, false);
                mRootView.showMessage(question.getNum() + "请先完成排序");
                return false;
            //比重
            case 13:
               // Each non-empty answer is parsed as an int and summed; non-numeric text throws
               // NumberFormatException. Answers 30 and 70 pass, 30 and 60 fail, and an optional
               // question with a total of 0 passes.
               int total=0;
                for (Option option : question.getOptionList()) {
                    total+=TextUtils.isEmpty(option.getAnswer())?0:Integer.parseInt(option.getAnswer());
                }
                if (question.getSRequired() == 0&&total==0) {
                    return true;
                }

                if (total==100) {
                    return true;
                }
                mRootView.jumpPosition(position + 1, false);
                mRootView.showMessage(question.getNum() + "比重相加需等于100");
                return false;
            default:
                break;

        }

        return false;
    }


    /* 检测是否需要跳题 */
    private int checkJump(Question question) {
        // Only single and multiple choice can jump. The first option whose answer is exactly
        // "true" with a non-zero jump decides: jump 1 gives status 2 and any other non-zero jump
        // gives status 1; 0 means no jump. Fill-in answers with extra text never equal "true", so
        // they cannot trigger a jump.
        if (question.getSTypeId() == 1 || question.getSTypeId() == 2) {
            for (Option option : question.getOptionList()) {
                if (option.getAnswer().equals("true") && option.getJump() != 0) {
                    return option.getJump() == 1 ? 2 : 1;
                }
            }
        }
        return 0;
    }

    /* 检测选项配额 */
    private boolean checkQuota(Question question) {
        // True for the first single or multiple choice option whose answer is exactly "true" and
        // whose quota is 1; event then submits with status 4.
        if (question.getSTypeId() == 1 || question.getSTypeId() == 2) {
            for (Option option : question.getOptionList()) {
                if (option.getAnswer().equals("true") && option.getQuota() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /* 检测隐藏题目条件 */
    private boolean showQuestion(String showInfo, String answerId) {

        // Rules have the form "questionId,optionSpec", where optionSpec is one option id, ids
        // joined by "&&" (all selected) or ids joined by "||" (any selected). Several rules joined
        // by "(&&)" must all hold. A rule without exactly two comma parts, or pointing to a
        // question that is not stored, is skipped, so a text made only of skipped rules returns
        // true.
        if (showInfo.contains("(&&)")) {
            String[] showArray = showInfo.split("\\(&&\\)");
            for (int i = 0; i < showArray.length; i++) {
                String[] show = showArray[i].split(",");
                if (show.length != 2) {
                    continue;
                }
                // Stored questions are keyed by answerId + "&" + question id, which ties the
                // lookup to the current answer sheet.
                Question item = mDao.load(answerId + "&" + show[0]);
                if (item == null) {
                    continue;
                }

                String ss = show[1];
                boolean a = ss.contains("&&");
                boolean s = ss.contains("||");

                // allChoose becomes true when a listed id matches an option that is not selected;
                // for "12&&13" with 13 unselected the rule fails and the question is hidden.
                if (a) {
                    boolean allChoose = false;
                    String[] aa = ss.split("&&");
                    for (Option option : item.getOptionList()) {
                        for (int j = 0; j < aa.length; j++) {
                            if (option.getId().toString().equals(aa[j])
                                    && !option.getAnswer().equals("true")) {
                                allChoose = true;
                            }
                        }
                    }
                    if (allChoose) {
                        return false;
                    } else {
                        continue;
                    }
                }

                // Needs at least one listed id to match a selected option; otherwise the whole
                // rule set fails.
                if (s) {
                    String[] ss1 = ss.split("\\|\\|");
                    boolean choose = false;
                    for (Option option : item.getOptionList()) {
                        for (int j = 0; j < ss1.length; j++) {
                            if (option.getId().toString().equals(ss1[j])
                                    && option.getAnswer().equals("true")) {
                                choose = true;
                            }
                        }

                    }

                    if (choose) {
                        continue;
                    } else {
                        return false;
                    }

                }

                // Single id: fails when that option exists and is not selected. An id matching no
                // option does not count against the rule.
                for (Option option : item.getOptionList()) {
                    if (option.getId().toString().equals(ss)
                            && !option.getAnswer().equals("true")) {
                        return false;
                    }
                }
            }
            return true;

        } else
        if (showInfo.contains("(||)")) {
            // Rules joined by "(||)" need any one to hold: the first satisfied rule returns true,
            // and skipped or failed rules fall through to false at the end.
            String[] showArray = showInfo.split("\\(\\|\\|\\)");
            for (int i = 0; i < showArray.length; i++) {
                String[] show = showArray[i].split(",");
                if (show.length != 2) {
                    continue;
                }
                Question item = mDao.load(answerId + "&" + show[0]);
                if (item == null) {
                    continue;
                }

                String ss = show[1];
                boolean a = ss.contains("&&");
                boolean s = ss.contains("||");

                if (a) {
                    boolean allChoose = false;
                    String[] aa = ss.split("&&");
                    for (Option option : item.getOptionList()) {
                        for (int j = 0; j < aa.length; j++) {
                            if (option.getId().toString().equals(aa[j])
                                    && !option.getAnswer().equals("true")) {
                                allChoose = true;
                            }
                        }
                    }
                    // Here an unselected listed option only fails this rule, so the loop moves on
                    // to the next rule.
                    if (allChoose) {
                        continue;
                    } else {
                        return true;
                    }
                }

                if (s) {
                    String[] ss1 = ss.split("\\|\\|");
                    boolean choose = false;
                    for (Option option : item.getOptionList()) {
                        for (int j = 0; j < ss1.length; j++) {
                            if (option.getId().toString().equals(ss1[j])
                                    && option.getAnswer().equals("true")) {
                                choose = true;
                            }
                        }

                    }

                    if (choose) {
                        return true;
                    } else {
                        continue;
                    }

                }

                for (Option option : item.getOptionList()) {
                    if (option.getId().toString().equals(ss)
                            && option.getAnswer().equals("true")) {
                        return true;
                    }
                }
            }
            return false;

        } else {
            // A single rule; a malformed text or a missing referenced question leaves the question
            // visible.
            String[] show = showInfo.split(",");

            // Text with extra commas, such as "5,6,7", splits into three parts and counts as
            // malformed.
            if (show.length != 2) {
                return true;
            }
            Question item = mDao.load(answerId + "&" + show[0]);
            if (item == null) {
                return true;
            }

            String ss = show[1];

            boolean a = ss.contains("&&");
            boolean s = ss.contains("||");

            // Every listed option id must be selected; for "12&&13" a single unselected match
            // hides the question.
            if (a) {
                String[] aa = ss.split("&&");
                for (Option option : item.getOptionList()) {
                    for (int j = 0; j < aa.length; j++) {
                        if (option.getId().toString().equals(aa[j])
                                && !option.getAnswer().equals("true")) {
                            return false;
                        }
                    }

                }
                return true;
            }

            // Visible as soon as any listed option id is selected, hidden otherwise.
            if (s) {
                String[] ss1 = ss.split("\\|\\|");
                for (Option option : item.getOptionList()) {
                    for (int j = 0; j < ss1.length; j++) {
                        if (option.getId().toString().equals(ss1[j])
                                && option.getAnswer().equals("true")) {
                            return true;
                        }
                    }

                }
                return false;
            }

            // Single id: hidden only if the matching option exists and is not selected.
            for (Option option : item.getOptionList()) {
                if (option.getId().toString().equals(ss)
                        && !option.getAnswer().equals("true")) {
                    return false;
                }
            }
            return true;
        }
    }

    public void getToken(String path) {
        // The credentials are fetched once; after the first success later calls do nothing.
        if (aliGatherOss!=null) {
            return;
        }
        // The request uses the login token from shared preferences under "SP_Token" and is tied to
        // the view's lifecycle.
        mModel.getUploadToken(DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token"), path)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AliGatherOss>(mErrorHandler) {
                    @Override
                    public void onNext(AliGatherOss aliGatherOssResponse) {
                        // The object-storage service is built from the STS key id, secret and
                        // session token returned by the server.
                        aliGatherOss = aliGatherOssResponse;
                        ossService = new OssService(mAppManager.getTopActivity(),
                                new OSSStsTokenCredentialProvider(aliGatherOss.getOssToken().getKeyId(),
                                        aliGatherOss.getOssToken().getKeySecret(), aliGatherOss.getOssToken().getToken()));
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure aliGatherOss stays null, so uploadPic reports the missing
                        // token and a later getToken call tries again.
                        t.printStackTrace();
                    }
                });
    }

    private void uploadPic(Question bean, List<String> list) {
        // Without credentials nothing is uploaded; checkOption has already returned false, so
        // submission stops until the user taps again.
        if (aliGatherOss==null) {
            mRootView.showMessage("获取阿里token失败");
            return;
        }
        mRootView.showLoading();
        ossService.uploadData(list, aliGatherOss.getOssToken().getBucket(), aliGatherOss.getZipPath(),
                (uploadUrl, errorPic) -> {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.hideLoading();
                    if (errorPic.size() == 0) {
                        // Each list entry ending with the map's value is replaced by the fixed
                        // bucket host plus the map's key, so local paths become public URLs and
                        // existing http entries stay as they were.
                        for (Map.Entry<String, String> entry : uploadUrl.entrySet()) {
                            System.out.println("key = " + entry.getKey() + ", value = " + entry.getValue());
                            String old ="http://pro-imgbucket.oss-cn-hangzhou.aliyuncs.com/"+entry.getKey();
                            String n =entry.getValue();
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).endsWith(n)) {
                                    list.set(i,old);
                                }
                            }
                        }

                        // Joins the entries with "##" and cuts the last two characters: [u1, u2]
                        // becomes "u1##u2##" and then "u1##u2". Each file name is the text after
                        // the final "/".
                        StringBuilder fileUrl = new StringBuilder();
                        StringBuilder fileName = new StringBuilder();
                        for (String str:list) {
                            fileUrl.append(str);
                            fileUrl.append("##");
                            fileName.append(str.substring(str.lastIndexOf("/") + 1));
                            fileName.append("##");
                        }
                        String url = fileUrl.toString();
                        // The check keeps an empty list from being cut, since "" contains no "##".
                        if (url.contains("##")) {
                            url= url.substring(0,url.length()-2);
                        }
                        String name = fileName.toString();
                        if (name.contains("##")) {
                            name= name.substring(0,name.length()-2);
                        }
                        // bean is the same object held in questionList, so the next onClick sees
                        // the new URLs even before the database write.
                        bean.setFileUrl(url);
                        bean.setFileName(name);

                        // The upload must be persisted before onClick runs, because checkOption
                        // then sees "http" URLs and passes. onClick updates the view, so it runs
                        // on the main thread rather than on the thread that delivered the callback.
                        mDao.update(bean);
                        Completable.fromAction(() -> onClick(null))
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .subscribe();
                    } else {
                        // On any failed file fileUrl is left unchanged, so the next submit uploads
                        // every local file again.
                        mRootView.showMessage("出现上传错误，请重试");
                    }

                });
    }

    public void cancelTask() {
        // Stops pending uploads when the service exists; before getToken succeeds there is nothing
        // to cancel.
        if (ossService!=null) {
            ossService.cancleTasks();
        }
    }

    /**
     * Keeps one SurveyInfo row per answer id: it loads the row or creates one with the question id
     * and the user id from "SP_Id", then adds the interval. A stored 120 plus 45 becomes 165.
     */
    private void saveDuring(String questionId, String answerId, long during) {
        if (mInfoDao == null) {
            mInfoDao = DaoManager.getInstance().getDaoSession().getSurveyInfoDao();
        }

        SurveyInfo info = mInfoDao.load(answerId);
        if (info==null) {
            info = new SurveyInfo();
            info.setId(answerId);
            info.setQuestionId(questionId);
            info.setAppUserId(DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Id"));
        }
        info.setAccessDuration(info.getAccessDuration()+during);

        // insertOrReplace stores the row whether it was just created or loaded.
        mInfoDao.insertOrReplace(info);
    }

    /**
     * Uses the same load-or-create row as saveDuring, appends the recording path and adds its
     * length.
     */
    public void saveAudio(String questionId, String answerId, String s) {
        if (mInfoDao == null) {
            mInfoDao = DaoManager.getInstance().getDaoSession().getSurveyInfoDao();
        }

        SurveyInfo info = mInfoDao.load(answerId);
        if (info==null) {
            info = new SurveyInfo();
            info.setId(answerId);
            info.setQuestionId(questionId);
            info.setAppUserId(DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Id"));
        }
        List<String> list = info.getAudioList();
        if (list==null) {
            list=new ArrayList<>();
        }
        list.add(s);
        info.setAudioList(list);
        // Mp3Utils.getDuration is divided by 1000 with integer division, so 2500 adds 2.
        info.setDuration(info.getDuration()+Mp3Utils.getDuration(s)/1000L);
        mInfoDao.insertOrReplace(info);
    }

    /* 提交答卷 */
    private void saveSurvey(int stypeId) {
        // Closes the timing interval first, which also makes saveDuring write the SurveyInfo row,
        // so the load below normally finds it; if it still finds none, nothing is submitted.
        updateTime(questionList.get(0).getQuestionId(),questionList.get(0).getAnswerId(),System.currentTimeMillis()/1000L,false);
        if (mInfoDao == null) {
            mInfoDao = DaoManager.getInstance().getDaoSession().getSurveyInfoDao();
        }

        SurveyInfo info = mInfoDao.load(questionList.get(0).getAnswerId());
        if (info==null) {
            return;
        }

        // The payload carries the SurveyInfo fields, the status passed in and the whole question
        // list with its current answers.
        Map<String, Object> map = new HashMap<>();
        map.put("id", info.getId());
        map.put("questionId", info.getQuestionId());
        map.put("appUserId", info.getAppUserId());
        map.put("accessDuration", info.getAccessDuration());
        map.put("status", stypeId);
        map.put("subjectList",questionList);
        map.put("token",DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token"));
        mModel.save(map)
                .subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        // On success status 4 shows dialog 3, status 1 shows dialog 2 and any
                        // other status shows dialog 0; any error shows dialog 1.
                        mRootView.showCustomDialog(stypeId==4?3:(stypeId==1?2:0));
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showCustomDialog(1);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Checks questions in list order and stops at the first failure, so the user is scrolled
        // to the earliest problem. The View argument is ignored, which lets uploadPic call this
        // with null.
        for (int i = 0; i < questionList.size(); i++) {
            Question question = questionList.get(i);
            if (!checkOption(i, question)) {
                return;
            }
        }

        // 无跳题
        saveSurvey(2);
    }

    /**
     * Runs for each SurveyEvent posted on the event bus. Only the question whose id matches is
     * handled: a jump submits with status 1 or 2, otherwise a quota option submits with status 4,
     * otherwise the questions named in showSubIds have their visibility refreshed.
     */
    @Subscriber
    public void event(SurveyEvent event) {

        for (Question question : questionList) {
            if (!question.getId().equals(event.getQuestionId())) {
                continue;
            }
            int stypeId = checkJump(question);
            if (stypeId != 0) {
                mRootView.showMessage("触发跳题逻辑");
                saveSurvey(stypeId);
                return;
            }
            boolean sqouta = checkQuota(question);
            if (sqouta) {
                mRootView.showMessage("选项配额，直接提交答卷");
                saveSurvey(4);
                return;
            }
            if (!TextUtils.isEmpty(question.getShowSubIds())) {
                // showSubIds is a comma-separated list of question ids, each checked on its own.
                if (question.getShowSubIds().contains(",")) {
                    for (String string : question.getShowSubIds().split(",")) {
                        checkViewVisible(string);
                    }
                } else {
                    checkViewVisible(question.getShowSubIds());
                }
            }
            break;
        }


    }

    private void checkViewVisible(String string) {
        // Positions start at 1 to match initQuestion, where question i - 1 is shown at position i;
        // only the first matching id is updated.
        for (int i = 1; i < questionList.size() + 1; i++) {
            Question item = questionList.get(i - 1);
            if (item.getId().equals(string)) {
                mRootView.questionVisible(i,(item.getSShow()==0 || TextUtils.isEmpty(item.getSShowInfo()) || showQuestion(item.getSShowInfo(), item.getAnswerId())));
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        // After the base presenter is destroyed, the injected error handler and app manager are
        // released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
