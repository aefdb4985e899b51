/*
 * Receives ad events as an AdListenerStub and forwards them to an AdListener, which may be null.
 * Each forwarding method checks for null first, so with no listener every event does nothing. The
 * int-code failure, leaving the application and swipe events are ignored. Load failures therefore
 * reach the listener only through onAdFailedToLoadWithError.
 */
package app.ads.client;

import com.google.android.gms.ads.internal.client.AdErrorParcel;

import com.google.android.gms.ads.AdListener;

public final class VideoLifecycleListenerAdapter extends AdListenerStub {
    public final AdListener listener;

    public VideoLifecycleListenerAdapter(AdListener adListener) {
        this.listener = adListener;
    }

    @Override
    public final void onAdClicked() {
        // The field is copied into a local before the null check, and the call then goes through
        // that local.
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public final void onAdFailedToLoadWithError(AdErrorParcel error) {
        AdListener adListener = this.listener;
        if (adListener != null) {
            // Only the load error made from it is passed to the listener, not the whole error
            // object.
            adListener.onAdFailedToLoad(error.toLoadAdError());
        }
    }

    @Override
    public final void onAdImpression() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdImpression();
        }
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdLoaded() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }

    @Override
    public final void onAdSwipe() {
    }
}
