package com.example.citymanage.module.video;

import static com.example.citymanage.testing.AppTests.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import com.example.citymanage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

/** Job 45: play a video, opened with its address as the detail screens open it. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    @Test
    public void theVideoPlaysOnATapAndPausesWhenTheScreenIsLeft() {
        // Robolectric's video view only records the path and never fetches it, so no server has to
        // answer.
        String url = "http://127.0.0.1/video/case-1.mp4";
        ActivityController<PlayActivity> controller = Robolectric.buildActivity(PlayActivity.class,
                new Intent(app(), PlayActivity.class).putExtra("KEY_URL", url)).setup();
        SampleVideo player = controller.get().findViewById(R.id.video_player);
        // The player's children are the video view at index 0 and the play button at index 2.
        VideoView video = (VideoView) player.getChildAt(0);
        View play = player.getChildAt(2);
        assertEquals(url, shadowOf(video).getVideoPath());
        assertEquals(View.VISIBLE, play.getVisibility());

        play.performClick();
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        assertEquals(View.GONE, play.getVisibility());

        // Leaving the screen pauses the video and brings the play button back.
        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, shadowOf(video).getCurrentVideoState());
        assertEquals(View.VISIBLE, play.getVisibility());

        // The player's back button closes the screen.
        player.getBackButton().performClick();
        assertTrue(controller.get().isFinishing());
    }
}
