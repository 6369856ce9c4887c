package com.example.citymanage.module.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * Shows the picture handed over in KEY_LIST (a saved screenshot of a supervise case) and shares it
 * through ShareSDK's OnekeyShare, with an empty title and text, as the case detail does itself.
 */
@Route(path = "/PAGE/share")
public class ShareActivity extends MySupportActivity {

    @BindView(R.id.share_image)
    ImageView image;

    /**
     * Local file path of the picture to share; null when nothing was handed over.
     */
    private String imagePath;

    /**
     * No dependencies are injected, so nothing is set up here.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_share;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData(Bundle savedInstanceState) {
        // Only the first item is used; a missing or empty list leaves imagePath null.
        List<MediaInfo> list = (List<MediaInfo>) getIntent().getSerializableExtra("KEY_LIST");
        if (list != null && !list.isEmpty()) {
            imagePath = list.get(0).getFileUrl();
        }
        // Without a path the picture keeps whatever the layout sets.
        if (imagePath != null) {
            Glide.with(this).load(imagePath).into(image);
        }
    }

    @OnClick({R.id.toolbar_left, R.id.share_commit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left: {//返回
                finish();
                break;
            }
            case R.id.share_commit: {//分享
                // Shows a message instead of opening the share panel with no picture.
                if (imagePath == null) {
                    showMessage("暂无可分享的图片");
                    return;
                }
                OnekeyShare oks = new OnekeyShare();
                // Authorising goes through the web page rather than single sign-on in the
                // platform's app.
                oks.disableSSOWhenAuthorize();
                oks.setTitle("");
                oks.setText("");
                oks.setImagePath(imagePath);
                oks.show(this);
                break;
            }
        }
    }
}
