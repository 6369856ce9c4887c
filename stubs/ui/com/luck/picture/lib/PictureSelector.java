/* Stand-in for PictureSelector 2.x's PictureSelector, written from this app's calls. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point: pick images or videos from the device's pictures folder (gallery) or take the
 * camera's shot, with the result delivered to onActivityResult; or preview images and videos.
 */
public final class PictureSelector {

    static final String EXTRA_RESULT = "extra_result_media";

    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    /** The result goes to the fragment's onActivityResult. */
    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /** mimeType: PictureMimeType.ofImage() or ofVideo(). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mActivity, mFragment, mimeType, false);
    }

    /**
     * No camera opens. The picker returns a copy of the newest file in the pictures folder, where
     * the library starts the device camera.
     */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(mActivity, mFragment, mimeType, true);
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(mActivity, mFragment, 0, false).themeStyle(themeStyleId);
    }

    /** Plays the video at this path or URL. */
    public void externalPictureVideo(String path) {
        Intent intent = new Intent(mActivity, PicturePreviewActivity.class);
        intent.putExtra(PicturePreviewActivity.EXTRA_VIDEO, path);
        mActivity.startActivity(intent);
    }

    /** The media chosen in the picker; empty when data is null or holds none. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null) {
            Object result = data.getSerializableExtra(EXTRA_RESULT);
            if (result instanceof List) {
                return (List<LocalMedia>) result;
            }
        }
        return new ArrayList<>();
    }

    /** The result Intent the picker returns for these media. */
    public static Intent putIntentResult(List<LocalMedia> data) {
        return new Intent().putExtra(EXTRA_RESULT, new ArrayList<>(data));
    }
}
