/* Stand-in for PictureSelector 2.x's picker screen, written from this app's calls (the device's gallery and camera). */
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The gallery lists the image or video files under the device's pictures folder, newest first,
 * and returns the checked ones (at most the maximum). The camera's shot is a copy of the newest
 * such file. Results go back as LocalMedia through the result Intent.
 */
public class PictureSelectorActivity extends Activity {

    static final String EXTRA_MIME_TYPE = "mime_type";
    static final String EXTRA_CAMERA = "camera";
    static final String EXTRA_SHOW_CAMERA = "show_camera";
    static final String EXTRA_MAX = "max_select_num";
    static final String EXTRA_COMPRESS = "compress";
    static final String EXTRA_QUALITY = "compress_quality";

    private final List<File> mFiles = new ArrayList<>();
    private int mMimeType;
    private int mMax;
    private int mOffset;
    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMimeType = getIntent().getIntExtra(EXTRA_MIME_TYPE, 0);
        mMax = Math.max(1, getIntent().getIntExtra(EXTRA_MAX, 9));
        // Only the public pictures folder is scanned, and files are matched by extension, while
        // the library's gallery reads media through the MediaStore.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        Collections.sort(mFiles, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            takeShot();
            return;
        }
        boolean showCamera = getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        mOffset = showCamera ? 1 : 0;
        List<String> rows = new ArrayList<>();
        if (showCamera) {
            rows.add("拍摄");
        }
        for (File file : mFiles) {
            rows.add(file.getName());
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> finishWith(checkedFiles()));
        mListView = new ListView(this);
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, rows));
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            if (position < mOffset) {
                mListView.setItemChecked(position, false);
                takeShot();
            } else if (checkedFiles().size() > mMax) {
                mListView.setItemChecked(position, false);
                Toast.makeText(this, "你最多可以选择" + mMax + "个", Toast.LENGTH_SHORT).show();
            }
        });
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(mListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private void collect(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file);
            } else {
                String type = PictureMimeType.fileToType(file.getName());
                if (type != null && (mMimeType == 0 || PictureMimeType.pictureToVideo(type) == mMimeType)) {
                    mFiles.add(file);
                }
            }
        }
    }

    private List<File> checkedFiles() {
        List<File> checked = new ArrayList<>();
        SparseBooleanArray positions = mListView.getCheckedItemPositions();
        for (int i = 0; i < positions.size(); i++) {
            if (positions.valueAt(i) && positions.keyAt(i) >= mOffset) {
                checked.add(mFiles.get(positions.keyAt(i) - mOffset));
            }
        }
        return checked;
    }

    /** The camera: a new file holding the newest picture (or video) of the pictures folder. */
    private void takeShot() {
        // With no files, the camera step cancels, where the library's camera would still take a
        // new shot.
        if (mFiles.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File newest = mFiles.get(0);
        File dir = getExternalFilesDir(Environment.DIRECTORY_DCIM);
        if (dir == null) {
            dir = getFilesDir();
        }
        String name = newest.getName();
        File shot = new File(dir, "CAMERA_" + System.currentTimeMillis() + name.substring(name.lastIndexOf('.')));
        try {
            Files.copy(newest.toPath(), shot.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        finishWith(Collections.singletonList(shot));
    }

    private void finishWith(List<File> files) {
        boolean compress = getIntent().getBooleanExtra(EXTRA_COMPRESS, false);
        int quality = getIntent().getIntExtra(EXTRA_QUALITY, 90);
        List<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            LocalMedia media = new LocalMedia();
            media.setPath(file.getAbsolutePath());
            media.setFileName(file.getName());
            media.setPictureType(PictureMimeType.fileToType(file.getName()));
            if (PictureMimeType.pictureToVideo(media.getPictureType()) == PictureConfig.TYPE_VIDEO) {
                media.setDuration(videoDuration(file));
            } else if (compress) {
                media.setCompressPath(compress(file, quality, i));
            }
            result.add(media);
        }
        setResult(RESULT_OK, PictureSelector.putIntentResult(result));
        finish();
    }

    private static long videoDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing to free
            }
        }
    }

    /** A JPEG copy at this quality in the cache; a plain copy if the file does not decode. */
    private String compress(File file, int quality, int index) {
        File dir = new File(getCacheDir(), "picture_compress");
        dir.mkdirs();
        File out = new File(dir, "CMP_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap == null) {
                Files.copy(file.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } else {
                try (OutputStream stream = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                }
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            return file.getAbsolutePath();
        }
    }
}
