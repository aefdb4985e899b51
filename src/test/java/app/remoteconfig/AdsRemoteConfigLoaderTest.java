package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;

import com.ixdatro.stickermaker.activity.HomeActivity;
import com.ixdatro.stickermaker.application.MainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import preference.UserPreference;

/** A screen coming up online fetches remote config once; with no remote values the app's XML defaults are applied. */
@RunWith(RobolectricTestRunner.class)
public class AdsRemoteConfigLoaderTest {
    @Test
    public void theDefaultsReachTheUserPreferences() {
        MainApp app = (MainApp) RuntimeEnvironment.getApplication();
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
        // Each test is a new process: the once-per-process fetch flags start cleared.
        MainApp.isAppOpenShown = false;
        MainApp.isBackgrounded = false;
        UserPreference preferences = app.userPreference;
        // Start from false, so true at the end can only come from the applied defaults.
        preferences.adsEnabledDelegate.setValue(preferences, UserPreference.delegatedProperties[8], false);

        Robolectric.buildActivity(HomeActivity.class).setup();
        // Two seconds of looper clock for the fetch to end and its defaults to be written.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // res/xml/remote_config_defaults.xml says ads_enabled = true.
        assertEquals(Boolean.TRUE, preferences.adsEnabledDelegate.getValue(preferences, UserPreference.delegatedProperties[8]));
    }
}
