package app.ads.client;

import android.os.IInterface;

/**
 * An ad's mediation adapter info.
 */
public interface AdapterInfo extends IInterface {
}
