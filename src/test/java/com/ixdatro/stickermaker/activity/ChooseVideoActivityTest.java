/*
 * Reuses ChooseGifActivityTest's MediaStore provider and MEDIA list to register a small video
 * file. The file's bytes are never decoded. Instead, Robolectric's ShadowMediaPlayer and
 * ShadowMediaMetadataRetriever are primed, keyed by the file's path, with a 200 ms duration and
 * three coloured frames. The test picks the video, accepts the trim and checks that the animated
 * editor receives a TRIM_ WebP whose frames keep those colours in order.
 */
package com.ixdatro.stickermaker.activity;

import static com.ixdatro.stickermaker.ScreenSteps.click;
import static com.ixdatro.stickermaker.ScreenSteps.waitWithClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.provider.MediaStore;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Issue 24: a video in the host's MediaStore is picked, trimmed and handed to the animated editor as a WebP of the frames the host gives. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChooseVideoActivityTest {
    private MainApp app;

    @Before
    public void setUp() {
        app = (MainApp) RuntimeEnvironment.getApplication();
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
        // The list is shared with ChooseGifActivityTest, so it is cleared before the provider is
        // registered under the "media" authority.
        ChooseGifActivityTest.MEDIA.clear();
        Robolectric.buildContentProvider(ChooseGifActivityTest.MediaStoreTable.class).create("media");
    }

    @Test
    public void aPickedVideoIsTrimmedIntoAnAnimatedSticker() throws Exception {
        File video = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "clip.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        String path = video.getAbsolutePath();
        ContentValues row = new ContentValues();
        row.put("_data", path);
        // Matches the 200 ms that the shadow player and retriever report below, so every source
        // agrees on the length.
        row.put("duration", 200L);
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        // What the host's decoders give for it: 0.2 s long, a red, green and blue frame at 0, 0.1 and 0.2 s.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(200, 0));
        // The duration goes in as a string because metadata values are returned as strings.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "200");
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < colours.length; i++) {
            Bitmap frame = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            frame.eraseColor(colours[i]);
            // Frame times are in microseconds: i * 100_000 places red, green and blue at 0, 0.1
            // and 0.2 s.
            ShadowMediaMetadataRetriever.addFrame(path, i * 100_000L, frame);
        }
        ChooseVideoActivity chooser = Robolectric.buildActivity(ChooseVideoActivity.class,
                new Intent(app, ChooseVideoActivity.class).putExtra("key_pack_id", "pack-2")).setup().get();
        // The grid starts with the camera tile; the video follows.
        RecyclerView.ViewHolder item = waitWithClock(() ->
                ((RecyclerView) chooser.findViewById(R.id.recyclerAlbumImage)).findViewHolderForAdapterPosition(1));
        click(item.itemView);
        Intent trim = shadowOf(app).getNextStartedActivity();
        assertEquals(TrimVideoActivity.class.getName(), trim.getComponent().getClassName());

        TrimVideoActivity trimmer = Robolectric.buildActivity(TrimVideoActivity.class, trim).setup().visible().get();
        // Accepts the trim range as shown when the screen opens.
        click(trimmer.findViewById(R.id.buttonRight));
        Intent editor = waitWithClock(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(EditorAnimatedStickerActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("pack-2", editor.getStringExtra("key_pack_id"));
        File webp = new File(editor.getStringExtra("key_add_video"));
        assertTrue(webp.getName(), webp.getName().matches("TRIM_\\d+\\.webp") && webp.exists());
        List<Bitmap> frames = ZenneVelPhotoActivityTest.frameImages(Files.readAllBytes(webp.toPath()));
        // Exactly one output frame is expected for each primed frame, three in all.
        assertEquals(colours.length, frames.size());
        for (int i = 0; i < frames.size(); i++) {
            // The primed frames are 64x64, so sampling at (256, 256) requires the output to be
            // scaled to at least 257 pixels on each side.
            int p = frames.get(i).getPixel(256, 256), c = colours[i];
            int off = Math.abs(Color.red(p) - Color.red(c)) + Math.abs(Color.green(p) - Color.green(c)) + Math.abs(Color.blue(p) - Color.blue(c));
            assertTrue("frame " + i + ": " + Integer.toHexString(p), off < 30);
        }
    }
}
