package app.ads

object AdPlaceNameConfigProvider {

    /**
     * Lazily creates the shared default config; the null check is not synchronized.
     */
    fun getAdPlaceNameDefaultConfig(): AdPlaceNameDefaultConfig {
        if (AdPlaceNameDefaultConfig.instance == null) {
            AdPlaceNameDefaultConfig.instance = AdPlaceNameDefaultConfig()
        }
        return AdPlaceNameDefaultConfig.instance as AdPlaceNameDefaultConfig
    }
}
