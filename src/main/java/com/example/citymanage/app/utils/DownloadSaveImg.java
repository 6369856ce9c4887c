package com.example.citymanage.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.example.citymanage.app.constant.Constants;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Saves a picture from the net into the phone's album (the DCIM/Camera folder).
 */
public class DownloadSaveImg {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Downloads the picture at url on a background thread and writes it to Constants.CameraFolder
     * under a name made of the current time and the url's extension; the media scanner is told
     * about the new file so the album shows it. A toast tells the user the result.
     */
    public static void downloadImg(Context context, String url) {
        // The application context, so the thread does not keep the calling screen alive after it
        // closes.
        final Context appContext = context.getApplicationContext();
        // The toasts and the broadcast are posted to the main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String path = save(url);
            handler.post(() -> {
                if (path != null) {
                    // Without the scan, the album would not show the file until the next media
                    // scan.
                    appContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                    ArmsUtils.makeText(appContext, "图片已保存至" + Constants.CameraFolder);
                } else {
                    ArmsUtils.makeText(appContext, "图片保存失败");
                }
            });
        }).start();
    }

    /**
     * Downloads and writes the picture; gives the file path, or null when the download or the
     * write failed.
     */
    private static String save(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        File folder = new File(Constants.CameraFolder);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, System.currentTimeMillis() + extension(url));
        Response response = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            response = CLIENT.newCall(new Request.Builder().url(url).build()).execute();
            ResponseBody body = response.body();
            // A non-2xx answer returns before the file is opened, so nothing is written to disk.
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            in = body.byteStream();
            // The file is created here; any failure after this point deletes it in the catch.
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException | IllegalArgumentException e) {
            // IllegalArgumentException: the url is not an http or https address.
            e.printStackTrace();
            // Removes a partly written file.
            file.delete();
            return null;
        } finally {
            close(in);
            close(out);
            // Closing the response frees the connection, even when the body was not read.
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * The extension of the url's last path segment with its dot, e.g. ".png"; ".jpg" when it has
     * none.
     */
    private static String extension(String url) {
        // The query and fragment are not part of the last path segment, so "a.png?x=1" gives
        // ".png".
        String path = Uri.parse(url).getLastPathSegment();
        // Null for a url with no path segment.
        if (path != null) {
            int dot = path.lastIndexOf('.');
            // A trailing dot, as in "a.", counts as no extension.
            if (dot >= 0 && dot < path.length() - 1) {
                return path.substring(dot);
            }
        }
        return ".jpg";
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
