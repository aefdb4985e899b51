/*
 * Ad loader that never loads anything. An unsupported load logs a notice and reports failure code
 * 1 to the owning builder's listener on the main thread, while both name getters return null and
 * mediation is off.
 */
package app.ads.client;

import com.google.android.gms.ads.internal.client.AdRequestParcel;

import android.os.Handler;
import android.os.Looper;

public final class LightweightAdLoader extends AdLoaderAdapter
{
    public final AdLoaderBuilder owner;

    public LightweightAdLoader(AdLoaderBuilder loader)
    {
        super();
        owner = loader;
    }

    @Override
    public final String getAdapterName()
    {
        return null;
    }

    @Override
    public final String getDisplayName()
    {
        return null;
    }

    @Override
    public final boolean isMediationEnabled()
    {
        return false;
    }

    @Override
    public final void showGmsUpgradeMessage(AdRequestParcel request, int i)
    {
        android.util.Log.d("Ads", "This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The callback is posted to the main looper, so it runs later on the main thread. The
        // listener is read at that time, and a null listener drops the report.
        new Handler(Looper.getMainLooper()).post(() -> { if (owner.listener != null) owner.listener.onAdFailedToLoad(i); });
    }

    @Override
    public final void handleUnsupportedLoad(AdRequestParcel request)
    {
        showGmsUpgradeMessage(request, 1);
    }
}
