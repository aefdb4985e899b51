// Stand-in for the ad wrapper library's manager (com.core.gsadmob AdGsManager, published nowhere).
// It keeps the library's bookkeeping (ad places, loading states, pro status, ads-enabled flag) but never fills an
// ad: every load ends as an offline device's would, through the caller's own failure path (banner and native views
// are hidden, native callbacks get no ad, show requests get AdShowStatus.NOT_SHOW). A pro user (ProStatusStore,
// through VipKeyLoader) or ads turned off makes no ad request at all.
package adgs;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.core.gsadmob.banner.BannerGsAdView;
import com.core.gsadmob.natives.view.NativeGsAdView;
import com.google.android.gms.ads.AdListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import adconfig.AdUnitConfig;
import admodel.AdShowStatus;
import admodel.AdType;
import ads.AdManager;
import app.addata.ViewAdData;
import app.ads.AdGsManagerProvider;
import app.ads.AdInitCoroutine;
import app.ads.AdResumeHandler;
import app.adplace.AdPlaceName;
import app.banner.BannerAdData;
import app.nativead.NativeAdData;
import app.purchase.ProStatusStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AdGsManager implements AdManager {
    private static final String TAG = "AdGsManager";
    private static final String RESUME_DIALOG_TAG = "AdResumeDialogFragment";

    public static AdGsManager instance = new AdGsManager();
    public static final AdGsManagerProvider Companion = AdGsManagerProvider.INSTANCE;

    /** Pro status as last reported by VipKeyLoader; while it is true no ad is requested. */
    public static final class PurchaseState {
        public final MutableStateFlow<Boolean> active = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    public final PurchaseState purchaseState = new PurchaseState();
    public final MutableStateFlow<Boolean> adsEnabled = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    /** True once the start-up work (consent, ad unit ids) allows ad requests. */
    public final MutableStateFlow<Boolean> stateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final ConcurrentHashMap<AdPlaceName, ViewAdData> ads = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<AdPlaceName, Boolean> activeStates = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<AdUnitConfig, Boolean> loadingStates = new ConcurrentHashMap<>();
    public final MutableStateFlow<Map<Object, ViewAdData>> adDataFlow = StateFlowKt.MutableStateFlow(new HashMap<>());
    public final MutableLiveData<Map<Object, ViewAdData>> adDataLiveData = new MutableLiveData<>();
    private final ConcurrentHashMap<AdPlaceName, Function2<Object, Object, ?>> callbacks = new ConcurrentHashMap<>();

    public Activity activity;
    public boolean webViewEnabled;
    public boolean adReady;
    private CoroutineScope scope;

    public AdGsManager() {
    }

    /**
     * Starts the manager for the app: tracks the started activity, reads pro status and ad unit ids
     * (AdInitCoroutine), and asks for the app-open ad when the app comes back to the foreground.
     */
    public final void registerCoroutineScope(Application application, CoroutineScope coroutineScope, String applicationId,
            List<String> testDeviceIds, AdUnitConfig adPlaceNameAppOpenResume,
            Function1<? super AppCompatActivity, Unit> callbackStartLifecycle) {
        this.scope = coroutineScope;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            /** The application's activities started and not stopped; the app is in front while there is one. */
            private int startedActivities;
            private boolean changingConfigurations;

            @Override
            public void onActivityCreated(@NonNull Activity created, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity started) {
                activity = started;
                // The first started activity brings the app to the front, unless it replaces one stopped for a
                // configuration change (what the process lifecycle of lifecycle-process tells; its androidx.startup
                // provider comes from a library manifest that this build doesn't merge, so it never starts here).
                if (startedActivities++ == 0 && !changingConfigurations && started instanceof AppCompatActivity) {
                    AppCompatActivity current = (AppCompatActivity) started;
                    if (callbackStartLifecycle != null) {
                        callbackStartLifecycle.invoke(current);
                    }
                    if (adPlaceNameAppOpenResume != null) {
                        showAd(adPlaceNameAppOpenResume, null,
                                new AdResumeHandler(current, true, adPlaceNameAppOpenResume, RESUME_DIALOG_TAG));
                    }
                }
                changingConfigurations = false;
            }

            @Override
            public void onActivityResumed(@NonNull Activity resumed) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity paused) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity stopped) {
                startedActivities--;
                changingConfigurations = stopped.isChangingConfigurations();
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity saved, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity destroyed) {
                if (activity == destroyed) {
                    activity = null;
                }
            }
        });
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AdInitCoroutine(application, applicationId, ProStatusStore.DEFAULT_PRO_KEYS, this, onProStatus, null));
    }

    /** Told each pro status VipKeyLoader reads, with the activity in front; the app registers no handler of its own. */
    private final Function2<Object, Object, Unit> onProStatus = (source, isPro) -> {
        Log.d(TAG, "pro status " + isPro + " (in front: " + source + ")");
        return Unit.INSTANCE;
    };

    private boolean canRequestAds() {
        return !purchaseState.active.getValue() && adsEnabled.getValue();
    }

    public final ViewAdData createAdData(AdPlaceName adPlace) {
        if (adPlace.adType == AdType.BANNER || adPlace.adType == AdType.BANNER_COLLAPSIBLE) {
            return new BannerAdData(adPlace.adUnitId, null);
        }
        if (adPlace.adType == AdType.NATIVE) {
            return new NativeAdData(adPlace.adUnitId);
        }
        return new ViewAdData(adPlace.adUnitId);
    }

    /** Requests an ad for the place; with no ad to be had the request ends at once as failed. */
    public final void loadAd(AdPlaceName adPlace, boolean forceLoad) {
        if (!canRequestAds()) {
            return;
        }
        Log.d(TAG, "loadAd " + adPlace + " forceLoad=" + forceLoad + ": no fill");
        ViewAdData adData = ads.get(adPlace);
        if (adData != null) {
            adData.requestState = false;
            adData.adInstance = null;
            adData.adState = AdShowStatus.REQUIRE_LOAD;
        }
        if (adPlace instanceof AdUnitConfig) {
            loadingStates.put((AdUnitConfig) adPlace, Boolean.FALSE);
        }
        Function2<Object, Object, ?> callback = callbacks.remove(adPlace);
        if (callback != null) {
            callback.invoke(null, Boolean.FALSE);
        }
        updateState("loadAd.onAdFailedToLoad");
    }

    /** Asks to show a full-screen ad; none is ever held here, so the answer is NOT_SHOW. */
    public final void showAd(AdUnitConfig adPlace, AdListener listener, Function1<? super AdShowStatus, ?> onShowStatus) {
        if (canRequestAds()) {
            loadAd(adPlace, false);
        }
        if (onShowStatus != null) {
            onShowStatus.invoke(AdShowStatus.NOT_SHOW);
        }
    }

    /** Loads a banner into the view; no banner comes, so the view stays hidden. */
    public final void loadBanner(Activity activity, AdUnitConfig adPlace, BannerGsAdView bannerView) {
        if (bannerView != null) {
            bannerView.hideAd();
        }
        loadAd(adPlace, false);
    }

    /**
     * Loads a native ad into the view (if given) and reports it to callback as (ad holder, loading);
     * no ad comes, so the view is hidden and callback gets (null, false).
     */
    public final void loadNative(Activity activity, AdUnitConfig adPlace, NativeGsAdView nativeView,
            Function2<Object, Object, ?> callback) {
        if (nativeView != null) {
            nativeView.hideAd();
        }
        if (canRequestAds() && callback != null) {
            callbacks.put(adPlace, callback);
            loadAd(adPlace, false);
        } else if (callback != null) {
            callback.invoke(null, Boolean.FALSE);
        }
    }

    public final void removeCallback(AdPlaceName adPlace) {
        callbacks.remove(adPlace);
    }

    /** Drops whatever the place holds and publishes the change. */
    public final void clearAd(AdPlaceName adPlace, boolean notify) {
        ViewAdData adData = ads.get(adPlace);
        if (adData != null) {
            adData.adInstance = null;
            adData.adState = AdShowStatus.REQUIRE_LOAD;
        }
        if (adPlace instanceof AdUnitConfig) {
            loadingStates.remove(adPlace);
        }
        if (notify) {
            updateState("clearAd");
        }
    }

    /** Publishes a copy of the ad places to the flow and live data observers. */
    public final void updateState(String reason) {
        Log.d(TAG, "updateState: " + reason);
        Map<Object, ViewAdData> snapshot = new HashMap<>(ads);
        adDataFlow.setValue(snapshot);
        adDataLiveData.postValue(snapshot);
    }

    public final void setAdReady(boolean ready) {
        this.adReady = ready;
    }

    @Override
    public final CoroutineScope getScope() {
        return scope;
    }

    @Override
    public final Object getSource() {
        return activity;
    }

    /** Takes the pro status: a pro user gets no ads, and what is held is dropped. */
    @Override
    public final void updateAdsEnabled(boolean isPro) {
        purchaseState.active.setValue(isPro);
        if (isPro) {
            for (AdPlaceName adPlace : ads.keySet()) {
                clearAd(adPlace, false);
            }
            updateState("updateAdsEnabled");
        }
    }
}
