package app.ads

object AdGsManagerProvider {

    /**
     * Lazily creates the shared manager; the null check is not synchronized.
     */
    fun getAdGsManager(): AdGsManager {
        if (AdGsManager.instance == null) {
            AdGsManager.instance = AdGsManager()
        }
        return AdGsManager.instance as AdGsManager
    }
}
