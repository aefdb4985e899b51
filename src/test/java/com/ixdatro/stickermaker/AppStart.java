package com.ixdatro.stickermaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way Android does: the manifest's launcher activity (or -Dactivity=class with
 * -Dextras=key=value,... ; true/false and whole numbers become booleans and longs) inside the
 * manifest's application class, lets the main looper run until the screen settles, follows every
 * activity started on the way, prints the activity shown and writes its PNG to target/screen.png.
 * Run with: mvn test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Robolectric would connect Room's multi-instance invalidation service with no binder.
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                new android.content.ComponentName(context, "androidx.room.MultiInstanceInvalidationService"));
        Intent intent;
        String named = System.getProperty("activity", "");
        if (named.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(main, 0);
            // With no activity named, the first launcher activity the package manager lists is
            // started.
            intent = main.setClassName(context, launchers.get(0).activityInfo.name);
        } else {
            // A name starting with "." is short for the package. For example, ".HomeActivity"
            // becomes the package name followed by ".HomeActivity".
            intent = new Intent().setClassName(context, named.startsWith(".") ? context.getPackageName() + named : named);
            for (String pair : System.getProperty("extras", "").split(",")) {
                // Pairs with no "=" are skipped, including the empty string left when no extras
                // are given.
                if (!pair.contains("=")) continue;
                // The split is at the first "=", so a value may hold more. For example, "a=b=c"
                // gives key "a" and value "b=c".
                String key = pair.substring(0, pair.indexOf('=')), value = pair.substring(pair.indexOf('=') + 1);
                if (value.equals("true") || value.equals("false")) intent.putExtra(key, Boolean.parseBoolean(value));
                else if (value.matches("-?\\d+")) intent.putExtra(key, Long.parseLong(value));
                else intent.putExtra(key, value);
            }
        }
        Activity shown = null;
        // Each started activity becomes the one shown until settle() finds no further start.
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("Starting " + type.getName());
            shown = Robolectric.buildActivity(type, intent).setup().get();
            intent = settle();
        }
        System.out.println("Activity shown: " + shown.getClass().getName() + (shown.isFinishing() ? " (finishing)" : ""));
        View root = shown.getWindow().getDecorView().getRootView();
        // Bitmap.createBitmap rejects a zero width or height, so an unlaid-out root still gets a 1
        // x 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** Runs the main looper, a second of clock at a time for up to 30 s, until an activity of the app is started. */
    private static Intent settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int second = 0; second < 30; second++) {
            // idle() runs what is due now; idleFor() below moves the clock on to delayed tasks.
            looper.idle();
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) return next;
                // An intent for another app or the system (a permission request, a share): noted, not followed.
                System.out.println("Asked the system for " + next);
            }
            looper.idleFor(Duration.ofSeconds(1));
        }
        // Thirty seconds passed with no activity of the app started, so the last one built stays
        // the one shown.
        return null;
    }
}
