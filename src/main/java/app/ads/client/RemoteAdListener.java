package app.ads.client;

import android.os.IInterface;

/**
 * The ad listener that a remote ad loader builder receives.
 */
public interface RemoteAdListener extends IInterface {
}
