package app.rating;

import androidx.activity.result.ActivityResultLauncher;

import com.ixdatro.stickermaker.base.AddStickerPackActivity;

import java.util.HashMap;

import app.rate.RateDialogViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * App-wide state of the rate-us flow, shared by the screens and the activity lifecycle callbacks:
 * each screen's registered launcher (by the activity's hash code), the launcher of the screen in
 * front, the feedback launcher and its pending callback, and whether the thanks dialog is still due.
 */
public final class InterstitialAdManager {
    /**
     * Companion and NO_INSTANCE are the same object.
     */
    public static final NoInstance Companion = new NoInstance(0);

    public static final NoInstance NO_INSTANCE = Companion;

    /**
     * A single instance is built when the class loads; the private constructor prevents any other.
     */
    public static final InterstitialAdManager instance = new InterstitialAdManager();

    /** The shared manager, under the names callers read it by. */
    public static final InterstitialAdManager placement = instance;

    public static final InterstitialAdManager state = instance;

    /** Launchers registered by the screens, keyed by the activity's hash code. */
    public final HashMap<Integer, ActivityResultLauncher> launchers = new HashMap<>();

    /** The same map, as the lifecycle callbacks read it. */
    public final HashMap<Integer, ActivityResultLauncher> dialogsByHash = launchers;

    /** The launcher of the activity last resumed; null when that activity registered none. */
    public ActivityResultLauncher currentDialog;

    /**
     * showAd sets this for every activity it rates; it is null when that activity registered no
     * launcher.
     */
    public ActivityResultLauncher feedbackLauncher;

    public Function1 feedbackCallback;

    public boolean waitingForFeedback;

    /** Set when the thanks dialog should show on the next resumed screen. */
    public boolean pendingThanks;

    public boolean hasResumed;

    /** Read by the app-open ad on resume; the ad shows only while this is true. */
    public boolean isEnabled = true;

    private InterstitialAdManager() {
    }

    /**
     * Asks for a rating (the defaults mask of the callers is not used): see showAd.
     */
    public static void show(InterstitialAdManager manager, AddStickerPackActivity activity, Function1 onRated,
            Function0 onShowThanks, boolean inAppReviewEnabled, int defaultsMask) {
        // defaultsMask is dropped here; showAd fills in a null onRated or onShowThanks.
        manager.showAd(activity, onRated, onShowThanks, inAppReviewEnabled);
    }

    /**
     * Shows the rate-us dialog over the activity. The chosen number of stars goes to onRated; five stars
     * then lead to the in-app review (when enabled) or the store listing, fewer to the feedback screen,
     * whose positive result runs onShowThanks; when that returns false (it thanked no one itself), the
     * thanks dialog shows on the next screen (the default onShowThanks returns false).
     */
    public final void showAd(AddStickerPackActivity activity, Function1 onRated, Function0 onShowThanks,
            boolean inAppReviewEnabled) {
        // A finishing screen has no window left to show the dialog in.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // A null onRated becomes a no-op, so the rating can always be passed on.
        Function1 rated = onRated != null ? onRated : rate -> Unit.INSTANCE;
        Function0 thanks = onShowThanks != null ? onShowThanks : new ConstantProvider(3);
        // A rating below five opens the feedback screen through the launcher this activity registered.
        this.feedbackLauncher = this.launchers.get(activity.hashCode());
        RateUsDialog dialog = new RateUsDialog(activity, 0);
        // The dialog's views are inflated with the activity's inflater before show, so they follow
        // the activity's theme.
        dialog.binding = RateDialogViews.inflate(activity.getLayoutInflater());
        dialog.setOnRate(new RateResultHandler(rated, activity, inAppReviewEnabled, this, thanks));
        dialog.show();
    }
}
