/*
 * Lists the answer records of one questionnaire, reloading them from the server on pull-to-refresh
 * and on every edit of the search box, and opens an action dialog when a row is tapped. The
 * dialog's button result comes back through onClick. It can download the survey and merge its
 * questions into the local greenDAO database before routing to a fill-in page. It can instead open
 * a view page, preferring locally stored questions, or route to an upload page. selectAnswer is
 * set by the tap and read by onClick, so a tap must come first. The permissions in perms are
 * requested at start and checked again on each tap.
 */
package com.example.citymanage.module.survey;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.dao.DaoManager;
import com.example.citymanage.app.dao.QuestionDao;
import com.example.citymanage.app.dao.SurveyInfoDao;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.SurveyAnswer;
import com.example.citymanage.app.data.entity.SurveyAnswerEntity;
import com.example.citymanage.app.data.entity.SurveyEntity;
import com.example.citymanage.app.data.entity.SurveyInfo;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.app.utils.SPUtils;
import com.example.citymanage.module.survey.adapter.PaperAnswerAdapter;
import com.example.citymanage.module.survey.weight.ActionDialog;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.greendao.query.QueryBuilder;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/PAGE/survey/paper/answer/search")
public class PaperAnswerSearchActivity extends MySupportActivity implements BaseQuickAdapter.OnItemClickListener, EasyPermissions.PermissionCallbacks, ActionDialog.OnBtnClickListener, OnRefreshListener {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.survey_paper_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.survey_search)
    SearchEditText searchEdit;

    /**
     * Bound by ARouter's Autowired to the KEY_ID route extra; sent as the questionnaire id in
     * every list request.
     */
    @Autowired(name = "KEY_ID")
    String mQuestionId;
    /**
     * Backing list handed to mAdapter; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private List<SurveyAnswer> mList = new ArrayList<>();
    private PaperAnswerAdapter mAdapter;
    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;
    /**
     * Latest text of the search box; it stays empty until the first text change.
     */
    private String searchText = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The error handler feeds both subscriber types below; the repository manager supplies the
        // Retrofit CommonService used by all three requests.
        errorHandler = appComponent.rxErrorHandler();
        repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_survey_paper_answer_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.toolbar_left).setOnClickListener(v -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new PaperAnswerAdapter(mList);
        mAdapter.bindToRecyclerView(recyclerView);
        // Shown while mList is empty, for example before the first response or when a search
        // matches nothing.
        mAdapter.setEmptyView(R.layout.empty_supervise_contact_all, recyclerView);
        mAdapter.setOnItemClickListener(this);
        // A pull calls onRefresh, which reruns request() with the current searchText.
        smartRefreshLayout.setOnRefreshListener(this);//注册下拉刷新监听
        // This only asks. A denial just shows a toast in onPermissionsDenied, and later taps ask
        // again.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "为了正常评测，请您同意权限申请", 1, perms);
        }
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change fires a new request; replies for older text are dropped in
                // onNext.
                searchText = s.toString();
                request();
            }
        });
    }

    private void request() {
        // Snapshot of the text this request was sent for, compared with searchText when the reply
        // arrives.
        final String query = searchText;
        repositoryManager.obtainRetrofitService(CommonService.class)
                .answerList(DataHelper.getStringSF(activity, "SP_Token"), mQuestionId, "", searchText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<SurveyAnswerEntity>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Ends the refresh animation on failure as well, so the spinner does not
                        // keep running.
                        super.onError(t);
                        smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onNext(SurveyAnswerEntity entity) {
                        // Example: typing "ab" sends requests for "a" and then "ab". If the "a"
                        // reply arrives after "b" was typed, query "a" differs from searchText
                        // "ab" and the reply is ignored, so the list only shows results for the
                        // current text.
                        if (!query.equals(searchText)) {
                            return;
                        }
                        mList.clear();
                        // A null info is treated as no results: the list stays empty and the empty
                        // view appears.
                        if (entity.getInfo() != null) {
                            mList.addAll(entity.getInfo());
                        }
                        mAdapter.notifyDataSetChanged();
                        smartRefreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
       // A tap is acted on only when every entry in perms is granted; otherwise the permissions
       // are requested again.
       if(EasyPermissions.hasPermissions(this,perms)){
           selectAnswer =mList.get(position);
           // Worked codes: view permission (questionnaire_view 1) adds 10; status 0 adds 100 and
           // any other status adds 1. So status 0 gives 110 with permission or 100 without, and a
           // nonzero status gives 11 or 1; ActionDialog receives this code.
           int type = 0;
           if (SPUtils.getObject(activity, PowerEntity.class).getQuestionnaire_view() == 1) {
               type += 10;
           }
           type += selectAnswer.getStatus()== 0 ? 0 : 1;
           type += selectAnswer.getStatus()== 0 ? 100 : 0;
           if (type == 0) {
               //无权限
               return;
           }
           new ActionDialog(activity, this, selectAnswer.getId(), type).show();
       }else {
           EasyPermissions.requestPermissions(this, "请赋予相关权限", 1, perms);
       }
    }

    /**
     * A field initializer, so it is already set when initData reads it, even though it is declared
     * later.
     */
    private String[] perms = { Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Row last tapped; onClick reads its status and sound, so it must stay set between the tap and
     * the dialog's button callback.
     */
    private SurveyAnswer selectAnswer;

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ArmsUtils.makeText(activity, "权限被拒绝，将无法使用对应功能");
    }

    @Override
    public void onClick(int page, String id) {
        // Page 0 downloads and caches the survey, then opens it for filling. Page 1 opens the view
        // page, flagging whether the selected answer's status is 0. Page 2 routes to upload with
        // the answer's sound value as KEY_TYPE. Any other value does nothing.
        switch (page){
            case 0:
                initData(id);
                break;
            case 1:
                initVisit(id,selectAnswer.getStatus()== 0);
                break;
            case 2:
                ARouter.getInstance()
                        .build("/PAGE/survey/paper/answer/upload")
                        .withString("KEY_ID", id)
                        .withInt("KEY_TYPE", selectAnswer.getSound())
                        .navigation();
                break;
        }
    }

    /**
     * Fetches the survey by answer id, stores it in greenDAO, then routes to a fill-in page. The
     * second map comes after observeOn, so these database writes run on the main thread.
     */
    private void initData(String id) {
        repositoryManager.obtainRetrofitService(CommonService.class)
                .surveyInfo(DataHelper.getStringSF(activity, "SP_Token"), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .map(entity -> {
                    //对数据进行处理
                    //1、保存到数据库
                    SurveyInfoDao surveyInfoDao = DaoManager.getInstance().getDaoSession().getSurveyInfoDao();
                    // The survey row is inserted once per id; an existing row is left as it is,
                    // including its app user id.
                    if (surveyInfoDao.load(entity.getId()) == null) {
                        SurveyInfo surveyInfo = new SurveyInfo();
                        surveyInfo.setId(entity.getId());
                        surveyInfo.setQuestionId(entity.getQuestionId());
                        surveyInfo.setAppUserId(DataHelper.getStringSF(activity, "SP_Id"));
                        surveyInfoDao.insert(surveyInfo);
                    }
                    //保存问题
                    QuestionDao questionDao = DaoManager.getInstance().getDaoSession().getQuestionDao();
                    // New questions are inserted as received. For stored ones, the server's title
                    // and options replace the local ones, but each stored option's answer is first
                    // copied onto the incoming option with the same id. Example: stored option 5
                    // answered "A", server sends option 5 without an answer, so after the loop it
                    // carries "A". Local answers therefore survive a re-download.
                    for (Question question : entity.getSubjectList()) {
                        Question question1 = questionDao.load(question.get_id());
                        if (question1 == null) {
                            questionDao.insert(question);
                        } else {
                            if (!question.getTitle().equals(question1.getTitle())) {
                                question1.setTitle(question.getTitle());
                            }
                            if (question1.getOptionList() != null && question1.getOptionList().size() > 0) {
                                for (Option option : question.getOptionList()) {
                                    for (Option option2 : question1.getOptionList()) {
                                        if (option.getId().equals(option2.getId())) {
                                            option.setAnswer(option2.getAnswer());
                                            // Only the first stored option with a matching id is
                                            // used.
                                            break;
                                        }
                                    }
                                }
                            }
                            question1.setOptionList(question.getOptionList());
                            questionDao.update(question1);
                        }
                    }
                    return entity;
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<SurveyEntity>(activity, errorHandler) {
                    @Override
                    public void onNext(SurveyEntity entity) {
                        super.onNext(entity);
                        // The questions were saved above, so the entity is routed without its
                        // subject list.
                        entity.setSubjectList(null);
                        //0 常规 ；1 长卷
                        String on = "/PAGE/survey";
                        // A paging value of 1 picks the long-form page; any other value keeps the
                        // regular one.
                        if (entity.getPaging() == 1) {
                            on = "/PAGE/survey/long";
                        }
                        ARouter.getInstance().build(on)
                                .withObject("KEY_OBJECT", entity).navigation();
                    }
                });
    }

    /**
     * When isNew (status 0), questions stored for this answer are loaded, ordered by Order, before
     * the request. A non-empty result replaces the server's subject list so the view shows the
     * locally saved answers; otherwise the server's list is kept.
     */
    private void initVisit(String answerId, boolean isNew) {
        List<Question> subjectList = null;
        //判断是否可以编辑
        if (isNew) {
            //编辑，加载问题数据
            QueryBuilder<Question> qb = DaoManager.getInstance().getDaoSession()
                    .getQuestionDao().queryBuilder().where(QuestionDao.Properties.AnswerId.eq(answerId)).orderAsc(QuestionDao.Properties.Order);
            subjectList = qb.build().list();
        }
        // Effectively final copy so the anonymous subscriber can read it.
        List<Question> finalSubjectList = subjectList;
        repositoryManager.obtainRetrofitService(CommonService.class)
                .surveyInfo(DataHelper.getStringSF(activity, "SP_Token"), answerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<SurveyEntity>(activity, errorHandler) {
                    @Override
                    public void onNext(SurveyEntity entity) {
                        super.onNext(entity);
                        if (finalSubjectList != null && !finalSubjectList.isEmpty()) {
                            entity.setSubjectList(finalSubjectList);
                        }
                        ARouter.getInstance().build("/PAGE/survey/view")
                                .withObject("KEY_OBJECT", entity).navigation();
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Same request as a search, using whatever searchText currently holds.
        request();
    }
}
