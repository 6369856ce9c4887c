/*
 * Loads Android bitmaps at a reduced size and transforms bitmaps already in memory. Each loader
 * decodes twice. A bounds-only pass reads the image's width and height. A sample size is then
 * taken from the longer side against a target box, either a fixed 480 by 800 or the caller's Width
 * and Height. A second pass decodes the pixels at that size. getBitmapFormUri,
 * getComparessBitmapFormByte and getComBitmapFormFile then pass the result to
 * CompressImgUtils.compressImage. rotate and Bitmap2Bytes work on bitmaps the caller already
 * holds.
 */
package com.example.citymanage.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ImgUtils {

    /**
     * Rotates without recycling, so the caller keeps ownership of srcBitmap.
     */
    public static Bitmap rotate(Bitmap srcBitmap, int degree, float px,
                                float py) {
        return rotate(srcBitmap, degree, px, py, false);
    }

    /**
     * A null bitmap, or one with zero width or height, counts as empty.
     */
    private static boolean isEmptyBitmap(Bitmap src) {
        return src == null || (src.getWidth() == 0 || src.getHeight() == 0);
    }

    public static Bitmap rotate(Bitmap srcBitmap, int degree, float px,
                                float py, boolean recyle) {
        // Empty input yields null rather than an exception.
        if (isEmptyBitmap(srcBitmap)) {
            return null;
        }
        Bitmap output;
        // A zero angle returns the same instance untouched, and nothing is recycled even when
        // recyle is true.
        if (degree == 0) {
            return srcBitmap;
        } else {
            Matrix matrix = new Matrix();
            // px and py set the pivot in source pixel coordinates; passing filter true to
            // createBitmap smooths the rotated pixels.
            matrix.setRotate(degree, px, py);
            output = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(),
                    srcBitmap.getHeight(), matrix, true);
            // Recycling frees srcBitmap's pixels, so pass true only when the caller will not draw
            // it again; the isRecycled check skips a bitmap that is already recycled.
            if (recyle) {
                if (!srcBitmap.isRecycled())
                    srcBitmap.recycle();
            }
            return output;
        }
    }


    /**
     * Encodes as lossless PNG, for which the quality of 100 has no effect; a null bm throws
     * NullPointerException.
     */
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Decodes a file sampled against a fixed 480 by 800 box, then compresses it;
     * FileNotFoundException from opening the file propagates.
     */
    public static Bitmap getBitmapFormUri(Context c, String fileName)
            throws FileNotFoundException, IOException {
        Bitmap b = null;
        BitmapFactory.Options opts = null;
        // 数据的真实长  宽
        opts = new BitmapFactory.Options();
        // With inJustDecodeBounds set, the decode allocates no pixels and only fills outWidth and
        // outHeight.
        opts.inJustDecodeBounds = true;
        InputStream in = new FileInputStream(fileName);
        // 设置允许抖动，优先保证图片质量
        opts.inDither = true;
        // 设置图片为最高质量
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeStream(in, null, opts);
        in.close();
        int bitmapWidth = opts.outWidth;
        int bitmapHeight = opts.outHeight;
        // Both stay -1 when the data cannot be decoded as an image, so an unreadable file returns
        // null instead of throwing.
        if (bitmapWidth == -1 || bitmapHeight == -1) {
            return null;
        }
        int sampSize = 1;
        float screenWidth = 480;
        float screenHeight = 800;
        // For a 2000 by 1500 image, 2000 / 480 = 4.17 truncates to 4; for 1200 by 3000, 3000 / 800
        // = 3.75 truncates to 3. A square image, or one inside the box, matches neither branch and
        // stays at 1.
        if (bitmapWidth > bitmapHeight && bitmapWidth > screenWidth) {
            // 如果宽大于高  则使用百分比缩放
            sampSize = (int) (bitmapWidth / screenWidth);
        } else if (bitmapWidth < bitmapHeight && bitmapHeight > screenHeight) {// 如果高大于宽
            sampSize = (int) (bitmapHeight / screenHeight);
        }
        // Keeps the value at least 1, the value at which inSampleSize decodes at full size.
        if (sampSize <= 0)
            sampSize = 1;

        opts = new BitmapFactory.Options();
        // The decoder rounds inSampleSize down to a power of two, so a computed 3 decodes at half
        // size, for example 1200 by 3000 becomes 600 by 1500.
        opts.inSampleSize = sampSize;
        // 设置允许抖动，优先保证图片质量
        opts.inDither = true;
        // 设置图片为最高质量
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // A fresh stream is needed because the bounds pass has already read through the first one.
        InputStream ins = new FileInputStream(fileName);
        b = BitmapFactory.decodeStream(ins, null, opts);
        ins.close();
        return CompressImgUtils.compressImage(b);
    }

    /**
     * Runs the same two-pass sampling over an in-memory byte array with the caller's Width and
     * Height box, and returns the sampled bitmap without compressImage.
     */
    public static Bitmap getBitmapWithOptions(Context c, byte[] data, float Width, float Height) {
        Bitmap b = null;
        BitmapFactory.Options opts = null;
        // 数据的真实长  宽
        opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // 设置允许抖动，优先保证图片质量
        opts.inDither = true;
        // 设置图片为最高质量
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The bounds pass reads the whole array from offset 0.
        BitmapFactory.decodeByteArray(data, 0, data.length, opts);
        int bitmapWidth = opts.outWidth;
        int bitmapHeight = opts.outHeight;
        if (bitmapWidth == -1 || bitmapHeight == -1) {
            return null;
        }
        int sampSize = 1;
        float screenWidth = Width;
        float screenHeight = Height;
        // With Width 300 and a 1000 by 600 image, 1000 / 300 = 3.33 gives 3, which the decoder
        // then lowers to 2.
        if (bitmapWidth > bitmapHeight && bitmapWidth > screenWidth) {
            // 如果宽大于高  则使用百分比缩放
            sampSize = (int) (bitmapWidth / screenWidth);
        } else if (bitmapWidth < bitmapHeight && bitmapHeight > screenHeight) {// 如果高大于宽
            sampSize = (int) (bitmapHeight / screenHeight);
        }
        if (sampSize <= 0)
            sampSize = 1;

        opts = new BitmapFactory.Options();
        opts.inSampleSize = sampSize;
        // 设置允许抖动，优先保证图片质量
        opts.inDither = true;
        // 设置图片为最高质量
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;


        // Decodes the array again, this time with pixels, at the chosen sample size.
        b = BitmapFactory.decodeByteArray(data, 0, data.length, opts);


        return b;

    }


    /**
     * Byte-array form of getBitmapFormUri: it uses the fixed 480 by 800 box and then
     * compressImage.
     */
    public static Bitmap getComparessBitmapFormByte(Context c, byte[] data) {
        Bitmap b = null;
        BitmapFactory.Options opts = null;
        // 数据的真实长  宽
        opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // 设置允许抖动，优先保证图片质量
        opts.inDither = true;
        // 设置图片为最高质量
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // This first pass fills only outWidth and outHeight, from which the sample size below is
        // derived.
        BitmapFactory.decodeByteArray(data, 0, data.length, opts);
        int bitmapWidth = opts.outWidth;
        int bitmapHeight = opts.outHeight;
        // Bytes that cannot be decoded leave the bounds at -1 and return null.
        if (bitmapWidth == -1 || bitmapHeight ==  -1) {
            return null;
        }
        int sampSize = 1;
        float screenWidth = 480;
        float screenHeight = 800;
        if (bitmapWidth > bitmapHeight && bitmapWidth > screenWidth) {
            // 如果宽大于高  则使用百分比缩放
            sampSize = (int) (bitmapWidth / screenWidth);
        } else if (bitmapWidth < bitmapHeight && bitmapHeight > screenHeight) {// 如果高大于宽
            sampSize = (int) (bitmapHeight / screenHeight);
        }
        if (sampSize <= 0)
            sampSize = 1;

        opts = new BitmapFactory.Options();
        opts.inSampleSize = sampSize;
        // 设置允许抖动，优先保证图片质量
        opts.inDither = true;
        // 设置图片为最高质量
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // Decodes with inSampleSize applied, then compressImage reduces the size further.
        b = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
        return CompressImgUtils.compressImage(b);

    }

    /**
     * File loader with the caller's box and no compressImage step; IOException from opening or
     * closing either stream propagates.
     */
    public static Bitmap getBitmapFormFile(Context c, String fileName, float Width,
                                           float Height)
            throws IOException {
        Bitmap b = null;
        BitmapFactory.Options opts = null;
        // 数据的真实长  宽
        opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        InputStream in = new FileInputStream(fileName);
        // 设置允许抖动，优先保证图片质量
        opts.inDither = true;
        // 设置图片为最高质量
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeStream(in, null, opts);
        in.close();
        int bitmapWidth = opts.outWidth;
        int bitmapHeight = opts.outHeight;
        if (bitmapWidth == -1 || bitmapHeight == -1) {
            return null;
        }
        int sampSize = 1;
        float screenWidth = Width;
        float screenHeight = Height;
        // The comparisons are strict, so an image with equal width and height is never sampled
        // down, however large.
        if (bitmapWidth > bitmapHeight && bitmapWidth > screenWidth) {
            // 如果宽大于高  则使用百分比缩放
            sampSize = (int) (bitmapWidth / screenWidth);
        } else if (bitmapWidth < bitmapHeight && bitmapHeight > screenHeight) {// 如果高大于宽
            sampSize = (int) (bitmapHeight / screenHeight);
        }
        if (sampSize <= 0)
            sampSize = 1;

        opts = new BitmapFactory.Options();
        opts.inSampleSize = sampSize;
        // 设置允许抖动，优先保证图片质量
        opts.inDither = true;
        // 设置图片为最高质量
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        InputStream ins = new FileInputStream(fileName);
        b = BitmapFactory.decodeStream(ins, null, opts);
        ins.close();
        return b;

    }

    /**
     * Same as getBitmapFormFile, but the decoded bitmap also goes through
     * CompressImgUtils.compressImage.
     */
    public static Bitmap getComBitmapFormFile(String fileName, float Width,
                                              float Height)
            throws IOException {
        Bitmap b = null;
        BitmapFactory.Options opts = null;
        // 数据的真实长  宽
        opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        InputStream in = new FileInputStream(fileName);
        // 设置允许抖动，优先保证图片质量
        opts.inDither = true;
        // 设置图片为最高质量
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeStream(in, null, opts);
        in.close();
        int bitmapWidth = opts.outWidth;
        int bitmapHeight = opts.outHeight;
        if (bitmapWidth == -1 || bitmapHeight == -1) {
            return null;
        }
        int sampSize = 1;
        float screenWidth = Width;
        float screenHeight = Height;
        if (bitmapWidth > bitmapHeight && bitmapWidth > screenWidth) {
            // 如果宽大于高  则使用百分比缩放
            sampSize = (int) (bitmapWidth / screenWidth);
        } else if (bitmapWidth < bitmapHeight && bitmapHeight > screenHeight) {// 如果高大于宽
            sampSize = (int) (bitmapHeight / screenHeight);
        }
        if (sampSize <= 0)
            sampSize = 1;

        opts = new BitmapFactory.Options();
        opts.inSampleSize = sampSize;

        // 设置允许抖动，优先保证图片质量
        opts.inDither = true;
        // 设置图片为最高质量
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        InputStream ins = new FileInputStream(fileName);
        b = BitmapFactory.decodeStream(ins, null, opts);
        ins.close();
        return CompressImgUtils.compressImage(b);
    }


}
