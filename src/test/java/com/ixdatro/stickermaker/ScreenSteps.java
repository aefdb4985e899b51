package com.ixdatro.stickermaker;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ComponentController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.Supplier;

/** Steps the screen tests share: find a shown fragment, tap as a user would, let the app's threads run. */
public final class ScreenSteps {
    private ScreenSteps() {
    }

    /** The activity's fragment of the given type that has a view, or null. */
    public static Fragment find(FragmentActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return fragment;
        }
        return null;
    }

    /** The app's buttons ignore taps closer than 200 ms of clock to the last: let the clock run first. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        view.performClick();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Room and the app's jobs run on background threads: lets the main looper and those threads run until a value shows. */
    public static <T> T waitFor(Supplier<T> value) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            idle();
            T seen = value.get();
            if (seen != null) return seen;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The manager's fragment of the given type that has a view, searched through the child fragments too, or null. */
    public static <F extends Fragment> F findIn(FragmentManager manager, Class<F> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
            F child = findIn(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /**
     * Runs the main looper with its clock keeping pace (for the app's delays and tap debounce) and gives the app's IO
     * threads (Room, OkHttp) real time until the value is there.
     */
    public static <T> T waitWithClock(Supplier<T> value) {
        for (int step = 0; step < 200; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T it = value.get();
            if (it != null) return it;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** A 300x200 photo of one colour in the app's files folder, as a picker would hand it on; returns its path. */
    public static String writePhoto(Context context, String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(context.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * A rotation: Android relaunches the activity with the intent it keeps (getIntent); Robolectric's
     * recreate would use the one the controller was built with.
     */
    public static void rotate(ActivityController<?> controller) throws ReflectiveOperationException {
        java.lang.reflect.Field kept = ComponentController.class.getDeclaredField("intent");
        kept.setAccessible(true);
        kept.set(controller, controller.get().getIntent());
        controller.recreate();
    }
}
