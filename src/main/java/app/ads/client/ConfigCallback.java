/*
 * Binder interface pairing a boolean query with a setter that takes an AdConfigParcel.
 */
package app.ads.client;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.AdConfigParcel;

public interface ConfigCallback extends IInterface
{
    boolean isEnabled();

    void setAdConfig(AdConfigParcel config);
}
