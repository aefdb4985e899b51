package app.ads.client;

import android.os.IInterface;

/**
 * The video listener an ad manager receives; also the type of its video controller.
 */
public interface VideoListener extends IInterface {
}
