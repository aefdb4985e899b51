package com.ixdatro.stickermaker.ui.screen.add_text;

import static com.ixdatro.stickermaker.ScreenSteps.writePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

import app.ui.glue.EditorStaticStickerIntents;
import sticker.text.TextSticker;
import ui.binding.PhotoEditBinding;

/** The editor's text tool: a typed text is applied and stands on the canvas as a text sticker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddTextFragmentTest {
    private MainApp app;

    @Before
    public void setUp() {
        app = (MainApp) RuntimeEnvironment.getApplication();
        // Robolectric would connect Room's multi-instance invalidation service with no binder.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
    }

    @Test
    public void typedTextIsAppliedOnTheCanvas() throws Exception {
        String photo = writePhoto(app, "photo.png", Color.GREEN);
        EditorStaticStickerActivity editor = Robolectric.buildActivity(EditorStaticStickerActivity.class,
                EditorStaticStickerIntents.createIntent(app, null, photo, null)).setup().get();
        waitFor(() -> ((PhotoEditBinding) editor.binding).photoView.getDrawable() != null);

        // The feature row's third tool is the text.
        RecyclerView tools = editor.findViewById(R.id.recyclerOption);
        tools.getChildAt(2).performClick();
        waitFor(() -> textPanel(editor) != null && textPanel(editor).getView() != null);
        AddTextFragment panel = textPanel(editor);
        ((EditText) panel.requireView().findViewById(R.id.editText)).setText("Hello");
        idle();
        panel.requireView().findViewById(R.id.imageApply).performClick();
        idle();

        TextSticker sticker = editor.getTextSticker();
        assertNotNull("no text sticker on the canvas", sticker);
        assertEquals("Hello", sticker.model.textOriginal);
        assertTrue(editor.getStickerView().stickers.contains(sticker));
        assertTrue(editor.hasTextSticker);
    }

    static AddTextFragment textPanel(EditorStaticStickerActivity editor) {
        for (Fragment fragment : editor.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AddTextFragment) return (AddTextFragment) fragment;
        }
        return null;
    }

    /** The clock moves on too: the app's click listeners drop taps closer than 200 ms to the last (or to the clock's start). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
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
