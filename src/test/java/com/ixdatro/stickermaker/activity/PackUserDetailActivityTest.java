/*
 * Robolectric tests drive the user's pack detail screen against the app's own Room database, which
 * setUp seeds with the pack "pack-cats" and three sticker files. Each test opens the activity
 * through open(), which waits until the view model holds the loaded pack. Tests then click
 * bindings, popup menu items and dialog buttons, and use waitFor to poll until the expected
 * started intent, fragment, dialog or stored value shows up. storedName reads the pack back
 * through the offline repository and paths reads it from the view model, so assertions check saved
 * data as well as views. layout gives a RecyclerView a fixed size so its view holders exist before
 * they are clicked.
 */
package com.ixdatro.stickermaker.activity;

import static com.ixdatro.stickermaker.ScreenSteps.click;
import static com.ixdatro.stickermaker.ScreenSteps.find;
import static com.ixdatro.stickermaker.ScreenSteps.idle;
import static com.ixdatro.stickermaker.ScreenSteps.rotate;
import static com.ixdatro.stickermaker.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.application.SingletonComponentImpl;
import com.ixdatro.stickermaker.data.db.AppDatabase;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.custom_view.WhatsappActionButtonLarge;
import com.ixdatro.stickermaker.ui.fragment.dialog_fragment.DetailStickerUserDialogFragment;
import com.ixdatro.stickermaker.ui.screen.create_pack.CreatePackDialogFragment;
import com.ixdatro.stickermaker.ui.screen.pack_edit.PackEditFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import adgs.AdGsManager;
import app.di.DatabaseModule;
import app.sticker.repository.WhatsappOfflineRepositoryImpl;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import stickerdao.StickerDaoFunctions;
import app.packedit.StickerAdapter;
import app.packedit.StickerDragCallback;
import ui.binding.EditTextBinding;
import ui.binding.RecyclerTextBinding;
import ui.binding.ShareOptionsBinding;
import ui.binding.WhatsappActionBinding;

/** A pack of the user's: rename, share as a zip, a sticker's share (none for an animated pack), and the edit screen's delete and reorder. */
@RunWith(RobolectricTestRunner.class)
public class PackUserDetailActivityTest {
    private MainApp app;
    private AppDatabase database;
    /**
     * Id of the pack seeded in setUp, sent as key_pack_id by open() and read back by storedName,
     * so the rename and delete tests check this pack.
     */
    private final String packId = "pack-cats";
    /**
     * The three sticker files in seeded order; tests overwrite the first one and compare stored
     * paths against these.
     */
    private final List<File> files = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = (MainApp) RuntimeEnvironment.getApplication();
        // Room's multi-instance invalidation service is marked unbindable so the database's bind
        // attempt fails at once under Robolectric.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
        // FileProvider keeps each authority's roots in a static cache, but each test has a new data folder.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it is read by reflection with null as the instance;
        // once it is emptied, the provider builds its roots again from this test's folder.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // The module is used here to get the history and draft DAOs for the shared database.
        DatabaseModule module = new DatabaseModule();
        // The app's own database (one Room instance, as the app's screens use).
        database = (AppDatabase) ((SingletonComponentImpl) app.generatedComponent()).provideAppDatabaseProvider.get();
        // The third argument is false for this pack; the animated pack in the sticker-share test
        // passes true.
        WhatsappPackLocal pack = new WhatsappPackLocal(packId, "Cats", false, 0, false, false);
        List<WhatsappSticker> stickers = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File file = new File(app.getFilesDir(), "sticker" + i + ".webp");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Each file is five bytes whose last byte is the index, so no two files match; the
                // sticker-share test later overwrites file 0 with a real PNG.
                out.write(new byte[] {'R', 'I', 'F', 'F', (byte) i});
            }
            files.add(file);
            // Sticker i points at file i, so the seeded order is sticker0, sticker1, sticker2,
            // which the zip and reorder tests rely on.
            stickers.add(new WhatsappSticker(i, file.getPath(), 0L));
        }
        // runBlocking on the IO dispatcher makes each insert finish before setUp returns; the pack
        // row goes in first, then the stickers under its id.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> module.provideHistoryDao(database).insertPack(pack, continuation));
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) ->
                StickerDaoFunctions.addStickers(module.provideDraftDao(database), packId, stickers, continuation));
    }

    @Test
    public void shareSendsAZipOfThePackStickers() throws Exception {
        PackUserDetailActivity detail = open();
        // imageFour opens the share confirmation dialog read on the next lines.
        click(((WhatsappActionBinding) detail.binding).imageFour);
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.buttonPositive).performClick();
        // waitFor keeps polling until a started activity is recorded.
        Intent send = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/zip", send.getType());
        List<String> entries = new ArrayList<>();
        // Read through the app's FileProvider; the stream is left open: closing a provider stream under
        // Robolectric reaches into java.io internals the JDK's modules keep closed.
        ZipInputStream zip = new ZipInputStream(app.getContentResolver().openInputStream((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)));
        for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) entries.add(entry.getName());
        // The first entry is named from the pack name Cats, then come the stickers' file names in
        // their seeded order.
        assertEquals(List.of("Cats_0", "sticker0.webp", "sticker1.webp", "sticker2.webp"), entries);
    }

    @Test
    public void stickerShareSendsASavedImageAndAnAnimatedPackHidesShareAndDownload() throws Exception {
        try (FileOutputStream out = new FileOutputStream(files.get(0))) {
            // A decodable 40 by 30 PNG replaces the first sticker's bytes, so the shared image can
            // be decoded and its width checked as 40.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DetailStickerUserDialogFragment dialog = openSticker(packId);
        click(((ShareOptionsBinding) dialog.getBinding()).btnShare);
        // The started intent wraps the SEND intent in EXTRA_INTENT, so the SEND intent is taken
        // from that extra.
        Intent send = waitFor(() -> shadowOf(app).getNextStartedActivity()).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority shows that the URI is served by the app's FileProvider.
        assertEquals("com.ixdatro.stickermaker.provider", uri.getAuthority());
        // The saved PNG copy, not the sticker's own file.
        assertTrue(uri.getPath().endsWith(".png"));
        Bitmap sent = BitmapFactory.decodeStream(app.getContentResolver().openInputStream(uri));
        assertEquals(40, sent.getWidth());

        DatabaseModule module = new DatabaseModule();
        // A second pack with the third flag true, holding one sticker that reuses file 1.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> module.provideHistoryDao(database).insertPack(new WhatsappPackLocal("pack-loop", "Loop", true, 0, false, false), continuation));
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) ->
                StickerDaoFunctions.addStickers(module.provideDraftDao(database), "pack-loop", List.of(new WhatsappSticker(9, files.get(1).getPath(), 0L)), continuation));
        ShareOptionsBinding animated = (ShareOptionsBinding) openSticker("pack-loop").getBinding();
        // assertNotEquals against VISIBLE accepts both GONE and INVISIBLE.
        assertNotEquals(View.VISIBLE, animated.btnShare.getVisibility());
        assertNotEquals(View.VISIBLE, animated.btnDownload.getVisibility());
    }

    private DetailStickerUserDialogFragment openSticker(String packId) {
        PackUserDetailActivity detail = open(packId);
        RecyclerView grid = ((WhatsappActionBinding) detail.binding).recyclerView;
        // Without a measure and layout pass the grid has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        layout(grid);
        // Position 0 is the add tile; the pack's first sticker follows.
        click(grid.findViewHolderForAdapterPosition(1).itemView);
        return (DetailStickerUserDialogFragment) waitFor(() -> find(detail, DetailStickerUserDialogFragment.class));
    }

    @Test
    public void renameShowsAndSavesTheNewName() {
        PackUserDetailActivity detail = open();
        // The menu is shown before performItemClick; item 0 is rename here and item 1 is delete in
        // the delete test.
        detail.popupMenu.show();
        detail.popupMenu.performItemClick(0);
        idle();
        CreatePackDialogFragment dialog = (CreatePackDialogFragment) waitFor(() -> find(detail, CreatePackDialogFragment.class));
        // The rename dialog receives the current name under KEY_OLD_NAME.
        assertEquals("Cats", dialog.requireArguments().getString("KEY_OLD_NAME"));
        EditTextBinding form = (EditTextBinding) dialog.getBinding();
        form.editText.setText("Dogs");
        // textTwo confirms the rename.
        click(form.textTwo);
        // The lambda returns null until the stored name is Dogs, which keeps waitFor polling; the
        // next line waits for the title in the same way.
        waitFor(() -> "Dogs".equals(storedName()) ? true : null);
        waitFor(() -> "Dogs".equals(((WhatsappActionBinding) detail.binding).titleText.getText().toString()) ? true : null);
    }

    @Test
    public void aPackOpenedThroughANewIntentIsStillShownAfterRotation() throws Exception {
        // A second pack whose name Dogs differs from the first pack's, so the title shows which
        // pack is displayed.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> new DatabaseModule().provideHistoryDao(database).insertPack(new WhatsappPackLocal("pack-dogs", "Dogs", false, 0, false, false), continuation));
        ActivityController<PackUserDetailActivity> controller = Robolectric.buildActivity(PackUserDetailActivity.class,
                new Intent(app, PackUserDetailActivity.class).putExtra("key_pack_id", packId)).setup();
        // newIntent delivers the second pack's id to the running activity, and rotate then
        // recreates it; the title must show Dogs, the pack from the new intent.
        controller.newIntent(new Intent(app, PackUserDetailActivity.class).putExtra("key_pack_id", "pack-dogs"));
        rotate(controller);
        waitFor(() -> "Dogs".equals(((WhatsappActionBinding) controller.get().binding).titleText.getText().toString()) ? true : null);
    }

    @Test
    public void menuDeleteRemovesThePackAndGoesHome() {
        PackUserDetailActivity detail = open();
        detail.popupMenu.show();
        detail.popupMenu.performItemClick(1);
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
        // Each poll consumes one started intent and skips any whose target is not HomeActivity.
        waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(HomeActivity.class.getName()) ? next : null;
        });
        // A null name means getPackById no longer finds the pack.
        assertEquals(null, storedName());
    }

    @Test
    public void addToWhatsappShowsItsLabelAndGoesThroughTheAdCheck() {
        PackUserDetailActivity detail = open();
        WhatsappActionButtonLarge button = ((WhatsappActionBinding) detail.binding).actionButton;
        assertEquals(app.getString(R.string.action_add_to_whatsapp_label), button.binding.labelText.getText().toString());
        // Clearing the map means the check below sees only loading states added by this click.
        AdGsManager.instance.loadingStates.clear();
        click(button.binding.contentLayout);
        idle();
        // A free user's add asks for the interstitial first; with no WhatsApp installed the app then says so.
        assertNotNull(waitFor(() -> AdGsManager.instance.loadingStates.isEmpty() ? null : true));
        assertNotNull(waitFor(() -> ShadowDialog.getLatestDialog()));
    }

    @Test
    public void addTileOpensThePhotoChooserWithTheRoomLeft() {
        PackUserDetailActivity detail = open();
        RecyclerView grid = ((WhatsappActionBinding) detail.binding).recyclerView;
        // Four items: the add tile at position 0 plus the three seeded stickers.
        waitFor(() -> detail.stickerAdapter.getItemCount() == 4 ? true : null);
        layout(grid);
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        Intent choose = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(ChoosePhotoActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals(packId, choose.getStringExtra("key_pack_id"));
        // The test expects 27 as the room left for a pack holding three stickers.
        assertEquals(27, choose.getIntExtra("key_max_images", 0));
    }

    @Test
    public void editScreenSavesTheNewOrderWithoutTheDeletedSticker() {
        PackUserDetailActivity detail = open();
        click(((WhatsappActionBinding) detail.binding).imageTwo);
        PackEditFragment edit = (PackEditFragment) waitFor(() -> find(detail, PackEditFragment.class));
        StickerAdapter adapter = edit.getStickerAdapter();
        // The edit list holds only the three stickers, with no add tile.
        waitFor(() -> adapter.getItems().size() == 3 ? true : null);
        RecyclerView grid = ((RecyclerTextBinding) edit.getBinding()).recyclerView;
        layout(grid);
        // A drag of the first sticker to the end, through the screen's drag callback.
        StickerDragCallback drag = new StickerDragCallback(adapter);
        // onMove followed by clearView is the pair of callbacks that a drag from position 0 to 2
        // and its release produce.
        drag.onMove(grid, grid.findViewHolderForAdapterPosition(0), grid.findViewHolderForAdapterPosition(2));
        drag.clearView(grid, grid.findViewHolderForAdapterPosition(2));
        idle();
        // A new layout pass updates the view holders to the new order before positions are looked
        // up.
        layout(grid);
        // Order is now sticker1, sticker2, sticker0: select sticker2 and delete it.
        click(grid.findViewHolderForAdapterPosition(1).itemView);
        click(((RecyclerTextBinding) edit.getBinding()).imageDelete);
        idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirmed delete must finish before imageSave is clicked.
        idle();
        click(((RecyclerTextBinding) edit.getBinding()).imageSave);
        // After sticker2 is deleted from sticker1, sticker2, sticker0, the saved order is sticker1
        // then sticker0, read from the view model.
        waitFor(() -> paths(detail).equals(List.of(files.get(1).getPath(), files.get(0).getPath())) ? true : null);
    }

    /**
     * Collects sticker paths in the order of the view model's current packWithStickers value; the
     * value must not be null.
     */
    private static List<String> paths(PackUserDetailActivity detail) {
        List<String> paths = new ArrayList<>();
        PackWithStickers pack = detail.createViewModel().packWithStickers.getValue();
        for (Object sticker : pack.getStickers()) paths.add(((WhatsappSticker) sticker).getPath());
        return paths;
    }

    private static void layout(RecyclerView grid) {
        // Exact specs of 900 by 2000 let the grid measure and place its children without a window.
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 2000);
    }

    /**
     * Reads the seeded pack by id through a new repository over the shared DAO, blocking on IO;
     * returns null once the pack is gone.
     */
    private String storedName() {
        try {
            PackWithStickers pack = (PackWithStickers) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) ->
                    new WhatsappOfflineRepositoryImpl(database.getPackStickerCrossRefDao(), Dispatchers.getIO()).getPackById(packId));
            return pack == null ? null : pack.getPack().getName();
        } catch (InterruptedException e) {
            // The checked exception is wrapped so that callers such as the waitFor lambdas need
            // not declare it.
            throw new AssertionError(e);
        }
    }

    private PackUserDetailActivity open() {
        return open(packId);
    }

    private PackUserDetailActivity open(String packId) {
        Intent intent = new Intent(app, PackUserDetailActivity.class).putExtra("key_pack_id", packId);
        PackUserDetailActivity detail = Robolectric.buildActivity(PackUserDetailActivity.class, intent).setup().get();
        // The activity is returned only after the view model's LiveData holds a pack, so tests
        // start with the pack loaded.
        waitFor(() -> detail.createViewModel().packWithStickers != null && detail.createViewModel().packWithStickers.getValue() != null ? true : null);
        return detail;
    }
}
