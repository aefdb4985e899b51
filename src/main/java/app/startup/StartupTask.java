/*
 * Runs one of several startup jobs chosen by the task id given at construction. Id 0 copies
 * AppCompat's stored locales into the platform locale manager on API 33 and later, then enables a
 * marker component so the copy is not repeated. Id 1 starts a one-thread executor that runs a new
 * task with id 2, and that task writes the ART profile through ProfileInstaller. Any other id
 * registers the sticker content provider's URI patterns, adding tray and sticker paths for the
 * pack currently held by StickerContentProvider.
 */
package app.startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.UriMatcher;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;

import app.image.FileUtils;
import androidx.core.os.LocaleListCompat;
import app.pack.model.AddToWhatsappPack;
import androidx.profileinstaller.ProfileInstaller;
import androidx.core.app.AppLocalesStorageHelper;
import a0.ToStringFormatter;

import androidx.appcompat.app.AppCompatDelegate;
import com.ixdatro.stickermaker.whatsapp.StickerContentProvider;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {
  public final int taskId;
  public final Context context;

  public StartupTask(Context context, int taskId) {
    this.taskId = taskId;
    this.context = context;
  }

  @Override
  public final void run() {
    switch (taskId) {
      case 0:
        // Hand stored app locales over to the platform locale manager once, then mark them as synced
        if (Build.VERSION.SDK_INT >= 33) {
          ComponentName componentName = new ComponentName(context,
              "androidx.appcompat.app.AppLocalesMetadataHolderService");
          // 1 is PackageManager's enabled state. Once the last step of this branch enables the
          // component, later runs skip the whole transfer.
          if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
            LocaleListCompat appLocales;
            Object service;
            if (Build.VERSION.SDK_INT >= 33) {
              service = null;
              // The locale service is taken from the task's context; with
              // none, the locales count as empty.
              Context ctx = context;
                  if (ctx != null) {
                    service = ctx.getSystemService("locale");
                  }
              if (service != null) {
                LocaleList localeList = LocaleManagerHelper.getApplicationLocales(service);
                appLocales = LocaleListCompat.wrap(localeList);
              } else {
                appLocales = LocaleListCompat.getEmptyLocaleList();
              }
            } else {
              appLocales = AppCompatDelegate.getApplicationLocales();
            }
            // Stored locales are written only when the platform holds none for the app, so locales
            // already set there are kept.
            if (appLocales.isEmpty()) {
              String savedLocales = AppLocalesStorageHelper.readLocales(context);
              Object localeManager = context.getSystemService("locale");
              if (localeManager != null) {
                LocaleList localeList = LocaleListUtils.toLocaleList(savedLocales);
                LocaleManagerHelper.setApplicationLocales(localeManager, localeList);
              }
            }
            // Flag 1 is DONT_KILL_APP, so enabling the marker leaves the running process alive.
            // This step runs even when nothing was copied.
            context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
          }
        }
        return;
      case 1:
        // Run the profile write on a single background thread
        Executor executor = new ThreadPoolExecutor(
            0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
        // Core size 0, maximum 1 and an unbounded queue allow at most one worker thread, which
        // exits as soon as it is idle because keep-alive is zero.
        executor.execute(new StartupTask(context, 2));
        return;
      case 2:
        ProfileInstaller.writeProfile(context);
        // (runs the write on this thread, which is task 1's background thread, without diagnostics)
        return;
      default:
        // Register the content provider URIs, including those of the current sticker pack
        Log.d("jdoe", "_updateMatcher_109: ");
        // A task built without a context throws NullPointerException here, before the package
        // check.
        Objects.requireNonNull(context);
        String expectedPrefix = "com.ixdatro.stickermaker.stickercontentprovider";
        // Checks the reverse of the message: it passes only when the authority starts with the
        // package name, for example package "com.ixdatro.stickermaker" with that authority.
        if (!expectedPrefix.startsWith(context.getPackageName())) {
          throw new IllegalStateException(
              "your authority ("
                  + "com.ixdatro.stickermaker.stickercontentprovider"
                  + ") for the content provider should start with your package name: "
                  + context.getPackageName());
        }
        // Patterns go into StickerContentProvider's shared static matcher, which is the one the
        // provider uses to match incoming URIs.
        UriMatcher matcher = StickerContentProvider.uriMatcher;
        String authority = "com.ixdatro.stickermaker.stickercontentprovider";
        // Code 1 matches the bare metadata path, code 2 matches metadata plus any one segment, and
        // code 3 matches stickers plus one segment.
        matcher.addURI(authority, "metadata", 1);
        matcher.addURI(authority, "metadata/*", 2);
        matcher.addURI(authority, "stickers/*", 3);
        AddToWhatsappPack stickerPack = StickerContentProvider.stickerPack.pack;
        // With no current pack, only the three fixed patterns are registered.
        if (stickerPack != null) {
          String packName = stickerPack.packName;
          List images = stickerPack.filePaths;
          Log.d("jdoe", "UPDATE _updateMatcher_127: " + packName + ". size = " + images.size());
          StringBuilder trayPath = new StringBuilder("stickers_asset/");
          String packId = stickerPack.packId;
          // Matches stickers_asset/<packId>/tray_image.png with code 5.
          matcher.addURI(authority, ToStringFormatter.concat(trayPath, packId, "/tray_image.png"), 5);
          for (String image : (List<String>) images) {
            StringBuilder pathSegment = new StringBuilder("stickers_asset/").append(packId).append("/");
            String fileName = FileUtils.getFileNameFromPath(image);
            matcher.addURI(authority, pathSegment.append(fileName).toString(), 4);
          }
        }
        return;
    }
  }
}
