/*
 * Robolectric tests of ChoosePhotoActivity in paused looper mode, backed by a ContentProvider
 * registered under the media authority that serves rows from PHOTOS. setUp writes two small red
 * PNGs into public storage folders and lists them as rows. The tests open the photo grid, tap
 * cells with real touch events and check the intent started for EditorStaticStickerActivity; one
 * test instead rotates and checks which pack id the activity holds. waitFor alternates main-looper
 * runs with short real sleeps, because the grid fills only after its queries finish.
 */
package com.ixdatro.stickermaker.activity;

import static com.ixdatro.stickermaker.ScreenSteps.rotate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.application.MainApp;

import ui.binding.CustomHeaderBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Issue 18: with photos in the host's MediaStore, a photo, a choice of several and a text preset each open the editor. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChoosePhotoActivityTest {
    private MainApp app;
    /**
     * Each row is id, bucket id, bucket name and absolute path. The list is static, so the
     * provider instance that Robolectric creates reads the same list the test fills.
     */
    public static final List<String[]> PHOTOS = new ArrayList<>();

    /** The host's MediaStore images table: _id, bucket, path (newest first). */
    public static class MediaStoreImages extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Builds a cursor with exactly the requested columns; any column not handled below gets
         * the photo's path.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] photo : PHOTOS) {
                // When the selection mentions bucket_id, args[1] is the bucket to keep: args {x,
                // "12"} returns only the Pictures row. A query without that filter gets every row.
                if (selection != null && selection.contains("bucket_id") && !photo[1].equals(args[1])) continue;
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        // _id is parsed into a long; the other columns stay strings.
                        case "_id": row[i] = Long.parseLong(photo[0]); break;
                        case "bucket_id": row[i] = photo[1]; break;
                        case "bucket_display_name": row[i] = photo[2]; break;
                        default: row[i] = photo[3];
                    }
                }
                cursor.addRow(row);
            }
            // Rows come out in PHOTOS order, which setUp lists newest first.
            return cursor;
        }
        /**
         * Every uri reports image/png, and the write operations change nothing.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        app = (MainApp) RuntimeEnvironment.getApplication();
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
        // PHOTOS outlives each test, so it is emptied before refilling to keep an earlier test's
        // rows out.
        PHOTOS.clear();
        // Photo 1 (bucket 11, Camera) is listed first as the newest; photo 2 (bucket 12, Pictures)
        // comes second.
        PHOTOS.add(new String[]{"1", "11", "Camera", photo(Environment.DIRECTORY_DCIM + "/Camera", "IMG_2.png")});
        PHOTOS.add(new String[]{"2", "12", "Pictures", photo(Environment.DIRECTORY_PICTURES, "beach.png")});
        // Registers the provider under the media authority so the app's MediaStore queries reach
        // it.
        Robolectric.buildContentProvider(MediaStoreImages.class).create("media");
    }

    @Test
    public void aTappedPhotoOpensTheEditor() {
        ChoosePhotoActivity activity = Robolectric.buildActivity(ChoosePhotoActivity.class,
                new Intent(app, ChoosePhotoActivity.class).putExtra("key_pack_id", "pack-1").putExtra("key_max_images", 30)).setup().get();
        activity.findViewById(R.id.layoutPhoto).performClick();
        // The grid holds 3 items for 2 photos: position 0 is an extra item, and position 1 is the
        // first row, IMG_2.png. The wait also requires that holder to be bound.
        RecyclerView grid = waitFor(activity, () -> {
            RecyclerView r = activity.findViewById(R.id.recyclerAlbumImage);
            return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() == 3 && r.findViewHolderForAdapterPosition(1) != null;
        });
        // tap sends real down and up events instead of calling performClick.
        tap(grid.findViewHolderForAdapterPosition(1).itemView);
        // getNextStartedActivity removes and returns the next recorded intent, or null if nothing
        // was started.
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started", editor);
        assertEquals(EditorStaticStickerActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(PHOTOS.get(0)[3], editor.getStringExtra("KEY_ADD_SINGLE_IMAGE"));
        assertEquals("pack-1", editor.getStringExtra("key_pack_id"));
    }

    @Test
    public void aPackIdFromANewIntentIsKeptAfterRotation() throws Exception {
        ActivityController<ChoosePhotoActivity> controller = Robolectric.buildActivity(ChoosePhotoActivity.class,
                new Intent(app, ChoosePhotoActivity.class).putExtra("key_pack_id", "pack-1")).setup();
        // After starting with pack-1, the activity receives pack-2; rotate relaunches it with
        // whatever getIntent returns, and the relaunched activity must hold pack-2.
        controller.newIntent(new Intent(app, ChoosePhotoActivity.class).putExtra("key_pack_id", "pack-2"));
        rotate(controller);
        assertEquals("pack-2", controller.get().packId);
    }

    @Test
    public void severalPhotosInSelectModeOpenTheEditorTogether() {
        ChoosePhotoActivity activity = Robolectric.buildActivity(ChoosePhotoActivity.class,
                new Intent(app, ChoosePhotoActivity.class).putExtra("key_pack_id", "pack-1").putExtra("key_max_images", 30)).setup().get();
        activity.findViewById(R.id.layoutPhoto).performClick();
        waitFor(activity, () -> {
            RecyclerView r = activity.findViewById(R.id.recyclerAlbumImage);
            return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() == 3 && r.findViewHolderForAdapterPosition(2) != null;
        });
        // Switches the grid into select mode before any photo is tapped.
        activity.findViewById(R.id.textChosenImage).performClick();
        // The condition is already true, so this runs the looper once and hands back the album
        // grid.
        RecyclerView grid = waitFor(activity, () -> true);
        // Taps position 2, then 1, i.e. Pictures then Camera; the editor's list must follow this
        // tap order, not the grid order.
        tap(grid.findViewHolderForAdapterPosition(2).itemView);
        tap(grid.findViewHolderForAdapterPosition(1).itemView);
        // In select mode a tap only marks the photo and starts nothing.
        assertNull("a tap in select mode opened something", shadowOf(app).getNextStartedActivity());
        // The header's action button must be visible once photos are chosen; clicking it sends
        // them on.
        View next = ((CustomHeaderBinding) activity.binding).header.getBinding().actionButton;
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        // Runs the posted work so the editor's start gets recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started", editor);
        assertEquals(EditorStaticStickerActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(Arrays.asList(PHOTOS.get(1)[3], PHOTOS.get(0)[3]), editor.getStringArrayListExtra("KEY_ADD_MULTI_IMAGES"));
        assertEquals("pack-1", editor.getStringExtra("key_pack_id"));
    }

    @Test
    public void aTextPresetOpensTheEditor() {
        ChoosePhotoActivity activity = Robolectric.buildActivity(ChoosePhotoActivity.class,
                new Intent(app, ChoosePhotoActivity.class).putExtra("key_pack_id", "pack-1")).setup().get();
        // textSticker opens the preset list; this intent carries no key_max_images.
        activity.findViewById(R.id.textSticker).performClick();
        waitFor(activity, () -> {
            RecyclerView r = activity.findViewById(R.id.recyclerPreset);
            return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() > 0 && r.findViewHolderForAdapterPosition(0) != null;
        });
        RecyclerView presets = activity.findViewById(R.id.recyclerPreset);
        // The first preset is clicked directly, unlike the photo cells, which get tap.
        presets.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started", editor);
        assertEquals(EditorStaticStickerActivity.class.getName(), editor.getComponent().getClassName());
        // The chosen preset arrives as a Parcelable extra.
        assertNotNull(editor.getParcelableExtra("KEY_ADD_PRESET_TEXT"));
        assertEquals("pack-1", editor.getStringExtra("key_pack_id"));
    }

    /**
     * Writes an 8x8 red PNG into the public folder for dir, creating the folder if needed, and
     * returns the absolute path that becomes the row's path column.
     */
    static String photo(String dir, String name) throws Exception {
        File folder = Environment.getExternalStoragePublicDirectory(dir);
        folder.mkdirs();
        File file = new File(folder, name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    public static void tap(View view) {
        // Both events carry the down time t at point (1, 1) with no meta state; the up is timed 50
        // ms later, and running the looper then processes the click that the up produces.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (the MediaStore queries run on the IO dispatcher) until the condition holds. */
    static RecyclerView waitFor(ChoosePhotoActivity activity, BooleanSupplier condition) {
        // At most 250 rounds with 20 ms sleeps, so at least 5 s of real time before failing. It
        // always returns the album grid, so callers waiting on the preset list ignore the result.
        for (int i = 0; i < 250; i++) {
            // idle runs only tasks that are due; in paused mode the clock does not advance here.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return activity.findViewById(R.id.recyclerAlbumImage);
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        throw new AssertionError("the screen never got there");
    }
}
