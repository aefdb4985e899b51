/*
 * Marker binder interface with no methods of its own, implemented by AdServiceProxy.
 */
package app.ads.client;

import android.os.IInterface;

public interface AdServiceInterface extends IInterface {

}
