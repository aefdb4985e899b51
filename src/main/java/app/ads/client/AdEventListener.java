package app.ads.client;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Ad lifecycle callbacks. AdListenerStub never calls onAdLeftApplication.
 */
public interface AdEventListener extends IInterface
{
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int i);

    void onAdFailedToLoadWithError(zze error);

    void onAdImpression();

    void onAdLeftApplication();

    void onAdLoaded();

    void onAdOpened();

    void onAdSwipe();
}
