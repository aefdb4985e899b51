/*
 * Callbacks for ad events. AdListenerStub maps incoming transaction codes onto them, and
 * LightweightAdLoader calls onAdFailedToLoad with code 1.
 */
package app.ads.client;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.AdErrorParcel;

public interface AdEventListener extends IInterface
{
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int i);

    void onAdFailedToLoadWithError(AdErrorParcel error);

    void onAdImpression();

    void onAdLeftApplication();

    void onAdLoaded();

    void onAdOpened();

    void onAdSwipe();
}
