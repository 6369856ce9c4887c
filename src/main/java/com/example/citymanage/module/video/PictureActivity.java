/*
 * Full-screen viewer that pages through a MediaInfo list passed in the intent and offers save and
 * share on long press. initData reads the list under "KEY_LIST" and the start index under
 * "position", sets up ImageAdapter and shows a page counter. A long press opens a bottom popup.
 * Saving checks storage permission and downloads through DownloadSaveImg, either directly or after
 * the grant callback. Sharing starts ImageDownloadThread, whose result returns through mHandler
 * and is passed to ShareFileUtils.
 */
package com.example.citymanage.module.video;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.example.citymanage.app.utils.DownloadSaveImg;
import com.example.citymanage.app.utils.ShareFileUtils;
import com.example.citymanage.weight.MyViewPager;
import com.example.citymanage.weight.filepicker.SelectSdcardAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

@SuppressLint("NonConstantResourceId")
@Route(path = "/PAGE/picture")
public class PictureActivity extends MySupportActivity implements ViewPager.OnPageChangeListener, EasyPermissions.PermissionCallbacks, View.OnLongClickListener {

    @BindView(R.id.toolbar_right)
    TextView tvRight;
    @BindView(R.id.viewPager)
    MyViewPager viewPager;
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;

    /**
     * Package-visible so ImageDownloadThread can read the current entry's URL; filled in initData.
     */
    List<MediaInfo> images;

    private ImageAdapter mAdapter;
    private PopupWindow mPop;
    /**
     * Must equal the what value ImageDownloadThread sets, which is 1.
     */
    private static final int HANDLER_UI = 1;

    /**
     * The only permission checked or requested before saving.
     */
    private String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Zero-based start page; the counter shows it plus one.
     */
    private int mIndex = 0;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_picture;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        images = (List<MediaInfo>) getIntent().getSerializableExtra("KEY_LIST");
        mIndex = getIntent().getIntExtra("position", 0);
        // With no entries there is nothing to page through, so the activity closes and the adapter
        // is never created.
        if (images == null || images.size() == 0) {
            finish();
            return;
        }
        mAdapter = new ImageAdapter(activity, images,this);
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(mIndex);
        // The counter is one-based, for example start index 2 of 5 entries shows "3/5".
        tvRight.setText(mIndex + 1 + "/" + images.size());

    }

    @OnClick({
            R.id.toolbar_left,
    })
    void onClick(View view) {
        if (view.getId() == R.id.toolbar_left) {
            finish();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if(images != null){
            tvRight.setText(position + 1 + "/" + images.size());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Created while the activity is built, so it handles messages on that thread and the share
     * runs there even though the download ran on a worker thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case HANDLER_UI:
                    String path = (String) msg.obj;
                    // The path is the local file Glide returned, not the remote URL.
                    ShareFileUtils.shareImage(PictureActivity.this, path);
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Saves whichever page is showing when the grant arrives, the same as the direct path in
        // the popup.
        String path = images.get(viewPager.getCurrentItem()).getFileUrl();
        DownloadSaveImg.downloadImg(activity, path);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Tells the user that the image cannot be saved without the permission.
        ArmsUtils.makeText(this, "权限被拒绝，将无法保存图片");
    }

    private void showPopupWindow() {

        // The popup is built once and reused, so later long presses only show it again.
        if (mPop != null) {
            mPop.showAtLocation(mRlRoot,Gravity.BOTTOM,0,0);
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.pop_select_sdcard,null);
        mPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside the popup close it.
        mPop.setFocusable(true);
        mPop.setOutsideTouchable(true);
        RecyclerView recyclerView = view.findViewById(R.id.rcv_pop_select_sdcard);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The click handler relies on this order: row 0 saves and any other row shares.
        List<String> data = new ArrayList<>();
        data.add("保存本地");
        data.add("分享");
        SelectSdcardAdapter adapter = new SelectSdcardAdapter(data);
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if(position==0){
                if (EasyPermissions.hasPermissions(this, perms)) {

                    String path = images.get(viewPager.getCurrentItem()).getFileUrl();
                    DownloadSaveImg.downloadImg(activity, path);
                } else {
                    // Request code 1 is not checked by either permission callback.
                    EasyPermissions.requestPermissions(this,"保存图片需要申请文件读写权限",1,perms);
                }
            }else{
                new ImageDownloadThread(this).start();
            }

            // The popup closes after either choice, even while a permission request is still
            // pending.
            mPop.dismiss();
        });

        mPop.showAtLocation(mRlRoot,Gravity.BOTTOM,0,0);
    }

    @Override
    public boolean onLongClick(View v) {

        showPopupWindow();
        // Returning false reports the long press as not consumed.
        return false;
    }

}
