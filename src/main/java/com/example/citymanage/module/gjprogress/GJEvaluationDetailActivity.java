/*
 * Shows the details of one evaluation task and opens the data-gathering page for it. initData
 * reads the task from the "taskEntity" intent extra into mTaskEntity. Each onResume then asks the
 * server for that task by evalId with the stored token. A successful response replaces mTaskEntity
 * and fills the text views and the status badge. doClick reads the same field, so the action
 * button forwards the evalId and checkState of the latest response, or of the intent extra until
 * one arrives.
 */
package com.example.citymanage.module.gjprogress;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.leo618.zip.ZipManager;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 *  @Description: 任务详情
 */
@Route(path = "/PAGE/gjevaluation/progress/mission/detail")
public class GJEvaluationDetailActivity extends MySupportActivity {

    @BindView(R.id.qx_tv)
    TextView mQxTV;
    @BindView(R.id.dwlx_tv)
    TextView mDwlxTV;
    @BindView(R.id.dwzt_tv)
    TextView mDwztTV;
    @BindView(R.id.btn_cv)
    CardView mBtnCV;

    @BindView(R.id.dwmc_tv)
    TextView dwmc_tv;
    @BindView(R.id.rwid_tv)
    TextView rwid_tv;
    @BindView(R.id.dwdz_tv)
    TextView dwdz_tv;

    @BindView(R.id.zrxz_tv)
    TextView zrxz_tv;
    @BindView(R.id.kcyq_tv)
    TextView kcyq_tv;
    @BindView(R.id.pointscore_tv)
    TextView pointscore_tv;
    @BindView(R.id.passrate_tv)
    TextView passrate_tv;
    @BindView(R.id.pointscorerate_tv)
    TextView pointscorerate_tv;

    /**
     * Shared by initData, getMissionDetail and doClick; while it is null, no request is sent and
     * the action button does nothing.
     */
    private TaskEntity mTaskEntity;

    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;

    /**
     * Keeps the app-wide error handler and repository manager; getMissionDetail needs both, so
     * they must be set before the first resume.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        this.errorHandler = appComponent.rxErrorHandler();
        this.repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gj_progress_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ZipManager.debug(true);
        // getSerializableExtra returns null when the extra is absent; the next line handles that
        // case.
        mTaskEntity = (TaskEntity) getIntent().getSerializableExtra("taskEntity");
        // Only a toast is shown on a missing task; the page stays open with empty fields, and
        // tapping btn_cv then does nothing.
        if(mTaskEntity == null) ArmsUtils.makeText(activity,"没有获取到任务信息");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次resume都重新获取任务详情
        getMissionDetail();
    }

    /**
     * Handles both the back arrow and the action card; any other view id falls through to default
     * and is ignored.
     */
    @OnClick({R.id.btn_cv, R.id.toolbar_left})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.btn_cv:
                // Uses the evalId and checkState from the latest refreshed response, or from the
                // intent extra until a response arrives.
                if (mTaskEntity == null) {
                    break;
                }
                // Opens the gather_data page with evalId under KEY_ID and checkState under
                // KEY_TYPE, for example 0 for a task that is not finished.
                ARouter.getInstance().build("/PAGE/gjevaluation/progress/gather_data")
                        .withLong("KEY_ID", mTaskEntity.getEvalId()).withInt("KEY_TYPE",mTaskEntity.getCheckState()).navigation();
                break;
            default:
                break;
        }
    }

    /**
     * 获取任务详情
     */
    private void getMissionDetail() {
        if (mTaskEntity == null) {
            return;
        }
        // Sends the token stored under "SP_Token" and the current evalId. The call runs on the io
        // scheduler and the result is delivered on the main thread, so onNext may touch views. The
        // map step turns the response into a TaskEntity. Binding to the lifecycle ends the
        // subscription with the activity, so no views are touched after it is gone.
        repositoryManager.obtainRetrofitService(CommonService.class)
                .progressDetail(DataHelper.getStringSF(this, "SP_Token"), mTaskEntity.getEvalId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<TaskEntity>())
                .compose(RxLifecycleUtils.bindToLifecycle(this)).subscribe(new ProgressSubscriber<TaskEntity>(activity,errorHandler){
            @Override
            public void onNext(TaskEntity taskEntity) {
                super.onNext(taskEntity);
                // Keeping the fresh entity means later taps and later resumes use the server's
                // evalId and checkState, not the ones from the intent.
                mTaskEntity = taskEntity;
                mQxTV.setText(taskEntity.getAreaName());
                mDwlxTV.setText(taskEntity.getTypeName());

                dwmc_tv.setText(taskEntity.getPointName());
                dwdz_tv.setText(taskEntity.getPointAddr());
                kcyq_tv.setText(taskEntity.getInspectInfo());
                // Appending an empty string turns the number into text; an int passed straight to
                // setText would be read as a string resource id.
                rwid_tv.setText(taskEntity.getEvalId()+"");
                zrxz_tv.setText(taskEntity.getGroupName());

                pointscore_tv.setText(taskEntity.getPointScore());
                passrate_tv.setText(taskEntity.getPassRate());
                pointscorerate_tv.setText(taskEntity.getPointScoreRate());

                // State codes: 0 not finished, 1 finished, 2 reviewed, 3 not started, 5 uploaded.
                // Only 3 hides the action button. Any other value clears the label and colour, and
                // leaves the button as it was.
                switch (taskEntity.getCheckState()) {
                    case 0://0未完成
                        mDwztTV.setText("未完成");
                        mBtnCV.setVisibility(View.VISIBLE);
                        mDwztTV.setBackgroundResource(R.drawable.shape_ff6565_corner_3);
                        break;
                    case 1://1已完成
                        mDwztTV.setText("已完成");
                        mBtnCV.setVisibility(View.VISIBLE);
                        mDwztTV.setBackgroundResource(R.drawable.shape_ffb03e_corner_3);
                        break;
                    case 2://2已审核
                        mDwztTV.setText("已审核");
                        mBtnCV.setVisibility(View.VISIBLE);
                        mDwztTV.setBackgroundResource(R.drawable.shape_4aca7e_corner_2);
                        break;
                    case 3://3未进行
                        mDwztTV.setText("未进行");
                        mBtnCV.setVisibility(View.GONE);
                        mDwztTV.setBackgroundResource(R.drawable.shape_9d9d9d_corner);
                        break;
                    case 5://5已上传
                        mDwztTV.setText("已上传");
                        mBtnCV.setVisibility(View.VISIBLE);
                        mDwztTV.setBackgroundResource(R.drawable.shape_16b2ea_corner);
                        break;
                    default:
                        mDwztTV.setText("");
                        mDwztTV.setBackgroundResource(0);
                        break;
                }
            }
        });
    }

}
