/* Stand-in for PictureSelector 2.x's PictureSelectionModel, written from this app's calls. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/** Options of one picker request, started by forResult. */
public class PictureSelectionModel {

    private final Activity mActivity;
    private final Fragment mFragment;
    private final int mMimeType;
    private final boolean mCamera;
    private int mThemeStyleId;
    private int mMaxSelectNum = 9;
    private boolean mCompress;
    private int mCompressQuality = 90;
    private boolean mShowCamera = true;

    PictureSelectionModel(Activity activity, Fragment fragment, int mimeType, boolean camera) {
        mActivity = activity;
        mFragment = fragment;
        mMimeType = mimeType;
        mCamera = camera;
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        mThemeStyleId = themeStyleId;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    /** The stand-in picker lists files by name and has no preview step. */
    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    /** The stand-in picker lists files by name and has no preview step. */
    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    /** Each chosen image also gets a JPEG copy, its compress path. */
    public PictureSelectionModel compress(boolean compress) {
        mCompress = compress;
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int quality) {
        mCompressQuality = quality;
        return this;
    }

    /** Whether the gallery offers the camera as its first row. */
    public PictureSelectionModel isCamera(boolean showCamera) {
        mShowCamera = showCamera;
        return this;
    }

    /** Opens the picker; the choice comes back to onActivityResult with this request code. */
    public void forResult(int requestCode) {
        // The theme style is not passed on, so the picker screen keeps its default theme, while
        // the library styles its picker with themeStyle.
        Intent intent = new Intent(mActivity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_MIME_TYPE, mMimeType)
                .putExtra(PictureSelectorActivity.EXTRA_CAMERA, mCamera)
                .putExtra(PictureSelectorActivity.EXTRA_SHOW_CAMERA, mShowCamera)
                .putExtra(PictureSelectorActivity.EXTRA_MAX, mMaxSelectNum)
                .putExtra(PictureSelectorActivity.EXTRA_COMPRESS, mCompress)
                .putExtra(PictureSelectorActivity.EXTRA_QUALITY, mCompressQuality);
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    /** Shows the images of the list from position on, one page each. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        ArrayList<String> paths = new ArrayList<>();
        for (LocalMedia media : medias) {
            paths.add(media.getPath());
        }
        Intent intent = new Intent(mActivity, PicturePreviewActivity.class)
                .putStringArrayListExtra(PicturePreviewActivity.EXTRA_PATHS, paths)
                .putExtra(PicturePreviewActivity.EXTRA_POSITION, position)
                .putExtra(PicturePreviewActivity.EXTRA_THEME, mThemeStyleId);
        mActivity.startActivity(intent);
    }
}
