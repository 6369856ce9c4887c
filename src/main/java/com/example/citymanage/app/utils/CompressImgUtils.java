package com.example.citymanage.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Quality compression of pictures before they are saved or uploaded.
 */
public class CompressImgUtils {

    /**
     * Largest size of the compressed picture, in KB.
     */
    private static final int MAX_SIZE_KB = 100;

    /**
     * 质量压缩：the picture is written as JPEG at quality 100, then the quality drops by 10 until
     * the JPEG is no larger than 100KB (it stops at 10), and that JPEG is decoded back. The width
     * and height do not change. A null bitmap gives null.
     */
    public static Bitmap compressImage(Bitmap image) {
        if (image == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Size is in whole KB, rounded down, so up to 103423 bytes counts as 100 and passes; at
        // quality 10 the loop stops even if the JPEG is still larger.
        while (baos.toByteArray().length / 1024 > MAX_SIZE_KB && options > 10) {
            // Reset before each pass, or the new JPEG would be appended to the old one.
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // The result is decoded from JPEG, so any transparency of the input is lost.
        return BitmapFactory.decodeStream(isBm, null, null);
    }
}
