package app.ads.client;

import android.os.IInterface;

/**
 * The ad loader listener that a remote ad loader builder receives.
 */
public interface AdLoaderListener extends IInterface {
}
