package app.ads;

/**
 * Whether the ad a screen waits for has loaded; set by the load callback's listener.
 */
public final class AdLoadState {
    /**
     * Takes onStateChanged's flag, including when a load ended without an ad.
     */
    public boolean loaded;
}
