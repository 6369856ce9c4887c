package com.example.citymanage.weight.filepicker;

import com.example.citymanage.app.utils.AndroidQTransformUtils;

import java.io.File;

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
        // The same path counts as moved. Without this check, the delete below would remove the
        // source before the rename.
        if (src.getAbsolutePath().equals(dest.getAbsolutePath())) {
            return true;
        }
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The old target is removed first, so it is gone even when the move then fails.
        if (dest.exists()) {
            dest.delete();
        }
        if (src.renameTo(dest)) {
            return true;
        }
        if (AndroidQTransformUtils.copyFile(src, dest)) {
            // The source is deleted only after a successful copy. The result of this delete is not
            // checked.
            src.delete();
            return true;
        }
        return false;
    }
}
