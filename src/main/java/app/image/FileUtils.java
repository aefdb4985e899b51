package app.image;
import okio.Okio;
import kotlin.io.CloseableKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import okhttp3.Call;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import utils.BitmapUtils;

import okio.BufferedSink;
import okio.BufferedSource;
import java.util.logging.Level;

import kotlin.text.StringsKt;

import utils.ViewUtils;

/**
 * FileUtils: Utility class for file and media operations.
 *
 * Purpose:
 * - Handles file downloading, caching, and media validation.
 * - Provides helper methods for file operations and media type checks.
 *
 * Responsibilities:
 * - Downloading files from URLs.
 * - Saving files to cache directories.
 * - Checking image file types.
 * - Managing app-specific directories (WhatsApp, DCIM).
 */
public final class FileUtils {
    public static final FileUtils instance = new FileUtils();

    /**
     * Returns false instead of throwing on any failure, including an undecodable input or an
     * unwritable output path. Quality 100 is ignored for PNG, which is lossless.
     */
    public static boolean convertWebpToPng(String inputPath, String outputPath) {
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
            if (bitmap == null) {
                throw new Exception("Failed to decode WebP file");
            }
            FileOutputStream fileOutputStream = new FileOutputStream(outputPath);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            } catch (Throwable error) {
                // The rethrow path closes the stream while keeping the compress failure as the
                // reported cause; the outer catch then turns it into false.
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    // Close the stream, keeping the original failure
                    CloseableKt.closeFinally(fileOutputStream, error);
                    throw rethrown;
                }
            }
            CloseableKt.closeFinally(fileOutputStream, null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns null for a null stream. The file is named by the current time in milliseconds, so
     * two calls in the same millisecond write to the same file. The input stream is not closed
     * here.
     */
    public static File saveStreamToCache(Context context, InputStream inputStream) throws IOException {
        if (inputStream != null) {
            byte[] buffer = new byte[8192];
            File file = new File(BitmapUtils.getCacheDirectory(context), String.valueOf(System.currentTimeMillis()));
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.flush();
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return file;
        }
        return null;
    }

    /**
     * An existing target file is returned at once and reported as 100%, without checking that it
     * is complete; a failure deletes the target file, so a partial download is fetched again next time.
     * Any failure, checked or not, is rethrown unchanged through sneakyThrow.
     */
    public static File downloadFile(OkHttpClient okHttpClient, String url, File file, String name, Function2 onProgress) {
        try {
            File target = new File(file, name);
            if (target.exists()) {
                onProgress.invoke(url, 100);
                return target;
            }
            Response response = okHttpClient.newCall(new Request.Builder().url(url).build()).execute();
            if (!response.isSuccessful()) {
                throw new RuntimeException("OkHttp failed for some reason");
            }
            ResponseBody body = response.body();
            Logger logger = Logger.getLogger("okio.Okio");
            BufferedSink sink = Okio.buffer(Okio.sink(new FileOutputStream(target, false)));
            long contentLength = body.contentLength();
            BufferedSource source = body.source();
            long downloaded = 0;
            while (true) {
                long read = source.read(sink.getBuffer(), 8192L);
                if (read == -1) {
                    sink.flush();
                    sink.close();
                    source.close();
                    return target;
                }
                // Pushes full buffered segments to the file so memory stays bounded during long
                // downloads.
                sink.emitCompleteSegments();
                downloaded += read;
                // Progress is a percentage of contentLength, e.g. 4096 of 16384 bytes reports 25.
                // contentLength is -1 when the server does not send it, which makes the reported
                // value negative.
                onProgress.invoke(url, (int) ((100 * downloaded) / contentLength));
            }
        } catch (Throwable thrown) {
            new File(file, name).delete();
            throw sneakyThrow(thrown);
        }
    }

    public static File getDcimAppFolder() {
        String folderPath = Environment.DIRECTORY_DCIM + File.separator + "GsStickerMaker";
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(folderPath);
        if (!externalStoragePublicDirectory.exists()) {
            externalStoragePublicDirectory.mkdirs();
        }
        return externalStoragePublicDirectory;
    }

    /**
     * Returns the text after the last slash (the file name), so for "/data/app/x.png" the
     * result is "x.png". An empty string
     * is returned when there is no slash or it is the last character.
     */
    public static String getFileNameFromPath(String path) {
        String fileName = "";
        if (path == null || path.length() == 0) {
            return "";
        }
        try {
            int slashIndex = path.lastIndexOf("/");
            if (slashIndex != -1 && slashIndex < path.length() - 1) {
                fileName = path.substring(slashIndex + 1);
            }
        } catch (Exception ignored) {
        }
        return fileName;
    }

    public static File getWhatsappFolder(Context context, String folderName) {
        File file = new File(context.getExternalFilesDir("whatsapp"), folderName);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    // True when more than 100 MB are free
    public static boolean hasEnoughFreeSpace(FileUtils fileUtils) {
        return ((double) Environment.getExternalStorageDirectory().getFreeSpace()) > 1.048576E8d;
    }

    /**
     * Requires a non-empty file on disk and a known image extension, compared case-insensitively;
     * a missing file has length 0 and is rejected.
     */
    public static boolean isImageFile(String path) {
        if (path == null || path.length() == 0) {
            return false;
        }
        if (!(new File(path).length() > 0.0d)) {
            return false;
        }
        String[] extensions = new String[]{".jpg", ".jpeg", ".png", ".heic", ".webp"};
        String lowerCase = path.toLowerCase(Locale.getDefault());
        for (String extension : extensions) {
            if (StringsKt.endsWith(lowerCase, extension, false)) {
                return true;
            }
        }
        return false;
    }

    private FileUtils() {
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable escapes unwrapped;
        // the declared return value is never produced.
        throw (T) thrown;
    }
}
