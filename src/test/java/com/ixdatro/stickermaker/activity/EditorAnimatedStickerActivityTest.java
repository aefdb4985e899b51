/*
 * Encodes a two-frame 512x512 animated WebP into the cache directory and opens the animated editor
 * on it with no pack, as Home does. The test adds a text sticker and saves through the pack
 * sheet's first entry and the create-pack dialog. It then reads the saved sticker's path directly
 * from the app's SQLite file and checks its folder, its size and every decoded frame's colour and
 * white text. Last, it reopens the editor on that sticker as an edit inside the pack.
 */
package com.ixdatro.stickermaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.aureusapps.android.webpandroid.encoder.WebPAnimEncoder;
import com.aureusapps.android.webpandroid.encoder.WebPAnimEncoderOptions;
import com.aureusapps.android.webpandroid.encoder.WebPConfig;
import com.aureusapps.android.webpandroid.encoder.WebPMuxAnimParams;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.screen.create_pack.CreatePackDialogFragment;
import com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelPhotoActivityTest;
import com.quasanix.android.webpandroid.encoder.WebPPreset;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import sticker.text.StickerBase;
import sticker.text.TextEditable;
import ui.binding.ZoomableEditBinding;

/** A trimmed animation (the TRIM_<ms>.webp the GIF trim hands on) gets a text sticker, is saved into a new pack and opened again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorAnimatedStickerActivityTest {
    private MainApp app;

    @Before
    public void setUp() {
        app = (MainApp) RuntimeEnvironment.getApplication();
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
    }

    @Test
    public void trimmedAnimationWithTextIsSavedIntoAPackAndReopens() throws Exception {
        // The name follows the TRIM_ plus digits pattern that the trim screens produce.
        File trimmed = new File(app.getCacheDir(), "TRIM_1000.webp");
        int[] colors = {Color.RED, Color.BLUE};
        WebPAnimEncoder encoder = new WebPAnimEncoder(512, 512, new WebPAnimEncoderOptions(true, null, null, null, null, new WebPMuxAnimParams(0, 0)));
        encoder.configure(new WebPConfig(1, 100f), WebPPreset.WEBP_PRESET_PICTURE);
        Bitmap frame = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < colors.length; i++) {
            frame.eraseColor(colors[i]);
            // One bitmap is repainted before each addFrame call. Frames start at 0 and 200 ms.
            encoder.addFrame(i * 200L, frame);
        }
        // The end time of 400 ms lies 200 ms after the last frame's start.
        encoder.assemble(app, 400L, Uri.fromFile(trimmed));

        // The intent TrimGifSaveTask builds (no pack: opened from Home).
        Intent intent = new Intent(app, EditorAnimatedStickerActivity.class);
        // The cast is needed for the compiler to pick the String overload of putExtra, since a
        // bare null would be ambiguous.
        intent.putExtra("key_pack_id", (String) null);
        intent.putExtra("key_add_video", trimmed.getAbsolutePath());
        EditorAnimatedStickerActivity editor = Robolectric.buildActivity(EditorAnimatedStickerActivity.class, intent).setup().get();
        // The editor is usable once the loaded animation shows as a drawable in its image view.
        ZenneVelPhotoActivityTest.waitFor(() -> ((ZoomableEditBinding) editor.binding).imageVideo.imageView.getDrawable() != null);
        // What the add-text panel hands the editor when its text is applied.
        TextStickerModel text = new TextStickerModel(0);
        text.text = "HELLO";
        text.textOriginal = "HELLO";
        text.textSize = 120f;
        editor.onTextStickerAdded(text);
        // The text sticker stands on the sticker layer that the export draws over every frame, measured from its text.
        StickerBase added = editor.getStickerView().getHandlingSticker();
        assertTrue(added instanceof TextEditable && added.getWidth() > 0 && added.getHeight() > 0);

        editor.findViewById(R.id.buttonRight).performClick();
        // The first entry of the pack sheet is the one that opens CreatePackDialogFragment, as the
        // wait that follows checks.
        ZenneVelPhotoActivityTest.waitForPackSheet(editor).getChildAt(0).performClick();
        ZenneVelPhotoActivityTest.waitFor(() -> ZenneVelPhotoActivityTest.visibleDialog(editor) instanceof CreatePackDialogFragment);
        DialogFragment create = ZenneVelPhotoActivityTest.visibleDialog(editor);
        ((EditText) create.requireView().findViewById(R.id.editText)).setText("Moving");
        create.requireView().findViewById(R.id.buttonPositive).performClick();

        // The pack id comes from the detail screen's intent, since the pack is created inside the
        // app.
        Intent detail = waitForStarted(PackUserDetailActivity.class.getName());
        String packId = detail.getStringExtra("key_pack_id");
        assertNotNull(packId);
        // Stickers link to packs through pack_sticker_cross_ref, so the join finds a sticker path
        // stored for this pack.
        String path = queryOne("SELECT s.path FROM whatsapp_sticker s JOIN pack_sticker_cross_ref r ON r.stickerId = s.stickerId WHERE r.packId = ?", packId);
        assertNotNull(path);
        File saved = new File(path);
        // The saved file lies in a folder named after the pack id.
        assertEquals(packId, saved.getParentFile().getName());
        // The limit is 500 KiB, which is 512000 bytes.
        assertTrue(saved.length() <= 500 * 1024);
        List<Bitmap> frames = ZenneVelPhotoActivityTest.frameImages(Files.readAllBytes(saved.toPath()));
        assertEquals(colors.length, frames.size());
        for (int i = 0; i < frames.size(); i++) {
            Bitmap saved1 = frames.get(i);
            int plain = 0;
            int textPixels = 0;
            // Samples every second pixel in both directions. A 512x512 frame gives 256 * 256 =
            // 65536 samples, so plain > 10000 means about 15% of them still show the frame's
            // colour.
            for (int y = 0; y < saved1.getHeight(); y += 2) {
                for (int x = 0; x < saved1.getWidth(); x += 2) {
                    int p = saved1.getPixel(x, y);
                    if (near(p, colors[i])) plain++;
                    if (near(p, Color.WHITE)) textPixels++;
                }
            }
            // Each saved frame is the trimmed animation's frame, in order, with the (white) text drawn over it.
            assertTrue("frame " + i + " plain " + plain, plain > 10000);
            assertTrue("frame " + i + " text " + textPixels, textPixels > 100);
        }

        // Edit again from the pack's sticker dialog: the editor opens the saved animation.
        WhatsappSticker sticker = new WhatsappSticker(path, 5);
        Intent edit = new Intent(app, EditorAnimatedStickerActivity.class);
        edit.putExtra("key_pack_id", packId);
        edit.putExtra("key_edit_existed_sticker", sticker);
        EditorAnimatedStickerActivity again = Robolectric.buildActivity(EditorAnimatedStickerActivity.class, edit).setup().get();
        ZenneVelPhotoActivityTest.waitFor(() -> ((ZoomableEditBinding) again.binding).imageVideo.imageView.getDrawable() != null);
        // The view model's videoPath must be the saved sticker's own file, not a new copy.
        assertEquals(path, again.createViewModel().videoPath.getValue());
    }

    /**
     * Opens the app's database file read-only, beside Room, and returns the first column of the
     * first row, or null if there are no rows. Try-with-resources closes both the cursor and the
     * database.
     */
    String queryOne(String sql, String arg) {
        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(app.getDatabasePath("sticker_maker.db").getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
             android.database.Cursor cursor = db.rawQuery(sql, new String[]{arg})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * Colours match when each channel differs by less than 24. For example, (250, 10, 5) is near
     * pure red.
     */
    private static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) < 24 && Math.abs(Color.green(a) - Color.green(b)) < 24 && Math.abs(Color.blue(a) - Color.blue(b)) < 24;
    }

    /**
     * Drains the recorded started intents until one targets className. Intents for other classes
     * are consumed along the way and are not returned. A one-element array carries the match out
     * of the lambda, which cannot assign a local variable.
     */
    Intent waitForStarted(String className) {
        Intent[] next = new Intent[1];
        ZenneVelPhotoActivityTest.waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(className)) {
                    next[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }
}
