package com.example.citymanage.weight.camera;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.AttributeSet;

/**
 * Camera preview of the evaluation gathering screen: takes photos and records short videos into
 * given files. The camera opens with the surface; after closeCamera the screen opens it again
 * with init. On a device without a camera the view stays blank and nothing is taken or recorded.
 */
@SuppressWarnings("deprecation")
public class CameraSurfaceView2 extends CameraSurfaceView {

    private MediaRecorder mRecorder;

    public CameraSurfaceView2(Context context) {
        super(context);
    }

    public CameraSurfaceView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraSurfaceView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Opens the camera again, e.g. when the screen comes back after closeCamera; the preview
     * starts as soon as the surface is ready.
     */
    public void init(Activity activity) {
        // Does nothing while the camera is already open.
        openCamera();
    }

    /**
     * The open camera, or null while it is closed.
     */
    public Camera getCamera() {
        return mCamera;
    }

    /**
     * Takes a photo, turns it upright, writes it as a JPEG to path and hands it to the listener.
     *
     * @param focusFirst true to focus once before shooting
     */
    public void capture(String path, boolean focusFirst, OnCaptureListener listener) {
        // Photos from this screen never get the time watermark.
        takePicture(path, focusFirst, false, listener);
    }

    /**
     * Records video with sound into path until stopRecord, or until maxDuration milliseconds have
     * passed; then the listener hears MEDIA_RECORDER_INFO_MAX_DURATION_REACHED and should call
     * stopRecord. Ignored while a recording runs or without a camera.
     */
    public void startRecord(int maxDuration, String path, MediaRecorder.OnInfoListener listener) {
        if (mCamera == null || mRecorder != null) {
            return;
        }
        try {
            // MediaRecorder can use the camera only while it is unlocked. releaseRecorder locks it
            // again.
            mCamera.unlock();
            mRecorder = new MediaRecorder();
            mRecorder.setCamera(mCamera);
            // The sources must be set before setProfile, which also sets the output format and
            // encoders.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            int id = mCameraId < 0 ? 0 : mCameraId;
            // 480P keeps the files small. QUALITY_HIGH is used only when the camera has no 480P
            // profile.
            CamcorderProfile profile = CamcorderProfile.hasProfile(id, CamcorderProfile.QUALITY_480P)
                    ? CamcorderProfile.get(id, CamcorderProfile.QUALITY_480P)
                    : CamcorderProfile.get(id, CamcorderProfile.QUALITY_HIGH);
            mRecorder.setProfile(profile);
            mRecorder.setOutputFile(path);
            mRecorder.setMaxDuration(maxDuration);
            // Players turn the video by the same degrees as the preview, so it plays upright.
            mRecorder.setOrientationHint(getCameraRotation());
            mRecorder.setPreviewDisplay(getHolder().getSurface());
            mRecorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED && listener != null) {
                    listener.onInfo(mr, what, extra);
                }
            });
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            // No microphone permission, or the recorder refused the settings.
            e.printStackTrace();
            // Releases the recorder and locks the camera again, so photos still work after a
            // failed start.
            releaseRecorder();
        }
    }

    /**
     * Ends the recording and keeps the file; safe to call when nothing is being recorded.
     */
    public void stopRecord() {
        if (mRecorder == null) {
            return;
        }
        try {
            // Cleared first, so a late max-duration notice never reaches the caller after stop.
            mRecorder.setOnInfoListener(null);
            mRecorder.stop();
        } catch (Exception e) {
            // stop fails when no frame was recorded yet.
            e.printStackTrace();
        }
        releaseRecorder();
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            try {
                mRecorder.reset();
                mRecorder.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mRecorder = null;
        }
        // Locking takes the camera back from the recorder for the preview and photos.
        if (mCamera != null) {
            try {
                mCamera.lock();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void closeCamera() {
        // The recording stops before the camera it uses is released.
        stopRecord();
        super.closeCamera();
    }
}
