package com.example.citymanage.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import androidx.core.widget.NestedScrollView;

import com.example.citymanage.weight.camera.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Screenshots of a whole scrolling page, for sharing it as one picture.
 */
public class ScreenUtils {

    /**
     * Folder the screenshots are saved in.
     */
    public static final String SCREENSHOT_FOLDER = FileUtil.rootPath + "/NewAndroid/ScreenShots/";

    /**
     * Draws the whole content of the scroll view, also the part scrolled out of sight, on a white
     * background. The height is the sum of the children's heights.
     */
    public static Bitmap getBitmapByView(NestedScrollView scrollView) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // createBitmap throws on a width or height of 0, which both are before the view is laid
        // out; the result is then a 1x1 white bitmap.
        int w = Math.max(1, scrollView.getWidth());
        h = Math.max(1, h);
        // RGB_565 takes 2 bytes a pixel, half of ARGB_8888, and has no alpha, which the white
        // background does not need. A 1080x5000 page takes about 10.8 MB instead of 21.6 MB.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Drawing the scroll view would offset the content by the current scroll; the children
        // are drawn from their own top instead.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            scrollView.getChildAt(i).draw(canvas);
        }
        return bitmap;
    }

    /**
     * 质量压缩, the same as CompressImgUtils.compressImage: at most 100KB as JPEG, same size.
     */
    public static Bitmap compressImage(Bitmap image) {
        return CompressImgUtils.compressImage(image);
    }

    /**
     * Saves the bitmap as a JPEG named after the current time in SCREENSHOT_FOLDER and gives its
     * path; null when the bitmap is null or the file cannot be written.
     */
    public static String savePic(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File folder = new File(SCREENSHOT_FOLDER);
        if (!folder.exists()) {
            // The result of mkdirs is not checked; a folder that cannot be made shows up as the
            // IOException below and gives null.
            folder.mkdirs();
        }
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            // The path is given only after the data is flushed; the stream is closed in finally on
            // both ways out.
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
