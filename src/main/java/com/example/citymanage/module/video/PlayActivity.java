package com.example.citymanage.module.video;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 视频播放
 * Full-screen player for one video, a URL or a local path passed as "KEY_URL" (notice, supervise
 * and album attachments). Its back button closes the screen; leaving the screen pauses the video.
 */
@Route(path = "/PAGE/video")
public class PlayActivity extends MySupportActivity {

    /**
     * Bound by PlayActivity_ViewBinding.
     */
    SampleVideo videoPlayer;

    private String mUrl;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_play;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra gives null. setUp then loads nothing, and the play button does nothing.
        mUrl = getIntent().getStringExtra("KEY_URL");
        videoPlayer.setUp(mUrl, true, "");
        // The player's own back listener goes through onBackPressed; this one replaces it and
        // finishes the screen directly.
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setOnClickListener(v -> finish());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Checked because the field is set by the view binding, not by this class.
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
    }
}
