package com.example.citymanage.module.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * Video player for the standard references and the recorded evaluation videos: the video with
 * its thumbnail and a play button over it, and a top bar with a back button and the title. A tap
 * on the play button plays the video, a tap on the playing video pauses it.
 */
public class SampleVideo extends FrameLayout {

    private VideoView mVideoView;
    private FrameLayout mThumbLayout;
    private ImageView mStartButton;
    private ImageView mBackButton;
    private TextView mTitleView;

    private String mUrl;

    public SampleVideo(Context context) {
        this(context, null);
    }

    public SampleVideo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SampleVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The int cast rounds down, e.g. 44 dp at density 2.625 is 115.5, so 115 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Children are added in drawing order: video, thumbnail over it, play button, then the top
     * bar. The thumbnail hides the video until it plays, and the bar stays on top.
     */
    private void init(Context context) {
        setBackgroundColor(Color.BLACK);

        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mThumbLayout = new FrameLayout(context);
        addView(mThumbLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        mStartButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mStartButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mBackButton.setPadding(dp(8), dp(8), dp(8), dp(8));
        topBar.addView(mBackButton, new LinearLayout.LayoutParams(dp(44), dp(44)));
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        // Zero width with weight 1 gives the title the rest of the bar after the back button, cut
        // off at the end.
        topBar.addView(mTitleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mStartButton.setOnClickListener(v -> start());
        // Taps on a paused video do nothing; only the play button resumes it.
        mVideoView.setOnClickListener(v -> {
            if (mVideoView.isPlaying()) {
                onVideoPause();
            }
        });
        // After the end the play button comes back, but the thumbnail stays hidden.
        mVideoView.setOnCompletionListener(mp -> showStart(true));
        // A video that cannot be played leaves the play button up instead of the system's error
        // dialog.
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            showStart(true);
            // Returning true marks the error as handled, which also keeps the completion listener
            // from running.
            return true;
        });
        // The back button leaves the screen the player sits on.
        mBackButton.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        });
    }

    /**
     * Walks the chain of wrappers, since a view's context can wrap the activity. Returns null when
     * no activity is found.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Loads the video, a URL or a local file path, and shows it ready to play with the thumbnail
     * and the play button.
     *
     * @param cacheWithPlay kept for the callers; the video is always streamed, not cached
     * @param title         shown in the top bar, nothing when empty
     */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitleView.setText(title);
        // Stops the earlier video first, so a reused player does not keep playing it.
        mVideoView.stopPlayback();
        // An empty url only resets the view, and start then ignores taps.
        if (!TextUtils.isEmpty(url)) {
            mVideoView.setVideoPath(url);
        }
        mThumbLayout.setVisibility(View.VISIBLE);
        showStart(true);
    }

    private void start() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        // Hiding the thumbnail uncovers the video lying under it.
        mThumbLayout.setVisibility(View.GONE);
        showStart(false);
        mVideoView.start();
    }

    private void showStart(boolean show) {
        mStartButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Pauses the video, e.g. when the screen goes to the background; the play button resumes it.
     */
    public void onVideoPause() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
        }
        // The play button comes back only once playback has started; before that it is already
        // shown with the thumbnail.
        if (mThumbLayout.getVisibility() != View.VISIBLE) {
            showStart(true);
        }
    }

    /**
     * The picture shown over the video until it plays, e.g. an ImageView loading the first frame.
     */
    public void setThumbImageView(View view) {
        // Replaces any earlier thumbnail. A null view leaves the layer empty, so the video shows
        // through.
        mThumbLayout.removeAllViews();
        if (view != null) {
            mThumbLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public ImageView getBackButton() {
        return mBackButton;
    }
}
