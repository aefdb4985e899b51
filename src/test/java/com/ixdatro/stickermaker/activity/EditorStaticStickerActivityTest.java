package com.ixdatro.stickermaker.activity;

import static com.ixdatro.stickermaker.ScreenSteps.writePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.data.model.Image;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.custom_view.PhotoEditImageView;
import com.ixdatro.stickermaker.ui.screen.create_pack.CreatePackDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.ui.glue.EditorStaticStickerIntents;
import ui.binding.PhotoEditBinding;

/** The static editor: a chosen photo is flipped, rotated and saved as a 512x512 WebP into a new pack, then into that pack. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorStaticStickerActivityTest {
    private MainApp app;

    @Before
    public void setUp() {
        app = (MainApp) RuntimeEnvironment.getApplication();
        // Robolectric would connect Room's multi-instance invalidation service with no binder.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
    }

    @Test
    public void flippedRotatedPhotoIsSavedIntoANewPackThenIntoThatPack() throws Exception {
        String photo = writePhoto(app, "photo.png", Color.RED);
        EditorStaticStickerActivity editor = openEditor(EditorStaticStickerIntents.createIntent(app, null, photo, null));
        PhotoEditImageView photoView = ((PhotoEditBinding) editor.binding).photoView;
        idle();
        editor.findViewById(R.id.imgFlipHorizontal).performClick();
        editor.findViewById(R.id.imgRotate).performClick();
        assertTrue(photoView.flipHorizontal);
        float[] m = new float[9];
        photoView.getImageMatrix().getValues(m);
        // Mirrored, then turned a quarter: the scale entries are gone, the skew ones carry the image.
        assertEquals(0f, m[Matrix.MSCALE_X], 1e-3f);
        assertTrue(m[Matrix.MSKEW_X] != 0f && m[Matrix.MSKEW_Y] != 0f);

        String packId = saveIntoNewPack(editor, "Holiday");
        assertNotNull(packId);
        assertEquals("Holiday", queryOne("SELECT name FROM whatsapp_pack_offline WHERE packId = ?", packId));
        String first = queryOne("SELECT s.path FROM whatsapp_sticker s JOIN pack_sticker_cross_ref r ON r.stickerId = s.stickerId WHERE r.packId = ?", packId);
        assertSticker(first, packId);

        // From the pack's own add tile the editor gets the pack id: the save goes straight into that pack.
        EditorStaticStickerActivity second = openEditor(EditorStaticStickerIntents.createIntent(app, packId, writePhoto(app, "second.png", Color.RED), null));
        second.findViewById(R.id.buttonRight).performClick();
        Intent again = waitForStarted();
        assertEquals(packId, again.getStringExtra("key_pack_id"));
        assertEquals("2", queryOne("SELECT count(*) FROM pack_sticker_cross_ref WHERE packId = ?", packId));

        // Editing a saved sticker (from the pack's sticker dialog) replaces its picture: same row, new file, old file gone.
        long stickerId = Long.parseLong(queryOne("SELECT stickerId FROM whatsapp_sticker WHERE path = ?", first));
        Intent edit = new Intent(app, EditorStaticStickerActivity.class).putExtra("key_pack_id", packId)
                .putExtra("KEY_EDIT_EXISTED_STICKER", new WhatsappSticker(0, first, stickerId));
        EditorStaticStickerActivity third = openEditor(edit);
        idle();
        third.findViewById(R.id.imgFlipVertical).performClick();
        third.findViewById(R.id.buttonRight).performClick();
        assertEquals(packId, waitForStarted().getStringExtra("key_pack_id"));
        String replaced = queryOne("SELECT path FROM whatsapp_sticker WHERE stickerId = ?", String.valueOf(stickerId));
        assertTrue(!first.equals(replaced) && !new File(first).exists());
        assertSticker(replaced, packId);
        assertEquals("2", queryOne("SELECT count(*) FROM pack_sticker_cross_ref WHERE packId = ?", packId));
    }

    /** Saves with no pack: the pack sheet opens; its first item creates a pack, named in the dialog. Returns the pack's id. */
    public static String saveIntoNewPack(EditorStaticStickerActivity editor, String name) {
        editor.findViewById(R.id.buttonRight).performClick();
        idle();
        RecyclerView packs = waitFor(() -> visibleDialog(editor) != null
                && visibleDialog(editor).requireView().findViewById(R.id.recyclerPack) != null
                && ((RecyclerView) visibleDialog(editor).requireView().findViewById(R.id.recyclerPack)).getChildCount() > 0)
                ? (RecyclerView) visibleDialog(editor).requireView().findViewById(R.id.recyclerPack) : null;
        packs.getChildAt(0).performClick();
        waitFor(() -> visibleDialog(editor) instanceof CreatePackDialogFragment);
        DialogFragment create = visibleDialog(editor);
        ((EditText) create.requireView().findViewById(R.id.editText)).setText(name);
        create.requireView().findViewById(R.id.buttonPositive).performClick();
        return waitForStarted().getStringExtra("key_pack_id");
    }

    /** Issue 35: a photo cut to a shape is saved clear where it was cut and still square; wide photos saved together are not squeezed. */
    @Test
    public void aCutPhotoIsSavedClearWhereCutAndWidePhotosKeepTheirProportions() throws Exception {
        EditorStaticStickerActivity editor = openEditor(EditorStaticStickerIntents.createIntent(app, "35", CropPhotoActivityTest.picture(app, 80, 80), null));
        Intent crop = CropPhotoActivityTest.startFromEditor(editor, 0);
        CropPhotoActivityTest.assertEditorLoads(editor, crop, CropPhotoActivityTest.cutToFirstShape(crop));
        editor.findViewById(R.id.buttonRight).performClick();
        waitForStarted();
        // The cut corner stays clear; the shape reaches as near the top as the left (a square, not squeezed into a band).
        Bitmap cut = saved("0");
        assertEquals(0, Color.alpha(cut.getPixel(0, 0)));
        assertEquals(0, Color.alpha(cut.getPixel(256, 16)) + Color.alpha(cut.getPixel(16, 256)));
        assertEquals(255, Color.alpha(cut.getPixel(256, 40)) & Color.alpha(cut.getPixel(40, 256)));

        // Two 300x200 photos saved together (the shown one from the editor, the other from its file): each fills the
        // width and two thirds of the height, centred, with clear bands above and below.
        openEditor(new Intent(app, EditorStaticStickerActivity.class).putExtra("key_pack_id", "35").putStringArrayListExtra("KEY_ADD_MULTI_IMAGES",
                new ArrayList<>(Arrays.asList(writePhoto(app, "wide.png", Color.RED), writePhoto(app, "wide2.png", Color.RED))))).findViewById(R.id.buttonRight).performClick();
        waitForStarted();
        for (Bitmap wide : new Bitmap[]{saved("0"), saved("1")}) {
            assertEquals(0, Color.alpha(wide.getPixel(256, 70)) + Color.alpha(wide.getPixel(256, 440)));
            assertEquals(255, Color.alpha(wide.getPixel(256, 100)) & Color.alpha(wide.getPixel(4, 256)) & Color.alpha(wide.getPixel(508, 256)));
        }
    }

    /** Of several photos, the one shown is saved on its own: it is marked done and the next one not done is shown. */
    @Test
    public void savingOneOfSeveralPhotosMovesToTheNextOne() throws Exception {
        EditorStaticStickerActivity editor = openEditor(new Intent(app, EditorStaticStickerActivity.class).putStringArrayListExtra("KEY_ADD_MULTI_IMAGES",
                new ArrayList<>(Arrays.asList(writePhoto(app, "one.png", Color.RED), writePhoto(app, "two.png", Color.BLUE)))));
        editor.findViewById(R.id.imageSaveMultiple).performClick();
        waitFor(() -> editor.imageAdapter.selectedPosition == 1);
        assertTrue(((Image) editor.imageAdapter.images.get(0)).isEdited());
    }

    /** Pack 35's sticker saved so many before the newest, as a 512x512 WebP. */
    Bitmap saved(String before) {
        String path = queryOne("SELECT s.path FROM whatsapp_sticker s JOIN pack_sticker_cross_ref r ON r.stickerId = s.stickerId WHERE r.packId = ? ORDER BY s.stickerId DESC LIMIT 1 OFFSET ?", "35", before);
        assertSticker(path, "35");
        return BitmapFactory.decodeFile(path);
    }

    static void assertSticker(String path, String packId) {
        assertNotNull(path);
        File file = new File(path);
        assertTrue(path, file.isFile());
        assertEquals(packId, file.getParentFile().getName());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        byte[] bytes;
        try {
            bytes = java.nio.file.Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        assertEquals("image/webp", options.outMimeType);
        assertEquals(512, options.outWidth);
        assertEquals(512, options.outHeight);
    }

    public static EditorStaticStickerActivity openEditor(Intent intent) {
        ActivityController<EditorStaticStickerActivity> controller = Robolectric.buildActivity(EditorStaticStickerActivity.class, intent).setup();
        EditorStaticStickerActivity editor = controller.get();
        PhotoEditImageView photoView = ((PhotoEditBinding) editor.binding).photoView;
        // The photo is decoded off the main thread.
        waitFor(() -> photoView.getDrawable() != null);
        return editor;
    }

    static DialogFragment visibleDialog(androidx.fragment.app.FragmentActivity activity) {
        DialogFragment found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            found = deepest(fragment, found);
        }
        return found;
    }

    private static DialogFragment deepest(Fragment fragment, DialogFragment found) {
        if (fragment instanceof DialogFragment && fragment.isAdded() && fragment.getView() != null) found = (DialogFragment) fragment;
        if (fragment.isAdded()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) found = deepest(child, found);
        }
        return found;
    }

    /** Reads the app's database file beside the app's own open connection. */
    String queryOne(String sql, String... args) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("sticker_maker.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The clock moves on too: the app's click listeners drop taps closer than 200 ms to the last (or to the clock's start). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper while the app's background work (image decode, database, file writes) goes on. */
    static boolean waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    static Intent waitForStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(PackUserDetailActivity.class.getName())) {
                    next[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }
}
