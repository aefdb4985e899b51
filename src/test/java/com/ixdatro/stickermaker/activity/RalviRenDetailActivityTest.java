/*
 * Exercises RalviRenDetailActivity with the app's base URL pointed at a LocalApiServer that setUp
 * starts and tearDown stops. The detail's intent always comes from tapping the first online card
 * on HomeActivity, so the home screen's own fetch fills the data the detail shows. Assertions read
 * the private pack straight from the view model's offline repository through privatePack. They
 * count only its own stickers with own(), leaving out transparent fillers. clickIn taps whichever
 * nested view carries the click listener.
 */
package com.ixdatro.stickermaker.activity;

import static com.ixdatro.stickermaker.ScreenSteps.findIn;
import static com.ixdatro.stickermaker.ScreenSteps.waitWithClock;
import static com.ixdatro.stickermaker.ui.screen.home.online.OnlineCategoryFragmentTest.firstPackCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.base.AddStickerPackActivityTest;
import com.ixdatro.stickermaker.base.AddStickerPackViewModel;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.fragment.dialog_fragment.DetailStickerOnlineDialogFragment;
import com.ixdatro.stickermaker.ui.screen.pack_online_detail.RalviRenDetailViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;

import app.di.NetworkInterceptors;
import app.home.RalviRenAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubs.api.LocalApiServer;
import ui.binding.BannerActionBinding;

/** The online pack detail against the local API stand-in: the pack opens, its add button downloads it, one sticker goes to the private pack and is shared. */
@RunWith(RobolectricTestRunner.class)
public class RalviRenDetailActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
        // FileProvider keeps each authority's roots in a static cache, but each test has a new data folder.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // The URL that start returns becomes the base URL property, which the network layer reads
        // for every request in the test.
        System.setProperty(NetworkInterceptors.BASE_URL_PROPERTY, LocalApiServer.start(0));
    }

    @After
    public void tearDown() {
        // Stopping the server and clearing the property keeps the next test from reaching this
        // server.
        LocalApiServer.stop();
        System.clearProperty(NetworkInterceptors.BASE_URL_PROPERTY);
    }

    @Test
    public void downloadsThePackAddsOneStickerToThePrivatePackAndSharesIt() throws Exception {
        RalviRenDetailActivity detail = Robolectric.buildActivity(RalviRenDetailActivity.class, openFirstPackFromHome()).setup().get();
        BannerActionBinding views = (BannerActionBinding) detail.binding;
        RalviRenDetailViewModel model = detail.createViewModel();
        // The pack comes from the API into the view model, and the title must then show its name.
        WhatsappRalviRen pack = waitWithClock(() -> (WhatsappRalviRen) model.pack.getValue());
        waitWithClock(() -> pack.getName().contentEquals(views.textOne.getText()) ? true : null);
        List<String> urls = (List<String>) pack.getListUrls();
        // Waiting for the view holder of the last URL makes sure every sticker cell exists before
        // the first one is tapped.
        waitWithClock(() -> views.recyclerView.findViewHolderForAdapterPosition(urls.size() - 1));

        // Add: every sticker of the online pack is downloaded into the private pack (beside its transparent fillers).
        clickIn(views.actionButton);
        // Only own stickers are counted, because the private pack may also hold transparent
        // fillers, so its full size can differ from urls.size().
        PackWithStickers downloaded = waitWithClock(() -> {
            PackWithStickers it = privatePack(model);
            return it != null && own(it).size() == urls.size() ? it : null;
        });
        for (WhatsappSticker sticker : own(downloaded)) {
            // Each downloaded file must be non-empty; the path serves as the failure message.
            assertTrue(sticker.getPath(), new File(sticker.getPath()).length() > 0);
        }

        // One sticker: its dialog's "add to other pack" puts it into the private pack.
        views.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        DetailStickerOnlineDialogFragment dialog = waitWithClock(() -> findIn(detail.getSupportFragmentManager(), DetailStickerOnlineDialogFragment.class));
        dialog.getView().findViewById(R.id.btnAddToOtherPack).performClick();
        // One more own sticker than the download: the tapped sticker is now in the private pack a
        // second time.
        PackWithStickers after = waitWithClock(() -> {
            PackWithStickers it = privatePack(model);
            return it != null && own(it).size() == urls.size() + 1 ? it : null;
        });
        assertEquals(urls.size() + 1, own(after).size());

        // Share: the sticker's file goes out in a SEND through the app's file provider.
        shadowOf(app).clearNextStartedActivities();
        // The sticker's dialog stays open after the add.
        DetailStickerOnlineDialogFragment shareDialog = findIn(detail.getSupportFragmentManager(), DetailStickerOnlineDialogFragment.class);
        // The same dialog instance still shows, so its share button is pressed without reopening
        // the sticker.
        assertSame(dialog, shareDialog);
        shareDialog.getView().findViewById(R.id.btnShare).performClick();
        // Earlier starts were cleared just above, so the next one recorded is the share's chooser.
        Intent chooser = waitWithClock(() -> shadowOf(app).getNextStartedActivity());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.ixdatro.stickermaker.provider", stream.getAuthority());
    }

    @Test
    public void bothAddButtonsAskWhatsappForThePrivatePackAndWithTheServerDownShowTheError() throws Exception {
        // Makes WhatsApp appear installed, so both buttons go on to the enable request that
        // offeredThePrivatePack checks.
        AddStickerPackActivityTest.installWhatsapp(app);
        // Home's online card: its pack's stickers go into the private pack, which is offered to WhatsApp.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View card = firstPackCard(home);
        // onCard is the sticker count of the first pack in the home adapter, the pack behind the
        // tapped card.
        int onCard = ((List<?>) ((WhatsappRalviRen) ((RalviRenAdapter) ((RecyclerView) card.getParent()).getAdapter()).getItem(0)).getListUrls()).size();
        card.findViewById(R.id.buttonAddToWhatsapp).performClick();
        offeredThePrivatePack(home, home.createViewModel(), onCard);

        // The detail's button: that pack's stickers join them in the offered pack.
        shadowOf(app).clearNextStartedActivities();
        RalviRenDetailActivity detail = Robolectric.buildActivity(RalviRenDetailActivity.class, openFirstPackFromHome()).setup().get();
        RalviRenDetailViewModel model = detail.createViewModel();
        WhatsappRalviRen pack = waitWithClock(() -> (WhatsappRalviRen) model.pack.getValue());
        View add = ((BannerActionBinding) detail.binding).actionButton;
        clickIn(add);
        // The private pack now holds both downloads, so the expected own count is the card's
        // stickers plus this pack's.
        offeredThePrivatePack(detail, model, onCard + ((List<?>) pack.getListUrls()).size());

        // Server down: the app's error dialog, and nothing goes to WhatsApp.
        LocalApiServer.stop();
        // The main looper runs 300 ms ahead, so work queued by the stop has run before the next
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        clickIn(add);
        // Waits for a dialog whose message view exists and has text.
        TextView message = waitWithClock(() -> {
            TextView shown = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            return shown != null && shown.length() > 0 ? shown : null;
        });
        assertEquals(detail.getString(R.string.unknown_error_message), String.valueOf(message.getText()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // (Home's notification permission request may still be queued.)
        for (ShadowActivity.IntentForResult sent; (sent = shadowOf(detail).getNextStartedActivityForResult()) != null; ) {
            // The loop drains every start queued for a result until none is left, so no start
            // after the failed click can carry code 123.
            assertNotEquals(123, sent.requestCode);
        }
    }

    /** The screen's enable request names the private pack, which holds the downloaded stickers, and the provider serves it. */
    private void offeredThePrivatePack(android.app.Activity screen, AddStickerPackViewModel model, int downloaded) throws Exception {
        Intent enable = AddStickerPackActivityTest.enableRequest(screen);
        PackWithStickers pack = privatePack(model);
        // The enable request must name the private pack by its id.
        assertEquals(pack.getPack().getPackId(), enable.getStringExtra("sticker_pack_id"));
        assertEquals(downloaded, own(pack).size());
        List<String> paths = new java.util.ArrayList<>();
        for (WhatsappSticker sticker : pack.getStickers()) paths.add(sticker.getPath());
        // readAsWhatsapp reads the pack through the content provider; its list must equal every
        // stored path in order, fillers included.
        assertEquals(paths, AddStickerPackActivityTest.readAsWhatsapp(app.getContentResolver(), pack.getPack().getPackId()));
    }

    /** Home's online tab fills the cache from the server; a tap on the first pack gives the detail's intent. */
    private Intent openFirstPackFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        firstPackCard(home).performClick();
        // Popping the tap's intent returns it unstarted, so the caller builds the detail activity
        // from it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(RalviRenDetailActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Returns the pack that getPack(false) gives from the view model's repository, blocking on an
     * empty context; an interruption becomes an AssertionError so waitWithClock lambdas can call
     * this.
     */
    private static PackWithStickers privatePack(AddStickerPackViewModel model) {
        try {
            return (PackWithStickers) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> model.whatsappPackOfflineRepository.getPack(false, continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The pack's stickers without the transparent fillers the app adds to a small private pack. */
    private static List<WhatsappSticker> own(PackWithStickers pack) {
        List<WhatsappSticker> own = new java.util.ArrayList<>();
        for (WhatsappSticker sticker : pack.getStickers()) {
            if (!new File(sticker.getPath()).getName().startsWith("transparent_")) own.add(sticker);
        }
        return own;
    }

    /**
     * Visits depth-first. A view with a click listener is clicked and its children are skipped;
     * otherwise each child is tried in order. Later siblings are still visited, so several
     * children with listeners would all be clicked, and a tree with no listener gets no click.
     */
    private static void clickIn(View view) {
        if (view.hasOnClickListeners()) {
            view.performClick();
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickIn(((ViewGroup) view).getChildAt(i));
        }
    }
}
