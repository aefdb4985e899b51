/*
 * Runs the splash-screen ad flow for one activity. The constructor registers a lifecycle observer,
 * sets up a 3500 ms DelayedTask and the timeout task, and then calls loadAd. loadAd waits once for
 * the ad unit, writes CHECK_GDPR false to the consent preferences, and launches ShowAdCoroutine
 * through the Scheduler with a time budget. It hands the coroutine SplashTask kind 1, which
 * handles consent and then the show, and SplashResultHandler kind 0. In the code here, onTimeout
 * is only called behind started.getAndSet and onAdReady only behind finished.getAndSet, so each
 * fires once at most.
 */
package app.ads;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import adconfig.AdUnitConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.glue.ConfigStore;

import app.purchase.ConsentPrefs;
import app.purchase.DefaultArgs;
import app.purchase.ConsentManager;

import show.Scheduler;
import show.ShowAdCoroutine;



import java.util.concurrent.atomic.AtomicBoolean;

public final class SplashAdManager {
    public final AppCompatActivity activity;
    /**
     * May be null; then loadAd starts without waiting, and SplashTask kind 2 fires onAdReady
     * without showing anything.
     */
    public AdUnitConfig adUnit;
    public final ConfigStore configStore;
    public final long delayMs;
    public boolean delayScheduled;
    public final AtomicBoolean finished;
    public boolean loading;
    public final Function0 onAdReady;
    public final SplashTask onTimeoutTask;
    public final Function1 onResult;
    public final Function0 onTimeout;
    public final AtomicBoolean started;
    /**
     * Set true by the load callbacks through ImageCallbackAdapter and by SplashResultHandler when
     * a show status is neither CAN_SHOW nor REQUIRE_LOAD.
     */
    public boolean skipAd;
    public ConsentManager splashSdk;
    public final DelayedTask timer;
    public final long timeoutMs;
    public final boolean testDevice;
    public boolean showPending;

    public SplashAdManager(
            AppCompatActivity activity,
            AdUnitConfig adUnit,
            ConfigStore configStore,
            Function0 onTimeout,
            Function0 onAdReady,
            Function1 onResult
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.adUnit = adUnit;
        this.configStore = configStore;
        this.onTimeout = onTimeout;
        this.onAdReady = onAdReady;
        this.onResult = onResult;
        this.timeoutMs = 3500L;
        this.delayMs = 500L;
        this.testDevice = false;
        this.started = new AtomicBoolean(false);
        this.finished = new AtomicBoolean(false);
        this.timer = new DelayedTask(this, 3500L);
        this.onTimeoutTask = new SplashTask(this, 0);
        // The observer is added, and every field is set, before loadAd runs, so the tasks started
        // by loadAd can rely on them.
        activity.getLifecycle().addObserver(new SplashLifecycleObserver(this));
        loadAd();
    }

    public final void loadAd() {
        AdUnitConfig adUnitConfig = this.adUnit;
        long delay = this.delayMs;
        // Wait once for the ad unit to become ready before starting.
        if (adUnitConfig != null && !adUnitConfig.isReady() && !this.delayScheduled) {
            // On the retry, delayScheduled is already true, so the load goes ahead whether or not
            // the unit has become ready.
            this.delayScheduled = true;
            new Handler(Looper.getMainLooper()).postDelayed(this::loadAd, delay);
            return;
        }
        int i10;
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "<this>");
        DefaultArgs gdprPrefsCompanion = ConsentPrefs.placeholder;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        gdprPrefsCompanion.getClass();
        SharedPreferences prefs = new ConsentPrefs(applicationContext).prefs;
        Intrinsics.checkNotNullExpressionValue(prefs, "prefs");
        SharedPreferences.Editor editor = prefs.edit();
        // apply() writes the preference in the background and does not report failure.
        editor.putBoolean("CHECK_GDPR", false);
        editor.apply();
        // This keeps the total wait within the timeout. If the 500 ms wait was used, the coroutine
        // gets 3500 - 500 = 3000 ms; otherwise it gets the full 3500 ms.
        if (this.delayScheduled) {
            i10 = (int) (this.timeoutMs - this.delayMs);
        } else {
            i10 = (int) this.timeoutMs;
        }
        Scheduler scheduler = Scheduler.instance;
        SplashTask splashTask = new SplashTask(this, 1);
        SplashResultHandler splashResultHandler = new SplashResultHandler(this, 0);
        scheduler.getClass();
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Ignore calls that come within 300 ms of the previous one.
        if (jCurrentTimeMillis - Scheduler.lastRunTime >= 300L) {
            Scheduler.lastRunTime = jCurrentTimeMillis;
            BuildersKt.launch(Scheduler.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowAdCoroutine(1, context, i10, splashTask, splashResultHandler, null));
        }
    }
}
