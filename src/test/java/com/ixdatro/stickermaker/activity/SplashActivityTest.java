package com.ixdatro.stickermaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.ui.screen.splash.SplashViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import preference.UserPreference;
import show.Scheduler;

/** The app's start: MainApp from the manifest, then the launcher's splash routes a first start to the guide, later ones Home. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private MainApp app;

    @Before
    public void setUp() {
        app = (MainApp) RuntimeEnvironment.getApplication();
        // Robolectric would connect Room's multi-instance invalidation service with no binder.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
        // Each test is a new process; the splash wait's debounce is process state (the clock restarts with each test).
        Scheduler.lastRunTime = 0;
    }

    @Test
    public void firstStartOpensTheGuide() {
        assertEquals(StickerPackGuideActivity.class.getName(), startSplash().getComponent().getClassName());
    }

    @Test
    public void theSplashGetsItsInjectedPreferencesAndViewModel() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.userPreference);
        SplashViewModel viewModel = (SplashViewModel) splash.viewModel.getValue();
        assertNotNull(viewModel.versionRepository2);
        assertNotNull(viewModel.whatsappOnlineRepository);
    }

    @Test
    public void laterStartsOpenHome() {
        app.userPreference.isFirstTime.set(app.userPreference, UserPreference.delegatedProperties[0], false);
        assertEquals(HomeActivity.class.getName(), startSplash().getComponent().getClassName());
    }

    private Intent startSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        for (int second = 0; second < 30; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
        }
        throw new AssertionError("the splash started nothing");
    }
}
