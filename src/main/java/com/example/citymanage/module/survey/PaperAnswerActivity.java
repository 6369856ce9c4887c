/*
 * Lists the answers recorded for one questionnaire, split across six status tabs, and lets the
 * user start a new answer or act on an existing one. request() fetches the answers for mQuestionId
 * filtered by mStatus and redraws both the tab counts and the adapter; it runs on every resume,
 * pull-to-refresh and tab tap. Starting an answer takes one location fix from the AMap client,
 * posts it with the device IP, and hands the reply to CreateAnswerSubscriber, which calls back
 * into request() and initData(String). Tapping a row opens ActionDialog, whose choice returns
 * through onClick(int, String) to open, view or upload that answer.
 */
package com.example.citymanage.module.survey;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.R;
import com.example.citymanage.Utils;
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
import com.example.citymanage.app.utils.DataConversionUtils;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/PAGE/survey/paper/answer")
public class PaperAnswerActivity extends MySupportActivity implements BaseQuickAdapter.OnItemClickListener, EasyPermissions.PermissionCallbacks, ActionDialog.OnBtnClickListener, OnRefreshListener {
    /**
     * Questionnaire id sent with every list, create and search request.
     */
    @Autowired(name = "KEY_ID")
    String mQuestionId;

    /**
     * Shown as the toolbar title.
     */
    @Autowired(name = "KEY_ATTACH")
    String mQuestionName;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.survey_paper_recycler)
    RecyclerView recyclerView;

    /**
     * Six status tab labels; request() rewrites each with its count and setTitleStatus highlights
     * exactly one.
     */
    @BindView(R.id.title1_tv)
    TextView mTitle1TV;
    @BindView(R.id.title2_tv)
    TextView mTitle2TV;
    @BindView(R.id.title3_tv)
    TextView mTitle3TV;
    @BindView(R.id.title4_tv)
    TextView mTitle4TV;
    @BindView(R.id.title5_tv)
    TextView mTitle5TV;
    @BindView(R.id.title6_tv)
    TextView mTitle6TV;

    /**
     * Underline under each tab; only the selected tab's line is VISIBLE, the others are INVISIBLE,
     * which keeps their space in the layout.
     */
    @BindView(R.id.title1_line_v)
    View mLine1V;
    @BindView(R.id.title2_line_v)
    View mLine2V;
    @BindView(R.id.title3_line_v)
    View mLine3V;
    @BindView(R.id.title4_line_v)
    View mLine4V;
    @BindView(R.id.title5_line_v)
    View mLine5V;
    @BindView(R.id.title6_line_v)
    View mLine6V;

    @BindView(R.id.survey_search)
    SearchEditText searchEdit;

    /**
     * Both are null until setupActivityComponent runs; every network call in this class goes
     * through them.
     */
    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;

    /**
     * Backing list shared with mAdapter; request() replaces its contents in place so the adapter
     * keeps the same reference, and onItemClick reads rows from it by position.
     */
    private List<SurveyAnswer> mList = new ArrayList<>();
    private PaperAnswerAdapter mAdapter;

    /**
     * Status filter sent to answerList; empty means all tabs, otherwise one of the codes set by
     * the tab clicks.
     */
    private String mStatus = "";
    /**
     * Device IP, filled by the background thread started in initData; it stays empty until that
     * thread finishes and is sent as is with a new answer.
     */
    private String Ip = "";

    /**
     * Client for the pending fix, or null when none is pending; it is stopped and cleared after
     * each fix and in onPause.
     */
    private AMapLocationClient mLocationClient = null;

    /**
     * Checked before creating an answer or opening a row; every prompt uses request code 1.
     */
    private String[] perms = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Time of the last accepted tap on the new-answer button, used for the 2500 ms debounce.
     */
    private long lastTime;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        errorHandler = appComponent.rxErrorHandler();
        repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_survey_paper_answer;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.toolbar_left).setOnClickListener(v -> finish());

        TextView mTitle = findViewById(R.id.toolbar_title);
        mTitle.setText(mQuestionName);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new PaperAnswerAdapter(mList);
        mAdapter.bindToRecyclerView(recyclerView);
        // Shown while mList is empty, such as before the first reply or when a filter matches
        // nothing.
        mAdapter.setEmptyView(R.layout.empty_supervise_contact_all, recyclerView);
        mAdapter.setOnItemClickListener(this);
        smartRefreshLayout.setOnRefreshListener(this);

        // Prompts on entry; a refusal only produces the toast in onPermissionsDenied, and onClick
        // and onItemClick ask again when permissions are still missing.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "为了正常评测，请您同意权限申请", 1, perms);
        }

        // Looked up off the main thread; an answer created before this finishes is sent with an
        // empty ip.
        new Thread(() -> Ip = Utils.getIpAddress(PaperAnswerActivity.this.activity)).start();
        // The search page receives only the questionnaire id.
        searchEdit.setOnClickListener((v -> ARouter.getInstance().build("/PAGE/survey/paper/answer/search")
                .withString("KEY_ID", mQuestionId)
                .navigation()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list and counts are fetched again each time the page comes back to the front,
        // including on return from the pages opened here.
        request();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops any fix still pending and drops the client, so the next tap starts from a fresh
        // one.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient = null;
        }
    }

    /**
     * Each tab case sets mStatus before calling request(), so the fetch already uses the new
     * filter; the tab highlight changes at once, before the reply arrives.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.survey_paper_new:
                // Ignores taps within 2500 ms of the last accepted one: after a tap at 0 ms, one
                // at 1000 ms is dropped, while one at 3000 ms goes through and resets lastTime.
                if (System.currentTimeMillis() - lastTime < 2500) {
                    return;
                }
                lastTime = System.currentTimeMillis();

                // The fix is requested only once every permission in perms is held.
                if (EasyPermissions.hasPermissions(this, perms)) {
                    getLocationAndCreateAnswer();
                } else {
                    EasyPermissions.requestPermissions(this, "请赋予相关权限", 1, perms);
                }
                break;
            case R.id.title1_tv:
                mStatus = "";
                request();
                setTitleStatus(true, false, false, false, false, false);
                break;
            case R.id.title2_tv:
                // Codes by tab position are "", 0, 1, 4, 2, 3, so the fourth tab uses code 4 while
                // the fifth and sixth use 2 and 3.
                mStatus = "0";
                request();
                setTitleStatus(false, true, false, false, false, false);
                break;
            case R.id.title3_tv:
                mStatus = "1";
                request();
                setTitleStatus(false, false, true, false, false, false);
                break;
            case R.id.title4_tv:
                mStatus = "4";
                request();
                setTitleStatus(false, false, false, true, false, false);
                break;
            case R.id.title5_tv:
                mStatus = "2";
                request();
                setTitleStatus(false, false, false, false, true, false);
                break;
            case R.id.title6_tv:
                mStatus = "3";
                request();
                setTitleStatus(false, false, false, false, false, true);
                break;
            default:
                break;
        }
    }

    /**
     * The call runs on the io scheduler and the unwrapped result is handled on the main thread;
     * the subscription is tied to the activity lifecycle. The last argument is always empty here.
     */
    void request() {
        repositoryManager.obtainRetrofitService(CommonService.class)
                .answerList(DataHelper.getStringSF(activity, "SP_Token"), mQuestionId, mStatus, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<SurveyAnswerEntity>(activity, errorHandler) {
                    @Override
                    public void onNext(SurveyAnswerEntity entity) {
                        super.onNext(entity);
                        // All six labels are rewritten from the counts in each reply, whichever
                        // tab is selected.
                        mTitle1TV.setText("全部" + "(" + entity.getAllNum() + ")");
                        mTitle2TV.setText("访问中" + "(" + entity.getDoingNum() + ")");
                        mTitle3TV.setText("条件不符" + "(" + entity.getNoGoodNum() + ")");
                        mTitle4TV.setText("配额已满" + "(" + entity.getQuotaNum() + ")");
                        mTitle5TV.setText("已提交" + "(" + entity.getCommitNum() + ")");
                        mTitle6TV.setText("已上传" + "(" + entity.getUploadNum() + ")");

                        mList.clear();
                        mList.addAll(entity.getInfo());
                        mAdapter.notifyDataSetChanged();

                        // finishRefresh is called on both success and error so that
                        // pull-to-refresh always ends.
                        smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        smartRefreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Starts a high-accuracy AMap fix; the listener builds the create request from the first
     * callback and then stops and releases the client, so each tap leads to at most one request.
     */
    public void getLocationAndCreateAnswer() {
        // Stops a client left over from an earlier tap before it is replaced below.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }

        AMapLocationListener mLocationListener = location -> {
            if (null != location) {
                if (location.getErrorCode() == 0) {
                // Labeled block, so a bad coordinate can skip the request with break and still
                // reach the stop call at the end of the listener.
                permission:
                    {
                        final double lat = location.getLatitude();
                        final double lng = location.getLongitude();

                        // Only fixes with both latitude and longitude above zero are accepted;
                        // anything else shows a retry toast.
                        if (lat <= 0 || lng <= 0) {
                            ArmsUtils.makeText(activity, "位置信息获取失败，请稍后重试");
                            break permission;
                        }

                        // Converted only for its address parts; when this returns null, the
                        // request is sent without uploadAddr.
                        final PoiItem poiItem = DataConversionUtils.changeToPoiItem(location);

                        Map<String, Object> map = new HashMap<>();
                        map.put("token", DataHelper.getStringSF(activity, "SP_Token"));
                        map.put("questionId", mQuestionId);
                        map.put("lng", lng);
                        map.put("lat", lat);
                        map.put("source", 1);
                        map.put("ip", Ip);
                        if (poiItem != null) {
                            // The province, city, ad name and business area are joined with no
                            // separator.
                            map.put("uploadAddr", poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getBusinessArea());
                        }

                        // The reply goes to CreateAnswerSubscriber, which holds this activity so
                        // it can call request() and initData(String).
                        repositoryManager.obtainRetrofitService(CommonService.class).answerCreate(map)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(new HttpResultFunc<>())
                                .compose(RxLifecycleUtils.bindToLifecycle(this))
                                .subscribe(new CreateAnswerSubscriber(this, activity, errorHandler));
                    }
                } else {
                    // AMap reported an error, and its text is shown unchanged.
                    ArmsUtils.makeText(activity, location.getErrorInfo());
                }
            } else {
                ArmsUtils.makeText(activity, "对象为空");
            }

            // Every path reaches this, including errors and the break above, so the client serves
            // a single callback.
            mLocationClient.stopLocation();
            mLocationClient = null;
        };

        // A new client is built on every call, and the listener set here is the only consumer of
        // its fixes.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // The interval and HTTP timeout, both 10000 ms, apply only until the first callback stops
        // the client.
        mOption.setInterval(10000);
        // Mock locations are refused.
        mOption.setMockEnable(false);
        mOption.setHttpTimeOut(10000);
        mOption.setOnceLocationLatest(true);
        mLocationClient.setLocationOption(mOption);
        mLocationClient.startLocation();
    }

    /**
     * Gives the tab whose flag is true the dark colour and a visible underline and dims the
     * others; every caller passes exactly one true.
     */
    private void setTitleStatus(boolean state1, boolean state2, boolean state3, boolean state4, boolean state5, boolean state6) {
        /*   all */
        if (state1) {
            mTitle1TV.setTextColor(Color.parseColor("#14284A"));
            mLine1V.setVisibility(View.VISIBLE);
        } else {
            mTitle1TV.setTextColor(Color.parseColor("#6E7695"));
            mLine1V.setVisibility(View.INVISIBLE);
        }

        /*   no commit */
        if (state2) {
            mTitle2TV.setTextColor(Color.parseColor("#14284A"));
            mLine2V.setVisibility(View.VISIBLE);
        } else {
            mTitle2TV.setTextColor(Color.parseColor("#6E7695"));
            mLine2V.setVisibility(View.INVISIBLE);
        }

        /*   no good */
        if (state3) {
            mTitle3TV.setTextColor(Color.parseColor("#14284A"));
            mLine3V.setVisibility(View.VISIBLE);
        } else {
            mTitle3TV.setTextColor(Color.parseColor("#6E7695"));
            mLine3V.setVisibility(View.INVISIBLE);
        }

        /*   full */
        if (state4) {
            mTitle4TV.setTextColor(Color.parseColor("#14284A"));
            mLine4V.setVisibility(View.VISIBLE);
        } else {
            mTitle4TV.setTextColor(Color.parseColor("#6E7695"));
            mLine4V.setVisibility(View.INVISIBLE);
        }

        /*   commit */
        if (state5) {
            mTitle5TV.setTextColor(Color.parseColor("#14284A"));
            mLine5V.setVisibility(View.VISIBLE);
        } else {
            mTitle5TV.setTextColor(Color.parseColor("#6E7695"));
            mLine5V.setVisibility(View.INVISIBLE);
        }

        /*   upload */
        if (state6) {
            mTitle6TV.setTextColor(Color.parseColor("#14284A"));
            mLine6V.setVisibility(View.VISIBLE);
        } else {
            mTitle6TV.setTextColor(Color.parseColor("#6E7695"));
            mLine6V.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Nothing happens on grant, so the user has to tap again to continue.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        ArmsUtils.makeText(activity, "权限被拒绝，将无法使用对应功能");
    }

    /**
     * Row last tapped; onClick(int, String) reads its status and sound after the dialog closes, so
     * it has to be set before the dialog is shown.
     */
    private SurveyAnswer selectAnswer;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Role is a sum of flags handed to ActionDialog: 100 when the status is 0, 10 when
        // getQuestionnaire_view() is 1, and 1 for any other status. For example, status 0 with
        // view set gives 110, and status 2 without it gives 1.
        if (EasyPermissions.hasPermissions(this, perms)) {
            selectAnswer = mList.get(position);
            int role = 0;

            if (selectAnswer.getStatus() == 0) {
                role += 100;
            }

            if (SPUtils.getObject(activity, PowerEntity.class).getQuestionnaire_view() == 1) {
                role += 10;
            }

            if (selectAnswer.getStatus() != 0) {
                role += 1;
            }

            if (role != 0) {
                new ActionDialog(activity, this, selectAnswer.getId(), role).show();
            }
        } else {
            EasyPermissions.requestPermissions(this, "请赋予相关权限", 1, perms);
        }
    }

    /**
     * Receives ActionDialog's choice: 0 loads and caches the survey and opens its page, 1 opens
     * the view page, 2 opens the upload page with selectAnswer's getSound() as KEY_TYPE.
     */
    @Override
    public void onClick(int type, String id) {
        switch (type) {
            case 0:
                initData(id);
                break;
            case 1:
                // hasData is true only for status 0, and only then are the locally stored
                // questions for this answer loaded.
                initVisit(id, selectAnswer.getStatus() == 0);
                break;
            case 2:
                ARouter.getInstance().build("/PAGE/survey/paper/answer/upload")
                        .withString("KEY_ID", id)
                        .withInt("KEY_TYPE", selectAnswer.getSound())
                        .navigation();
                break;
            default:
                break;
        }

    }

    /**
     * Called with the new answer id from CreateAnswerSubscriber and with a row id from the dialog.
     * The database step below comes after observeOn, so it runs on the main thread before the
     * subscriber sees the entity.
     */
    void initData(String answerId) {
        repositoryManager.obtainRetrofitService(CommonService.class)
                .surveyInfo(DataHelper.getStringSF(activity, "SP_Token"), answerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .map(entity -> {
                    // 保存问卷信息
                    SurveyInfoDao surveyInfoDao = DaoManager.getInstance().getDaoSession().getSurveyInfoDao();
                    // A SurveyInfo row is created only when none exists for this id; an existing
                    // row is left untouched.
                    SurveyInfo data = surveyInfoDao.load(entity.getId());
                    if (null == data) {
                        SurveyInfo insertData = new SurveyInfo();
                        insertData.setId(entity.getId());
                        insertData.setQuestionId(entity.getQuestionId());
                        // The owner is the locally stored user id, read at save time.
                        insertData.setAppUserId(DataHelper.getStringSF(activity, "SP_Id"));
                        surveyInfoDao.insert(insertData);
                    }
                    // 保存问题
                    QuestionDao questionDao = DaoManager.getInstance().getDaoSession().getQuestionDao();
                    for (Question question : entity.getSubjectList()) {
                        // Questions are matched by get_id(); a question not yet stored is inserted
                        // whole.
                        Question item = questionDao.load(question.get_id());
                        if (null == item) {
                            questionDao.insert(question);
                        } else {

                            // 更新问题
                            if (!question.getTitle().equals(item.getTitle())) {
                                item.setTitle(question.getTitle());
                            }
                            // 更新 option
                            if (null != item.getOptionList() && item.getOptionList().size() > 0) {
                                for (Option option : question.getOptionList()) {
                                    for (Option suboption : item.getOptionList()) {
                                        if (option.getId().equals(suboption.getId())) {
                                            option.setAnswer(suboption.getAnswer());
                                            break;
                                        }
                                    }
                                }
                            }
                            // The stored item is written back with the merged options, so its
                            // other fields keep their stored values.
                            item.setOptionList(question.getOptionList());
                            questionDao.update(item);
                        }
                    }

                    return entity;
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<SurveyEntity>(activity, errorHandler) {
                    @Override
                    public void onNext(SurveyEntity entity) {
                        super.onNext(entity);

                        // The question list is dropped before the entity is passed on; only the
                        // database copy saved above keeps it.
                        entity.setSubjectList(null);
                        // A getPaging() of 1 selects the long page, and any other value selects
                        // the standard one.
                        ARouter.getInstance().build(entity.getPaging() == 1 ? "/PAGE/survey/long" : "/PAGE/survey")
                                .withObject("KEY_OBJECT", entity)
                                .navigation();
                    }
                });
    }


    /**
     * When hasData is true, the stored questions for answerId, ordered by Order, replace the
     * server's list; an empty local result leaves the server's list in place.
     */
    private void initVisit(String answerId, boolean hasData) {
        List<Question> finalSubjectList = null;
        if (hasData) {
            finalSubjectList = DaoManager.getInstance().getDaoSession().getQuestionDao().queryBuilder()
                    .where(QuestionDao.Properties.AnswerId.eq(answerId))
                    .orderAsc(QuestionDao.Properties.Order)
                    .build()
                    .list();
        }

        // Copied into an effectively final local, since the conditionally assigned one cannot be
        // captured by the anonymous subscriber.
        List<Question> subjectList = finalSubjectList;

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
                        if (subjectList != null && !subjectList.isEmpty()) {
                            entity.setSubjectList(subjectList);
                        }
                        ARouter.getInstance().build("/PAGE/survey/view")
                                .withObject("KEY_OBJECT", entity)
                                .navigation();
                    }
                });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        request();
    }
}
