package com.example.miaow.picture.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.example.miaow.picture.databinding.DialogPictureTextBinding;

/**
 * Full-screen input of a text label for the picture editor, with a choice of seven colours.
 * Finish hands the text and its colour to the callback; back or an empty text closes without it.
 */
public class PictureTextDialog extends DialogFragment {

    /**
     * Tag under which show(FragmentManager) adds the dialog.
     */
    private static final String TAG = "PictureTextDialog";

    private DialogPictureTextBinding mBinding;
    /**
     * Kept only in this field and not in the arguments, so a dialog the system recreates has no
     * callback and Finish just closes it.
     */
    private TextFinishCallback mCallback;
    private int mColor = Color.WHITE;

    public interface TextFinishCallback {
        void onFinish(String text, int color);
    }

    public static PictureTextDialog newInstance() {
        return new PictureTextDialog();
    }

    public PictureTextDialog setTextFinishCallback(TextFinishCallback callback) {
        mCallback = callback;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame around the content, on a black full-screen theme without a title bar.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogPictureTextBinding.inflate(inflater, container, false);
        mBinding.textBack.setOnClickListener(v -> dismiss());
        mBinding.textWhite.setOnClickListener(v -> setColor(v, Color.WHITE));
        mBinding.textBlack.setOnClickListener(v -> setColor(v, Color.BLACK));
        mBinding.textRed.setOnClickListener(v -> setColor(v, Color.parseColor("#F44336")));
        mBinding.textYellow.setOnClickListener(v -> setColor(v, Color.parseColor("#FFEB3B")));
        mBinding.textGreen.setOnClickListener(v -> setColor(v, Color.parseColor("#4CAF50")));
        mBinding.textBlue.setOnClickListener(v -> setColor(v, Color.parseColor("#2196F3")));
        mBinding.textPurple.setOnClickListener(v -> setColor(v, Color.parseColor("#9C27B0")));
        // Starts on white so the marked swatch and the text colour match mColor's starting value.
        setColor(mBinding.textWhite, Color.WHITE);
        mBinding.textFinish.setOnClickListener(v -> {
            // Read before dismiss, because once the view is destroyed mBinding is null.
            String text = mBinding.editText.getText().toString().trim();
            dismiss();
            // The text is trimmed, so spaces only count as empty and the callback is not called.
            if (!TextUtils.isEmpty(text) && mCallback != null) {
                mCallback.onFinish(text, mColor);
            }
        });
        return mBinding.getRoot();
    }

    /**
     * Marks the chosen swatch and writes the text in its colour.
     */
    private void setColor(View swatch, int color) {
        mColor = color;
        ViewGroup bar = mBinding.textColorBar;
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Every child of the bar is updated, so at most one swatch is marked at a time.
            bar.getChildAt(i).setSelected(bar.getChildAt(i) == swatch);
        }
        mBinding.editText.setTextColor(color);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the views so the fragment holds none of them between view lifetimes.
        mBinding = null;
    }
}
