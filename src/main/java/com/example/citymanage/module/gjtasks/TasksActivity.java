/*
 * Shows a list of tasks with pull-to-refresh and opens a detail page for the tapped row's area.
 * Dagger fills the presenter, adapter and list in setupActivityComponent; after that, initData
 * binds the adapter to the view and makes the presenter the refresh listener. The presenter
 * reports back through the View contract: hideLoading ends the refresh animation, and showMessage
 * passes text to ArmsUtils.makeText. On every resume after the first, the task count is requested
 * again with the stored token.
 */
package com.example.citymanage.module.gjtasks;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.module.gjtasks.adapter.TasksAdapter;
import com.example.citymanage.module.gjtasks.di.DaggerTasksComponent;
import com.example.citymanage.module.gjtasks.di.TasksContract;
import com.example.citymanage.module.gjtasks.di.TasksModule;
import com.example.citymanage.module.gjtasks.di.TasksPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/PAGE/gjtasks/main")
public class TasksActivity extends MySupportActivity<TasksPresenter> implements TasksContract.View{

    @Inject
    TasksAdapter mAdapter;
    @Inject
    List<TaskEntity> mList;

    RecyclerView recyclerView;

    SmartRefreshLayout refreshLayout;

    private String mToken;
    /**
     * The first onResume comes right after startup and is skipped. Later resumes, such as coming
     * back from the detail page, trigger a fresh request.
     */
    private boolean isFirst=true;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tasks;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTasksComponent
                .builder()
                .appComponent(appComponent)
                .tasksModule(new TasksModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The token is read once here and reused by every later reload in onResume.
        mToken = DataHelper.getStringSF(this,"SP_Token");

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter.bindToRecyclerView(recyclerView);
        // The tapped row is looked up by position in the adapter's current data. Its areaId
        // travels to the detail route as an extra named areaId, which TasksDetailActivity reads
        // back.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/PAGE/gjtasks/detail").withString("areaId",mAdapter.getData().get(position).getAreaId()).navigation();
        });
        // The presenter itself handles pull-to-refresh, so it has to implement the refresh
        // listener interface; refresh completion comes back through hideLoading.
        refreshLayout.setOnRefreshListener(mPresenter);
        mAdapter.setEmptyView(R.layout.view_null,recyclerView);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity,message);
    }

    @Override
    public void hideLoading() {
        refreshLayout.finishRefresh();
    }

    public void doClick(View view){
        switch (view.getId()){
            case R.id.toolbar_left:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst){
            isFirst=false;
        }else {
            // Uses the token saved in initData. The reload result reaches the screen through the
            // presenter, not through this method.
            mPresenter.getTaskCount(mToken);
        }
    }
}
