package app.ads.event;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Told when a held ad reports the money it earned.
 */
public interface AdEventListener extends OnPaidEventListener {
    void onEvent(AdValue event);

    @Override
    default void onPaidEvent(AdValue adValue) {
        // Implementers write onEvent only, and paid events arrive through it.
        onEvent(adValue);
    }
}
