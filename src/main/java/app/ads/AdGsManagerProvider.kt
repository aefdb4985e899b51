/*
 * Lazily creates one shared AdGsManager on first call, then keeps returning that instance.
 */
package app.ads

import adgs.AdGsManager

object AdGsManagerProvider {

    @JvmStatic
    fun getAdGsManager(): AdGsManager {
        if (AdGsManager.instance == null) {
            AdGsManager.instance = AdGsManager()
        }
        return AdGsManager.instance as AdGsManager
    }
}
