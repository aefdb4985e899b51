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
import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.z0_2;
import com.google.android.gms.internal.measurement.zzdj;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.base.BaseActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Objects;

import app.rating.InterstitialAdManager;
import app.ui.dispatch.DispatchHost;
import logging.AppLogger;
import s9.g7_2;
import s9.i6_2;
import s9.j6_2;
import s9.l8_2;
import s9.m7_2;
import s9.o8_2;
import s9.p0_2;
import s9.q1_2;
import s9.q5_2;
import s9.u7_2;
import s9.w7_2;
import s9.x7_2;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function1;

/**
 * Activity lifecycle callbacks whose behaviour is selected by {@code callbackType};
 * {@code delegate} holds the object each type works on.
 */
public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {

    public final int callbackType;

    public final Object delegate;

    public ActivityLifecycleDispatcher(int callbackType, Object delegate) {
        this.callbackType = callbackType;
        this.delegate = delegate;
    }

    public ActivityLifecycleDispatcher(DispatchHost dispatchHost) {
        this.callbackType = 5;
        this.delegate = dispatchHost;
    }

    /**
     * Logs the create event, then takes a hierarchical URI from the intent data, or failing that
     * from the Play referral_url extra, and hands it to the task executor.
     */
    public final void captureReferrer(zzdj activityData, Bundle bundle) {
        Object delegate = this.delegate;
        try {
            m7_2 measurementHolder = (m7_2) delegate;
            j6_2 measurementCore = (j6_2) measurementHolder.g;
            q5_2 diagnosticLogger = measurementCore.L;
            j6_2.m(diagnosticLogger);
            diagnosticLogger.R.a("onActivityCreated");
            Intent intent = activityData.p;
            if (intent != null) {
                Uri data = intent.getData();
                // An opaque or missing data URI is replaced by the referral extra; an empty extra
                // leaves no URI, so nothing is queued.
                if (data == null || !data.isHierarchical()) {
                    Bundle extras = intent.getExtras();
                    data = null;
                    if (extras != null) {
                        String referralUrl = extras.getString("com.android.vending.referral_url");
                        data = TextUtils.isEmpty(referralUrl) ? null : Uri.parse(referralUrl);
                    }
                }
                if (data != null && data.isHierarchical()) {
                    j6_2.k(measurementCore.O);
                    String referrerName = intent.getStringExtra("android.intent.extra.REFERRER_NAME");
                    // The source stays "auto" unless the referrer name exactly matches one of the
                    // three listed values, which give "gs".
                    String source = "auto";
                    if ("android-app://com.google.android.googlequicksearchbox/https/www.google.com".equals(referrerName) || "https://www.google.com".equals(referrerName) || "android-app://com.google.appcrawler".equals(referrerName)) {
                        source = "gs";
                    }
                    String queryParameter = data.getQueryParameter("referrer");
                    // A null saved bundle marks a fresh creation rather than a re-creation.
                    boolean freshStart = bundle == null;
                    i6_2 taskExecutor = measurementCore.M;
                    j6_2.m(taskExecutor);
                    taskExecutor.s(new x8.k_2(this, freshStart, data, source, queryParameter));
                }
            }
        } catch (RuntimeException e) {
            q5_2 diagnosticLogger = ((j6_2) ((m7_2) delegate).g).L;
            j6_2.m(diagnosticLogger);
            diagnosticLogger.J.b(e, "Throwable caught in onActivityCreated");
        } finally {
            // The screen tracker sees every create, whether or not a referrer was found or an
            // exception was caught.
            x7_2 screenViewTracker = ((j6_2) ((m7_2) delegate).g).R;
            j6_2.l(screenViewTracker);
            screenViewTracker.r(activityData, bundle);
        }
    }

    public final void clearScreenSession(zzdj activityData) {
        x7_2 screenViewTracker = ((j6_2) ((m7_2) this.delegate).g).R;
        j6_2.l(screenViewTracker);
        // The current activity is cleared under the tracker lock, and only if it is still this
        // one.
        synchronized (screenViewTracker.P) {
            if (Objects.equals(screenViewTracker.K, activityData)) {
                screenViewTracker.K = null;
            }
        }
        if (((j6_2) screenViewTracker.g).J.x()) {
            screenViewTracker.J.remove(Integer.valueOf(activityData.f));
        }
    }

    public final void recordScreenPause(zzdj activityData) {
        j6_2 measurementCore = (j6_2) ((m7_2) this.delegate).g;
        x7_2 screenViewTracker = measurementCore.R;
        j6_2.l(screenViewTracker);
        // Pausing marks the tracker as not resumed and paused before any timing work is queued.
        synchronized (screenViewTracker.P) {
            screenViewTracker.O = false;
            screenViewTracker.L = true;
        }
        j6_2 trackerCore = (j6_2) screenViewTracker.g;
        trackerCore.Q.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // When the check is false, only an elapsed-time task is queued; otherwise the current
        // screen moves to the previous slot and the session is queued with it.
        if (!trackerCore.J.x()) {
            screenViewTracker.G = null;
            i6_2 taskExecutor = trackerCore.M;
            j6_2.m(taskExecutor);
            taskExecutor.s(new p0_2(screenViewTracker, elapsedRealtime, 1));
        } else {
            u7_2 screenSession = screenViewTracker.s(activityData);
            screenViewTracker.H = screenViewTracker.G;
            screenViewTracker.G = null;
            i6_2 taskExecutor = trackerCore.M;
            j6_2.m(taskExecutor);
            taskExecutor.s(new g7_2(screenViewTracker, screenSession, elapsedRealtime));
        }
        o8_2 sessionTracker = measurementCore.N;
        j6_2.l(sessionTracker);
        j6_2 sessionCore = (j6_2) sessionTracker.g;
        sessionCore.Q.getClass();
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        i6_2 taskExecutor = sessionCore.M;
        j6_2.m(taskExecutor);
        // The session tracker gets a pause timestamp (mode 1) in every case; resume queues mode 0.
        taskExecutor.s(new l8_2(sessionTracker, elapsedRealtime2, 1));
    }

    public final void recordScreenResume(zzdj activityData) {
        j6_2 measurementCore = (j6_2) ((m7_2) this.delegate).g;
        o8_2 sessionTracker = measurementCore.N;
        j6_2.l(sessionTracker);
        j6_2 sessionCore = (j6_2) sessionTracker.g;
        sessionCore.Q.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        i6_2 taskExecutor = sessionCore.M;
        j6_2.m(taskExecutor);
        taskExecutor.s(new l8_2(sessionTracker, elapsedRealtime, 0));
        x7_2 screenViewTracker = measurementCore.R;
        j6_2.l(screenViewTracker);
        Object lock = screenViewTracker.P;
        // The nested lock on the same object is re-entrant in Java, so it cannot deadlock.
        synchronized (lock) {
            screenViewTracker.O = true;
            // Screen state is reset only when a different activity resumes, so a repeat resume
            // keeps the current screen.
            if (!Objects.equals(activityData, screenViewTracker.K)) {
                synchronized (lock) {
                    screenViewTracker.K = activityData;
                    screenViewTracker.L = false;
                }
                j6_2 trackerCore = (j6_2) screenViewTracker.g;
                if (trackerCore.J.x()) {
                    screenViewTracker.M = null;
                    i6_2 trackerExecutor = trackerCore.M;
                    j6_2.m(trackerExecutor);
                    trackerExecutor.s(new w7_2(screenViewTracker, 1));
                }
            }
        }
        j6_2 trackerCore = (j6_2) screenViewTracker.g;
        // The branch picks either the pending screen restore or a recorded screen view with its
        // own timestamp.
        if (!trackerCore.J.x()) {
            screenViewTracker.G = screenViewTracker.M;
            i6_2 trackerExecutor = trackerCore.M;
            j6_2.m(trackerExecutor);
            trackerExecutor.s(new w7_2(screenViewTracker, 0));
        } else {
            u7_2 screenSession = screenViewTracker.s(activityData);
            screenViewTracker.m(activityData.g, screenSession, false);
            q1_2 screenRecorder = ((j6_2) screenViewTracker.g).T;
            j6_2.j(screenRecorder);
            j6_2 recorderCore = (j6_2) screenRecorder.g;
            recorderCore.Q.getClass();
            long elapsedRealtime2 = SystemClock.elapsedRealtime();
            i6_2 recorderExecutor = recorderCore.M;
            j6_2.m(recorderExecutor);
            recorderExecutor.s(new p0_2(screenRecorder, elapsedRealtime2, 0));
        }
    }

    public final void addScreenServiceExtras(zzdj activityData, Bundle bundle) {
        x7_2 screenViewTracker = ((j6_2) ((m7_2) this.delegate).g).R;
        j6_2.l(screenViewTracker);
        // Screen extras are written only when the check passes, a bundle exists and a session is
        // stored for this activity id.
        if (((j6_2) screenViewTracker.g).J.x() && bundle != null) {
            u7_2 screenSession = (u7_2) screenViewTracker.J.get(activityData.f);
            if (screenSession != null) {
                Bundle screenBundle = new Bundle();
                screenBundle.putLong("id", screenSession.c);
                screenBundle.putString("name", screenSession.a);
                screenBundle.putString("referrer_name", screenSession.b);
                bundle.putBundle("com.google.app_measurement.screen_service", screenBundle);
            }
        }
    }

    /**
     * Types: 0 ad manager, 1 rating, 2 measurement task queue, 3 screen tracking, 4 app activity
     * stack, and the DispatchHost constructor gives 5.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        switch (this.callbackType) {
            case 0:
                return;
            case 1:
                Log.e("RateInApp", "onActivityCreated: " + activity.getClass().getSimpleName());
                return;
            case 2:
                a2_2 task = new a2_2(this, bundle, activity);
                ((g2_2) this.delegate).b(task);
                return;
            case 3:
                captureReferrer(zzdj.y(activity), bundle);
                return;
            case 4:
                ((MainApp) this.delegate).pendingActions.add(activity);
                return;
            // Type 5 and any unknown type take this branch.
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
                // Dialog launchers are kept only for ComponentActivity, looked up by hashCode.
                if (!(activity instanceof ComponentActivity)) {
                    activity = null;
                }
                if (activity != null) {
                    ActivityResultLauncher launcher = (ActivityResultLauncher) ((InterstitialAdManager) this.delegate).dialogsByHash.get(activity.hashCode());
                    if (launcher != null) {
                        launcher.unregister();
                    }
                    return;
                }
                return;
            case 2:
                e2_2 task = new e2_2(this, activity, 4);
                ((g2_2) this.delegate).b(task);
                return;
            case 3:
                clearScreenSession(zzdj.y(activity));
                return;
            case 4:
                MainApp mainApp = (MainApp) this.delegate;
                if (Objects.equals(mainApp.currentActivity, activity)) {
                    mainApp.currentActivity = null;
                }
                // The activity is dropped from the stack, then the remaining stack is logged.
                mainApp.pendingActions.remove(activity);
                ArrayList<Activity> arrayList = mainApp.pendingActions;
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
                e2_2 task = new e2_2(this, activity, 2);
                ((g2_2) this.delegate).b(task);
                return;
            case 3:
                recordScreenPause(zzdj.y(activity));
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
                // FeedbackActivity is skipped so the thanks dialog shows only after leaving it;
                // pendingThanks is cleared only once the dialog is shown.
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
                    // The current dialog becomes null when the resumed activity has no stored
                    // launcher.
                    interstitialAdManager2.currentDialog = (ActivityResultLauncher) interstitialAdManager2.dialogsByHash.get(activity.hashCode());
                    return;
                }
                return;
            case 2:
                e2_2 task = new e2_2(this, activity, 1);
                ((g2_2) this.delegate).b(task);
                return;
            case 3:
                recordScreenResume(zzdj.y(activity));
                return;
            case 4:
                // Only BaseActivity subclasses become the current activity.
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
                z0_2 resultReceiver = new z0_2();
                a2_2 task = new a2_2(this, activity, resultReceiver);
                ((g2_2) this.delegate).b(task);
                // Waits up to 50 ms for the queued task's state; on timeout nothing is added.
                Bundle savedState = resultReceiver.P(50L);
                if (savedState != null) {
                    bundle.putAll(savedState);
                    return;
                }
                return;
            case 3:
                addScreenServiceExtras(zzdj.y(activity), bundle);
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
                adGsManager.activity = activity;
                // The WebView package lookup below is WebViewCompat.getCurrentWebViewPackage.
                PackageInfo webViewPackage;
                // From API 26 the WebView package is read directly; before that through
                // reflection, where failures give null.
                if (Build.VERSION.SDK_INT >= 26) {
                    webViewPackage = WebView.getCurrentWebViewPackage();
                } else {
                    webViewPackage = null;
                    try {
                        webViewPackage = (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null);
                    } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    }
                }
                // Fallback for when no WebView package is loaded yet: the update service names the
                // current package.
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
                // WebView counts as disabled when no package is found or its enabled state cannot
                // be read.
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
                e2_2 task = new e2_2(this, activity, 0);
                ((g2_2) this.delegate).b(task);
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
        switch (this.callbackType) {
            case 0:
                return;
            case 1:
                Log.e("RateInApp", "onActivityStopped: " + activity.getClass().getSimpleName());
                return;
            case 2:
                e2_2 task = new e2_2(this, activity, 3);
                ((g2_2) this.delegate).b(task);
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
