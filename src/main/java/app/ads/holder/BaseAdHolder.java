package app.ads.holder;

import com.google.android.gms.ads.AdListener;

/**
 * The part of an ad holder the paid-event listener reads: the caller's listener.
 */
public abstract class BaseAdHolder {
    /**
     * Not final, so the caller's listener can be set after the holder is built.
     */
    public AdListener listener;
}
