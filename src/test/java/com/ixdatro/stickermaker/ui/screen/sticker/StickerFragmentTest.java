package com.ixdatro.stickermaker.ui.screen.sticker;

import static com.ixdatro.stickermaker.ScreenSteps.click;
import static com.ixdatro.stickermaker.ScreenSteps.waitWithClock;
import static com.ixdatro.stickermaker.ScreenSteps.writePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.activity.EditorStaticStickerActivity;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;
import com.ixdatro.stickermaker.data.model.entity_db.StickerModel;
import com.ixdatro.stickermaker.ui.custom_view.sticker_view.OptionStickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.di.NetworkInterceptors;
import app.image.FileUtils;
import app.list.BaseListAdapter;
import app.ui.glue.EditorStaticStickerIntents;
import sticker.text.DrawableSticker;
import stubs.api.LocalApiServer;
import ui.binding.DownloadListBinding;
import ui.binding.PhotoEditBinding;

/** The editor's sticker tool: a tap on a bundled sticker (sticker_local), or on one of an online category once downloaded, puts it on the canvas. */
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

    /** Issue 35: the built-in set comes with the API's categories, and its tapped decoration is in the saved sticker. */
    @Test
    public void tappedBundledStickerIsAddedToTheCanvasAndSaved() throws Exception {
        // The server must be up before the editor starts, so its categories come from it.
        System.setProperty(NetworkInterceptors.BASE_URL_PROPERTY, LocalApiServer.start(0));
        String photo = writePhoto(app, "photo.png", Color.YELLOW);
        EditorStaticStickerActivity editor = Robolectric.buildActivity(EditorStaticStickerActivity.class,
                EditorStaticStickerIntents.createIntent(app, "35", photo, null)).setup().get();
        // The photo must be on the canvas before the tools are used.
        waitFor(() -> ((PhotoEditBinding) editor.binding).photoView.getDrawable() != null);
        OptionStickerView options = editor.getOptionStickerView();
        waitWithClock(() -> options.tabAdapter.categories.stream().anyMatch(c -> "Shapes".equals(c.getName())) ? true : null);
        // The bundled emoji set comes first, ahead of the API's categories.
        assertEquals("emoji", options.tabAdapter.categories.get(0).getId());

        // The feature row's fourth tool opens the sticker picker on the built-in set.
        ((RecyclerView) editor.findViewById(R.id.recyclerOption)).getChildAt(3).performClick();
        waitFor(() -> grid(editor) != null && grid(editor).getChildCount() > 0);
        assertEquals(View.VISIBLE, editor.getOptionStickerView().getVisibility());
        // The new sticker is expected at index "before", at the end of the list.
        int before = editor.getStickerView().stickers.size();
        grid(editor).getChildAt(0).performClick();
        waitFor(() -> editor.getStickerView().stickers.size() > before);
        assertTrue(editor.getStickerView().stickers.get(before) instanceof DrawableSticker);
        assertTrue(editor.hasTextSticker);

        click(editor.findViewById(R.id.buttonRight));
        // The save is finished once the next screen's start is recorded.
        waitWithClock(() -> shadowOf(app).getNextStartedActivity());
        // Pack "35"'s folder holds only the sticker just saved.
        Bitmap saved = BitmapFactory.decodeFile(FileUtils.getWhatsappFolder(app, "35").listFiles()[0].getPath());
        // The middle of the saved sticker is the decoration's red (E1), not the photo's yellow.
        assertTrue(Color.green(saved.getPixel(256, 256)) < 128);
    }

    /** The API's sticker categories reach the picker once the network is up; a downloaded one's sticker goes on the canvas. */
    @Test
    public void onlineCategoryIsSyncedDownloadedAndItsStickerAdded() throws Exception {
        System.setProperty(NetworkInterceptors.BASE_URL_PROPERTY, LocalApiServer.start(0));
        String photo = writePhoto(app, "photo.png", Color.YELLOW);
        EditorStaticStickerActivity editor = Robolectric.buildActivity(EditorStaticStickerActivity.class,
                EditorStaticStickerIntents.createIntent(app, null, photo, null)).setup().get();
        OptionStickerView options = editor.getOptionStickerView();
        StickerCategory shapes = waitWithClock(() -> options.tabAdapter.categories.stream().filter(c -> "Shapes".equals(c.getName())).findFirst().orElse(null));
        ((RecyclerView) editor.findViewById(R.id.recyclerOption)).getChildAt(3).performClick();
        click(waitWithClock(() -> options.binding.recyclerCategory.findViewHolderForAdapterPosition(options.tabAdapter.categories.indexOf(shapes))).itemView);
        // The pager may hold several StickerFragments. The one with a view whose category id is
        // the Shapes one is chosen.
        StickerFragment page = waitWithClock(() -> editor.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof StickerFragment && f.getView() != null
                && shapes.getId().equals(((StickerCategory) ((StickerFragment) f).getViewModel().stickerCategoryLiveData.getValue()).getId())).map(f -> (StickerFragment) f).findFirst().orElse(null));
        click(((DownloadListBinding) page.binding).downloadButton.binding.content);
        RecyclerView list = ((DownloadListBinding) page.binding).list;
        // Once downloaded, the page lists the category's files in the app's sticker folder instead of its thumbnails.
        String folder = app.getExternalFilesDir("sticker/" + shapes.getId()).getPath();
        // Waits for the download flag and for the first row to point into the category's folder.
        waitWithClock(() -> shapes.isDownloaded() && list.getChildCount() > 0
                && ((StickerModel) ((BaseListAdapter) list.getAdapter()).getItem(0)).getPath().contains(folder) ? true : null);
        int before = editor.getStickerView().stickers.size();
        click(list.getChildAt(0));
        waitWithClock(() -> editor.getStickerView().stickers.size() > before ? true : null);
        assertTrue(editor.getStickerView().stickers.get(before) instanceof DrawableSticker);
        String picked = String.valueOf(editor.getViewModel().stickersLiveData.getValue());
        assertTrue(picked, picked.contains(folder));

        // The next editor start online keeps the category downloaded (its version was marked as synced).
        OptionStickerView next = Robolectric.buildActivity(EditorStaticStickerActivity.class,
                EditorStaticStickerIntents.createIntent(app, null, photo, null)).setup().get().getOptionStickerView();
        // Waits until the second editor has its categories loaded.
        waitWithClock(() -> next.tabAdapter.categories.isEmpty() ? null : true);
        int[] steps = {0};
        // Then runs 20 more clock rounds so its sync can finish before the flag is read.
        waitWithClock(() -> ++steps[0] > 20 ? true : null);
        assertTrue(next.tabAdapter.categories.stream().filter(c -> "Shapes".equals(c.getName())).findFirst().get().isDownloaded());
    }

    @After
    public void tearDown() {
        // Stops the server and clears the base URL so the next test starts without them.
        LocalApiServer.stop();
        System.clearProperty(NetworkInterceptors.BASE_URL_PROPERTY);
    }

    static RecyclerView grid(EditorStaticStickerActivity editor) {
        // The first StickerFragment with a view. Null while none is shown.
        for (Fragment fragment : editor.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StickerFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.recyclerSticker);
            }
        }
        return null;
    }

    /** The clock moves on too: the app's click listeners drop taps closer than 200 ms to the last (or to the clock's start). */
    static void idle() {
        // 300 ms is more than the 200 ms tap gap, so a click after idle() is never dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A 10 s real-time deadline. Each round idles 300 ms of clock, then checks, then sleeps 20
        // ms for background work.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
