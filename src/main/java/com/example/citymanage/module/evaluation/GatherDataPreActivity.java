package com.example.citymanage.module.evaluation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.module.evaluation.adapter.GatherDataLeftAdapter;
import com.example.citymanage.module.evaluation.adapter.GatherDataPreRightAdapter;
import com.example.citymanage.module.evaluation.di.DaggerGatherDataPreComponent;
import com.example.citymanage.module.evaluation.di.GatherDataPreContract;
import com.example.citymanage.module.evaluation.di.GatherDataPreModule;
import com.example.citymanage.module.evaluation.di.GatherDataPrePresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import javax.inject.Inject;

/**
 * 查看以前评测的数据
 * Read-only view of what was gathered for a task: the items on the left, the sub-items of the
 * selected item on the right with their file count against the limit, and a preview of each
 * sub-item's folder in the album. The files sit where GatherDataActivity puts them:
 * the gather folder / "district_evalId" / itemId / subId /.
 */
@Route(path = "/PAGE/evaluation/gather_data_pre")
public class GatherDataPreActivity extends MySupportActivity<GatherDataPrePresenter> implements GatherDataPreContract.View {
    /**
     * Bound by GatherDataPreActivity_ViewBinding.
     */
    TextView mTitleTV;
    RecyclerView mLeftRV;
    RecyclerView mRightRV;
    @Inject
    GatherDataLeftAdapter mLeftAdapter;
    @Inject
    GatherDataPreRightAdapter mRightAdapter;

    /**
     * Read from shared preferences in initData and sent with the item request.
     */
    private String mToken;
    private TaskEntity mEntity;
    /**
     * Root folder of this task's gathered files; the right adapter counts the files below it.
     */
    private String resZipFilePath;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gather_data_pre;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGatherDataPreComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .gatherDataPreModule(new GatherDataPreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mToken = DataHelper.getStringSF(activity, "SP_Token");
        mEntity = (TaskEntity) getIntent().getSerializableExtra("taskEntity");
        // Without an entity or a district the folder path cannot be built, since trim would throw.
        // The screen closes before any view or the presenter is touched.
        if (mEntity == null || mEntity.getDistrict() == null) {
            showMessage("数据异常，请关闭当前界面重试");
            finish();
            return;
        }
        mTitleTV.setText(mEntity.getPointName());
        // Same folder name as the gathering screen: trimmed district and evalId joined by "_".
        resZipFilePath = CommonUtils.getGatherFolderFile().getAbsolutePath() + "/"
                + mEntity.getDistrict().trim() + "_" + mEntity.getEvalId();
        //初始化左列表
        mLeftRV.setLayoutManager(new LinearLayoutManager(activity));
        // Items reach these adapters later through the presenter.
        mLeftAdapter.bindToRecyclerView(mLeftRV);
        //初始化右列表
        mRightRV.setLayoutManager(new LinearLayoutManager(activity));
        mRightAdapter.bindToRecyclerView(mRightRV);
        // The presenter tells left rows from right rows by their item type.
        mLeftAdapter.setOnItemClickListener(mPresenter);
        mRightAdapter.setOnItemClickListener(mPresenter);
        // Loads the items for this point type.
        mPresenter.getItemAll(mToken, mEntity.getPointTypeId());
    }

    @Override
    public String getRootPath() {
        // Null if initData returned early or has not run yet.
        return resZipFilePath;
    }

    @Override
    public void showRightMenu(boolean isShow) {
        // GONE rather than INVISIBLE, so the hidden list takes no space.
        mRightRV.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * The album (request 1) may have deleted files, so the counts are read again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so the counts refresh however the album was closed.
        if (requestCode == 1 && mRightAdapter != null) {
            mRightAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Posted to the UI thread, so the presenter may call this from any thread.
        runOnUiThread(() -> ArmsUtils.makeText(activity, message));
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Only the back button is bound here. Any other id does nothing.
     */
    public void doClick(View view) {
        if (view.getId() == R.id.toolbar_left) {
            killMyself();
        }
    }
}
