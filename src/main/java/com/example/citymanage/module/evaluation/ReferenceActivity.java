/*
 * Shows up to three reference photos for a task's evaluation point in a three-column grid, loading
 * existing images from a per-point folder and letting the user add, preview or delete them.
 * initData reads the TaskEntity from the intent, builds the folder path and fills mList through
 * getData; mList is also the adapter's data, and a trailing LocalMedia with a null path serves as
 * the add-photo tile. Tapping that tile opens the camera page with request code 100, and
 * onActivityResult inserts the returned picture just before the tile. onResume puts the tile back
 * after a preview, which removes it.
 */
package com.example.citymanage.module.evaluation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.app.event.OpenCameraEvent;
import com.example.citymanage.app.event.TrackCheckEvent;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.module.evaluation.adapter.ReferenceAdapter;
import com.example.citymanage.weight.camera.FileUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 参照物
 */
@Route(path = "/PAGE/evaluation/reference")
public class ReferenceActivity extends MySupportActivity {


    RecyclerView mReferenceRv;
    TextView mToolbarRight;
    private ReferenceAdapter mAdapter;
    /**
     * Adapter data: photo entries in folder order, followed by one path-less add tile while fewer
     * than three photos exist.
     */
    private List<LocalMedia> mList = new ArrayList<>();
    /**
     * File paths found in the reference folder, filled once by getData.
     */
    private List<String> mPicPaths = new ArrayList<>();
    private String mPath;
    private TaskEntity mEntity;
    private String resZipFilePath;
    private String pointFileStr;
    /**
     * Lets onResume skip its first call, since initData has just set the list up.
     */
    private boolean isFirst = true;
    private boolean hasToobar = true;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mEntity = (TaskEntity) getIntent().getSerializableExtra("taskEntity");
        // With the default value true, the right toolbar button that leads on to data gathering
        // stays hidden; passing false shows it.
        hasToobar = getIntent().getBooleanExtra("toolbar",true);
        if(hasToobar == true){
            mToolbarRight.setVisibility(View.GONE);
        }else {
            mToolbarRight.setVisibility(View.VISIBLE);
        }


        mAdapter = new ReferenceAdapter(mList);
        mReferenceRv.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter.bindToRecyclerView(mReferenceRv);


        // Without these fields the folder path cannot be formed, so the screen stops here with an
        // empty grid and no click handling.
        if (mEntity == null || mEntity.getPointType() == null || mEntity.getPointName() == null || mEntity.getPointAddr() == null) {
            ArmsUtils.makeText(this, "参照物文件夹创建异常，请联系管理员处理");
            return;
        }

        pointFileStr = mEntity.getDistrict().trim() + "_" +
                mEntity.getEvalId();
        // For district "A " and eval id 7, the folder becomes the gather folder followed by
        // /A_7/参照物/.
        resZipFilePath = CommonUtils.getGatherFolderFile().getAbsolutePath() + "/" + pointFileStr + "/参照物/";
        getData();


        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.del_iv:
                    // The file on disk is deleted before its entry is removed; if the last
                    // remaining entry is a real photo, the add tile is appended again so the freed
                    // slot can be refilled.
                    FileUtil.delete(mList.get(position).getPath());
                    mList.remove(position);
                    if (mList.get(mList.size() - 1).getPath() != null) {
                        mList.add(new LocalMedia());
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
                case R.id.tp_iv:
                    // A null path marks the add tile: the camera event is posted, then the camera
                    // page opens on the target folder, and its result comes back to
                    // onActivityResult.
                    if (mList.get(position).getPath() == null) {
                        EventBus.getDefault().post(new OpenCameraEvent(), "TAG_camera_tag");
                        ARouter.getInstance().build("/PAGE/camera_port2")
                                .withString("path",resZipFilePath)
                                .navigation(activity, 100);
                    } else {
                        // With a single entry, the preview is skipped.
                        if (mList.size() == 1) {
                            return;
                        }
                        // The add tile is removed so the preview pages only through real photos
                        // and the position still matches; onResume restores it on return.
                        if (mList.get(mList.size() - 1).getPath() == null) {
                            mList.remove(mList.size() - 1);
                        }

                        PictureSelector.create(this).themeStyle(R.style.picture_default_style).openExternalPreview(position, mList);


                    }
                    break;
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Wraps every file in the reference folder as a JPEG LocalMedia and then appends the add tile
     * if fewer than three were found, e.g. two files give three entries: two photos and the tile.
     */
    private void getData() {

        if (FileUtil.getAllFileNameInFold(resZipFilePath).size() > 0) {
            mPicPaths.addAll(FileUtil.getAllFileNameInFold(resZipFilePath));
        }
        for (String photoPath : mPicPaths) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(photoPath);
            localMedia.setPictureType("image/jpeg");
            mList.add(localMedia);
        }
        if (mPicPaths.size() < 3) {
            mList.add(new LocalMedia());
        }

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_reference;
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(isFirst){
            isFirst = false;
            return;
        }

        // An empty list needs nothing, and neither does a list of three entries (three photos, or
        // two photos plus the tile).
        if (mList.isEmpty() || mList.size() == 3) {
            return;
        }
        // Re-adds the tile that the preview took away when the list ends with a real photo.
        if (mList.get(mList.size() - 1).getPath() != null) {
            mList.add(new LocalMedia());
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Both toolbar buttons are bound to this method by the view binding; the right one opens the
     * data-gathering page with the same task and closes this screen.
     */
    public void doClick(View view){
        switch (view.getId()){
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.toolbar_right:
                ARouter.getInstance().build("/PAGE/evaluation/gather_data")
                        .withSerializable("taskEntity", mEntity)
                        .navigation();
                finish();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts to any OK result; a non-empty picturePath extra becomes a new entry placed just
        // before the last entry, which is the add tile.
        if (resultCode == RESULT_OK) {
            if (!TextUtils.isEmpty(data.getStringExtra("picturePath"))) {
                mPath = data.getStringExtra("picturePath");
                LocalMedia localMediaBean = new LocalMedia();
                localMediaBean.setPath(mPath);
                mList.add(mList.size() - 1, localMediaBean);
                // A size of two after insertion means this is the first photo next to the tile,
                // which posts TrackCheckEvent(0).
                if (mList.size() == 2) {
                    EventBus.getDefault().post(new TrackCheckEvent(0));
                }
            }
            // Three photos plus the tile makes four entries, so the tile is dropped to keep the
            // grid at three photos.
            if (mList.size() > 3) {
                mList.remove(mList.size() - 1);
            }

            mAdapter.notifyDataSetChanged();
        }
    }
}
