/*
 * A no-argument callback bound to an add-sticker-pack activity, whose behavior is picked by the
 * variant given at construction. Variant 0 raises the stored pack-add count by one, resets the ad
 * counter and returns false. Any other variant checks four stored counters to decide whether to
 * show an interstitial ad. When it shows one, it passes the ad manager's show call a state handler
 * with variant 1 and a new instance of this class with variant 0. Otherwise it may ask once for
 * the notification permission on API 33 and above, and returns Unit.
 */
package app.list;

import android.os.Build;

import com.ixdatro.stickermaker.base.AddStickerPackActivity;
import app.rating.InterstitialAdManager;
import kotlin.Unit;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import preference.BooleanPreference;
import preference.IntPreference;
import preference.UserPreference;
import kotlin.reflect.KProperty;

public final class AddStickerPackActionHandler implements Function0 {
    /**
     * Selects the branch in invoke: 0 for the counter update, any other value for the
     * ad-or-permission path.
     */
    public final int variant;
    public final AddStickerPackActivity activity;

    public AddStickerPackActionHandler(AddStickerPackActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        AddStickerPackActivity activity = this.activity;
        switch (variant) {
            case 0: {
                int flag = AddStickerPackActivity.DEFAULT_ACTIVITY_FLAG;
                UserPreference userPreference = activity.getUserPreference();
                KProperty[] properties = UserPreference.delegatedProperties;
                KProperty property = properties[1];
                IntPreference packAddCount = userPreference.packAddCount;
                // Reads the pack-add count through the delegated property at index 1 and adds one.
                // For example, a stored 3 becomes 4, which then fails the `< 4` test in the other
                // branch from then on.
                int count = ((Number) packAddCount.get(userPreference, property)).intValue() + 1;
                packAddCount.set(userPreference, properties[1], count);
                activity.getUserPreference().setAdCounter(0);
                return Boolean.FALSE;
            }
            default: {
                int flag = AddStickerPackActivity.DEFAULT_ACTIVITY_FLAG;
                UserPreference userPreference = activity.getUserPreference();
                KProperty[] properties = UserPreference.delegatedProperties;
                // Interstitial only while the counters stay under these thresholds
                if (((Number) userPreference.packAddCount.get(userPreference, properties[1])).intValue() < 4
                        && ((Number) userPreference.rateCount.get(userPreference, properties[2])).intValue() < 1
                        && ((Number) userPreference.shareCount.get(userPreference, properties[3])).intValue() < 2
                        && ((Number) userPreference.adCount.get(userPreference, properties[6])).intValue() >= 5) {
                    // Example: with 2 packs added, no rating, 1 share and an ad count of 5, the ad
                    // is shown and the method returns here. The notification prompt is then
                    // skipped for this call.
                    InterstitialAdManager.show(InterstitialAdManager.placement, activity,
                            new AddStickerPackStateHandler(activity, 1),
                            new AddStickerPackActionHandler(activity, 0), false, 210);
                    return Unit.INSTANCE;
                }
                UserPreference promptPreference = activity.getUserPreference();
                KProperty promptProperty = properties[7];
                BooleanPreference notificationPrompt = promptPreference.notificationPrompt;
                // The prompted flag is read straight from the preference's backing store, using
                // the key derived from property index 7 and falling back to the preference's
                // default value.
                String key = (String) notificationPrompt.keyProvider.invoke(promptProperty);
                boolean defaultValue = notificationPrompt.defaultValue;
                if (!Boolean.valueOf(notificationPrompt.preferences.getBoolean(key, defaultValue))) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older
                    // versions nothing is asked and the flag stays unset.
                    if (sdkInt >= 33) {
                        UserPreference updatedPreference = activity.getUserPreference();
                        KProperty updatedProperty = properties[7];
                        Boolean prompted = Boolean.TRUE;
                        // The flag is stored before the permission check. Any later call then
                        // finds it set and skips the request, whatever the user answered.
                        updatedPreference.notificationPrompt.set(updatedPreference, updatedProperty, prompted);
                        // A result other than 0 (PERMISSION_GRANTED) means the permission is
                        // missing, so the request goes out through the activity's result launcher.
                        if (sdkInt >= 33 && ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                            activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                            activity.activityResultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
