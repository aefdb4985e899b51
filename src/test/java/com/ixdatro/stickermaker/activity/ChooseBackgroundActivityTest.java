package com.ixdatro.stickermaker.activity;

import static com.ixdatro.stickermaker.ScreenSteps.writePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.data.model.entity_db.BackgroundColor;
import com.ixdatro.stickermaker.ui.custom_view.background.PickBackgroundView;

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

/** The editor's background tool: a gradient shows behind the photo; "image" opens the background chooser, whose pick shows there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChooseBackgroundActivityTest {
    private MainApp app;

    @Before
    public void setUp() {
        app = (MainApp) RuntimeEnvironment.getApplication();
        // Robolectric would connect Room's multi-instance invalidation service with no binder.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
    }

    @Test
    public void gradientAndChosenImageShowBehindThePhoto() throws Exception {
        String photo = writePhoto(app, "photo.png", Color.RED);
        EditorStaticStickerActivity editor = Robolectric.buildActivity(EditorStaticStickerActivity.class,
                EditorStaticStickerIntents.createIntent(app, null, photo, null)).setup().get();
        // Waits until the photo is decoded into the photo view, since the tools act on it.
        waitFor(() -> editor.getImageView() != null && ((ui.binding.PhotoEditBinding) editor.binding).photoView.getDrawable() != null);

        // The feature row's fifth tool opens the background picker.
        ((RecyclerView) editor.findViewById(R.id.recyclerOption)).getChildAt(4).performClick();
        // Each tap here is preceded by idle(), so the 200 ms debounce never swallows it.
        idle();
        PickBackgroundView picker = editor.getPickBackgroundView();
        assertEquals(View.VISIBLE, picker.getVisibility());
        RecyclerView swatches = picker.findViewById(R.id.backgroundRV);
        // Items: image, transparent, pick colour, then the gradients (first #FF7033 -> #FFD268).
        swatches.getChildAt(3).performClick();
        // The gradient is applied asynchronously, so this polls instead of reading it straight
        // away.
        waitFor(() -> editor.getImageView().getBackground() instanceof GradientDrawable);
        int[] colors = ((GradientDrawable) editor.getImageView().getBackground()).getColors();
        assertEquals(Color.parseColor("#FF7033"), colors[0]);
        assertEquals(Color.parseColor("#FFD268"), colors[1]);

        idle();
        swatches.getChildAt(0).performClick();
        idle();
        // This takes the intent off the queue, so a second call would return the next one, or
        // null.
        Intent chooser = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(ChooseBackgroundActivity.class.getName(), chooser.getComponent().getClassName());

        // The chooser opens (albums from the media store) and hands back the picked image's path.
        ChooseBackgroundActivity opened = Robolectric.buildActivity(ChooseBackgroundActivity.class, chooser).setup().get();
        // The chooser is built only to show it opens. Its result is handed to the editor directly
        // by receiveResult below.
        assertTrue(!opened.isFinishing());
        String picked = writePhoto(app, "background.png", Color.BLUE);
        // key_path_result is the extra the editor reads the picked path from.
        shadowOf(editor).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("key_path_result", picked));
        // Read without waiting: the state must already be set when receiveResult returns.
        BackgroundColor current = (BackgroundColor) editor.getViewModel().backgroundColorState.getValue();
        assertEquals("image", current.getTypeSpecial());
        assertEquals(picked, current.getPathImage());
        // The picked image is loaded into the background view in place of the gradient.
        waitFor(() -> editor.getImageView().getBackground() == null && editor.getImageView().getDrawable() != null);
        assertEquals("image", picker.getCurrentBackground().getTypeSpecial());
    }

    /** The clock moves on too: the app's click listeners drop taps closer than 200 ms to the last (or to the clock's start). */
    static void idle() {
        // 300 ms moves past the 200 ms debounce window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall time. Each round also moves the looper clock 300 ms, so the clock
        // runs far ahead of real time.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
