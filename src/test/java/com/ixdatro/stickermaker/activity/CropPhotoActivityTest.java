/*
 * Robolectric tests with native graphics for the crop screen. One test opens the screen from the
 * static sticker editor and expects a square crop that the editor then shows; the other starts it
 * with a picture path and expects the picture cut to a shape. Each test waits for the screen to
 * load, taps the header's close image, and reads the result code and the key_path_result extra
 * from the shadow activity. The static helpers write a solid blue PNG to the cache directory, tap
 * list items, compare shown pixels, record loading states and poll the main looper until a
 * condition holds.
 */
package com.ixdatro.stickermaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.base.BaseViewModel;
import androidx.recyclerview.widget.RecyclerView;
import com.ixdatro.stickermaker.ui.custom_view.JalnoVoView;
import com.ixdatro.stickermaker.ui.screen.crop.tallanex.TallaNexFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui.glue.EditorStaticStickerIntents;
import ui.binding.BannerHeaderPagerBinding;
import ui.binding.PhotoEditBinding;

/** Issue 22, crop: the picture the editor hands over is cropped to the square frame (the editor then loads the new file), or cut to a shape, and the new file comes back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropPhotoActivityTest {
    private MainApp app;

    @Before
    public void setUp() {
        app = (MainApp) RuntimeEnvironment.getApplication();
        // Makes binding to Room's invalidation service fail under Robolectric, so opening the
        // database does not depend on that service.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
    }

    @Test
    public void aPictureIsCroppedToTheSquareAndTheEditorLoadsIt() throws Exception {
        // A 120 by 60 picture is not square, so a square result shows that the crop really changed
        // its shape.
        EditorStaticStickerActivity editor = EditorStaticStickerActivityTest.openEditor(
                EditorStaticStickerIntents.createIntent(app, null, picture(app, 120, 60), null));
        // Option 0 taps the editor's crop item, and the recorded intent must name
        // CropPhotoActivity.
        Intent crop = startFromEditor(editor, 0);
        assertEquals(CropPhotoActivity.class.getName(), crop.getComponent().getClassName());
        CropPhotoActivity activity = Robolectric.buildActivity(CropPhotoActivity.class, crop).setup().get();
        // The close image is tapped only after the crop view holds a bitmap.
        waitFor(() -> {
            TallaNexFragment page = (TallaNexFragment) activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof TallaNexFragment).findFirst().orElse(null);
            return page != null && page.cropImageView != null && page.cropImageView.getViewBitmap() != null;
        });
        ((BannerHeaderPagerBinding) activity.binding).header.getBinding().closeImage.performClick();
        waitFor(activity::isFinishing);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        String path = shadow.getResultIntent().getStringExtra("key_path_result");
        assertNotNull(path);
        assertTrue(new File(path).length() > 0);
        Bitmap cropped = BitmapFactory.decodeFile(path);
        // Given the 120 by 60 input, equal sides prove the output frame was square.
        assertEquals(cropped.getWidth(), cropped.getHeight());
        assertEditorLoads(editor, crop, shadow);
    }

    @Test
    public void aPictureIsCutToAShapeAndReturned() throws Exception {
        // A square 80 by 80 blue picture, so the centre pixel lies inside the shape.
        String picture = picture(app, 80, 80);
        ShadowActivity shadow = cutToFirstShape(new Intent(app, CropPhotoActivity.class).putExtra("key_cut_image", picture));
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        String path = shadow.getResultIntent().getStringExtra("key_path_result");
        assertNotNull(path);
        // The result must be a newly written file, not the input path handed back.
        assertNotEquals(picture, path);
        Bitmap cut = BitmapFactory.decodeFile(path);
        assertNotNull(cut);
        // The picture shows inside the shape (the mask's middle) and nothing outside it (its corners).
        assertEquals(0, cut.getPixel(0, 0) >>> 24);
        assertEquals(Color.BLUE, cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2));
    }

    /** The crop screen's shape tab: the first shape is tapped and the cut picture handed back. */
    static ShadowActivity cutToFirstShape(Intent intent) {
        // setup drives the activity through create, start and resume before the tabs are read.
        CropPhotoActivity activity = Robolectric.buildActivity(CropPhotoActivity.class, intent).setup().get();
        BannerHeaderPagerBinding binding = (BannerHeaderPagerBinding) activity.binding;
        // Position 1 in the header list is the shape tab; tapping it must move the pager to page
        // 1.
        waitFor(() -> binding.recyclerView.findViewHolderForAdapterPosition(1) != null);
        CutoutPhotoActivityTest.clickInside(binding.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(1, binding.pager.getCurrentItem());
        waitFor(() -> {
            RecyclerView shapes = binding.pager.findViewById(R.id.recyclerShape);
            return shapes != null && shapes.findViewHolderForAdapterPosition(0) != null;
        });
        // Picks the first shape in the shape list.
        CutoutPhotoActivityTest.clickInside(((RecyclerView) binding.pager.findViewById(R.id.recyclerShape)).findViewHolderForAdapterPosition(0).itemView);
        // The picture loads in the background: before it and the shape are there, the cut shows the crop error.
        JalnoVoView shape = binding.pager.findViewById(R.id.jalnoVoView);
        waitFor(() -> shape.sourceBitmap != null && shape.maskBitmap != null);
        binding.header.getBinding().closeImage.performClick();
        waitFor(activity::isFinishing);
        return shadowOf(activity);
    }

    /** Taps the editor's option (0 crop, 1 cutout) and returns the intent of the screen it starts for a result. */
    static Intent startFromEditor(EditorStaticStickerActivity editor, int option) {
        // Waits until the item is laid out, since an unbound position has no view holder to tap.
        waitFor(() -> editor.getRecyclerView().findViewHolderForAdapterPosition(option) != null);
        CutoutPhotoActivityTest.clickInside(editor.getRecyclerView().findViewHolderForAdapterPosition(option).itemView);
        // Takes the next intent the editor started for a result and removes it from the shadow's
        // queue.
        return shadowOf(editor).getNextStartedActivityForResult().intent;
    }

    /** The screen's result goes back to the editor, which then shows the returned file. */
    static void assertEditorLoads(EditorStaticStickerActivity editor, Intent started, ShadowActivity screen) {
        // Decoded before delivery, so the expected pixels come from the file the screen returned.
        Bitmap returned = BitmapFactory.decodeFile(screen.getResultIntent().getStringExtra("key_path_result"));
        // Delivers the screen's result to the editor as if it had come back from the started
        // intent.
        shadowOf(editor).receiveResult(started, screen.getResultCode(), screen.getResultIntent());
        waitFor(() -> shows(editor, returned));
    }

    /** Whether the editor's photo shows exactly these pixels. */
    public static boolean shows(EditorStaticStickerActivity editor, Bitmap expected) {
        // Anything other than a BitmapDrawable counts as not showing the picture.
        Drawable drawable = ((PhotoEditBinding) editor.binding).photoView.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) return false;
        Bitmap shown = ((BitmapDrawable) drawable).getBitmap();
        // Sizes are compared first, so getPixel never reads past the edges of the expected bitmap.
        if (shown.getWidth() != expected.getWidth() || shown.getHeight() != expected.getHeight()) return false;
        // Every pixel must match; for a 60 by 60 result that means 3600 comparisons.
        for (int x = 0; x < shown.getWidth(); x++) {
            for (int y = 0; y < shown.getHeight(); y++) {
                if (shown.getPixel(x, y) != expected.getPixel(x, y)) return false;
            }
        }
        return true;
    }

    /** The loading states the screen's model shows from now on. */
    public static List<Object> loadingSeen(BaseViewModel model) {
        // LiveData hands an already set value to a new observer at once, so clear drops that old
        // state and only later changes stay in the list. The observer is never removed.
        List<Object> seen = new ArrayList<>();
        model.loadingState.observeForever(seen::add);
        seen.clear();
        return seen;
    }

    static String picture(MainApp app, int width, int height) throws Exception {
        // Every call writes to the same cache file name, replacing the previous picture.
        File file = new File(app.getCacheDir(), "picture.png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so every pixel of the file stays exactly Color.BLUE, which the cut
            // test checks at the centre.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Runs the main looper (uCrop loads and crops on background tasks) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // At most 250 rounds with 20 ms sleeps, about five seconds of waiting, before the test
        // fails.
        for (int i = 0; i < 250; i++) {
            // Runs every task queued on the main looper before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // Sleeping gives background work time to post its results to the looper; an interrupt
            // fails the test.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        throw new AssertionError("the screen never got there");
    }
}
