/*
 * Shows the reference material for one point type passed in the intent. It asks the presenter for
 * data using the stored token and the type id. updateRes turns the returned file urls into
 * ViewPager pages with an "n/total" counter. A callback handed to the page adapter enters
 * full-screen mode, which hides both lists, shows the save button and centers the counter. The
 * toolbar back button and the hardware back key leave full-screen mode first and close the screen
 * only when it is not active. Saving an image needs write-storage permission through
 * EasyPermissions, and a grant saves the page that is current at that moment.
 */
package com.example.citymanage.module.standard;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.PointType;
import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.app.data.entity.StandardVp;
import com.example.citymanage.app.utils.DownloadSaveImg;
import com.example.citymanage.module.standard.adapter.StandardDetailAdapter1;
import com.example.citymanage.module.standard.adapter.StandardDetailAdapter2;
import com.example.citymanage.module.standard.adapter.StandardImageAdapter;
import com.example.citymanage.module.standard.di.DaggerStandardDetailComponent;
import com.example.citymanage.module.standard.di.StandardDetailContract;
import com.example.citymanage.module.standard.di.StandardDetailModule;
import com.example.citymanage.module.standard.di.StandardDetailPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/PAGE/standard/detail")
public class StandardDetailActivity extends MySupportActivity<StandardDetailPresenter> implements StandardDetailContract.View, ViewPager.OnPageChangeListener, EasyPermissions.PermissionCallbacks {
    @Inject
    StandardDetailAdapter1 mAdapter1;
    @Inject
    StandardDetailAdapter2 mAdapter2;
    /**
     * The page adapter holds this same list, and updateRes clears and refills it instead of
     * replacing it.
     */
    private List<StandardVp> vpList = new ArrayList<>();
    private boolean fullScreenMode;
    /**
     * vpAdapter is null until updateRes runs. Full-screen mode is only entered from that adapter's
     * callback, so back() never notifies a null adapter.
     */
    private StandardImageAdapter vpAdapter;
    ViewPager viewPager;
    TextView toolbarTitle;
    TextView indicator;
    RecyclerView recyclerView1;
    RecyclerView recyclerView2;
    TextView toolbarRight;
    private PointType.PointTypesBean pointType;
    private String[] perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStandardDetailComponent
                .builder()
                .appComponent(appComponent)
                .standardDetailModule(new StandardDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_standard_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        pointType = (PointType.PointTypesBean) getIntent().getSerializableExtra("KEY_OBJECT");
        // A missing or wrong extra shows a message and closes the screen. The return stops the
        // null type from being used below.
        if (pointType == null) {
            showMessage("未获取到正确点位类型");
            finish();
            return;
        }
        // Only the text before the first "(" is used as the title, so "Bus stop(A)" becomes "Bus
        // stop". The parenthesis is escaped because split takes a regex.
        toolbarTitle.setText(pointType.getTypeName().contains("(") ? pointType.getTypeName().split("\\(")[0] : pointType.getTypeName());
        recyclerView1.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter1.bindToRecyclerView(recyclerView1);
        recyclerView2.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter2.bindToRecyclerView(recyclerView2);
        viewPager.addOnPageChangeListener(this);
        // The same preference key as the token lookup elsewhere is read here and passed along with
        // the type id.
        mPresenter.standardRefer(DataHelper.getStringSF(activity, "SP_Token"), pointType.getTypeId());
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_left:
                back();
                break;
            case R.id.standard_detail_last:
                // On the first page the previous button does nothing.
                if (viewPager.getCurrentItem() == 0)
                    return;
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            case R.id.standard_detail_next:
                // The next button stops at the last page, whose index is vpList.size() - 1.
                if (viewPager.getCurrentItem() == vpList.size() - 1)
                    return;
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            case R.id.toolbar_right:
                // With permission the current page's url is downloaded at once. Otherwise
                // permission is requested with code 1, and the result arrives in
                // onPermissionsGranted or onPermissionsDenied.
                if (EasyPermissions.hasPermissions(this, perms)) {
                    DownloadSaveImg.downloadImg(activity, vpList.get(viewPager.getCurrentItem()).getUrl());
                } else {
                    EasyPermissions.requestPermissions(this, "保存图片需要申请文件读写权限", 1, perms);
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // The counter is 1-based, so page index 2 of 5 shows "3/5".
        indicator.setText(String.format(Locale.getDefault(), "%d/%d", i + 1, vpList.size()));
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.makeText(activity, message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showSecondMenu(boolean visibility) {
        recyclerView2.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /*无权限无法保存图片*/
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        showMessage("权限被拒绝，将无法保存图片");
    }

    /*有权限，可以保存图片*/
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // This uses the page that is current when the grant arrives, which may differ from the
        // page shown when the save button was tapped.
        DownloadSaveImg.downloadImg(activity, vpList.get(viewPager.getCurrentItem()).getUrl());
    }

    /*退出全屏模式或返回上一级*/
    private void back() {
        if (fullScreenMode) {
            fullScreenMode = false;
            // These restore what full-screen mode hid. The counter moves back to the right, and
            // the save button hides again.
            toolbarRight.setVisibility(View.GONE);
            recyclerView1.setVisibility(View.VISIBLE);
            recyclerView2.setVisibility(View.VISIBLE);
            indicator.setGravity(Gravity.RIGHT);
            // Each page's flag is reset and the adapter is notified, so every page is redrawn in
            // normal mode.
            for (StandardVp p : vpList)
                p.setFullScreen(false);
            vpAdapter.notifyDataSetChanged();
        } else {
            killMyself();
        }
    }

    /*返回键先退出全屏模式*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed so the default finish never runs directly, and back() decides
        // between leaving full-screen mode and closing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void updateRes(String title, List<ReferenceEntity.SubsBean.SubFileUrlBean> list) {
        vpList.clear();
        for (ReferenceEntity.SubsBean.SubFileUrlBean p : list) {
            // Entries with an empty or null url are skipped, so there can be fewer pages than
            // entries. For example, 3 entries with one empty url give "1/2".
            if (!TextUtils.isEmpty(p.getFileUrl()))
                vpList.add(new StandardVp(p.getFileUrl(), title, false));
        }
        // The counter resets to "1/n" because a new adapter starts at page 0. With no pages it
        // shows "1/0".
        indicator.setText(String.format(Locale.getDefault(), "1/%d", vpList.size()));
        // A new adapter is built on each update. Its callback sets every page's full-screen flag
        // and notifies the adapter so that the pages redraw.
        vpAdapter = new StandardImageAdapter(activity, vpList, v -> {
            fullScreenMode = true;
            toolbarRight.setVisibility(View.VISIBLE);
            recyclerView1.setVisibility(View.GONE);
            recyclerView2.setVisibility(View.GONE);
            indicator.setGravity(Gravity.CENTER);
            for (StandardVp p : vpList)
                p.setFullScreen(true);
            vpAdapter.notifyDataSetChanged();
        });
        viewPager.setAdapter(vpAdapter);
    }
}
