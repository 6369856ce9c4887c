/*
 * Shows the reference photos for one evaluation in a four-column grid, backed by image files in a
 * per-evaluation folder and followed by one trailing blank entry. initData loads the existing
 * files, onActivityResult downscales camera shots and saves them into the same folder, and the
 * delete child click removes both the file and its list entry. getPath supplies that folder to all
 * of these and builds it from mEvalId, so initData must set mEvalId before initList runs. The size
 * checks and the preview copy depend on the blank entry staying last.
 */
package com.example.citymanage.module.gjevaluation;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.event.TrackCheckEvent;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.module.gjevaluation.adapter.GJReferenceAdapter;
import com.example.citymanage.weight.camera.FileUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.simple.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/PAGE/gjevaluation/reference")
public class GJReferenceActivity extends MySupportActivity implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.gj_detail_recycler)
    RecyclerView mRecyclerView;
    private GJReferenceAdapter mAdapter;
    /**
     * Holds the saved photos first and one blank LocalMedia last, and every insert goes to index 0
     * to keep it that way.
     */
    private List<LocalMedia> mList = new ArrayList<>();
    /**
     * Read from the "evalId" extra and is -1 when that extra is absent, in which case "-1" becomes
     * a folder name in getPath.
     */
    private long mEvalId;

    //需要申请的权限
    private String[] mPerms = {
            Manifest.permission.READ_PHONE_STATE,//获取手机状态
            Manifest.permission.CAMERA,//调用摄像机
            Manifest.permission.WRITE_EXTERNAL_STORAGE, //往SD卡写入数据
            Manifest.permission.READ_EXTERNAL_STORAGE//读SD卡
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reference_gj;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // This must be set before initList, because getPath builds the folder from it.
        mEvalId = getIntent().getLongExtra("evalId",-1);
        // The blank entry goes in first so that initList's inserts at index 0 leave it at the end.
        mList.add(new LocalMedia());

        initList();
        mRecyclerView.setLayoutManager(new GridLayoutManager(GJReferenceActivity.this,4));
        mAdapter = new GJReferenceAdapter(mList);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.bindToRecyclerView(mRecyclerView);

        // Location is requested on entry with the same request code 1 as the camera permissions,
        // so denying either one shows the same message in onPermissionsDenied.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)){
            EasyPermissions.requestPermissions(this,"为了更好的体验,您需要授予我们定位权限", 1, Manifest.permission.ACCESS_FINE_LOCATION);
        }

    }

    private void initList() {

        // listFiles returns null when the path is not a readable directory, and the list then
        // keeps only the blank entry.
        File[] files = new File(getPath()).listFiles();
        if (files == null){
            Log.e("error", "空目录");
            return;
        }

        List<String> s = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(getPath() + files[i].getName());
            // Each insert at index 0 puts the files ahead of the blank entry, in the reverse of
            // the order listFiles returned them.
            mList.add(0,media);
        }

    }

    public void doClick(View v){

        int id = v.getId();
        if (id == R.id.toolbar_left){
            finish();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        int id = view.getId();
        if (id == R.id.del_iv){
            // The file is removed from disk as well, so the photo does not come back the next time
            // initList reads the folder.
            FileUtil.delete(mList.get(position).getPath());
            mList.remove(position);
            mAdapter.notifyDataSetChanged();
        }else if (id == R.id.pick_from_camera){
            // The blank entry is counted here, so a size of 4 means three photos already exist,
            // which matches the limit in the message.
            if (mList.size() >= 4){
                ArmsUtils.makeText(activity, "参照物最多为3张");
            }else {
                if (EasyPermissions.hasPermissions(this, mPerms)){
                    PictureSelector.create(this)
                            .openCamera(PictureMimeType.ofImage())
                            .previewImage(true)// 是否可预览图片 true or false
                            .forResult(188);
                }else {
                    EasyPermissions.requestPermissions(this, "本功能需要您赋予相应权限才可使用", 1,
                            mPerms);
                }
            }
        }else if (id == R.id.tp_iv){
            // Every entry but the last is copied, which leaves the blank entry out of the preview,
            // and position still indexes the same photos because the blank entry sits at the end.
            List<LocalMedia> list = new ArrayList<>();
            for (int i = 0; i < mList.size() - 1; i++) {
                list.add(mList.get(i));
            }
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .openExternalPreview(position,list);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK){
            if (requestCode == 188){

                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (list.size() > 0){

                    for (LocalMedia media : list){
                        try {
                            // An inSampleSize of 2 halves each side, so a 4000x3000 shot decodes
                            // to 2000x1500, a quarter of the pixels.
                            BitmapFactory.Options options = new BitmapFactory.Options();

                            // 将图片宽高各压缩为原来的一半
                            options.inSampleSize = 2;
                            // 得到图片由options指定
                            Bitmap bitmap = BitmapFactory.decodeFile(media.getPath(), options);

                            // A random name keeps each saved copy from overwriting another in the
                            // shared folder.
                            String s = UUID.randomUUID().toString() + ".jpg";
                            FileUtil.saveBitmap(bitmap, getPath() + s, 1000000);
                            // The entry now points at the saved copy, but if decoding or saving
                            // threw, it keeps the camera's original path and is still added below.
                            media.setPath(getPath() + s);
                        } catch (Exception e) {
                            e.printStackTrace();
                            CrashReport.postCatchedException(e);
                        }
                    }

                    // Inserting at index 0 keeps the blank entry last.
                    mList.addAll(0,list);
                    mAdapter.notifyDataSetChanged();
                    // A size of 2 means one photo plus the blank entry, so the event fires only
                    // when the list goes from no photos to exactly one.
                    if (mList.size() == 2){
                        EventBus.getDefault().post(new TrackCheckEvent(0));
                    }
                }
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ArmsUtils.makeText(activity,"权限被拒绝，将无法使用对应功能");
    }

    /**
     * 获取参照物图片的保存目录，不存在时创建
     */
    private String getPath() {

        // The path ends in a separator because callers append file names directly, and mkdirs runs
        // on every call, so a removed folder is created again.
        String path = CommonUtils.getGJFolderFile() + File.separator + mEvalId + File.separator + "ccevaluation" +
                File.separator + "参照物" + File.separator;
        File dst = new File(path);
        if (!dst.exists()) {
            dst.mkdirs();
        }
        return path;
    }
}
