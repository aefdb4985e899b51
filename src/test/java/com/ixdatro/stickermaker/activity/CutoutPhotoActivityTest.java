/*
 * Opens the static editor on a 100x100 picture made by CropPhotoActivityTest, then uses that
 * test's helpers to start the cutout screen from the editor and to wait. The test runs the
 * automatic cutout, paints one eraser stroke, and steps undo and redo through menuImage and
 * backImage. It then closes through the header. The returned file must hold at least one fully
 * transparent pixel on its middle row. Finally, the editor must accept the result.
 */
package com.ixdatro.stickermaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.ui.custom_view.brush.CutoutImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import ui.binding.CutoutSeekBinding;

import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

import app.edit.BrushType;
import app.ui.glue.EditorStaticStickerIntents;

/** Issue 22, brush cutout: from the editor, the automatic cutout finding nothing, a stroke of the eraser, undone and redone, and the cut picture comes back to the editor as a new file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutoutPhotoActivityTest {
    private MainApp app;

    @Before
    public void setUp() {
        app = (MainApp) RuntimeEnvironment.getApplication();
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
    }

    @Test
    public void anEraserStrokeIsUndoneRedoneAndTheEditorLoadsTheCut() throws Exception {
        EditorStaticStickerActivity editor = EditorStaticStickerActivityTest.openEditor(
                EditorStaticStickerIntents.createIntent(app, null, CropPhotoActivityTest.picture(app, 100, 100), null));
        Intent cutout = CropPhotoActivityTest.startFromEditor(editor, 1);
        assertEquals(CutoutPhotoActivity.class.getName(), cutout.getComponent().getClassName());
        CutoutPhotoActivity activity = Robolectric.buildActivity(CutoutPhotoActivity.class, cutout).setup().get();
        CutoutSeekBinding binding = (CutoutSeekBinding) activity.binding;
        CutoutImageView view = binding.cutoutView;
        // Both tool rows are clicked below, so their view holders must exist before the test goes
        // on.
        CropPhotoActivityTest.waitFor(() -> view.cutoutBitmap != null && binding.recyclerView.findViewHolderForAdapterPosition(1) != null);
        // The automatic cutout (its model a stand-in that finds nothing): the loading ends and the picture stays.
        List<Object> loading = CropPhotoActivityTest.loadingSeen(activity.createViewModel());
        clickInside(binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        // The recorded loading values must be exactly true and then false: one load started and
        // ended.
        CropPhotoActivityTest.waitFor(() -> loading.equals(Arrays.asList(true, false)));
        // menuImage is the undo control here. It stays disabled because the empty automatic result
        // added no undo step.
        assertFalse(binding.menuImage.isEnabled());
        // Eraser
        clickInside(binding.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(BrushType.ERASER, view.getBrushType());
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // All four events share downTime t, with event times 20 ms apart, so the view receives
        // them as a single gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x - 20, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, x + 20, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x + 20, y, 0));
        // Running the queued main-thread work lets the stroke's state reach the undo and redo
        // buttons before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("undo after a stroke", binding.menuImage.isEnabled());
        binding.menuImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("redo after undo", binding.backImage.isEnabled());
        binding.backImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the redo, nothing remains to redo, so backImage is disabled again.
        assertFalse("nothing left to redo", binding.backImage.isEnabled());

        // Closing through the header is what returns the cut: the activity then finishes with
        // RESULT_OK and a key_path_result path.
        binding.header.getBinding().closeImage.performClick();
        CropPhotoActivityTest.waitFor(activity::isFinishing);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        String path = shadow.getResultIntent().getStringExtra("key_path_result");
        assertNotNull(path);
        Bitmap cut = BitmapFactory.decodeFile(path);
        assertNotNull(cut);
        boolean erased = false;
        // Scans the middle row from left to right, one copied pixel at a time, and stops at the
        // first pixel whose alpha is 0. For example, 0x00FFFFFF >>> 24 is 0.
        for (int px = 0; px < cut.getWidth() && !erased; px++) {
            erased = Bitmap.createBitmap(cut, px, cut.getHeight() / 2, 1, 1).getPixel(0, 0) >>> 24 == 0;
        }
        assertTrue("the stroke cut the picture", erased);
        CropPhotoActivityTest.assertEditorLoads(editor, cutout, shadow);
    }

    /** Clicks the view of an item row that listens for clicks (the row's inner layout). */
    static void clickInside(View item) {
        // Advancing 300 ms first keeps the click from landing within 200 ms of an earlier one,
        // which the app's listeners would drop.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // If the row has no listener, only its first direct child with a listener is clicked. If
        // no child has one, nothing is clicked and no error is raised.
        if (item.hasOnClickListeners()) item.performClick();
        else for (int i = 0; i < ((ViewGroup) item).getChildCount(); i++) {
            View child = ((ViewGroup) item).getChildAt(i);
            if (child.hasOnClickListeners()) { child.performClick(); break; }
        }
        // Runs the work the click posted, so callers can check state right away.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
