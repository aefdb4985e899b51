package app.ads.client;

import android.os.IInterface;

/**
 * The callback a load-with-listener request carries.
 */
public interface ExitCallback extends IInterface {
}
