package util;

import java.io.File;

/**
 * Sizes and clearing of cache folders.
 */
public class FileUtils {

    /** Bytes of all files under the folder (or of the file); 0 when it does not exist. */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    public static long getDirSize(File dir) {
        return getFolderSize(dir);
    }

    /**
     * Deletes everything under the path; the folder itself goes too when deleteThisPath is set.
     */
    public static void deleteFolder(String path, boolean deleteThisPath) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFolder(child.getAbsolutePath(), true);
            }
        }
        if (deleteThisPath || file.isFile()) {
            file.delete();
        }
    }
}
