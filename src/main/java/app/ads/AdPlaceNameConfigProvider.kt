/*
 * Lazily creates one shared AdUnitConfigs default config on first call, then returns that same
 * instance.
 */
package app.ads

object AdPlaceNameConfigProvider {

    @JvmStatic
    fun getAdPlaceNameDefaultConfig(): AdUnitConfigs {
        if (AdUnitConfigs.instance == null) {
            AdUnitConfigs.instance = AdUnitConfigs()
        }
        return AdUnitConfigs.instance as AdUnitConfigs
    }
}
