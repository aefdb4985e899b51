// Stand-in for the ad wrapper library's ad place list (com.core.gsadmob AdPlaceNameConfig, published nowhere).
// The app's own list (app.ads.AdUnitConfigs) is the one filled with unit ids at start-up; the app-open-on-resume
// place handed to the manager is taken from it.
package adgs;

import adconfig.AdUnitConfig;
import app.ads.AdPlaceNameConfigProvider;

public final class AdPlaceNameConfig {
    public static final AdPlaceNameConfig instance = new AdPlaceNameConfig();

    public final AdUnitConfig adPlaceNameAppOpenResume = AdPlaceNameConfigProvider.INSTANCE.getAdPlaceNameDefaultConfig().appOpenSecondary;
}
