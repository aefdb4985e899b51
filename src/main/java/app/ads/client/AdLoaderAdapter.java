package app.ads.client;

import com.google.android.gms.ads.internal.client.AdRequestParcel;

/**
 * An ad loader: its adapter and display names, whether mediation is on, and what it does with a
 * load it cannot serve.
 */
public abstract class AdLoaderAdapter implements AdLoaderBuilderAdapter
{
    public abstract String getAdapterName();

    public abstract String getDisplayName();

    public abstract boolean isMediationEnabled();

    public abstract void showGmsUpgradeMessage(AdRequestParcel request, int i);

    /**
     * Receives a request that this loader cannot serve, instead of loading it.
     */
    public abstract void handleUnsupportedLoad(AdRequestParcel request);
}
