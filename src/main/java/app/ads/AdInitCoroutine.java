/*
 * Prepares ads at startup when run as a coroutine. It points the purchase-status store at a
 * SharedPreferences file named by the application id, and on its first run in a process it fills
 * the shared ad-unit configuration with place names and unit ids read from string resources. It
 * then starts two child coroutines in the same scope: one loads VIP keys and the other reloads the
 * ad manager. The coroutine machinery calls create first, which stores the scope in L$0, and then
 * invokeSuspend, which reads that scope back.
 */
package app.ads;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import adgs.AdGsManager;

import android.app.Application;
import android.content.SharedPreferences;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.R;

import java.util.List;

import adconfig.AdUnitConfig;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.purchase.ProStatusStore;
import kotlin.ResultKt;

/**
 * Two-argument suspend lambda whose captured values are copied into each new instance by create.
 * The body never suspends, so invokeSuspend always finishes in a single call.
 */
public final class AdInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create. invokeSuspend casts it back and uses it as the
     * parent of both launched jobs.
     */
    public /* synthetic */ Object L$0;
    public final /* synthetic */ AdGsManager $adManager;
    public final /* synthetic */ String $applicationId;
    public final /* synthetic */ Function2 $callback;
    public final /* synthetic */ List $itemIds;
    public final /* synthetic */ Application application;

    public AdInitCoroutine(Application application, String str, List list, AdGsManager adGsManager, Function2 actionEndListener, Continuation dVar) {
        // The arity of 2 matches the Function2 shape that invoke exposes.
        super(2, dVar);
        this.application = application;
        this.$applicationId = str;
        this.$itemIds = list;
        this.$adManager = adGsManager;
        this.$callback = actionEndListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation dVar) {
        // Builds a fresh instance rather than reusing this one, so each run gets its own L$0 while
        // sharing the same captured application, id, item list, manager and callback.
        AdInitCoroutine adInitCoroutine = new AdInitCoroutine(this.application, this.$applicationId, this.$itemIds, this.$adManager, this.$callback, dVar);
        adInitCoroutine.L$0 = obj;
        return adInitCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, otherwise the
        // casts throw ClassCastException before any work starts.
        return ((AdInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was resumed with is a failure. Because the body never suspends,
        // it normally only sees the initial Unit passed by invoke.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        ProStatusStore.companion.getClass();
        ProStatusStore instance1 = ProStatusStore.getInstance();
        Application application2 = this.application;
        Intrinsics.checkNotNullParameter(application2, "context");
        String str = this.$applicationId;
        Intrinsics.checkNotNullParameter(str, "applicationId");
        // Mode 0 is Context.MODE_PRIVATE. Every run replaces the store's prefs with the file named
        // after the application id.
        SharedPreferences sharedPreferences = application2.getSharedPreferences(str, 0);
        instance1.prefs = sharedPreferences;

        AdUnitConfigs.Companion.getClass();
        AdUnitConfigs instance2 = AdPlaceNameConfigProvider.getAdPlaceNameDefaultConfig();
        Application application = this.application;
        // Ad unit ids are only configured once per process
        if (!instance2.loaded) {
            // The flag is set before any resource is read. If a getString call throws partway
            // through, later runs still see loaded as true and skip the remaining entries.
            instance2.loaded = true;
            String string = application.getString(R.string.app_open_id);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            instance2.appOpenPrimary.configure("app_open", string);
            // The resume app-open unit, and both interstitial units below, are set up in three
            // steps (place name, then unit id, then load) instead of through configure, and their
            // strings are not null-checked.
            AdUnitConfig adUnitConfig = instance2.appOpenSecondary;
            adUnitConfig.setPlaceName("app_open_resume");
            String string2 = application.getString(R.string.app_open_id_resume);
            adUnitConfig.setUnitId(string2);
            adUnitConfig.load();
            String string3 = application.getString(R.string.banner_id);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            instance2.bannerPrimary.configure("banner", string3);
            String string4 = application.getString(R.string.banner_id_home);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            instance2.bannerSecondary.configure("banner_home", string4);
            String string5 = application.getString(R.string.banner_id_collapsible);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            instance2.bannerCollapsible.configure("banner_collapsible", string5);
            AdUnitConfig adUnitConfig2 = instance2.interstitialPrimary;
            adUnitConfig2.setPlaceName("interstitial");
            String string6 = application.getString(R.string.interstitial_id);
            adUnitConfig2.setUnitId(string6);
            adUnitConfig2.load();
            AdUnitConfig adUnitConfig3 = instance2.interstitialSecondary;
            adUnitConfig3.setPlaceName("interstitial_without_video");
            String string7 = application.getString(R.string.interstitial_id_without_video);
            adUnitConfig3.setUnitId(string7);
            adUnitConfig3.load();
            String string8 = application.getString(R.string.native_id);
            Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
            instance2.nativePrimary.configure("native", string8);
            String string9 = application.getString(R.string.native_id_language);
            Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
            instance2.nativeSecondary.configure("native_language", string9);
            String string10 = application.getString(R.string.rewarded_id);
            Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
            instance2.rewardedPrimary.configure("rewarded", string10);
            String string11 = application.getString(R.string.rewarded_interstitial_id);
            Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
            instance2.rewardedInterstitialPrimary.configure("rewarded_interstitial", string11);
        }

        // Both jobs use DEFAULT start in the same parent scope, so they run concurrently in no
        // fixed order. This method returns without waiting for either job, and a failure in one
        // propagates through the shared scope.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new VipKeyLoader(this.$itemIds, this.$adManager, this.$callback).load(scope, continuation));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new AdGsReloader(this.$adManager).reload(continuation));
        return Unit.INSTANCE;
    }
}
