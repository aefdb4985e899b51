package com.ixdatro.stickermaker.activity;

import static org.junit.Assert.assertEquals;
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.fragment.dialog_fragment.DetailStickerOnlineDialogFragment;
import com.ixdatro.stickermaker.ui.screen.home.online.OnlineCategoryFragment;
import com.ixdatro.stickermaker.ui.screen.pack_online_detail.RalviRenDetailViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import app.di.NetworkInterceptors;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubs.api.LocalApiServer;
import ui.binding.BannerActionBinding;
import ui.binding.FragmentOnlineBinding;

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
        System.setProperty(NetworkInterceptors.BASE_URL_PROPERTY, LocalApiServer.start(0));
    }

    @After
    public void tearDown() {
        LocalApiServer.stop();
        System.clearProperty(NetworkInterceptors.BASE_URL_PROPERTY);
    }

    @Test
    public void downloadsThePackAddsOneStickerToThePrivatePackAndSharesIt() throws Exception {
        RalviRenDetailActivity detail = Robolectric.buildActivity(RalviRenDetailActivity.class, openFirstPackFromHome()).setup().get();
        BannerActionBinding views = (BannerActionBinding) detail.binding;
        RalviRenDetailViewModel model = detail.createViewModel();
        WhatsappRalviRen pack = waitFor(() -> (WhatsappRalviRen) model.pack.getValue());
        waitFor(() -> pack.getName().contentEquals(views.textOne.getText()) ? true : null);
        List<String> urls = (List<String>) pack.getListUrls();
        waitFor(() -> views.recyclerView.findViewHolderForAdapterPosition(urls.size() - 1));

        // Add: every sticker of the online pack is downloaded into the private pack (beside its transparent fillers).
        clickIn(views.actionButton);
        PackWithStickers downloaded = waitFor(() -> {
            PackWithStickers it = privatePack(model);
            return it != null && own(it).size() == urls.size() ? it : null;
        });
        for (WhatsappSticker sticker : own(downloaded)) {
            assertTrue(sticker.getPath(), new File(sticker.getPath()).length() > 0);
        }

        // One sticker: its dialog's "add to other pack" puts it into the private pack.
        views.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        DetailStickerOnlineDialogFragment dialog = waitFor(() -> find(detail.getSupportFragmentManager(), DetailStickerOnlineDialogFragment.class));
        dialog.getView().findViewById(R.id.btnAddToOtherPack).performClick();
        PackWithStickers after = waitFor(() -> {
            PackWithStickers it = privatePack(model);
            return it != null && own(it).size() == urls.size() + 1 ? it : null;
        });
        assertEquals(urls.size() + 1, own(after).size());

        // Share: the sticker's file goes out in a SEND through the app's file provider.
        shadowOf(app).clearNextStartedActivities();
        // The sticker's dialog stays open after the add.
        DetailStickerOnlineDialogFragment shareDialog = find(detail.getSupportFragmentManager(), DetailStickerOnlineDialogFragment.class);
        assertSame(dialog, shareDialog);
        shareDialog.getView().findViewById(R.id.btnShare).performClick();
        Intent chooser = waitFor(() -> shadowOf(app).getNextStartedActivity());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.ixdatro.stickermaker.provider", stream.getAuthority());
    }

    /** Home's online tab fills the cache from the server; a tap on the first pack gives the detail's intent. */
    private Intent openFirstPackFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        OnlineCategoryFragment page = waitFor(() -> find(home.getSupportFragmentManager(), OnlineCategoryFragment.class));
        RecyclerView packs = ((FragmentOnlineBinding) page.binding).recyclerPack;
        waitFor(() -> packs.findViewHolderForAdapterPosition(0)).itemView.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(RalviRenDetailActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static PackWithStickers privatePack(RalviRenDetailViewModel model) {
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

    private static void clickIn(View view) {
        if (view.hasOnClickListeners()) {
            view.performClick();
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickIn(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Runs the main looper (its clock keeping pace) and gives the app's IO threads real time until the value is there. */
    private static <T> T waitFor(Supplier<T> value) {
        for (int step = 0; step < 200; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T it = value.get();
            if (it != null) return it;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    private static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
            F child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }
}
