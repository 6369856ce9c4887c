package com.example.citymanage.weight.camera;

import android.graphics.Bitmap;
import android.os.Environment;

import com.example.citymanage.app.utils.AndroidQTransformUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * File helpers for the photos, videos and zip folders the app keeps under external storage.
 */
public class FileUtil {

    /**
     * Root of external storage; Constants builds the app's folders on it, e.g.
     * rootPath + "/NewAndroid/GJFiles/".
     */
    public static final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Deletes the file, or the folder with everything in it. A missing path is ignored.
     */
    public static void delete(String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        // A path that does not exist is skipped inside deleteFile.
        deleteFile(new File(path));
    }

    /**
     * Deletes both paths, e.g. an evaluation's working folder and the zip made from it.
     */
    public static void delete(String folderPath, String zipPath) {
        delete(folderPath);
        delete(zipPath);
    }

    private static void deleteFile(File file) {
        if (!file.exists()) {
            return;
        }
        // Children go first, because File.delete fails on a folder that is not empty.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles returns null on a read error, and the folder is then left in place.
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        // The result is not checked, so a failed delete passes silently.
        file.delete();
    }

    /**
     * Full paths of all files in the folder and its sub-folders (folders themselves are not
     * listed); an empty list when the folder does not exist or holds no files.
     */
    public static List<String> getAllFileNameInFold(String folderPath) {
        List<String> paths = new ArrayList<>();
        if (folderPath != null) {
            collectFiles(new File(folderPath), paths);
        }
        return paths;
    }

    private static void collectFiles(File folder, List<String> paths) {
        File[] files = folder.listFiles();
        // Null when the path is a plain file or unreadable, so such a path gives an empty list.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collectFiles(file, paths);
            } else {
                paths.add(file.getAbsolutePath());
            }
        }
    }

    /**
     * Renames (moves) the file from oldPath to newPath; nothing happens if oldPath does not exist.
     */
    public static void reName(String oldPath, String newPath) {
        File oldFile = new File(oldPath);
        if (!oldFile.exists()) {
            return;
        }
        File newFile = new File(newPath);
        File parent = newFile.getParentFile();
        // renameTo fails when the target folder is missing, so that folder is made first.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // renameTo returns false, e.g. across storage volumes, and the file then stays at oldPath.
        oldFile.renameTo(newFile);
    }

    /**
     * Copies the file at srcPath to destPath, replacing what is there; the folder of destPath is
     * created if needed. A missing source is ignored.
     */
    public static void copyFile(String srcPath, String destPath) {
        File src = new File(srcPath);
        if (src.isFile()) {
            AndroidQTransformUtils.copyFile(src, new File(destPath));
        }
    }

    /**
     * Writes the bitmap to the path as a JPEG at full quality, replacing any file there.
     */
    public static void saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The JPEG is built in memory first, so the file is opened only for one write.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        writeBytes(baos.toByteArray(), path);
    }

    /**
     * Writes the bitmap to the path as a JPEG no larger than maxSize bytes: the quality starts at
     * 100 and drops by 10 until the picture fits (it stops at 10).
     */
    public static void saveBitmap(Bitmap bitmap, String path, long maxSize) {
        if (bitmap == null) {
            return;
        }
        int quality = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // At most ten passes (100, 90 … 10). A picture still over maxSize at 10 is written anyway.
        while (baos.size() > maxSize && quality > 10) {
            quality -= 10;
            // Reset so the buffer holds only the latest attempt.
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        writeBytes(baos.toByteArray(), path);
    }

    private static void writeBytes(byte[] data, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            // Opening truncates any file already at the path.
            out = new FileOutputStream(file);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on success and failure alike. out is still null when opening failed.
            AndroidQTransformUtils.close(out);
        }
    }
}
