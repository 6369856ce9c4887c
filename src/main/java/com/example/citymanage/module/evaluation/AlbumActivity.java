/*
 * Shows the media files of one folder, named by the "path" extra, in two four-column grids. Files
 * whose names start with N go to one grid and those starting with Y to the other, and .mp4 paths
 * are marked as videos. Tapping an item opens a video or picture viewer, the toolbar toggles a
 * select mode across both grids, and selected items can be deleted after a confirmation. Deletion
 * runs on a worker thread, which then messages mHandler to clear and reload both lists from disk.
 * A single selectCount covers both grids and drives the delete label.
 */
package com.example.citymanage.module.evaluation;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.example.citymanage.app.data.entity.ReferenceEntity;
import com.example.citymanage.module.evaluation.adapter.AlbumAdapter;
import com.example.citymanage.weight.AlertDialog;
import com.example.citymanage.weight.camera.FileUtil;
import com.jess.arms.di.component.AppComponent;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under /PAGE/evaluation/album; the "path" extra must name the folder to
 * read.
 */
@Route(path = "/PAGE/evaluation/album")
public class AlbumActivity extends MySupportActivity {
    /**
     * These views are assigned by the view binding class, which also routes three clicks to
     * doClick.
     */
    RecyclerView mPhotosRVN;
    RecyclerView mPhotosRVY;
    TextView mPhotosTVY;
    TextView mPhotosTVN;
    TextView mToolbarRight;
    TextView mCountTV;

    /**
     * Each adapter wraps its own list and reads it in place, so every change below is followed by
     * a notify on that adapter.
     */
    private AlbumAdapter mAdapterN, mAdapterY;
    private List<ReferenceEntity.SubsBean.SubFileUrlBean> mSubsBeansN = new ArrayList<>();
    private List<ReferenceEntity.SubsBean.SubFileUrlBean> mSubsBeansY = new ArrayList<>();
    /**
     * Paths read from the folder; getData appends to this list, so a reload must clear it first.
     */
    private List<String> mPicPaths = new ArrayList<>();
    /**
     * Selected items across both grids, raised or lowered by one per tap and reset to 0 after a
     * delete.
     */
    private int selectCount = 0;
    private String mPath = "";

    @Override
    public int initView(Bundle savedInstanceState) {

        return R.layout.activity_album;
    }

    /**
     * Returns the toolbar and delete label to their idle text and grey colour, with nothing
     * counted.
     */
    private void resetStatus() {
        selectCount = 0;
        mToolbarRight.setText("选择");
        mCountTV.setText("删除");
        mCountTV.setTextColor(Color.parseColor("#999999"));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getData runs before the adapters exist, so they are built on lists that are already
        // filled.
        mPath = getIntent().getStringExtra("path");
        getData();

        mAdapterN = new AlbumAdapter(mSubsBeansN);
        mPhotosRVN.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapterN.bindToRecyclerView(mPhotosRVN);
        mAdapterN.setEmptyView(R.layout.view_null5, mPhotosRVN);
        mAdapterN.setOnItemChildClickListener(((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.root_ll:
                    // Items typed "1", which getData sets for .mp4 paths, open the video page with
                    // their URL; the break skips the picture branch.
                    if (mSubsBeansN.get(position).getType().endsWith("1")) {
                        ARouter.getInstance()
                                .build("/PAGE/video")
                                .withString("KEY_URL", mSubsBeansN.get(position).getFileUrl())
                                .navigation();
                        break;
                    }
                    // picData is a shared list that is cleared, given only this file and passed
                    // with position 0, so the viewer shows just the tapped picture.
                    picData.clear();
                    MediaInfo mediaInfo = new MediaInfo();
                    mediaInfo.setFileUrl(mSubsBeansN.get(position).getFileUrl());
                    picData.add(mediaInfo);
                    ARouter.getInstance()
                            .build("/PAGE/picture")
                            .withSerializable("KEY_LIST", (Serializable) picData)
                            .withInt("position", 0)
                            .navigation();
                    break;
                case R.id.ll_select:
                    // Taps are ignored unless select mode is on, judged from the first item's
                    // flag, which the toolbar flips for every item.
                    if (mSubsBeansN.size() > 0 && !mSubsBeansN.get(0).isShowSelect()) {
                        return;
                    }
                    // Example: two taps on one item flip it on and then off, so selectCount goes 0
                    // → 1 → 0 and the label returns to its plain text.
                    mSubsBeansN.get(position).setSelected(!mSubsBeansN.get(position).isSelected());
                    if (mSubsBeansN.get(position).isSelected()) {
                        selectCount += 1;
                    } else {
                        selectCount -= 1;
                    }

                    // A positive count is shown in the label with the active colour; zero restores
                    // the idle text and grey.
                    if (selectCount > 0) {
                        mCountTV.setText(String.valueOf("删除(" + selectCount + ")"));
                        mCountTV.setTextColor(Color.parseColor("#F95454"));
                    } else {
                        mCountTV.setText("删除");
                        mCountTV.setTextColor(Color.parseColor("#999999"));
                    }
                    mAdapterN.notifyDataSetChanged();
                    break;
            }
        }));

        // Same handling as the first grid, for the Y list; taps in both grids change the one
        // shared selectCount.
        mAdapterY = new AlbumAdapter(mSubsBeansY);
        mPhotosRVY.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapterY.bindToRecyclerView(mPhotosRVY);
        mAdapterY.setEmptyView(R.layout.view_null5, mPhotosRVN);
        mAdapterY.setOnItemChildClickListener(((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.root_ll:
                    if (mSubsBeansY.get(position).getType().endsWith("1")) {
                        ARouter.getInstance()
                                .build("/PAGE/video")
                                .withString("KEY_URL", mSubsBeansY.get(position).getFileUrl())
                                .navigation();
                        break;
                    }
                    picData.clear();
                    MediaInfo mediaInfo = new MediaInfo();
                    mediaInfo.setFileUrl(mSubsBeansY.get(position).getFileUrl());
                    picData.add(mediaInfo);
                    ARouter.getInstance()
                            .build("/PAGE/picture")
                            .withSerializable("KEY_LIST", (Serializable) picData)
                            .withInt("position", 0)
                            .navigation();
                    break;
                case R.id.ll_select:
                    if (mSubsBeansY.size() > 0 && !mSubsBeansY.get(0).isShowSelect()) {
                        return;
                    }
                    mSubsBeansY.get(position).setSelected(!mSubsBeansY.get(position).isSelected());
                    if (mSubsBeansY.get(position).isSelected()) {
                        selectCount += 1;
                    } else {
                        selectCount -= 1;
                    }

                    if (selectCount > 0) {
                        mCountTV.setText(String.valueOf("删除(" + selectCount + ")"));
                        mCountTV.setTextColor(Color.parseColor("#F95454"));
                    } else {
                        mCountTV.setText("删除");
                        mCountTV.setTextColor(Color.parseColor("#999999"));
                    }
                    mAdapterY.notifyDataSetChanged();
                    break;
            }
        }));

    }

    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                setResult(100);
                this.finish();
                break;
            case R.id.toolbar_right://切换选择状态
                // showSelect is flipped on each item in both lists; the selected flags and
                // selectCount are not changed by this toggle.
                for (ReferenceEntity.SubsBean.SubFileUrlBean subsBean : mSubsBeansN) {
                    subsBean.setShowSelect(!subsBean.isShowSelect());
                }
                for (ReferenceEntity.SubsBean.SubFileUrlBean subsBean : mSubsBeansY) {
                    subsBean.setShowSelect(!subsBean.isShowSelect());
                }
                // The label follows the first N item; with no N items it keeps its current text.
                if (mSubsBeansN.size() > 0) {
                    if (mSubsBeansN.get(0).isShowSelect()) {
                        mToolbarRight.setText("取消");
                    } else {
                        mToolbarRight.setText("选择");
                    }
                }

                mAdapterN.notifyDataSetChanged();
                mAdapterY.notifyDataSetChanged();
                break;
            case R.id.del_ll:
                // With nothing selected no dialog is shown.
                if (selectCount == 0) {
                    return;
                }
                AlertDialog.builder(this).setMsg("确认要删除选中的" + selectCount + "张照片吗？")
                        .setPositiveButton("确定", (view1) -> {
                            // Files are deleted off the main thread, and the UI is touched only
                            // later through mHandler.
                            new Thread(() -> {
                                for (ReferenceEntity.SubsBean.SubFileUrlBean SubFileUrlBean : mSubsBeansN) {
                                    if (SubFileUrlBean.isSelected()) {
                                        FileUtil.delete(SubFileUrlBean.getFileUrl());
                                    }
                                }

                                for (ReferenceEntity.SubsBean.SubFileUrlBean SubFileUrlBean : mSubsBeansY) {
                                    if (SubFileUrlBean.isSelected()) {
                                        FileUtil.delete(SubFileUrlBean.getFileUrl());
                                    }
                                }
                                // The message is sent only after both loops finish, so the reload
                                // reads the folder after the deletions.
                                mHandler.sendEmptyMessage(0);
                            }).start();
                        })
                        .setNegativeButton("取消", (view2) -> {
                        })
                        .build().show();

                break;
        }
    }

    /**
     * Created with the no-argument constructor while the activity is built, so handleMessage runs
     * on that thread's looper; msg.what is not checked.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // All lists are cleared before getData because getData only appends; without this the
            // reloaded items would appear twice.
            mPicPaths.clear();
            mSubsBeansN.clear();
            mSubsBeansY.clear();
            picData.clear();
            getData();
            resetStatus();
            mAdapterN.notifyDataSetChanged();
            mAdapterY.notifyDataSetChanged();
        }
    };

    public void getData() {
        // When the folder yields no names nothing is added here, and the loop below runs over
        // mPicPaths as it already is.
        if (FileUtil.getAllFileNameInFold(mPath).size() > 0) {
            mPicPaths.addAll(FileUtil.getAllFileNameInFold(mPath));
        }

        for (String path : mPicPaths) {
            ReferenceEntity.SubsBean.SubFileUrlBean subFileUrlBean = new ReferenceEntity.SubsBean.SubFileUrlBean();
            // Any path containing ".mp4" is typed as a video; other paths get no type set.
            if (path.contains(".mp4")) {
                subFileUrlBean.setType("1");
            }
            subFileUrlBean.setFileUrl(path);
            // Sorting uses the file name only: "/dir/N_a.jpg" goes to the N list, "Y_b.mp4" to the
            // Y list, and a name starting with neither letter is shown in no grid, though its path
            // stays in mPicPaths.
            String sss = new File(path).getName();
            if (sss.startsWith("N")) {
                mSubsBeansN.add(subFileUrlBean);
            }
            if (sss.startsWith("Y")) {
                mSubsBeansY.add(subFileUrlBean);
            }
        }
    }

    /**
     * Scratch list reused by each picture tap in both grids.
     */
    private List<MediaInfo> picData = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
