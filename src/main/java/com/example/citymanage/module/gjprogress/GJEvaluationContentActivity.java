/*
 * Lists the question groups of one evaluation for review. initData reads a stored permission flag,
 * binds the list adapter to mList, and loads the groups by mEvalId. The list is flattened so that
 * each group header is followed by its questions. Tapping a question opens its detail page.
 * Tapping its child view either edits the review opinion, then syncs every non-empty opinion to
 * the server, or shows the opinion read-only. The return and pass buttons send status 2 or 1, and
 * each is allowed only in certain mState values.
 */
package com.example.citymanage.module.gjprogress;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.GJQuestion;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.QuestionEntity;
import com.example.citymanage.app.utils.BottomSpacingItemDecoration;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.app.utils.RequestBodyFactory;
import com.example.citymanage.app.utils.SPUtils;
import com.example.citymanage.module.gjevaluation.adapter.GJQuestionMultiAdapter1;
import com.example.citymanage.weight.AlertDialog;
import com.example.citymanage.weight.TextEditDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@Route(path = "/PAGE/gjevaluation/progress/gather_data")
public class GJEvaluationContentActivity extends MySupportActivity implements BaseQuickAdapter.OnItemClickListener,BaseQuickAdapter.OnItemChildClickListener{

    @Autowired(name = "KEY_ID")
    long mEvalId;
    /**
     * A value of 5 allows both return and pass, a value of 1 allows only return, and any other
     * value allows neither.
     */
    @Autowired(name = "KEY_TYPE")
    int mState;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.gj_content_btn_layout)
    LinearLayout btnLayout;

    /**
     * This is a flat list shared with the adapter. It mixes QuestionEntity group headers with
     * GJQuestion rows.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;
    private GJQuestionMultiAdapter1 mAdapter;
    /**
     * This flag decides whether the button row is shown, whether opinions can be edited, and it is
     * also passed to the adapter.
     */
    private boolean hasPermission;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        errorHandler = appComponent.rxErrorHandler();
        repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gj_progress_content;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        PowerEntity staffEntity = SPUtils.getObject(activity, PowerEntity.class);
        // Permission is true only when the stored headman_examination value equals 1.
        hasPermission = staffEntity.getHeadman_examination() == 1 ? true : false;

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new BottomSpacingItemDecoration());
        mAdapter = new GJQuestionMultiAdapter1(mList,hasPermission);
        // The adapter is bound before the list request starts, so the refill in onNext can notify
        // it.
        mAdapter.bindToRecyclerView(rv_list);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);

        getMissionList();
    }

    @OnClick({R.id.toolbar_left,R.id.gj_content_back,R.id.gj_content_pass})
    void doClick(View view){
        switch (view.getId()){
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.gj_content_back:
                // For example, with mState 1 the return button sends status 2, but the pass button
                // only shows a toast.
                if (mState == 5 || mState == 1){
                    action(2);
                }else {
                    ArmsUtils.makeText(activity,"该组任务未上传/完成");
                }
                break;
            case R.id.gj_content_pass:
                if (mState == 5){
                    action(1);
                }else {
                    ArmsUtils.makeText(activity,"该任务未上传");
                }
                break;

        }
    }

    /**
     * One entry of the sync payload, made of a question id and its opinion text.
     */
    class Opinion{
        long questionId;
        String content;

        public Opinion(long questionId, String content) {
            this.questionId = questionId;
            this.content = content;
        }

    }
    /**
     * Collects every question in mList that has a non-empty opinion and posts them all at once.
     * Headers are skipped. For example, opinions "a", "" and "b" produce two entries. The result
     * and any error are both ignored, and nothing is moved back to the main thread because the UI
     * is not touched.
     */
    private void sync(){
        List<Opinion> array = new ArrayList<>();
        for (MultiItemEntity q : mList){
            if (q instanceof GJQuestion){
                GJQuestion q1 = (GJQuestion) q;
                if (!TextUtils.isEmpty(q1.getOpinion())){
                    array.add(new Opinion(q1.getQuestionId(),q1.getOpinion()));
                }
            }
        }

        // These values go into a request body built by RequestBodyFactory. By contrast, action
        // passes its map directly to progressAction.
        Map<String, Object> params = new HashMap<>();
        params.put("token", DataHelper.getStringSF(activity,"SP_Token"));
        params.put("evalId", mEvalId);
        params.put("questionList",array);
        CommonService service = repositoryManager.obtainRetrofitService(CommonService.class);
        service.progressSync(RequestBodyFactory.getInstance().build(params))
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(result -> {}, throwable -> {});
    }

    /**
     * The map carries the token, the evaluation id and the status. On success the returned message
     * string is shown as a toast.
     */
    private void action(int status){//2 打回 1 通过
        Map<String, Object> params = new HashMap<>();
        params.put("token", DataHelper.getStringSF(activity,"SP_Token"));
        params.put("evalId", mEvalId);
        params.put("status", status);
        CommonService service = repositoryManager.obtainRetrofitService(CommonService.class);
        service.progressAction(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<String>(activity, errorHandler){
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        ArmsUtils.makeText(activity,s);
                    }
                });
    }

    //子项目列表
    private void getMissionList(){
        // Unwraps the result, takes its data list, and numbers the groups from 1. For example,
        // three groups get indexes 1, 2 and 3 before they reach onNext.
        repositoryManager.obtainRetrofitService(CommonService.class)
                .progressQuestionList(DataHelper.getStringSF(activity,"SP_Token"),mEvalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .map(result -> result.getData())
                .map(result -> {
                    for (int i = 0; i < result.size(); i++) {
                        result.get(i).setIndex((i + 1));
                    }
                    return result;
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<List<QuestionEntity>>(activity, errorHandler){
                    @Override
                    public void onNext(List<QuestionEntity> entity) {
                        super.onNext(entity);
                        // Rebuilds the flat list. A group A with two questions followed by a group
                        // B with one gives the order A, a1, a2, B, b1.
                        mList.clear();
                        for (QuestionEntity e : entity){
                            mList.add(e);
                            mList.addAll(e.getQuestionList());
                        }
                        mAdapter.notifyDataSetChanged();

                        // The button row appears only after the list has loaded, and only for
                        // users with permission.
                        btnLayout.setVisibility(hasPermission ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only question rows open a detail page; headers and null items are ignored. The two ids
        // passed here become mEvalId and mQuestionId on the detail page.
        if (adapter.getItem(position) != null && adapter.getItem(position) instanceof GJQuestion){
            GJQuestion q = (GJQuestion) adapter.getItem(position);
            ARouter.getInstance().build("/PAGE/gjevaluation/progress/detail")
                    .withLong("KEY_ID",mEvalId)
                    .withLong("KEY_OBJECT",q.getQuestionId())
                    .navigation();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getItem(position) != null && adapter.getItem(position) instanceof GJQuestion) {
            GJQuestion q = (GJQuestion) adapter.getItem(position);
            // The edit dialog starts with the current opinion. On confirm, the text is saved into
            // the question, the list is refreshed, and every non-empty opinion is synced again.
            if (hasPermission){//输入
                TextEditDialog dialog = new TextEditDialog(activity,
                        "审核意见",q.getOpinion(),80,true);
                dialog.setYesOnclickListener(s -> {
                    q.setOpinion(s);
                    mAdapter.notifyDataSetChanged();

                    sync();
                });

                dialog.show();
            }else {
                // Users without permission get a read-only dialog showing the opinion.
                AlertDialog.builder(this)
                        .setTitle("审核意见")
                        .setMsg(q.getOpinion())
                        .setPositiveButton("关闭",null)
                        .build()
                        .show();
            }

        }
    }
}
