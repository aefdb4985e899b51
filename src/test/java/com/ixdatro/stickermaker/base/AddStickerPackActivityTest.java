/*
 * Runs the add-to-WhatsApp path under Robolectric against a fake com.whatsapp package that each
 * test installs first. A pack is built through HomeActivity's view model, and adding the selected
 * pack records a start-for-result request whose action and extras are checked. readAsWhatsapp then
 * queries the app's sticker provider through its metadata, sticker-list and asset URIs and returns
 * the listed paths, which must equal the repository's. A second test hands HomeActivity an OK
 * result for request 123 and expects the online download folder to be gone. installWhatsapp,
 * enableRequest and readAsWhatsapp are public static, and installWhatsapp is also called from
 * MyStickerFragmentTest.
 */
package com.ixdatro.stickermaker.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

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
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** A pack handed to WhatsApp: the enable intent with its extras, then the app's sticker provider read as WhatsApp reads it. */
@RunWith(RobolectricTestRunner.class)
public class AddStickerPackActivityTest {
    /**
     * Every content URI built here and the expected sticker_pack_authority extra come from this
     * value, so it has to match the provider's registered authority.
     */
    private static final String AUTHORITY = "com.ixdatro.stickermaker.stickercontentprovider";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Without this, Robolectric would try to bind Room's multi-instance invalidation service
        // and get no binder back.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
        installWhatsapp(app);
    }

    /**
     * Registers a bare PackageInfo for com.whatsapp with the shadow package manager, so code that
     * looks up the package finds it installed. No activities are declared.
     */
    public static void installWhatsapp(Application app) {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        whatsapp.applicationInfo = new ApplicationInfo();
        whatsapp.applicationInfo.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
    }

    @Test
    public void offersThePackToWhatsappAndTheProviderServesIt() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeViewModel model = home.createViewModel();
        // The private pack (made with two filler stickers) and one sticker saved into it the way the app adds one.
        PackWithStickers made = (PackWithStickers) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> model.loadPack(false, continuation));
        // The new sticker row is attached to this pack id through insertSticker below.
        String identifier = made.getPack().getPackId();
        // The first filler sticker's file supplies real image bytes, and the copy in the same
        // folder gives the inserted sticker a file the provider can open.
        File filler = new File(((PackWithStickers) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> model.whatsappPackOfflineRepository.getPack(false, continuation))).getStickers().get(0).getPath());
        File own = new File(filler.getParentFile(), "IMG_1.webp");
        // Files.copy with no options throws if IMG_1.webp already exists.
        Files.copy(filler.toPath(), own.toPath());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> model.whatsappStickerRepository.insertSticker(new WhatsappSticker(own.getPath(), 0), identifier, continuation));
        PackWithStickers pack = (PackWithStickers) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> model.whatsappPackOfflineRepository.getPack(false, continuation));
        List<String> paths = new ArrayList<>();
        for (WhatsappSticker sticker : pack.getStickers()) paths.add(sticker.getPath());
        // This is two filler stickers plus the inserted one. The order of paths is the order
        // readAsWhatsapp's result must match.
        assertEquals(3, paths.size());

        // My packs' "add to WhatsApp" on this pack.
        model.setSelectedPack(pack);
        model.addSelectedPackToWhatsapp();
        // Only the request with code 123 is taken, because Home may also start a
        // notification-permission request first.
        Intent enable = enableRequest(home);
        String id = pack.getPack().getPackId();
        assertEquals(id, enable.getStringExtra("sticker_pack_id"));
        assertEquals(AUTHORITY, enable.getStringExtra("sticker_pack_authority"));
        assertEquals(pack.getPack().getName(), enable.getStringExtra("sticker_pack_name"));
        // The list comparison is order-sensitive, so the provider must list stickers in the
        // repository's order.
        assertEquals(paths, readAsWhatsapp(app.getContentResolver(), id));
    }

    /** The enable request the screen sent WhatsApp (request 123; Home also asks for the notification permission). */
    public static Intent enableRequest(Activity screen) throws InterruptedException {
        ShadowActivity.IntentForResult request = null;
        // There are at most 100 rounds. Each advances the main looper by 100 ms and sleeps 100 ms
        // of real time when nothing has matched, so work on other threads gets time to finish. The
        // worst case is about 10 s of real waiting before assertNotNull fails.
        for (int step = 0; step < 100 && request == null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            request = shadowOf(screen).getNextStartedActivityForResult();
            // getNextStartedActivityForResult consumes each request, so a non-123 request is
            // dropped and the next round looks at the following one.
            if (request != null && request.requestCode != 123) request = null;
            if (request == null) Thread.sleep(100);
        }
        assertNotNull("nothing was offered to WhatsApp", request);
        // If the request wraps the enable intent in EXTRA_INTENT, it is unwrapped here. Otherwise
        // the request itself must carry the enable action.
        Intent enable = request.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (enable == null) enable = request.intent;
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", enable.getAction());
        return enable;
    }

    /** WhatsApp's side: the pack's metadata, its sticker list and each file and the tray opened; returns the listed paths. */
    public static List<String> readAsWhatsapp(ContentResolver resolver, String id) throws Exception {
        try (Cursor metadata = resolver.query(Uri.parse("content://" + AUTHORITY + "/metadata/" + id), null, null, null, null)) {
            // moveToFirst returns false when the provider has no row for this id, which fails the
            // test.
            assertTrue(metadata.moveToFirst());
            assertEquals(id, metadata.getString(metadata.getColumnIndexOrThrow("sticker_pack_identifier")));
            assertEquals("tray_image.png", metadata.getString(metadata.getColumnIndexOrThrow("sticker_pack_icon")));
        }
        List<String> files = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        // There is one row per sticker, read in cursor order, and that order becomes the returned
        // list.
        try (Cursor stickers = resolver.query(Uri.parse("content://" + AUTHORITY + "/stickers/" + id), null, null, null, null)) {
            while (stickers.moveToNext()) {
                files.add(stickers.getString(stickers.getColumnIndexOrThrow("sticker_file_name")));
                // The emoji column carries the sticker's path.
                paths.add(stickers.getString(stickers.getColumnIndexOrThrow("sticker_emoji")));
            }
        }
        // The tray icon named in the metadata is opened after the sticker files, so it must be
        // servable too.
        files.add("tray_image.png");
        for (String file : files) {
            // As WhatsApp builds it: the file name appended as one segment.
            Uri asset = Uri.parse("content://" + AUTHORITY + "/stickers_asset/" + id).buildUpon().appendPath(file).build();
            // If the provider cannot serve the asset, openFileDescriptor throws and the test fails
            // with that exception.
            ParcelFileDescriptor descriptor = resolver.openFileDescriptor(asset, "r");
            // Read and closed through the descriptor's stream (Robolectric's own close needs java.io opened to it).
            try (FileInputStream in = new FileInputStream(descriptor.getFileDescriptor())) {
                // This checks only that at least one byte is readable, not the image's content.
                assertTrue(file, in.read(new byte[16]) > 0);
            }
        }
        return paths;
    }

    @Test
    public void whatsappsReplyDropsTheDownloadFolder() throws Exception {
        // (The rating that WhatsApp's acceptance may ask for: RateResultHandlerTest.)
        File online = app.getExternalFilesDir("whatsapp_online");
        // The file sits in a subfolder, so the assertion below needs the whole whatsapp_online
        // tree removed, not just the file.
        File download = new File(online, "cats/IMG_1.webp");
        download.getParentFile().mkdirs();
        Files.write(download.toPath(), new byte[] {1, 2, 3});
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // The arguments are request code 123 and RESULT_OK with no data intent, the same code
        // enableRequest waits for.
        home.onActivityResult(123, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertFalse(online.exists());
    }
}
