/* Stand-in for PictureSelector 2.x's external preview and video screens, written from this app's calls. */
package com.luck.picture.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

/** Pages through images (files or URLs) from a position, or plays one video. */
public class PicturePreviewActivity extends Activity {

    static final String EXTRA_PATHS = "preview_paths";
    static final String EXTRA_POSITION = "preview_position";
    static final String EXTRA_THEME = "preview_theme";
    static final String EXTRA_VIDEO = "video_path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        String video = getIntent().getStringExtra(EXTRA_VIDEO);
        if (video != null) {
            VideoView videoView = new VideoView(this);
            videoView.setMediaController(new MediaController(this));
            videoView.setVideoPath(video);
            setContentView(videoView);
            videoView.start();
            return;
        }
        List<String> paths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        final List<String> images = paths != null ? paths : new ArrayList<>();
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PhotoView view = new PhotoView(container.getContext());
                if (images.get(position) != null) {
                    Glide.with(PicturePreviewActivity.this).load(images.get(position)).into(view);
                }
                view.setOnClickListener(v -> finish());
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
        setContentView(pager);
    }
}
