package ads;

import kotlinx.coroutines.CoroutineScope;

/**
 * What the pro-status collector needs of the ad manager: the scope to work in, the activity the
 * result is reported with, and the switch that turns ads off for a pro user.
 */
public interface AdManager {
    CoroutineScope getScope();

    Object getSource();

    /**
     * true means the user is pro, and ads are turned off.
     */
    void updateAdsEnabled(boolean isPro);
}
