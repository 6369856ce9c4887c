package com.example.citymanage.weight.filepicker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers of the file picker.
 */
public class FileUtils {

    /**
     * Moves the file at srcPath to destPath, replacing what is there; the folder of destPath is
     * created if needed. A rename is tried first; across storage volumes the file is copied and
     * the source deleted. Returns false when the source is missing or the move fails.
     */
    public static boolean move(String srcPath, String destPath) {
        File src = new File(srcPath);
        if (!src.exists() || !src.isFile()) {
            return false;
        }
        File dest = new File(destPath);
        if (src.getAbsolutePath().equals(dest.getAbsolutePath())) {
            return true;
        }
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (dest.exists()) {
            dest.delete();
        }
        if (src.renameTo(dest)) {
            return true;
        }
        if (copy(src, dest)) {
            src.delete();
            return true;
        }
        return false;
    }

    private static boolean copy(File src, File dest) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dest);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
