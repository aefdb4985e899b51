package app.ads;

import static com.ixdatro.stickermaker.ScreenSteps.click;
import static com.ixdatro.stickermaker.ScreenSteps.find;
import static com.ixdatro.stickermaker.ScreenSteps.idle;
import static com.ixdatro.stickermaker.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;

import com.ixdatro.stickermaker.activity.ChoosePhotoActivity;
import com.ixdatro.stickermaker.activity.HomeActivity;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.ui.screen.choose_type_create_new.ChooseTypeCreateDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import adgs.AdGsManager;
import adgs.AdPlaceNameConfig;
import app.purchase.ProStatusStore;
import ui.binding.ConstraintFiveBinding;
import ui.binding.PagerBinding;

/** Ads against the never-filling manager: the app-open ad on coming to the front and Home's interstitial are asked for and the flow goes on without them; a pro user makes no request. */
@RunWith(RobolectricTestRunner.class)
public class VipKeyLoaderTest {
    private MainApp app;

    @Before
    public void setUp() {
        app = (MainApp) RuntimeEnvironment.getApplication();
        // Robolectric would bind Room's multi-instance invalidation service with no binder behind
        // it; declared unbindable, the bind fails at once.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // MainApp's ad start-up (AdInitCoroutine: the pro store's preferences, VipKeyLoader) runs on the main thread.
        idle();
        // The manager is process state: forget the requests of earlier tests.
        AdGsManager.instance.loadingStates.clear();
    }

    @After
    public void tearDown() {
        // A free user again, through the same store, for the tests that follow in this process.
        ProStatusStore.getInstance().prefs.edit().remove("KEY_IS_PRO").commit();
        // Let the store's listeners run, so the next test starts as a free user.
        idle();
    }

    @Test
    public void aFreeUserIsAskedTheAppOpenAdAndTheInterstitialAndGoesOnWithoutThem() {
        createFromOnePhoto();
        // The app coming to the foreground asked for the app-open ad (AdResumeHandler gets "not shown").
        assertTrue(AdGsManager.instance.loadingStates.containsKey(AdPlaceNameConfig.instance.adPlaceNameAppOpenResume));
        // Home's interstitial, named by the default ad place config, was requested as well.
        assertTrue(AdGsManager.instance.loadingStates.containsKey(AdPlaceNameConfigProvider.INSTANCE.getAdPlaceNameDefaultConfig().interstitialPrimary));
    }

    @Test
    public void aProUserMakesNoAdRequest() {
        // commit() writes at once, so the store holds the flag before the wait below.
        ProStatusStore.getInstance().prefs.edit().putBoolean("KEY_IS_PRO", true).commit();
        // The lambda gives null until the manager's purchase state turns active. Starting earlier
        // would still count the app as free and make requests.
        waitFor(() -> AdGsManager.instance.purchaseState.active.getValue() ? true : null);
        createFromOnePhoto();
        // An empty map: no place was asked for at all, not even the app-open ad on coming to the
        // front.
        assertEquals(Collections.emptyMap(), AdGsManager.instance.loadingStates);
    }

    /** Home with its banner and native places, then create -> one photo: the picker opens, the ad answers "not shown". */
    private void createFromOnePhoto() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        click(((PagerBinding) home.binding).imgCreatePack);
        idle();
        // The dialog comes up through a fragment transaction, so it is waited for rather than read
        // at once.
        ChooseTypeCreateDialogFragment dialog = (ChooseTypeCreateDialogFragment) waitFor(() -> find(home, ChooseTypeCreateDialogFragment.class));
        click(((ConstraintFiveBinding) dialog.getBinding()).fourth);
        idle();
        // Started intents with no component are aimed at no class of the app; skip them to reach
        // the picker.
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(app).getNextStartedActivity();
        assertEquals(ChoosePhotoActivity.class.getName(), next.getComponent().getClassName());
    }
}
