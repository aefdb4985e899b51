/*
 * Drives the app end to end under Robolectric with native graphics: solid-colour PNGs are written
 * to app storage and served through the MediaStore provider from ChoosePhotoActivityTest. The test
 * then walks home's create button, the type dialog, the multi-image chooser, the animated editor
 * and the pack sheet by clicking views and polling with waitFor. Robolectric only records each
 * started activity, so waitForStarted takes the intent from that queue and the test builds the
 * next activity from it. The result is checked in the app's SQLite database and by walking the
 * RIFF chunks of the saved WebP; frames and frameImages share that walk with other tests.
 */
package com.ixdatro.stickermaker.ui.screen.edit_animated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.ScreenSteps;
import com.ixdatro.stickermaker.activity.ChooseMultiImageActivity;
import com.ixdatro.stickermaker.activity.ChoosePhotoActivityTest;
import com.ixdatro.stickermaker.activity.HomeActivity;
import com.ixdatro.stickermaker.activity.PackUserDetailActivity;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.ui.screen.choose_type_create_new.ChooseTypeCreateDialogFragment;
import com.ixdatro.stickermaker.ui.screen.create_pack.CreatePackDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import album.ChooseImageAdapter;
import app.ui.glue.ChooseMultiImageIntent;
import ui.binding.BannerButtonBinding;
import ui.binding.ConstraintFiveBinding;
import ui.binding.PagerBinding;

/** Home's create -> several images tapped in the chooser -> the animated editor -> saved as an animated WebP into a new pack. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZenneVelPhotoActivityTest {
    /**
     * Set before each test and used for the files dir, the database path, and the shadow that
     * grants permissions and records started activities.
     */
    private MainApp app;

    @Before
    public void setUp() {
        app = (MainApp) RuntimeEnvironment.getApplication();
        // Robolectric then refuses binds to Room's multi-instance invalidation service, so the
        // app's database runs without that bound service.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
    }

    @Test
    public void threeImagesBecomeAnAnimatedWebpInANewPack() throws Exception {
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        ArrayList<String> paths = new ArrayList<>();
        // One 300 px PNG per colour goes in the files dir, and paths keeps them in red, green,
        // blue order, which the editor intent is later compared against.
        for (int i = 0; i < colors.length; i++) paths.add(writeImage("frame" + i + ".png", colors[i]));
        // The gallery lists green, blue, red (grid positions 1 to 3, after the camera tile); they are tapped red, green, blue.
        ChoosePhotoActivityTest.PHOTOS.clear();
        // Ids are the index plus one, so green, blue and red get ids 2, 3 and 1.
        for (int i : new int[]{1, 2, 0}) ChoosePhotoActivityTest.PHOTOS.add(new String[]{"" + (i + 1), "11", "Camera", paths.get(i)});
        // Registering under the media authority makes the chooser's MediaStore queries read
        // PHOTOS.
        Robolectric.buildContentProvider(ChoosePhotoActivityTest.MediaStoreImages.class).create("media");
        // Granted before home starts, so the chooser finds the permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ScreenSteps.click(((PagerBinding) home.binding).imgCreatePack);
        // The type dialog is added asynchronously, so the test polls for it before reading its
        // binding.
        waitFor(() -> ScreenSteps.find(home, ChooseTypeCreateDialogFragment.class) != null);
        ((ConstraintFiveBinding) ((ChooseTypeCreateDialogFragment) ScreenSteps.find(home, ChooseTypeCreateDialogFragment.class)).getBinding()).second.performClick();
        // The chooser is built from the intent home recorded, so it runs with the app's own
        // extras.
        ChooseMultiImageActivity chooser = Robolectric.buildActivity(ChooseMultiImageActivity.class, waitForStarted(ChooseMultiImageActivity.class.getName())).setup().get();
        waitFor(() -> {
            RecyclerView grid = chooser.findViewById(R.id.recyclerAlbumImage);
            // Position 3 is the last photo tile, so once its holder exists the camera tile and all
            // three photos are laid out.
            return grid != null && grid.findViewHolderForAdapterPosition(3) != null;
        });
        RecyclerView grid = chooser.findViewById(R.id.recyclerAlbumImage);
        // Tapping positions 3, 1, 2 picks red, green, blue, so the selection order matches paths.
        for (int position : new int[]{3, 1, 2}) ChoosePhotoActivityTest.tap(grid.findViewHolderForAdapterPosition(position).itemView);
        ScreenSteps.click(((BannerButtonBinding) chooser.binding).actionButton);
        Intent intent = waitForStarted(ZenneVelPhotoActivity.class.getName());
        // The editor gets the paths in tap order, not gallery order.
        assertEquals(paths, intent.getStringArrayListExtra("key_list_path"));
        ZenneVelPhotoActivity editor = Robolectric.buildActivity(ZenneVelPhotoActivity.class, intent).setup().get();
        // The editor is ready once it has loaded one frame per chosen image.
        waitFor(() -> editor.getColorPicker().getNumberOfFrames() == 3);

        editor.findViewById(R.id.buttonRight).performClick();
        // The sheet's first row is the one that leads to the create-pack dialog, as the next wait
        // shows.
        RecyclerView packs = waitForPackSheet(editor);
        packs.getChildAt(0).performClick();
        waitFor(() -> visibleDialog(editor) instanceof CreatePackDialogFragment);
        DialogFragment create = visibleDialog(editor);
        ((EditText) create.requireView().findViewById(R.id.editText)).setText("Loop");
        // Confirms the dialog, so the sticker is saved into a new pack named Loop.
        create.requireView().findViewById(R.id.buttonPositive).performClick();

        // The pack detail launch signals that saving has finished, and its intent carries the new
        // pack's id.
        Intent detail = waitForStarted(PackUserDetailActivity.class.getName());
        String packId = detail.getStringExtra("key_pack_id");
        assertNotNull(packId);
        // This reads sticker_maker.db directly, so it checks the stored row, not what the screen
        // shows.
        assertEquals("Loop", queryOne("SELECT name FROM whatsapp_pack_offline WHERE packId = ?", packId));
        // The sticker is reached through the pack–sticker cross reference, so this also proves the
        // link row exists.
        String path = queryOne("SELECT s.path FROM whatsapp_sticker s JOIN pack_sticker_cross_ref r ON r.stickerId = s.stickerId WHERE r.packId = ?", packId);
        assertNotNull(path);
        File file = new File(path);
        // The sticker file sits in a folder named after the pack id.
        assertEquals(packId, file.getParentFile().getName());
        // 500 × 1024 = 512,000 bytes at most.
        assertTrue(file.length() <= 500 * 1024);
        byte[] webp = Files.readAllBytes(file.toPath());
        List<int[]> frames = frames(webp);
        // One ANMF chunk is expected per chosen image.
        assertEquals(3, frames.size());
        for (int i = 0; i < 3; i++) {
            // 2500 ms spread over the three frames.
            assertEquals(833, frames.get(i)[0]);
            // 300 px images, centred unscaled (fit) on the 512 px canvas: the middle shows the image.
            int pixel = frames.get(i)[1];
            // Frame i is compared with colors[i], so frame order must follow tap order; the
            // tolerance of 8 per channel allows small colour drift from encoding.
            assertEquals(Color.red(colors[i]), Color.red(pixel), 8);
            assertEquals(Color.green(colors[i]), Color.green(pixel), 8);
            assertEquals(Color.blue(colors[i]), Color.blue(pixel), 8);
        }
    }

    @Test
    public void aPhotoRemovedFromTheChosenStripStaysInTheGrid() throws Exception {
        ChoosePhotoActivityTest.PHOTOS.clear();
        for (int i = 0; i < 2; i++) ChoosePhotoActivityTest.PHOTOS.add(new String[]{"" + (i + 1), "11", "Camera", writeImage("photo" + i + ".png", Color.RED)});
        Robolectric.buildContentProvider(ChoosePhotoActivityTest.MediaStoreImages.class).create("media");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Intent intent = ChooseMultiImageIntent.createChooseMultiImageIntent(ChooseMultiImageActivity.Companion, app, null, 30, 2);
        ChooseMultiImageActivity chooser = Robolectric.buildActivity(ChooseMultiImageActivity.class, intent).setup().get();
        waitFor(() -> {
            RecyclerView grid = chooser.findViewById(R.id.recyclerAlbumImage);
            return grid != null && grid.findViewHolderForAdapterPosition(2) != null;
        });
        RecyclerView grid = chooser.findViewById(R.id.recyclerAlbumImage);
        ChoosePhotoActivityTest.tap(grid.findViewHolderForAdapterPosition(1).itemView);
        RecyclerView chosen = chooser.findViewById(R.id.recyclerChosenImage);
        waitFor(() -> chosen.findViewHolderForAdapterPosition(0) != null);
        ((ChooseImageAdapter.ImageHolder) chosen.findViewHolderForAdapterPosition(0)).remove.performClick();
        waitFor(() -> chosen.getAdapter().getItemCount() == 0);
        // Camera tile and both photos: the removed one is only deselected.
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    /** Each ANMF chunk of the file: its duration and the middle pixel of its image (re-wrapped as a still WebP). */
    static List<int[]> frames(byte[] webp) {
        // Passing null for images keeps only each frame's duration and middle pixel.
        List<int[]> frames = new ArrayList<>();
        walk(webp, frames, null);
        return frames;
    }

    /** The image of each ANMF chunk of an animated WebP file. */
    public static List<Bitmap> frameImages(byte[] webp) {
        List<Bitmap> images = new ArrayList<>();
        // A throwaway list takes the frame records, which walk always fills.
        walk(webp, new ArrayList<>(), images);
        return images;
    }

    /**
     * Asserts the RIFF/WEBP header, checks the VP8X canvas width, and decodes each ANMF frame's
     * image; any failed assertion fails the calling test.
     */
    private static void walk(byte[] webp, List<int[]> frames, List<Bitmap> images) {
        // Little-endian order matches RIFF chunk size fields.
        ByteBuffer buffer = ByteBuffer.wrap(webp).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(webp, 0, 4));
        assertEquals("WEBP", new String(webp, 8, 4));
        // Offset 12 skips "RIFF", the 4-byte file size and "WEBP".
        int at = 12;
        // The walk stops when fewer than 8 bytes remain for a chunk header.
        while (at + 8 <= webp.length) {
            String type = new String(webp, at, 4);
            int size = buffer.getInt(at + 4);
            // VP8X payload bytes 4 to 6 hold the canvas width minus one, so 511 means a 512 px
            // wide canvas.
            if (type.equals("VP8X")) assertEquals(511, (webp[at + 12] & 0xff) | (webp[at + 13] & 0xff) << 8 | (webp[at + 14] & 0xff) << 16);
            if (type.equals("ANMF")) {
                int p = at + 8;
                // The ANMF payload opens with X, Y, width-1 and height-1 as 3-byte fields, so the
                // 3-byte duration starts at offset 12 and the frame's own chunks at 16.
                int duration = (webp[p + 12] & 0xff) | (webp[p + 13] & 0xff) << 8 | (webp[p + 14] & 0xff) << 16;
                int imageLength = size - 16;
                ByteBuffer still = ByteBuffer.allocate(12 + imageLength).order(ByteOrder.LITTLE_ENDIAN);
                // The frame's chunks get a minimal RIFF/WEBP header whose size counts "WEBP" plus
                // the data, so BitmapFactory can decode them as a still image; for example, 1000
                // data bytes give a size field of 1004 and a 1012-byte buffer.
                still.put("RIFF".getBytes()).putInt(4 + imageLength).put("WEBP".getBytes()).put(webp, p + 16, imageLength);
                Bitmap image = BitmapFactory.decodeByteArray(still.array(), 0, still.capacity());
                assertNotNull(image);
                // On a 512 × 512 frame this samples pixel (256, 256).
                frames.add(new int[]{duration, image.getPixel(image.getWidth() / 2, image.getHeight() / 2)});
                if (images != null) images.add(image);
            }
            // Chunks are padded to an even length, so a 15-byte payload advances 8 + 15 + 1 = 24
            // bytes.
            at += 8 + size + (size & 1);
        }
    }

    String writeImage(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The absolute path is what the gallery rows carry and what the editor intent must list.
        return file.getAbsolutePath();
    }

    public static RecyclerView waitForPackSheet(androidx.fragment.app.FragmentActivity activity) {
        // A one-element array lets the lambda hand back the list it found.
        RecyclerView[] found = new RecyclerView[1];
        waitFor(() -> {
            DialogFragment sheet = visibleDialog(activity);
            found[0] = sheet == null ? null : sheet.requireView().findViewById(R.id.recyclerPack);
            // Waiting for at least one row means getChildAt(0) has something to click.
            return found[0] != null && found[0].getChildCount() > 0;
        });
        return found[0];
    }

    public static DialogFragment visibleDialog(androidx.fragment.app.FragmentActivity activity) {
        DialogFragment found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The last matching fragment in the manager's list wins, so a dialog shown over the
            // sheet is returned instead of the sheet.
            if (fragment instanceof DialogFragment && fragment.isAdded() && fragment.getView() != null) found = (DialogFragment) fragment;
        }
        return found;
    }

    String queryOne(String sql, String arg) {
        // The database is opened read-only on each call, and both it and the cursor are closed on
        // return.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("sticker_maker.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, new String[]{arg})) {
            // Returns the first column of the first row, or null when nothing matches.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Runs the main looper (and its clock) while the app's background work goes on. */
    public static void waitFor(BooleanSupplier condition) {
        // The 20-second limit is wall-clock time, not looper time.
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            // Advancing the main looper's clock by 100 ms lets posted and delayed main-thread work
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            try {
                // The real sleep gives background threads time between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    Intent waitForStarted(String className) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent intent;
            // The started-activity queue is drained here, and non-matching intents are dropped, so
            // they can't be fetched later.
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                // Intents with no component are skipped.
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
