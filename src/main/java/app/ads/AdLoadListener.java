/*
 * Receives AdValue events for one AdHolder; onEvent sends kind 0 to the first case and any other
 * value to the second, and each case reads the holder's AdListener and returns.
 */
package app.ads;

import com.google.android.gms.ads.AdValue;

import app.ads.event.AdEventListener;
import app.ads.holder.AdHolder;
import app.ads.holder.BaseAdHolder;
import com.google.android.gms.ads.AdListener;

public final class AdLoadListener implements AdEventListener {
    public final int kind;

    public final AdHolder listener;

    @Override
    public final void onEvent(AdValue event) {
        // The AdHolder is used through its BaseAdHolder type, through which the listener field is
        // reached.
        BaseAdHolder holder = this.listener;
        // Both branches only read the holder's listener; nothing is called on it.
        switch (this.kind) {
            case 0:
                {
                    AdListener adListener = holder.listener;
                    return;
                }
            default:
                {
                    AdListener adListener = holder.listener;
                    return;
                }
        }
    }

    public AdLoadListener(AdHolder holder, int i) {
        this.kind=i;
        this.listener=holder;
    }

}
