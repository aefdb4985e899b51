package utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unzips a downloaded archive into a folder. Kind 1 extracts flat: every file entry is written
 * under its own file name directly in the destination folder, whatever folders the archive keeps
 * it in, so the folder ends up holding only the files.
 */
public final class ZipExtractor {
    public final int kind;
    public final String zipPath;
    public final String destPath;

    public ZipExtractor(int kind, String zipPath, String destPath) {
        this.kind = kind;
        this.zipPath = zipPath;
        this.destPath = destPath;
    }

    /**
     * A read or write failure is rethrown unchanged (an IOException), as the app's download does.
     */
    public final void extract() {
        try {
            unzip();
        } catch (IOException thrown) {
            // The type argument only satisfies the compiler; at runtime the IOException itself
            // propagates, not a RuntimeException.
            throw ZipExtractor.<RuntimeException>sneakyThrow(thrown);
        }
    }

    private void unzip() throws IOException {
        File destDir = new File(destPath);
        // The result is not checked; if the folder cannot be made, the first FileOutputStream
        // throws.
        destDir.mkdirs();
        // One 8 KB buffer is reused for every entry.
        byte[] buffer = new byte[8192];
        // The archive is closed when extraction ends or fails.
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipPath)))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                // Folder entries are skipped; the files inside them arrive as entries of their
                // own.
                if (entry.isDirectory()) {
                    continue;
                }
                // Only the last path segment is kept, so an entry cannot land outside destDir.
                String name = new File(entry.getName()).getName();
                // A name such as "/" leaves no file name, so the entry is skipped.
                if (name.isEmpty()) {
                    continue;
                }
                // Entries with the same file name in different folders go to one file; the later
                // one overwrites the earlier.
                try (OutputStream out = new FileOutputStream(new File(destDir, name))) {
                    // The zip stream returns -1 at the end of the current entry, so copy stops
                    // there and the archive stays open for the next entry.
                    copy(zip, out, buffer);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so no check happens at runtime.
        throw (T) thrown;
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
