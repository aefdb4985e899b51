package app.ads.client;

import android.os.IInterface;

/**
 * Listener for the ad inspector being closed.
 */
public interface OnAdInspectorClosedListener extends IInterface {
}
