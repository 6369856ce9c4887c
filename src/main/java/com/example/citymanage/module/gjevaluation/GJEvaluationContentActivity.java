/*
 * Shows one evaluation's questions grouped under their content entries, with tabs for all,
 * unfinished or finished groups, a completion progress bar and a count of reference photos. On
 * every resume it reloads each group's questions from the local database by evaluation id and
 * content id, marks each question and group finished or not, then rebuilds the flat adapter list
 * and the tab counts. Sync and submit go to the presenter with the token stored under "SP_Token",
 * and submit first needs at least one file in the reference folder. Tapping a question opens its
 * detail page. A single location fix is reverse-geocoded, and the nearest road is saved to shared
 * preferences.
 */
package com.example.citymanage.module.gjevaluation;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.dao.DaoManager;
import com.example.citymanage.app.dao.GJQuestionDao;
import com.example.citymanage.app.data.entity.GJAnswer;
import com.example.citymanage.app.data.entity.GJQuestion;
import com.example.citymanage.app.data.entity.QuestionEntity;
import com.example.citymanage.app.event.GJClickEvent;
import com.example.citymanage.app.utils.BottomSpacingItemDecoration;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.module.gjevaluation.adapter.GJQuestionMultiAdapter;
import com.example.citymanage.module.gjevaluation.di.DaggerEvaluationContentComponent;
import com.example.citymanage.module.gjevaluation.di.EvaluationContentContract;
import com.example.citymanage.module.gjevaluation.di.EvaluationContentModule;
import com.example.citymanage.module.gjevaluation.di.EvaluationContentPresenter;
import com.example.citymanage.weight.AlertDialog;
import com.example.citymanage.weight.camera.FileUtil;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

import org.greenrobot.greendao.query.QueryBuilder;
import org.simple.eventbus.Subscriber;

/**
 * Opened through this route path, with mEvalId and questionEntityList arriving as route extras.
 * The activity also serves as the presenter's view, the adapter's click listeners and the geocode
 * listener.
 */
@Route(path = "/PAGE/gjevaluation/gather_data")
public class GJEvaluationContentActivity extends MySupportActivity<EvaluationContentPresenter> implements EvaluationContentContract.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.title1_tv)
    TextView mTitle1TV;
    @BindView(R.id.title2_tv)
    TextView mTitle2TV;
    @BindView(R.id.title3_tv)
    TextView mTitle3TV;

    @BindView(R.id.title1_line_v)
    View mLine1V;
    @BindView(R.id.title2_line_v)
    View mLine2V;
    @BindView(R.id.title3_line_v)
    View mLine3V;


    /**
     * Evaluation id used to filter database rows, name the reference folder, and pass to sync,
     * submit and the detail page. It defaults to 0 when no extra supplies it.
     */
    @Autowired(name = "KEY_ID")
    long mEvalId;

    /**
     * Content groups for this evaluation; updateData overwrites each group's incoming question
     * list with rows read from the database.
     */
    @Autowired(name = "KEY_LIST")
    List<QuestionEntity> questionEntityList;

    /**
     * Flat list behind the adapter: each group header is followed by its questions. updateList
     * clears and refills it in place, then tells the adapter the whole data set changed.
     */
    @Inject
    List<MultiItemEntity> mList;
    @Inject
    GJQuestionMultiAdapter mAdapter;

    private GJQuestionDao mDao;
    /**
     * Reference photo folder for this evaluation, set once in initData.
     */
    private String mPath = "";

    private int currentPosition;//0 全部 1未完成 2已完成

    //定位
    private AMapLocationClient mLocationClient = null;//定位服务客户端
    private GeocodeSearch geocodeSearch;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEvaluationContentComponent
                .builder()
                .appComponent(appComponent)
                .evaluationContentModule(new EvaluationContentModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getPath uses mEvalId as a folder name, so the id's value at this point fixes the folder
        // for the activity's lifetime; the call also creates the folder.
        mPath = getPath();
        mDao = DaoManager.getInstance().getDaoSession().getGJQuestionDao();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new BottomSpacingItemDecoration());
        mAdapter.bindToRecyclerView(rv_list);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        // Highlights the tab chosen by currentPosition, which is 0 on a fresh start.
        updateTitle();
        //检查定位
        boolean isLocServiceEnable = GJEvaluationDetailActivity.isLocServiceEnable(activity);
        // Location is requested only when the service is enabled; otherwise nothing further
        // happens here.
        if (isLocServiceEnable) {
            getLocation();
        }
    }

    /**
     * Counts every question across all groups, whatever tab is selected. Example: 3 questions with
     * 2 finished show 3, 1 and 2, and set progress to 2*100/3 = 66 by integer division.
     */
    private void updateTitleCount() {
        int allCount = 0;
        int finishCount = 0;
        for (QuestionEntity entity : questionEntityList) {
            for (GJQuestion question : entity.getQuestionList()) {
                allCount++;
                if (question.isFinish()) {
                    finishCount++;
                }
            }
        }
        mTitle1TV.setText("全部(" + allCount + ")");
        mTitle2TV.setText("未完成(" + (allCount - finishCount) + ")");
        mTitle3TV.setText("已完成(" + finishCount + ")");
        // With no questions the division is skipped, and the bar keeps its previous value.
        if (allCount > 0) {
            int progress = finishCount * 100 / allCount;
            progressBar.setProgress(progress);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //更新参照物
        List<String> allFileNameInFold = FileUtil.getAllFileNameInFold(mPath);
        if (allFileNameInFold == null) {
            tv_right.setText("参照物(0/3)");
        } else {
            int size = FileUtil.getAllFileNameInFold(mPath).size();
            tv_right.setText("参照物(" + size + "/3)");
        }
        // Makes sure mDao is set before updateData below queries it.
        if (mDao == null) {
            mDao = DaoManager.getInstance().getDaoSession().getGJQuestionDao();
        }
        // Reloading on resume picks up any answers written to the database while another page was
        // in front, because each question's state is read back from there.
        updateData(questionEntityList, false);
    }

    @Override
    public void updateData(List<QuestionEntity> questionEntityList, boolean isSolution) {
        this.questionEntityList = questionEntityList;
        for (QuestionEntity entity : questionEntityList) {
            // Selects rows whose EvalId equals mEvalId and whose ContentId equals this group's
            // content id, ordered by Sort ascending.
            QueryBuilder<GJQuestion> qb = mDao.queryBuilder()
                    .where(mDao.queryBuilder()
                            .and(GJQuestionDao.Properties.EvalId.eq(mEvalId), GJQuestionDao.Properties.ContentId.eq(entity.getContentId())));
            List<GJQuestion> gjQuestions = qb.orderAsc(GJQuestionDao.Properties.Sort).build().list();
            entity.setQuestionList(gjQuestions);
            // A group counts as finished only when every one of its questions is finished, so a
            // group with no questions stays finished.
            boolean isFinish = true;
            for (GJQuestion question : entity.getQuestionList()) {
                // An empty remark list is normalized to null, so later code sees either null or a
                // non-empty list.
                if (question.getRemarkList() == null || question.getRemarkList().size() == 0) {
                    question.setRemarkList(null);
                }
                question.setFinish(checkFinish(question));
                if (!question.isFinish()) {
                    isFinish = false;
                }
            }
            entity.setFinish(isFinish);
        }
        updateList();
        updateTitleCount();
        //是否提交
        if (isSolution) {
            mPresenter.solutionGJSubmit(DataHelper.getStringSF(this, "SP_Token"), mEvalId);
        }
    }

    //该题是否已完成
    private Boolean checkFinish(GJQuestion mGJQuestion) {
        // Type 0 questions count as finished once any answer's solution is the string "true";
        // other types count only when every answer has a non-empty solution. Example: type 0 with
        // solutions "false","true" gives true, and type 1 with "a","" gives false. An empty answer
        // list gives false for type 0 and true for other types.
        boolean r = false;
        if (mGJQuestion.getQuestionType() != 0) {
            r = true;
        }
        for (int aj = 0; aj < mGJQuestion.getAnswerList().size(); aj++) {
            GJAnswer answer = (GJAnswer) mGJQuestion.getAnswerList().get(aj);
            if (mGJQuestion.getQuestionType() == 0) {
                if ("true".equals(answer.getSolution())) {
                    r = true;
                    break;
                }
            } else {
                if (answer.getSolution() ==null || answer.getSolution().isEmpty()) {
                    r = false;
                    break;
                }
            }
        }
        return r;
    }

    @Override
    public void scrollTo(long id) {
        // Searches the flat list for the first question with the given id. The smooth scroll is
        // followed by scrollToPositionWithOffset(i, 0), which snaps that row to the top. A
        // question hidden by the current tab is not found, and nothing scrolls.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i) instanceof GJQuestion) {
                GJQuestion question = (GJQuestion) mList.get(i);
                if (question.getQuestionId() == id) {
                    rv_list.smoothScrollToPosition(i);
                    ((LinearLayoutManager) rv_list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // Posted to the UI thread so callers on other threads can show a message.
        runOnUiThread(() -> {
            ArmsUtils.makeText(activity, message);
        });

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_gj_evaluation_content;
    }

    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.gj_content_sync:
                // Plain sync passes false, and submit below passes true.
                mPresenter.solutionGJSync(DataHelper.getStringSF(this, "SP_Token"), mEvalId, false);
                break;
            case R.id.gj_content_submit:
                List<String> allFileNameInFold = FileUtil.getAllFileNameInFold(mPath);
                // Submission needs at least one file in the reference folder, and a null listing
                // counts as empty.
                if (allFileNameInFold == null || allFileNameInFold.size() == 0) {
                    showMessage("请上传参照物");
                    return;
                } else {
                    mPresenter.solutionGJSync(DataHelper.getStringSF(this, "SP_Token"), mEvalId, true);
                }
                break;
            case R.id.tv_right://参照物
                ARouter.getInstance().build("/PAGE/gjevaluation/reference")
                        .withLong("evalId", mEvalId)
                        .navigation();
                break;
            // Each tab sets currentPosition, restyles the titles and refilters the held groups
            // without touching the database.
            case R.id.title1_tv:
                currentPosition = 0;
                updateTitle();
                updateList();
                break;
            case R.id.title2_tv:
                currentPosition = 1;
                updateTitle();
                updateList();
                break;
            case R.id.title3_tv:
                currentPosition = 2;
                updateTitle();
                updateList();
                break;
            default:
                break;
        }
    }

    /**
     * Builds <GJ folder>/<evalId>/ccevaluation/参照物/ with a trailing separator and creates it if
     * absent. Example: evalId 42 gives .../42/ccevaluation/参照物/.
     */
    private String getPath() {
        File folderFile = CommonUtils.getGJFolderFile();
        String path = folderFile + File.separator + mEvalId + File.separator + "ccevaluation" + File.separator + "参照物" + File.separator;
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    /**
     * Handles GJClickEvent posted with tag "TAG_gj_tag2" by opening the detail page for the
     * event's bean on the UI thread. Unlike onItemClick, it passes no "KEY_ID".
     */
    @Subscriber(tag = "TAG_gj_tag2")
    public void gjClickEvent(GJClickEvent event) {
        runOnUiThread(() -> ARouter.getInstance().build("/PAGE/gjevaluation/detail").withObject("KEY_OBJECT", event.getBean()).navigation());
    }


    //标题选中状态
    private void updateTitle() {
        // All three tabs are first reset to the unselected color with a hidden underline, then the
        // selected one is restyled. Any value other than 1 or 2 selects the first tab.
        mTitle1TV.setTextColor(Color.parseColor("#656565"));
        mLine1V.setVisibility(View.INVISIBLE);
        mTitle2TV.setTextColor(Color.parseColor("#656565"));
        mLine2V.setVisibility(View.INVISIBLE);
        mTitle3TV.setTextColor(Color.parseColor("#656565"));
        mLine3V.setVisibility(View.INVISIBLE);

        switch (currentPosition) {
            case 1:
                mTitle2TV.setTextColor(Color.parseColor("#272727"));
                mLine2V.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTitle3TV.setTextColor(Color.parseColor("#272727"));
                mLine3V.setVisibility(View.VISIBLE);
                break;
            default:
                mTitle1TV.setTextColor(Color.parseColor("#272727"));
                mLine1V.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The index numbers groups from 1 within the current filter, so a group's number can change
     * between tabs. Example: with A finished and B and C unfinished, the unfinished tab numbers B
     * 1 and C 2, while the all tab numbers A 1, B 2 and C 3.
     */
    private void updateList() {
        // Returns before clearing when no group list has arrived, leaving the adapter's rows as
        // they were.
        if (questionEntityList == null) {
            return;
        }
        mList.clear();
        int index = 1;
        switch (currentPosition) {
            case 1:
                for (QuestionEntity entity : questionEntityList) {
                    if (!entity.isFinish()) {
                        entity.setIndex(index++);
                        mList.add(entity);
                        mList.addAll(entity.getQuestionList());
                    }
                }
                break;
            case 2:
                for (QuestionEntity entity : questionEntityList) {
                    if (entity.isFinish()) {
                        entity.setIndex(index++);
                        mList.add(entity);
                        mList.addAll(entity.getQuestionList());
                    }
                }
                break;
            default:
                for (QuestionEntity entity : questionEntityList) {
                    entity.setIndex(index++);
                    mList.add(entity);
                    mList.addAll(entity.getQuestionList());
                }
                break;
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only question rows open the detail page; group header rows are ignored.
        if (adapter.getItem(position) != null && (adapter.getItem(position) instanceof GJQuestion)) {
            GJQuestion itemObject = (GJQuestion) adapter.getItem(position);
            ARouter.getInstance().build("/PAGE/gjevaluation/detail")
                    .withObject("KEY_OBJECT", itemObject)
                    .withLong("KEY_ID", mEvalId)
                    .navigation();
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A child click on a question row shows that question's review opinion in a dialog with a
        // close button.
        if (adapter.getItem(position) != null && (adapter.getItem(position) instanceof GJQuestion)) {
            GJQuestion itemObject = (GJQuestion) adapter.getItem(position);
            AlertDialog.builder(this)
                    .setTitle("审核意见")
                    .setMsg(itemObject.getOpinion())
                    .setPositiveButton("关闭", null)
                    .build()
                    .show();
        }
    }

    public void getLocation() {
        // The geocoder is created first because the location callback uses it.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

        // The listener stops the client after its first callback, whether or not that fix
        // succeeded, and only an error code of 0 leads to a reverse-geocode.
        AMapLocationListener mAMapLocationListener = aMapLocation -> {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    getAddressByLatlng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                }
            }
            mLocationClient.stopLocation();
        };
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位监听
        mLocationClient.setLocationListener(mAMapLocationListener);
        AMapLocationClientOption mLocationOption = null;
        //声明mLocationOption对象
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔
        mLocationOption.setInterval(10000);
        // Mock locations are refused, and network requests time out after 10000 ms.
        mLocationOption.setMockEnable(false);
        mLocationOption.setHttpTimeOut(10000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is null when the service check skipped getLocation, so the client is released
        // only if it was created.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    private void getAddressByLatlng(double latitude, double longitude) {
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        // Asks for an address within 500 meters of the point in AMap coordinates; the answer
        // arrives in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500f, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Failed searches and empty results are dropped without any message.
        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        List<RegeocodeRoad> regeocodeRoads = regeocodeResult.getRegeocodeAddress().getRoads();
        // Nothing is stored when no road comes back.
        if (regeocodeRoads == null || regeocodeRoads.isEmpty()) {
            return;
        }
        // The first road's id is overwritten with the formatted address. The road is stored as
        // JSON under "SP_Address", and the current time in milliseconds under "SP_Address_Time".
        RegeocodeRoad regeocodeRoad = regeocodeRoads.get(0);
        regeocodeRoad.setId(regeocodeResult.getRegeocodeAddress().getFormatAddress());

        DataHelper.setStringSF(activity, "SP_Address", new Gson().toJson(regeocodeRoad));
        DataHelper.saveDeviceData(activity, "SP_Address_Time", System.currentTimeMillis());
    }
}
