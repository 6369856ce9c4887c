/* Stand-in for ZlwAudioRecorder's RecordManager, written from this app's calls (the microphone). */
package com.zlw.main.recorderlib;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.mp3.Mp3Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records between start() and stop(). There is no microphone here: stop() writes a silent MP3
 * as long as the recording lasted (by the elapsed-realtime clock) into the record folder and hands
 * the file to the result listener on the main thread.
 */
public final class RecordManager {

    private static final String TAG = "RecordManager";
    private static final RecordManager INSTANCE = new RecordManager();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private RecordConfig.RecordFormat mFormat = RecordConfig.RecordFormat.MP3;
    private String mRecordDir;
    private boolean mShowLog;
    private RecordResultListener mResultListener;
    private long mStartedAt = -1;

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean showLog) {
        mShowLog = showLog;
        if (mRecordDir == null) {
            mRecordDir = new File(application.getFilesDir(), "Record").getAbsolutePath();
        }
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        mFormat = format;
    }

    public void changeRecordDir(String recordDir) {
        mRecordDir = recordDir;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        mResultListener = listener;
    }

    public void start() {
        if (mStartedAt >= 0) {
            return;
        }
        mStartedAt = SystemClock.elapsedRealtime();
        if (mShowLog) {
            Log.d(TAG, "start recording into " + mRecordDir);
        }
    }

    public void stop() {
        if (mStartedAt < 0) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - mStartedAt;
        mStartedAt = -1;
        File dir = new File(mRecordDir != null ? mRecordDir : System.getProperty("java.io.tmpdir"));
        dir.mkdirs();
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.US).format(new Date());
        File file = new File(dir, name + mFormat.getExtension());
        // The file is written on the calling thread; the library records and encodes on a thread
        // of its own.
        try (OutputStream out = new FileOutputStream(file)) {
            Mp3Utils.writeSilence(out, duration);
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + file, e);
            return;
        }
        if (mShowLog) {
            Log.d(TAG, "recorded " + duration + " ms into " + file);
        }
        mMainHandler.post(() -> {
            if (mResultListener != null) {
                mResultListener.onResult(file);
            }
        });
    }
}
