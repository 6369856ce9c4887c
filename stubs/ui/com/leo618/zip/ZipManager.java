/* Stand-in for leo618 zip's ZipManager, written from this app's calls (with java.util.zip). */
package com.leo618.zip;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zips a file or a folder (the folder itself is the archive's top entry) on a background thread;
 * the callback hears start, progress in percent of bytes and the outcome on the main thread.
 */
public final class ZipManager {

    private static final String TAG = "ZipManager";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean sDebug;

    private ZipManager() {
    }

    public static void debug(boolean debug) {
        sDebug = debug;
    }

    public static void zip(String targetPath, String destinationFilePath, IZipCallback callback) {
        run(callback, progress -> {
            File target = new File(targetPath);
            if (!target.exists()) {
                throw new IOException("nothing to zip at " + targetPath);
            }
            List<File> files = new ArrayList<>();
            listFiles(target, files);
            long total = 0;
            for (File file : files) {
                total += file.length();
            }
            File destination = new File(destinationFilePath);
            if (destination.getParentFile() != null) {
                destination.getParentFile().mkdirs();
            }
            String base = target.getParentFile() != null ? target.getParentFile().getAbsolutePath() : "";
            long done = 0;
            byte[] buffer = new byte[8192];
            try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(destination))) {
                for (File file : files) {
                    String name = file.getAbsolutePath().substring(base.length()).replace(File.separatorChar, '/');
                    name = name.startsWith("/") ? name.substring(1) : name;
                    if (file.isDirectory()) {
                        out.putNextEntry(new ZipEntry(name + "/"));
                        out.closeEntry();
                        continue;
                    }
                    out.putNextEntry(new ZipEntry(name));
                    try (InputStream in = new FileInputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            progress.report(done, total);
                        }
                    }
                    out.closeEntry();
                }
            }
        });
    }

    private static void listFiles(File file, List<File> out) {
        out.add(file);
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                listFiles(child, out);
            }
        }
    }

    private interface Progress {
        void report(long done, long total);
    }

    private interface Work {
        void run(Progress progress) throws IOException;
    }

    private static void run(IZipCallback callback, Work work) {
        MAIN.post(callback::onStart);
        new Thread(() -> {
            int[] last = {-1};
            boolean success;
            try {
                work.run((done, total) -> {
                    int percent = total <= 0 ? 100 : (int) (done * 100 / total);
                    if (percent != last[0]) {
                        last[0] = percent;
                        MAIN.post(() -> callback.onProgress(percent));
                    }
                });
                success = true;
            } catch (IOException | RuntimeException e) {
                if (sDebug) {
                    Log.e(TAG, "zip failed", e);
                }
                success = false;
            }
            boolean result = success;
            boolean reportEnd = success && last[0] != 100;
            if (sDebug) {
                Log.d(TAG, "finished, success=" + result);
            }
            MAIN.post(() -> {
                if (reportEnd) {
                    callback.onProgress(100);
                }
                callback.onFinish(result);
            });
        }, "ZipManager").start();
    }
}
