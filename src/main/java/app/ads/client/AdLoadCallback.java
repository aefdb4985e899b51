package app.ads.client;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.AdErrorParcel;

/**
 * Ad load callback: an ad event, or the error info of a failed load.
 */
public interface AdLoadCallback extends IInterface {
    void onAdEvent();

    /**
     * Receives the error details of a failed load as a parcel.
     */
    void onAdInfo(AdErrorParcel info);
}
