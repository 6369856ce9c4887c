package com.example.citymanage.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.jess.arms.utils.ArmsUtils;

import java.io.File;

/**
 * Shares local files with other apps through the system share sheet.
 */
public class ShareFileUtils {

    /**
     * The FileProvider authority the app declares (the same one the point data page uses for the
     * camera).
     */
    private static final String AUTHORITY = "com.example.citymanage.my.provider";

    /**
     * Opens the share sheet for the picture at path. From Android 7 on the file goes out as a
     * content:// address of the app's FileProvider, before that as a file:// address. A missing
     * file only shows a toast.
     */
    public static void shareImage(Activity activity, String path) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            ArmsUtils.makeText(activity, "分享的文件不存在");
            return;
        }
        File file = new File(path);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享图片"));
    }
}
