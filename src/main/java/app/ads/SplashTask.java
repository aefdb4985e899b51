/*
 * Provides four splash actions over one SplashAdManager, chosen by kind. Kind 0 is the manager's
 * onTimeoutTask: it stops the timer, then either defers while an ad is loading or fires onTimeout
 * once. Kind 1 runs inside ShowAdCoroutine: it gets or creates the singleton ConsentManager,
 * builds UMP request parameters and starts a consent update whose outcomes lead to kind 2 or kind
 * 3. Kind 2 fires onAdReady once and shows the splash unit with SplashResultHandler kind 1 as its
 * status listener. Kind 3, and any other kind, runs the timeout task.
 */
package app.ads;

import adgs.AdGsManager;

import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;

import app.purchase.ConsentCallbacks;

import kotlin.jvm.internal.Intrinsics;

import adconfig.AdUnitConfig;

import com.google.android.ump.ConsentInformation;

import app.purchase.ConsentManager;
import app.purchase.SingletonKey;

import com.google.android.ump.ConsentDebugSettings;

import kotlin.jvm.functions.Function0;

import app.ui.glue.ImageCallbackAdapter;

import app.purchase.ConsentGate;

import com.google.android.ump.ConsentRequestParameters;

import kotlin.text.Charsets;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public final class SplashTask implements Function0 {
    public final int kind;
    public final SplashAdManager manager;

    public SplashTask(SplashAdManager splashAdManager, int i10) {
        this.kind = i10;
        this.manager = splashAdManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SplashAdManager splashAdManager = this.manager;
                DelayedTask delayedTask = splashAdManager.timer;
                // Stopping the timer clears running, removes its pending message 1 and calls
                // onStopped, so the timer cannot fire again after this point.
                if (delayedTask.running) {
                    delayedTask.running = false;
                    delayedTask.handler.removeMessages(1);
                    delayedTask.onStopped();
                }
                // While loading is true, showPending is recorded instead, and onTimeout does not
                // run on this call.
                if (splashAdManager.loading) {
                    splashAdManager.showPending = true;
                } else if (!splashAdManager.started.getAndSet(true)) {
                    DelayedTask delayedTask2 = splashAdManager.timer;
                    if (delayedTask2.running) {
                        delayedTask2.running = false;
                        delayedTask2.handler.removeMessages(1);
                        delayedTask2.onStopped();
                    }
                    splashAdManager.onTimeout.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                final SplashAdManager splashAdManager2 = this.manager;
                SingletonKey purchaseLock = ConsentManager.dummyKey;
                AppCompatActivity context = splashAdManager2.activity;
                purchaseLock.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                ConsentManager purchaseManager = ConsentManager.instance;
                // Double-checked creation: the first read avoids the lock, and the second read
                // inside the lock stops two threads from each building a ConsentManager.
                if (purchaseManager == null) {
                    synchronized (purchaseLock) {
                        purchaseManager = ConsentManager.instance;
                        if (purchaseManager == null) {
                            purchaseManager = new ConsentManager(context);
                            ConsentManager.instance = purchaseManager;
                        }
                    }
                }
                splashAdManager2.splashSdk = purchaseManager;
                AppCompatActivity context2 = splashAdManager2.activity;
                SplashTask action = new SplashTask(splashAdManager2, 2);
                SplashTask action2 = new SplashTask(splashAdManager2, 3);
                // The SplashAdManager constructor sets this to false, so the plain parameters
                // below are what is used.
                boolean testDevice = splashAdManager2.testDevice;
                Intrinsics.checkNotNullParameter(context2, "activity");
                ConsentRequestParameters consentInformation;
                if (testDevice) {
                    // Test devices are registered by the upper-case MD5 hash of their Android ID.
                    ConsentDebugSettings.Builder consentBuilder = new ConsentDebugSettings.Builder(context2);
                    consentBuilder.setDebugGeography(1);
                    String androidId;
                    try {
                        androidId = Settings.Secure.getString(context2.getContentResolver(), "android_id");
                        Intrinsics.checkNotNull(androidId);
                    } catch (Exception e) {
                        androidId = "";
                    }
                    String hashedId;
                    try {
                        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                        byte[] bytes = androidId.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        messageDigest.update(bytes);
                        byte[] digest = messageDigest.digest();
                        StringBuffer buffer = new StringBuffer();
                        int length = digest.length;
                        for (int i = 0; i < length; i++) {
                            // Masking with 0xff stops sign extension, so each byte becomes two
                            // uppercase hex digits. For example, byte -1 becomes 255, which
                            // becomes FF, and the 16 MD5 bytes give 32 characters.
                            buffer.append(String.format("%02X", Integer.valueOf(digest[i] & 0xff)));
                        }
                        hashedId = buffer.toString();
                        Intrinsics.checkNotNullExpressionValue(hashedId, "toString(...)");
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                        // If MD5 is unavailable, the hashed id registered as a test device is
                        // empty.
                        hashedId = "";
                    }
                    consentBuilder.addTestDeviceHashedId(hashedId);
                    ConsentDebugSettings consentConfig = consentBuilder.build();
                    ConsentRequestParameters.Builder consentOptions = new ConsentRequestParameters.Builder();
                    consentOptions.setConsentDebugSettings(consentConfig);
                    consentInformation = consentOptions.build();
                } else {
                    ConsentRequestParameters.Builder consentOptions2 = new ConsentRequestParameters.Builder();
                    consentOptions2.setTagForUnderAgeOfConsent(false);
                    consentInformation = consentOptions2.build();
                }
                ConsentInformation consentManager = purchaseManager.consentInfo;
                // The gate gets a 1500 ms limit along with both actions, so a slow update still
                // reaches one of them.
                ConsentGate purchaseTimeoutTask = new ConsentGate(purchaseManager, 1500L, action, context2, action2);
                ConsentCallbacks consentTask = new ConsentCallbacks(purchaseManager, action, action2);
                // The SDK runs the update: success goes to the gate, failure to the callbacks.
                consentManager.requestConsentInfoUpdate(context2, consentInformation, purchaseTimeoutTask, consentTask);
                // canRequestAds is checked right after the request, without waiting for it to
                // finish. Consent stored earlier can therefore mark the splash ready at once, and
                // finished stops kind 2 from firing onAdReady a second time.
                ConsentManager purchaseManager2 = splashAdManager2.splashSdk;
                if (purchaseManager2 != null && purchaseManager2.canRequestAds() && !splashAdManager2.finished.getAndSet(true)) {
                    splashAdManager2.onAdReady.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                SplashAdManager splashAdManager3 = this.manager;
                if (!splashAdManager3.finished.getAndSet(true)) {
                    splashAdManager3.onAdReady.invoke();
                }
                // With no ad unit, only onAdReady fires and nothing is shown.
                AdUnitConfig adUnitConfig = splashAdManager3.adUnit;
                if (adUnitConfig != null) {
                    AdGsManager.Companion.getClass();
                    AdGsManagerProvider.getAdGsManager().showAd(adUnitConfig, new ImageCallbackAdapter(1, splashAdManager3), new SplashResultHandler(splashAdManager3, 1));
                }
                return Unit.INSTANCE;
            default:
                // Failure paths that reach this kind, and any unknown kind, share the same
                // stop-timer-then-timeout logic as kind 0.
                this.manager.onTimeoutTask.invoke();
                return Unit.INSTANCE;
        }
    }
}
