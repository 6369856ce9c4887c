package com.example.citymanage.app.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Objects;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class AndroidQTransformUtils {
    /**
     * The name is built from date, time and a fractional-second field, so two calls in the same
     * instant produce the same file name.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSS");//毫秒

    /**
     * 将文件路径或content uri对应的图片复制到沙盒目录 Android/data/包名/files/Pictures 中
     *
     * @param context
     * @param path    文件路径或content uri
     * @return 复制后的文件路径，失败返回null
     */
    public static String copyPathToAndroidQ(Context context, String path) {
        String fileName = getCreateFileName("IMG_") + ".png";
        // If getDiskCacheDir returns an empty string, the result is the separator followed by the
        // file name, which is a path at the file-system root.
        String resultPath = getDiskCacheDir(context) + File.separator + fileName;
        File targetFile = new File(resultPath);
        if (!path.startsWith("content://")) {
            return copyFile(new File(path), targetFile) ? resultPath : null;
        }
        //开启流
        BufferedSource input = null;
        try {
            Uri sourceUri = Uri.parse(path);
            // If a file with the same timestamped name already exists, its path is returned
            // without copying anything.
            if (targetFile.exists()) {
                return resultPath;
            }
            // requireNonNull turns a null stream from openInputStream into a NullPointerException,
            // which the catch below turns into a null result.
            input = Okio.buffer(Okio.source(Objects.requireNonNull(context.getContentResolver().openInputStream(sourceUri))));
            // bufferCopy closes input itself, so this finally block only matters when an exception
            // is thrown before that call.
            boolean cache = bufferCopy(input, targetFile);
            if (cache) {
                return resultPath;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (input != null && input.isOpen()) {
                close(input);
            }
        }
    }

    public static boolean copyFile(File source, File dest) {
        if (!source.exists()) {
            Log.e("cppyFile", "file not exist:" + source.getAbsolutePath());
            return false;
        }

        // Creates missing parent directories; the copy fails only when the parent is neither an
        // existing directory nor creatable.
        if (!dest.getParentFile().isDirectory() && !dest.getParentFile().mkdirs()) {
            Log.e("cppyFile", "mkdir failed:" + dest.getParent());
            return false;
        }

        BufferedInputStream is = null;
        BufferedOutputStream os = null;
        try {
            is = new BufferedInputStream(new FileInputStream(source));
            os = new BufferedOutputStream(new FileOutputStream(dest));
            final int DEFAULT_BUFFER_SIZE = 4096;
            byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
            while (true) {
                // read returns -1 at end of stream; a read of 0 bytes writes nothing and the loop
                // simply reads again.
                int c = is.read(buffer, 0, buffer.length);
                if (c == -1) {
                    break;
                }
                if (c > 0) {
                    os.write(buffer, 0, c);
                }
            }

            // Flushes before returning; the finally block then closes both streams and only prints
            // close errors, so true is still returned.
            os.flush();
            return true;
        } catch (Exception ex) {
            Log.e("copyFile", "exception:", ex);
            return false;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String getCreateFileName(String prefix) {
        long millis = System.currentTimeMillis();
        return prefix + dateFormat.format(millis);
    }

    public static String getDiskCacheDir(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, and an empty string
        // is returned in that case.
        File cacheDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (cacheDir == null) {
            return "";
        }
        return cacheDir.getPath();
    }

    /**
     * 缓存文件到本地
     *
     * @return 是否写入成功
     */
    public static boolean bufferCopy(BufferedSource input, File targetFile) {
        BufferedSink output = null;
        try {
            // Okio.sink on a File creates the file or truncates an existing one before writing.
            output = Okio.buffer(Okio.sink(targetFile));
            output.writeAll(input);
            output.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Both streams are closed whether or not the copy succeeded, so the caller's source is
            // always consumed and closed.
            AndroidQTransformUtils.close(input);
            AndroidQTransformUtils.close(output);
        }
        // Reached only when opening, writing and flushing raised no exception.
        return true;
    }

    public static void close(Closeable closeable) {
        if (null != closeable) {
            if (closeable instanceof Closeable) {//判断是否实现了流接口
                try {
                    // Any exception from close is swallowed, so a failed close never reaches the
                    // caller.
                    closeable.close();
                } catch (Exception e) {
                }
            }
        }
    }
}
