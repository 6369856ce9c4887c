package com.example.citymanage.weight.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.example.citymanage.app.utils.TimeUtils;
import com.example.citymanage.app.utils.WatermarkSettings;

import java.util.List;

/**
 * Live preview of the back camera that takes photos into a given file. The camera opens when the
 * surface is ready and is released when the surface goes or closeCamera is called. On a device
 * without a camera, or when the camera cannot be opened, the view stays blank and capture does
 * nothing.
 */
@SuppressWarnings("deprecation")
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Photos are taken at the largest size whose longer side fits this, so a photo stays a few
     * hundred kilobytes.
     */
    private static final int MAX_PICTURE_SIDE = 1920;

    protected Camera mCamera;
    /**
     * -1 until a camera opens; readers fall back to camera 0.
     */
    protected int mCameraId = -1;
    protected boolean mSurfaceReady;
    /**
     * True from takePicture until the photo is saved, so a second tap does not shoot twice.
     */
    private boolean mTaking;

    /**
     * Receives the photo once it has been written to its file.
     */
    public interface OnCaptureListener {
        void onCapture(Bitmap bitmap);
    }

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Set before opening so openCamera starts the preview at once.
        mSurfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Nothing to configure when the camera failed to open.
        if (mCamera == null) {
            return;
        }
        try {
            // Sizes cannot change while the preview runs, so it stops first.
            mCamera.stopPreview();
            setupCamera();
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        closeCamera();
    }

    /**
     * Opens the back camera (or the first one) and starts the preview when the surface is ready.
     * Does nothing while a camera is open.
     */
    protected void openCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            int count = Camera.getNumberOfCameras();
            if (count == 0) {
                return;
            }
            // Falls back to camera 0 when no camera faces back.
            int id = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < count; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    id = i;
                    break;
                }
            }
            mCamera = Camera.open(id);
            if (mCamera == null) {
                return;
            }
            // Recorded only after a successful open, so the rotation is read from the camera in
            // use.
            mCameraId = id;
            setupCamera();
            // Otherwise surfaceChanged, which follows surfaceCreated, attaches the surface and
            // starts the preview.
            if (mSurfaceReady) {
                mCamera.setPreviewDisplay(getHolder());
                mCamera.startPreview();
            }
        } catch (Exception e) {
            // No permission, or the camera is held by another app.
            e.printStackTrace();
            // Releases a camera left half set up.
            closeCamera();
        }
    }

    /**
     * Sizes, focus and orientation of the preview and the photos.
     */
    protected void setupCamera() {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.setDisplayOrientation(getCameraRotation());
            Camera.Parameters params = mCamera.getParameters();
            List<String> focusModes = params.getSupportedFocusModes();
            // Continuous focus first, then auto; with neither the camera keeps its default.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            Camera.Size picture = pictureSize(params.getSupportedPictureSizes());
            if (picture != null) {
                params.setPictureSize(picture.width, picture.height);
                // The preview shares the photo's aspect ratio, so the preview frames what the
                // photo holds.
                Camera.Size preview = previewSize(params.getSupportedPreviewSizes(), picture);
                if (preview != null) {
                    params.setPreviewSize(preview.width, preview.height);
                }
            }
            params.setPictureFormat(android.graphics.ImageFormat.JPEG);
            // A rejected set throws and is caught, leaving the earlier parameters and a running
            // preview.
            mCamera.setParameters(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Camera.Size pictureSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = null;
        Camera.Size smallest = null;
        for (Camera.Size size : sizes) {
            // The smallest size is the fallback when every size is longer than 1920.
            if (smallest == null || size.width * size.height < smallest.width * smallest.height) {
                smallest = size;
            }
            // E.g. 1920x1080 qualifies and 2592x1944 does not. Of the sizes that qualify, the
            // largest area wins.
            if (Math.max(size.width, size.height) <= MAX_PICTURE_SIDE
                    && (best == null || size.width * size.height > best.width * best.height)) {
                best = size;
            }
        }
        return best != null ? best : smallest;
    }

    /**
     * The largest preview size with the photo's aspect ratio, else the largest one.
     */
    private Camera.Size previewSize(List<Camera.Size> sizes, Camera.Size picture) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        // E.g. 1920x1080 gives 1.78, and the 0.05 tolerance admits 1280x720 but not 640x480
        // (1.33).
        float ratio = (float) picture.width / picture.height;
        Camera.Size best = null;
        Camera.Size largest = null;
        for (Camera.Size size : sizes) {
            if (largest == null || size.width * size.height > largest.width * largest.height) {
                largest = size;
            }
            if (Math.abs((float) size.width / size.height - ratio) < 0.05f
                    && (best == null || size.width * size.height > best.width * best.height)) {
                best = size;
            }
        }
        return best != null ? best : largest;
    }

    /**
     * Degrees the camera image is turned by to stand upright on the screen, e.g. 90 for a usual
     * back camera in portrait.
     */
    protected int getCameraRotation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Before any camera opens, camera 0 is measured.
        Camera.getCameraInfo(mCameraId < 0 ? 0 : mCameraId, info);
        int degrees = 0;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            switch (wm.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    break;
            }
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front image is mirrored. E.g. orientation 270 with the screen at 0 gives (360 -
            // 270) % 360 = 90.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // E.g. orientation 90 gives 90 in portrait and (90 - 90 + 360) % 360 = 0 with the screen
        // turned to 90.
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * Takes a photo, turns it upright, stamps the time watermark on it when hasSY is 1, writes
     * it as a JPEG to path and hands it to the listener; the preview then runs again for the next
     * photo.
     *
     * @param hasSY      1 to stamp the time and date on the photo
     * @param focusFirst true to focus once before shooting
     */
    public void capture(int hasSY, String path, boolean focusFirst, OnCaptureListener listener) {
        takePicture(path, focusFirst, hasSY == 1, listener);
    }

    protected void takePicture(String path, boolean focusFirst, boolean watermark, OnCaptureListener listener) {
        // Taps are dropped while a photo is in progress or no camera is open.
        if (mCamera == null || mTaking) {
            return;
        }
        mTaking = true;
        Camera.PictureCallback jpeg = (data, camera) -> onPicture(data, path, watermark, listener);
        try {
            if (focusFirst) {
                // Shoots whether or not focusing succeeded.
                mCamera.autoFocus((success, camera) -> shoot(jpeg));
            } else {
                shoot(jpeg);
            }
        } catch (Exception e) {
            // autoFocus fails on fixed-focus cameras; shoot without it.
            e.printStackTrace();
            shoot(jpeg);
        }
    }

    private void shoot(Camera.PictureCallback jpeg) {
        if (mCamera == null) {
            // Cleared so later taps are not blocked for good.
            mTaking = false;
            return;
        }
        try {
            mCamera.takePicture(null, null, jpeg);
        } catch (Exception e) {
            e.printStackTrace();
            mTaking = false;
        }
    }

    private void onPicture(byte[] data, String path, boolean watermark, OnCaptureListener listener) {
        // Cleared first, so the next photo can start however this one ends.
        mTaking = false;
        // Without JPEG data nothing is saved and the listener is not called.
        Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap != null) {
            int rotation = getCameraRotation();
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                // createBitmap can return the source itself, so the source is recycled only when a
                // new bitmap came back.
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (rotated != bitmap) {
                    bitmap.recycle();
                }
                bitmap = rotated;
            }
            if (watermark) {
                long now = System.currentTimeMillis();
                Bitmap marked = WatermarkSettings.createWatermark(getContext(), bitmap,
                        TimeUtils.timeStamp2String(now, "HH:mm"), TimeUtils.timeStamp2String(now, "yy年MM月dd日 E"));
                if (marked != null) {
                    // When no watermark is made, the upright photo is kept.
                    bitmap = marked;
                }
            }
            // The file and the listener get the same bitmap, rotated and possibly marked.
            FileUtil.saveBitmap(bitmap, path);
        }
        // Taking a picture stops the preview; it is started again for the next photo.
        if (mCamera != null) {
            try {
                mCamera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bitmap != null && listener != null) {
            listener.onCapture(bitmap);
        }
    }

    /**
     * Turns the torch on or off; ignored when the camera has no flash.
     */
    public void switchLight(boolean open) {
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters params = mCamera.getParameters();
            List<String> modes = params.getSupportedFlashModes();
            String mode = open ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            // Only a mode the camera lists is set, so setParameters is not handed one it would
            // reject.
            if (modes != null && modes.contains(mode)) {
                params.setFlashMode(mode);
                mCamera.setParameters(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the preview and releases the camera; safe to call more than once.
     */
    public void closeCamera() {
        if (mCamera == null) {
            return;
        }
        try {
            // The preview callback is dropped before release, so no frame arrives on a released
            // camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mCamera.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With the field null, later calls return at the top.
        mCamera = null;
        // A photo cut off by closing does not block capture after the camera is opened again.
        mTaking = false;
    }
}
