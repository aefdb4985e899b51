package com.ixdatro.stickermaker.ui.screen.sticker;

import static com.ixdatro.stickermaker.ScreenSteps.writePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.activity.EditorStaticStickerActivity;
import com.ixdatro.stickermaker.application.MainApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.sticker.dao.StickerCategoryDaoImpl;
import app.sticker.repository.EditStickerRepositoryImpl;
import app.ui.glue.EditorStaticStickerIntents;
import sticker.text.DrawableSticker;
import ui.binding.PhotoEditBinding;

/** The editor's sticker tool: a tap on a bundled sticker (sticker_local) of a downloaded category puts it on the canvas. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerFragmentTest {
    private MainApp app;

    @Before
    public void setUp() {
        app = (MainApp) RuntimeEnvironment.getApplication();
        // Robolectric would connect Room's multi-instance invalidation service with no binder.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
    }

    @Test
    public void tappedBundledStickerIsAddedToTheCanvas() throws Exception {
        String photo = writePhoto(app, "photo.png", Color.YELLOW);
        EditorStaticStickerActivity editor = Robolectric.buildActivity(EditorStaticStickerActivity.class,
                EditorStaticStickerIntents.createIntent(app, null, photo, null)).setup().get();
        waitFor(() -> ((PhotoEditBinding) editor.binding).photoView.getDrawable() != null);

        // The built-in set as the category list delivers it (the "emoji" category, already on the device).
        RoomDatabase database = ((StickerCategoryDaoImpl) ((EditStickerRepositoryImpl) editor.getViewModel().stickerRepository).editStickerCategoryDao).database;
        database.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO sticker_category VALUES ('emoji', 'Emoji', 101, 0, '#FFFFFF', 'emoji', '', '', '', '', 1, 0, '')");
        database.getInvalidationTracker().refreshVersionsAsync();

        // The feature row's fourth tool opens the sticker picker.
        ((RecyclerView) editor.findViewById(R.id.recyclerOption)).getChildAt(3).performClick();
        waitFor(() -> grid(editor) != null && grid(editor).getChildCount() > 0);
        assertEquals(View.VISIBLE, editor.getOptionStickerView().getVisibility());
        int before = editor.getStickerView().stickers.size();
        grid(editor).getChildAt(0).performClick();
        waitFor(() -> editor.getStickerView().stickers.size() > before);
        assertTrue(editor.getStickerView().stickers.get(before) instanceof DrawableSticker);
        assertTrue(editor.hasTextSticker);
    }

    static RecyclerView grid(EditorStaticStickerActivity editor) {
        for (Fragment fragment : editor.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StickerFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.recyclerSticker);
            }
        }
        return null;
    }

    /** The clock moves on too: the app's click listeners drop taps closer than 200 ms to the last (or to the clock's start). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
