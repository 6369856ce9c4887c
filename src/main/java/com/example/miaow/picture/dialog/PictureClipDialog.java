package com.example.miaow.picture.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.example.miaow.picture.databinding.DialogPictureClipBinding;

/**
 * Full-screen cropping of the picture being edited: the frame can be resized and the picture
 * turned; confirm hands the cropped picture to the callback, cancel closes without it.
 */
public class PictureClipDialog extends DialogFragment {

    private static final String TAG = "PictureClipDialog";

    private DialogPictureClipBinding mBinding;
    /**
     * The picture and callback are plain fields, not arguments. They are lost when the system
     * recreates the dialog.
     */
    private Bitmap mBitmap;
    private ClipFinishCallback mCallback;

    public interface ClipFinishCallback {
        void onFinish(Bitmap bitmap);
    }

    public static PictureClipDialog newInstance() {
        return new PictureClipDialog();
    }

    public PictureClipDialog setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        return this;
    }

    public PictureClipDialog setClipFinishCallback(ClipFinishCallback callback) {
        mCallback = callback;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless and full screen, so the crop view gets the whole display.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogPictureClipBinding.inflate(inflater, container, false);
        mBinding.clip.setBitmap(mBitmap);
        mBinding.cancel.setOnClickListener(v -> dismiss());
        mBinding.reset.setOnClickListener(v -> mBinding.clip.reset());
        mBinding.rotate.setOnClickListener(v -> mBinding.clip.rotate());
        mBinding.confirm.setOnClickListener(v -> {
            // The crop is taken before dismiss, while the view and binding are still there.
            Bitmap clipped = mBinding.clip.getClipBitmap();
            dismiss();
            // When there is no crop, the dialog still closes, but the callback is not called.
            if (clipped != null && mCallback != null) {
                mCallback.onFinish(clipped);
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the views are not held after they are destroyed. Late callbacks must check
        // for null.
        mBinding = null;
    }
}
