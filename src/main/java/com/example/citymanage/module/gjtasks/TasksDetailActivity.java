/*
 * Loads a list for one area and shows it; the area id arrives as the areaId intent extra. This
 * activity has no presenter. setupActivityComponent takes the error handler and the repository
 * manager from the app component, and initData sets up the list and then sends the request through
 * CommonService. The response is unwrapped by HttpResultFunc, delivered on the main thread and
 * tied to the activity lifecycle. On success it replaces the adapter's rows.
 */
package com.example.citymanage.module.gjtasks;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.DeptStaEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.module.gjtasks.adapter.TasksDetailAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@Route(path = "/PAGE/gjtasks/detail")
public class TasksDetailActivity extends MySupportActivity {

    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;

    RecyclerView recyclerView;

    private TasksDetailAdapter mAdapter;
    /**
     * The adapter is built around this same list object, so onNext must change it in place, not
     * replace it, and then notify the adapter.
     */
    private List<DeptStaEntity.DataBean> mList = new ArrayList<>();

    private String mAreaId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tasks_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        this.errorHandler = appComponent.rxErrorHandler();
        this.repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If the extra is missing, mAreaId is null and is passed unchanged into the request.
        mAreaId = getIntent().getStringExtra("areaId");
        mAdapter = new TasksDetailAdapter(mList);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // The empty view shows while the list has no rows, which includes the time before the
        // response arrives.
        mAdapter.setEmptyView(R.layout.view_null3,recyclerView);
        getTaskTypeInfo();
    }
    public void doClick(View view){
        switch (view.getId()){
            case R.id.toolbar_left:
                finish();
                break;
        }
    }

    private void getTaskTypeInfo(){

        // The request runs on an io thread. Everything after observeOn, including the map and the
        // subscriber, runs on the main thread.
        repositoryManager
                .obtainRetrofitService(CommonService.class)
                .getTaskTypeInfo(DataHelper.getStringSF(this,"SP_Token"),mAreaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<List<DeptStaEntity.DataBean>>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<List<DeptStaEntity.DataBean>>(activity,errorHandler) {
                    @Override
                    public void onNext(List<DeptStaEntity.DataBean> dataBeans) {
                        super.onNext(dataBeans);
                        // Clearing first makes each response replace the old rows; without it,
                        // repeated loads would append duplicates.
                        mList.clear();
                        mList.addAll(dataBeans);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
