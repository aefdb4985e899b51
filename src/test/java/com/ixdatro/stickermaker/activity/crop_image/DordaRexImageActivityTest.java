/*
 * Runs DordaRexImageActivity on a plain blue 100x100 PNG written to the cache directory, with pack
 * "7". Once the cutout view holds the picture, auto selfie is pressed and must finish its loading
 * without changing anything, so undo stays off. Then manual mode and a swipe along the bottom
 * erase part of the picture, which turns undo on. The next button finishes the screen and starts
 * the editor with the cut picture's path; that file must be partly clear, and the editor started
 * from the same intent must show it. waitFor polls the looper throughout because the screen loads,
 * stores states and saves off the main thread.
 */
package com.ixdatro.stickermaker.activity.crop_image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.ixdatro.stickermaker.activity.CropPhotoActivityTest;
import com.ixdatro.stickermaker.activity.EditorStaticStickerActivity;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.ui.custom_view.cutout.custom_view.CutoutImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import ui.binding.CutoutEditBinding;

/** Issue 22, advanced cutout: auto selfie finding nothing, a manual eraser stroke, then next: the editor loads the cut picture from its new file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DordaRexImageActivityTest {
    private MainApp app;

    @Before
    public void setUp() {
        app = (MainApp) RuntimeEnvironment.getApplication();
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
    }

    @Test
    public void autoSelfieFindsNothingThenAManualStrokeGoesToTheEditor() throws Exception {
        // A single colour gives the automatic finder nothing to find, and every pixel starts fully
        // opaque, so any clear pixel later comes from the stroke.
        File picture = new File(app.getCacheDir(), "picture.png");
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DordaRexImageActivity activity = Robolectric.buildActivity(DordaRexImageActivity.class, new Intent(app, DordaRexImageActivity.class)
                .putExtra("key_cut_image", picture.getAbsolutePath()).putExtra("key_pack_id", "7")).setup().get();
        CutoutEditBinding binding = (CutoutEditBinding) activity.binding;
        CutoutImageView view = binding.cutoutView;
        // The picture is decoded off the main thread; touches before it arrives would have nothing
        // to cut.
        waitFor(() -> view.getBitmapContent() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Auto selfie: its model (a stand-in) finds nothing, so the loading ends and the picture stays as it was.
        List<Object> loading = CropPhotoActivityTest.loadingSeen(activity.createViewModel());
        binding.lnAutoSelfie.performClick();
        waitFor(() -> loading.equals(Arrays.asList(true, false)));
        // Undo staying off shows that auto selfie recorded no change to the picture.
        assertFalse(binding.ivUndo.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        binding.lnManual.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The brush works a little above the finger (the cursor offset), so the finger runs along the bottom.
        float x = view.getWidth() / 2f, y = view.getHeight() - 5f;
        long t = SystemClock.uptimeMillis();
        // Down at x - 30, six moves of 10 px each 20 ms apart reach x + 30, and the up comes at x
        // + 30 at t + 200: a 60 px horizontal swipe.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x - 30, y, 0));
        for (int step = 1; step <= 6; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * step, MotionEvent.ACTION_MOVE, x - 30 + 10 * step, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x + 30, y, 0));
        // Undo turns on once the stroke is stored as a state, which shows the stroke was taken.
        waitFor(() -> binding.ivUndo.isEnabled());

        // A simulated second between the stroke and the next click keeps the app's click listeners
        // from ignoring the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        binding.imageNext.performClick();
        waitFor(activity::isFinishing);
        // Not started for a result: the cut picture goes on to the editor, into the same pack.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorStaticStickerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("key_pack_id"));
        String path = next.getStringExtra("KEY_ADD_SINGLE_IMAGE");
        assertNotNull(path);
        Bitmap cut = BitmapFactory.decodeFile(path);
        assertNotNull(cut);
        // Counts pixels whose top byte, the alpha, is 0; the unsigned shift keeps the sign bit out
        // of the result.
        int transparent = 0;
        for (int px = 0; px < cut.getWidth(); px++) {
            for (int py = 0; py < cut.getHeight(); py++) {
                if (cut.getPixel(px, py) >>> 24 == 0) transparent++;
            }
        }
        // Some clear pixels but not all: 0 means the stroke cut nothing, and width times height
        // means the whole picture vanished.
        assertTrue("the stroke cut the picture", transparent > 0 && transparent < cut.getWidth() * cut.getHeight());
        EditorStaticStickerActivity editor = Robolectric.buildActivity(EditorStaticStickerActivity.class, next).setup().get();
        // The editor loads the picture off the main thread too, so its display is polled rather
        // than read at once.
        waitFor(() -> CropPhotoActivityTest.shows(editor, cut));
    }

    /** Runs the main looper (the screen loads, stores states and saves off the main thread) until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // 250 rounds at about 20 ms each give roughly five real seconds; idle() runs due tasks
        // without moving the clock, unlike idleFor.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        throw new AssertionError("the screen never got there");
    }
}
