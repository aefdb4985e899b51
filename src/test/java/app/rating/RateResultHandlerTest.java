package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.core.rate.ThankForFeedbackDialog;
import com.core.rate.feedback.FeedbackActivity;
import com.ixdatro.stickermaker.ScreenSteps;
import com.ixdatro.stickermaker.activity.HomeActivity;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.ui.screen.home.HomeViewModel;
import com.ixdatro.stickermaker.ui.screen.home.online.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import preference.UserPreference;
import ui.binding.FragmentHomeBinding;

/**
 * "Rate us": five stars lead to the in-app review or the store page, fewer to the feedback screen, which mails the
 * feedback; the dialog is asked for once enough was done, and not again once rated.
 */
@RunWith(RobolectricTestRunner.class)
public class RateResultHandlerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
    }

    @Test
    public void fiveStarsOpenTheReviewOrTheStoreAndFewerTheFeedbackMail() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        HomeFragment menu = ScreenSteps.findIn(home.getSupportFragmentManager(), HomeFragment.class);
        assertNotNull(menu);
        // Drop activities started while Home came up, so the next one read is the rating's.
        shadowOf(app).clearNextStartedActivities();

        // No in-app review allowed (the stored flag is unset): the store page.
        rate(rateUs(menu), 5);
        assertStorePage(shadowOf(app).getNextStartedActivity());

        // In-app review allowed (the flag the rate library keeps): Play's review is asked for (its library logs the
        // request); with no Play Store here the request fails, and the store page opens.
        app.getSharedPreferences("RateInApp", Context.MODE_PRIVATE).edit().putBoolean("rate_in_app", true).commit();
        ShadowLog.clear();
        rate(rateUs(menu), 5);
        // The only sign of the review request is the log line its library writes.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("requestInAppReview")));
        assertStorePage(shadowOf(app).getNextStartedActivity());

        // Three stars: the feedback screen; sending mails the text, and back on Home the thanks dialog shows.
        rate(rateUs(menu), 3);
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), request.getComponent().getClassName());
        // The feedback screen must resolve from the manifest, as it would on a device.
        assertNotNull(app.getPackageManager().resolveActivity(request, 0));
        // Home pauses while the feedback screen covers it, and resumes only after the result
        // below.
        controller.pause();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, request).setup().get();
        ((EditText) feedback.layoutMain.getChildAt(0)).setText("More cats, please");
        feedback.layoutMain.getChildAt(1).performClick();
        // The started intent carries the mail intent in EXTRA_INTENT.
        Intent mail = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("More cats, please", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
        // Hand Home the feedback screen's result, as the system does once that screen finishes.
        shadowOf(home).receiveResult(request, shadowOf(feedback).getResultCode(), shadowOf(feedback).getResultIntent());
        controller.resume();
        idle();
        // The thanks dialog is found by its fragment tag "thanks".
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("thanks") instanceof ThankForFeedbackDialog);
    }

    @Test
    public void theRatingIsAskedFromTheFifthCountedActionAndNotAgainOnceGiven() throws InterruptedException {
        UserPreference preference = ((MainApp) app).userPreference;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // Each pack WhatsApp takes counts one action: the fourth doesn't ask for a rating, the fifth does.
        preference.setAdCounter(3);
        // 3 + 1 = 4, still short of five, so no rating dialog.
        packAdded(home);
        assertEquals(4, preference.sharedPreferences.getInt("adCount", -1));
        assertFalse(ShadowDialog.getLatestDialog() instanceof RateUsDialog);
        packAdded(home);
        rate(shown((RateUsDialog) ShadowDialog.getLatestDialog()), 5);

        // The rating is stored and the count starts again; five more actions don't ask a second time.
        assertEquals(1, preference.sharedPreferences.getInt("rateCount", 0));
        assertEquals(0, preference.sharedPreferences.getInt("adCount", -1));
        // Four again, so the next pack makes the fifth action; the stored rating must still stop
        // the dialog.
        preference.setAdCounter(4);
        Dialog before = ShadowDialog.getLatestDialog();
        packAdded(home);
        // Passes when no new dialog appeared, or when a new one is not the rate dialog.
        assertFalse(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof RateUsDialog);
    }

    /** The menu's "Rate us" (second entry) opens the rate dialog. */
    private static RateUsDialog rateUs(HomeFragment menu) {
        ((FragmentHomeBinding) menu.binding).imageMenu.performClick();
        idle();
        menu.shareMenuPopup.performItemClick(1);
        idle();
        return shown((RateUsDialog) ShadowDialog.getLatestDialog());
    }

    /**
     * The stars show once the dialog's opening animation has ended. Robolectric's window session leaves every
     * window hidden from the app (window visibility GONE), so no drawable turns visible and Lottie holds the
     * animation back; the window is made visible here, as the window manager does on a device.
     */
    private static RateUsDialog shown(RateUsDialog dialog) {
        assertFalse(dialog.binding.ivStar1.isShown());
        dialog.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        idle();
        assertTrue(dialog.binding.ivStar1.isShown());
        return dialog;
    }

    private static void rate(RateUsDialog dialog, int stars) {
        View[] row = {dialog.binding.ivStar1, dialog.binding.ivStar2, dialog.binding.ivStar3, dialog.binding.ivStar4,
                dialog.binding.ivStar5};
        // stars runs from 1 to 5; row[stars - 1] is that star. For example, 3 clicks ivStar3.
        row[stars - 1].performClick();
        // The rating is only sent once the rate button is clicked.
        dialog.binding.tvRate.performClick();
        idle();
    }

    /** WhatsApp's answer that it took the pack. */
    /** My packs' "add to WhatsApp" on the private pack, then WhatsApp taking it. */
    private static void packAdded(HomeActivity home) throws InterruptedException {
        HomeViewModel model = home.createViewModel();
        model.setSelectedPack((PackWithStickers) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> model.loadPack(false, continuation)));
        model.addSelectedPackToWhatsapp();
        idle();
        // WhatsApp's answer is given to Home directly as an OK result.
        home.onActivityResult(123, Activity.RESULT_OK, null);
        idle();
    }

    private static void assertStorePage(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store page is the market URI for this app's own package.
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(),
                String.valueOf(intent.getData()));
    }

    private static void idle() {
        // A second of clock per call, so delayed posts such as animations and dialog steps also
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
