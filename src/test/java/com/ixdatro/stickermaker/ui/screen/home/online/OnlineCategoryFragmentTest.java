/*
 * Tests home's online tab against LocalApiServer, whose base URL reaches the app through the
 * NetworkInterceptors.BASE_URL_PROPERTY system property, set before HomeActivity is built. Both
 * tests find HomeFragment's binding and poll with waitWithClock until the tab layout holds the
 * three categories. firstPackCard then finds the first card of the category page shown: one test
 * clicks it to check the detail intent, and the other uses it to prove packs load after a retry.
 * tearDown stops the server and clears the property, so every test sets up its own.
 */
package com.ixdatro.stickermaker.ui.screen.home.online;

import static com.ixdatro.stickermaker.ScreenSteps.findIn;
import static com.ixdatro.stickermaker.ScreenSteps.waitWithClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.activity.HomeActivity;
import com.ixdatro.stickermaker.activity.RalviRenDetailActivity;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;

import app.di.NetworkInterceptors;
import app.home.RalviRenAdapter;
import stubs.api.LocalApiServer;
import ui.binding.FragmentHomeBinding;
import ui.binding.FragmentOnlineBinding;

/** Home's online tab against the local API stand-in: categories as tabs, their packs, a tap opens the pack's detail. */
@RunWith(RobolectricTestRunner.class)
public class OnlineCategoryFragmentTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Robolectric refuses binds to Room's invalidation service, so the database runs without
        // it.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
    }

    @After
    public void tearDown() {
        // This runs even after a failure, so no server or base URL carries into the next test.
        LocalApiServer.stop();
        System.clearProperty(NetworkInterceptors.BASE_URL_PROPERTY);
    }

    @Test
    public void showsTheCategoriesAndTheirPacksAndATapOpensThePack() throws Exception {
        System.setProperty(NetworkInterceptors.BASE_URL_PROPERTY, LocalApiServer.start(0));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // waitWithClock keeps polling while the supplier returns null and hands back the first
        // non-null value, here the fragment.
        FragmentHomeBinding tabs = (FragmentHomeBinding) waitWithClock(() -> findIn(home.getSupportFragmentManager(), HomeFragment.class)).binding;
        // The "? true : null" form turns a boolean check into that null-means-wait contract.
        waitWithClock(() -> tabs.tabLayout.getTabCount() == 3 ? true : null);
        assertEquals("Animals", String.valueOf(tabs.tabLayout.getTabAt(0).getText()));
        assertEquals("Faces", String.valueOf(tabs.tabLayout.getTabAt(2).getText()));

        View first = firstPackCard(home);
        WhatsappRalviRen pack = (WhatsappRalviRen) ((RalviRenAdapter) ((RecyclerView) first.getParent()).getAdapter()).getItem(0);
        // Either pack may come first, so both names are accepted.
        assertTrue(pack.getName().equals("Cats") || pack.getName().equals("Dogs"));
        first.performClick();
        // The click starts the detail activity at once, so its intent is read without waiting.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(RalviRenDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the comparison.
        assertEquals(pack.getOnlinePackId(), detail.getLongExtra("key_pack_id", -1));
    }

    @Test
    public void withTheServerDownShowsRetryAndRecoversOnceItIsBack() throws Exception {
        String baseUrl = LocalApiServer.start(0);
        // Starting and then stopping yields a base URL where nothing listens, so the first load
        // fails.
        LocalApiServer.stop();
        System.setProperty(NetworkInterceptors.BASE_URL_PROPERTY, baseUrl);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FragmentHomeBinding tabs = (FragmentHomeBinding) waitWithClock(() -> findIn(home.getSupportFragmentManager(), HomeFragment.class)).binding;
        waitWithClock(() -> tabs.groupReload.getVisibility() == View.VISIBLE ? true : null);
        assertEquals(0, tabs.tabLayout.getTabCount());

        // Restarting on the port parsed from the saved URL makes the app's unchanged base URL
        // reachable again.
        LocalApiServer.start(URI.create(baseUrl).getPort());
        tabs.btnRetry.performClick();
        waitWithClock(() -> tabs.tabLayout.getTabCount() == 3 ? true : null);
        assertEquals(View.GONE, tabs.groupReload.getVisibility());
        // This returns only once a card appears, so it shows packs load after recovery too.
        firstPackCard(home);
    }

    /** The first pack card of the online page shown now: each new category list gives the pager new pages. */
    public static View firstPackCard(HomeActivity home) {
        // The page is looked up again on every poll, since an earlier one may have been replaced.
        return waitWithClock(() -> {
            OnlineCategoryFragment page = findIn(home.getSupportFragmentManager(), OnlineCategoryFragment.class);
            RecyclerView.ViewHolder card = page == null ? null : ((FragmentOnlineBinding) page.binding).recyclerPack.findViewHolderForAdapterPosition(0);
            // Null keeps waitWithClock polling until a card's view exists.
            return card == null ? null : card.itemView;
        });
    }
}
