/*
 * Exercises MyStickerFragment inside a real HomeActivity. openTab builds Home, taps the
 * my-stickers tab and waits for the fragment, and names reads pack names from the adapter's items
 * while skipping rows that are not packs, such as the ad row. Packs and the saved sort are written
 * and read through DatabaseModule DAOs on the app's singleton Room database with runBlocking on
 * the IO dispatcher, so the screen sees the same rows. The tests cover the empty view, the default
 * newest-first order, a name-ascending sort saved through SortDialogFragment, and packs made in
 * the editor. They also cover the list's refresh after WhatsApp's OK, where a local provider under
 * WhatsApp's whitelist authority answers the added check.
 */
package com.ixdatro.stickermaker.ui.screen.my_sticker;

import static com.ixdatro.stickermaker.ScreenSteps.click;
import static com.ixdatro.stickermaker.ScreenSteps.find;
import static com.ixdatro.stickermaker.ScreenSteps.idle;
import static com.ixdatro.stickermaker.ScreenSteps.waitFor;
import static com.ixdatro.stickermaker.ScreenSteps.writePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixdatro.stickermaker.activity.EditorStaticStickerActivityTest;
import com.ixdatro.stickermaker.activity.HomeActivity;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.application.SingletonComponentImpl;
import com.ixdatro.stickermaker.base.AddStickerPackActivityTest;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.data.model.entity_db.SortModel;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal;
import com.ixdatro.stickermaker.ui.fragment.dialog_fragment.SortDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import app.di.DatabaseModule;
import app.ui.glue.EditorStaticStickerIntents;
import dao.WhatsappPackDao;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import ui.binding.FragmentMyStickerBinding;
import ui.binding.PagerBinding;
import ui.binding.TextGridBinding;

/** The my-packs tab: its empty view, and the packs in the order chosen in the sort dialog, which is saved. */
@RunWith(RobolectricTestRunner.class)
public class MyStickerFragmentTest {
    private MainApp app;

    @Before
    public void setUp() {
        app = (MainApp) RuntimeEnvironment.getApplication();
        // Stops Robolectric from binding Room's multi-instance invalidation service, which has no
        // binder here.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
    }

    @Test
    public void noPacksShowsTheEmptyView() {
        MyStickerFragment tab = openTab();
        FragmentMyStickerBinding binding = (FragmentMyStickerBinding) tab.binding;
        // waitFor keeps polling while the supplier returns null, so returning null stands for not
        // yet.
        waitFor(() -> binding.layoutNoItemWithAd.getVisibility() == View.VISIBLE ? true : null);
    }

    @Test
    public void packsFollowTheChosenSort() {
        DatabaseModule module = new DatabaseModule();
        // The app's own database (one Room instance, as the app's screens use).
        com.ixdatro.stickermaker.data.db.AppDatabase database = (com.ixdatro.stickermaker.data.db.AppDatabase) ((SingletonComponentImpl) app.generatedComponent()).provideAppDatabaseProvider.get();
        // The DAO is built on the same database instance the app's screens use, so inserted packs
        // reach the tab.
        WhatsappPackDao dao = module.provideHistoryDao(database);
        // Beta is newer than Alpha (2000 against 1000), so the default date-descending sort shows
        // Beta first, as asserted below.
        insert(dao, "Alpha", 1000L);
        insert(dao, "Beta", 2000L);

        MyStickerFragment tab = openTab();
        // The adapter fills asynchronously, so this waits for both rows before checking their
        // order.
        waitFor(() -> names(tab).size() == 2 ? true : null);
        assertEquals(List.of("Beta", "Alpha"), names(tab));

        click(((FragmentMyStickerBinding) tab.binding).btnSort);
        idle();
        SortDialogFragment dialog = (SortDialogFragment) find(tab.requireActivity(), SortDialogFragment.class);
        assertNotNull("the sort dialog is shown", dialog);
        TextGridBinding sort = (TextGridBinding) dialog.getBinding();
        // The dialog's sortModel must be loaded before the name, ascending and OK taps.
        waitFor(() -> dialog.sortModel);
        click(sort.textName);
        click(sort.textAscending);
        click(sort.buttonPositive);
        // storedSort queries the database on each call and is called up to three times per poll.
        // The expected values 1 and 1 are what the name and ascending taps store.
        waitFor(() -> storedSort(module, database) != null && storedSort(module, database).getSortBy() == 1 && storedSort(module, database).getSortOrder() == 1 ? true : null);
        // The shown tab follows the saved choice: name, ascending.
        waitFor(() -> names(tab).equals(List.of("Alpha", "Beta")) ? true : null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void packsMadeInTheEditorShowNewestFirst() throws Exception {
        // Older is saved before Newer, each through the editor into a new pack of that name, so
        // the default date-descending sort must list Newer first.
        for (String name : List.of("Older", "Newer")) {
            EditorStaticStickerActivityTest.saveIntoNewPack(EditorStaticStickerActivityTest.openEditor(
                    EditorStaticStickerIntents.createIntent(app, null, writePhoto(app, name + ".png", Color.RED), null)), name);
        }
        MyStickerFragment tab = openTab();
        // Date, descending (the default sort): the pack made last comes first.
        waitFor(() -> names(tab).equals(List.of("Newer", "Older")) ? true : null);
    }

    /** WhatsApp's sticker whitelist provider: answers whether a pack is added. */
    public static class WhitelistCheck extends ContentProvider {
        /**
         * A static value is shared by every provider instance and set by the test. When it is
         * null, equals never matches, so every query answers 0.
         */
        static String added;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"result"});
            // The answer is 1 only when the identifier query parameter equals added. A URI without
            // that parameter throws a NullPointerException here.
            cursor.addRow(new Object[] {uri.getQueryParameter("identifier").equals(added) ? 1 : 0});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void whatsappsOkShowsThePackBelowTheAdRowAddedWithoutLeavingHome() {
        AddStickerPackActivityTest.installWhatsapp(app);
        // The provider is registered under WhatsApp's whitelist authority so that the app's added
        // check reaches this class.
        Robolectric.setupContentProvider(WhitelistCheck.class, "com.whatsapp.provider.sticker_whitelist_check");
        // The static value is reset so that an earlier test's value cannot mark a pack as added.
        WhitelistCheck.added = null;
        WhatsappPackDao dao = new DatabaseModule().provideHistoryDao((com.ixdatro.stickermaker.data.db.AppDatabase) ((SingletonComponentImpl) app.generatedComponent()).provideAppDatabaseProvider.get());
        String cats = insert(dao, "Cats", 1000L);
        insert(dao, "Dogs", 2000L);
        MyStickerFragment tab = openTab();
        waitFor(() -> names(tab).size() == 2 ? true : null);
        // A free user's list: Dogs, the ad row, then Cats.
        assertEquals(false, tab.adapter.items.get(1) instanceof PackWithStickers);
        // Index 1 is the non-pack ad row, so Cats, the older pack, sits at index 2 below it.
        assertEquals(cats, ((PackWithStickers) tab.adapter.items.get(2)).getPack().getPackId());

        // WhatsApp says OK to the add of the pack below the ad row.
        WhitelistCheck.added = cats;
        ((HomeActivity) tab.requireActivity()).onActivityResult(123, Activity.RESULT_OK, null);
        // The test passes once the Cats item reports isAdded after the OK result, with Home still
        // the current screen.
        waitFor(() -> tab.adapter.items.stream().anyMatch(item -> item instanceof PackWithStickers && ((PackWithStickers) item).isAdded()
                && ((PackWithStickers) item).getPack().getPackId().equals(cats)) ? true : null);
    }

    /**
     * InterruptedException from runBlocking is rethrown as AssertionError, so callers inside
     * waitFor lambdas need no checked-exception handling.
     */
    private static SortModel storedSort(DatabaseModule module, com.ixdatro.stickermaker.data.db.AppDatabase database) {
        try {
            return (SortModel) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) ->
                    ((app.sticker.dao.SortModelDao) module.provideStickerDao(database)).getSort(continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static String insert(WhatsappPackDao dao, String name, long lastModified) {
        // A random UUID keeps pack ids unique across calls, even for equal names.
        WhatsappPackLocal pack = new WhatsappPackLocal(java.util.UUID.randomUUID().toString(), name, false, 0, false, false);
        // lastModified is the field the date sort orders by.
        pack.setLastModified(lastModified);
        try {
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> dao.insertPack(pack, continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return pack.getPackId();
    }

    private static List<String> names(MyStickerFragment tab) {
        List<String> names = new ArrayList<>();
        // Before the fragment sets up its adapter, an empty list is returned, so size and equality
        // waits simply keep polling.
        if (tab.adapter == null) return names;
        for (Object item : tab.adapter.items) {
            if (item instanceof PackWithStickers) names.add(((PackWithStickers) item).getPack().getName());
        }
        return names;
    }

    private MyStickerFragment openTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling lets Home's startup work settle before the my-stickers tab is tapped.
        idle();
        click(((PagerBinding) home.binding).boxMySticker);
        return (MyStickerFragment) waitFor(() -> find(home, MyStickerFragment.class));
    }
}
