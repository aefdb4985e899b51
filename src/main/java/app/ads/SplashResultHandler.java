/*
 * Serves as one of two callbacks for a SplashAdManager, chosen by kind. Kind 0 is given to
 * ShowAdCoroutine: on any ShowEvent it fires onAdReady once and then runs the timeout task. Kind 1
 * is given to AdGsManager.showAd as the status callback. For CAN_SHOW or REQUIRE_LOAD it reports
 * true through onResult and starts the timer. For any other status it sets skipAd and runs the
 * timeout task right away.
 */
package app.ads;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import admodel.AdShowStatus;

import debug.Logger;

import kotlin.jvm.functions.Function1;

import show.ShowEvent;

public final class SplashResultHandler implements Function1 {
    public final int kind;
    public final SplashAdManager manager;

    public SplashResultHandler(SplashAdManager splashAdManager, int i10) {
        this.kind = i10;
        this.manager = splashAdManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i10 = this.kind;
        SplashAdManager splashAdManager = this.manager;
        switch (i10) {
            case 0:
                Intrinsics.checkNotNullParameter((ShowEvent) obj, "it");
                // finished is shared with SplashTask, so whichever path reaches this first fires
                // onAdReady and the others skip it.
                if (!splashAdManager.finished.getAndSet(true)) {
                    splashAdManager.onAdReady.invoke();
                }
                splashAdManager.onTimeoutTask.invoke();
                return Unit.INSTANCE;
            default:
                AdShowStatus adShowStatus = (AdShowStatus) obj;
                Intrinsics.checkNotNullParameter(adShowStatus, "adShowStatus");
                Logger.log("AdGsSplashManager_adShowStatus", adShowStatus, null);
                // For example, CAN_SHOW calls onResult(TRUE) when onResult is set, then
                // timer.start(). A status outside these two cases skips the ad at once.
                switch (adShowStatus) {
                    case CAN_SHOW:
                    case REQUIRE_LOAD:
                        Function1 backgroundChangeListener = splashAdManager.onResult;
                        if (backgroundChangeListener != null) {
                            backgroundChangeListener.invoke(Boolean.TRUE);
                        }
                        splashAdManager.timer.start();
                        break;
                    default:
                        splashAdManager.skipAd = true;
                        splashAdManager.onTimeoutTask.invoke();
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
