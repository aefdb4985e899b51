/*
 * Static wrappers that each forward a single call to an Android or java.nio API, adding fixed flag
 * values where the API takes them. Callers pass in the target object, and the wrapper does nothing
 * beyond the call itself. The exception is createSymbolicLink, which rethrows its checked
 * exceptions without declaring them.
 */
package app.media;

import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Path;
import android.media.MediaPlayer;
import android.view.View;

import android.content.BroadcastReceiver;

import android.content.Context;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.FileAttribute;

public abstract class CompatUtils {


    public static void setRequiresStorageNotLow(JobInfo.Builder jobBuilder, boolean flag) {
        jobBuilder.setRequiresStorageNotLow(flag);
    }

    public static Intent registerNotExportedReceiver(Context context, IntentFilter intentFilter) {
        // With a null receiver nothing is registered. The call only returns the current sticky
        // Intent matching the filter, or null. Flag value 4 is passed through unchanged.
        return context.registerReceiver(null, intentFilter, 4);
    }

    public static void setFocusable(int focusable, View view) {
        view.setFocusable(focusable);
    }

    public static void setRequiresBatteryNotLow(JobInfo.Builder jobInfoBuilder, boolean i) {
        jobInfoBuilder.setRequiresBatteryNotLow(i);
    }

    public static void registerCallbackReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static void registerListenerReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }

    public static void clipOutPath(Canvas canvas, Path path) {
        canvas.clipOutPath(path);
    }

    public static void seekToClosest(MediaPlayer mediaPlayer, long j) {
        // Passes seek mode 3 to the two-argument seekTo, which exists only from API 26 on.
        mediaPlayer.seekTo(j, 3);
    }

    public static void createSymbolicLink(java.nio.file.Path path, java.nio.file.Path path2, FileAttribute<?>[] fileAttributeArr) {
        try {
            // Any failure, including a checked IOException, is rethrown unchanged through
            // sneakyThrow, so callers need no throws clause.
            Files.createSymbolicLink(path, path2, fileAttributeArr);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    public static void createDirectories(java.nio.file.Path path, FileAttribute<?>[] fileAttributeArr) throws IOException {
        // Unlike createSymbolicLink, this method declares IOException and lets it through.
        Files.createDirectories(path, fileAttributeArr);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
