package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.core.rate.feedback.FeedbackActivity;
import com.ixdatro.stickermaker.activity.HomeActivity;
import com.ixdatro.stickermaker.ui.screen.home.online.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ui.binding.FragmentHomeBinding;

/** "Rate us" from Home's menu: five stars lead to the store page, fewer to the feedback screen. */
@RunWith(RobolectricTestRunner.class)
public class RateResultHandlerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
    }

    @Test
    public void fiveStarsOpenTheStoreAndFewerTheFeedbackScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment menu = find(home.getSupportFragmentManager());
        assertNotNull(menu);
        shadowOf(app).clearNextStartedActivities();

        RateUsDialog dialog = rateUs(menu);
        dialog.binding.ivStar5.performClick();
        dialog.binding.tvRate.performClick();
        idle();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), String.valueOf(store.getData()));

        dialog = rateUs(menu);
        dialog.binding.ivStar3.performClick();
        dialog.binding.tvRate.performClick();
        idle();
        Intent feedback = shadowOf(app).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
    }

    /** The menu's "Rate us" (second entry) opens the rate dialog. */
    private static RateUsDialog rateUs(HomeFragment menu) {
        ((FragmentHomeBinding) menu.binding).imageMenu.performClick();
        idle();
        menu.shareMenuPopup.performItemClick(1);
        idle();
        return (RateUsDialog) ShadowDialog.getLatestDialog();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static HomeFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof HomeFragment) return (HomeFragment) fragment;
            HomeFragment child = find(fragment.getChildFragmentManager());
            if (child != null) return child;
        }
        return null;
    }
}
