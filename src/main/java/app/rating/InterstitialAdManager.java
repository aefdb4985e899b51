package app.rating;

import androidx.activity.result.ActivityResultLauncher;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

/**
 * App-wide state of the rate-us flow, shared by the screens and the activity lifecycle callbacks:
 * each screen's registered launcher (by the activity's hash code), the launcher of the screen in
 * front, the feedback launcher and its pending callback, and whether the thanks dialog is still due.
 */
public final class InterstitialAdManager {
    public static final NoInstance Companion = new NoInstance(0);

    public static final NoInstance NO_INSTANCE = Companion;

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

    public ActivityResultLauncher feedbackLauncher;

    public Function1 feedbackCallback;

    public boolean waitingForFeedback;

    /** Set when the thanks dialog should show on the next resumed screen. */
    public boolean pendingThanks;

    public boolean hasResumed;

    public boolean isThanksCompleted;

    /** Read by the app-open ad on resume; the ad shows only while this is true. */
    public boolean isEnabled = true;

    private InterstitialAdManager() {
    }
}
