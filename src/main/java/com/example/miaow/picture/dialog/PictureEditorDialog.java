package com.example.miaow.picture.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.example.miaow.picture.databinding.DialogPictureEditorBinding;
import com.example.miaow.picture.editor.PictureEditorView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Full-screen editor for a photo before it is sent: graffiti in seven colours, mosaic, text
 * labels and cropping, each with undo where it applies. Complete writes the edited photo to a
 * new JPEG file in the app's picture folder and hands its path to the callback; the original
 * file is left as it was. Back closes without a result.
 */
public class PictureEditorDialog extends DialogFragment {

    private static final String TAG = "PictureEditorDialog";
    /**
     * The photo is loaded at most this many pixels on its longer side.
     */
    private static final int MAX_SIDE = 2048;

    private DialogPictureEditorBinding mBinding;
    private String mBitmapPath;
    private EditorFinishCallback mCallback;

    public interface EditorFinishCallback {
        void onFinish(String path);
    }

    public static PictureEditorDialog newInstance() {
        return new PictureEditorDialog();
    }

    /**
     * The photo file to edit.
     */
    public PictureEditorDialog setBitmapPath(String path) {
        mBitmapPath = path;
        return this;
    }

    public PictureEditorDialog setEditorFinishCallback(EditorFinishCallback callback) {
        mCallback = callback;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogPictureEditorBinding.inflate(inflater, container, false);
        Bitmap bitmap = loadBitmap(mBitmapPath);
        // The editor still opens, with no picture, after the message.
        if (bitmap == null) {
            Toast.makeText(inflater.getContext(), "图片加载失败", Toast.LENGTH_SHORT).show();
        }
        mBinding.picEditor.setBitmap(bitmap);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        DialogPictureEditorBinding b = mBinding;
        // No stickers ship with the app, so that tool is not offered.
        b.sticker.setVisibility(View.GONE);
        showMode(PictureEditorView.MODE_NONE);

        b.back.setOnClickListener(v -> dismiss());
        b.graffiti.setOnClickListener(v -> showMode(b.picEditor.getMode() == PictureEditorView.MODE_GRAFFITI
                ? PictureEditorView.MODE_NONE : PictureEditorView.MODE_GRAFFITI));
        b.mosaic.setOnClickListener(v -> showMode(b.picEditor.getMode() == PictureEditorView.MODE_MOSAIC
                ? PictureEditorView.MODE_NONE : PictureEditorView.MODE_MOSAIC));
        b.text.setOnClickListener(v -> {
            // Other tools are switched off before text is entered.
            showMode(PictureEditorView.MODE_NONE);
            PictureTextDialog.newInstance()
                    .setTextFinishCallback((text, color) -> {
                        // The text may come back after this dialog's view is gone; mBinding is
                        // then null.
                        if (mBinding != null) {
                            mBinding.picEditor.addText(text, color);
                        }
                    })
                    .show(getChildFragmentManager());
        });
        b.screenshot.setOnClickListener(v -> {
            Bitmap current = b.picEditor.getResultBitmap();
            // With no result there is nothing to crop, so the crop dialog is not opened.
            if (current == null) {
                return;
            }
            showMode(PictureEditorView.MODE_NONE);
            // The crop works on the photo with the edits so far; they stay in the cropped photo
            // but can no longer be undone.
            PictureClipDialog.newInstance()
                    .setBitmap(current)
                    .setClipFinishCallback(clipped -> {
                        if (mBinding != null) {
                            mBinding.picEditor.setBitmap(clipped);
                        }
                    })
                    .show(getChildFragmentManager());
        });

        b.white.setOnClickListener(v -> setColor(v, Color.WHITE));
        b.black.setOnClickListener(v -> setColor(v, Color.BLACK));
        b.red.setOnClickListener(v -> setColor(v, Color.parseColor("#F44336")));
        b.yellow.setOnClickListener(v -> setColor(v, Color.parseColor("#FFEB3B")));
        b.green.setOnClickListener(v -> setColor(v, Color.parseColor("#4CAF50")));
        b.blue.setOnClickListener(v -> setColor(v, Color.parseColor("#2196F3")));
        b.purple.setOnClickListener(v -> setColor(v, Color.parseColor("#9C27B0")));
        // Red is the starting colour; this must run after the swatch listeners and binding exist.
        setColor(b.red, Color.parseColor("#F44336"));

        b.colorUndo.setOnClickListener(v -> b.picEditor.undoGraffiti());
        b.mosaicUndo.setOnClickListener(v -> b.picEditor.undoMosaic());

        b.complete.setOnClickListener(v -> {
            Bitmap result = b.picEditor.getResultBitmap();
            String path = result == null ? null : saveBitmap(requireContext(), result);
            if (path == null) {
                Toast.makeText(requireContext(), "图片保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog closes before the callback gets the path.
            dismiss();
            if (mCallback != null) {
                mCallback.onFinish(path);
            }
        });
    }

    /**
     * Turns a tool on: graffiti shows the colours and their undo, mosaic shows its undo.
     */
    private void showMode(int mode) {
        DialogPictureEditorBinding b = mBinding;
        // The editor's mode is set first; the buttons and bars below only mirror it.
        b.picEditor.setMode(mode);
        b.graffiti.setSelected(mode == PictureEditorView.MODE_GRAFFITI);
        b.mosaic.setSelected(mode == PictureEditorView.MODE_MOSAIC);
        b.colorBar.setVisibility(mode == PictureEditorView.MODE_GRAFFITI ? View.VISIBLE : View.GONE);
        b.colorUndo.setVisibility(mode == PictureEditorView.MODE_GRAFFITI ? View.VISIBLE : View.GONE);
        b.mosaicUndo.setVisibility(mode == PictureEditorView.MODE_MOSAIC ? View.VISIBLE : View.GONE);
    }

    private void setColor(View swatch, int color) {
        DialogPictureEditorBinding b = mBinding;
        // Exactly one swatch is marked as selected.
        View[] swatches = {b.white, b.black, b.red, b.yellow, b.green, b.blue, b.purple};
        for (View s : swatches) {
            s.setSelected(s == swatch);
        }
        b.picEditor.setPaintColor(color);
    }

    /**
     * Loads the photo upright (as its EXIF orientation says) and at most MAX_SIDE pixels on its
     * longer side; null when the file cannot be read.
     */
    private static Bitmap loadBitmap(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass reads only the size, without decoding pixels. For a file that cannot be
        // decoded the size stays non-positive, so the loop ends at 1 and the decode below returns
        // null.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Powers of two: a 5000 px side gives 4 (1250 px), and a 4096 px side gives 2 (2048 px).
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // Decoded as mutable so the bitmap can be changed in place.
        options.inMutable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int degrees = 0;
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // Width and height swap for 90 and 270 degrees; filtering smooths the rotated pixels.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    /**
     * Writes the edited photo as a new JPEG, e.g. .../Pictures/editor/edit_1620000000000.jpg in
     * the app's external files, or its internal files when there is no external storage. Returns
     * the path, or null on failure.
     */
    private static String saveBitmap(Context context, Bitmap bitmap) {
        // getExternalFilesDir returns null when external storage is not available.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Pictures");
        }
        dir = new File(dir, "editor");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The millisecond time gives each save its own file name.
        File file = new File(dir, "edit_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 of 100. Transparency is not kept in JPEG.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }
}
