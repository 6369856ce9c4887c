/*
 * Shows the evaluation points of one type in two tabs, assigned (doList) and unassigned
 * (notDoList), starting from the EvaluationPoint passed in under "KEY_OBJECT". request reloads
 * that object from the server with the current search text, flattens the assigned groups into one
 * list and replaces mEvaluationPoint. updateUI then redraws the tab labels and refills the shared
 * list mList. Search, pull-to-refresh, resume, withdrawing an assignment and the new-dispatch
 * button all go through request; the new-dispatch button reloads without the search filter and
 * then opens the dispatch page with the fresh object.
 */
package com.example.citymanage.module.gjevaluation;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.EvaluationPoint;
import com.example.citymanage.app.data.entity.EvaluationPointInfo;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.HttpResultVoidFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.gjevaluation.adapter.DuChaPointAdapter;
import com.example.citymanage.weight.AlertDialog;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@Route(path = "/PAGE/neimeng/ducha/point")
public class DuChaPointActivity extends MySupportActivity implements OnRefreshListener {
    @BindView(R.id.tv_dwjg)
    TextView mTvDwjg;
    @BindView(R.id.tv_dtjg)
    TextView mTvDtjg;
    @BindView(R.id.tv_type_name)
    TextView mTvTypeName;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.edit_query)
    SearchEditText searchEditText;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Replaced by each successful request; the type id sent to the server and the office type name
     * are read from it.
     */
    @Autowired(name = "KEY_OBJECT")
    EvaluationPoint mEvaluationPoint;
    /**
     * Selected tab: 0 shows the assigned list (tv_dwjg), 1 the unassigned list (tv_dtjg).
     */
    private int mType = 0;

    private List<EvaluationPointInfo> mList = new ArrayList<>();
    private DuChaPointAdapter mAdapter;
    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;
    /**
     * Search text sent with non-jump requests; it is null until the first search or until the box
     * is emptied.
     */
    private String searchStr;

    /**
     * Lets onResume skip the reload on the first start, when the passed-in object is still fresh.
     */
    private boolean first = true;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ducha_point;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        errorHandler = appComponent.rxErrorHandler();
        repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing alone never searches; only emptying the box clears the filter and reloads
                // quietly, without a progress dialog.
                if (!TextUtils.isEmpty(searchEditText.getText().toString()))
                    return;
                searchStr = "";
                request(false, false);
            }
        });
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchStr = searchEditText.getText().toString();
                // The IME search action applies the typed text as the filter and reloads with a
                // progress dialog.
                request(false, true);
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs.
            return false;
        });


        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new DuChaPointAdapter(mList);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.view_null, mRecyclerView);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AlertDialog.builder(activity)
                    .setTitle("提示")
                    .setMsg("是否撤回该组员已分配点位？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确认", view1 -> {
                        // The item is read when the user confirms, using the position captured
                        // when the dialog opened.
                        EvaluationPointInfo pointInfo = (EvaluationPointInfo) adapter.getItem(position);
                        repositoryManager.obtainRetrofitService(CommonService.class)
                                .evaluationPointBack(DataHelper.getStringSF(activity, "SP_Token"), pointInfo.getId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(new HttpResultVoidFunc())
                                .compose(RxLifecycleUtils.bindToLifecycle(this))
                                .subscribe(new ProgressSubscriber<Boolean>(activity, errorHandler) {
                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        super.onNext(aBoolean);
                                        // Lets listeners on "refreshDuchaTypeList" reload, then
                                        // this screen reloads too, keeping the current search.
                                        EventBus.getDefault().post("", "refreshDuchaTypeList");
                                        ArmsUtils.makeText(activity, "撤回成功");
                                        request(false,true);
                                    }
                                });

                    }).build().show();
        });


        // Only pull-to-refresh is used; onRefresh reloads the whole list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);


        // The type name is set once from the passed-in object; later reloads do not touch it.
        mTvTypeName.setText(mEvaluationPoint.getTypeName());

        // The first display uses only the passed-in object; no network call happens until the user
        // or a resume triggers one.
        updateUI();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reload when coming back, but not on the first start
        if(!first){
            request(false,true);
        }
        first=false;
    }

    @OnClick({R.id.tv_dwjg, R.id.tv_dtjg, R.id.toolbar_left,R.id.supervise_new})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.supervise_new:
                // Reloads ignoring the search text and then opens the dispatch page with the fresh
                // unassigned points.
                request(true,true);
                break;
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.tv_dwjg:
                // Tapping the tab that is already selected does nothing, so the list is not
                // redrawn needlessly.
                if(mType==0)return;
                mType = 0;
                updateUI();
                break;
            case R.id.tv_dtjg:
                if(mType==1)return;
                mType = 1;
                updateUI();
                break;

        }
    }

    /**
     * Highlights the selected tab, writes both counts into the labels and refills mList from the
     * matching list of mEvaluationPoint.
     */
    private void updateUI() {
        if (mType == 0) {
            mTvDwjg.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_ffffff_corner_17_5));
            mTvDtjg.setBackground(null);
            mTvDwjg.setTextColor(Color.parseColor("#2B83FA"));
            mTvDtjg.setTextColor(Color.parseColor("#333333"));
        } else {
            mTvDwjg.setBackground(null);
            mTvDtjg.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_ffffff_corner_17_5));
            mTvDwjg.setTextColor(Color.parseColor("#333333"));
            mTvDtjg.setTextColor(Color.parseColor("#2B83FA"));
        }

        mTvDwjg.setText("已分配点位(" + mEvaluationPoint.getDoNum() + ")");
        mTvDtjg.setText("未分配点位(" + mEvaluationPoint.getNotDoNum() + ")");

        mList.clear();
        // mList is refilled in place, not reassigned, so it stays the same list object that was
        // given to the adapter's constructor.
        mList.addAll(mType == 0 ? mEvaluationPoint.getDoList() : mEvaluationPoint.getNotDoList());
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        request(false, true);
    }

    // jump: open the dispatch page afterwards; hasProgress: show a progress dialog while loading
    final void request(boolean jump, boolean hasProgress) {
        if (hasProgress) {
            repositoryManager.obtainRetrofitService(CommonService.class)
                    .evaluationPointList(DataHelper.getStringSF(activity, "SP_Token"), mEvaluationPoint.getTypeId(), jump ? "" : searchStr)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new HttpResultFunc<>())
                    .map(evaluationPoint ->
                    {
                        // Flatten each group (type 2) followed by its points (type 1)
                        List<EvaluationPointInfo> temp = new ArrayList<>();
                        // Only doList is flattened; for group A with points p1 and p2 and group B
                        // with p3, the result is [A(2), p1(1), p2(1), B(2), p3(1)]. notDoList is
                        // kept as received.
                        for (EvaluationPointInfo info : evaluationPoint.getDoList()) {
                            info.setType(2);
                            temp.add(info);
                            for (EvaluationPointInfo info1 : info.getPointList()) {
                                info1.setType(1);
                            }
                            temp.addAll(info.getPointList());
                        }
                        evaluationPoint.setDoList(temp);
                        return evaluationPoint;
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(this))
                    .subscribe(new ProgressSubscriber<EvaluationPoint>(activity, errorHandler) {
                        @Override
                        public void onNext(EvaluationPoint evaluationPoint) {
                            super.onNext(evaluationPoint);
                            // Carries the office type name over from the previous object, because
                            // the dispatch page builds its title from it.
                            evaluationPoint.setOfficeTypeName(mEvaluationPoint.getOfficeTypeName());
                            mEvaluationPoint = evaluationPoint;
                            // Stops the refresh indicator whatever started the load, so a
                            // pull-to-refresh does not spin forever.
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                            updateUI();
                            if (jump) {
                                // With nothing unassigned, a jump ends with a toast instead of
                                // opening an empty dispatch page.
                                if (evaluationPoint.getNotDoList().isEmpty()) {
                                    ArmsUtils.makeText(activity, "没有未分配的点位");
                                    return;
                                }
                                // The whole object is serialized under "KEY_OBJECT", which the
                                // dispatch page's injector parses back.
                                ARouter.getInstance().build("/PAGE/neimeng/ducha/dispatch")
                                        .withObject("KEY_OBJECT", evaluationPoint)
                                        .navigation();

                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    });
        } else {
            repositoryManager.obtainRetrofitService(CommonService.class)
                    .evaluationPointList(DataHelper.getStringSF(activity, "SP_Token"), mEvaluationPoint.getTypeId(), jump ? "" : searchStr)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new HttpResultFunc<>())
                    .map(evaluationPoint ->
                    {
                        // Flatten each group (type 2) followed by its points (type 1)
                        List<EvaluationPointInfo> temp = new ArrayList<>();
                        // Same flattening as in the progress branch: each group is marked 2 and
                        // followed by its points marked 1.
                        for (EvaluationPointInfo info : evaluationPoint.getDoList()) {
                            info.setType(2);
                            temp.add(info);
                            for (EvaluationPointInfo info1 : info.getPointList()) {
                                info1.setType(1);
                            }
                            temp.addAll(info.getPointList());
                        }
                        evaluationPoint.setDoList(temp);
                        return evaluationPoint;
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(this))
                    .subscribe(new ErrorHandleSubscriber<EvaluationPoint>(errorHandler) {
                        @Override
                        public void onNext(EvaluationPoint evaluationPoint) {
                            // Same handling as the progress branch, minus the progress
                            // subscriber's own onNext.
                            evaluationPoint.setOfficeTypeName(mEvaluationPoint.getOfficeTypeName());
                            mEvaluationPoint = evaluationPoint;
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                            updateUI();
                            if (jump) {
                                if (evaluationPoint.getNotDoList().isEmpty()) {
                                    ArmsUtils.makeText(activity, "没有未分配的点位");
                                    return;
                                }
                                ARouter.getInstance().build("/PAGE/neimeng/ducha/dispatch")
                                        .withObject("KEY_OBJECT", evaluationPoint)
                                        .navigation();

                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // The refresh indicator is stopped on failure too, after the error
                            // handler has dealt with the error.
                            super.onError(t);
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    });
        }
    }
}
