package files;

import java.io.File;

/**
 * Empties a screen's temporary folder when the screen closes; the folder itself stays.
 */
public final class TempFileCleaner {
    private TempFileCleaner() {
    }

    public static void clean(File dir) {
        // listFiles gives null when dir is missing, is not a directory or cannot be read; nothing
        // is removed then.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // A subdirectory is emptied first, since File.delete removes only empty directories.
            if (file.isDirectory()) {
                clean(file);
            }
            file.delete();
        }
    }
}
