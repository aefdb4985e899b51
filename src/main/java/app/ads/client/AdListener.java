package app.ads.client;

import android.os.IInterface;

/**
 * The ad listener an ad manager receives.
 */
public interface AdListener extends IInterface {
}
