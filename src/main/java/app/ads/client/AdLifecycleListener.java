package app.ads.client;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.AdErrorParcel;

/**
 * Full-screen ad lifecycle events: shown, failed to show, dismissed, and its video starting and ending.
 */
public interface AdLifecycleListener extends IInterface {
    void onAdDismissed();

    /**
     * Carries the error of a full-screen ad that failed to show.
     */
    void onAdShowError(AdErrorParcel error);

    void onAdShown();

    void onAdVideoEnded();

    void onAdVideoStarted();
}
