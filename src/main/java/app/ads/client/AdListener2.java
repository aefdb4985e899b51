package app.ads.client;

import android.os.IInterface;

/**
 * The ad event listener an ad manager receives and returns.
 */
public interface AdListener2 extends IInterface {
}
