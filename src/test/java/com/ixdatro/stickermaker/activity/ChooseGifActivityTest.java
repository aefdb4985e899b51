/*
 * Serves a fake MediaStore from a content provider under the "media" authority, backed by the
 * static MEDIA list. Inserts append to MEDIA and queries read from it, and setUp clears it because
 * ChooseVideoActivityTest shares it. The test copies a three-frame GIF from test resources into
 * the public Pictures folder and registers it through the resolver. It then walks the chooser, the
 * trim screen and the hand-off to the animated editor. Last, it decodes the produced WebP and
 * compares one pixel per frame with the expected colour.
 */
package com.ixdatro.stickermaker.activity;

import static com.ixdatro.stickermaker.ScreenSteps.click;
import static com.ixdatro.stickermaker.ScreenSteps.waitWithClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelPhotoActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/** Issue 24: a GIF in the host's MediaStore is picked, trimmed and handed to the animated editor as a WebP of its frames. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChooseGifActivityTest {
    /** The host's MediaStore: each row inserted through the content resolver (table uri, _data, duration), _id its place. */
    static final List<Object[]> MEDIA = new ArrayList<>();
    private MainApp app;

    /**
     * Registered in setUp, so MediaStore content uris resolved by the app reach this class instead
     * of the platform store.
     */
    public static class MediaStoreTable extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores selection, args and sort order. Each MEDIA row whose stored table uri equals the
         * queried uri comes back, in insert order, with only the requested columns.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Ids start at 1 so each row's _id matches the id that insert returned for it: the
            // first insert yields uri/1 and is read back as _id 1.
            for (int id = 1; id <= MEDIA.size(); id++) {
                Object[] media = MEDIA.get(id - 1);
                if (!uri.equals(media[0])) continue;
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case "_id": row[i] = id; break;
                        case "duration": row[i] = media[2]; break;
                        // Every row reports the same bucket, so all media fall into a single
                        // album.
                        case "bucket_id": row[i] = "1"; break;
                        case "bucket_display_name": row[i] = "Pictures"; break;
                        // Any other column, such as _data, gets the stored file path. For example,
                        // a projection of {"_id", "_data"} gives the first row {1, its path}.
                        default: row[i] = media[1];
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            // getAsLong yields null when no duration was put, as for the GIF row, so the duration
            // column then reads as null.
            MEDIA.add(new Object[]{uri, values.getAsString("_data"), values.getAsLong("duration")});
            return ContentUris.withAppendedId(uri, MEDIA.size());
        }
        /**
         * Delete and update change nothing and report zero rows.
         */
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() {
        app = (MainApp) RuntimeEnvironment.getApplication();
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
        // MEDIA is static, so rows from an earlier test would otherwise still answer queries.
        MEDIA.clear();
        Robolectric.buildContentProvider(MediaStoreTable.class).create("media");
    }

    @Test
    public void aPickedGifIsTrimmedIntoAnAnimatedSticker() throws Exception {
        // 16x16, three frames of 0.5 s: red, green, blue.
        File gif = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "party.gif");
        // The public Pictures directory may not exist in the sandbox, and Files.copy would fail
        // without it.
        gif.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/gif/three_colours.gif")) {
            Files.copy(in, gif.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        ContentValues row = new ContentValues();
        row.put("_data", gif.getAbsolutePath());
        // Goes through MediaStoreTable.insert and becomes row 1 of the images table.
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        ChooseGifActivity chooser = Robolectric.buildActivity(ChooseGifActivity.class,
                new Intent(app, ChooseGifActivity.class).putExtra("key_pack_id", "pack-1")).setup().get();
        // The GIF is the only row, so its tile sits at position 0. Its holder appears only once
        // the album has loaded and been laid out.
        RecyclerView.ViewHolder item = waitWithClock(() ->
                ((RecyclerView) chooser.findViewById(R.id.recyclerAlbumImage)).findViewHolderForAdapterPosition(0));
        click(item.itemView);
        Intent trim = shadowOf(app).getNextStartedActivity();
        assertEquals(TrimGifActivity.class.getName(), trim.getComponent().getClassName());

        ActivityController<TrimGifActivity> trimming = Robolectric.buildActivity(TrimGifActivity.class, trim).setup().visible();
        TrimGifActivity trimmer = trimming.get();
        // Three frames of 0.5 s each give 1.5 s.
        assertEquals("1.5", ((TextView) trimmer.findViewById(R.id.textTrimDuration)).getText().toString());
        click(trimmer.findViewById(R.id.buttonRight));
        Intent editor = waitWithClock(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(EditorAnimatedStickerActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("pack-1", editor.getStringExtra("key_pack_id"));
        File webp = new File(editor.getStringExtra("key_add_video"));
        // The file name must be TRIM_ followed by digits and the extension webp.
        assertTrue(webp.getName(), webp.getName().matches("TRIM_\\d+\\.webp") && webp.exists());
        // Frames every 0.5 s from 0 to 1.5 s (the last one shows the GIF's last frame again), in the GIF's colours.
        List<Bitmap> frames = ZenneVelPhotoActivityTest.frameImages(Files.readAllBytes(webp.toPath()));
        // Frames are taken at 0, 0.5, 1.0 and 1.5 s, so four colours are expected, with blue
        // twice.
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE, Color.BLUE};
        assertEquals(colours.length, frames.size());
        for (int i = 0; i < frames.size(); i++) {
            // Sampling at (256, 256) requires the encoded frames to be at least 257 pixels on each
            // side, larger than the 16x16 GIF.
            int p = frames.get(i).getPixel(256, 256), c = colours[i];
            // Sums the absolute channel differences. For example, red against a pixel of (250, 4,
            // 3) gives 5 + 4 + 3 = 12, inside the limit of 30 that allows for lossy encoding.
            int off = Math.abs(Color.red(p) - Color.red(c)) + Math.abs(Color.green(p) - Color.green(c)) + Math.abs(Color.blue(p) - Color.blue(c));
            assertTrue("frame " + i + ": " + Integer.toHexString(p), off < 30);
        }
        trimming.destroy();
    }
}
