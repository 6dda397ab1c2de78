package app.concurrent;

import java.io.File;

/**
 * File helpers of the support-chat stores.
 */
public final class Utils {
    private Utils() {
    }

    /** Deletes the file, or the directory with everything in it; a missing file is ignored. */
    public static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
