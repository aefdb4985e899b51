/*
 * Routes each activity lifecycle event by callbackType to one of several jobs. Type 0 records the
 * started activity, and whether the device's WebView package is enabled, on an AdGsManager. Type 1
 * logs events and manages feedback dialogs and result launchers on an InterstitialAdManager. Types
 * 2 and 3 track analytics screens and report link campaigns. Type 4 keeps MainApp's activity list
 * and current activity, and other types hand created activities to a Function1. Screen tracking
 * shares the screens map and two fields: create restores a saved screen, pause records the
 * previous screen, resume makes and logs the screen, save writes it back into the saved state, and
 * destroy drops it.
 */
package app.ads;

import adgs.AdGsManager;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import com.core.rate.ThankForFeedbackDialog;
import com.core.rate.feedback.FeedbackActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.base.BaseActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.rating.InterstitialAdManager;
import app.ui.dispatch.DispatchHost;
import logging.AppLogger;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function1;

/**
 * Activity lifecycle callbacks whose behaviour is selected by {@code callbackType};
 * {@code delegate} holds the object each type works on.
 */
public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {

    /**
     * Fixed at construction, so one instance serves one job; every callback switches on it.
     */
    public final int callbackType;

    /**
     * Each branch casts this to the type that branch needs (AdGsManager, InterstitialAdManager,
     * Executor, MainApp or Function1), so a delegate of another class throws ClassCastException
     * when that branch runs.
     */
    public final Object delegate;

    public ActivityLifecycleDispatcher(int callbackType, Object delegate) {
        this.callbackType = callbackType;
        this.delegate = delegate;
    }

    /**
     * Builds a type 5 dispatcher, which takes the default branch of every callback.
     */
    public ActivityLifecycleDispatcher(DispatchHost dispatchHost) {
        this.callbackType = 5;
        this.delegate = dispatchHost;
    }

    /**
     * Types 2 and 3 track screens: each tracked activity's screen as its saved state holds it,
     * "name" (the activity class) and "referrer_name" (the screen paused before it first came up).
     * The map is also the lock of the two fields below. Type 2's delegate is an Executor that runs
     * this work as queued tasks; type 3 does it on the calling thread.
     */
    private final Map<Activity, Bundle> screens = Collections.synchronizedMap(new HashMap<>());

    /** The activity resumed last, until it is destroyed. */
    private Activity resumedActivity;

    /** The screen of the activity paused last. */
    private Bundle previousScreen;

    /**
     * Logs the create event, then takes a hierarchical URI from the intent data, or failing that
     * from the Play referral_url extra, and reports its campaign.
     */
    public final void captureReferrer(Activity activityData, Bundle bundle) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activityData);
        try {
            Log.v("FA", "onActivityCreated");
            Intent intent = activityData.getIntent();
            if (intent != null) {
                Uri data = intent.getData();
                // An opaque or missing data URI is replaced by the referral extra; an empty extra
                // leaves no URI, so nothing is reported.
                if (data == null || !data.isHierarchical()) {
                    Bundle extras = intent.getExtras();
                    // From here on only the referral extra can supply the URI, so missing extras
                    // end with no URI.
                    data = null;
                    if (extras != null) {
                        String referralUrl = extras.getString("com.android.vending.referral_url");
                        data = TextUtils.isEmpty(referralUrl) ? null : Uri.parse(referralUrl);
                    }
                }
                if (data != null && data.isHierarchical()) {
                    String referrerName = intent.getStringExtra("android.intent.extra.REFERRER_NAME");
                    String source = "auto";
                    // Only these three exact referrer names give "gs"; any other name, or none,
                    // keeps "auto".
                    if ("android-app://com.google.android.googlequicksearchbox/https/www.google.com".equals(referrerName) || "https://www.google.com".equals(referrerName) || "android-app://com.google.appcrawler".equals(referrerName)) {
                        source = "gs";
                    }
                    // May be null or empty, in which case logCampaign uses only the link's own
                    // parameters.
                    String queryParameter = data.getQueryParameter("referrer");
                    // A null saved state means a first creation rather than a recreation, so a
                    // recreated activity does not report the same campaign again.
                    boolean freshStart = bundle == null;
                    logCampaign(analytics, freshStart, data, source, queryParameter);
                }
            }
        } catch (RuntimeException e) {
            // A runtime failure while reading the intent or logging is logged and swallowed, so
            // the creation callback does not throw and the restore in finally still runs.
            Log.e("FA", "Throwable caught in onActivityCreated", e);
        } finally {
            // Runs even after a failure. It restores the screen that addScreenServiceExtras saved
            // under this key, so a recreated activity keeps its old name and referrer instead of
            // getting a new screen from screenOf.
            Bundle savedScreen = bundle != null ? bundle.getBundle("com.google.app_measurement.screen_service") : null;
            if (savedScreen != null && screenReportingEnabled(activityData)) {
                screens.put(activityData, savedScreen);
            }
        }
    }

    /**
     * Called on destroy. Forgetting the activity as the resumed one lets a later resume log again,
     * and removing its screen keeps destroyed activities out of the map.
     */
    public final void clearScreenSession(Activity activityData) {
        synchronized (screens) {
            // Cleared whatever the manifest switch says; only the map removal depends on it.
            if (Objects.equals(resumedActivity, activityData)) {
                resumedActivity = null;
            }
        }
        if (screenReportingEnabled(activityData)) {
            screens.remove(activityData);
        }
    }

    /**
     * screenOf makes the paused activity's screen if it has none yet, so previousScreen is set
     * after every tracked pause.
     */
    public final void recordScreenPause(Activity activityData) {
        // The screen left becomes the previous one, whose name a screen made next keeps as its
        // referrer.
        if (screenReportingEnabled(activityData)) {
            synchronized (screens) {
                previousScreen = screenOf(activityData);
            }
        }
    }

    /**
     * Logs a screen_view only when a different activity comes to the front; resuming the same
     * activity again logs nothing. The map's lock is held across the check and the update, so two
     * resumes can't both pass it.
     */
    public final void recordScreenResume(Activity activityData) {
        Object lock = screens;
        synchronized (lock) {
            if (!Objects.equals(activityData, resumedActivity)) {
                synchronized (lock) {
                    resumedActivity = activityData;
                }
                if (screenReportingEnabled(activityData)) {
                    // For an activity without a screen, screenOf makes one now with
                    // previousScreen's name as referrer. For example, pausing A and then resuming
                    // B gives B the name "B" and the referrer_name "A".
                    logScreenView(activityData, screenOf(activityData));
                }
            }
        }
    }

    /**
     * Copies only name and referrer_name into a fresh bundle, under the key captureReferrer reads
     * on recreation. An activity with no screen yet, or a null state bundle, adds nothing.
     */
    public final void addScreenServiceExtras(Activity activityData, Bundle bundle) {
        if (screenReportingEnabled(activityData) && bundle != null) {
            Bundle screenSession = screens.get(activityData);
            if (screenSession != null) {
                Bundle screenBundle = new Bundle();
                screenBundle.putString("name", screenSession.getString("name"));
                screenBundle.putString("referrer_name", screenSession.getString("referrer_name"));
                bundle.putBundle("com.google.app_measurement.screen_service", screenBundle);
            }
        }
    }

    /** The activity's screen, made on first use: named after its class, referred from the previous one. */
    private Bundle screenOf(Activity activity) {
        // Holding the map's lock makes the lookup and the insert one step, so one activity can't
        // get two screens from concurrent calls.
        synchronized (screens) {
            Bundle screen = screens.get(activity);
            if (screen == null) {
                screen = new Bundle();
                screen.putString("name", activity.getClass().getSimpleName());
                // The referrer is fixed when the screen is made; later pauses do not change it.
                screen.putString("referrer_name", previousScreen != null ? previousScreen.getString("name") : null);
                screens.put(activity, screen);
            }
            return screen;
        }
    }

    /** Logs the screen of the activity come to the front as a screen_view event. */
    private static void logScreenView(Activity activity, Bundle screen) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen.getString("name"));
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.getClass().getSimpleName());
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    /**
     * Whether screens are tracked: the analytics library's manifest switch
     * google_analytics_automatic_screen_reporting_enabled, on unless set to false.
     */
    private static boolean screenReportingEnabled(Activity activity) {
        try {
            // Read from the package manager on every call; nothing is cached.
            Bundle metaData = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // No meta-data at all, or no such key, counts as enabled.
            return metaData == null || metaData.getBoolean("google_analytics_automatic_screen_reporting_enabled", true);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package also counts as enabled.
            return true;
        }
    }

    /**
     * Reports the campaign of a link that opened the activity, once, on a fresh start: as a
     * campaign_details event with the link's utm_* parameters and gclid, or failing those the ones
     * in its "referrer" parameter (a query string of the same), and the origin of the link ("gs"
     * for Google Search, else "auto"). A link without campaign parameters reports nothing.
     */
    private static void logCampaign(FirebaseAnalytics analytics, boolean freshStart, Uri data, String source,
            String referrer) {
        // Recreations, which arrive with a saved state, report nothing.
        if (!freshStart) {
            return;
        }
        Bundle params = campaignParams(data);
        if (params.isEmpty() && !TextUtils.isEmpty(referrer)) {
            // The leading "?" makes the nested string parse as a query. For example, a referrer of
            // "utm_source=x&utm_medium=y" yields source x and medium y.
            params = campaignParams(Uri.parse("?" + referrer));
        }
        if (!params.isEmpty()) {
            // origin is added only after campaign values are found, so on its own it never
            // triggers an event.
            params.putString("origin", source);
            analytics.logEvent(FirebaseAnalytics.Event.CAMPAIGN_DETAILS, params);
        }
    }

    /** The campaign parameters in a link's query, under the analytics parameter names. */
    private static Bundle campaignParams(Uri uri) {
        // Each pair is a query parameter name and the analytics parameter it is stored under.
        String[][] names = {
                {"utm_source", FirebaseAnalytics.Param.SOURCE},
                {"utm_medium", FirebaseAnalytics.Param.MEDIUM},
                {"utm_campaign", FirebaseAnalytics.Param.CAMPAIGN},
                {"utm_term", FirebaseAnalytics.Param.TERM},
                {"utm_content", FirebaseAnalytics.Param.CONTENT},
                {"utm_id", FirebaseAnalytics.Param.CAMPAIGN_ID},
                {"gclid", FirebaseAnalytics.Param.ACLID}};
        Bundle params = new Bundle();
        for (String[] name : names) {
            String value = uri.getQueryParameter(name[0]);
            // Absent or empty values are skipped, so a link with none of these names gives an
            // empty bundle.
            if (!TextUtils.isEmpty(value)) {
                params.putString(name[1], value);
            }
        }
        return params;
    }

    /** The queued task's result, or null when it is not done within timeoutMs or failed. */
    private static Bundle awaitState(FutureTask<Bundle> task, long timeoutMs) {
        // Blocks the calling thread for up to timeoutMs. After a timeout the task still finishes
        // on the executor, but its result is discarded.
        try {
            return task.get(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            // Interruption, an exception thrown by the task and a timeout all give null, and the
            // caller then saves nothing.
            return null;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Types 2 and 3 do the same screen work; type 2 hands it to the Executor delegate instead
        // of running it on the calling thread.
        switch (this.callbackType) {
            case 0:
                return;
            case 1:
                Log.e("RateInApp", "onActivityCreated: " + activity.getClass().getSimpleName());
                return;
            case 2:
                Runnable task = () -> captureReferrer(activity, bundle);
                ((Executor) this.delegate).execute(task);
                return;
            case 3:
                captureReferrer(activity, bundle);
                return;
            case 4:
                ((MainApp) this.delegate).pendingActions.add(activity);
                return;
            default:
                ((Function1) this.delegate).invoke(activity);
                return;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (this.callbackType) {
            case 0:
                return;
            case 1:
                Log.e("RateInApp", "onActivityDestroyed: " + activity.getClass().getSimpleName());
                if (!(activity instanceof ComponentActivity)) {
                    // Any activity that is not a ComponentActivity is turned into null, so the
                    // launcher lookup is skipped for it.
                    activity = null;
                }
                if (activity != null) {
                    // Launchers are keyed by the activity's hashCode; the one for this instance is
                    // unregistered on destroy.
                    ActivityResultLauncher launcher = (ActivityResultLauncher) ((InterstitialAdManager) this.delegate).dialogsByHash.get(activity.hashCode());
                    if (launcher != null) {
                        launcher.unregister();
                    }
                    return;
                }
                return;
            case 2:
                // Copied to a local because the parameter is reassigned in case 1, so the lambda
                // can't capture it directly.
                Activity destroyedActivity = activity;
                ((Executor) this.delegate).execute(() -> clearScreenSession(destroyedActivity));
                return;
            case 3:
                clearScreenSession(activity);
                return;
            case 4:
                MainApp mainApp = (MainApp) this.delegate;
                // currentActivity is cleared only if it is the activity being destroyed, so a
                // newer current activity stays.
                if (Objects.equals(mainApp.currentActivity, activity)) {
                    mainApp.currentActivity = null;
                }
                mainApp.pendingActions.remove(activity);
                ArrayList<Activity> arrayList = mainApp.pendingActions;
                // Logs the remaining list size, then each remaining activity's class name.
                AppLogger.log("activityStack.size = " + arrayList.size() + " =================================  ");
                for (Activity activity2 : arrayList) {
                    AppLogger.log("activityName = " + activity2.getClass().getSimpleName());
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (this.callbackType) {
            case 0:
                return;
            case 1:
                Log.e("RateInApp", "onActivityPaused: " + activity.getClass().getSimpleName());
                return;
            case 2:
                Runnable task = () -> recordScreenPause(activity);
                ((Executor) this.delegate).execute(task);
                return;
            case 3:
                recordScreenPause(activity);
                return;
            case 4:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ComponentActivity componentActivity = null;
        switch (this.callbackType) {
            case 0:
                return;
            case 1:
                Log.e("RateInApp", "onActivityResumed: " + activity.getClass().getSimpleName());
                // Any resumed activity except FeedbackActivity marks the manager resumed. A
                // pending thanks dialog is shown once, and the flag is cleared only when an
                // AppCompatActivity could show it, so other activities leave it pending.
                if (!(activity instanceof FeedbackActivity)) {
                    InterstitialAdManager interstitialAdManager = (InterstitialAdManager) this.delegate;
                    interstitialAdManager.hasResumed = true;
                    if (interstitialAdManager.pendingThanks && (activity instanceof AppCompatActivity)) {
                        new ThankForFeedbackDialog().show(((AppCompatActivity) activity).getSupportFragmentManager(), "thanks");
                        interstitialAdManager.pendingThanks = false;
                    }
                }
                if (activity instanceof ComponentActivity) {
                    componentActivity = (ComponentActivity) activity;
                }
                if (componentActivity != null) {
                    InterstitialAdManager interstitialAdManager2 = (InterstitialAdManager) this.delegate;
                    // currentDialog follows the resumed activity: its launcher, or null if it has
                    // none.
                    interstitialAdManager2.currentDialog = (ActivityResultLauncher) interstitialAdManager2.dialogsByHash.get(activity.hashCode());
                    return;
                }
                return;
            case 2:
                Runnable task = () -> recordScreenResume(activity);
                ((Executor) this.delegate).execute(task);
                return;
            case 3:
                recordScreenResume(activity);
                return;
            case 4:
                // Only BaseActivity subclasses become currentActivity; other activities leave the
                // previous value in place.
                if (activity instanceof BaseActivity) {
                    ((MainApp) this.delegate).currentActivity = activity;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (this.callbackType) {
            case 0:
                return;
            case 1:
                Log.e("RateInApp", "onActivitySaveInstanceState: " + activity.getClass().getSimpleName());
                return;
            case 2:
                // Built on the executor like the other type 2 screen work, then waited for here,
                // because the saved bundle must be filled before this callback returns.
                FutureTask<Bundle> resultReceiver = new FutureTask<>(() -> {
                    Bundle state = new Bundle();
                    addScreenServiceExtras(activity, state);
                    return state;
                });
                ((Executor) this.delegate).execute(resultReceiver);
                // Waits at most 50 ms. If the task is not done by then, nothing is saved, and a
                // recreated activity gets a new screen from screenOf.
                Bundle savedState = awaitState(resultReceiver, 50L);
                if (savedState != null) {
                    // Copies the screen_service entry into the activity's own saved-state bundle.
                    bundle.putAll(savedState);
                    return;
                }
                return;
            case 3:
                addScreenServiceExtras(activity, bundle);
                return;
            case 4:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (this.callbackType) {
            case 0: {
                AdGsManager adGsManager = (AdGsManager) this.delegate;
                // Stored on the manager and used for the package lookups below.
                adGsManager.activity = activity;
                // The WebView package lookup below is WebViewCompat.getCurrentWebViewPackage.
                PackageInfo webViewPackage;
                // API 26 and up has a public call. Older releases call the hidden WebViewFactory
                // method by reflection, which gives the loaded package or null.
                if (Build.VERSION.SDK_INT >= 26) {
                    webViewPackage = WebView.getCurrentWebViewPackage();
                } else {
                    webViewPackage = null;
                    try {
                        webViewPackage = (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null);
                    } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    }
                }
                // When no package is loaded yet, the name reported by WebViewUpdateService is
                // resolved through the package manager; any failure leaves the result null.
                if (webViewPackage == null) {
                    PackageInfo notYetLoadedPackage = null;
                    try {
                        String packageName = (String) Class.forName("android.webkit.WebViewUpdateService")
                                .getMethod("getCurrentWebViewPackageName").invoke(null);
                        if (packageName != null) {
                            notYetLoadedPackage = activity.getPackageManager().getPackageInfo(packageName, 0);
                        }
                    } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException | PackageManager.NameNotFoundException e) {
                    }
                    webViewPackage = notYetLoadedPackage;
                }
                // Stays false when no WebView package is found or the enabled-setting lookup
                // throws.
                boolean webViewEnabled = false;
                if (webViewPackage != null) {
                    try {
                        int enabledSetting = activity.getPackageManager()
                                .getApplicationEnabledSetting(webViewPackage.packageName);
                        // 2, 3 and 4 are the disabled component states
                        if (enabledSetting != 2 && enabledSetting != 3 && enabledSetting != 4) {
                            webViewEnabled = true;
                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                adGsManager.webViewEnabled = webViewEnabled;
                return;
            }
            case 1:
                Log.e("RateInApp", "onActivityStarted: " + activity.getClass().getSimpleName());
                return;
            case 2:
                // Screen tracking has nothing to do when an activity starts or stops.
                return;
            case 3:
                return;
            case 4:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Only type 1 does anything on stop, and that is a log line.
        switch (this.callbackType) {
            case 0:
                return;
            case 1:
                Log.e("RateInApp", "onActivityStopped: " + activity.getClass().getSimpleName());
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            default:
                return;
        }
    }
}
