/*
 * Exercises the app's start from the splash screen. startSplash builds SplashActivity and advances
 * the main looper one simulated second at a time, for up to thirty, returning the first activity
 * it starts. The splash's wait is debounced through the static Scheduler.lastRunTime, so it is
 * reset in setUp and again before any second splash in the same test. One test checks the injected
 * fields after setup; the last walks the whole first run: guide, Home, a language choice, then a
 * second splash that must go straight to Home with French still set.
 */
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

import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.ScreenSteps;
import com.yariksoft.lingver.Lingver;

import ui.binding.NativeAdHeaderBinding;
import ui.binding.PagerDotsBinding;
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
        // The view model is reached through the field's getValue() and cast; both repositories
        // must be set once setup has run.
        SplashViewModel viewModel = (SplashViewModel) splash.viewModel.getValue();
        assertNotNull(viewModel.versionRepository2);
        assertNotNull(viewModel.whatsappOnlineRepository);
    }

    @Test
    public void theGuideFromTheSplashEndsTheFirstRunAndTheChosenLanguageStays() {
        Intent guide = startSplash();
        PagerDotsBinding steps = (PagerDotsBinding) Robolectric.buildActivity(StickerPackGuideActivity.class, guide).setup().get().binding;
        // The guide has three steps; the third click leaves it and starts Home.
        for (int step = 0; step < 3; step++) ScreenSteps.click(steps.imageView);
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Home's language screen: the sixth row is French.
        AppLanguageActivity languages = Robolectric.buildActivity(AppLanguageActivity.class, new Intent(app, AppLanguageActivity.class)).setup().get();
        RecyclerView list = ((NativeAdHeaderBinding) languages.binding).recyclerView;
        // Without a measure and layout the list creates no view holders, and
        // findViewHolderForAdapterPosition would return null; 1000x4000 leaves room for the sixth
        // row at position 5.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        ScreenSteps.click(list.findViewHolderForAdapterPosition(5).itemView);
        // The header's right button confirms the chosen language.
        ScreenSteps.click(((NativeAdHeaderBinding) languages.binding).header.binding.rightButton);
        // Without this reset the debounce would still count the first splash's run, and the second
        // splash would start nothing.
        Scheduler.lastRunTime = 0;
        assertEquals(HomeActivity.class.getName(), startSplash().getComponent().getClassName());
        assertEquals("fr", Lingver.getInstance().getLocale().getLanguage());
        assertEquals("fr", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    private Intent startSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Returns the first started intent; thirty empty seconds end in the AssertionError.
        for (int second = 0; second < 30; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
        }
        throw new AssertionError("the splash started nothing");
    }
}
