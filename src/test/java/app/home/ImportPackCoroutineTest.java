/*
 * Robolectric tests of importing a pack through Home's VIEW intent. The first test builds a
 * three-file pack through the app's repositories and zips it with the app's export. It then hands
 * the zip to a fresh HomeActivity and compares the imported pack's name and file bytes with the
 * source. The second test writes a zip cut off in the middle of an entry and expects the
 * unknown-error dialog. Suspend repository calls are driven from Java by runBlocking, and Room
 * reads go through offMain; both tests poll, alternating main-looper time with real sleeps, until
 * the result shows.
 */
package app.home;

import static com.ixdatro.stickermaker.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.activity.HomeActivity;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.screen.home.HomeViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.image.FileUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import sticker.PackZipExportKt;

/** A user pack exported as the app zips it, then opened with Home (a VIEW intent), comes back as a new pack with the same stickers. */
@RunWith(RobolectricTestRunner.class)
public class ImportPackCoroutineTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Marks Room's multi-instance invalidation service as unbindable, so opening the database
        // does not try to bind it.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
        // Grants both the newer media permission and the older storage permission, so whichever
        // one the app checks is already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void anExportedPackZipIsImportedBackAsANewPack() throws Exception {
        // A first Home supplies the view model whose repositories create the source pack; the test
        // uses it again later to read the copy.
        HomeViewModel model = Robolectric.buildActivity(HomeActivity.class).setup().get().createViewModel();
        // setPackAnimated is a suspend function: runBlocking passes the lambda the continuation as
        // its last argument, and the result, cast to String, is the new pack's id.
        String id = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> model.whatsappPackOfflineRepository.setPackAnimated("Cats", false, continuation));
        List<WhatsappSticker> stickers = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File file = new File(FileUtils.getWhatsappFolder(app, id), "IMG_" + i + ".webp");
            file.getParentFile().mkdirs();
            // Eight bytes: RIFF, then the index i, then 1, 2, 3. Each of the three files therefore
            // differs in its fifth byte, so the content comparison can tell them apart.
            Files.write(file.toPath(), new byte[] {'R', 'I', 'F', 'F', (byte) i, 1, 2, 3});
            stickers.add(new WhatsappSticker(file.getPath(), 0));
        }
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> model.whatsappStickerRepository.saveStickersToPack(id, stickers, continuation));
        // getPackById is a blocking Room query, so it runs off the main thread; its result is both
        // the export's input and the reference for the final comparison.
        PackWithStickers pack = offMain(() -> model.whatsappPackOfflineRepository.getPackById(id));
        File zip = PackZipExportKt.zipStickers(pack, app);

        // A second Home gets ACTION_VIEW on the zip's file URI; setClassName makes the intent
        // explicit, so Robolectric builds HomeActivity with it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(zip)).setClassName(app, HomeActivity.class.getName())).setup().get();
        Object imported = null;
        // At most 100 rounds of 100 ms looper time plus 100 ms of real sleep, so about 10 s of
        // real waiting; the loop stops as soon as the loading value is non-null.
        for (int step = 0; step < 100 && imported == null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Once set, the loading LiveData's value is the imported pack's id.
            imported = home.createViewModel().getLoadingLiveData().getValue();
            if (imported == null) Thread.sleep(100);
        }
        assertNotNull("the zip was not imported", imported);
        // The import must create a new pack rather than hand back the source id.
        assertNotEquals(id, imported);
        String newId = (String) imported;
        PackWithStickers copy = offMain(() -> model.whatsappPackOfflineRepository.getPackById(newId));
        assertEquals("Cats", copy.getPack().getName());
        assertEquals(3, copy.getStickers().size());
        // Compares the sorted name=bytes lists, so the check ignores sticker order and folders but
        // not file names or contents.
        assertEquals(contents(pack), contents(copy));
    }

    /** A zip cut off inside a sticker is not taken as imported: Home says the import failed. */
    @Test
    public void aPackZipCutOffInsideAStickerShowsAnError() throws Exception {
        // A hand-made zip: an empty entry named Cats_0, then a 50000-byte IMG_0.webp entry.
        File zip = new File(app.getCacheDir(), "cut.zip");
        byte[] data = new byte[50000];
        // Seed 1 gives the same bytes on every run. Random bytes hardly compress, so the entry's
        // data stays near 50000 bytes and a cut at 20000 falls inside it.
        new java.util.Random(1).nextBytes(data);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("Cats_0"));
            out.closeEntry();
            out.putNextEntry(new ZipEntry("IMG_0.webp"));
            out.write(data);
            out.closeEntry();
        }
        try (RandomAccessFile file = new RandomAccessFile(zip, "rw")) {
            // Truncating to 20000 bytes keeps the headers and part of the sticker's data, but
            // drops the rest of that data and the zip's central directory at the end.
            file.setLength(20000);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(zip)).setClassName(app, HomeActivity.class.getName())).setup().get();
        String error = app.getString(R.string.unknown_error_message);
        // Waits for the error dialog, whose message is the unknown-error text.
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView message = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
            // Returning the TextView ends the wait; null keeps polling the newest dialog until
            // waitFor's 10-second limit.
            return message != null && error.equals(message.getText().toString()) ? message : null;
        });
        // No pack id is published when the import fails.
        assertNull(home.createViewModel().getLoadingLiveData().getValue());
    }

    /** Each sticker's file name with its bytes, in name order. */
    private static List<String> contents(PackWithStickers pack) throws Exception {
        List<String> out = new ArrayList<>();
        for (WhatsappSticker sticker : pack.getStickers()) {
            File file = new File(sticker.getPath());
            // Arrays.toString gives decimal values, e.g. IMG_1.webp=[82, 73, 70, 70, 1, 1, 2, 3].
            out.add(file.getName() + "=" + java.util.Arrays.toString(Files.readAllBytes(file.toPath())));
        }
        // Sorting removes any dependence on the order in which the database returns stickers.
        java.util.Collections.sort(out);
        return out;
    }

    /** Room refuses queries on the main thread. */
    private static <T> T offMain(Callable<T> query) throws Exception {
        // Each call makes a new single-thread executor and blocks on get, so a query's exception
        // comes back wrapped in ExecutionException.
        return Executors.newSingleThreadExecutor().submit(query).get();
    }
}
