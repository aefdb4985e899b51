package app.ads.client;

import android.os.IInterface;

/**
 * Listener for an ad's app events.
 */
public interface AppEventListener extends IInterface {
}
